/*
 * Shows navigation sites as an icon and a name per row, with Glide loading each icon from the
 * item's image URL. When a header view is set, view type 0 wraps that header in a ViewHolder
 * without binding its fields. Every other type inflates the navigation item and binds it. A
 * deleteMode of 1 makes the delete icon visible on each item created afterwards.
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

import com.bumptech.glide.Glide;
import com.personal.videobrowser.R;
import com.personal.videobrowser.entity.WebSiteInfo;

public class HomeAdapter extends BaseWebSiteAdapter {

    //删除模式
    private int deleteMode;

    public HomeAdapter(Context context) {
        super(context);
    }

    public HomeAdapter(Context context, int deleteMode){
        super(context);
        this.deleteMode = deleteMode;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        WebSiteInfo info = items.get(position);
        holder.mTextView.setText(info.getName());
        String url = info.getImgUrl();
        // Shows the launcher icon while loading and when the load fails; centerCrop fills the
        // image view.
        Glide.with(context).load(url)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .centerCrop()
                .into(holder.mImageView);
    }

    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // Every type 0 holder reuses the same header view instance.
        if (headerView != null && viewType == 0) {
            holder = new ViewHolder(headerView);
        } else {
            View view = inflater.inflate(R.layout.item_navigation, null);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_navigation_icon)
        ImageView mImageView;
        @BindView(R.id.tv_navigation_name)
        TextView mTextView;
        @BindView(R.id.iv_navigation_delete)
        ImageView mDeleteImageView;

        private ViewHolder(View itemView) {
            super(itemView);
            // Header holders skip binding, so their three view fields stay null.
            if (itemView != headerView) {
                ButterKnife.bind(this, itemView);
                if (deleteMode == 1) {
                    mDeleteImageView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
