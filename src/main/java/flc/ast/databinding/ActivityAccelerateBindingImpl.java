/*
 * Binding for a layout with no bound expressions or variables: it stores the constructor's views
 * and runs the ViewDataBinding dirty-flag cycle without writing to any view. invalidateAll marks
 * it dirty and asks for a rebind, hasPendingBindings reports whether the flag is set, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityAccelerateBindingImpl extends ActivityAccelerateBinding {

    /**
     * Maps each layout view id to an index, filled once when the class loads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; this class sets it only to 1 or 0, and reads and writes
     * it under this instance's lock.
     */
    public long dirtyFlags;

    public ActivityAccelerateBindingImpl(DataBindingComponent component, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, FrameLayout flAccelerate, AppCompatImageView ivDisc, RoundImageView ivCover, TextView tvDelay, TextView tvStatus, TextView tvLoss, TextView tvSpeedUp, AppCompatTextView tvAcceleration) {
        super(component, root, event1Container, event5Container, flAccelerate, ivDisc, ivCover, tvDelay, tvStatus, tvLoss, tvSpeedUp, tvAcceleration);
    }

    static {
        VIEW_IDS.put(R.id.event1Container, 1);
        VIEW_IDS.put(R.id.tvStatus, 2);
        VIEW_IDS.put(R.id.flAccelerate, 3);
        VIEW_IDS.put(R.id.ivDisc, 4);
        VIEW_IDS.put(R.id.ivCover, 5);
        VIEW_IDS.put(R.id.tvSpeedUp, 6);
        VIEW_IDS.put(R.id.tvDelay, 7);
        VIEW_IDS.put(R.id.tvLoss, 8);
        VIEW_IDS.put(R.id.tvAcceleration, 9);
        VIEW_IDS.put(R.id.event5Container, 10);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does here, since no view takes a bound value.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
