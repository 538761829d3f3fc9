/*
 * Popup menu shown directly above an anchor view as a four-column grid of menu items. Item names
 * come from a string array resource and icons from the given TypedArray, and both are passed to a
 * MenuAdapter. The adapter's clicks reach the window through MenuItemClickForwarder and then go to
 * the MenuItemClickListener given at construction.
 */
package com.personal.videobrowser.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.personal.videobrowser.R;
import com.personal.videobrowser.adapter.MenuAdapter;

import listener.MenuItemClickListener;
import util.DisplayUtils;

/**
 * 菜单弹窗，显示在锚点View的上方
 */

public class MenuPopupWindow extends PopupWindow {
    private Context context;
    private MenuItemClickListener itemClickListener;
    private View anchorView;

    public MenuPopupWindow(Context context, View anchorView, MenuItemClickListener itemClickListener, TypedArray drawableArray) {
        this.context = context;
        this.anchorView = anchorView;
        this.itemClickListener = itemClickListener;
        String[] menuNameArray = context.getResources().getStringArray(R.array.menu_name_array);
        initMenu(menuNameArray, drawableArray);
    }

    private void initMenu(String[] menuNameArray, TypedArray drawableArray) {
        //1初始化布局，加载视图
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent because the popup window hosts it.
        View menuMainView = inflater.inflate(R.layout.popup_menu, null);

        RecyclerView recyclerView = menuMainView.findViewById(R.id.recy_menu);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        MenuAdapter menuAdapter = new MenuAdapter(context, menuNameArray, drawableArray);
        menuAdapter.setListener(MenuItemClickForwarder.of(this));
        recyclerView.setAdapter(menuAdapter);

        //初始化PopupWindow
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The fixed height is set here so showAboveAnchor can read it with getHeight before the
        // popup is shown.
        setHeight(DisplayUtils.dpToPx(context, 180));
        setAnimationStyle(R.style.IPopupWindowAnimation);  //动画

        //初始化PopupWindow
        setContentView(menuMainView);
        setTouchable(true);
    }

    public void showAboveAnchor() {
        //获取位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // The popup's top is placed one popup height above the anchor's top, so its bottom edge
        // meets the anchor. For example, an anchor at screen y 1700 and a height of 540 px gives y
        // 1160.
        showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] - getHeight());
    }


    void notifyItemClick(int pos) {
        itemClickListener.onMenuItemClick(pos);
    }
}
