/*
 * Base binding for a layout holding two event containers, an image view and a web view, which it
 * exposes as public final fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityIntroduceBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final AppCompatImageView tvGo;
    public final WebView webView;

    public ActivityIntroduceBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, AppCompatImageView tvGo, WebView webView) {
        // The 0 passed up means no observable fields are registered, so no field-change callbacks
        // arrive.
        super(bindingComponent, root, 0);

        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.tvGo = tvGo;
        this.webView = webView;
    }

}
