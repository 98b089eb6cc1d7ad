/*
 * Polls DownloadManager every 100 ms for up to one day, through a DateCountDownSystem, for the
 * download stored in Constants.APK_UPDATE_DOWNLOAD_ID. While the total size is known, each poll
 * posts a map keyed "ApkUpdateDialog_download_progress" holding a whole percentage. At 100 percent
 * it posts the completion string and stops itself. ApkDownloadReceiver also stops it once the
 * download broadcast arrives.
 */
package com.syvavik.oblevia.service;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.syvavik.oblevia.utils.Constants;
import com.oblevia.common.base.BaseService;
import com.oblevia.common.utils.DateCountDownSystem;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApkUpdateDownloadService extends BaseService {
    @Override
    protected boolean useEventBus() {
        // Returns false because the class has no subscriber methods and only posts to the default
        // bus.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start call builds and starts a new countdown and assigns it to the same field.
        updateDownload();
        return START_NOT_STICKY;
    }

    private void updateDownload() {
        //轮询一天，每100毫秒查询一次
        Calendar currentTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        // The end time is now plus one calendar day; adding to DAY_OF_MONTH rolls over month ends.
        currentTime.add(Calendar.DAY_OF_MONTH, 1);
        dateCountDownSystem = new DateCountDownSystem(currentTime, 100);
        dateCountDownSystem.setCountDownLister(nowCalendar -> {
            //查询下载进度
            DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(Constants.APK_UPDATE_DOWNLOAD_ID);
            Cursor c = dm.query(query);
            if (c != null && c.moveToFirst()) {
                int downloadStatusColumnIndex = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int downloadTotalColumnIndex = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                // Despite its name, downloadStatus holds the byte count downloaded so far.
                int downloadStatus = c.getInt(downloadStatusColumnIndex);
                int downloadTotalStatus = c.getInt(downloadTotalColumnIndex);
                int progress = 0;
                // DownloadManager reports the total as -1 until it is known, so nothing is posted
                // before then.
                if (downloadTotalStatus > 0) {
                    // 100L keeps the multiplication in long arithmetic: 30,000,000 of 60,000,000
                    // bytes gives 3,000,000,000 / 60,000,000 = 50, a product that int would
                    // overflow.
                    progress = (int) ((downloadStatus * 100L) / downloadTotalStatus);
                    Map<String, Object> map = new HashMap<>();
                    map.put("ApkUpdateDialog_download_progress", progress);
                    EventBus.getDefault().post(map);
                    if (progress == 100) {
                        EventBus.getDefault().post("ApkUpdateDialog_download_successful");
                        stopService(new Intent(ApkUpdateDownloadService.this, ApkUpdateDownloadService.class));
                    }
                }
            }
            if (c != null) {
                c.close();
            }
        });
        dateCountDownSystem.startRun();
    }

}
