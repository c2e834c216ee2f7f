/*
 * Binding for the test record list layout; nothing is bound into its views, so the dirty flag set
 * by invalidateAll and cleared by executeBindings is its only state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityTestRecordBindingImpl extends ActivityTestRecordBinding {
    /**
     * Index per layout view id, filled when the class loads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Holds 1 or 0 in this class and is touched only inside synchronized blocks on this instance.
     */
    public long dirtyFlags;

    public ActivityTestRecordBindingImpl(DataBindingComponent component, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, RecyclerView rvTestRecord) {
        super(component, root, event1Container, event5Container, rvTestRecord);
    }

    static {
        VIEW_IDS.put(R.id.event1Container, 1);
        VIEW_IDS.put(R.id.rvTestRecord, 2);
        VIEW_IDS.put(R.id.event5Container, 3);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 是否设置变量
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id yields true, and the value passed in is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * 将全部绑定标记为脏并请求重新绑定
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after leaving the lock, so the binding lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * 是否还有未执行的绑定
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 清除脏标记
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
