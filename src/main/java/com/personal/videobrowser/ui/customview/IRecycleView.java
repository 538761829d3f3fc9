/*
 * Swaps visibility between the list and an empty view as the adapter's item count reaches or
 * leaves zero. setAdapter moves the one observer from the old adapter to the new one. The observer
 * and setEmptyView both call updateEmptyView, which does nothing until an empty view is set.
 */
package com.personal.videobrowser.ui.customview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that shows an empty view, and hides itself, while its adapter holds no item.
 */
public class IRecycleView extends RecyclerView {

    private View emptyView;

    /**
     * Only inserts, removals and full changes can change the item count, so item-change and move
     * callbacks are left at their defaults.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public IRecycleView(Context context) {
        super(context);
    }

    public IRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        // Unregistering first stops a replaced adapter from toggling visibility later.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    public boolean isEmpty() {
        Adapter adapter = getAdapter();
        // A missing adapter counts as empty, so the empty view shows until one with items is set.
        return adapter == null || adapter.getItemCount() == 0;
    }

    private void updateEmptyView() {
        if (emptyView == null) {
            return;
        }
        boolean empty = isEmpty();
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        // The list hides itself too. While it is GONE, the observer still hears inserts and brings
        // it back.
        setVisibility(empty ? GONE : VISIBLE);
    }
}
