/*
 * Abstract base for a game-tag item binding. It only holds the StkTagResBean whose name the
 * subclass shows.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkTagResBean;

public abstract class ItemGameTagBinding extends ViewDataBinding {

    public StkTagResBean mTagBean;

    public ItemGameTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
