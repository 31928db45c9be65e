/*
 * Holds one list that backs the adapter: getItemCount reads it, setItems replaces its contents,
 * and addItems appends to it, each followed by a full notifyDataSetChanged. Subclasses build and
 * bind the holders and inflate with mInflater.
 */
package com.belderen.client.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：持有数据列表、上下文、LayoutInflater 和条目点击监听。
 * 子类实现 onCreateViewHolder/onBindViewHolder，并在点击时回调 itemClickListener。
 * items 与 mItems、context 与 mContext 是同一对象的两个名字。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected final List<T> items = new ArrayList<>();
    protected final List<T> mItems = items;
    protected ItemClickListener itemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so any change to that list must be followed
        // by a notify.
        return items.size();
    }

    /**
     * 替换全部数据并刷新
     */
    public void setItems(List<T> newItems) {
        // Passing the adapter's own list, for example after editing getItems(), skips the clear,
        // because clearing first would empty the source before addAll copies it; the view is still
        // refreshed.
        if (newItems != items) {
            items.clear();
            // A null list leaves the adapter empty.
            if (newItems != null) {
                items.addAll(newItems);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加数据并刷新
     */
    public void addItems(List<T> newItems) {
        // Appending the adapter's own list is skipped, since it would duplicate every item; the
        // view is still refreshed.
        if (newItems != null && newItems != items) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * 当前数据列表(即适配器持有的列表本身)
     */
    public List<T> getItems() {
        // Returns the live list itself, so callers that change it must notify the adapter.
        return items;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 条目点击监听
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
