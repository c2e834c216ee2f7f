// Stands in for androidx.databinding.DataBinderMapper (layout id to binding, implemented by the app's generated mapper).
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /**
     * Makes the binding of a layout inflated into view, or null when layoutId has no binding.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
