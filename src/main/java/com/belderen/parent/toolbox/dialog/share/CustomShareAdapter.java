/*
 * Adapter that shows ShareItem entries as tappable cells, each a title with its icon, and reports
 * taps through the item click listener held by BaseRecyclerAdapter. The item list, inflater and
 * listener all come from that base class.
 */
package com.belderen.parent.toolbox.dialog.share;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belderen.client.library.adapter.BaseRecyclerAdapter;
import com.belderen.parent.R;

/**
 * 自定义的分享dialog适配器
 */

public class CustomShareAdapter extends BaseRecyclerAdapter<ShareItem> {

    public CustomShareAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown before setItems is called.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_share_layout, parent, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShareItem shareItem = mItems.get(position);
        ContentHolder contentHolder = (ContentHolder) holder;
        contentHolder.mTvName.setText(shareItem.getTitle());
        // The icon goes in the top drawable slot, so it is drawn above the title.
        contentHolder.mTvName.setCompoundDrawablesWithIntrinsicBounds(0, shareItem.getIconRes(), 0, 0);
    }

    /**
     * Non-static so the click handler can reach the adapter's itemClickListener.
     */
    public class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ll_item)
        public void onClick(View view) {
            // A tap with no listener set is ignored; the position reported is the holder's current
            // layout position.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getLayoutPosition());
            }
        }
    }
}
