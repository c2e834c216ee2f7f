package watcher;

import androidx.databinding.InverseBindingListener;

import bean.TestRecord;

import flc.ast.databinding.ItemNetworkBindingImpl;

/**
 * Two-way text of a test record row: kind 0 host from view 2, 1 speed from view 3, 2 ping from
 * view 4, read back into the bound record.
 */
public final class ItemNetworkWatcher implements InverseBindingListener {
    public final ItemNetworkBindingImpl target;
    public final int kind;

    public ItemNetworkWatcher(ItemNetworkBindingImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        TestRecord record = target.mDataBean;
        // nothing bound yet
        if (record == null) {
            return;
        }
        switch (kind) {
            case 0:
                record.host = target.mboundView2.getText().toString();
                break;
            case 1:
                record.speed = target.mboundView3.getText().toString();
                break;
            default:
                record.ping = target.mboundView4.getText().toString();
                break;
        }
    }
}
