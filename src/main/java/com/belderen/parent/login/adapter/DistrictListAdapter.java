/*
 * Lists districts with a shared name row: it inflates item_login_name_layout into
 * SearchSchoolAdapter's NameHolder and reports taps to the item click listener.
 */
package com.belderen.parent.login.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.belderen.client.library.adapter.BaseRecyclerAdapter;
import com.belderen.parent.R;
import com.belderen.parent.login.model.entity.DistrictListEntity;

/**
 * 地区列表: one row per district name.
 */
public class DistrictListAdapter extends BaseRecyclerAdapter<DistrictListEntity.DataEntity.GeographyEntity> {

    public DistrictListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchSchoolAdapter.NameHolder(mInflater.inflate(R.layout.item_login_name_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((SearchSchoolAdapter.NameHolder) holder).name.setText(items.get(position).getName());
        // Reads the position when the tap happens, not when the row is bound, so the index stays
        // right after items shift. With no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }
}
