// Stand-in for XXPermissions' PermissionLists: the permissions the app asks for, each checked the way
// Android reports it (runtime grant, overlay, all-files access, notifications, install packages).
package com.hjq.permissions.permission;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {
    private static final Entry MANAGE_EXTERNAL_STORAGE = new Entry("android.permission.MANAGE_EXTERNAL_STORAGE");
    private static final Entry POST_NOTIFICATIONS = new Entry("android.permission.POST_NOTIFICATIONS");
    private static final Entry READ_MEDIA_IMAGES = new Entry("android.permission.READ_MEDIA_IMAGES");
    private static final Entry READ_MEDIA_VIDEO = new Entry("android.permission.READ_MEDIA_VIDEO");
    private static final Entry READ_PHONE_STATE = new Entry(Manifest.permission.READ_PHONE_STATE);
    private static final Entry REQUEST_INSTALL_PACKAGES = new Entry(Manifest.permission.REQUEST_INSTALL_PACKAGES);
    private static final Entry SYSTEM_ALERT_WINDOW = new Entry(Manifest.permission.SYSTEM_ALERT_WINDOW);
    /**
     * Only these seven permissions exist in this stub, while the real PermissionLists has getters
     * for many more, such as camera and location.
     */
    private static final Entry[] ALL = {MANAGE_EXTERNAL_STORAGE, POST_NOTIFICATIONS, READ_MEDIA_IMAGES,
            READ_MEDIA_VIDEO, READ_PHONE_STATE, REQUEST_INSTALL_PACKAGES, SYSTEM_ALERT_WINDOW};

    private PermissionLists() {
    }

    public static IPermission getManageExternalStoragePermission() {
        return MANAGE_EXTERNAL_STORAGE;
    }

    public static IPermission getPostNotificationsPermission() {
        return POST_NOTIFICATIONS;
    }

    public static IPermission getReadMediaImagesPermission() {
        return READ_MEDIA_IMAGES;
    }

    public static IPermission getReadMediaVideoPermission() {
        return READ_MEDIA_VIDEO;
    }

    public static IPermission getReadPhoneStatePermission() {
        return READ_PHONE_STATE;
    }

    public static IPermission getRequestInstallPackagesPermission() {
        return REQUEST_INSTALL_PACKAGES;
    }

    public static IPermission getSystemAlertWindowPermission() {
        return SYSTEM_ALERT_WINDOW;
    }

    /** One of the permissions above; parcelled by name. */
    public static final class Entry implements IPermission {
        public static final Creator<Entry> CREATOR = new Creator<Entry>() {
            @Override
            public Entry createFromParcel(Parcel in) {
                String name = in.readString();
                for (Entry e : ALL) {
                    if (e.name.equals(name)) {
                        return e;
                    }
                }
                // A parcelled name that is not in ALL comes back as a new Entry, and its
                // isGrantedPermission falls to the default plain runtime check.
                return new Entry(name);
            }

            @Override
            public Entry[] newArray(int size) {
                return new Entry[size];
            }
        };

        private final String name;

        private Entry(String name) {
            this.name = name;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public boolean isGrantedPermission(Context context) {
            int sdk = Build.VERSION.SDK_INT;
            switch (name) {
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    if (sdk >= Build.VERSION_CODES.R) {
                        // What Environment.isExternalStorageManager() checks, asked for this package:
                        // the app op, or the permission when the op is left at its default.
                        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                        int mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                                Process.myUid(), context.getPackageName());
                        return mode == AppOpsManager.MODE_DEFAULT ? granted(context, name) : mode == AppOpsManager.MODE_ALLOWED;
                    }
                    return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                            && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                case "android.permission.POST_NOTIFICATIONS":
                    return NotificationManagerCompat.from(context).areNotificationsEnabled();
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                    // Before Android 13 media is read under READ_EXTERNAL_STORAGE.
                    return granted(context, sdk >= Build.VERSION_CODES.TIRAMISU ? name : Manifest.permission.READ_EXTERNAL_STORAGE);
                case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                    return sdk < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
                case Manifest.permission.SYSTEM_ALERT_WINDOW:
                    return Settings.canDrawOverlays(context);
                default:
                    return granted(context, name);
            }
        }

        private static boolean granted(Context context, String permission) {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Entry && ((Entry) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
