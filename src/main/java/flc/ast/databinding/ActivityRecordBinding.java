/*
 * Base binding for a layout made of two event containers and a record RecyclerView, each kept as a
 * public final field assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityRecordBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final RecyclerView rvRecord;

    public ActivityRecordBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, RecyclerView rvRecord) {
        // With 0 local fields, this binding watches nothing observable.
        super(bindingComponent, root, 0);

        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.rvRecord = rvRecord;
    }

}
