/*
 * Shows the installed version name, asks the view model for the newest published version and
 * labels the screen as either update available or latest. It also stores the result as the
 * "newAppVersion" flag in MMKV. Tapping update acts only when the server version is newer. It
 * either opens the store page for listed device brands or downloads the APK through
 * DownloadManager. Download progress and completion arrive as EventBus events that rewrite the
 * status text, and completion stops ApkUpdateDownloadService.
 */
package com.syvavik.oblevia.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityAboutBinding;
import com.syvavik.oblevia.service.ApkUpdateDownloadService;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.AboutActivityViewModel;
import com.oblevia.common.bean.CommonGetNewVersionBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutActivityViewModel> {

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected ActivityAboutBinding getBinding() {
        return  ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AboutActivityViewModel initViewModel() {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(AboutActivityViewModel.class);
    }

    @Override
    protected void initData() {

        String localVersionName = MethodUtils.getVersionName(mContext);
        binding.tvVersion.setText(getResources().getString(R.string.newVersion) + localVersionName);

        AboutActivityViewModel aboutActivityViewModel = viewModel;
        // The observer stores the returned data for the update click handler. A null value leaves
        // data unset, so later update taps do nothing.
        aboutActivityViewModel.commonGetNewVersion(1,2,localVersionName).observe(this, data -> {

            if (data == null)return;

            this.data = data;

            int compare = MethodUtils.compareVersion(localVersionName,data.getVersionNumber());

            // A negative compareVersion result means the local version is older than the server's.
            // The positive and equal branches have the same effect.
            if (compare < 0){
                binding.tvNewVersion.setText(getResources().getString(R.string.thereNewVersionsUpdate));

                MMKVStorageUtils.put("newAppVersion",true);
            }else if(compare > 0){
                binding.tvNewVersion.setText(getResources().getString(R.string.theCurrentVersionIsTheLatest));
                MMKVStorageUtils.put("newAppVersion",false);
            }else{
                binding.tvNewVersion.setText(getResources().getString(R.string.theCurrentVersionIsTheLatest));
                MMKVStorageUtils.put("newAppVersion",false);
            }
        });

    }

    /**
     * Latest-version info from the server; it stays null until the observer above receives a
     * non-null value. It is read by the update click handler and by download.
     */
    private CommonGetNewVersionBean.Data data;

    @Override
    protected void initListener() {

        binding.ivBack.setOnClickListener(view -> finish());

        binding.rlLike.setOnClickListener(view ->{
            MethodUtils.launchAppDetail(this, getPackageName(),"");
        });

        binding.rlUpdate.setOnClickListener(view -> {

            if (data == null)return;

            String localVersionName = MethodUtils.getVersionName(mContext);
            int compare = MethodUtils.compareVersion(localVersionName,data.getVersionNumber());

            // Nothing happens unless the server version is newer. A versionStore of 2 forces a
            // direct download. Otherwise devices whose lowercased manufacturer or brand appears in
            // MethodUtils.getBrandList go to the store, and every other device downloads.
            if (compare < 0){
                String manufacturer = android.os.Build.MANUFACTURER.toLowerCase();
                String brand = android.os.Build.BRAND.toLowerCase();

                List<String> brandList = MethodUtils.getBrandList();

                if (data.getVersionStore() == 2){
                    download();
                }else if(brandList.contains(manufacturer) || brandList.contains(brand)){
                    launchAppDetail();
                }else{
                    download();
                }
            }
        });
    }


    private void download() {
        // An ID of 0 means no earlier download is recorded, so a new one starts immediately.
        // Otherwise DownloadManager is queried for that ID, so a download in progress is not
        // started twice.
        if (Constants.APK_UPDATE_DOWNLOAD_ID == 0){

            MethodUtils.startDownload(mContext, data.getVersionUrl());

            binding.tvNewVersion.setText(getResources().getString(R.string.beDownloading));

        }else{

            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();

            //设置下载id
            query.setFilterById(Constants.APK_UPDATE_DOWNLOAD_ID);
            Cursor cursor = downloadManager.query(query);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex("status"));

                    // Paused, pending and running downloads only trigger a toast. Any other
                    // status, such as finished or failed, starts the download again.
                    if (status == DownloadManager.STATUS_PAUSED
                            || status == DownloadManager.STATUS_PENDING
                            || status == DownloadManager.STATUS_RUNNING) {

                        CommonMethodUtils.showToast(getResources().getString(R.string.beingDownloaded),mContext);

                    } else {
                        //数据库中有数据，但下载未在进行中，重新开始下载
                        MethodUtils.startDownload(mContext, data.getVersionUrl());

                        binding.tvNewVersion.setText(getResources().getString(R.string.beDownloading));
                    }
                } else {

                    //数据库没有数据重新下载
                    MethodUtils.startDownload(mContext, data.getVersionUrl());

                    binding.tvNewVersion.setText(getResources().getString(R.string.beDownloading));
                }
                // If the query returns a null cursor, nothing is started and no message is shown.
                cursor.close();
            }
        }
    }

    private void launchAppDetail() {
        try {
            Uri uri = Uri.parse("market://details?id="+ getPackageName());
            Intent it = new Intent(Intent.ACTION_VIEW,uri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        } catch (Exception e) {
            download();
        }
    }

    /**
     * Receives every HashMap posted on EventBus and reacts only when it contains the progress key.
     * That value is unboxed as an int percentage and appended to the downloading text.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusHashMap(HashMap<Object,Object> hashMap){

        Object progress = hashMap.get("ApkUpdateDialog_download_progress");

        if (progress != null){
            int p = (int) progress;

            binding.tvNewVersion.setText(getResources().getString(R.string.beDownloading)+" "+p+"%");
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusStr(String str){

        switch (str){

            // On the success message, the label returns to update available and the download
            // service is stopped.
            case "ApkUpdateDialog_download_successful":

                binding.tvNewVersion.setText(getResources().getString(R.string.thereNewVersionsUpdate));

                Intent stopDownload = new Intent(mContext,ApkUpdateDownloadService.class);
                stopService(stopDownload);
                break;
        }
    }

}
