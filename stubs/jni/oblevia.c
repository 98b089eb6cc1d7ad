/*
 * Stand-in for liboblevia, the native library behind com.oblevia.common.utils.NativeMethodUtils.
 * Its seven functions return made-up stand-in settings; none is an original value and nothing is
 * decoded here. eieiesu() is Base64 of a made-up seed text, the key text AESUtils hashes (SHA-256)
 * into its AES key. The other six are AESUtils ciphertexts (Base64 of a 16-byte IV followed by
 * AES/CBC/PKCS5Padding output, made once with AESUtils' format and that seed) of these stand-ins:
 *   getAppID()        WeChat app id: "wx_stand_in_app_id"
 *   getWYSdk()        NetEase QuickLogin business id: "stand-in-quicklogin-business-id"
 *   getIMAppID()      Tencent IM app id (a number: parsed with Integer.parseInt): "20260001"
 *   getIMAppKey()     Tencent IM app key: "stand-in-im-app-key-release"
 *   getIMAppIDDebug() Tencent IM app id, debug build (a number): "20260002"
 *   getIMAppKeyDebug() Tencent IM app key, debug build: "stand-in-im-app-key-debug"
 * Built by gcc during the build (liboblevia.so); BaseApplication loads it with System.loadLibrary("oblevia").
 */
#include <jni.h>

#define STAND_IN(name, value) \
    JNIEXPORT jstring JNICALL Java_com_oblevia_common_utils_NativeMethodUtils_##name(JNIEnv *env, jclass cls) { \
        (void) cls; \
        return (*env)->NewStringUTF(env, value); \
    }

STAND_IN(getAppID, "oMB3YaoX5/68X0fsPxSw4S1YsTpPNd9WfJhwyx32924JbpCxcGWUBKwKyvr/56WC")
STAND_IN(getWYSdk, "10nkBK8avUmqKfZQ1bSS4Sh/eelNIbu0tnvYV6r3HtO1ecWoG4g19fasdBk55E+B")
STAND_IN(getIMAppID, "4jh+DQBY76okCJPxiKvmtTdEkLFSYmZIyJN83Ndxl0A=")
STAND_IN(getIMAppKey, "sxSRsKK89cbH9jY76K9f/C4nqQUSyyRkarMHMGENBD6pBAmLYs9QlB1O+Bk941/B")
STAND_IN(getIMAppIDDebug, "RWoeUTxzjOwNmTCSWYsB2ICWzIgoFp+cGW88zp3a06A=")
STAND_IN(getIMAppKeyDebug, "zFAzazRzLyRQzSp4GuRpgDZWMiCsWq06GhvIEMy1fulx79aVJHe0VlpTQWtKTdMt")
STAND_IN(eieiesu, "c3RhbmQtaW4gQUVTIHNlZWQgKG1hZGUgdXAgZm9yIHRoaXMgYnVpbGQp")
