/*
 * Adapter-level item click listener that passes each clicked position to a MenuPopupWindow through
 * its package-private notifyItemClick.
 */
package com.personal.videobrowser.ui.customview;

import com.personal.videobrowser.adapter.MenuAdapter;

/**
 * 将菜单项的点击转发给MenuPopupWindow
 */
final class MenuItemClickForwarder implements MenuAdapter.ItemClickListener {

    private final MenuPopupWindow popupWindow;

    private MenuItemClickForwarder(MenuPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * Factory for the MenuAdapter listener; each call wraps the given window in a new forwarder.
     */
    public static MenuAdapter.ItemClickListener of(MenuPopupWindow popupWindow) {
        return new MenuItemClickForwarder(popupWindow);
    }

    @Override
    public void onItemClick(int position) {
        popupWindow.notifyItemClick(position);
    }
}
