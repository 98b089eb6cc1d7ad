// Stand-in for the Tencent IM SDK: user profile type (only named by listener signatures here).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
}
