/*
 * Displays one coupon's name, amount, scope and expiry as four label-plus-value lines, with each
 * value drawn in a secondary colour. The values and a result key arrive through newInstance's
 * arguments bundle and are read back in onCreate. initData then builds the styled text from them.
 * Pressing OK sends an empty fragment result under that key to the parent fragment manager and
 * closes the dialog, so the caller learns of the confirmation from the key alone.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syvavik.oblevia.databinding.DialogCouponShowBinding;
import com.oblevia.common.R;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;

public class CouponShowDialog extends BaseDialogFragment<DialogCouponShowBinding, BaseViewModel> {
    private String couponName;
    private String couponAmount;
    private String scopeValidityCoupon;
    private String validUntil;

    /**
     * action becomes the fragment-result key used by the OK button; the four other strings are
     * shown as they are.
     */
    public static CouponShowDialog newInstance(String couponName, String couponAmount, String scopeValidityCoupon, String validUntil, String action) {
        CouponShowDialog couponShowDialog = new CouponShowDialog();
        Bundle args = new Bundle();
        args.putString("couponName", couponName);
        args.putString("couponAmount", couponAmount);
        args.putString("scopeValidityCoupon", scopeValidityCoupon);
        args.putString("validUntil", validUntil);
        args.putString("action", action);
        couponShowDialog.setArguments(args);
        return couponShowDialog;
    }

    private String action;
    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            couponName = arguments.getString("couponName");
            couponAmount = arguments.getString("couponAmount");
            scopeValidityCoupon = arguments.getString("scopeValidityCoupon");
            validUntil = arguments.getString("validUntil");
            // A missing action falls back to the empty string instead of null.
            action = arguments.getString("action", "");
        }
    }

    @Override
    protected DialogCouponShowBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogCouponShowBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected void initData() {
        // Label and value are joined directly, so the label resource must carry any separator
        // itself.
        String cn = getResources().getString(R.string.couponName) + couponName;
        // The coloured range starts at the last match of the value in the combined text. Example:
        // a 6-char label plus "A1" colours characters 6 to 7.
        int cnIndexOf = cn.lastIndexOf(couponName);
        SpannableStringBuilder couponNameSpan = new SpannableStringBuilder(cn);
        couponNameSpan.setSpan(new ForegroundColorSpan(getResources().getColor(com.syvavik.oblevia.R.color.C_9094A6_night, null)), cnIndexOf, cnIndexOf + couponName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCouponName.setText(couponNameSpan);

        String ca = getResources().getString(R.string.couponAmount) + couponAmount;
        // Uses the same lastIndexOf search as the name, so a value that also appears inside the
        // label still colours the copy at the end.
        int caIndexOf = ca.lastIndexOf(couponAmount);
        SpannableStringBuilder couponAmountSpan = new SpannableStringBuilder(ca);
        couponAmountSpan.setSpan(new ForegroundColorSpan(getResources().getColor(com.syvavik.oblevia.R.color.C_9094A6_night, null)), caIndexOf, caIndexOf + couponAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCouponAmount.setText(couponAmountSpan);

        String sv = getResources().getString(R.string.scopeValidityCoupon) + scopeValidityCoupon;
        int svIndexOf = sv.lastIndexOf(scopeValidityCoupon);
        SpannableStringBuilder scopeValidityCouponSpan = new SpannableStringBuilder(sv);
        scopeValidityCouponSpan.setSpan(new ForegroundColorSpan(getResources().getColor(com.syvavik.oblevia.R.color.C_9094A6_night, null)), svIndexOf, svIndexOf + scopeValidityCoupon.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvScopeValidityCoupon.setText(scopeValidityCouponSpan);

        // Here the value is inserted into a format string, so it may sit anywhere in the text, and
        // indexOf finds its first occurrence. For example, with a format of "Valid until %1$s" and
        // value "X", the colour covers index 12 only.
        String validU = getString(R.string.validUntil, validUntil);
        int validUntilIndexOf = validU.indexOf(validUntil);
        SpannableStringBuilder validUntilSpan = new SpannableStringBuilder(validU);
        validUntilSpan.setSpan(new ForegroundColorSpan(getResources().getColor(com.syvavik.oblevia.R.color.C_9094A6_night, null)), validUntilIndexOf, validUntilIndexOf + validUntil.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvValidUntil.setText(validUntilSpan);
    }

    @Override
    protected void initLister() {
        binding.tvOK.setOnClickListener((view) -> {
            // The bundle is empty, so listeners registered on the parent fragment manager for the
            // action key learn only that OK was pressed.
            getParentFragmentManager().setFragmentResult(action, new Bundle());
            dismiss();
        });
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Nothing in this dialog reads a view model, so none is created.
        return null;
    }
}
