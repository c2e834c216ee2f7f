/*
 * Abstract base for a game-introduction row binding. It exposes the image and name views as public
 * fields, supplied by the subclass from its mapped layout, and holds the StkResBean being shown.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public abstract class ItemGameIntroduction2Binding extends ViewDataBinding {

    public StkResBean mBean;
    public final RoundImageView imageView;
    public final TextView nameView;

    public ItemGameIntroduction2Binding(DataBindingComponent _bindingComponent, View _root, RoundImageView imageView, TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.nameView = nameView;
    }
}
