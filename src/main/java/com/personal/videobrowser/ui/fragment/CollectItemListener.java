/*
 * Shared listener for saved-site rows, used by CollectFragment, that ignores every click.
 */
package com.personal.videobrowser.ui.fragment;

import com.personal.videobrowser.adapter.BaseWebSiteAdapter;

final class CollectItemListener implements BaseWebSiteAdapter.OnItemClickListener {

    /**
     * The listener is stateless, so one eager instance serves every caller.
     */
    private static final CollectItemListener INSTANCE = new CollectItemListener();


    private CollectItemListener() {
    }

    public static BaseWebSiteAdapter.OnItemClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onItemClick(int position) {
        //暂时不做处理
    }
}
