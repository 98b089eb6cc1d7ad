/*
 * Shows one mall order fetched by the "orderNum" intent extra and lets the user act on it.
 * initData hides every status-dependent view, then observes the view model's order detail. Each
 * delivered order is cached in dataBean, and the views for its state are shown again: awaiting
 * payment, paid, shipped, completed or closed. States 0 and 2 also start a countdown held in the
 * shared dateCountDown. initListener's buttons read dataBean to open dialogs or other screens.
 * EventBus messages from those dialogs either recreate the screen to reload it or move on to the
 * payment result screen.
 */
package com.syvavik.oblevia.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.bean.GoToMallOrderResultActivityBean;
import com.syvavik.oblevia.databinding.ActivityMallOrderDetailsHavePaidBinding;
import com.syvavik.oblevia.dialog.MallCancelOrderDialog;
import com.syvavik.oblevia.dialog.MallConfirmReceiptDialog;
import com.syvavik.oblevia.dialog.MallOrderDetailsPaymentDialog;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MallOrderDetailsHavePaidActivityViewModel;
import com.oblevia.common.bean.ShopGetOrderDetailBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlayErrorBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlaySuccessfulBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DateCountDown;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallOrderDetailsHavePaidActivity extends BaseActivity<ActivityMallOrderDetailsHavePaidBinding, MallOrderDetailsHavePaidActivityViewModel> {

    /**
     * Order number from the launching intent; it is used both to fetch the details and to tell the
     * result screen which order was paid.
     */
    private String orderNum;

    /**
     * Latest order detail from the observer; it stays null until the first response, so every
     * click handler returns early before then.
     */
    private ShopGetOrderDetailBean.Data dataBean;

    @Override
    protected ActivityMallOrderDetailsHavePaidBinding getBinding() {
        return ActivityMallOrderDetailsHavePaidBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MallOrderDetailsHavePaidActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(MallOrderDetailsHavePaidActivityViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {

        // A missing extra gives null here, which is passed to shopGetOrderDetail unchanged.
        orderNum = getIntent().getStringExtra("orderNum");

        // Start with all state-specific views hidden, so each branch of the switch below only has
        // to turn on what its state needs. The other views keep whatever state the layout gives
        // them.
        binding.tvTitle.setText("");
        binding.rlTitleStatus.setVisibility(View.GONE);
        binding.icClockBlackNight.setVisibility(View.GONE);
        binding.llTime.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.GONE);
        binding.tvTime2.setVisibility(View.GONE);
        binding.tvTitleStatusShow.setVisibility(View.GONE);
        binding.llExpressCompanyNumber.setVisibility(View.GONE);
        binding.tvPaymentMethod.setVisibility(View.GONE);
        binding.tvPaymentTime.setVisibility(View.GONE);
        binding.clBottom.setVisibility(View.GONE);
        binding.tvConfirmReceiptGoods.setVisibility(View.GONE);
        binding.tvConfirmReceipt.setVisibility(View.GONE);
        binding.tvModifyAddress.setVisibility(View.GONE);

        viewModel.shopGetOrderDetail(orderNum).observe(this, data -> {

            dataBean = data;

            // The observer can fire more than once. Without stopping the previous countdown, two
            // timers would write to the same time views and both could trigger the expiry UI.
            if (dateCountDown != null) {
                dateCountDown.stopRun();
            }

            // Only states 0 to 4 have a branch. Any other value leaves the header views hidden,
            // but the shared fields below are still filled in.
            switch (data.getOrderstoreState()) {
                case 0: {
                    binding.tvTitle.setText(getResources().getString(R.string.toBePaid));
                    binding.rlTitleStatus.setVisibility(View.VISIBLE);
                    binding.icClockBlackNight.setVisibility(View.VISIBLE);
                    binding.llTime.setVisibility(View.VISIBLE);
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.clBottom.setVisibility(View.VISIBLE);
                    binding.tvTitleStatus.setText(getResources().getString(R.string.waitBuyerPay));
                    binding.tvRemaining2.setText(getResources().getString(R.string.remaining2));
                    // Placeholder for the full 10-minute window, shown until the countdown's first
                    // tick overwrites it.
                    binding.tvTime.setText("00:10:00");

                    // Unpaid orders close 10 minutes after creation
                    long time = CommonMethodUtils.resolutionTime(CommonMethodUtils.resolutionTime2(data.getOrderCreate())) + 10 * 60L * 1L - System.currentTimeMillis() / 1000;
                    // An order already past its deadline is clamped to zero, so the countdown
                    // starts already expired instead of being given negative fields.
                    if (time < 0) {
                        time = 0;
                    }
                    // The remaining seconds are formatted and split on ':' into three fields,
                    // which are passed as hours, minutes and seconds with zero days. Example:
                    // created 3 minutes ago gives 600 − 180 = 420 seconds left.
                    String[] arr = MethodUtils.secondsToMinutesSeconds3(time).split(":");
                    dateCountDown = new DateCountDown(0, Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), Integer.parseInt(arr[2]));
                    dateCountDown.setCountDownLister((day, hour, min, seconds) -> {
                        // Each tick redraws the clock as zero-padded hh:mm:ss, without a day
                        // field, since the window is under one hour.
                        binding.tvTime.setText(CommonMethodUtils.complementZero(hour + "") + ":" + CommonMethodUtils.complementZero(min + "") + ":" + CommonMethodUtils.complementZero(seconds + ""));

                        // On reaching zero the screen switches to the closed look locally, without
                        // reloading the order. It hides the bottom bar so the buttons there can no
                        // longer be pressed.
                        if (day == 0 && hour == 0 && min == 0 && seconds == 0) {
                            binding.tvTitle.setText(getResources().getString(R.string.transactionClosed3));
                            binding.icClockBlackNight.setVisibility(View.GONE);
                            binding.llTime.setVisibility(View.GONE);
                            binding.tvTitleStatusShow.setVisibility(View.VISIBLE);
                            binding.clBottom.setVisibility(View.GONE);
                            binding.tvTitleStatus.setText(getResources().getString(R.string.transactionClosed));
                            binding.tvTitleStatusShow.setText(getResources().getString(R.string.transactionClosed2));
                        }
                    });
                    dateCountDown.startRun();

                    binding.tvAutomaticClosing.setText(getResources().getString(R.string.automaticClosing));
                    break;
                }
                case 1: {
                    binding.tvTitle.setText(getResources().getString(R.string.goodsWaiting));
                    binding.rlTitleStatus.setVisibility(View.VISIBLE);
                    binding.tvTitleStatusShow.setVisibility(View.VISIBLE);
                    binding.tvPaymentMethod.setVisibility(View.VISIBLE);
                    binding.tvPaymentTime.setVisibility(View.VISIBLE);
                    binding.tvModifyAddress.setVisibility(View.VISIBLE);
                    binding.tvTitleStatus.setText(getResources().getString(R.string.buyerPaid));
                    binding.tvTitleStatusShow.setText(getResources().getString(R.string.waitMerchantDelivery));
                    break;
                }
                case 2: {
                    binding.tvTitle.setText(getResources().getString(R.string.waitReceived));
                    binding.rlTitleStatus.setVisibility(View.VISIBLE);
                    binding.llTime.setVisibility(View.VISIBLE);
                    binding.tvTime2.setVisibility(View.VISIBLE);
                    binding.llExpressCompanyNumber.setVisibility(View.VISIBLE);
                    binding.tvPaymentMethod.setVisibility(View.VISIBLE);
                    binding.tvPaymentTime.setVisibility(View.VISIBLE);
                    binding.tvConfirmReceipt.setVisibility(View.VISIBLE);
                    binding.tvTitleStatus.setText(getResources().getString(R.string.merchantHasShipped));
                    binding.tvRemaining2.setText(getResources().getString(R.string.remaining3));
                    // Placeholder for the full 10-day window, shown until the countdown's first
                    // tick overwrites it.
                    binding.tvTime2.setText("10天00时00分");
                    // Receipt is confirmed automatically 10 days after the last update
                    long time = CommonMethodUtils.resolutionTime(data.getOrderstoreUpdatatime()) + 10 * 24 * 60 * 60L * 1L - System.currentTimeMillis() / 1000;
                    if (time < 0) {
                        time = 0;
                    }
                    // Four colon-separated fields are parsed here, used as days, hours, minutes
                    // and seconds in that order.
                    String[] arr = MethodUtils.secondsToMinutesSeconds4(time).split(":");
                    dateCountDown = new DateCountDown(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), Integer.parseInt(arr[2]), Integer.parseInt(arr[3]));
                    dateCountDown.setCountDownLister((day, hour, min, seconds) -> {
                        // Seconds are not displayed, so the text changes once a minute even though
                        // the listener still receives every tick.
                        binding.tvTime2.setText(CommonMethodUtils.complementZero(day + "") + getResources().getString(R.string.xintongtongDay2) + CommonMethodUtils.complementZero(hour + "") + getResources().getString(R.string.xintongtongHour) + CommonMethodUtils.complementZero(min + "") + getResources().getString(R.string.xintongtongMinutes));
                        // When the countdown ends, the confirm-receipt button and the timer
                        // disappear and the title reads as completed, again without a reload.
                        if (day == 0 && hour == 0 && min == 0 && seconds == 0) {
                            binding.tvTitle.setText(getResources().getString(R.string.transactionCompleted));
                            binding.tvConfirmReceipt.setVisibility(View.GONE);
                            binding.rlTitleStatus.setVisibility(View.GONE);
                            binding.llTime.setVisibility(View.GONE);
                        }
                    });
                    dateCountDown.startRun();
                    binding.tvAutomaticClosing.setText(getResources().getString(R.string.afterAutomaticConfirmationReceipt));
                    break;
                }
                case 3: {
                    binding.tvTitle.setText(getResources().getString(R.string.transactionCompleted));
                    binding.llExpressCompanyNumber.setVisibility(View.VISIBLE);
                    binding.tvPaymentMethod.setVisibility(View.VISIBLE);
                    binding.tvPaymentTime.setVisibility(View.VISIBLE);
                    break;
                }
                case 4: {
                    binding.tvTitle.setText(getResources().getString(R.string.transactionClosed3));
                    binding.rlTitleStatus.setVisibility(View.VISIBLE);
                    binding.tvTitleStatusShow.setVisibility(View.VISIBLE);
                    binding.tvTitleStatus.setText(getResources().getString(R.string.transactionClosed));
                    binding.tvTitleStatusShow.setText(getResources().getString(R.string.transactionClosed2));
                    break;
                }
            }

            binding.tvAddress1.setText(data.getAddressArea());
            binding.tvAddress2.setText(data.getAddressDetailed());
            // An empty name blanks the whole line. A zero phone is left out, and a non-zero one is
            // printed through BigDecimal so that it shows as plain digits.
            binding.tvName.setText(TextUtils.isEmpty(data.getAddressName()) ? "" : (data.getAddressName() + " " + (data.getAddressPhone() != 0 ? new BigDecimal(data.getAddressPhone()).toString() : "")));
            binding.tvExpressCompany.setText(getResources().getString(R.string.expressCompany) + (TextUtils.isEmpty(data.getOrderstoreCouriername()) ? "" : data.getOrderstoreCouriername()));
            binding.tvExpressCompanyNumber.setText(getResources().getString(R.string.trackingNumber) + (TextUtils.isEmpty(data.getOrderstoreCourier()) ? "" : data.getOrderstoreCourier()));
            Glide.with(mContext)
                    .load(data.getStoreHomeurl())
                    .placeholder(R.drawable.ps_image_placeholder2)
                    .error(R.drawable.ps_image_placeholder2)
                    .into(binding.ivShopHead);
            binding.tvShopName.setText(data.getStoreName());

            // Color and size are joined with "/" only when both are present. For example "Red" and
            // "L" give "Red/L", and size alone gives "L".
            String shopSpecification = "";
            if (!TextUtils.isEmpty(data.getOrderstoreColor())) {
                shopSpecification += data.getOrderstoreColor();
            }
            if (!TextUtils.isEmpty(data.getOrderstoreSize())) {
                if (!TextUtils.isEmpty(shopSpecification)) {
                    shopSpecification += "/";
                }
                shopSpecification += data.getOrderstoreSize();
            }
            binding.tvShopSpecification.setText(shopSpecification);
            binding.tvShopCount.setText("×" + data.getOrderstoreGoodsnum());
            BigDecimal amount;

            amount = new BigDecimal(data.getOrderAmount());
            // Whole amounts are shown without decimals, and others are rounded half-up to two
            // places. For example 12.0 shows as "12" and 12.345 as "12.35".
            if (amount.intValue() == amount.doubleValue()) {
                binding.tvTotalMoney.setText(getResources().getString(R.string.money) + amount.intValue());
            } else {
                binding.tvTotalMoney.setText(getResources().getString(R.string.money) + amount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }

            // The discount line is the order amount minus the paid amount. For example 100 − 85.5
            // = 14.5 is shown as "-" plus the currency label plus "14.50". A paid amount above the
            // order amount would produce a double minus sign.
            amount = new BigDecimal(data.getOrderAmount()).subtract(new BigDecimal(data.getOrderPayamount()));
            if (amount.intValue() == amount.doubleValue()) {
                binding.tvFavorableMoney.setText("-" + getResources().getString(R.string.money) + amount.intValue());
            } else {
                binding.tvFavorableMoney.setText("-" + getResources().getString(R.string.money) + amount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }

            amount = new BigDecimal(data.getOrderPayamount());
            if (amount.intValue() == amount.doubleValue()) {
                binding.tvUnpaidMoney.setText(getResources().getString(R.string.money) + amount.intValue());
            } else {
                binding.tvUnpaidMoney.setText(getResources().getString(R.string.money) + amount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }

            binding.tvOrderNumber.setText(getResources().getString(R.string.orderNumber) + (TextUtils.isEmpty(data.getOrderNum()) ? "" : data.getOrderNum()));
            binding.tvCreateTime.setText(getResources().getString(R.string.createTime) + (TextUtils.isEmpty(data.getOrderCreate()) ? "" : data.getOrderCreate()));

            // Values 1 to 3 map to a named payment method. For any other value, an empty payment
            // time means the order is unpaid, and a present payment time means the method is
            // unknown.
            if (data.getOrderWay() == 1) {
                binding.tvPaymentMethod.setText(getResources().getString(R.string.paymentMethod) + getResources().getString(R.string.wechatPay));
            } else if (data.getOrderWay() == 2) {
                binding.tvPaymentMethod.setText(getResources().getString(R.string.paymentMethod) + getResources().getString(R.string.alipayPayment));
            } else if (data.getOrderWay() == 3) {
                binding.tvPaymentMethod.setText(getResources().getString(R.string.paymentMethod) + getResources().getString(R.string.heartCurrencyPayment));
            } else {
                binding.tvPaymentMethod.setText(getResources().getString(R.string.paymentMethod) + (TextUtils.isEmpty(data.getOrderTime()) ? getResources().getString(R.string.nonPayment) : getResources().getString(R.string.unknownPaymentMethod)));
            }
            binding.tvPaymentTime.setText(getResources().getString(R.string.paymentTime) + (!TextUtils.isEmpty(data.getOrderTime()) ? data.getOrderTime() : ""));

        });

    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // The text is copied exactly as displayed, including the label text that precedes the
        // tracking number.
        binding.tvExpressCompanyCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", binding.tvExpressCompanyNumber.getText().toString());
            clipboard.setPrimaryClip(clip);
            CommonMethodUtils.showToast(getResources().getString(R.string.copySuccessful), mContext);
        });

        binding.tvCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", binding.tvOrderNumber.getText().toString());
            clipboard.setPrimaryClip(clip);
            CommonMethodUtils.showToast(getResources().getString(R.string.copySuccessful), mContext);
        });

        // Opens the product screen for this order's item with its color and size preselected,
        // flagged by "againPlay".
        binding.tvConfirmReceiptGoods.setOnClickListener(v -> {
            if (dataBean == null) {
                return;
            }
            Intent intent = new Intent(mContext, MallShopDetailsActivity.class);
            intent.putExtra("goodsId", dataBean.getStoreId());
            intent.putExtra("againPlay", true);
            intent.putExtra("selectColor", dataBean.getOrderstoreColor());
            intent.putExtra("selectSize", dataBean.getOrderstoreSize());
            startActivity(intent);
        });

        binding.tvConfirmReceipt.setOnClickListener(v -> {
            if (dataBean == null) {
                return;
            }
            // Disabling the button for one second stops a quick double tap from stacking two
            // confirm dialogs. The same pattern guards the payment and cancel buttons below.
            binding.tvConfirmReceipt.setEnabled(false);
            binding.tvConfirmReceipt.postDelayed(() -> binding.tvConfirmReceipt.setEnabled(true), 1000);

            // A successful confirmation comes back through eventBusStr, which recreates the
            // screen.
            MallConfirmReceiptDialog.newInstance(dataBean.getOrderId()).show(getSupportFragmentManager());
        });


        binding.tvModifyAddress2.setOnClickListener(v -> {
            // Forwards to tvModifyAddress's listener, so both entry points share its null guard.
            // performClick runs whichever listener is set at tap time, so the order of
            // registration does not matter.
            binding.tvModifyAddress.performClick();
        });

        binding.tvModifyAddress.setOnClickListener(v -> {
            if (dataBean == null) {
                return;
            }
            // The address screen is given the order id. A successful address change comes back
            // through eventBusStr.
            Intent intent = new Intent(mContext, MallAddressActivity.class);
            intent.putExtra("orderId", dataBean.getOrderId());
            startActivity(intent);
        });

        binding.tvImmediatePayment.setOnClickListener(v -> {
            if (dataBean == null) {
                return;
            }
            binding.tvImmediatePayment.setEnabled(false);
            binding.tvImmediatePayment.postDelayed(() -> binding.tvImmediatePayment.setEnabled(true), 1000);

            // The payment dialog gets both the order amount and the amount to pay. The outcome
            // arrives as a WechatAlipayPlaySuccessfulBean or WechatAlipayPlayErrorBean event.
            MallOrderDetailsPaymentDialog.newInstance(dataBean.getOrderNum(), dataBean.getOrderAmount(), dataBean.getStoreName(), true, dataBean.getOrderPayamount()).show(getSupportFragmentManager());
        });
        binding.tvCancelOrder.setOnClickListener(v -> {
            if (dataBean == null) {
                return;
            }
            binding.tvCancelOrder.setEnabled(false);
            binding.tvCancelOrder.postDelayed(() -> binding.tvCancelOrder.setEnabled(true), 1000);

            MallCancelOrderDialog.newInstance(dataBean.getOrderNum()).show(getSupportFragmentManager());
        });

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String data) {
        switch (data) {
            case "MallOrderFragment_MallConfirmReceiptDialog_success":
            case "MallOrderFragment_shopUpdateReceiptOfGoodsAddress_success":
            case "MallOrderFragment_MallCancelOrderDialog_success": {
                recreate();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlaySuccessfulBean(WechatAlipayPlaySuccessfulBean data) {
        GoToMallOrderResultActivityBean.gotoActivity(this, true, orderNum);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlayErrorBean(WechatAlipayPlayErrorBean data) {
        GoToMallOrderResultActivityBean.gotoActivity(this, false, orderNum);
        finish();
    }
}
