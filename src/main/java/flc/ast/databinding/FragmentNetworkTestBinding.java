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

/**
 * Holds the network test views. Its variables are a TestRecord and a click listener.
 */
public abstract class FragmentNetworkTestBinding extends ViewDataBinding {

    /**
     * Set only through setTestRecord, which also marks the binding dirty.
     */
    public TestRecord testRecord;
    public View.OnClickListener clickListener;
    public final StkEvent1Container titleContainer;
    public final StkEvent5Container contentContainer;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final AppCompatImageView imageView2;
    /**
     * These three texts are filled from the record's host, ping and speed.
     */
    public final TextView hostText;
    public final TextView pingText;
    public final AppCompatTextView titleText;
    public final TextView speedText;

    /**
     * Views are passed in by the binding and kept for the life of this object.
     */
    public FragmentNetworkTestBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container titleContainer, StkEvent5Container contentContainer, FrameLayout frameLayout, AppCompatImageView imageView, AppCompatImageView imageView2, TextView hostText, TextView pingText, AppCompatTextView titleText, TextView speedText) {
        super((Object) bindingComponent, root, 0);

        this.titleContainer = titleContainer;
        this.contentContainer = contentContainer;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.hostText = hostText;
        this.pingText = pingText;
        this.titleText = titleText;
        this.speedText = speedText;
    }

    /**
     * Setting the record must trigger a rebind. Assigning the field directly would not refresh the
     * texts.
     */
    public abstract void setTestRecord(TestRecord record);

}
