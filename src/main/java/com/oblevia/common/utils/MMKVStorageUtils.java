/*
 * Wraps two MMKV key-value stores behind static typed getters and setters, and tears down session
 * state on sign-out. init must run first: it records the Application and opens an encrypted
 * default store plus a separate store named persist_storage opened without a crypt key, and every
 * other method dereferences one of these static fields. put and putPersist route a value to the
 * matching encode overload by its runtime type. Each getter decodes with the caller's default or a
 * zero default. clear wipes only the default store, so values written through the persist methods
 * outlive it.
 */
package com.oblevia.common.utils;

import android.app.Application;
import android.os.Build;
import android.os.Parcelable;

import com.tencent.cloud.tuikit.engine.call.TUICallEngine;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class MMKVStorageUtils {
    /**
     * Set by init and read by clearCache and clear, which therefore need init to have run.
     */
    public static Application application;


    private MMKVStorageUtils() {
    }

    private static MMKV kv;


    public static void init(Application application) {
        MMKVStorageUtils.application = application;
        MMKV.initialize(application);
        // The null checks make repeated init calls keep the stores already open, though
        // MMKV.initialize and the application field are redone each time.
        if (kv == null) {
            // The crypt key is the MD5 of the device model, the app uid, the first install time
            // and a Base64-decoded native string, cut to its first 16 characters. If any of these
            // inputs differ on a later start, the key differs from the one the existing file was
            // written with.
            kv = MMKV.defaultMMKV(1,
                    CommonMethodUtils.md5(Build.MODEL + "_" + application.getApplicationInfo().uid +
                            "_" + CommonMethodUtils.getFirstInstallTime(application, application.getPackageName()) +
                            "_" + CommonMethodUtils.decodeBase64(NativeMethodUtils.eieiesu())).substring(0, 16));
        }
        if (persistKv == null) {
            persistKv = MMKV.mmkvWithID("persist_storage", 1);
        }
    }

    public static void put(String key, Object value) {
        // Null means delete, so put(key, null) behaves like remove(key).
        if (value == null) {
            kv.removeValueForKey(key);
            return;
        }
        // A value of any type not listed in this chain, such as a Short or a List, is silently
        // dropped and the stored entry is left as it was.
        if (value instanceof String) {
            kv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            kv.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            kv.encode(key, (Boolean) value);
        } else if (value instanceof Long) {
            kv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            kv.encode(key, (Float) value);
        } else if (value instanceof Double) {
            kv.encode(key, (Double) value);
        } else if (value instanceof byte[]) {
            kv.encode(key, (byte[]) value);
        } else if (value instanceof Set) {
            // Unchecked cast: the set is passed on as Set<String> without its elements being
            // checked.
            kv.encode(key, (Set<String>) value);
        } else if (value instanceof Parcelable) {
            kv.encode(key, (Parcelable) value);
        }
    }

    public static String getString(String key, String defaultValue) {
        String value = kv.decodeString(key, defaultValue);
        // If decodeString yields null, the caller's default comes back; with the one-argument
        // overload that default is an empty string.
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static int getInt(String key, int defaultValue) {
        return kv.decodeInt(key, defaultValue);
    }

    public static int getInt(String key) {
        return kv.decodeInt(key, 0);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return kv.decodeBool(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return kv.decodeBool(key, false);
    }

    public static long getLong(String key, long defaultValue) {
        return kv.decodeLong(key, defaultValue);
    }

    public static long getLong(String key) {
        return kv.decodeLong(key, 0L);
    }

    public static float getFloat(String key, float defaultValue) {
        return kv.decodeFloat(key, defaultValue);
    }

    public static float getFloat(String key) {
        return kv.decodeFloat(key, 0f);
    }

    public static double getDouble(String key, double defaultValue) {
        return kv.decodeDouble(key, defaultValue);
    }

    public static double getDouble(String key) {
        return kv.decodeDouble(key, 0d);
    }

    public static byte[] getBytes(String key) {
        return kv.decodeBytes(key);
    }

    public static Set<String> getStringSet(String key) {
        Set<String> set = kv.decodeStringSet(key, null);
        if (set == null) {
            // A missing key gives the shared immutable empty set, while a present key gives a new
            // HashSet copy, so only the second may be modified by the caller.
            return Collections.emptySet();
        }
        return new HashSet<>(set);
    }

    public static <T extends Parcelable> T getParcelable(String key, Class<T> tClass) {
        return kv.decodeParcelable(key, tClass);
    }


    public static void remove(String key) {
        kv.removeValueForKey(key);
    }

    public static void clearAll() {
        kv.clearAll();
    }

    public static boolean contains(String key) {
        return kv.containsKey(key);
    }

    /**
     * The second store, opened by init under its own ID without a crypt key; clearAll and clear
     * leave it untouched.
     */
    private static MMKV persistKv;

    /**
     * Same type dispatch and null-means-remove rule as put, applied to persistKv.
     */
    public static void putPersist(String key, Object value) {
        if (value == null) {
            persistKv.removeValueForKey(key);
            return;
        }
        if (value instanceof String) {
            persistKv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            persistKv.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            persistKv.encode(key, (Boolean) value);
        } else if (value instanceof Long) {
            persistKv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            persistKv.encode(key, (Float) value);
        } else if (value instanceof Double) {
            persistKv.encode(key, (Double) value);
        } else if (value instanceof byte[]) {
            persistKv.encode(key, (byte[]) value);
        } else if (value instanceof Set) {
            persistKv.encode(key, (Set<String>) value);
        } else if (value instanceof Parcelable) {
            persistKv.encode(key, (Parcelable) value);
        }
    }

    public static String getPersistString(String key, String defaultValue) {
        String value = persistKv.decodeString(key, defaultValue);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public static String getPersistString(String key) {
        return getPersistString(key, "");
    }

    public static int getPersistInt(String key, int defaultValue) {
        return persistKv.decodeInt(key, defaultValue);
    }

    public static int getPersistInt(String key) {
        return persistKv.decodeInt(key, 0);
    }

    public static boolean getPersistBoolean(String key, boolean defaultValue) {
        return persistKv.decodeBool(key, defaultValue);
    }

    public static boolean getPersistBoolean(String key) {
        return persistKv.decodeBool(key, false);
    }

    public static long getPersistLong(String key, long defaultValue) {
        return persistKv.decodeLong(key, defaultValue);
    }

    public static long getPersistLong(String key) {
        return persistKv.decodeLong(key, 0L);
    }

    public static float getPersistFloat(String key, float defaultValue) {
        return persistKv.decodeFloat(key, defaultValue);
    }

    public static float getPersistFloat(String key) {
        return persistKv.decodeFloat(key, 0f);
    }

    public static double getPersistDouble(String key, double defaultValue) {
        return persistKv.decodeDouble(key, defaultValue);
    }

    public static double getPersistDouble(String key) {
        return persistKv.decodeDouble(key, 0d);
    }

    public static byte[] getPersistBytes(String key) {
        return persistKv.decodeBytes(key);
    }

    /**
     * Same rules as getStringSet: an immutable empty set when missing, a mutable copy when
     * present.
     */
    public static Set<String> getPersistStringSet(String key) {
        Set<String> set = persistKv.decodeStringSet(key, null);
        if (set == null) {
            return Collections.emptySet();
        }
        return new HashSet<>(set);
    }

    public static <T extends Parcelable> T getPersistParcelable(String key, Class<T> tClass) {
        return persistKv.decodeParcelable(key, tClass);
    }


    public static void removePersist(String key) {
        persistKv.removeValueForKey(key);
    }

    public static void clearPersistAll() {
        persistKv.clearAll();
    }

    public static boolean containsPersist(String key) {
        return persistKv.containsKey(key);
    }


    private static void clearCache() {
        // Empties the cache directory but keeps the directory itself, since only its entries are
        // passed to deleteRecursively.
        File cacheDir = application.getCacheDir();
        if (cacheDir != null && cacheDir.isDirectory()) {
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteRecursively(file);
                }
            }
        }
    }


    private static boolean deleteRecursively(File file) {
        // Children are deleted first because File.delete fails on a non-empty directory. The
        // results of the nested calls are ignored, so one undeletable file just leaves its parent
        // directories in place.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File subFile : files) {
                    deleteRecursively(subFile);
                }
            }
        }
        return file.delete();
    }

    public static void clear() {
        // Local data goes first, then the call is hung up and the IM logout is requested. The
        // logout result arrives through a callback whose methods are empty, so it is neither
        // awaited nor checked.
        MMKVStorageUtils.clearAll();
        clearCache();
        TUICallEngine.createInstance(application).hangup(null);
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
        // The plain string event is posted right after logout is requested, so subscribers may run
        // before logout completes.
        EventBus.getDefault().post("login_logOut");
    }

}
