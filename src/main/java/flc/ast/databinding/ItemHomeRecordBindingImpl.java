/*
 * Binds one AccelerateRecord to a home-screen item made of a RoundImageView and a TextView under a
 * LinearLayout root. setVariable stores the record and sets dirty bit 0x1, while invalidateAll
 * sets 0x2. Either one requests a rebind, and executeBindings clears the bits under the object
 * lock before it updates both views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import imagebinding.BindingHelper;

import bean.AccelerateRecord;

import stark.common.basic.view.RoundImageView;

/**
 * Shows an AccelerateRecord's thumbnail and name. Both are read directly from its public fields.
 */
public class ItemHomeRecordBindingImpl extends ItemHomeRecordBinding
{

    /**
     * Dirty bits: 0x1 means the record was replaced and 0x2 means a full rebind. The -1 start
     * value is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;
    public final RoundImageView mboundView1;
    public final TextView mboundView2;

    public ItemHomeRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views are mapped by binding index: 0 is the LinearLayout root, 1 is the image and
        // 2 is the name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are set even if no record is ever bound.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 sets the record. Any other id returns false without changing the
        // flags.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a record set during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordBeanThumbUrl = null;
        java.lang.String recordBeanName = null;
        AccelerateRecord recordBean = mRecordBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only this null check stands between a missing record and a field access; with no
                // record both locals stay null.
                if (recordBean != null) {
                    // read recordBean.thumbUrl
                    recordBeanThumbUrl = recordBean.thumbUrl;
                    // read recordBean.name
                    recordBeanName = recordBean.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null record loads a null url and shows a null name.
            BindingHelper.loadImage(this.mboundView1, recordBeanThumbUrl);
            TextViewBindingAdapter.setText(this.mboundView2, recordBeanName);
        }
    }
}
