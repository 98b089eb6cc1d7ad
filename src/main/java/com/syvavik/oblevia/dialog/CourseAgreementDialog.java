/*
 * Asks the user to accept the course agreement. Part of the prompt text is coloured like a link,
 * and tapping the text opens the agreement page in WebViewActivity. OK, Cancel and close all
 * dismiss the dialog, but only OK posts the "CourseAgreementDialog_action" fragment result with an
 * empty bundle, so the caller can tell acceptance from any other way of closing.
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
import com.syvavik.oblevia.databinding.DialogCourseAgreementBinding;
import com.syvavik.oblevia.utils.Constants;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;

public class CourseAgreementDialog extends BaseDialogFragment<DialogCourseAgreementBinding, BaseViewModel> {
    @Override
    protected DialogCourseAgreementBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogCourseAgreementBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected void initData() {
        String pleaseRead = getResources().getString(R.string.pleaseRead3);
        SpannableString spannableStringBuilder = new SpannableString(pleaseRead);
        // Characters 3 to 10 are styled, since end index 11 is excluded. The range is fixed, so
        // the pleaseRead3 text in every locale must have at least 11 characters or setSpan throws.
        // The span only recolours the text and removes the underline; its onClick is empty.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.C_696AAD, null));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {

            }
        }, 3, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvPleaseRead.setText(spannableStringBuilder);
    }

    @Override
    protected void initLister() {
        binding.ivClose.setOnClickListener((view) -> {
            dismiss();
        });

        // Tapping anywhere on the text, not just the coloured part, opens the page at
        // AGREEMENT_URL plus the course agreement path.
        binding.tvPleaseRead.setOnClickListener(v -> {
            Intent intent = new Intent(baseActivity, WebViewActivity.class);
            intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/course.html");
            startActivity(intent);
        });

        // Cancel and close dismiss without posting any result.
        binding.tvCancel.setOnClickListener((view) -> {
            dismiss();
        });
        binding.tvOK.setOnClickListener((view) -> {
            getParentFragmentManager().setFragmentResult("CourseAgreementDialog_action", new Bundle());
            dismiss();
        });
    }

    @Override
    protected BaseViewModel initViewModel() {
        // This dialog uses no view model, so none is created.
        return null;
    }
}
