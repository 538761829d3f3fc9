/*
 * An image switch whose selected state picks the toggle_on or toggle_off image. setSelected keeps
 * image and state together, and performClick flips the state before it tells the listener.
 */
package com.personal.videobrowser.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.personal.videobrowser.R;

/**
 * 开关按钮：点击切换选中状态，选中显示toggle_on，未选中显示toggle_off
 */
public class IToggleButton extends ImageView {

    private OnCheckedChangeListener listener;

    public IToggleButton(Context context) {
        this(context, null);
    }

    public IToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // No setSelected has run yet to choose an image, so the image is set here from the current
        // state.
        setImageResource(isSelected() ? R.drawable.toggle_on : R.drawable.toggle_off);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelected(boolean selected) {
        // Code that calls setSelected gets the matching image as well.
        super.setSelected(selected);
        setImageResource(selected ? R.drawable.toggle_on : R.drawable.toggle_off);
    }

    /**
     * A tap flips the state, then tells the listener.
     */
    @Override
    public boolean performClick() {
        setSelected(!isSelected());
        if (listener != null) {
            // The listener reads the state after the flip. Calling setSelected from code does not
            // notify it.
            listener.onCheckedChanged(this, isSelected());
        }
        // super still runs any OnClickListener and returns whether one handled the click.
        return super.performClick();
    }

    public interface OnCheckedChangeListener {

        void onCheckedChanged(IToggleButton button, boolean selected);
    }
}
