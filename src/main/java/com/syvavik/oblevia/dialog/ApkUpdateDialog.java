/*
 * Shows an app update prompt with a progress bar and an OK button, and hides its close icon when
 * the update is forced. newInstance stores the arguments and onCreate reads them back. Tapping OK
 * either opens the market details page for this package or starts a DownloadManager download of
 * versionUrl, reusing a download already in progress. EventBus events feed progress and completion
 * back into the progress bar and button text, and on destroy the dialog posts a fragment result to
 * its parent manager.
 */
package com.syvavik.oblevia.dialog;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogApkUpdateBinding;
import com.syvavik.oblevia.service.ApkUpdateDownloadService;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonMethodUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApkUpdateDialog extends BaseDialogFragment<DialogApkUpdateBinding, BaseViewModel> {
    private boolean viersionForce; //版本是否强制更新，false-不强制更新，true-强制更新
    private String versionUrl;   //版本更新下载地址
    private int versionStore;    //升级包下载地址，1-应用商店市场下载，2-官网下载

    /**
     * Uses the same keys that onCreate reads, so the values survive fragment recreation through
     * the arguments Bundle.
     */
    public static ApkUpdateDialog newInstance(boolean viersionForce, String versionUrl, int versionStore) {
        ApkUpdateDialog apkUpdateDialog = new ApkUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("viersionForce", viersionForce);
        bundle.putString("versionUrl", versionUrl);
        bundle.putInt("versionStore", versionStore);
        apkUpdateDialog.setArguments(bundle);
        return apkUpdateDialog;
    }

    @Override
    public void onDestroy() {
        // Posts an empty result under ApkUpdateDialog_onDestroy to the parent fragment manager
        // before base teardown, so a listener registered for that key is notified when the dialog
        // is destroyed.
        getParentFragmentManager().setFragmentResult("ApkUpdateDialog_onDestroy", new Bundle());
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both base-class flags are set before super.onCreate runs, so they are in place during
        // the base setup.
        cancelable = false;
        useEventBus = true;
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            viersionForce = bundle.getBoolean("viersionForce");
            versionUrl = bundle.getString("versionUrl");
            // versionStore falls back to 1 if the key is absent. Without any arguments, all three
            // fields keep their Java defaults: false, null and 0.
            versionStore = bundle.getInt("versionStore", 1);
        }
    }


    @Override
    protected DialogApkUpdateBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // Ignores the supplied inflater and container and inflates detached with the fragment's
        // own inflater.
        return DialogApkUpdateBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected void initData() {
        // INVISIBLE keeps the icon's layout space but hides it, so a forced update shows no close
        // control.
        if (viersionForce) {
            binding.icCloseGray.setVisibility(View.INVISIBLE);
        } else {
            binding.icCloseGray.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initLister() {
        binding.tvOK.setOnClickListener(v -> {
            String manufacturer = android.os.Build.MANUFACTURER.toLowerCase();
            String brand = android.os.Build.BRAND.toLowerCase();
            List<String> brandList = MethodUtils.getBrandList();
            // versionStore 2 always downloads directly. Otherwise the market page is used only if
            // the lowercased manufacturer or brand is in the brand list. For example, versionStore
            // 1 on a device whose brand is missing from the list also downloads directly.
            if (versionStore == 2) {
                notInstallAppStore();
            } else if (brandList.contains(manufacturer) || brandList.contains(brand)) {
                launchAppDetail(baseActivity);
            } else {
                notInstallAppStore();
            }
        });
        binding.icCloseGray.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.icCloseGray);
            dismiss();
        });
    }

    /**
     * 本地没有安装应用市场app，或者apk下载地址是官网
     */
    private void notInstallAppStore() {
        binding.tvOK.setText(baseActivity.getResources().getString(R.string.beDownloading));
        // A download id of 0 is treated as no earlier download. Otherwise the stored id is
        // queried, so a running, pending or paused download only shows a toast instead of starting
        // again.
        if (Constants.APK_UPDATE_DOWNLOAD_ID == 0L) {
            MethodUtils.startDownload(baseActivity, versionUrl);
        } else {
            DownloadManager downloadManager = (DownloadManager) baseActivity.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(Constants.APK_UPDATE_DOWNLOAD_ID);
            Cursor cursor = downloadManager.query(query);
            // A null cursor skips both branches: nothing is downloaded, yet the button still reads
            // the downloading text.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    //获取当前下载状态
                    int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    int status = cursor.getInt(columnIndex);
                    if (status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_PAUSED) {
                        CommonMethodUtils.showToast(baseActivity.getResources().getString(R.string.beingDownloaded), baseActivity);
                    } else {
                        MethodUtils.startDownload(baseActivity, versionUrl);
                    }
                } else {
                    // No row exists for the stored id, for example after DownloadManager removed
                    // it, so a fresh download starts.
                    MethodUtils.startDownload(baseActivity, versionUrl);
                }
                cursor.close();
            }
        }
    }

    private void launchAppDetail(Context context) {
        try {
            // NEW_TASK lets the intent start from any context. If no app handles the market
            // scheme, startActivity throws ActivityNotFoundException and the catch falls back to a
            // direct download.
            Uri uri = Uri.parse("market://details?id=" + baseActivity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            notInstallAppStore();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusHashMap(HashMap<Object, Object> hashMaps) {
        Object progress = hashMaps.get("ApkUpdateDialog_download_progress");
        if (progress != null) {
            // The value is unboxed as an Integer, so progress must be posted as an int; another
            // type throws ClassCastException here.
            int pro = (int) progress;
            binding.apkDownloadProgress.setProgress(pro);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusStr(String result) {
        // Only the successful-download string is handled; any other String event is ignored.
        switch (result) {
            case "ApkUpdateDialog_download_successful":
                binding.apkDownloadProgress.setProgress(100);
                binding.tvOK.setText(baseActivity.getResources().getString(R.string.gotoUpdateApk));
                // Stops the download service once the file is complete, after the bar is filled
                // and the button is relabelled.
                baseActivity.stopService(new Intent(baseActivity, ApkUpdateDownloadService.class));
                break;
        }
    }

    @Override
    protected BaseViewModel initViewModel() {
        // No view model is used; the base class receives null.
        return null;
    }
}
