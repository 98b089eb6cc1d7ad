/*
 * Shows a payment dialog for one order: it displays the price, applies a coupon looked up by the
 * view model, lets the user pick Alipay or WeChat and accept a course agreement, then creates the
 * order and starts the chosen payment. newInstance stores the arguments in a Bundle, and onCreate
 * copies them into fields. initData fills the views from those fields, and initLister wires the
 * controls. userSelectCouponData is shared state: initData's coupon lookup and the
 * RefreshCouponBean subscriber replace it, and userCouponRefresh and the pay button read it. The
 * pay button parses the amount back out of tvShouldPayMoney, so that label must keep the
 * currency-prefix-plus-number format that initData and userCouponRefresh write.
 */
package com.syvavik.oblevia.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.WebViewActivity;
import com.syvavik.oblevia.databinding.DialogPaymentBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.PaymentDialogViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.bean.CouponListUserCouponsBean;
import com.oblevia.common.eventbusbean.RefreshCouponBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能: 支付弹窗
 */
public class PaymentDialog extends BaseDialogFragment<DialogPaymentBinding, PaymentDialogViewModel> {
    /**
     * Shown with tvTestTitleSplicing appended, but passed to orderGenerateOrder without the
     * suffix.
     */
    private String tvTestTitle;//标题
    /**
     * Base amount that the coupon math, the payable label and the amount sent to
     * orderGenerateOrder all start from.
     */
    private double testMoney;
    /**
     * Only displayed, as the original price in tvMoney, when isCourseOrder is true.
     */
    private double coursePrice;//课程价格
    private int orderType;
    private int orderGoodsId = 0;
    private int productId = 0;//商品ID
    /**
     * Sets only the initial radio state; clicks change the selected state of ivAlipaySelectRound
     * and never update this field, so the pay flow reads the view.
     */
    private boolean isAlipay = true;//是否支付宝
    /**
     * True shows the AI price and agreement rows and starts the agreement box unticked. False
     * hides both rows and pre-ticks the box, so paying never asks for the agreement.
     */
    private boolean isCourseOrder;//true课程订单,false其他订单
    private int buyFrom = 0;//来源
    private int goodsType;//优惠券查询 商品类型
    private String tvTestTitleSplicing;//标题拼接

    /**
     * Null means no coupon applied. A non-null value is both the discount used by
     * userCouponRefresh and the preselection handed to CouponDialog.
     */
    private CouponListUserCouponsBean.Record userSelectCouponData;//用户选择的优惠券数据

    public PaymentDialog() {
    }

    /**
     * Every value goes into the arguments Bundle so it survives fragment recreation; the keys must
     * match the ones onCreate reads.
     */
    public static PaymentDialog newInstance(String tvTestTitle, double testMoney,
                                            double coursePrice, int orderType, int orderGoodsId, int productId, boolean isAlipay,
                                            boolean isCourseOrder, int buyFrom, int goodsType, String tvTestTitleSplicing) {
        PaymentDialog fragment = new PaymentDialog();
        Bundle args = new Bundle();
        args.putString("tvTestTitle", tvTestTitle);
        args.putDouble("testMoney", testMoney);
        args.putDouble("coursePrice", coursePrice);
        args.putInt("orderType", orderType);
        args.putInt("orderGoodsId", orderGoodsId);
        args.putInt("productId", productId);
        args.putBoolean("isAlipay", isAlipay);
        args.putBoolean("isCourseOrder", isCourseOrder);
        args.putInt("buyFrom", buyFrom);
        args.putInt("goodsType", goodsType);
        args.putString("tvTestTitleSplicing", tvTestTitleSplicing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the base class's onCreate
        // runs; eventBusRefreshCouponBean below only receives events if the dialog is registered.
        useEventBus = true;
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            tvTestTitle = args.getString("tvTestTitle");
            testMoney = args.getDouble("testMoney");
            coursePrice = args.getDouble("coursePrice");
            orderType = args.getInt("orderType");
            orderGoodsId = args.getInt("orderGoodsId");
            productId = args.getInt("productId");
            // A missing key would read as false and override the field's true default; newInstance
            // always writes it.
            isAlipay = args.getBoolean("isAlipay");
            isCourseOrder = args.getBoolean("isCourseOrder");
            buyFrom = args.getInt("buyFrom", 0);
            goodsType = args.getInt("goodsType", 0);
            tvTestTitleSplicing = args.getString("tvTestTitleSplicing");
        }
    }

    @Override
    protected PaymentDialogViewModel initViewModel() {
        // Scoped to the host activity, so the same PaymentDialogViewModel instance is shared with
        // that activity's other users and outlives this dialog.
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(PaymentDialogViewModel.class);
    }

    @Override
    protected DialogPaymentBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPaymentBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    public void dismiss() {
        // Runs the exit animation on llParent and calls the real dismiss only in its callback, so
        // the fragment stays attached until the animation ends. The close button, outside touch,
        // back key and successful payment all come through here.
        hideKeyboard();
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llParent, () -> {
            PaymentDialog.super.dismiss();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog paymentDialog = super.onCreateDialog(savedInstanceState);
        //控制返回键退出
        paymentDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // Only the key release is handled and consumed, so the dialog's default back handling
            // never closes it directly. The first press hides an open keyboard, and a later press
            // dismisses with the animation.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (isKeyboardVisible()) {
                    hideKeyboard();//隐藏键盘
                } else {
                    dismiss();
                }
                return true;
            } else {
                return false;
            }
        });

        return paymentDialog;
    }

    @Override
    protected void initData() {
        CommonMethodUtils.rootViewTranslationY(binding.llParent);
        binding.tvTestTitle.setText(tvTestTitle + tvTestTitleSplicing);
        if (isAlipay) {
            binding.ivAlipaySelectRound.setSelected(true);
            binding.ivAlipaySelectRound.setImageResource(R.drawable.ic_selected_round);
            binding.ivWechatSelectRound.setSelected(false);
            binding.ivWechatSelectRound.setImageResource(R.drawable.ic_select_round);
        } else {
            binding.ivWechatSelectRound.setSelected(true);
            binding.ivWechatSelectRound.setImageResource(R.drawable.ic_selected_round);
            binding.ivAlipaySelectRound.setSelected(false);
            binding.ivAlipaySelectRound.setImageResource(R.drawable.ic_select_round);
        }
        // new BigDecimal(double) takes the exact binary value, so 2.675 (stored as 2.67499…)
        // rounds HALF_UP to "2.67", while 0.125 becomes "0.13".
        binding.tvMoney.setText(getResources().getString(R.string.money) + new BigDecimal(testMoney).setScale(2, RoundingMode.HALF_UP).toString());
        binding.tvAiMoney.setText(getResources().getString(R.string.money) + new BigDecimal(testMoney).setScale(2, RoundingMode.HALF_UP).toString());
        binding.tvShouldPayMoney.setText(getResources().getString(R.string.money) + new BigDecimal(testMoney).setScale(2, RoundingMode.HALF_UP).toString());
        if (isCourseOrder) {
            // For course orders tvMoney is overwritten with the course price as the original
            // price, while tvAiMoney and tvShouldPayMoney keep testMoney.
            binding.tvMoney.setText(getResources().getString(R.string.money) + new BigDecimal(coursePrice).setScale(2, RoundingMode.HALF_UP).toString());
            binding.tvPrice.setText(getResources().getString(R.string.originalPrice));
            binding.tvMoney.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
            binding.llAiPrice.setVisibility(View.VISIBLE);
            binding.llAgreement.setVisibility(View.VISIBLE);
            binding.ivSelect.setSelected(false);
            binding.ivSelect.setImageResource(R.mipmap.iv_select_box);
        } else {
            binding.tvPrice.setText(getResources().getString(R.string.price));
            binding.tvMoney.setTextColor(getResources().getColor(R.color.C_FF6045, null));
            binding.llAiPrice.setVisibility(View.GONE);
            binding.llAgreement.setVisibility(View.GONE);
            binding.ivSelect.setSelected(true);
            binding.ivSelect.setImageResource(R.mipmap.iv_selected_box);
        }

        // A null lookup result clears the coupon. A non-null result is copied into a Record marked
        // selected, so CouponDialog can show it as the current choice.
        viewModel.couponGetDiscountGoodsPrice(productId, goodsType, testMoney).observe(this, couponGetDiscountGoodsPriceBean -> {
            if (couponGetDiscountGoodsPriceBean == null) {
                userSelectCouponData = null;
            } else {
                userSelectCouponData = new CouponListUserCouponsBean.Record();
                userSelectCouponData.setDiscountName(couponGetDiscountGoodsPriceBean.getDiscountName());
                userSelectCouponData.setDiscountId(couponGetDiscountGoodsPriceBean.getDiscountId());
                userSelectCouponData.setDiscountType(couponGetDiscountGoodsPriceBean.getDiscountType());
                userSelectCouponData.setDiscountSum(couponGetDiscountGoodsPriceBean.getDiscountSum());
                userSelectCouponData.setDiscountuserId(couponGetDiscountGoodsPriceBean.getDiscountuserId());
                userSelectCouponData.setDiscountEnd(couponGetDiscountGoodsPriceBean.getDiscountEnd());
                userSelectCouponData.setSelected(true);
            }
            // Passes 0 because this lookup gives no coupon count. With no coupon, that shows the
            // no-coupons text.
            userCouponRefresh(0);
        });
    }

    @Override
    protected void initLister() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.clParent.setOnTouchListener((v, event) -> {
            // A touch above llParent's top edge dismisses; returning false still lets the event
            // reach other handlers.
            if (event.getY() < binding.llParent.getTop()) {
                dismiss();
            }
            return false;
        });
        binding.rlNoCouponsAvailable.setOnClickListener(v -> {
            // Disabled for one second so a double tap cannot open two CouponDialogs; the chosen
            // coupon comes back through eventBusRefreshCouponBean.
            binding.rlNoCouponsAvailable.setEnabled(false);
            if (userSelectCouponData == null) {
                CouponDialog.newInstance(null, productId, goodsType).show(getParentFragmentManager());
            } else {
                CouponDialog.newInstance(userSelectCouponData, productId, goodsType).show(getParentFragmentManager());
            }
            binding.rlNoCouponsAvailable.postDelayed(() -> binding.rlNoCouponsAvailable.setEnabled(true), 1 * 1000L);
        });
        binding.rlWechat.setOnClickListener(v -> {
            // The two rows act as a radio pair; the pay button checks only
            // ivAlipaySelectRound.isSelected() to choose the provider.
            binding.ivWechatSelectRound.setSelected(true);
            binding.ivWechatSelectRound.setImageResource(R.drawable.ic_selected_round);
            binding.ivAlipaySelectRound.setSelected(false);
            binding.ivAlipaySelectRound.setImageResource(R.drawable.ic_select_round);
        });
        binding.rlAlipay.setOnClickListener(v -> {
            binding.ivAlipaySelectRound.setSelected(true);
            binding.ivAlipaySelectRound.setImageResource(R.drawable.ic_selected_round);
            binding.ivWechatSelectRound.setSelected(false);
            binding.ivWechatSelectRound.setImageResource(R.drawable.ic_select_round);
        });
        binding.ivSelect.setOnClickListener(v -> {
            // Toggles the agreement tick; the pay button reads the selected state, not the image.
            if (binding.ivSelect.isSelected()) {
                binding.ivSelect.setSelected(false);
                binding.ivSelect.setImageResource(R.mipmap.iv_select_box);
            } else {
                binding.ivSelect.setSelected(true);
                binding.ivSelect.setImageResource(R.mipmap.iv_selected_box);
            }
        });
        binding.tvAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(baseActivity, WebViewActivity.class);
            intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/course.html");
            startActivity(intent);
        });
        // When CourseAgreementDialog posts this key on the same fragment manager, the box is
        // ticked and the pay click is replayed. The listener lives only as long as this dialog.
        getParentFragmentManager().setFragmentResultListener("CourseAgreementDialog_action", this, (requestKey, result) -> {
            binding.ivSelect.setSelected(true);
            binding.ivSelect.setImageResource(R.mipmap.iv_selected_box);
            binding.tvPayment.performClick();
        });
        binding.tvPayment.setOnClickListener(v -> {
            // Order of checks: agreement ticked, the chosen payment app installed, payable amount
            // above zero, then order creation.
            if (binding.ivSelect.isSelected()) {
                if (binding.ivAlipaySelectRound.isSelected()) {
                    if (!MethodUtils.isAlipayInstalled(baseActivity)) {
                        CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledAlipay), baseActivity);
                        return;
                    }
                } else {
                    if (!ConstantsUtils.api.isWXAppInstalled()) {
                        CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledWechat), baseActivity);
                        return;
                    }
                }
                try {
                    // Strips the currency prefix from the label and parses the rest, e.g. prefix +
                    // "12.50" gives 12.5. If parsing throws, the amount check is skipped and
                    // payment continues.
                    double money = new BigDecimal(binding.tvShouldPayMoney.getText().toString().replace(getResources().getString(R.string.money), "")).doubleValue();
                    // A coupon that userCouponRefresh clamps down to 0 ends here with the
                    // coupon-specific message.
                    if (money <= 0) {
                        if (userSelectCouponData == null) {
                            CommonMethodUtils.showToast(getResources().getString(R.string.theOrderAmountAbnormalPleaseContactCustomerService), baseActivity);
                        } else {
                            CommonMethodUtils.showToast(getResources().getString(R.string.theCouponOrderAmountAbnormalPleaseContactCustomerService), baseActivity);
                        }
                        return;
                    }
                } catch (Exception ignored) {
                }
                // Stays disabled until the order observer fires. It is re-enabled below whether or
                // not an order came back.
                binding.tvPayment.setEnabled(false);//防抖
                //支付接口生成订单
                Integer discountuserId = null;
                if (userSelectCouponData != null) {
                    discountuserId = userSelectCouponData.getDiscountuserId();
                }
                // testMoney is sent as its string form, e.g. 19.9 becomes "19.9", together with
                // the coupon's user id or null.
                viewModel.orderGenerateOrder(testMoney + "", orderType, tvTestTitle, orderGoodsId, productId, discountuserId, buyFrom).observe(this, orderGenerateOrderBean -> {
                    if (orderGenerateOrderBean != null) {
                        //通过eventbus发送iviReserveId
                        HashMap<String, Object> iviMap = new HashMap<>();
                        iviMap.put("TestDetailsPaymentDialog_orderGenerateOrder_iviReserveId", orderGenerateOrderBean.getIviReserveId());
                        EventBus.getDefault().post(iviMap);
                        //通过eventbus发送订单号
                        HashMap<String, Object> orderNumberMap = new HashMap<>();
                        orderNumberMap.put("TestDetailsPaymentDialog_orderGenerateOrder_orderNumber", orderGenerateOrderBean.getOrderNumber());
                        EventBus.getDefault().post(orderNumberMap);
                        //通过eventbus发送是否支付宝
                        HashMap<String, Boolean> mapIsAliPay = new HashMap<>();
                        mapIsAliPay.put("TestDetailsPaymentDialog_orderGenerateOrder_mapIsAliPay", binding.ivAlipaySelectRound.isSelected());
                        EventBus.getDefault().post(mapIsAliPay);
                        if (binding.ivAlipaySelectRound.isSelected()) {
                            //支付宝
                            viewModel.paymentAliPay(orderGenerateOrderBean.getOrderNumber(), orderGenerateOrderBean.getPayPrice() + "", orderGenerateOrderBean.getOrderName()).observe(baseActivity, s -> {
                                MethodUtils.aliPay(s, baseActivity);
                            });
                        } else {
                            //微信
                            viewModel.paymentWechatPay(orderGenerateOrderBean.getOrderNumber(), orderGenerateOrderBean.getPayPrice() + "", orderGenerateOrderBean.getOrderName()).observe(baseActivity, paymentWechatPayBean -> {
                                // Passes the signed fields from the server response to the WeChat
                                // SDK call.
                                MethodUtils.wechatPay(baseActivity, paymentWechatPayBean.getPartnerid(), paymentWechatPayBean.getPrepayid(), paymentWechatPayBean.getNoncestr(), paymentWechatPayBean.getTimestamp(), paymentWechatPayBean.getSign());
                            });
                        }
                        // Reached only when an order bean came back; a null result keeps the
                        // dialog open so the user can retry.
                        dismiss();//失败停留在弹窗重试
                    }
                    binding.tvPayment.setEnabled(true);
                });
            } else {
                // With the box unticked, the agreement dialog opens first; accepting it returns
                // through the fragment-result listener above.
                new CourseAgreementDialog().show(getParentFragmentManager());
            }
        });
    }

    /**
     * 功能: 刷新优惠券
     */
    private void userCouponRefresh(int total) {
        //用户优惠券字段初始更新
        if (userSelectCouponData == null) {
            // total is the available coupon count from the coupon event; zero or less shows the
            // grey no-coupons text, and a positive count shows the count.
            if (total <= 0) {
                binding.tvNoCouponsAvailable.setText(getResources().getString(R.string.noCouponsAvailable));
                binding.tvNoCouponsAvailable.setTextColor(getResources().getColor(R.color.C_9094A6, null));
            } else {
                binding.tvNoCouponsAvailable.setText(total + getResources().getString(R.string.oneAvailableCoupon));
                binding.tvNoCouponsAvailable.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
            }
            // With no coupon, the payable amount resets to the full testMoney.
            binding.tvShouldPayMoney.setText(getResources().getString(R.string.money) + new BigDecimal(testMoney).setScale(2, RoundingMode.HALF_UP).toString());
        } else {
            double realPrice = 0;
            // Type 1 subtracts DiscountSum; any other type multiplies by it as a rate. With
            // testMoney 100, type 1 and sum 30 give 70; sum 0.8 of another type gives 80.
            if (userSelectCouponData.getDiscountType() == 1) {//用户选择的优惠券类型为直减
                realPrice = new BigDecimal(testMoney).subtract(new BigDecimal(userSelectCouponData.getDiscountSum())).doubleValue();
            } else {
                realPrice = new BigDecimal(testMoney).multiply(new BigDecimal(userSelectCouponData.getDiscountSum())).doubleValue();
            }
            // Clamped at zero: 20 with a 30 deduction becomes 0, the label shows "-" + prefix +
            // "20.00", and the pay button then refuses the 0.00 amount.
            if (realPrice <= 0) {
                realPrice = 0;
            }
            // Shows the saving, testMoney minus realPrice, in the accent colour.
            binding.tvNoCouponsAvailable.setText("-" + getResources().getString(R.string.money) + new BigDecimal(testMoney).subtract(new BigDecimal(realPrice)).setScale(2, RoundingMode.HALF_UP).toString());
            binding.tvNoCouponsAvailable.setTextColor(getResources().getColor(R.color.C_FF6045, null));
            binding.tvShouldPayMoney.setText(getResources().getString(R.string.money) + new BigDecimal(realPrice).setScale(2, RoundingMode.HALF_UP).toString());
        }
    }

    /**
     * 功能描述: 订阅优惠券刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusRefreshCouponBean(RefreshCouponBean refreshCouponBean) {
        // A null item means the user cleared the coupon in the picker; the total is passed on for
        // the available-count text.
        if (refreshCouponBean.getItem() == null) {
            userSelectCouponData = null;
        } else {
            userSelectCouponData = refreshCouponBean.getItem();
        }
        userCouponRefresh(refreshCouponBean.getTotal());
    }
}
