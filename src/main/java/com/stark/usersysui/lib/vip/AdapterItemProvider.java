package com.stark.usersysui.lib.vip;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;

/**
 * Row providers of StkBaseAdapter: kind 2 the rows of the adapter's own type and layout, kind 3
 * the date-header rows (type 1000) of the same layout with their header shown.
 */
public final class AdapterItemProvider<T> extends BaseItemProvider<T> {
    public final StkBaseAdapter adapter;
    public final int kind;

    public AdapterItemProvider(StkBaseAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind == 3 ? 1000 : adapter.defItemType;
    }

    @Override
    public int getLayoutId() {
        return adapter.layoutId;
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        adapter.bindItemView(holder, item);
        if (kind == 3) {
            holder.getView(R.id.ll_group).setVisibility(View.VISIBLE);
        }
    }
}
