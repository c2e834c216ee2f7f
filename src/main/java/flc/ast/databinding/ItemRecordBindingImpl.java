/*
 * Binds an AccelerateRecord held in the recordBean variable to a list item's views: a date text, a
 * round thumbnail, a title and a duration text. setVariable stores the record and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2; both then request a rebind. executeBindings later takes and
 * clears the flags under the lock and, when either bit is set, pushes the record's fields to the
 * four views. With no record set, every view receives null.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.i_2;

import flc.ast.R;

import imagebinding.BindingHelper;

import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.RoundImageView;

import bean.AccelerateRecord;

public class ItemRecordBindingImpl extends ItemRecordBinding
{

    /**
     * No included layouts and no views that are found only by id, so mapBindings finds every view
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView dateText;

    public ItemRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: slots 0 to 3 go to the base class constructor and slot 4
        // becomes dateText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.dateText = (TextView) bindings[4];
        // Clearing the tags after mapping leaves each view's tag free for other use.
        this.dateText.setTag(null);
        this.imageView.setTag(null);
        this.rootView.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the views are filled on the first pass, even before any
        // record is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 is the everything bit in the flag mapping
                // below, and the 0x3 test in executeBindings treats it as a full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts; any other id leaves the state
        // unchanged and returns false.
        if (2 == variableId) {
            this.mRecordBean = (AccelerateRecord) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change made while binding sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recordBeanThumbUrl = null;
        String recordBeanName = null;
        String recordBeanDuration = null;
        String recordBeanRecordTime = null;
        AccelerateRecord recordBean = mRecordBean;

        // 0x3 covers both a new record (0x1) and a full invalidation (0x2). For example, after
        // setVariable alone the flags are 0x1, and 0x1 & 0x3 = 1, so binding runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all four values null, which clears the texts and passes a
                // null url to the image loader.
                if (recordBean != null) {
                    // read recordBean.thumbUrl
                    recordBeanThumbUrl = recordBean.thumbUrl;
                    // read TimeUtil.timeByPattern(recordBean.recordTime,"yyyy-MM-dd")
                    recordBeanRecordTime = TimeUtil.timeByPattern(recordBean.recordTime, "yyyy-MM-dd");
                    // read recordBean.name
                    recordBeanName = recordBean.name;
                    // format recordBean.duration
                    recordBeanDuration = i_2.z(R.string.accelerate_duration, recordBean.duration);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, recordBeanRecordTime);
            BindingHelper.loadImage(this.imageView, recordBeanThumbUrl);
            TextViewBindingAdapter.setText(this.titleView, recordBeanName);
            TextViewBindingAdapter.setText(this.timeView, recordBeanDuration);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordBean
        flag 1 (0x2L): null
    flag mapping end*/
}
