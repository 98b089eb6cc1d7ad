/*
 * Shows an explanation with a logo while one runtime permission is requested, and reports whether
 * it was granted. The factory stores the texts, a logo Bitmap, the IPermission, a failure message
 * and an action key in the arguments. onCreate reads them back, and initData fills the views and
 * immediately starts the request through CommonMethodUtils.requestPermission. When the callback
 * returns, it publishes a boolean "permission" under the action key and dismisses; there are no
 * buttons to press.
 */
package com.syvavik.oblevia.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syvavik.oblevia.databinding.DialogRequestPermissionBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.base.IPermission;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonMethodUtils;

import java.util.List;

/**
 * 请求权限对话框
 */
public class RequestPermissionDialog extends BaseDialogFragment<DialogRequestPermissionBinding, BaseViewModel> {
    private String title;
    private String content;
    private Bitmap logo;
    private IPermission permission;
    private String errorMessage;
    private String action;

    /**
     * 请求权限对话框
     *
     * @param title        标题
     * @param content      提示内容
     * @param logo         展示的logo
     * @param permission   请求权限
     * @param errorMessage 异常消息
     * @param action       关联id
     * @return 对话框对象
     */
    public static RequestPermissionDialog newInstance(String title, String content, Bitmap logo, IPermission permission, String errorMessage, String action) {
        RequestPermissionDialog fragment = new RequestPermissionDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putParcelable("logo", logo);
        // Storing it with putParcelable requires IPermission to be Parcelable, so the chosen
        // permission survives recreation along with the other arguments.
        args.putParcelable("permission", permission);
        args.putString("errorMessage", errorMessage);
        args.putString("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
            // Reads from getArguments() again, which returns the same bundle checked above.
            logo = getArguments().getParcelable("logo");
            permission = bundle.getParcelable("permission");
            errorMessage = bundle.getString("errorMessage");
            action = bundle.getString("action");
        }
    }

    @Override
    protected DialogRequestPermissionBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogRequestPermissionBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        // A null logo leaves the image view empty.
        binding.ivDevice.setImageBitmap(logo);

        // The request starts as soon as the views are filled, so the dialog's explanation is on
        // screen while the system prompt is shown; errorMessage and the permission are passed
        // through unchanged.
        CommonMethodUtils.requestPermission(errorMessage, requireContext(), new OnPermissionCallback() {
            @Override
            public void onResult(@NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList) {
                // 对话框已不在界面上时不再回传结果
                if (!isAdded()) {
                    // getParentFragmentManager throws IllegalStateException once the fragment is
                    // detached, so a late callback has to stop here.
                    return;
                }

                Bundle result = new Bundle();
                // True only when no permission was denied; with the single permission requested
                // here that means it was granted.
                result.putBoolean("permission", deniedList.isEmpty());
                // Listeners registered on the action key read the boolean stored under
                // "permission".
                getParentFragmentManager().setFragmentResult(action, result);

                dismiss();
            }
        },false,permission);
    }

    /**
     * No click handlers; this class dismisses itself only from the permission callback.
     */
    @Override
    protected void initLister() {

    }
}
