/*
 * Lists browsing history, with entry rows and section headers in one list. Each item's type is its
 * view type. Type 1 inflates the history layout and binds name and URL through Butter Knife; any
 * other type inflates the tag layout and looks up only its label. bindItem writes "today" for type
 * 7, "yesterday" for type 8, "earlier" for type 9, and name and URL for anything else, so it
 * relies on headers carrying 7, 8 or 9 and entries carrying 1.
 */
package com.personal.videobrowser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.personal.videobrowser.R;
import com.personal.videobrowser.entity.WebSiteInfo;

public class HistoryAdapter extends BaseWebSiteAdapter {

    public HistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        WebSiteInfo info = items.get(position);
        if (info.getType() == 7) {
            holder.tagText.setText("今天");
        } else if (info.getType() == 8) {
            holder.tagText.setText("昨天");
        } else if (info.getType() == 9) {
            holder.tagText.setText("更早");
        } else {
            holder.mTvNavName.setText(info.getName());
            holder.mTvNavUrl.setText(info.getSiteUrl());
        }
    }

    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the history row; every other type gets the tag layout.
        View view = (viewType == 1 ? inflater.inflate(R.layout.item_history, null) : inflater.inflate(R.layout.item_tag, null));
        return new ViewHolder(view, viewType);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nav_name)
        TextView mTvNavName;
        @BindView(R.id.tv_nav_url)
        TextView mTvNavUrl;
        /**
         * Set by hand only for header types. The Butter Knife fields stay null on header holders,
         * and tagText stays null on entry holders.
         */
        TextView tagText;

        private ViewHolder(View itemView, int type) {
            super(itemView);
            if (type == 1) {
                ButterKnife.bind(this, itemView);
            } else {
                tagText = itemView.findViewById(R.id.tv_tag);
            }
        }
    }
}
