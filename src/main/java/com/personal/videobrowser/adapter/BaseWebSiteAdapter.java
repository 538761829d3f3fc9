/*
 * Shared base for RecyclerView lists of WebSiteInfo rows, with an optional header row placed after
 * the last item. Subclasses supply view holders and binding through createItemViewHolder and
 * bindItem. onCreateViewHolder routes to the first. For every row whose view type is not 0,
 * onBindViewHolder calls the second and attaches per-position click and long-click handlers that
 * call back into dispatchItemClick and dispatchItemLongClick. The items list, the header view and
 * both listeners are shared state, and each setter that changes rows sends the matching notify
 * call.
 */
package com.personal.videobrowser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.personal.videobrowser.entity.WebSiteInfo;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseWebSiteAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so the count is 0, or 1 with a header, before setItems. setItems stores the
     * caller's list itself, so clear and removeItem also change that list.
     */
    protected List<WebSiteInfo> items = new LinkedList<>();
    protected OnItemClickListener itemClickListener;
    protected OnItemLongClickListener itemLongClickListener;
    protected Context context;
    protected View headerView;
    protected final LayoutInflater inflater;

    public BaseWebSiteAdapter(Context context) {
        this.context = context;
        inflater=LayoutInflater.from(context);
    }

    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // View type 0 marks the header slot, which has no item data to bind and gets no click
        // handlers.
        if (getItemViewType(position) != 0) {
            bindItem(holder, position);
            holder.itemView.setOnClickListener(ItemClickHandler.create(this, position));
            holder.itemView.setOnLongClickListener(ItemLongClickHandler.create(this, position));
        }
    }

    protected abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    public void setItems(List<WebSiteInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 添加HeaderView
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The header slot follows the items: with 3 items it sits at 3.
        notifyItemInserted(items.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * 删除item并通知列表变化
     */
    public void removeItem(int position) {
        // The item is removed before either call, so the count is the rows after it: with 5 items,
        // removing position 1 gives notifyItemRangeChanged(1, 3).
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,items.size()-position);
    }

    /**
     * There is no null check, so setOnItemClickListener must be called before any row can be
     * tapped.
     */
    void dispatchItemClick(int position, View view){
        itemClickListener.onItemClick(position);
    }

    /**
     * 如果存在headerView，最后一个item是空数据
     */
    @Override
    public int getItemCount() {
        // With 3 items and a header the count is 4, the extra row being the header.
        return headerView == null ? items.size() : items.size() +1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to items.size() is the header. With 3 items that is position 3,
        // and every other position gets type 1.
        return (headerView != null && position == items.size()) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public List<WebSiteInfo> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Returns true whether or not a listener is set, so every long press is reported as handled.
     */
    boolean dispatchItemLongClick(int position, View view) {
        if (null != itemLongClickListener) {
            itemLongClickListener.onItemLongClick(position);
        }
        return true;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
