/*
 * Shows the consultation agreement prompt with a highlighted phrase. Tapping the text opens the
 * agreement page in WebViewActivity, and OK posts a fixed fragment result on the host activity's
 * fragment manager.
 */
package com.syvavik.oblevia.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.WebViewActivity;
import com.syvavik.oblevia.databinding.DialogPsychologicalAgreementBinding;
import com.syvavik.oblevia.utils.Constants;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;

/**
 * 功能: 心理咨询协议弹窗
 */
public class PsychologicalAgreementDialog extends BaseDialogFragment<DialogPsychologicalAgreementBinding, BaseViewModel> {
    public PsychologicalAgreementDialog() {
    }

    @Override
    protected DialogPsychologicalAgreementBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPsychologicalAgreementBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initData() {
        String string = getResources().getString(R.string.pleaseRead2);
        SpannableString spannableString = new SpannableString(string);
        // Only restyles characters 3 to 12 (end index 13 is exclusive) with a colour and no
        // underline. These are fixed offsets into the pleaseRead2 string, so changing that text
        // shifts what gets highlighted.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(baseActivity.getApplication().getResources().getColor(R.color.C_696AAD, null));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        }, 3, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvPleaseRead.setText(spannableString);
    }

    @Override
    protected void initLister() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvPleaseRead.setOnClickListener(v -> {
            Intent intent = new Intent(baseActivity, WebViewActivity.class);
            // Opens the consult agreement page under Constants.AGREEMENT_URL.
            intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/consult.html");
            startActivity(intent);
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvOK.setOnClickListener(v -> {
            // Posted on the activity's support fragment manager, not the parent manager, so the
            // listener must be registered there under this exact key.
            baseActivity.getSupportFragmentManager().setFragmentResult("AppointmentConsultationActivity_PsychologicalAgreementDialog_action", new Bundle());
            dismiss();
        });
    }
}
