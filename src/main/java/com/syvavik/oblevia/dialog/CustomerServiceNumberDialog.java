/*
 * A bottom sheet that shows the official customer-service phone number, fetched through the
 * activity-scoped GroupServiceActivityViewModel and displayed as three groups of 3, 4 and 4
 * characters. Tapping the number either fetches it again, when the failure text is shown, or opens
 * the system dialer with the number. Back-key handling and the slide-out dismiss follow the same
 * keyboard-first pattern as the other bottom sheets.
 */
package com.syvavik.oblevia.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogCustomerServiceNumberBinding;
import com.syvavik.oblevia.viewmodel.GroupServiceActivityViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.utils.CommonMethodUtils;

public class CustomerServiceNumberDialog extends BaseDialogFragment<DialogCustomerServiceNumberBinding, GroupServiceActivityViewModel> {

    @Override
    protected DialogCustomerServiceNumberBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogCustomerServiceNumberBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected GroupServiceActivityViewModel initViewModel() {
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(GroupServiceActivityViewModel.class);
    }

    @Override
    public void dismiss() {
        hideKeyboard();
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llParent, () -> CustomerServiceNumberDialog.super.dismiss());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // The first back key-up closes the keyboard if it is open; otherwise it dismisses.
            // Only the key-up is consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                if (isKeyboardVisible()) {
                    hideKeyboard();
                } else {
                    dismiss();
                }

                return true;
            }
            return false;
        });
        return dialog;
    }

    @Override
    protected void initData() {
        CommonMethodUtils.rootViewTranslationY(binding.llParent);
        commonGetTeamServicePhone();
    }

    @Override
    protected void initLister() {
        binding.tvClose.setOnClickListener(view -> dismiss());

        binding.tvPhoneNumber.setOnClickListener(view -> {
            // When the shown text equals the failure string resource, the tap fetches again
            // instead of dialing.
            if (getResources().getString(R.string.failedObtainClickRetry).equals(binding.tvPhoneNumber.getText().toString())) {
                commonGetTeamServicePhone();
            } else {
                //调用系统打电话界面
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Strips the spaces inserted by formatString so the tel: URI holds only the
                // number's characters.
                Uri data = Uri.parse("tel:" + binding.tvPhoneNumber.getText().toString().replaceAll(" ", ""));
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取官方客服电话
     */
    private void commonGetTeamServicePhone() {
        // Every emitted value is regrouped by formatString before it is displayed.
        viewModel.commonGetTeamServicePhone().observe(this, phone -> {
            binding.tvPhoneNumber.setText(formatString(phone));
        });
    }

    /**
     * Forces the string to exactly 11 characters, then splits it 3-4-4. For example, "1380013" (7
     * characters) becomes "1380013****" and is shown as "138 0013 ****".
     */
    private String formatString(String str) {
        if (str.length() < 11) {
            //不足11位用*补齐
            String result = String.format("%-11s", str).replace(' ', '*');
            str = result;
        }

        // Characters beyond the eleventh are dropped, so the substrings below always have 11
        // characters to work with.
        if (str.length() > 11) {
            str = str.substring(0, 11);
        }
        //截取前三位
        String firstThreeDigits = str.substring(0, 3);
        //截取第四到第七位
        String fourthToSeventhDigits = str.substring(3, 7);

        //截取第八位到第十一位
        String eighthToEleventhDigits = str.substring(7, 11);

        return firstThreeDigits + " " + fourthToSeventhDigits + " " + eighthToEleventhDigits;
    }
}
