// Stand-in for XXPermissions: one permission, able to tell whether Android has granted it.
package com.hjq.permissions.permission.base;

import android.content.Context;
import android.os.Parcelable;

public interface IPermission extends Parcelable {
    String getPermissionName();

    boolean isGrantedPermission(Context context);
}
