// Stand-in for TUICallEngine: call definitions (the call status values).
package com.tencent.cloud.tuikit.engine.call;

public class TUICallDefine {
    public enum Status {
        None, Waiting, Accept
    }
}
