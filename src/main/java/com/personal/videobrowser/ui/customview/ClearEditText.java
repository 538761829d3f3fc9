/*
 * Shows a clear mark in the right compound-drawable slot while the box holds text. A text watcher
 * recomputes the mark after every edit. updateClearMark swaps the drawable and notifies the
 * callback only when the mark's visibility flips. onTouchEvent empties the box when a touch is
 * released over the mark.
 */
package com.personal.videobrowser.ui.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.personal.videobrowser.R;

/**
 * 带清除标记的输入框：有文字时右侧显示清除标记，点击标记清空文字
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    private boolean clearShown;
    private ClearEditTextCallback callback;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this after super. The drawable is loaded before the first
     * updateClearMark so it exists when the mark must show.
     */
    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_clear);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearMark();
            }
        });
        // Matches the mark to text already present. clearShown starts false, so an empty box
        // changes nothing here.
        updateClearMark();
    }

    /**
     * The callback hears true when the mark appears (the box has text) and false when it goes.
     */
    public void setOnTextChangeListener(ClearEditTextCallback callback) {
        this.callback = callback;
    }

    private void updateClearMark() {
        boolean show = length() > 0;
        // Leaving early makes the callback fire only on transitions, not on every keystroke.
        if (show == clearShown) {
            return;
        }
        clearShown = show;
        // Keeps the left, top and bottom drawables; index 2 is the right slot being replaced.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1],
                show ? clearDrawable : null, drawables[3]);
        if (callback != null) {
            callback.onClearStateChanged(show);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is tested, and the event still goes to super, so normal cursor handling
        // also runs.
        if (clearShown && event.getAction() == MotionEvent.ACTION_UP) {
            // Example: width 500, right padding 20 and drawable width 48 give markLeft 432, so a
            // release at any x from 432 clears.
            int markLeft = getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth();
            if (event.getX() >= markLeft) {
                // setText triggers the watcher, which hides the mark and tells the callback false.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    public interface ClearEditTextCallback {

        void onClearStateChanged(boolean hasText);
    }
}
