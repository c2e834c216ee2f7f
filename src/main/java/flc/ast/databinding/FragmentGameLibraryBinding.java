package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the game library views plus a click listener variable. 0 local fields means nothing is
 * observed.
 */
public abstract class FragmentGameLibraryBinding extends ViewDataBinding {

    /**
     * Set through setVariable with id 1. It stays null until that call.
     */
    public View.OnClickListener clickListener;
    public final StkEvent1Container titleContainer;
    public final StkEvent5Container contentContainer;
    public final TextView textView;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;

    /**
     * Views are passed in by the binding and kept for the life of this object.
     */
    public FragmentGameLibraryBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container titleContainer, StkEvent5Container contentContainer, TextView textView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        super((Object) bindingComponent, root, 0);

        this.titleContainer = titleContainer;
        this.contentContainer = contentContainer;
        this.textView = textView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

}
