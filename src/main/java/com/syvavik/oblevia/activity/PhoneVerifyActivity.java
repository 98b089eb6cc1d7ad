/*
 * Verifies the user's current phone number by SMS before opening BindNewPhoneActivity. initData
 * decrypts the stored user info from MMKV and parses it from JSON. The send-code handler reuses
 * that parsed object, so the code always goes to the stored number rather than to anything typed.
 * The verify button is enabled only when the entered code has exactly six characters, and the send
 * control runs a 60-second countdown on its own label.
 */
package com.syvavik.oblevia.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityPhoneVerifyBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.PhoneVerifyActivityViewModel;
import com.google.gson.Gson;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.DateCountDown;
import com.oblevia.common.utils.MMKVStorageUtils;

/**
 * 验证原手机号
 */
public class PhoneVerifyActivity extends BaseActivity<ActivityPhoneVerifyBinding, PhoneVerifyActivityViewModel> {

    /**
     * Parsed once in initData; the send-code handler later reads its number and area code.
     */
    private UserGetUserinfoBean.Data userGetUserinfo;

    @Override
    protected ActivityPhoneVerifyBinding getBinding() {
        return ActivityPhoneVerifyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PhoneVerifyActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(PhoneVerifyActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume so the button matches any code already in the field.
        if (binding.etSms.getText().length() == 6) {
            binding.tvVerify.setEnabled(true);
            binding.tvVerify.setBackgroundResource(R.drawable.bg_radius_c696aad_30dp);
        } else {
            binding.tvVerify.setEnabled(false);
            binding.tvVerify.setBackgroundResource(R.drawable.bg_radius_babcd5_30dp);
        }

        //获取焦点
        binding.etSms.postDelayed(() -> {
            binding.etSms.requestFocus();
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etSms, InputMethodManager.SHOW_IMPLICIT);
        }, 500);
    }

    @Override
    protected void initData() {
        // The stored value is decrypted first, then parsed as JSON.
        String userGetUserinfoStorage = AESUtils.decrypt(MMKVStorageUtils.getString("userGetUserinfo"));
        userGetUserinfo = new Gson().fromJson(userGetUserinfoStorage, UserGetUserinfoBean.Data.class);

        // Shows the area code with a plus, a space, then the number masked by hidePhoneNumber.
        binding.tvPhoneNumber.setText("+" + userGetUserinfo.getUserAreaCode() +
                " " + MethodUtils.hidePhoneNumber(userGetUserinfo.getUserAccnum()));

    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        binding.etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etSms.getText().length() == 6) {
                    binding.tvVerify.setEnabled(true);
                    binding.tvVerify.setBackgroundResource(R.drawable.bg_radius_c696aad_30dp);
                } else {
                    binding.tvVerify.setEnabled(false);
                    binding.tvVerify.setBackgroundResource(R.drawable.bg_radius_babcd5_30dp);
                }
            }
        });

        binding.tvVerify.setOnClickListener(v -> {
            // Disabled while verification runs and re-enabled on either result. On success,
            // BindNewPhoneActivity opens on top without finishing this screen.
            binding.tvVerify.setEnabled(false);
            viewModel.userVerifyCode(binding.etSms.getText().toString()).observe(this, isSuccessful -> {
                if (isSuccessful){
                    startActivity(new Intent(this, BindNewPhoneActivity.class));
                }
                binding.tvVerify.setEnabled(true);
            });
        });

        //获取验证码
        binding.tvGetSms.setOnClickListener(v -> {
            // Sends the code to the stored number and area code.
            viewModel.userSendCode(userGetUserinfo.getUserAccnum(),
                    userGetUserinfo.getUserAreaCode());
            binding.tvGetSms.setEnabled(false);
            binding.tvGetSms.setTextColor(getResources().getColor(R.color.C_A5A9BC, null));

            binding.etSms.requestFocus();
            binding.etSms.postDelayed(() -> {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etSms, InputMethodManager.SHOW_IMPLICIT);
            }, 500);

            //开始倒计时60秒
            dateCountDown = new DateCountDown(0, 0, 0, 60);
            // Each tick rewrites the label as retransmission text plus the seconds in brackets. At
            // all-zero, the getSmsCode label and the enabled state are restored.
            dateCountDown.setCountDownLister((days, hours, minutes, seconds) -> {
                binding.tvGetSms.setText(getResources().getString(R.string.retransmission) + "(" + seconds + ")");
                if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                    binding.tvGetSms.setEnabled(true);
                    binding.tvGetSms.setTextColor(getResources().getColor(R.color.C_696AAD, null));
                    binding.tvGetSms.setText(getResources().getString(R.string.getSmsCode));
                }
            });
            dateCountDown.startRun();
        });
    }
}
