/*
 * Abstract base for the game-detail card binding. It only holds the StkResBean that the subclass
 * stores in setVariable and reads when it rebinds.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

public abstract class ItemGameDetailsBinding extends ViewDataBinding {

    public StkResBean mBean;

    public ItemGameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
