/*
 * Base binding for a layout with two event containers and a RecyclerView, each exposed as a public
 * final field assigned in the constructor so callers can set up the list directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityIntroduceListBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final RecyclerView rvIntroduce;

    public ActivityIntroduceListBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, RecyclerView rvIntroduce) {
        // No local observable fields are tracked, hence the 0.
        super(bindingComponent, root, 0);

        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.rvIntroduce = rvIntroduce;
    }

}
