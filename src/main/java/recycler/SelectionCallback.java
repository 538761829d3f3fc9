/*
 * ItemTouchHelper callback that reports each drag step to the ItemMoveListener. It tells
 * SelectableItem rows when they are picked up and dropped. A long press starts a drag, and swiping
 * is turned off both in the flags and in isItemViewSwipeEnabled.
 */
package recycler;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import itemtouch.ItemMoveListener;
import itemtouch.SelectableItem;

/**
 * Collections list: long-press drag up and down reorders the rows; no swipe.
 */
public class SelectionCallback extends ItemTouchHelper.Callback {

    private final ItemMoveListener listener;

    public SelectionCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero swipe flags leave onSwiped with nothing to handle.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Called for each row the dragged row passes. The listener is expected to move its data so
        // the adapter follows, and returning true tells the helper the move happened.
        listener.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the drag start is forwarded here. The idle state at the drop arrives with a null
        // holder, so the drop is handled in clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder instanceof SelectableItem) {
            ((SelectableItem) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super first resets what the helper changed on the view, then the row restores its own
        // look.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof SelectableItem) {
            ((SelectableItem) viewHolder).onItemCleared();
        }
    }
}
