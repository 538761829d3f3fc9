/*
 * Lists saved sites with name and URL in two modes: mode 0 shows a drag handle for reordering, and
 * mode 1 shows a checkbox for choosing rows. Checked rows are kept as boxed adapter positions in
 * selectedPositions. bindItem reads that list to restore checkbox state, and onCheckChanged
 * updates it. selectAll, removePosition and getSelectedPositions let the owner manage the same
 * list. moveItem reorders items and reports the move to RecyclerView, and the ViewHolder turns
 * gray while selected and goes back to transparent on release.
 */
package com.personal.videobrowser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.personal.videobrowser.R;
import com.personal.videobrowser.entity.WebSiteInfo;

import itemtouch.ItemMoveListener;
import itemtouch.SelectableItem;

import java.util.LinkedList;
import java.util.List;

public class CollectAdapter extends BaseWebSiteAdapter implements ItemMoveListener {

    //0：普通模式，1：删除模式
    private int mode = 0;
    /**
     * Ordered by insertion, not sorted; it holds positions rather than items, so each entry means
     * whatever row sits at that index.
     */
    private List<Integer> selectedPositions = new LinkedList<>();

    public CollectAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createItemViewHolder always builds this adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        //设置删除模式
        if (mode == 0) {
            holder.mCbChoose.setVisibility(View.GONE);
            holder.mIvDrag.setVisibility(View.VISIBLE);
        } else {
            holder.mCbChoose.setVisibility(View.VISIBLE);
            holder.mIvDrag.setVisibility(View.GONE);
        }

        WebSiteInfo info = items.get(position);
        holder.mTvNavName.setText(info.getName());
        holder.mTvNavUrl.setText(info.getSiteUrl());

        if (mode == 1) {
            // The tag records this row's position as an Integer, and onCheckChanged compares it
            // with the list entries by equals.
            holder.mCbChoose.setTag(new Integer(position));
            if (selectedPositions != null) {
                // Rebinding restores the checkbox from selectedPositions, so a recycled row shows
                // its own position's state.
                holder.mCbChoose.setChecked(selectedPositions.contains(new Integer(position)));
            } else {
                holder.mCbChoose.setChecked(false);
            }
            // Each bind makes a new handler that captures this position and holder.
            holder.mCbChoose.setOnCheckedChangeListener(CollectCheckedHandler.create(this, holder, position));
        }
    }

    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_collect, null);
        return new ViewHolder(view);
    }

    /**
     * Example: in mode 1, checking row 3 adds 3 if it is absent, and unchecking removes the entry
     * equal to the tag 3.
     */
    void onCheckChanged(ViewHolder holder, int adapterPosition, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!selectedPositions.contains(holder.mCbChoose.getTag())) {
                selectedPositions.add(new Integer(adapterPosition));
            }
        } else {
            if (selectedPositions.contains(holder.mCbChoose.getTag())) {
                // getTag returns Object, so this calls remove(Object) and drops the matching
                // value, not the element at that index.
                selectedPositions.remove(holder.mCbChoose.getTag());
            }
        }
    }

    @Override
    public void moveItem(int from, int to) {
        WebSiteInfo wi = items.remove(from);
        // The item ends up at index to, where notifyItemMoved shows it. For example, from 1 to 2
        // reinserts the item at index 2.
        items.add(to, wi);
        notifyItemMoved(from, to);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements SelectableItem {
        @BindView(R.id.tv_nav_name)
        TextView mTvNavName;
        @BindView(R.id.tv_nav_url)
        TextView mTvNavUrl;
        @BindView(R.id.iv_move_item)
        ImageView mIvDrag;
        @BindView(R.id.cb)
        CheckBox mCbChoose;

        /**
         * Binding here sets the four view fields before bindItem touches them.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
            //改变背景颜色
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemCleared() {
            //恢复背景颜色
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * The mode is read only during binding, so visible rows change only after the adapter rebinds
     * them.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    //全选
    public void selectAll() {
        // Cleared first, so each position is stored once however often this runs.
        selectedPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            selectedPositions.add(new Integer(i));
        }
    }

    //删除被选中的position
    public void removePosition(int position) {
        // Boxed, so this removes the entry equal to position, not the entry at that index.
        selectedPositions.remove(Integer.valueOf(position));
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it change the selection.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }
}
