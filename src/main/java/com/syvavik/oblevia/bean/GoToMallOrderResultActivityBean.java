/*
 * Opens the order result screen at most once, passing the success flag and order number as intent
 * extras; a static flag shared by all callers blocks repeat calls until reset() clears it.
 */
package com.syvavik.oblevia.bean;

import android.content.Context;
import android.content.Intent;

import com.syvavik.oblevia.activity.MallOrderResultActivity;

public class GoToMallOrderResultActivityBean {
    private static boolean isHandled = false;

    public synchronized static void gotoActivity(Context context, boolean isSuccessful, String orderNum) {
        if (!isHandled) {
            isHandled = true;
            Intent intent = new Intent(context, MallOrderResultActivity.class);
            intent.putExtra("isSuccessful", isSuccessful);
            intent.putExtra("orderNum", orderNum);
            context.startActivity(intent);
        }
    }

    public static void reset() {
        isHandled = false;
    }
}
