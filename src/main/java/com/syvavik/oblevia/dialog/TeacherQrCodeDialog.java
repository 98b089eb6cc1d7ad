/*
 * Shows an image loaded by Glide from the workCode string and saves a snapshot of it to the
 * gallery on a long press. When the storage permission is already granted, the long press saves at
 * once. Otherwise it shows a PhotoPermissionDialog, whose fragment result under a fixed key starts
 * the real permission request, and savePhoto runs once nothing is denied. savePhoto renders the
 * image view to a bitmap, saves it under a time-based name and dismisses on success. dismiss also
 * closes the helper dialog.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogTeacherQrCodeBinding;
import com.syvavik.oblevia.utils.ImgUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonMethodUtils;

import java.util.List;

/**
 * 展示教师二维码图片的对话框
 */
public class TeacherQrCodeDialog extends BaseDialogFragment<DialogTeacherQrCodeBinding, BaseViewModel> {
    /**
     * Passed to Glide as the load source for the image.
     */
    private String workCode;
    //照片权限对话框
    private PhotoPermissionDialog photoPermissionDialog;

    /**
     * Puts workCode into the arguments so onCreate can restore it after recreation.
     */
    public static TeacherQrCodeDialog newInstance(String workCode) {
        TeacherQrCodeDialog fragment = new TeacherQrCodeDialog();
        Bundle args = new Bundle();
        args.putString("workCode", workCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            workCode = bundle.getString("workCode");
        }
    }

    @Override
    public void dismiss() {
        // The helper dialog is closed too, so it is not left on screen after this one.
        super.dismiss();
        // Null until initData has created the helper dialog.
        if (photoPermissionDialog != null) {
            photoPermissionDialog.dismiss();
        }
    }

    @Override
    protected DialogTeacherQrCodeBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogTeacherQrCodeBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initData() {
        // Created in initData and shown only on a long press without permission; its action string
        // must equal the result key registered in initLister.
        photoPermissionDialog = PhotoPermissionDialog.newInstance(
                getResources().getString(R.string.tipsShow),
                getResources().getString(R.string.grantAccessStorageSpaceSaveFiles),
                "TeacherQrCodeDialog_PhotoPermissionDialog_action"
        );

        // Glide ties the request to the activity's lifecycle; the same placeholder drawable covers
        // both loading and a failed load.
        Glide.with(baseActivity)
                .load(workCode)
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(binding.ivQrCode);
    }

    /**
     * Registers the close button, the helper dialog's result listener and the long-press save; the
     * listener is bound to this fragment's lifecycle, so it stops receiving results once the
     * fragment is destroyed.
     */
    @Override
    protected void initLister() {
        //关闭
        binding.flClose.setOnClickListener(v -> dismiss());

        //动态申请照片权限后事件
        getParentFragmentManager().setFragmentResultListener("TeacherQrCodeDialog_PhotoPermissionDialog_action", this, (requestKey1, result1) -> {
            //动态申请存储读写权限
            CommonMethodUtils.requestPermission(getResources().getString(R.string.failedObtainReadAndWritePermission), requireContext(), new OnPermissionCallback() {
                // Runs after the helper dialog reports back, asking for the same storage
                // permission checked in the long-press handler.
                @Override
                public void onResult(@NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList) {
                    // 判断是否授权成功
                    if (deniedList.isEmpty()) {
                        // Saves only when nothing was denied; on denial nothing happens and the
                        // dialog stays open.
                        savePhoto();
                    }

                }
            }, false, PermissionLists.getManageExternalStoragePermission());
        });

        //保存图片
        binding.llParent.setOnLongClickListener(v -> {
            //判断存储权限是否被授予
            if (XXPermissions.isGrantedPermission(baseActivity, PermissionLists.getManageExternalStoragePermission())) {
                // Permission already held, so the helper dialog is skipped.
                savePhoto();
            } else {
                //申请权限
                photoPermissionDialog.show(getParentFragmentManager());
            }
            // Returning false leaves the long press unconsumed, so the view may still deliver a
            // click when the finger lifts.
            return false;
        });
    }

    /**
     * 保存照片
     */
    private void savePhoto() {
        //保存图片至手机
        if (ImgUtils.saveImageToGallery(baseActivity, ImgUtils.getCacheBitmapFromView(binding.ivQrCode), System.currentTimeMillis() + "")) {
            // The file name is the current time in milliseconds as a decimal string.
            CommonMethodUtils.showToast(getResources().getString(R.string.pictureSavedSuccessfully), baseActivity);
            // Closes the dialog only after a successful save; after a failure it stays open so the
            // user can long-press again.
            dismiss();
        } else {
            CommonMethodUtils.showToast(getResources().getString(R.string.imageSavingFailure), baseActivity);
        }
    }
}
