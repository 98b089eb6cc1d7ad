// Stand-in for the Tencent IM SDK: callback of calls that return no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
