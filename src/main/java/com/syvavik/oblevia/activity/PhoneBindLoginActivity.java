/*
 * Lets a user who arrived with WeChat login data bind a phone number in two steps on one button.
 * The first valid press reveals the SMS widgets and triggers a code request; the second sends the
 * number, code, device ID and the passed WeChat profile to the view model for registration. The
 * button's enabled state and background are recomputed in onResume and in both text watchers: the
 * phone text must be non-empty and, once the SMS field is visible, the code must be six
 * characters. A country-code picker is launched through an activity-result launcher, and a +86
 * code caps the formatted number at 13 characters. A successful registration is posted on
 * EventBus, and this activity's own subscriber then closes it.
 */
package com.syvavik.oblevia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityPhoneBindLoginBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.PhoneBindLoginActivityViewModel;
import com.netease.nis.quicklogin.QuickLogin;
import com.oblevia.common.bean.UserWechatLoginBean;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DateCountDown;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneBindLoginActivity extends BaseActivity<ActivityPhoneBindLoginBinding, PhoneBindLoginActivityViewModel> {

    /**
     * Registered in initListener and used by the area-code row's click handler to open the
     * country-code picker.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Set while afterTextChanged rewrites the number, so that the nested afterTextChanged caused
     * by its own setText returns at once instead of recursing.
     */
    private boolean isUpdating = false;
    /**
     * WeChat profile read from the intent in initData; its nickname, avatar URL, openid and
     * unionid are only read when the registration request is sent.
     */
    private UserWechatLoginBean.Data data;

    @Override
    protected ActivityPhoneBindLoginBinding getBinding() {
        return ActivityPhoneBindLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PhoneBindLoginActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(PhoneBindLoginActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same rule as the number watcher: an empty number disables the button.
        if (TextUtils.isEmpty(binding.etNumber.getText())) {
            binding.tvLogin.setEnabled(false);
            binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_cacdd9_30dp);
        } else {
            binding.tvLogin.setEnabled(true);
            binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_c696aad_30dp);
        }
        // Once the SMS step is shown, the code length alone decides, overriding the number check
        // above.
        if (binding.etSms.getVisibility() == View.VISIBLE) {
            if (binding.etSms.getText().length() == 6) {
                binding.tvLogin.setEnabled(true);
                binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_c696aad_30dp);
            } else {
                binding.tvLogin.setEnabled(false);
                binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_cacdd9_30dp);
            }
        }
    }

    @Override
    protected void initData() {
        if (MethodUtils.checkNightMode(this)) {//黑夜模式
            binding.clParent.setBackgroundResource(R.color.black);
        } else {
            binding.clParent.setBackgroundResource(R.drawable.bg_phone_number_login);
        }
        //接收上个页面传递过来的信息
        data = (UserWechatLoginBean.Data) getIntent().getSerializableExtra("UserWechatLoginBean.Data");

        //获取焦点
        binding.etNumber.requestFocus();
        // The keyboard is requested 500 ms after the field takes focus rather than at once.
        binding.etNumber.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etNumber, InputMethodManager.SHOW_IMPLICIT);
        }, 500);

        // The button label doubles as the step marker: the click handler compares it with
        // getSmsCode to decide whether to request a code or submit.
        binding.tvLogin.setText(getResources().getString(R.string.getSmsCode));
        binding.tvLogin.setEnabled(false);
        binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_cacdd9_30dp);
        binding.etSms.setVisibility(View.GONE);
        binding.tvSeconds.setVisibility(View.GONE);
        binding.tvGetSms.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        binding.ivClose.setOnClickListener(v -> finish());

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The picker returns the chosen prefix in the "phoneNumberCode" extra. For
                    // +86, the limit of 13 is 11 digits plus the two grouping spaces, and text
                    // already longer is cut to its first 13 characters. Any other prefix removes
                    // the limit.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String phoneNumberCode = data.getStringExtra("phoneNumberCode");
                            binding.tvNumberCode.setText(phoneNumberCode);
                            if ("+86".equals(phoneNumberCode)) {
                                binding.etNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                                if (binding.etNumber.getText().length() > 13) {
                                    binding.etNumber.setText(binding.etNumber.getText().toString().substring(0, 13));
                                }
                            } else {
                                binding.etNumber.setFilters(new InputFilter[]{});
                            }
                        }
                    }
                });

        binding.llNumberCode.setOnClickListener(v -> {
            Intent intent = new Intent(this, NumberCodeSelectActivity.class);
            launcher.launch(intent);
        });

        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdating) {
                    return;
                }

                // The length filter is reapplied on every edit from the prefix currently shown.
                if ("+86".equals(binding.tvNumberCode.getText().toString())) {
                    binding.etNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                } else {
                    binding.etNumber.setFilters(new InputFilter[]{});
                }

                String inputText = s.toString();
                // Strips all whitespace and regroups as 3-4-rest by inserting a space before
                // indexes 3 and 7. For example, "13812345678" becomes "138 1234 5678". Every
                // prefix gets this grouping.
                String cleanText = inputText.replaceAll("\\s", "");

                StringBuilder formattedText = new StringBuilder();
                for (int i = 0; i < cleanText.length(); i++) {
                    if (i == 3 || i == 7) {
                        formattedText.append(" ");
                    }
                    formattedText.append(cleanText.charAt(i));
                }

                // The flag must be raised before setText and lowered after it. The cursor is moved
                // to the end because the whole text was replaced.
                isUpdating = true;
                binding.etNumber.setText(formattedText.toString());
                binding.etNumber.setSelection(binding.etNumber.getText().length());
                isUpdating = false;

                // Disabled when the number is empty, or when the SMS field is visible and the code
                // is not exactly six characters.
                if (TextUtils.isEmpty(binding.etNumber.getText())
                        || (binding.etSms.getVisibility() == View.VISIBLE && binding.etSms.getText().length() != 6)) {
                    binding.tvLogin.setEnabled(false);
                    binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_cacdd9_30dp);
                } else {
                    binding.tvLogin.setEnabled(true);
                    binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_c696aad_30dp);
                }
            }
        });

        binding.etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Only the code length is checked here; the number is not rechecked.
                if (binding.etSms.getText().length() == 6) {
                    binding.tvLogin.setEnabled(true);
                    binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_c696aad_30dp);
                } else {
                    binding.tvLogin.setEnabled(false);
                    binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_cacdd9_30dp);
                }
            }
        });

        binding.tvLogin.setOnClickListener(v -> {
            // A +86 number must be exactly 13 characters, that is, 11 digits in the 3-4-4
            // grouping.
            if ("+86".equals(binding.tvNumberCode.getText().toString()) && binding.etNumber.getText().length() != 13) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseEnterPhoneNumber), mContext);
                return;
            }
            // The prefix is passed as an int with the plus removed, so "+86" becomes 86, while the
            // number is passed still formatted with spaces.
            if (!MethodUtils.checkPhoneNumber(binding.etNumber.getText().toString(), Integer.parseInt(binding.tvNumberCode.getText().toString().replace("+", "")))) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseEnterPhoneNumber), mContext);
                return;
            }

            // First step: switch the label to bindLogin, show the code widgets, and simulate a tap
            // on the send-code control. Since the code field is normally empty at this point, the
            // button stays disabled until six characters are typed.
            if (getResources().getString(R.string.getSmsCode).equals(binding.tvLogin.getText())) {
                binding.tvLogin.setText(getResources().getString(R.string.bindLogin));
                if (binding.etSms.getText().length() == 6) {
                    binding.tvLogin.setEnabled(true);
                    binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_c696aad_30dp);
                } else {
                    binding.tvLogin.setEnabled(false);
                    binding.tvLogin.setBackgroundResource(R.drawable.bg_radius_cacdd9_30dp);
                }


                binding.etSms.setVisibility(View.VISIBLE);
                binding.tvSeconds.setVisibility(View.VISIBLE);
                binding.tvGetSms.setVisibility(View.VISIBLE);

                //模拟点击获取验证码按钮
                binding.tvGetSms.performClick();
                return;
            }
            // Disabled while the request runs and re-enabled when the LiveData reports either
            // outcome. The number is sent without spaces and the prefix without its plus.
            binding.tvLogin.setEnabled(false);
            viewModel.userWechatRegistry(binding.etNumber.getText().toString().replaceAll(" ", ""),
                            binding.etSms.getText().toString(),
                            MethodUtils.getAndroidID(this),
                            data.getNickname(),
                            data.getHeadimgurl(),
                            data.getOpenid(),
                            data.getUnionid(),
                            binding.tvNumberCode.getText().toString().replace("+", ""))
                    .observe(this, isSuccessful -> {
                        if (isSuccessful) {
                            // This event also reaches this activity's own subscriber below, which
                            // closes it.
                            EventBus.getDefault().post(new LoginSuccessfulBean());
                        }
                        binding.tvLogin.setEnabled(true);
                    });
        });

        // Requests a code for the current number and prefix, then locks this control until the
        // 60-second countdown reaches zero.
        binding.tvGetSms.setOnClickListener(v -> {
            viewModel.userSendCode(binding.etNumber.getText().toString().replaceAll(" ", ""),
                    binding.tvNumberCode.getText().toString().replace("+", ""));
            binding.tvGetSms.setEnabled(false);
            binding.tvGetSms.setTextColor(getResources().getColor(R.color.C_A5A9BC, null));

            binding.etSms.requestFocus();
            binding.etSms.postDelayed(() -> {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etSms, InputMethodManager.SHOW_IMPLICIT);
            }, 500);
            //开始倒计时60秒
            dateCountDown = new DateCountDown(0, 0, 0, 60);
            // Each tick shows the remaining seconds. At all-zero, the counter is hidden and the
            // control is re-enabled with its active colour.
            dateCountDown.setCountDownLister((days, hours, minutes, seconds) -> {
                binding.tvSeconds.setText(seconds + getResources().getString(R.string.xintongtong_seconds));
                binding.tvSeconds.setVisibility(View.VISIBLE);
                if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                    binding.tvSeconds.setVisibility(View.INVISIBLE);
                    binding.tvGetSms.setEnabled(true);
                    binding.tvGetSms.setTextColor(getResources().getColor(R.color.C_696AAD, null));
                }
            });
            dateCountDown.startRun();
        });
    }


    //登录成功后执行这个事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean loginSuccessfulBean) {
        // Runs on the main thread. It closes the QuickLogin screen and then this one.
        QuickLogin.getInstance().quitActivity();
        finish();
    }
}
