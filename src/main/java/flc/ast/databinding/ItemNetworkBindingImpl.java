/*
 * Binds one TestRecord to a network-test row with four TextViews: the formatted date, the host,
 * the speed and the ping. setVariable stores the record and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. Both request a rebind, and executeBindings clears the bits under the
 * object lock. Any set bit refreshes the four texts, but only the full-rebind bit 0x2 attaches the
 * three watchers.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import flc.ast.R;

import bean.TestRecord;

import stark.common.basic.utils.TimeUtil;

import watcher.ItemNetworkWatcher;

/**
 * Shows a TestRecord's date and its host, ping and speed values, and attaches a watcher to each
 * value view.
 */
public class ItemNetworkBindingImpl extends ItemNetworkBinding
{
    /**
     * Maps views found by resource id rather than by binding tag, paired with their slot in the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // ll_group lands at index 5 of the six-slot array, and no field keeps it.
        sViewsWithIds.put(R.id.ll_group, 5);
    }
    // text change listeners of the editable fields
    public final ItemNetworkWatcher hostWatcher = new ItemNetworkWatcher(this, 0);
    /**
     * Each watcher gets its own index, 0 to 2. Below, host pairs with view 2, speed with view 3
     * and ping with view 4.
     */
    public final ItemNetworkWatcher speedWatcher = new ItemNetworkWatcher(this, 1);
    public final ItemNetworkWatcher pingWatcher = new ItemNetworkWatcher(this, 2);
    /**
     * Dirty bits: 0x1 means a new record and 0x2 means a full rebind. The -1 start value only
     * lasts until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    // views
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public ItemNetworkBindingImpl(DataBindingComponent bindingComponent, View root){
        super(bindingComponent, root, 0);
        // Six slots: indexes 0 to 4 come from binding tags (the root and the four TextViews), and
        // index 5 comes from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1] ;
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2] ;
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3] ;
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4] ;
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 sets the record. Other ids return false, and the watchers and texts
        // are left alone.
        if (2 == variableId) {
            this.mDataBean = (TestRecord) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock, so a record set during this pass keeps its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeanPing = null;
        java.lang.String dataBeanSpeed = null;
        java.lang.String dataBeanHost = null;
        String dataBeanTimeDate = null;
        TestRecord dataBean = mDataBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // The date comes from the record's time field formatted with the pattern
                // yyyy.MM.dd. A null record leaves the date, host, ping and speed all null.
                if (dataBean != null) {
                    // read TimeUtil.timeByPattern(dataBean.time, "yyyy.MM.dd")
                    dataBeanTimeDate = TimeUtil.timeByPattern(dataBean.time, "yyyy.MM.dd");
                    // read dataBean.host
                    dataBeanHost = dataBean.host;
                    // read dataBean.ping
                    dataBeanPing = dataBean.ping;
                    // read dataBean.speed
                    dataBeanSpeed = dataBean.speed;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataBeanTimeDate);
            TextViewBindingAdapter.setText(this.mboundView2, dataBeanHost);
            // View 3 shows speed and view 4 shows ping. The watcher pairing below follows this
            // same crossed order.
            TextViewBindingAdapter.setText(this.mboundView3, dataBeanSpeed);
            TextViewBindingAdapter.setText(this.mboundView4, dataBeanPing);
        }
        // Watchers are attached only on a full rebind (0x2). Replacing the record through
        // setVariable sets only 0x1, so the watchers already in place are kept.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each watcher goes in the adapter's last slot, the listener it calls whenever the
            // text changes. The three null slots add no before, on or after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, hostWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, speedWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, pingWatcher);
        }
    }
}
