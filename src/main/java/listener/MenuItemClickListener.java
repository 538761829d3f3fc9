/*
 * Hands the position of a clicked menu entry to the listener.
 */
package listener;

/**
 * 菜单项点击回调
 */
public interface MenuItemClickListener {

    void onMenuItemClick(int position);
}
