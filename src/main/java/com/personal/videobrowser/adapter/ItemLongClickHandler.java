/*
 * Long-click listener for one row of a BaseWebSiteAdapter. It hands its stored position and the
 * pressed view to dispatchItemLongClick.
 */
package com.personal.videobrowser.adapter;

import android.view.View;

final class ItemLongClickHandler implements View.OnLongClickListener {
        private final BaseWebSiteAdapter adapter;
        private final int position;

        private ItemLongClickHandler(BaseWebSiteAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        public static View.OnLongClickListener create(BaseWebSiteAdapter adapter, int position) {
            return new ItemLongClickHandler(adapter, position);
        }

        /**
         * The adapter always answers true, so Android treats the long press as consumed and the
         * row's ordinary click does not also fire.
         */
        @Override public boolean onLongClick(View view) {
            return adapter.dispatchItemLongClick(position, view);
        }

}
