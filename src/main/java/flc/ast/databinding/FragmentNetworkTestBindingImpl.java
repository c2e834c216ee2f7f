/*
 * Binds a TestRecord into three text views and attaches an inverse-binding watcher to each.
 * setTestRecord sets dirty bit 0x2 and invalidateAll sets 0x4. executeBindings snapshots and
 * clears these flags, rewrites the texts when either bit is set, and reattaches the watchers only
 * on 0x4.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import bean.TestRecord;

import listener.EditTextWatcher;

public class FragmentNetworkTestBindingImpl extends FragmentNetworkTestBinding {
    /**
     * Indices for views that take no bound value; hostText, pingText and speedText have no entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * These watchers are attached only during a full rebind.
     */
    public EditTextWatcher hostWatcher = new EditTextWatcher(this, 0);
    /**
     * Each watcher gets this binding and its own index: 0 for host, 1 for ping, 2 for speed.
     */
    public EditTextWatcher pingWatcher = new EditTextWatcher(this, 1);
    public EditTextWatcher speedWatcher = new EditTextWatcher(this, 2);
    /**
     * Bit 0x2 means the record changed and bit 0x4 means a full rebind; read and reset under the
     * instance lock.
     */
    public long dirtyFlags;

    public FragmentNetworkTestBindingImpl(DataBindingComponent component, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, FrameLayout llTestMode, AppCompatImageView ivDial, AppCompatImageView ivTestRecord, TextView hostText, TextView pingText, AppCompatTextView tvBtnA, TextView speedText) {
        super(component, root, event1Container, event5Container, llTestMode, ivDial, ivTestRecord, hostText, pingText, tvBtnA, speedText);
    }

    static {
        VIEW_IDS.put(R.id.ivTestRecord, 4);
        VIEW_IDS.put(R.id.event1Container, 5);
        VIEW_IDS.put(R.id.llTestMode, 6);
        VIEW_IDS.put(R.id.ivDial, 7);
        VIEW_IDS.put(R.id.tvBtnA, 8);
        VIEW_IDS.put(R.id.event5Container, 9);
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
            case 2:
                setTestRecord((TestRecord) variable);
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
            // Sets the full-rebind bit, so the next executeBindings rewrites the texts and
            // reattaches the watchers.
            dirtyFlags = 4L;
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
    public final void setTestRecord(TestRecord record) {
        this.testRecord = record;
        synchronized (this) {
            // OR-ing keeps a pending 0x4 from an earlier invalidateAll, so a full rebind is not
            // downgraded.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocally;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlagsLocally = dirtyFlags;
            dirtyFlags = 0L;
        }

        TestRecord bean = this.testRecord;
        String hostName = null;
        String speedDescription = null;
        String originalPing = null;
        // A null record leaves all three strings null, so the text views are cleared rather than
        // left as they were.
        if ((dirtyFlagsLocally & 0x6L) != 0 && bean != null) {
            hostName = bean.host;
            speedDescription = bean.speed;
            originalPing = bean.ping;
        }

        // E.g. after setTestRecord alone the flags are 0x2: 0x2 & 0x6 is nonzero, so the texts
        // update, but 0x2 & 0x4 is zero, so the watchers are not re-added.
        if ((dirtyFlagsLocally & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.hostText, hostName);
            TextViewBindingAdapter.setText(this.pingText, originalPing);
            TextViewBindingAdapter.setText(this.speedText, speedDescription);
        }
        if ((dirtyFlagsLocally & 0x4L) != 0) {
            // Only the inverse-binding slot is filled, so each watcher hears of text changes and
            // no before, on or after callback is set.
            TextViewBindingAdapter.setTextWatcher(this.hostText, null, null, null, hostWatcher);
            TextViewBindingAdapter.setTextWatcher(this.pingText, null, null, null, pingWatcher);
            TextViewBindingAdapter.setTextWatcher(this.speedText, null, null, null, speedWatcher);
        }
    }
}
