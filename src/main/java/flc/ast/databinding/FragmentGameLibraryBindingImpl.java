/*
 * Implements that binding with one variable, the click listener, which setVariable stores; the
 * rebind cycle itself only sets and clears a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentGameLibraryBindingImpl extends FragmentGameLibraryBinding {
    /**
     * View id to index map for this layout, filled in the static block.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * 2 after invalidateAll, 0 after executeBindings; guarded by the instance lock.
     */
    public long dirtyFlags;

    public FragmentGameLibraryBindingImpl(DataBindingComponent component, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, TextView ivSearch, RecyclerView rvGame, RecyclerView rvTag) {
        super(component, root, event1Container, event5Container, ivSearch, rvGame, rvTag);
    }

    static {
        VIEW_IDS.put(R.id.ivSearch, 1);
        VIEW_IDS.put(R.id.event1Container, 2);
        VIEW_IDS.put(R.id.rvTag, 3);
        VIEW_IDS.put(R.id.rvGame, 4);
        VIEW_IDS.put(R.id.event5Container, 5);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                clickListener = (View.OnClickListener) variable;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending for hasPendingBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to views here; the flag is just cleared.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
