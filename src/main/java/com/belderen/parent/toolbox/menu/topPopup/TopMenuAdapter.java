/*
 * Renders TopMenuItem rows in a RecyclerView. It highlights each row whose value equals
 * selectedValue and can show each item's icon. Rows come from the inherited items list of
 * BaseRecyclerAdapter. A tap on a row's layout passes through the holder to the inherited
 * itemClickListener, with the row's layout position. setShowIcon refreshes the list at once.
 * setSelectedValue does not, so a new selection shows only when rows are next bound.
 */
package com.belderen.parent.toolbox.menu.topPopup;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belderen.client.library.adapter.BaseRecyclerAdapter;
import com.belderen.parent.R;

public class TopMenuAdapter extends BaseRecyclerAdapter<TopMenuItem> {

    private boolean showIcon;
    private int selectedValue;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TopMenuAdapter(Context context) {
        super(context);
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
        notifyDataSetChanged();
    }

    public void setSelectedValue(int value) {
        selectedValue = value;
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder for a different
     * position. createHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public TopMenuAdapter.PopWindowHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_menu, parent, false);
        return new PopWindowHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PopWindowHolder pwHolder = (PopWindowHolder) holder;
        TopMenuItem item = items.get(position);
        // A null entry leaves its holder unbound.
        if (item != null) {
            pwHolder.mTvName.setText(item.getName());
            // Selection compares values, not positions. For example, with selectedValue 2, every
            // item whose getValue() is 2 gets white text on the orange background, and the others
            // get black_light text on white.
            if (selectedValue == item.getValue()) {
                pwHolder.mTvName.setTextColor(ContextCompat.getColor(context, R.color.white));
                pwHolder.mLlItem.setBackgroundResource(R.drawable.orange_rec_selector);
            } else {
                pwHolder.mTvName.setTextColor(ContextCompat.getColor(context, R.color.black_light));
                pwHolder.mLlItem.setBackgroundResource(R.drawable.white_rec_selector);
            }
            if (showIcon) {
                pwHolder.mIcon.setVisibility(View.VISIBLE);
                int icon = item.getIcon();
                // A negative icon id is turned into 0, so setImageResource shows no image. Items
                // built with the name/value constructor also have icon 0 and show none.
                pwHolder.mIcon.setImageResource(icon < 0 ? 0 : icon);
            } else {
                pwHolder.mIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder is a non-static inner class so that onClick can reach the enclosing adapter's
     * itemClickListener.
     */
    public class PopWindowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.list_item)
        LinearLayout mLlItem;
        @BindView(R.id.icon)
        ImageView mIcon;

        public PopWindowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.list_item)
        public void onClick(View view) {
            if (itemClickListener != null) {
                // Reports the row's layout position, not the item's value.
                itemClickListener.onItemClick(view, getLayoutPosition());
            }
        }
    }
}
