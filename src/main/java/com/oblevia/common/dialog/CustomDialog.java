/*
 * Plain message dialog using the CustomDialog theme and the dialog_custom layout. The constructor
 * builds the view at once. setMsg can change the text later.
 */
package com.oblevia.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.oblevia.common.R;

public class CustomDialog extends Dialog {
    private Context context;
    private String mContent;
    private boolean cancelable;
    private TextView tvContent;

    /**
     * One cancelable flag controls both outside-touch and back-key cancellation.
     */
    public CustomDialog(Context context, String mContent, boolean cancelable) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.mContent = mContent;
        this.cancelable = cancelable;
        init();

    }



    private void init() {
        setContentView(R.layout.dialog_custom);
        tvContent = findViewById(R.id.tvcontent);
        // The text passed to the constructor is shown at once, because init runs from the
        // constructor.
        tvContent.setText(mContent);
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        params.alpha = 0.9f;
        setCancelable(cancelable);

    }

    public void setMsg(String msg) {
        // mContent is updated even when no text view is present.
        mContent = msg;
        if(tvContent!=null) {
            tvContent.setText(msg);
        }
    }


}
