/*
 * Runs the verification step of binding a new phone. The number and area code arrive as extras,
 * with the area code under the key "userAreaCode", and an SMS code is requested automatically as
 * soon as the screen opens. The commit button is enabled only while the code field holds exactly
 * six characters; onResume and the text watcher both apply this rule. Submitting sends the number,
 * code and area code to userUpdatePhone, and on success opens BindNewPhoneSuccessfulActivity. The
 * resend button stays disabled during a 60-second DateCountDown.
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
import com.syvavik.oblevia.databinding.ActivityBindNewPhoneVerifyBinding;
import com.syvavik.oblevia.viewmodel.PhoneVerifyActivityViewModel;
import com.oblevia.common.utils.DateCountDown;

public class BindNewPhoneVerifyActivity extends BaseActivity<ActivityBindNewPhoneVerifyBinding, PhoneVerifyActivityViewModel> {
    private String phoneNumber;
    private String areaCode;

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected ActivityBindNewPhoneVerifyBinding getBinding() {
        return ActivityBindNewPhoneVerifyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PhoneVerifyActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(PhoneVerifyActivityViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeating the length check here makes the button match whatever the field already holds
        // when the screen returns, not only the text after an edit.
        if (binding.etSms.getText().length() == 6) {
            binding.tvCommit.setEnabled(true);
            binding.tvCommit.setBackgroundResource(R.drawable.bg_radius_c696aad_30dp);//有效状态
        } else {
            binding.tvCommit.setEnabled(false);
            binding.tvCommit.setBackgroundResource(R.drawable.bg_radius_babcd5_30dp);//无效状态
        }
        // The 500 ms delay lets the window settle before the field takes focus and the keyboard is
        // asked to show.
        binding.etSms.postDelayed(() -> {
            binding.etSms.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etSms, InputMethodManager.SHOW_IMPLICIT);
        }, 500);
    }

    @Override
    protected void initData() {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        // The extra is read under "userAreaCode" but forwarded to the success screen under
        // "areaCode".
        areaCode = getIntent().getStringExtra("userAreaCode");
        // post defers the click to the message queue, so it runs after initListener has attached
        // the tvGetSms listener that actually sends the code.
        binding.tvGetSms.post(() -> binding.tvGetSms.performClick());//自动获取验证码
    }

    @Override
    protected void initListener() {

        binding.ivBack.setOnClickListener(v -> finish());

        binding.etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The rule counts characters: "12345" disables the button and "123456" enables it,
                // with the matching background in each case.
                if (binding.etSms.getText().length() == 6) {
                    binding.tvCommit.setEnabled(true);
                    binding.tvCommit.setBackgroundResource(R.drawable.bg_radius_c696aad_30dp);//有效状态
                } else {
                    binding.tvCommit.setEnabled(false);
                    binding.tvCommit.setBackgroundResource(R.drawable.bg_radius_babcd5_30dp);//无效状态
                }
            }
        });

        binding.tvCommit.setOnClickListener(v -> {
            // Disabling the button before the request starts blocks a second submit while the
            // update is pending.
            binding.tvCommit.setEnabled(false);
            viewModel.userUpdatePhone(phoneNumber, binding.etSms.getText().toString(),areaCode).observe(this, aBoolean -> {
                if (aBoolean) {
                    Intent intent = new Intent(BindNewPhoneVerifyActivity.this, BindNewPhoneSuccessfulActivity.class);
                    intent.putExtra("phoneNumber", phoneNumber);
                    intent.putExtra("areaCode", areaCode);
                    startActivity(intent);
                }
                // The button is re-enabled after every result, failed or successful, so the user
                // can try again with a corrected code.
                binding.tvCommit.setEnabled(true);
            });
        });

        binding.tvGetSms.setOnClickListener(v -> {
            // The code request is sent first, and then the button is disabled so it cannot be
            // pressed again until the countdown ends.
            viewModel.userSendCode(phoneNumber,areaCode);
            binding.tvGetSms.setEnabled(false);
            binding.tvGetSms.setTextColor(getResources().getColor(R.color.C_A5A9BC, null));
            binding.etSms.requestFocus();
            binding.etSms.postDelayed(() -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etSms, InputMethodManager.SHOW_IMPLICIT);
            }, 500);
            //1分钟倒计时
            dateCountDown = new DateCountDown(0, 0, 0, 60);
            // The label shows only the second component of each tick. When day, hour, minute and
            // second all reach zero, the button is re-enabled and gets back its color and the
            // get-code text.
            dateCountDown.setCountDownLister((day, hour, minute, second) -> {
                binding.tvGetSms.setText(getResources().getString(R.string.retransmission) + "(" + second + ")");//修改文字
                if (day == 0 && hour == 0 && minute == 0 && second == 0) {
                    //倒计时结束
                    binding.tvGetSms.setEnabled(true);
                    binding.tvGetSms.setTextColor(getResources().getColor(R.color.C_696AAD, null));
                    binding.tvGetSms.setText(getResources().getString(R.string.getSmsCode));//修改文字
                }
            });
            // Each press creates a new DateCountDown in the dateCountDown field. While it runs,
            // the disabled button keeps two countdowns from overlapping through taps.
            dateCountDown.startRun();
        });
    }
}
