package listener;

import androidx.databinding.InverseBindingListener;

import bean.TestRecord;

import flc.ast.databinding.FragmentNetworkTestBindingImpl;

/**
 * Two-way text of the network test screen: kind 0 host, 1 ping, 2 speed, read back from its text
 * view into the bound record.
 */
public final class EditTextWatcher implements InverseBindingListener {
    public final FragmentNetworkTestBindingImpl target;
    public final int kind;

    public EditTextWatcher(FragmentNetworkTestBindingImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        TestRecord record = target.testRecord;
        // nothing bound yet
        if (record == null) {
            return;
        }
        switch (kind) {
            case 0:
                record.host = target.hostText.getText().toString();
                break;
            case 1:
                record.ping = target.pingText.getText().toString();
                break;
            default:
                record.speed = target.speedText.getText().toString();
                break;
        }
    }
}
