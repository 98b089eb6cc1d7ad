/*
 * Shows the wallpaper won from a check-in draw and lets the user share it or save it to the
 * gallery. initData reads the gift id from the launching intent, asks the view model for the gift
 * details and, on each emission, stores the details, sets the title and loads the preview image.
 * The share and save handlers in initListener read those stored details and do nothing until they
 * arrive. Saving checks the manage-external-storage permission first. If it is missing, a dialog
 * is shown, and the dialog's fragment result starts the permission request, which calls savePhoto
 * once nothing is denied.
 */
package com.syvavik.oblevia.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivitySignWallpaperPerviewBinding;
import com.syvavik.oblevia.dialog.PhotoPermissionDialog;
import com.syvavik.oblevia.utils.ImgUtils;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.SignWallpaperPerViewActivityViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.R;
import com.oblevia.common.bean.CheckInGetPictureGiftDetailBean;
import com.oblevia.common.dialog.ShareDialog;
import com.oblevia.common.utils.CommonMethodUtils;

import java.util.List;

//签到抽壁纸预览
public class SignWallpaperPerViewActivity extends BaseActivity<ActivitySignWallpaperPerviewBinding,SignWallpaperPerViewActivityViewModel> {
    /**
     * Falls back to 0 when the intent has no "giftDataId" extra, and that 0 is still passed to the
     * view model.
     */
    private int giftDataId;
    /**
     * Stays null until the observer first fires, so share and save clicks made before the details
     * load are ignored.
     */
    private CheckInGetPictureGiftDetailBean.Data checkInGetPictureGiftDetailBean;
    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected ActivitySignWallpaperPerviewBinding getBinding() {
        return ActivitySignWallpaperPerviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SignWallpaperPerViewActivityViewModel initViewModel() {
        // The provider is scoped to this activity, so the same view model instance is returned
        // after a configuration change.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(SignWallpaperPerViewActivityViewModel.class);
    }

    @Override
    protected void initData() {
        giftDataId = getIntent().getIntExtra("giftDataId", 0);
        // The observer is bound to this activity's lifecycle. Every emission replaces the stored
        // details and reloads the preview, and the emitted value is used without a null check.
        viewModel.checkInGetPictureGiftDetail(giftDataId).observe(this,checkInGetPictureGiftDetailBean -> {
            this.checkInGetPictureGiftDetailBean = checkInGetPictureGiftDetailBean;
            binding.tvTitle.setText(checkInGetPictureGiftDetailBean.getGiftTitle());
            // These decode options apply to the preview only; the saved picture is loaded
            // separately from the photo URL.
            Glide.with(this)
                    .load(checkInGetPictureGiftDetailBean.getGiftPhotoUrl())
                    .error(R.drawable.ps_image_placeholder)//出现错误占位图
                    .format(DecodeFormat.PREFER_RGB_565)//设置bitmap质量
                    .downsample(DownsampleStrategy.AT_MOST)//尺寸转换
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//设置硬盘缓存策略
                    .dontAnimate()
                    .skipMemoryCache(true)//禁止内存缓存
                    .into(binding.iv);
        });
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivShareBlack.setOnClickListener(v -> {
            // The click animation plays even when the click is then ignored because the details
            // have not loaded.
            MethodUtils.onClickAnimator(binding.ivShareBlack);
            if(checkInGetPictureGiftDetailBean == null){
                return;
            }
            // The gift title is passed as both the second and third arguments, and the cover URL
            // is shared rather than the photo URL.
            ShareDialog
                    .newInstance(
                            "/userPages/pages/checkIn/checkIn",
                            checkInGetPictureGiftDetailBean.getGiftTitle(),
                            checkInGetPictureGiftDetailBean.getGiftTitle(),
                            checkInGetPictureGiftDetailBean.getGiftCoverUrl(),
                            false,
                            0,
                            1,
                            "/userPages/pages/checkIn/checkIn?from=onShareTimeline&target=/userPages/pages/checkIn/checkIn"
                    )
                    .show(getSupportFragmentManager());
        });

        binding.flSave.setOnClickListener(v -> {
            if(XXPermissions.isGrantedPermission(this,PermissionLists.getManageExternalStoragePermission())){
                savePhoto();
            }else{
                // The third argument must match the request key registered below. The dialog's
                // result reaches the permission request only through that key, so changing one
                // string without the other silently breaks saving.
                PhotoPermissionDialog.newInstance(
                        getResources().getString(com.syvavik.oblevia.R.string.tipsShow),
                        getResources().getString(com.syvavik.oblevia.R.string.grantAccessStorageSpaceSaveFiles),
                        "SignWallpaperPerViewActivity_PhotoPermissionDialog_action"
                )
                        .show(getSupportFragmentManager());
            }
        });

        // The result bundle is ignored: any result posted under this key starts the permission
        // request. Because this activity is the lifecycle owner, the listener runs only while the
        // activity is at least started.
        getSupportFragmentManager().setFragmentResultListener("SignWallpaperPerViewActivity_PhotoPermissionDialog_action",
                this, (requestKey, result) -> CommonMethodUtils.requestPermission(getResources().getString(com.syvavik.oblevia.R.string.failedObtainReadAndWritePermission),this, new OnPermissionCallback() {
                    @Override
                    public void onResult(@NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList) {
                        // Only one permission is requested, so an empty denied list means it was
                        // granted. On denial nothing happens here beyond what requestPermission
                        // does with the failure message.
                        if(deniedList.isEmpty()){
                            savePhoto();
                        }
                    }
                },false,PermissionLists.getManageExternalStoragePermission()));

    }


    private void savePhoto() {
        // This saves the bitmap decoded at full size from the photo URL, not the ImageView copy.
        // The file name is the current time in milliseconds.
        if(checkInGetPictureGiftDetailBean == null){
            return;
        }
        // The request is tied to this activity. If the activity is destroyed before loading
        // finishes, the result is not delivered and nothing is written.
        Glide.with(this)
                .asBitmap()
                .load(checkInGetPictureGiftDetailBean.getGiftPhotoUrl())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The file name is the millisecond clock value as a decimal string, so
                        // repeated saves of the same wallpaper produce separate entries.
                        if(ImgUtils.saveImageToGallery(SignWallpaperPerViewActivity.this,
                                resource,
                                System.currentTimeMillis()+"")){
                            CommonMethodUtils.showToast(getResources().getString(com.syvavik.oblevia.R.string.pictureSavedSuccessfully2),SignWallpaperPerViewActivity.this);
                            // Runs only after a successful write; a failed write leaves the screen
                            // open with the failure toast.
                            dismiss();
                        }else{
                            CommonMethodUtils.showToast(getResources().getString(com.syvavik.oblevia.R.string.imageSavingFailure2),SignWallpaperPerViewActivity.this);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A download or decode failure shows the same message as a failed gallery
                        // write, so the user cannot tell the two apart.
                        CommonMethodUtils.showToast(getResources().getString(com.syvavik.oblevia.R.string.imageSavingFailure2),SignWallpaperPerViewActivity.this);
                    }

                    // Left empty because the bitmap is not kept after onResourceReady, so there is
                    // no reference to drop when the target is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
