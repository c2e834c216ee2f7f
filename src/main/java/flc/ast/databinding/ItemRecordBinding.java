/*
 * Abstract base for a record item binding. It holds the AccelerateRecord to show and four views
 * passed in by a subclass: the ConstraintLayout root, an image, a title and a time TextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bean.AccelerateRecord;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRecordBinding extends ViewDataBinding {

    public AccelerateRecord mRecordBean;
    public final ConstraintLayout rootView;
    public final RoundImageView imageView;
    public final TextView titleView;
    public final TextView timeView;

    public ItemRecordBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootView, RoundImageView imageView,
            TextView titleView, TextView timeView) {
        // Passes 0 local observable fields to ViewDataBinding. The four views are stored exactly
        // as given, and nothing here looks them up in the layout.
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.timeView = timeView;
    }
}
