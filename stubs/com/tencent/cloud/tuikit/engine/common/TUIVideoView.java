// Stand-in for TUICallEngine's TUIVideoView: a plain View where the engine would render video (no video here).
package com.tencent.cloud.tuikit.engine.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TUIVideoView extends View {
    public TUIVideoView(Context context) {
        super(context);
    }

    public TUIVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
