/*
 * Collects a new phone number with its area code, formats and checks it, then passes it to
 * BindNewPhoneVerifyActivity. The area code comes back from NumberCodeSelectActivity through
 * launcher, and changing it clears the number. For "+86", input is limited to 13 characters and
 * the TextWatcher regroups digits as 3-4-4, using isUpdating to ignore its own edits. The send
 * button is enabled only while the number field has text.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityBindNewPhoneBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.PhoneVerifyActivityViewModel;
import com.oblevia.common.utils.CommonMethodUtils;

public class BindNewPhoneActivity extends BaseActivity<ActivityBindNewPhoneBinding, PhoneVerifyActivityViewModel> {
    /**
     * Set around the setText in afterTextChanged, which fires the watcher again; the nested call
     * returns at once.
     */
    private boolean isUpdating;
    /**
     * Registered in initListener, so that method must run while the activity is being created, as
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> launcher;

    @NonNull
    @Override
    protected ActivityBindNewPhoneBinding getBinding() {
        return ActivityBindNewPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected PhoneVerifyActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(PhoneVerifyActivityViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs the send button with the field each time the screen returns, for example after
        // the verify screen.
        if (TextUtils.isEmpty(binding.etPhoneNumber.getText())) {
            binding.tvSendCode.setEnabled(false);
            binding.tvSendCode.setBackgroundResource(R.drawable.bg_radius_babcd5_30dp);
        } else {
            binding.tvSendCode.setEnabled(true);
            binding.tvSendCode.setBackgroundResource(R.drawable.bg_radius_c696aad_30dp);
        }
        // 延迟显示键盘，等待UI渲染完成
        binding.etPhoneNumber.postDelayed(() -> {
            binding.etPhoneNumber.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etPhoneNumber, InputMethodManager.SHOW_IMPLICIT);
        }, 500);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // 注册 ActivityResultLauncher
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // The "phoneNumberCode" extra holds an area code such as "+86".
                            // Nothing changes if it matches the code already shown.
                            String s = data.getStringExtra("phoneNumberCode");
                            if (!s.equals(binding.tvNumberCode.getText().toString())) {
                                // Posted, so it runs after tvNumberCode is set below. The watcher
                                // fired by setText("") therefore already sees the new code.
                                binding.etPhoneNumber.post(() -> {
                                    binding.etPhoneNumber.setText("");
                                    // 限制手机号输入框长度
                                    if ("+86".equals(s)) {
                                        // 13 is 11 digits plus the two spaces the watcher inserts.
                                        InputFilter[] filters = {new InputFilter.LengthFilter(13)};
                                        binding.etPhoneNumber.setFilters(filters);
                                    } else {
                                        binding.etPhoneNumber.setFilters(new InputFilter[]{});
                                    }
                                });

                                binding.tvNumberCode.setText(s);
                            }
                        }
                    }
                }
        );
        binding.llNumberCode.setOnClickListener(v -> {
            // 跳转到国家区号选择
            Intent intent = new Intent(this, NumberCodeSelectActivity.class);
            launcher.launch(intent);
        });

        // 手机号的监听
        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdating) return;
                if ("+86".equals(binding.tvNumberCode.getText().toString())) {
                    InputFilter[] filters = {new InputFilter.LengthFilter(13)};
                    binding.etPhoneNumber.setFilters(filters);
                } else {
                    binding.etPhoneNumber.setFilters(new InputFilter[]{});
                }
                // Strips spaces, then inserts a space before positions 3 and 7, so "13812345678"
                // becomes "138 1234 5678". This grouping applies to every area code.
                String input = s.toString().replaceAll("\\s", ""); // 去掉空格
                StringBuilder formatted = new StringBuilder();

                for (int i = 0; i < input.length(); i++) {
                    if (i == 3 || i == 7) formatted.append(" ");
                    formatted.append(input.charAt(i));
                }

                isUpdating = true;
                binding.etPhoneNumber.setText(formatted.toString());
                // Moves the cursor to the end, because setText resets it.
                binding.etPhoneNumber.setSelection(binding.etPhoneNumber.getText().length());
                isUpdating = false;

                if (TextUtils.isEmpty(binding.etPhoneNumber.getText())) {
                    binding.tvSendCode.setEnabled(false);
                    binding.tvSendCode.setBackgroundResource(R.drawable.bg_radius_babcd5_30dp);
                } else {
                    binding.tvSendCode.setEnabled(true);
                    binding.tvSendCode.setBackgroundResource(R.drawable.bg_radius_c696aad_30dp);
                }
            }
        });

        // 发送验证码
        binding.tvSendCode.setOnClickListener(v -> {
            if ("+86".equals(binding.tvNumberCode.getText().toString())) {
                // For "+86", the formatted text must be exactly 13 characters, that is 11 digits.
                if (binding.etPhoneNumber.getText().length() != 13) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.pleaseEnterPhoneNumber), mContext);
                    return;
                }
            }
            // The area code is parsed with "+" removed ("+86" → 86). The number is passed with its
            // spaces.
            if (!MethodUtils.checkPhoneNumber(binding.etPhoneNumber.getText().toString(), Integer.parseInt(binding.tvNumberCode.getText().toString().replace("+", "")))) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseEnterPhoneNumber), mContext);
                return;
            }

            Intent intent = new Intent(this, BindNewPhoneVerifyActivity.class);
            // Spaces are removed before the number and code are passed on, so "138 1234 5678" is
            // sent as "13812345678".
            intent.putExtra("phoneNumber", binding.etPhoneNumber.getText().toString().replaceAll(" ", ""));
            intent.putExtra("userAreaCode", binding.tvNumberCode.getText().toString().replace("+", ""));
            startActivity(intent);
        });

    }
}
