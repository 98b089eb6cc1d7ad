/*
 * Reacts to a broadcast by looking up the download whose id is stored in
 * Constants.APK_UPDATE_DOWNLOAD_ID and acting on its status. On success it posts a completion
 * string on EventBus, asks for the install-packages permission and then opens the system installer
 * on the downloaded file. On failure it shows a toast. Whatever the status, it then tries to
 * unregister itself and stops ApkUpdateDownloadService, which ends that service's progress
 * polling.
 */
package com.syvavik.oblevia.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.service.ApkUpdateDownloadService;
import com.syvavik.oblevia.utils.Constants;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.oblevia.common.utils.CommonMethodUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApkDownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        // Only the stored id is queried; the intent's own extras are never read, so any broadcast
        // delivered here checks that one download.
        query.setFilterById(Constants.APK_UPDATE_DOWNLOAD_ID);
        Cursor c = dm.query(query);
        if (c != null) {
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_PAUSED:
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_RUNNING:
                        // These statuses do nothing in the switch but still reach the unregister
                        // and stopService steps below.
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        Uri uri = dm.getUriForDownloadedFile(Constants.APK_UPDATE_DOWNLOAD_ID);
                        if (uri != null) {
                            // ApkUpdateDownloadService posts this same string when progress
                            // reaches 100, so subscribers can receive it twice.
                            EventBus.getDefault().post("ApkUpdateDialog_download_successful");
                            installApk(context, uri);
                        }
                        break;
                    case DownloadManager.STATUS_FAILED:
                        CommonMethodUtils.showToast("下载失败", context);
                        break;
                }
            }
            c.close();
        }
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // any exception is swallowed.
            context.unregisterReceiver(this);
        } catch (Exception ignored) {
        }
        context.stopService(new Intent(context, ApkUpdateDownloadService.class));
    }

    /**
     * 安装apk
     */
    private void installApk(Context context, Uri apkUri) {
        // The explanation text goes to requestPermission, and the installer is started only when
        // no requested permission was denied.
        String explainStr = context.getResources().getString(R.string.failedObtainApkPermissionProcedure);
        CommonMethodUtils.requestPermission(explainStr, context, new OnPermissionCallback() {
                @Override
                public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                    if (deniedList.isEmpty()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The read grant lets the installer open the content Uri that
                        // DownloadManager returned.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        // The context here need not be an Activity, and starting an activity from
                        // a non-Activity context requires this flag.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            },
            false,
            PermissionLists.getRequestInstallPackagesPermission());
    }


}
