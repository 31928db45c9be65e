/*
 * Shows school search hits as rows of names on BaseRecyclerAdapter, using its inherited mInflater,
 * items and itemClickListener. A tapped row reports its current position to the listener.
 */
package com.belderen.parent.login.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belderen.client.library.adapter.BaseRecyclerAdapter;
import com.belderen.parent.R;
import com.belderen.parent.login.model.entity.SearchSchoolEntity;

/**
 * 学校列表: one row per school name.
 */
public class SearchSchoolAdapter extends BaseRecyclerAdapter<SearchSchoolEntity.DataEntity.ResultEntity> {

    public SearchSchoolAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // because RecyclerView attaches the row itself.
        return new NameHolder(mInflater.inflate(R.layout.item_login_name_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((NameHolder) holder).name.setText(items.get(position).getName());
        // The listener is set again on each bind and reads getLayoutPosition at tap time. A
        // recycled or moved row therefore reports where it stands when tapped, not the position it
        // was bound at.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    /**
     * A row with one name.
     */
    static class NameHolder extends RecyclerView.ViewHolder {
        final TextView name;

        NameHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
