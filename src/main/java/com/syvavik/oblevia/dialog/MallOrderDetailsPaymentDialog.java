/*
 * Lets the user pay for a mall order with Alipay or WeChat. newInstance stores the order number,
 * amount, product name, preferred method and pay amount in the arguments, and onCreate restores
 * them. initData shows the amount and preselects a method by posting a click on its row. The two
 * row listeners flip the selected state of the round icons, and that state is the only record of
 * which method the pay button uses. The pay button checks that the chosen app is installed, asks
 * the view model for payment data, then hands it to the matching SDK helper. Back, the close icon
 * and taps above the panel all go through the animated dismiss.
 */
package com.syvavik.oblevia.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogMallOrderDetailsPaymentBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.OrderDetailsPaymentDialogViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;

import java.math.BigDecimal;

/**
 * 商城订单详情支付对话框
 */
public class MallOrderDetailsPaymentDialog extends BaseDialogFragment<DialogMallOrderDetailsPaymentBinding, OrderDetailsPaymentDialogViewModel> {

    private String orderNumber;//订单号
    private double orderAmount;//支付金额
    private String tvName;//商品名称
    /**
     * Picks which row gets the posted click in initData; after that, the icon selection decides
     * the method.
     */
    private boolean isAliPay;//是否是阿里支付
    /**
     * Amount shown and sent for payment; after onCreate it equals orderAmount whenever the passed
     * value was 0.
     */
    private double orderPayamount;

    //region:初始化

    public MallOrderDetailsPaymentDialog() {

    }

    public static MallOrderDetailsPaymentDialog newInstance(String orderNumber, double orderAmount, String tvName,boolean isAliPay,double orderPayamount) {
        MallOrderDetailsPaymentDialog fragment = new MallOrderDetailsPaymentDialog();
        Bundle args = new Bundle();
        args.putString("orderNumber", orderNumber);
        args.putDouble("orderAmount", orderAmount);
        args.putString("tvName", tvName);
        args.putBoolean("isAliPay", isAliPay);
        args.putDouble("orderPayamount", orderPayamount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderNumber = bundle.getString("orderNumber");
            orderAmount = bundle.getDouble("orderAmount");
            tvName = bundle.getString("tvName");
            isAliPay = bundle.getBoolean("isAliPay");
            orderPayamount = bundle.getDouble("orderPayamount");
            // Zero means no separate pay amount: passing 0 with orderAmount 59.9 gives 59.9, while
            // passing 45 keeps 45.
            orderPayamount = orderPayamount == 0 ? orderAmount : orderPayamount;
        }
    }

    //endregion

    //region:实现父类抽象方法

    @Override
    protected DialogMallOrderDetailsPaymentBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogMallOrderDetailsPaymentBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected OrderDetailsPaymentDialogViewModel initViewModel() {
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(OrderDetailsPaymentDialogViewModel.class);
    }

    @Override
    protected void initData() {
        //根布局下移动画
        CommonMethodUtils.rootViewTranslationY(binding.llParent);

        // Gives the Alipay icon a defined state before the posted click runs; a WeChat click later
        // clears it.
        binding.ivAlipaySelectRound.setSelected(true);

        //金额
        BigDecimal decimal = new BigDecimal(orderPayamount);
        // Shows whole amounts without decimals. 59.0 gives intValue 59, which equals 59.0, so "59"
        // is shown. 59.9 gives 59, which is not 59.9, so the value is rounded half-up to "59.90"
        // even though the exact binary value is slightly below 59.9.
        if (decimal.intValue() == decimal.doubleValue()) {
            binding.tvMoney.setText(getResources().getString(R.string.money) + decimal.intValue());
        } else {
            binding.tvMoney.setText(getResources().getString(R.string.money) + decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        }

        //布局完成后选中默认的支付方式
        if (isAliPay){
            // post defers the click to a later main-thread message instead of running it during
            // this setup call.
            binding.rlAlipay.post(() -> binding.rlAlipay.performClick());
        }else{
            binding.rlWechat.post(() -> binding.rlWechat.performClick());
        }
    }

    /**
     * 在对话框消失时重写方法
     */
    @Override
    public void dismiss() {
        //隐藏键盘
        hideKeyboard();
        //执行动画
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llParent, () -> {
            // Calls the superclass dismiss only once the slide-out animation reports it has
            // finished; calling this override here would start the animation again.
            super.dismiss();
        });
    }

    /**
     * 在对话框创建时调用
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //监听返回键事件
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the key-up is handled and consumed, so the dialog's default back handling does
            // not close it without the animation.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                // With the keyboard open, the first back press only hides it and a second press
                // dismisses.
                if (isKeyboardVisible()) {
                    hideKeyboard();
                } else {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Override
    protected void initLister() {
        //点击x
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        //点击外部关闭对话框
        binding.clParent.setOnTouchListener((view, motionEvent) -> {
            // A touch above the top of the panel counts as outside. Returning false lets the event
            // continue to the views.
            if (motionEvent.getY() < binding.llParent.getTop())
                dismiss();
            return false;
        });

        //微信点击
        binding.rlWechat.setOnClickListener(view -> {
            // The selected flag is what the pay button reads; the drawable is swapped by hand to
            // match it.
            binding.ivWechatSelectRound.setSelected(true);
            binding.ivWechatSelectRound.setImageResource(R.drawable.ic_selected_round_d7bfae);
            binding.ivAlipaySelectRound.setSelected(false);
            binding.ivAlipaySelectRound.setImageResource(R.drawable.ic_select_round);
        });

        //支付宝点击
        binding.rlAlipay.setOnClickListener(view -> {
            binding.ivAlipaySelectRound.setSelected(true);
            binding.ivAlipaySelectRound.setImageResource(R.drawable.ic_selected_round_d7bfae);
            binding.ivWechatSelectRound.setSelected(false);
            binding.ivWechatSelectRound.setImageResource(R.drawable.ic_select_round);
        });

        //立即支付点击
        binding.tvPayment.setOnClickListener(view -> {
            //判断支付宝和微信是否安装
            if (binding.ivAlipaySelectRound.isSelected()){
                // Returns before the button is disabled, so the user can switch methods and try
                // again.
                if (!MethodUtils.isAlipayInstalled(baseActivity)) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledAlipay), baseActivity);
                    return;
                }
            }else{
                if (!ConstantsUtils.api.isWXAppInstalled()) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledWechat), baseActivity);
                    return;
                }
            }
            // Blocks repeat taps that would start more payment requests; the dialog closes right
            // after, so it is never enabled again.
            binding.tvPayment.setEnabled(false);

            // The amount goes as the double's string form, e.g. 59.9 as "59.9" and 59.0 as "59.0".
            if (binding.ivAlipaySelectRound.isSelected()){
                //支付宝支付
                viewModel.paymentAliPay(orderNumber, orderPayamount + "", tvName)
                        .observe(baseActivity, body -> {
                            //调起支付宝
                            MethodUtils.aliPay(body, baseActivity);
                        });
            }else{
                //微信支付
                viewModel.paymentWechatPay(orderNumber, orderPayamount + "", tvName)
                        .observe(baseActivity, paymentWechatPayBean -> {
                            //调起微信
                            MethodUtils.wechatPay(baseActivity, paymentWechatPayBean.getPartnerid(), paymentWechatPayBean.getPrepayid(),
                                    paymentWechatPayBean.getNoncestr(), paymentWechatPayBean.getTimestamp(), paymentWechatPayBean.getSign());
                        });
            }

            // Dismisses before the response comes back. The observers are bound to the activity,
            // so the SDK can still be launched after the dialog has closed.
            dismiss();
        });

    }

    //endregion

}
