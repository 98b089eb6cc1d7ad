/*
 * Lets the user write a text evaluation of a consultation and submit it. Intent extras supply the
 * consultation and record ids along with the counselor's avatar, name and source type, which fill
 * the header. A text watcher enables the submit button only while the input has text. Submitting
 * sends both ids and the text through the view model; on a true result the screen shows a toast,
 * closes, and posts a success event on the default EventBus.
 */
package com.syvavik.oblevia.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityConsultEvaluateBinding;
import com.syvavik.oblevia.eventbusbean.ConsultEvaluateActivitySuccessBean;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ConsultProcessedActivityViewModel;
import com.luck.picture.lib.R;
import com.oblevia.common.utils.CommonMethodUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价咨询活动页面
 */
public class ConsultEvaluateActivity extends BaseActivity<ActivityConsultEvaluateBinding, ConsultProcessedActivityViewModel> {

    /**
     * 咨询记录id
     */
    private int recordConsultid;

    /**
     * 记录id
     */
    private int recordId;

    /**
     * 咨询师头像
     */
    private String consultHomeurl;

    /**
     * 咨询师名字
     */
    private String consultName;

    /**
     * 咨询师咨询来源
     */
    private String consultZxtype;

    @Override
    protected ActivityConsultEvaluateBinding getBinding() {
        return ActivityConsultEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ConsultProcessedActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ConsultProcessedActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Missing int extras default to 0, and missing string extras arrive as null and are used as
     * they are.
     */
    @Override
    protected void initData() {

        //咨询记录id
        recordConsultid = getIntent().getIntExtra("recordConsultid", 0);

        //记录id
        recordId = getIntent().getIntExtra("recordId", 0);

        //咨询师头像
        consultHomeurl = getIntent().getStringExtra("consultHomeurl");

        //咨询师名字
        consultName = getIntent().getStringExtra("consultName");

        //获取咨询师咨询来源
        consultZxtype = getIntent().getStringExtra("consultZxtype");

        // The placeholder shows while the avatar loads, and the same drawable stays when loading
        // fails, including when consultHomeurl is null.
        Glide.with(this).load(consultHomeurl)
                .placeholder(R.drawable.ps_image_placeholder)
                .error(R.drawable.ps_image_placeholder)
                .into(binding.ivHead);

        binding.tvName.setText(consultName);
        binding.ivType.setImageResource(MethodUtils.getConsultZxtypeID(this, consultZxtype));
        //禁止发布
        binding.tvCommit.setEnabled(false);
        // The button starts disabled so an empty evaluation cannot be sent before the text watcher
        // first runs.
        binding.tvCommit.setBackgroundResource(com.syvavik.oblevia.R.drawable.bg_radius_babcd5_30dp);
    }


    @Override
    protected void initListener() {

        //退出
        binding.ivBack.setOnClickListener(view -> finish());

        //输入框监听
        binding.eyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty only checks for zero length, so input of a single space still
                // enables the button.
                if (TextUtils.isEmpty(s)) {
                    //禁止发布
                    binding.tvCommit.setEnabled(false);
                    binding.tvCommit.setBackgroundResource(com.syvavik.oblevia.R.drawable.bg_radius_babcd5_30dp);
                } else {
                    binding.tvCommit.setEnabled(true);
                    binding.tvCommit.setBackgroundResource(com.syvavik.oblevia.R.drawable.bg_radius_c696aad_30dp);
                }
            }
        });

        binding.tvCommit.setOnClickListener(view -> {
            // The button is disabled while the request is pending so repeated taps do not send
            // duplicate evaluations; each tap also attaches a new observer to the LiveData
            // returned for that request.
            binding.tvCommit.setEnabled(false);
            viewModel.consultAddCounselorEvaluate(recordConsultid, binding.eyInput.getText().toString(), recordId).observe(this, aBoolean -> {
                // A false result skips the toast and the close, and falls through to re-enable the
                // button so the user can try again.
                if (aBoolean) {
                    CommonMethodUtils.showToast(getResources().getString(com.syvavik.oblevia.R.string.successfulPublication), ConsultEvaluateActivity.this);
                    finish();
                    // Subscribers to ConsultEvaluateActivitySuccessBean on the default bus learn
                    // of the new evaluation; this screen itself does not subscribe, because
                    // useEventBus returns false.
                    EventBus.getDefault().post(new ConsultEvaluateActivitySuccessBean());
                }
                binding.tvCommit.setEnabled(true);
            });
        });
    }
}
