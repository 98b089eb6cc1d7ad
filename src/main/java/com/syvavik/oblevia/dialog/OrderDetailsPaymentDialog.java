/*
 * Payment sheet for one order: it shows the amount to pay and any reduction, lets the user pick
 * Alipay or WeChat, then asks OrderDetailsPaymentDialogViewModel for payment data and hands it to
 * MethodUtils to start the payment app. Order details arrive as arguments through newInstance and
 * are read back in onCreate. It animates llParent in when shown, and every close in this class
 * goes through the overridden dismiss, which hides the keyboard and animates out before the dialog
 * really closes. The back key first hides a visible keyboard and only then closes.
 */
package com.syvavik.oblevia.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogOrderDetailsPaymentBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.OrderDetailsPaymentDialogViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;

import java.math.BigDecimal;

/**
 * 订单详情支付弹窗
 */
public class OrderDetailsPaymentDialog extends BaseDialogFragment<DialogOrderDetailsPaymentBinding, OrderDetailsPaymentDialogViewModel> {

    //订单号
    private String orderNumber;
    //应付金额(满减前)
    private double orderAmount;
    //商品名字
    private String tvName;
    //是否选中支付宝
    private boolean isAliPay;
    //(展示)支付金额
    private double orderPayamount;

    //bundle数据
    public static OrderDetailsPaymentDialog newInstance(String orderNumber, double orderAmount, String tvName, boolean isAliPay, double orderPayamount) {
        OrderDetailsPaymentDialog dialog = new OrderDetailsPaymentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("orderNumber", orderNumber);
        bundle.putDouble("orderAmount", orderAmount);
        bundle.putString("tvName", tvName);
        bundle.putBoolean("isAliPay", isAliPay);
        bundle.putDouble("orderPayamount", orderPayamount);
        dialog.setArguments(bundle);
        return dialog;
    }

    //获取bundle数据
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            orderNumber = args.getString("orderNumber");
            orderAmount = args.getDouble("orderAmount");
            tvName = args.getString("tvName");
            isAliPay = args.getBoolean("isAliPay");
            orderPayamount = args.getDouble("orderPayamount");
            // A pay amount of 0 is treated as not given and replaced by the full amount; e.g.
            // orderAmount 99 and 0 becomes 99, so no reduction row is shown.
            if (orderPayamount == 0) {
                orderPayamount = orderAmount;
            }
        }
    }

    @Override
    protected DialogOrderDetailsPaymentBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogOrderDetailsPaymentBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected OrderDetailsPaymentDialogViewModel initViewModel() {
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(OrderDetailsPaymentDialogViewModel.class);
    }


    @Override
    public void dismiss() {
        // The keyboard is hidden first so it does not stay up after the sheet goes.
        hideKeyboard();
        // super.dismiss runs in the animation callback, so the dialog stays until the exit
        // animation ends.
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llParent, () -> {
            super.dismiss();
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            //虚拟键盘如果处于显示状态，优先让虚拟键盘隐藏，否则直接隐藏该对话框
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                // One back press either hides the keyboard or closes the sheet, never both.
                if (isKeyboardVisible()) {
                    hideKeyboard();
                } else {
                    dismiss();
                }
                // Returning true consumes the back key so the default dialog cancel does not also
                // run.
                return true;
            }
            // Other keys, and back's ACTION_DOWN, are not consumed and get default handling.
            return false;
        });
        return dialog;
    }

    @Override
    protected void initData() {
        //对话框出现效果
        CommonMethodUtils.rootViewTranslationY(binding.llParent);
        //默认选中支付宝
        binding.ivAlipaySelectRound.setSelected(true);
        //商品价格
        binding.tvMoney.setText(getResources().getString(R.string.money) + new BigDecimal(orderPayamount).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // The double goes through BigDecimal with two places, rounding half up, so 19.9 shows as
        // "19.90"; both labels show the same pay amount.
        binding.tvShouldPayMoney.setText(getResources().getString(R.string.money) + new BigDecimal(orderPayamount).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // The posted click runs the row's own listener, which sets both select states and icons;
        // for WeChat it overrides the Alipay preset made above.
        if (isAliPay) {
            binding.rlAlipay.post(() -> binding.rlAlipay.performClick());
        } else {
            binding.rlWechat.post(() -> binding.rlWechat.performClick());
        }
        //需要立减就显示，不需要就隐藏
        if (orderAmount - orderPayamount > 0) {
            binding.rlNoCouponsAvailable.setVisibility(View.VISIBLE);
            binding.tvNoCouponsAvailable.setText("-" + getResources().getString(R.string.money) + new BigDecimal(orderAmount).subtract(new BigDecimal(orderPayamount)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            binding.tvNoCouponsAvailable.setTextColor(getResources().getColor(R.color.C_FF6045, null));
        } else {
            binding.rlNoCouponsAvailable.setVisibility(View.GONE);
            binding.tvNoCouponsAvailable.setText(getResources().getString(R.string.noCouponsAvailable));
            binding.tvNoCouponsAvailable.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        }
    }

    @Override
    protected void initLister() {
        //结束按钮
        binding.ivClose.setOnClickListener(view -> dismiss());

        //点击空白处结束弹窗
        binding.clParent.setOnTouchListener((View v, MotionEvent event) -> {
            // Only touches above the top of llParent close the sheet; touches elsewhere on
            // clParent do not.
            if (event.getY() < binding.llParent.getTop()) {
                //没有触摸到内部布局就隐藏对话框
                dismiss();
            }
            // Returning false leaves the touch unconsumed, so it still reaches normal handling.
            return false;
        });

        //微信选择框点击事件
        binding.rlWechat.setOnClickListener(view -> {
            // The select state is what the pay button reads; the icon is set as well so the look
            // matches it.
            binding.ivWechatSelectRound.setSelected(true);
            binding.ivWechatSelectRound.setImageResource(R.drawable.ic_selected_round);
            binding.ivAlipaySelectRound.setSelected(false);
            binding.ivAlipaySelectRound.setImageResource(R.drawable.ic_select_round);
        });
        //支付宝选择框点击事件
        binding.rlAlipay.setOnClickListener(view -> {
            binding.ivAlipaySelectRound.setSelected(true);
            binding.ivAlipaySelectRound.setImageResource(R.drawable.ic_selected_round);
            binding.ivWechatSelectRound.setSelected(false);
            binding.ivWechatSelectRound.setImageResource(R.drawable.ic_select_round);
        });

        //支付点击事件
        binding.tvPayment.setOnClickListener(view -> {
            //检查支付软件是否安装
            if (binding.ivAlipaySelectRound.isSelected()) {
                // With Alipay selected only Alipay is checked; otherwise WeChat is checked through
                // ConstantsUtils.api.
                if (!MethodUtils.isAlipayInstalled(baseActivity)) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledAlipay), baseActivity);
                    return;
                }
            } else if (!ConstantsUtils.api.isWXAppInstalled()) {
                CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledWechat), baseActivity);
                return;
            }
            // Disabled before the request so a second tap cannot start another payment.
            binding.tvPayment.setEnabled(false);
            //支付宝
            if (binding.ivAlipaySelectRound.isSelected()) {
                // The amount goes as the double's string form, e.g. 80.0 becomes "80.0", not the
                // two-place text shown. Observing with baseActivity keeps the callback alive after
                // this dialog is dismissed below.
                viewModel.paymentAliPay(orderNumber, orderPayamount + "", tvName).observe(baseActivity, payInfo -> MethodUtils.aliPay(payInfo, baseActivity));
            }
            //微信
            else {
                viewModel.paymentWechatPay(orderNumber, orderPayamount + "", tvName).observe(baseActivity, data -> MethodUtils.wechatPay(baseActivity, data.getPartnerid(), data.getPrepayid(), data.getNoncestr(), data.getTimestamp(), data.getSign()));
            }
            // The sheet closes right away; the payment app is launched when the observed data
            // arrives.
            dismiss();
        });
    }
}
