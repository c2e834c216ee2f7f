/*
 * Base binding for a layout with host, ping and speed text views, several image and container
 * views, and two variables: a TestRecord and a click listener. The constructor stores the views in
 * public final fields. setTestRecord is abstract so the implementing class can mark its own dirty
 * bit and schedule a rebind when the record changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import bean.TestRecord;

public abstract class FragmentNetworkTestBinding extends ViewDataBinding {

    /**
     * Record whose host, ping and speed values go into the matching text views; null until set.
     */
    public TestRecord testRecord;
    /**
     * Listener given as variable 1; starts null.
     */
    public View.OnClickListener clickListener;
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final FrameLayout llTestMode;
    public final AppCompatImageView ivDial;
    public final AppCompatImageView ivTestRecord;
    public final TextView hostText;
    public final TextView pingText;
    public final AppCompatTextView tvBtnA;
    public final TextView speedText;

    public FragmentNetworkTestBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, FrameLayout llTestMode, AppCompatImageView ivDial, AppCompatImageView ivTestRecord, TextView hostText, TextView pingText, AppCompatTextView tvBtnA, TextView speedText) {
        super(bindingComponent, root, 0);

        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.llTestMode = llTestMode;
        this.ivDial = ivDial;
        this.ivTestRecord = ivTestRecord;
        this.hostText = hostText;
        this.pingText = pingText;
        this.tvBtnA = tvBtnA;
        this.speedText = speedText;
    }

    public abstract void setTestRecord(TestRecord record);

}
