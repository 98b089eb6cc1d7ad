/*
 * Lets the user change their nickname and avatar, and saves the result through the view model. A
 * picked image goes through a size check under 5 MB, is copied into the app cache, and is cropped
 * by uCrop into a square of at most 512×512 written to cacheFileDir + Constants.USER_PICTURE. The
 * save button either uploads that file and posts the returned string in an EventBus map, or posts
 * an empty string for a name-only change. eventBusHashMap, subscribed to that map type, then calls
 * userUpdateInfo and finishes on success. isAvatar selects between the two paths, and onDestroy
 * deletes the temporary copy, plus the cropped file unless the update with it succeeded.
 */
package com.syvavik.oblevia.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityAvatarModificationBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.AvatarModificationActivityViewModel;
import com.google.gson.Gson;
import com.luck.picture.lib.R;
import com.yalantis.ucrop.UCrop;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改头像
 */
public class AvatarModificationActivity extends BaseActivity<ActivityAvatarModificationBinding, AvatarModificationActivityViewModel> {
    /**
     * Becomes true only after a successful crop in onActivityResult and is never reset. It picks
     * the upload path on save and keeps the save button enabled whatever the name.
     */
    private boolean isAvatar;
    /**
     * Private copy of the picked image in getCacheDir(). It is replaced on each pick and removed
     * in onDestroy.
     */
    private File tempHeadFile; // 从相册选择的原图
    /**
     * Set once the update with a new avatar succeeds. From then on onDestroy keeps the cropped
     * file in cacheFileDir.
     */
    private boolean isUploaded; //图片上传成功

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as registerForActivityResult requires. Cancelled picks and results
     * without a URI are ignored.
     */
    private final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() != Activity.RESULT_OK
                        || result.getData() == null) {
                    return;
                }

                Uri uri = result.getData().getData();
                if (uri == null) {
                    return;
                }
                handlePickedImage(uri);
            }
    );

    @NonNull
    @Override
    protected ActivityAvatarModificationBinding getBinding() {
        return ActivityAvatarModificationBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    protected AvatarModificationActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(AvatarModificationActivityViewModel.class);
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cropped file survives only after a successful avatar update, so the next initData
        // shows it instead of the remote picture.
        if (!isUploaded) {
            File file = new File(cacheFileDir + Constants.USER_PICTURE);
            if (file.exists()) {
                file.delete();
            }
        }
        if (tempHeadFile != null && tempHeadFile.exists()) {
            tempHeadFile.delete();
        }
    }

    /**
     * Profile parsed in initData. It supplies the original name for change detection and the
     * current picture URL for name-only saves.
     */
    private UserGetUserinfoBean.Data userGetUserinfo;

    @Override
    protected void initData() {
        // The profile is stored encrypted in MMKV, so it is decrypted before Gson parses it. All
        // later uses of userGetUserinfo depend on this parse.
        String userGetUserinfoStr = MMKVStorageUtils.getString("userGetUserinfo");
        String json = AESUtils.decrypt(userGetUserinfoStr);
        UserGetUserinfoBean.Data userGetUserinfoBean = new Gson().fromJson(json, UserGetUserinfoBean.Data.class);
        userGetUserinfo = userGetUserinfoBean;

        binding.etName.setText(userGetUserinfo.getUserName());
        // Prefers the locally kept cropped avatar over the remote URL. Both caches are skipped
        // because the local path stays the same while its contents change.
        File file = new File(cacheFileDir + Constants.USER_PICTURE);

        if (file.exists()) {
            Glide.with(this).load(file.getAbsoluteFile())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.ps_image_placeholder)
                    .error(R.drawable.ps_image_placeholder)
                    .into(binding.ivHead);
        } else {
            Glide.with(this).load(userGetUserinfo.getUserPicture())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.ps_image_placeholder)
                    .error(R.drawable.ps_image_placeholder)
                    .into(binding.ivHead);
        }

        MethodUtils.setEditTextInputSpaceAndFeed(binding.etName, 15);
        // Save starts disabled and is enabled only by a name change or a successful crop.
        binding.tvSave.setEnabled(false);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        binding.ivHead.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivHead);
            // 选择图片
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            pickImageLauncher.launch(Intent.createChooser(intent, null));

        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After a crop, any edit keeps save enabled. Otherwise save is enabled only while
                // the text differs from the stored name: with "Ann" stored, typing "Anna" enables
                // it and going back to "Ann" disables it again.
                if (isAvatar) {
                    binding.tvSave.setEnabled(true);
                    binding.tvSave.setBackgroundResource(com.syvavik.oblevia.R.drawable.bg_radius_c696aad_30dp);
                } else {
                    // 判断名字是否修改
                    String name = binding.etName.getText().toString();
                    if (name.equals(userGetUserinfo.getUserName())) {
                        binding.tvSave.setEnabled(false);
                        binding.tvSave.setBackgroundResource(com.syvavik.oblevia.R.drawable.bg_radius_babcd5_30dp);
                    } else {
                        binding.tvSave.setEnabled(true);
                        binding.tvSave.setBackgroundResource(com.syvavik.oblevia.R.drawable.bg_radius_c696aad_30dp);
                    }
                }
            }
        });
        binding.tvSave.setOnClickListener(v -> {
            // An empty nickname blocks both the avatar and the name-only save.
            if (TextUtils.isEmpty(binding.etName.getText())) {
                CommonMethodUtils.showToast(getResources().getString(com.syvavik.oblevia.R.string.nicknamesCannotBeEmpty), this);
                return;
            }
            // 保存
            if (isAvatar) {
                setLoadDialogMsg(getResources().getString(com.syvavik.oblevia.R.string.uploadingProfilePicture));
                showLoadDialog();
                // Uploads the cropped file from the fixed path. An empty result posts nothing, and
                // the dialog is dismissed either way.
                viewModel.commonUploadFile(1, new File(cacheFileDir + Constants.USER_PICTURE))
                        .observe(this, s -> {
                            if (!TextUtils.isEmpty(s)) {
                                // 修改资料
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("AvatarModificationActivity_userUpdateInfo", s);
                                EventBus.getDefault().post(hashMap);
                            }
                            dismiss();
                        });
            } else {
                // Name-only save posts an empty value. eventBusHashMap replaces it with the
                // existing picture URL.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("AvatarModificationActivity_userUpdateInfo", "");
                EventBus.getDefault().post(hashMap);

            }
        });
    }

    /**
     * @description 处理用户选择的图片，检查大小并进入裁剪流程
     * @param sourceUri 用户选择的图片 URI
     */
    private void handlePickedImage(Uri sourceUri) {
        // getFileSize returns 0 when the size is unknown, so such images pass. The limit is
        // 5,242,880 bytes, and an image of exactly that size is rejected.
        long fileSize = getFileSize(sourceUri);
        if (fileSize >= 5 * 1024 * 1024) {
            CommonMethodUtils.showToast(getResources().getString(com.syvavik.oblevia.R.string.imageSizeCannotExceed), this);
            return;
        }
        // Deletes the previous pick's copy before making a new one, so only one temporary file
        // exists at a time.
        if (tempHeadFile != null && tempHeadFile.exists()) {
            tempHeadFile.delete();
        }
        tempHeadFile = copyUriToFile(sourceUri);
        if (tempHeadFile == null) {
            return;
        }

        // Every crop writes to the same path, overwriting any earlier result.
        File outputFile = new File(cacheFileDir + Constants.USER_PICTURE);

        // 创建父级目录
        if (outputFile.getParentFile() != null && !outputFile.getParentFile().exists()) {
            outputFile.getParentFile().mkdir();
        }

        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setShowCropGrid(false);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCropFrameColor(getResources().getColor(com.syvavik.oblevia.R.color.transparent, null));
        options.setDimmedLayerColor(getResources().getColor(com.syvavik.oblevia.R.color.C_cc15182d, null));
        options.setCompressionQuality(100);
        options.setHideBottomControls(true);
        options.setStatusBarLight(false);
        options.setToolbarColor(getResources().getColor(com.syvavik.oblevia.R.color.black, null));
        options.setToolbarWidgetColor(getResources().getColor(com.syvavik.oblevia.R.color.white, null));

        // Crops to 1:1 with a 512×512 maximum and saves as JPEG at quality 100. start(this)
        // returns the result to onActivityResult with UCrop.REQUEST_CROP.
        UCrop.of(Uri.fromFile(tempHeadFile), Uri.fromFile(outputFile))
                .withAspectRatio(1, 1)
                .withMaxResultSize(512, 512)
                .withOptions(options)
                .start(this);
    }

    /**
     * @description 获取 Uri 对应文件大小，用于限制可上传图片大小
     * @param uri 文件 URI
     * @return 文件大小，无法获取时返回 0
     */
    private long getFileSize(Uri uri) {
        // Stays 0 when the cursor is null or empty, the SIZE column is absent or null, or the
        // query throws.
        long fileSize = 0;
        try {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                        fileSize = cursor.getLong(sizeIndex);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileSize;
    }

    /**
     * @description 将用户选择的图片复制到当前应用缓存目录，供 uCrop 读取
     * @param sourceUri 用户选择的图片 URI
     * @return 临时图片文件，复制失败返回 null
     */
    private File copyUriToFile(Uri sourceUri) {
        // The millisecond timestamp gives each pick its own name in the app cache directory,
        // separate from cacheFileDir.
        File outputFile = new File(getCacheDir(),
                "avatar_pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream inputStream = getContentResolver().openInputStream(sourceUri);
             OutputStream outputStream = new FileOutputStream(outputFile)) {
            if (inputStream == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int length;
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            return outputFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the crop request is handled on success. The error toast shows for RESULT_ERROR
        // whatever the request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                // 替换图片
                String path = cacheFileDir + Constants.USER_PICTURE;
                // Caches are bypassed because the path is the same one shown before; without this,
                // the old image could be displayed.
                Glide.with(this).load(path).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ps_image_placeholder)
                        .error(R.drawable.ps_image_placeholder)
                        .into(binding.ivHead);
                // From here on, save uses the upload path for the rest of this activity's life.
                isAvatar = true;
                binding.tvSave.setEnabled(true);
                binding.tvSave.setBackgroundResource(com.syvavik.oblevia.R.drawable.bg_radius_c696aad_30dp);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            CommonMethodUtils.showToast(getResources().getString(com.syvavik.oblevia.R.string.croppingFailure), this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusHashMap(HashMap<String, String> map) {
        // Maps without this key return early, so other HashMap events are ignored.
        String stringExtra = map.get("AvatarModificationActivity_userUpdateInfo");
        // 修改资料
        if (stringExtra == null) {
            return;
        }
        if (isAvatar) {
            // This stays false until the update succeeds, so a failed request drops the cropped file.
            isUploaded = false;
        } else {
            // A name-only update resends the current picture URL, so the avatar is unchanged.
            stringExtra = userGetUserinfo.getUserPicture();
        }
        viewModel.userUpdateInfo(binding.etName.getText().toString(), stringExtra)
                .observe(this, isSuccess -> {
                    if (isSuccess) {
                        // Set only on the avatar path, so onDestroy keeps the cropped file only
                        // when it was actually saved.
                        isUploaded = isAvatar;
                        finish();
                    }
                });
    }
}
