/*
 * Shows a banner whose pages are zoomable PhotoViews filled by Glide from string sources. When
 * saving is enabled, a long press saves the image currently drawn in that page to the gallery. If
 * the manage-external-storage permission is already held, the image is saved at once; otherwise an
 * explanation dialog is shown first. The dialog's result, matched by a shared request key string,
 * starts the permission request, and the save runs only if nothing is denied.
 */
package com.syvavik.oblevia.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.dialog.PhotoPermissionDialog;
import com.syvavik.oblevia.utils.ImgUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.photoview.PhotoView;
import com.youth.banner.adapter.BannerAdapter;
import com.oblevia.common.utils.CommonMethodUtils;

import java.util.List;

public class CustomBannerImageAdapter extends BannerAdapter<String, CustomBannerImageAdapter.BannerViewHolder> {
    private BaseActivity baseActivity;

    private boolean isSave; //是否可保存图片

    public CustomBannerImageAdapter(List<String> datas, BaseActivity baseActivity, boolean isSave) {
        super(datas);
        this.baseActivity = baseActivity;
        this.isSave = isSave;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is a full-size PhotoView built in code, and the long-press handler is attached
        // once per holder rather than on every bind.
        PhotoView view = new PhotoView(baseActivity);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnLongClickListener(view1 -> {
            if (isSave) {
                if (XXPermissions.isGrantedPermission(baseActivity, PermissionLists.getManageExternalStoragePermission())) {
                    savePhoto(view);
                } else {
                    // The listener uses the same key the dialog is given below and is tied to the
                    // activity's lifecycle. A later long press registers it again under that key,
                    // replacing the earlier listener.
                    baseActivity.getSupportFragmentManager().setFragmentResultListener("CustomBannerImageAdapter_PhotoPermissionDialog_action", baseActivity, (requestKey, result) ->
                            CommonMethodUtils.requestPermission(baseActivity.getResources().getString(R.string.failedObtainReadAndWritePermission), baseActivity, new OnPermissionCallback() {
                                @Override
                                public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                                    // The save runs only when the request came back with nothing
                                    // denied.
                                    if (deniedList.isEmpty()) {
                                        savePhoto(view);
                                    }
                                }
                            }, false, PermissionLists.getManageExternalStoragePermission()));

                    PhotoPermissionDialog.newInstance(baseActivity.getResources().getString(R.string.tipsShow), baseActivity.getResources().getString(R.string.grantAccessStorageSpaceSaveFiles),
                            "CustomBannerImageAdapter_PhotoPermissionDialog_action").show(baseActivity.getSupportFragmentManager());
                }
            }
            // Returning false leaves the long click unconsumed.
            return false;
        });
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // The same placeholder shows while loading and when the string cannot be loaded.
        Glide.with(baseActivity).
                load(data)
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(holder.photoView);

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        PhotoView photoView;

        public BannerViewHolder(PhotoView view) {
            super(view);
            this.photoView = view;
        }
    }

    private void savePhoto(PhotoView view) {
        // Captures what the view currently draws rather than reloading the source. The file is
        // named after the current time in milliseconds, so each save gets a new name unless two
        // happen within the same millisecond.
        if (ImgUtils.saveImageToGallery(baseActivity, ImgUtils.getCacheBitmapFromView(view), System.currentTimeMillis() + "")) {
            CommonMethodUtils.showToast(baseActivity.getResources().getString(R.string.pictureSavedSuccessfully), baseActivity);
        } else {
            CommonMethodUtils.showToast(baseActivity.getResources().getString(R.string.imageSavingFailure), baseActivity);
        }
    }

}
