/*
 * Shows download rows in two modes: mode 0 shows an action button, and mode 1 shows a checkbox for
 * choosing rows. Only the name comes from each WebSiteInfo; size, speed and progress get the same
 * fixed values on every row. Checked rows are stored as boxed adapter positions in
 * selectedPositions. bindItem reads that list to restore each checkbox, and onCheckChanged,
 * selectAll and removePosition change it. setMode affects only what later binds show.
 */
package com.personal.videobrowser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.personal.videobrowser.R;
import com.personal.videobrowser.entity.WebSiteInfo;

import java.util.LinkedList;
import java.util.List;

public class DownloadManagerAdapter extends BaseWebSiteAdapter {

    //0：普通模式，1：删除模式
    private int mode = 0;
    /**
     * Positions in insertion order, not the items themselves.
     */
    private List<Integer> selectedPositions = new LinkedList<>();

    public DownloadManagerAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createItemViewHolder builds only this adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        //设置删除模式
        if (mode == 0) {
            holder.mCbChoose.setVisibility(View.GONE);
            holder.mBtn.setVisibility(View.VISIBLE);
        } else {
            holder.mCbChoose.setVisibility(View.VISIBLE);
            holder.mBtn.setVisibility(View.GONE);
        }

        WebSiteInfo info = items.get(position);
        holder.mTvDownloadName.setText(info.getName());
        holder.mTvDownloadSize.setText("230MB/500MB");
        holder.mTvDownloadSpeed.setText("23KB/S");
        // Every row shows progress 80 out of the bar's maximum.
        holder.mProgress.setProgress(80);

        if (mode == 1) {
            // Stored so onCheckChanged can match this row against selectedPositions by Integer
            // equality.
            holder.mCbChoose.setTag(new Integer(position));
            if (selectedPositions != null) {
                // Restores the state for this position, so a recycled row does not keep the
                // previous row's check.
                holder.mCbChoose.setChecked(selectedPositions.contains(new Integer(position)));
            } else {
                holder.mCbChoose.setChecked(false);
            }
            holder.mCbChoose.setOnCheckedChangeListener(DownloadCheckedHandler.create(this, holder, position));
        }
    }

    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_download_manager, null);
        return new ViewHolder(view);
    }

    /**
     * Example: checking row 2 adds 2 once. Unchecking it removes the value equal to the tag,
     * because getTag returns an Object and List.remove(Object) is chosen.
     */
    void onCheckChanged(ViewHolder holder, int adapterPosition, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!selectedPositions.contains(holder.mCbChoose.getTag())) {
                selectedPositions.add(new Integer(adapterPosition));
            }
        } else {
            if (selectedPositions.contains(holder.mCbChoose.getTag())) {
                selectedPositions.remove(holder.mCbChoose.getTag());
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvDownloadName;
        @BindView(R.id.progressBar_download)
        ProgressBar mProgress;
        @BindView(R.id.tv_download_size)
        TextView mTvDownloadSize;
        @BindView(R.id.tv_download_speed)
        TextView mTvDownloadSpeed;
        @BindView(R.id.btn_download)
        Button mBtn;
        @BindView(R.id.cb)
        CheckBox mCbChoose;

        private ViewHolder(View itemView) {
            super(itemView);
            // Fills the six view fields before any bind.
            ButterKnife.bind(this, itemView);
        }
    }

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
     * Returns the live list, so callers see and change the same selection.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }
}
