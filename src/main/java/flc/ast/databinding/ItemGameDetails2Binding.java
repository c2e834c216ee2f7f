package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

/**
 * Row binding with a StkResBean variable. Nothing in this class assigns mBean.
 */
public abstract class ItemGameDetails2Binding extends ViewDataBinding {

    public StkResBean mBean;

    /**
     * The component and local field count are passed through unchanged.
     */
    public ItemGameDetails2Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
