package keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Follows the window's layout and reports when the soft keyboard shows or hides, with its height.
 */
public class KeyboardListener {

    private final View decorView;
    private final KeyboardStateCallback callback;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkKeyboard;
    private boolean keyboardShown;

    public KeyboardListener(View decorView, KeyboardStateCallback callback) {
        this.decorView = decorView;
        this.callback = callback;
    }

    public void start() {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void checkKeyboard() {
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int height = decorView.getRootView().getHeight();
        int hidden = height - rect.bottom;
        // The keyboard is taken as shown when it hides more than a quarter of the window.
        boolean shown = hidden > height / 4;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            callback.onStateChanged(shown, shown ? hidden : 0);
        }
    }

    /**
     * shown: whether the keyboard shows; height: its height in pixels (0 when hidden).
     */
    public interface KeyboardStateCallback {

        void onStateChanged(boolean shown, int height);
    }
}
