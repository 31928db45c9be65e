/*
 * Renders PopupMenuItem rows for PopupWindowMenu. Each row is a name text with an optional left
 * icon, and every row except the first has a divider line. Rows come from the inherited items
 * list. A click on the name text goes through the holder to the inherited itemClickListener, with
 * the row's layout position.
 */
package com.belderen.parent.toolbox.popupwindowmenu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belderen.client.library.adapter.BaseRecyclerAdapter;
import com.belderen.parent.R;

public class PopupWindowMenuAdapter extends BaseRecyclerAdapter<PopupMenuItem> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public PopupWindowMenuAdapter(Context context) {
        super(context);
    }

    /**
     * Each position has its own view type, so a holder is never reused for another position. This
     * matters because onBindViewHolder never clears an icon set earlier.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public PopupWindowMenuAdapter.PopWindowHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_window, parent, false);
        return new PopWindowHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PopWindowHolder pwHolder = (PopWindowHolder) holder;
        PopupMenuItem item = items.get(position);
        if (item != null) {
            pwHolder.mTvName.setText(item.getName());
            // An icon of 0 leaves the text without a drawable. Any other id is drawn left of the
            // text at its intrinsic size.
            if (item.getIcon() != 0) {
                pwHolder.mTvName.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
            }
            // Hiding the line on row 0 means lines appear only between rows, never above the first
            // one.
            if (position == 0) {
                pwHolder.mViewLine.setVisibility(View.GONE);
            } else {
                pwHolder.mViewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PopWindowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.view_line)
        View mViewLine;

        public PopWindowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_name)
        public void onClick(View view) {
            // The adapter's itemClickListener may be unset, in which case the click is ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getLayoutPosition());
            }
        }
    }
}
