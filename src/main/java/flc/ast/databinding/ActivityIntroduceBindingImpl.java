/*
 * Concrete binding for that layout; it binds no values, so its rebind cycle only sets and clears a
 * dirty flag while the views stay as inflated.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityIntroduceBindingImpl extends ActivityIntroduceBinding {
    /**
     * Table from layout view id to index, built in the static block below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * 1 after invalidateAll, 0 after executeBindings; accessed under the instance lock.
     */
    public long dirtyFlags;

    public ActivityIntroduceBindingImpl(DataBindingComponent component, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, AppCompatImageView tvGo, WebView webView) {
        super(component, root, event1Container, event5Container, tvGo, webView);
    }

    static {
        VIEW_IDS.put(R.id.event1Container, 1);
        VIEW_IDS.put(R.id.webView, 2);
        VIEW_IDS.put(R.id.event5Container, 3);
        VIEW_IDS.put(R.id.tvGo, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read and clear the flag under the same lock.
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
        // Nothing to apply, so the flag is simply reset.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
