/*
 * Tracks selected list rows by adapter position and turns that into the View selected state
 * whenever a row is bound. selectItem and clearSelection edit the selectedItems map and request
 * row refreshes. bindItemView then reads that map, along with the per-key selectStates maps,
 * before it hands the item to the row's data binding as variable 2 and runs that binding at once.
 * Both selection methods set isSelectMode to false, and only then does binding apply selection to
 * the whole row.
 */
package flc.ast.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.usersysui.lib.vip.AdapterItemProvider;

import java.util.ArrayList;
import java.util.HashMap;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StkBaseAdapter<T> extends StkProviderMultiAdapter<T> {

    /**
     * Maps a key to child view ids; bindItemView looks the same key up in selectStates, so each
     * key it processes needs an entry there too.
     */
    public final HashMap<String, int[]> selectViewIds;
    /**
     * Per key, the positions marked selected for that key's views; a non-null entry means
     * selected.
     */
    public final HashMap<String, SparseArray<T>> selectStates;
    /**
     * View ids that setChildrenSelected leaves alone; when an excluded view is a group, its whole
     * branch is skipped.
     */
    public final ArrayList<Integer> excludedIds;
    public final int layoutId;
    public final SparseArray<T> selectedItems;
    /**
     * Starts true; while true, bindItemView does not touch the selected state of the row itself.
     */
    public boolean isSelectMode = true;

    public StkBaseAdapter(int defItemType, int layoutId) {
        super(defItemType);
        this.layoutId = layoutId;
        addItemProvider(new AdapterItemProvider(this, 2));
        selectedItems = new SparseArray<>();
        selectViewIds = new HashMap<>();
        selectStates = new HashMap<>();
        excludedIds = new ArrayList<>();
    }

    public final void bindItemView(BaseViewHolder baseViewHolder, Object item) {
        View view = baseViewHolder.itemView;
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
        if (viewDataBinding == null) {
            return;
        }

        boolean isSelected;
        // NO_POSITION (-1) has no entry in the maps, so a detached row reads as unselected.
        int position = baseViewHolder.getBindingAdapterPosition();

        if (!isSelectMode) {
            isSelected = selectedItems.get(position) != null;
            if (view instanceof ViewGroup) {
                setChildrenSelected((ViewGroup) view, isSelected);
            }
            view.setSelected(isSelected);
        }

        // 带有 "edit" 或 "collect" 的键不参与选中状态的同步
        for (String key : new ArrayList<>(selectViewIds.keySet())) {
            if (key.contains("edit") || key.contains("collect")) continue;
            int[] ids = selectViewIds.get(key);
            isSelected = selectStates.get(key).get(position) != null;
            for (int id : ids) {
                View childView = baseViewHolder.getView(id);
                childView.setSelected(isSelected);
            }
        }
        // executePendingBindings runs immediately so the row shows the new item within this bind
        // rather than on a later frame.
        viewDataBinding.setVariable(2, item);
        viewDataBinding.executePendingBindings();
    }

    /**
     * Walks the tree depth first and marks only leaf views; nested groups themselves are not set.
     */
    public final void setChildrenSelected(ViewGroup parent, boolean isSelected) {
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            if (excludedIds.contains(child.getId())) continue;
            if (child instanceof ViewGroup) {
                setChildrenSelected((ViewGroup) child, isSelected);
            } else {
                child.setSelected(isSelected);
            }
        }
    }

    /**
     * Above 100 selected rows it clears the map and refreshes the whole list in one call; at 100
     * or fewer it removes and notifies each stored position.
     */
    public final void clearSelection() {
        isSelectMode = false;
        if (selectedItems != null) {
            if (selectedItems.size() > 100) {
                selectedItems.clear();
                notifyDataSetChanged();
            } else {
                for (int i = 0; i < selectedItems.size(); i++) {
                    int position = selectedItems.keyAt(i);
                    selectedItems.remove(position);
                    notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Single selection, limited to rows of view type 1; other types change nothing but
     * isSelectMode. E.g. with row 3 selected, selectItem(5) removes and notifies 3, then stores
     * and notifies 5.
     */
    public final void selectItem(int position) {
        isSelectMode = false;
        if (selectedItems != null && getItemViewType(position) == 1) {
            if (selectedItems.size() > 100) {
                selectedItems.clear();
                selectedItems.put(position, getItem(position));
                notifyDataSetChanged();
            } else {
                for (int i = 0; i < selectedItems.size(); i++) {
                    int positionToDeselect = selectedItems.keyAt(i);
                    selectedItems.remove(positionToDeselect);
                    notifyItemChanged(positionToDeselect);
                }
                selectedItems.put(position, getItem(position));
                notifyItemChanged(position);
            }
        }
    }
}
