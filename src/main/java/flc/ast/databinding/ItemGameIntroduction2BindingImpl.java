/*
 * Binds one StkResBean to a game-introduction row: the thumbnail goes into the image view, the
 * name into the name view and the tag name list into a third TextView. setVariable stores the bean
 * and sets dirty bit 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings
 * clears the bits under the object lock and, when either bit was set, reads the bean and updates
 * all three views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import imagebinding.BindingHelper;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

import tagbinding.TagBindingHelper;

public class ItemGameIntroduction2BindingImpl extends ItemGameIntroduction2Binding
{

    /**
     * Dirty bits: 0x1 means the bean was replaced and 0x2 means a full rebind. The -1 start value
     * is overwritten by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final TextView mboundView3;

    public ItemGameIntroduction2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Calling mapBindings inside the this(...) arguments is the only way to run it before the
        // super call. It gathers four views: the root, the image, the name and the tag view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // the bound views have to be mapped before the base class receives them
    private ItemGameIntroduction2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1 and 2 become the base class's imageView and nameView. Index 3 is kept here as
        // the tag view.
        super(bindingComponent, root, (RoundImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views are set even if no bean is ever assigned.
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
        // Only variable id 2 is taken. Any other id returns false and leaves the bean and the
        // flags as they were.
        if (2 == variableId) {
            this.mBean = (StkResBean) variable;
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
        // Taking and zeroing the flags in one locked step keeps a concurrent setVariable from
        // losing its dirty bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanThumbUrl = null;
        java.lang.String beanName = null;
        java.util.List<java.lang.String> beanTagNameList = null;
        StkResBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the url, name and tag list null, and these nulls are handed
                // to the helpers below.
                if (bean != null) {
                    // read bean.thumbUrl
                    beanThumbUrl = bean.getThumbUrl();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.tagNameList
                    beanTagNameList = bean.getTagNameList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The tag list goes to the mapped view 3, while the image and name go to the views
            // held by the base class.
            TagBindingHelper.setTags(this.mboundView3, beanTagNameList);
            BindingHelper.loadImage(this.imageView, beanThumbUrl);
            TextViewBindingAdapter.setText(this.nameView, beanName);
        }
    }
}
