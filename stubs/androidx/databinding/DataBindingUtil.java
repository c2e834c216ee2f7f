// Stands in for androidx.databinding.DataBindingUtil (inflates or finds a layout's binding).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) sMapper.getDataBinder(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }

    /**
     * The binding root already has, else the one made for the layout its tag "layout/<name>_0"
     * names; null for a view of no binding layout.
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        if (ViewDataBinding.BINDINGS.containsKey(root) || !(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return (T) ViewDataBinding.BINDINGS.get(root);
        }
        String name = ((String) tag).substring(7, ((String) tag).length() - 2);
        return (T) sMapper.getDataBinder(null, root, root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName()));
    }
}
