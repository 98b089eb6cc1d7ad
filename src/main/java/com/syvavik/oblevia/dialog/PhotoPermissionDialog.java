/*
 * Shows a confirmation dialog with a caller-supplied title and message. OK posts an empty fragment
 * result under the caller's action key to the parent fragment manager and closes; Cancel only
 * closes.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syvavik.oblevia.databinding.DialogPhotoPermissionBinding;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;

/**
 * 功能: 相册/拍照权限弹窗
 */
public class PhotoPermissionDialog extends BaseDialogFragment<DialogPhotoPermissionBinding, BaseViewModel> {
    private String title;
    private String content;
    private String action;

    public PhotoPermissionDialog() {
    }

    /**
     * action becomes the fragment-result request key. The caller must listen on the same parent
     * FragmentManager with that key.
     */
    public static PhotoPermissionDialog newInstance(String title, String content, String action) {
        PhotoPermissionDialog fragment = new PhotoPermissionDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            content = args.getString("content");
            action = args.getString("action");
        }
    }

    @Override
    protected DialogPhotoPermissionBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPhotoPermissionBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
    }

    @Override
    protected void initLister() {
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvOK.setOnClickListener(v -> {
            // The result Bundle is empty; receiving the key is the only signal.
            getParentFragmentManager().setFragmentResult(action, new Bundle());
            dismiss();
        });
    }

    @Override
    protected BaseViewModel initViewModel() {
        // No ViewModel; this dialog has no data to load.
        return null;
    }
}
