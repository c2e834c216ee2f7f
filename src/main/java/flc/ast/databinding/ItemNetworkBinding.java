/*
 * Abstract base for the network-test item binding. It holds the TestRecord that the subclass
 * shows.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bean.TestRecord;

public abstract class ItemNetworkBinding extends ViewDataBinding {

    public TestRecord mDataBean;

    public ItemNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
