/*
 * Shows the name of one StkTagResBean in a single TextView inside a LinearLayout root. setVariable
 * stores the tag bean and sets dirty bit 0x1, while invalidateAll sets 0x2. Both request a rebind,
 * and executeBindings clears the bits under the object lock before it writes the name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import stark.common.bean.StkTagResBean;

public class ItemGameTagBindingImpl extends ItemGameTagBinding
{

    /**
     * Dirty bits: 0x1 means the tag bean changed and 0x2 means a full rebind. The -1 start value
     * is replaced in the constructor by invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final TextView mboundView1;

    public ItemGameTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped: index 0 is the LinearLayout root and index 1 is the name TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Only variable id 2 sets the tag bean. Any other id returns false.
        if (2 == variableId) {
            this.mTagBean = (StkTagResBean) variable;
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
        // Reading and clearing the flags together under the lock keeps a tag set during the pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagBeanName = null;
        StkTagResBean tagBean = mTagBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null tag bean leaves the name null, so the TextView is set to null text.
                if (tagBean != null) {
                    // read tagBean.name
                    tagBeanName = tagBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, tagBeanName);
        }
    }
}
