/*
 * WebView that reports vertical swipe direction to a WebGestureListener. Each constructor calls
 * init, which builds a GestureDetector and registers the view as its own touch listener, so every
 * touch event is passed to the detector first. A fling reports 1 or 0 depending on which way the
 * finger moved, and a single tap reports 1. The listener must be set before the first fling or tap
 * reaches the detector.
 */
package com.personal.videobrowser.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * 扩展WebView功能
 * 1.监听手势滑动事件
 */

public class IWebView extends WebView implements View.OnTouchListener {

    private GestureDetector gestureDetector;

    private WebGestureListener gestureListener;

    public IWebView(Context context) {
        super(context);
        init(context);
    }

    public IWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        createGestureDetector(context);
        setOnTouchListener(this);
    }

    public void createGestureDetector(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {


            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Screen Y grows downward, so a positive upOffset means the finger moved down. For
                // example, e1 at 300 and e2 at 500 gives upOffset 200 and direction 1.
                float upOffset = e2.getY() - e1.getY();
                float downOffset = e1.getY() - e2.getY();
                // Movements of 20 pixels or less in either direction report nothing.
                if (upOffset > 20) {
                    //手指从上到下
                    gestureListener.onScrollDirection(1);
                    return false;
                } else if (downOffset > 20) {
                    //手指从下到上
                    gestureListener.onScrollDirection(0);
                    return false;
                }
                // Returning true here marks short flings as handled, so the touch listener
                // consumes that event.
                return true;
            }


            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap reports the same direction as a top-to-bottom swipe.
                gestureListener.onScrollDirection(1);
                return super.onSingleTapUp(e);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the detector returns true, the WebView's own touch handling is skipped for that
        // event.
        return gestureDetector.onTouchEvent(event);
    }

    public void setGestureListener(WebGestureListener listener) {
        this.gestureListener = listener;
    }


    public interface WebGestureListener {
        void onScrollDirection(int direction);
    }
}
