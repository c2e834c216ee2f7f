/*
 * Binding for the record list layout that binds no data: the views keep what inflation gave them,
 * and the rebind cycle only flips a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {
    /**
     * Maps this layout's view ids to indices, set up once in the static block.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Pending-rebind flag: 1 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;

    public ActivityRecordBindingImpl(DataBindingComponent component, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, RecyclerView rvRecord) {
        super(component, root, event1Container, event5Container, rvRecord);
    }

    static {
        VIEW_IDS.put(R.id.event1Container, 1);
        VIEW_IDS.put(R.id.rvRecord, 2);
        VIEW_IDS.put(R.id.event5Container, 3);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, yet no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as a pending binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag reset happens here, because the layout has no bound expressions.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
