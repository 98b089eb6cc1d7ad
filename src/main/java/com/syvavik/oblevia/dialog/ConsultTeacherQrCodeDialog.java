/*
 * A dialog that shows a QR image loaded from a URL with Glide and saves it to the gallery on long
 * press. If the storage-management permission is missing, a prepared PhotoPermissionDialog is
 * shown first. Its result, received under a fixed request key, starts the system permission
 * request, and the save runs when nothing is denied. A successful save closes this dialog, and
 * closing also dismisses the permission dialog.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogConsultTeacherQrCodeBinding;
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
 * 咨询老师二维码弹框
 */
public class ConsultTeacherQrCodeDialog extends BaseDialogFragment<DialogConsultTeacherQrCodeBinding, BaseViewModel> {
    private String qrCodeUrl;//二维码图片地址
    /**
     * Created in initData, before any long press can show it; dismissed together with this dialog.
     */
    private PhotoPermissionDialog photoPermissionDialog;


    public static ConsultTeacherQrCodeDialog newInstance(String qrCodeUrl) {
        ConsultTeacherQrCodeDialog fragment = new ConsultTeacherQrCodeDialog();
        Bundle args = new Bundle();
        args.putString("qrCodeUrl", qrCodeUrl);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            qrCodeUrl = bundle.getString("qrCodeUrl");
        }

    }

    @Override
    public void dismiss() {
        // Also closes the companion permission dialog so it does not stay on screen after this
        // one.
        super.dismiss();
        if(null!=photoPermissionDialog){
            photoPermissionDialog.dismiss();
        }

    }

    @Override
    protected DialogConsultTeacherQrCodeBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogConsultTeacherQrCodeBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initData() {

        // The third argument is the result key; it must equal the key registered in initLister.
        photoPermissionDialog = PhotoPermissionDialog.newInstance(getResources().getString(R.string.tipsShow), getResources().getString(R.string.grantAccessStorageSpaceSaveFiles),
                "TeacherQrCodeDialog_PhotoPermissionDialog_action");

        // The same placeholder is shown while loading and when loading fails.
        Glide.with(baseActivity).load(qrCodeUrl)
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(binding.ivQrCode);

    }

    @Override
    protected void initLister() {

        binding.flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Bound to this fragment's lifecycle, so results are delivered only while this dialog is
        // active.
        getParentFragmentManager().setFragmentResultListener("TeacherQrCodeDialog_PhotoPermissionDialog_action", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {


                CommonMethodUtils.requestPermission(getResources().getString(R.string.failedObtainReadAndWritePermission), requireContext(), new OnPermissionCallback() {
                    @Override
                    public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                        // Saves only when every requested permission was granted; otherwise
                        // nothing happens here.
                        if (deniedList.isEmpty()) {
                            savePhoto();
                        }
                    }
                }, false, PermissionLists.getManageExternalStoragePermission());
            }
        });

        binding.llParent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (XXPermissions.isGrantedPermission(baseActivity, PermissionLists.getManageExternalStoragePermission())) {
                    savePhoto();
                } else {
                    photoPermissionDialog.show(getParentFragmentManager());
                }

                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    //保存
    private void savePhoto() {
        // The saved bitmap is captured from the ImageView, so whatever it displays is what gets
        // saved, including the placeholder if loading failed; the current time in milliseconds is
        // passed as the name.
        if (ImgUtils.saveImageToGallery(baseActivity, ImgUtils.getCacheBitmapFromView(binding.ivQrCode), System.currentTimeMillis() + "")) {
            CommonMethodUtils.showToast(getResources().getString(R.string.pictureSavedSuccessfully), baseActivity);
            dismiss();
        } else {
            CommonMethodUtils.showToast(getResources().getString(R.string.imageSavingFailure), baseActivity);
        }
    }
}
