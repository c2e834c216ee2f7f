/*
 * Base binding for a layout with two event containers, a search text view and two RecyclerViews,
 * plus a click-listener variable. The views are public final fields set by the constructor, while
 * clickListener stays mutable and is filled through the implementing class's setVariable.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentGameLibraryBinding extends ViewDataBinding {

    /**
     * Holds the listener passed as variable 1; starts null.
     */
    public View.OnClickListener clickListener;
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final TextView ivSearch;
    public final RecyclerView rvGame;
    public final RecyclerView rvTag;

    public FragmentGameLibraryBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, TextView ivSearch, RecyclerView rvGame, RecyclerView rvTag) {
        super(bindingComponent, root, 0);

        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivSearch = ivSearch;
        this.rvGame = rvGame;
        this.rvTag = rvTag;
    }

}
