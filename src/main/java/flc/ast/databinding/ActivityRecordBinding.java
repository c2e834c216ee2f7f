package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the views of the record layout. 0 local fields means nothing is observed.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {

    public final StkEvent1Container titleContainer;
    public final StkEvent5Container contentContainer;
    public final RecyclerView recyclerView;

    /**
     * Views are passed in by the binding and kept for the life of this object.
     */
    public ActivityRecordBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container titleContainer, StkEvent5Container contentContainer, RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 0);

        this.titleContainer = titleContainer;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
    }

}
