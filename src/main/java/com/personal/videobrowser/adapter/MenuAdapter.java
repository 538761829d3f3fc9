/*
 * Shows a fixed menu of titled icons, pairing titles[i] with the icon resource at index i of the
 * typed array. The item count comes from titles alone, so icons must hold at least as many
 * entries. Each bind sets a click listener that MenuClickHandler builds for that position.
 * dispatchClick forwards the position to the ItemClickListener, which must be set through
 * setListener before a click arrives.
 */
package com.personal.videobrowser.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.personal.videobrowser.R;

public class MenuAdapter extends RecyclerView.Adapter {

    private Context context;
    private String[] titles;
    private TypedArray icons;
    protected ItemClickListener listener;
    private final LayoutInflater inflater;

    public interface ItemClickListener {
        void onItemClick(int position);
    }


    public MenuAdapter(Context context, String[] titles, TypedArray icons) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_menu, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        // A fresh listener on each bind ties the click to the position the row now shows.
        holder.itemView.setOnClickListener(MenuClickHandler.create(this, position));
        holder.mTextView.setText(titles[position]);
        // If index position holds no resource, -1 is passed on as the resource id.
        holder.mImageView.setImageResource(icons.getResourceId(position, -1));
    }

    /**
     * Only the position reaches the listener; the item view is not passed on.
     */
    void dispatchClick(int pos, View itemView) {
        listener.onItemClick(pos);
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_menu_icon)
        ImageView mImageView;
        @BindView(R.id.tv_menu_name)
        TextView mTextView;

        private ViewHolder(View itemView) {
            super(itemView);
            // Binds both view fields before bindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

}
