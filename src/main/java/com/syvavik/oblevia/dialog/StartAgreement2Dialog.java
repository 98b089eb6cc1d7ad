/*
 * Shows the second consent prompt, whose text warns what declining means and links to the user
 * agreement and privacy policy. initUserAgreement builds one TextView from five string-resource
 * segments, two of them clickable spans that open UserPrivacyAgreementActivity with a page URL.
 * Declining dismisses the dialog and finishes the host activity. Accepting dismisses it and
 * records consent through MethodUtils.agreePrivacy. StartAgreementDialog opens this dialog when
 * its own decline button is pressed, so it is the last chance before the screen closes.
 */
package com.syvavik.oblevia.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.UserPrivacyAgreementActivity;
import com.syvavik.oblevia.databinding.DialogStartAgreement2Binding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;

/**
 * 隐私政策和用户协议补充对话框
 */
public class StartAgreement2Dialog extends BaseDialogFragment<DialogStartAgreement2Binding, BaseViewModel> {

    @Override
    protected DialogStartAgreement2Binding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogStartAgreement2Binding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Clears the base class's cancelable flag before super.onCreate, so the user is expected
        // to choose one of the two buttons.
        cancelable = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        //用户协议
        initUserAgreement();
    }

    @Override
    protected void initLister() {
        //不同意
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
            // Finishes the host activity, so declining at this second prompt leaves the screen.
            baseActivity.finish();
        });

        //同意
        binding.tvOK.setOnClickListener(view -> {
            // dismiss commits its removal asynchronously, so requireContext on the next line still
            // has the attached context.
            dismiss();
            //同意协议
            MethodUtils.agreePrivacy(requireContext());
        });
    }

    /**
     * 用户协议
     */
    private void initUserAgreement() {
        //第一段
        binding.tvUsageAgreement.setText(baseActivity.getResources().getString(R.string.ifYouDisagree));
        //第二段，用户服务协议
        String s2 = getResources().getString(R.string.userAgreement6);
        // The span covers the whole segment, from 0 to s2.length(), so every character of the link
        // text is clickable.
        SpannableString spannableString2 = new SpannableString(s2);
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(baseActivity, UserPrivacyAgreementActivity.class);
                // Marks this as the user agreement; the privacy link below sends no isUser extra.
                intent.putExtra("isUser", true);
                // The page URL is Constants.AGREEMENT_URL followed by the agreement path.
                intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/user.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The superclass applies the default link color and underline first; the two lines
                // below then override both.
                super.updateDrawState(ds);
                //设置文本颜色
                ds.setColor(baseActivity.getApplication().getResources().getColor(R.color.C_696AAD, null));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, 0, s2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // append switches the TextView to an editable buffer that keeps the span, so the links
        // survive being appended after the plain first segment.
        binding.tvUsageAgreement.append(spannableString2);

        //第三段
        binding.tvUsageAgreement.append(getResources().getString(R.string.xintongtongAnd));

        //第四段，隐私政策
        String s4 = getResources().getString(R.string.usageAgreement4);
        // Second link segment; same whole-range span as the user agreement, but it opens the
        // privacy page.
        SpannableString spannableString4 = new SpannableString(s4);
        spannableString4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(baseActivity, UserPrivacyAgreementActivity.class);
                // Only a URL is passed here, so the receiving activity sees no isUser flag for
                // this page.
                intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/privacy.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Same styling as the first link: superclass defaults, then the custom color and
                // no underline.
                super.updateDrawState(ds);
                //设置文本颜色
                ds.setColor(baseActivity.getApplication().getResources().getColor(R.color.C_696AAD, null));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, 0, s4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The spans only respond to taps once the LinkMovementMethod is set at the end of this
        // method.
        binding.tvUsageAgreement.append(spannableString4);

        //第五段
        binding.tvUsageAgreement.append(getResources().getString(R.string.userAgreement9));

        //使超链接生效
        binding.tvUsageAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
