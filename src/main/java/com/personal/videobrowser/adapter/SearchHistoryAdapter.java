/*
 * Lists search history entries, showing each entry's name in one row layout. Views are looked up
 * through ButterKnife in a holder made per row. Header counting, clicks and long clicks come from
 * BaseWebSiteAdapter, which calls bindItem only for rows whose view type is not 0.
 */
package com.personal.videobrowser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.personal.videobrowser.R;
import com.personal.videobrowser.entity.WebSiteInfo;

public class SearchHistoryAdapter extends BaseWebSiteAdapter {
    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder VH = (ViewHolder) holder;
        // Indexes items directly by the adapter position, which lines up because the base class
        // puts any header after the last item.
        WebSiteInfo data = items.get(position);
        VH.mTextView.setText(data.getName());
    }

    protected ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every type, the header's type 0 included, gets this row layout.
        // The base class then skips binding for type 0.
        View itemView = inflater.inflate(R.layout.item_search_history, null);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_search_history)
        ImageView mImageView;

        @BindView(R.id.tv_search_history)
        TextView mTextView;

        private ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor runs once per holder, so recycled holders keep their
            // views and only bindItem runs again.
            ButterKnife.bind(this, itemView);
        }
    }
}
