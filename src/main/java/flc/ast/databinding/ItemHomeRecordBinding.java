/*
 * Abstract base for the home-screen record item binding. It holds the AccelerateRecord that the
 * subclass reads when it rebinds.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bean.AccelerateRecord;

public abstract class ItemHomeRecordBinding extends ViewDataBinding {

    public AccelerateRecord mRecordBean;

    public ItemHomeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
