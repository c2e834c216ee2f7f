package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the views of the accelerate layout. 0 local fields means nothing is observed.
 */
public abstract class ActivityAccelerateBinding extends ViewDataBinding {

    public final StkEvent1Container titleContainer;
    public final StkEvent5Container contentContainer;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final RoundImageView roundImageView;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView containerText;
    public final TextView number2;
    public final AppCompatTextView titleText2;

    /**
     * Views are passed in by the binding and kept for the life of this object.
     */
    public ActivityAccelerateBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container titleContainer, StkEvent5Container contentContainer, FrameLayout frameLayout, AppCompatImageView imageView, RoundImageView roundImageView, TextView titleText, TextView valueText, TextView containerText, TextView number2, AppCompatTextView titleText2) {
        super((Object) bindingComponent, root, 0);

        this.titleContainer = titleContainer;
        this.contentContainer = contentContainer;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.roundImageView = roundImageView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.containerText = containerText;
        this.number2 = number2;
        this.titleText2 = titleText2;
    }

}
