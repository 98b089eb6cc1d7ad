/*
 * Shows an agreement dialog whose text view gets clickable agreement links appended, with a third
 * segment added only when the "isLocalPhoneNumber" argument is true. newInstance stores that flag
 * in the fragment arguments, onCreate reads it back, and initData slides the panel in and builds
 * the links. Every closing path (close icon, cancel, a touch above the panel, the back key) goes
 * through dismiss, which hides the keyboard and hands the real dismissal to the slide-out helper.
 * Confirming posts an empty fragment result on the host activity's fragment manager before
 * closing.
 */
package com.syvavik.oblevia.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.UserPrivacyAgreementActivity;
import com.syvavik.oblevia.databinding.DialogUserAgreementBinding;
import com.syvavik.oblevia.utils.Constants;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonMethodUtils;

public class UserAgreementDialog extends BaseDialogFragment<DialogUserAgreementBinding, BaseViewModel> {

    /**
     * Defaults to false, and stays false when the dialog is created without arguments.
     */
    private boolean isLocalPhoneNumber;

    /**
     * The flag travels in the argument bundle rather than a field set here, because onCreate reads
     * it back from getArguments.
     */
    public static UserAgreementDialog newInstance(boolean isLocalPhoneNumber) {
        UserAgreementDialog dialog = new UserAgreementDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLocalPhoneNumber", isLocalPhoneNumber);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isLocalPhoneNumber = bundle.getBoolean("isLocalPhoneNumber");
        }
    }

    @Override
    protected DialogUserAgreementBinding getBinding(LayoutInflater inflater,
                                                    ViewGroup container) {
        // The inflater and container parameters are ignored: the layout is inflated from the
        // fragment's own inflater with no parent, so no container layout parameters are applied.
        return DialogUserAgreementBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    public void dismiss() {
        hideKeyboard();
        // super.dismiss runs only inside the callback given to rootViewTranslationYDismiss, so the
        // dialog stays attached until that helper invokes it.
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llParent, () -> {
            super.dismiss();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back is acted on only at ACTION_UP: with the keyboard showing, the first press just
        // hides it and a later press dismisses. ACTION_DOWN and every other key return false,
        // leaving them to default handling.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (isKeyboardVisible()) {
                        hideKeyboard();
                    } else {
                        dismiss();
                    }
                    return true;
                }
            }
            return false;
        });
        return dialog;
    }

    @Override
    protected void initData() {
        CommonMethodUtils.rootViewTranslationY(binding.llParent);
        initUserAgreement();
    }

    @Override
    protected void initLister() {
        // A touch whose y lies above llParent's top is treated as a tap outside the panel and
        // dismisses; returning false leaves the event for other handlers.
        binding.clParent.setOnTouchListener((v, event) -> {
            float y = event.getY();
            if (y < binding.llParent.getTop()) {
                dismiss();
            }
            return false;
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.tvOK.setOnClickListener(view -> {
            // 处理确定按钮
            baseActivity.getSupportFragmentManager().setFragmentResult("UserAgreementDialog_action_tvOK", new Bundle());
            dismiss();
        });
    }

    @Override
    protected BaseViewModel initViewModel() {
        // This dialog uses no view model.
        return null;
    }

    /**
     * Each string is wrapped whole in a ClickableSpan and appended, so the segments follow any
     * text tvUsageAgreement already holds: user agreement first, then privacy, then the optional
     * third.
     */
    private void initUserAgreement() {
        String text6 = getResources().getString(R.string.userAgreement6);
        SpannableString spannableString6 = new SpannableString(text6);
        ClickableSpan clickableSpan6 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(baseActivity, UserPrivacyAgreementActivity.class);
                // Only the user-agreement link sets isUser; the privacy intent omits this extra.
                intent.putExtra("isUser", true);
                intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/user.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Calling super first sets the default link styling; this line then overrides the
                // colour and the next removes the underline.
                ds.setColor(getResources().getColor(R.color.C_696AAD, null));
                ds.setUnderlineText(false);
            }
        };
        spannableString6.setSpan(clickableSpan6, 0, text6.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvUsageAgreement.append(spannableString6);

        String text4 = getResources().getString(R.string.usageAgreement4);
        SpannableString spannableString4 = new SpannableString(text4);
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(baseActivity, UserPrivacyAgreementActivity.class);
                intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/privacy.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.C_696AAD, null));
                ds.setUnderlineText(false);
            }
        };
        spannableString4.setSpan(clickableSpan4, 0, text4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvUsageAgreement.append(spannableString4);

        // The third segment is added only when the argument flag was true.
        if (isLocalPhoneNumber) {
            String localText6 = getResources().getString(R.string.usageAgreement6);
            SpannableString localSpannableString6 = new SpannableString(localText6);
            ClickableSpan localClickableSpan6 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.C_696AAD, null));
                    ds.setUnderlineText(false);
                }
            };
            localSpannableString6.setSpan(localClickableSpan6, 0, localText6.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvUsageAgreement.append(localSpannableString6);
        }

        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan onClick
        // handlers.
        binding.tvUsageAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
