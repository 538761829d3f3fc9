/*
 * Exit confirmation dialog that asks whether to clear browsing history and whether to exit
 * directly, then reports the choice to an ExitDialogListener. The layout is inflated in onCreate,
 * which then finds the two check boxes and two buttons and sets this dialog as the click handler
 * for both buttons. On confirm, onClick turns the two check box states into one exitType code and
 * passes it to onPositiveClick. Any other click goes to onNegativeClick. A listener must be set
 * with setListener before a button is clicked.
 */
package com.personal.videobrowser.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.personal.videobrowser.R;

/**
 * 退出Dialog
 */
public class ExitDialog extends Dialog implements View.OnClickListener {

    private CheckBox clearHistoryCheck;          //清除浏览记录选项
    private CheckBox exitDirectCheck;    // 退出应用选项
    private Button positiveButton;                 //确定按钮
    private Button negativeButton;                 //取消按钮

    private ExitDialogListener listener;


    public ExitDialog( Context context) {
        this(context, 0);
    }

    /**
     * The style comes from R.style.MyDialogStyle in every case, so defStyleRes has no effect on
     * the result.
     */
    public ExitDialog(Context context, int defStyleRes) {
        super(context, R.style.MyDialogStyle);
        // Back still cancels the dialog, but a tap outside it does not, so it closes only through
        // a button or back.
        setCancelable(true);
        setCanceledOnTouchOutside(false); //True if the dialog should be canceled when touched outside of its bounds. 默认为true
    }


    /**
     * 初始化布局中的各个控件，并添加OnClickListener
     */
    private void initViews() {

        clearHistoryCheck = findViewById(R.id.cb_clearHistory);
        // History clearing is offered pre-checked, while the direct-exit box keeps its layout
        // default.
        clearHistoryCheck.setChecked(true);

        exitDirectCheck = findViewById(R.id.cb_exitDirect);

        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        setListener(listener);
    }

    /**
     * Returns this so creation and listener setup can be chained before show().
     */
    public ExitDialog setListener(ExitDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_positive) {
            boolean clearHistory = clearHistoryCheck.isChecked();
            boolean exitDirect = exitDirectCheck.isChecked();//是否选择了不在提示退出
            int exitType = 0;
            // The code is 1 for clear history only, 2 for exit only, and 3 for both; it stays 0
            // when neither box is checked. For example, clearHistory false and exitDirect true
            // gives 2.
            if (clearHistory && exitDirect) {
                exitType = 3;//清除数据并退出应用
            } else if (!clearHistory && exitDirect) {
                exitType = 2;//直接退出应用
            } else if (clearHistory && !exitDirect) {
                exitType = 1;  //清除数据并退出应用
            }
            listener.onPositiveClick(this, exitType);
        } else {
            listener.onNegativeClick(this);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        getWindow().setGravity(Gravity.CENTER);
        // initViews must run after setContentView, because findViewById looks up the views in the
        // layout that call sets.
        initViews();
    }


    /**
     * 点击确定或者取消按钮的回调接口
     */
    public interface ExitDialogListener {

        void onPositiveClick(ExitDialog exitDialog, int exitType);

        void onNegativeClick(ExitDialog exitDialog);

    }

}
