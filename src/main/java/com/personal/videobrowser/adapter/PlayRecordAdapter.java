/*
 * Shows a play history in which date-group labels and watched entries share one list, each
 * WebSiteInfo's type being used directly as its view type. Type 1 inflates a record row and any
 * other type a tag row. Binding writes a group label for types 7, 8 and 9, and otherwise fills the
 * name, the site URL and a play button whose clicks go through PlayClickHandler to
 * dispatchPlayClick. Row clicks and long clicks still come from the base adapter for each row
 * whose type is not 0, tag rows included.
 */
package com.personal.videobrowser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.personal.videobrowser.R;
import com.personal.videobrowser.entity.WebSiteInfo;

public class PlayRecordAdapter extends BaseWebSiteAdapter{

    private OnPlayClickListener playClickListener;

    public PlayRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void setOnPlayClickListener(OnPlayClickListener itemClickListener) {
        this.playClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The stored item type becomes the view type, so createItemViewHolder chooses the layout
        // from it, and the base class skips binding for an item of type 0.
        return items.get(position).getType();
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder VH= (ViewHolder) holder;
        WebSiteInfo data = items.get(position);
        // Types 7, 8 and 9 label the today, yesterday and earlier groups. For example, a type 8
        // item is inflated with the tag layout and shows 昨天.
        if (data.getType() == 7){
            VH.tagText.setText("今天");
        }else if (data.getType() == 8){
            VH.tagText.setText("昨天");
        }else if (data.getType() == 9){
            VH.tagText.setText("更早");
        }else{
            VH.mTvMovieName.setText(data.getName());
            VH.mTvSawTime.setText(data.getSiteUrl());
            // The position is fixed into the listener at binding time, so the play callback
            // reports that index.
            VH.mBtnPlay.setOnClickListener(PlayClickHandler.create(this, position));
        }
    }

    /**
     * There is no null check, so setOnPlayClickListener must be called before any play button can
     * be pressed.
     */
    void dispatchPlayClick(int position, View view){
        playClickListener.onPlayClick(position);
    }

    protected ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Inflating with a null parent means the root layout parameters of the row are not
        // resolved against the RecyclerView.
        if (viewType == 1){ //观影记录
            itemView = inflater.inflate(R.layout.item_record,null);
        }else { //标签
            itemView = inflater.inflate(R.layout.item_tag,null);
        }
        return new ViewHolder(itemView,viewType);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumbnail)
        ImageView mIvThumbnail;
        @BindView(R.id.tv_movie_name)
        TextView mTvMovieName;
        @BindView(R.id.btn_play)
        Button mBtnPlay;
        @BindView(R.id.tv_movie_saw_time)
        TextView mTvSawTime;
        TextView tagText;

        private ViewHolder(View itemView,int viewType) {
            super(itemView);
            // Record rows get only the four bound views and tag rows get only tagText, leaving the
            // other fields null. That is why bindItem must branch on the same type.
            if (viewType==1){
                ButterKnife.bind(this, itemView);
            }else {
                tagText=itemView.findViewById(R.id.tv_tag);
            }
        }
    }
    public interface OnPlayClickListener{
        void onPlayClick(int position);
    }
}
