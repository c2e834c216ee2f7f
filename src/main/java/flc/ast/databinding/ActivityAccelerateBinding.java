/*
 * Declares the typed view fields of the accelerate layout, so the screen reaches its views through
 * fields instead of findViewById. DataBinderMapperImpl builds the concrete
 * ActivityAccelerateBindingImpl and passes these views in from the array mapped from the layout.
 * Other code then writes to them directly; for example, AccelerateObserver kind 1 sets tvStatus to
 * the timer text.
 */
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

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final FrameLayout flAccelerate;
    public final AppCompatImageView ivDisc;
    public final RoundImageView ivCover;
    public final TextView tvDelay;
    public final TextView tvStatus;
    public final TextView tvLoss;
    public final TextView tvSpeedUp;
    public final AppCompatTextView tvAcceleration;

    /**
     * Views are passed in by the binding and kept for the life of this object.
     */
    public ActivityAccelerateBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, FrameLayout flAccelerate, AppCompatImageView ivDisc, RoundImageView ivCover, TextView tvDelay, TextView tvStatus, TextView tvLoss, TextView tvSpeedUp, AppCompatTextView tvAcceleration) {
        // The 0 passed to ViewDataBinding is the count of local observed fields.
        super(bindingComponent, root, 0);

        // The parameter order matches the slots chosen in DataBinderMapperImpl. For example,
        // event1Container comes from slot 1, tvStatus from slot 2 and event5Container from slot
        // 10, so a change to one side must be matched on the other.
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flAccelerate = flAccelerate;
        this.ivDisc = ivDisc;
        this.ivCover = ivCover;
        this.tvDelay = tvDelay;
        this.tvStatus = tvStatus;
        this.tvLoss = tvLoss;
        this.tvSpeedUp = tvSpeedUp;
        this.tvAcceleration = tvAcceleration;
    }

}
