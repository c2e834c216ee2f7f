/*
 * Turns an inflated layout's root view into its binding object, chosen by layout id. Row layouts
 * get their binding built straight from the root view. For each screen layout,
 * ViewDataBinding.mapBindings first gathers the tagged views into an array. Its slots are cast and
 * passed to the screen binding's constructor, and then the root is tagged and every binding is
 * marked for its first evaluation. Layout ids that are not listed yield null.
 */
package androidx.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import flc.ast.databinding.*;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * The app's layouts and their bindings. Screen views are handed over in ascending order of their ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object[] b;
        ViewDataBinding binding;
        // Each row case returns at once, so the setRootTag and invalidateAll calls below run only
        // for the screen cases. Every one of those assigns binding before its break, so binding is
        // always set after the switch.
        switch (layoutId) {
            case R.layout.item_game_details2:
                return new ItemGameDetails2BindingImpl(component, view);
            case R.layout.item_game_introduction:
                return new ItemGameIntroductionBindingImpl(component, view);
            case R.layout.item_game_tag:
                return new ItemGameTagBindingImpl(component, view);
            case R.layout.item_network:
                return new ItemNetworkBindingImpl(component, view);
            case R.layout.item_record:
                return new ItemRecordBindingImpl(component, view);
            case R.layout.activity_accelerate:
                // The count is the length of the returned array. Here 11 gives slots 0 to 10;
                // slots 1 to 10 go to the constructor and slot 0 is not passed on. A view whose
                // class does not match its cast throws ClassCastException.
                b = ViewDataBinding.mapBindings(component, view, 11, null, ActivityAccelerateBindingImpl.VIEW_IDS);
                binding = new ActivityAccelerateBindingImpl(component, view, (StkEvent1Container) b[1], (StkEvent5Container) b[10], (FrameLayout) b[3], (AppCompatImageView) b[4], (RoundImageView) b[5], (TextView) b[7], (TextView) b[2], (TextView) b[8], (TextView) b[6], (AppCompatTextView) b[9]);
                break;
            case R.layout.activity_introduce:
                b = ViewDataBinding.mapBindings(component, view, 5, null, ActivityIntroduceBindingImpl.VIEW_IDS);
                binding = new ActivityIntroduceBindingImpl(component, view, (StkEvent1Container) b[1], (StkEvent5Container) b[3], (AppCompatImageView) b[4], (WebView) b[2]);
                break;
            case R.layout.activity_introduce_list:
                b = ViewDataBinding.mapBindings(component, view, 4, null, ActivityIntroduceListBindingImpl.VIEW_IDS);
                binding = new ActivityIntroduceListBindingImpl(component, view, (StkEvent1Container) b[1], (StkEvent5Container) b[3], (RecyclerView) b[2]);
                break;
            case R.layout.activity_record:
                b = ViewDataBinding.mapBindings(component, view, 4, null, ActivityRecordBindingImpl.VIEW_IDS);
                binding = new ActivityRecordBindingImpl(component, view, (StkEvent1Container) b[1], (StkEvent5Container) b[3], (RecyclerView) b[2]);
                break;
            case R.layout.activity_test_record:
                b = ViewDataBinding.mapBindings(component, view, 4, null, ActivityTestRecordBindingImpl.VIEW_IDS);
                binding = new ActivityTestRecordBindingImpl(component, view, (StkEvent1Container) b[1], (StkEvent5Container) b[3], (RecyclerView) b[2]);
                break;
            case R.layout.fragment_game_library:
                b = ViewDataBinding.mapBindings(component, view, 6, null, FragmentGameLibraryBindingImpl.VIEW_IDS);
                binding = new FragmentGameLibraryBindingImpl(component, view, (StkEvent1Container) b[2], (StkEvent5Container) b[5], (TextView) b[1], (RecyclerView) b[4], (RecyclerView) b[3]);
                break;
            case R.layout.fragment_network_test:
                b = ViewDataBinding.mapBindings(component, view, 10, null, FragmentNetworkTestBindingImpl.VIEW_IDS);
                binding = new FragmentNetworkTestBindingImpl(component, view, (StkEvent1Container) b[5], (StkEvent5Container) b[9], (FrameLayout) b[6], (AppCompatImageView) b[7], (AppCompatImageView) b[4], (TextView) b[1], (TextView) b[2], (AppCompatTextView) b[8], (TextView) b[3]);
                break;
            // Callers must handle null for any layout id without a case here.
            default:
                return null;
        }
        // a generated screen constructor would do these two itself
        binding.setRootTag(view);
        // Marks every binding expression dirty, so the next binding pass computes all of them
        // rather than only changed ones.
        binding.invalidateAll();
        return binding;
    }
}
