/*
 * Adds a bottom offset below each row but the last, so gaps appear only between rows.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import util.DisplayUtils;

/**
 * Leaves a space of the given dp under every row except the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The offset in pixels, converted once from dp at construction.
     */
    private final int space;

    public SpaceItemDecoration(Context context, int dp) {
        space = DisplayUtils.dpToPx(context, dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION gets no space. With 5 items, positions 0 to 3 get the gap and position 4
        // gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
