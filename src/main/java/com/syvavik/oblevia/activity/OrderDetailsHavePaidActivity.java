/*
 * Shows one order's details. It reads the order number and display flags from the launching
 * Intent, asks the view model for the order, and fills the screen from the test, course or
 * consultation sub-record that matches the order type. initView works out the amount to pay and
 * the discount, builds the payment dialog, and sets the title, amounts and buttons from the order
 * state; an unpaid order older than ten minutes is shown as expired. A pending order starts a
 * countdown that switches the screen to the expired look at zero. A payment-success event closes
 * this screen and opens the page for the purchased item.
 */
package com.syvavik.oblevia.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityOrderDetailsHavePaidBinding;
import com.syvavik.oblevia.dialog.OrderDetailsPaymentDialog;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.OrderDetailsHavePaidActivityViewModel;
import com.oblevia.common.bean.OrderGetOrderInfoBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlaySuccessfulBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DateCountDown;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 * */
public class OrderDetailsHavePaidActivity extends BaseActivity<ActivityOrderDetailsHavePaidBinding, OrderDetailsHavePaidActivityViewModel> {
    /**
     * Replaced by each view-model result; gotoActivity reads its order type and sub-record to
     * decide where to go after payment.
     */
    private OrderGetOrderInfoBean.Data data ;
    /**
     * Comes from the "sectionPreview" extra, which defaults to 2. Only the value 1 makes
     * gotoActivity open CourseDetailsStudyActivity; any other value opens CourseDetailsActivity.
     */
    private int sectionPreview;//是否试听  1:试听     2:不试听
    /**
     * Passed unchanged to the payment dialog as its starting choice; the "isAliPay" extra defaults
     * to true.
     */
    private boolean isAliPay = true;//默认支付方式  ture  阿里   false  微信

    /**
     * The key sent to the view model. The orderNum parameter of initView hides this field inside
     * that method.
     */
    private String orderNum;//订单编号
    /**
     * Created again in initView for each loaded order. Both the pay button and the automatic popup
     * show this instance, so neither can run before the first order result arrives.
     */
    private OrderDetailsPaymentDialog orderDetailsPaymentDialog;
    /**
     * Read only when the order is pending (state 0); from the "isShowPayDialog" extra, which
     * defaults to false.
     */
    private boolean isShowPayDialog;//是否自动弹出支付弹框
    /**
     * This flag and the next are never read here except to pass them to
     * MethodUtils.startConsultAppointmentTimeActivity for consult orders; both default to false.
     */
    private boolean isNewActivityFinish;
    private boolean isPouringOut;

    @Override
    protected ActivityOrderDetailsHavePaidBinding getBinding() {
        return ActivityOrderDetailsHavePaidBinding.inflate(getLayoutInflater());
    }

    @Override
    protected OrderDetailsHavePaidActivityViewModel initViewModel() {
        // Uses the application-backed AndroidViewModelFactory with this activity as the owner, so
        // the view model lives as long as this activity's ViewModelStore.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(OrderDetailsHavePaidActivityViewModel.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // CommonMethodUtils.isLandscape() can change with the new configuration, so the pay
        // button's anchor is worked out again here.
        resetWidthHeight();

    }

    @Override
    protected void initData() {
        // Every extra has a default except orderNum, which is null if the caller did not supply
        // it.
        orderNum = getIntent().getStringExtra("orderNum");
        sectionPreview = getIntent().getIntExtra("sectionPreview",2);
        isAliPay = getIntent().getBooleanExtra("isAliPay",true);
        isShowPayDialog = getIntent().getBooleanExtra("isShowPayDialog",false);
        isNewActivityFinish = getIntent().getBooleanExtra("isNewActivityFinish",false);
        isPouringOut = getIntent().getBooleanExtra("isPouringOut",false);

        // Runs before any order data arrives, so the pay button has its phone or tablet position
        // from the first frame.
        resetWidthHeight();
        // The observer is tied to this activity's lifecycle. Each emission replaces data and runs
        // initView again, which also builds a new payment dialog.
        viewModel.orderGetOrderInfo(orderNum).observe(this, dataBean -> {
            data = dataBean;
            // Types 1 to 3 share the Test record, 4 uses Course, and 5 and 8 use Consult; any
            // other type matches no case, so the screen is left unfilled. Amount strings are
            // rounded to two places with HALF_UP, so "12.345" becomes "12.35". A null amount
            // throws NullPointerException, and a non-numeric one throws NumberFormatException.
            switch (dataBean.getOrderType()){
                case 1://心理测试
                case 2://解析报告
                case 3://评估报告
                    OrderGetOrderInfoBean.Test test = dataBean.getTest();
                    initView(test.getIcon(),
                            dataBean.getTest().getOrderGoodsName(),
                            new BigDecimal(test.getOrderAmount()).setScale(2, RoundingMode.HALF_UP).toString(),
                            new BigDecimal(test.getOrderPayamount()).setScale(2, RoundingMode.HALF_UP).toString(),
                            test.getOrderNum(),
                            test.getOrderCreate(),
                            test.getOrderTime(),
                            test.getOrderState(),
                            test.getOrderGoodsId(),dataBean.getOrderType(),null);
                    break;
                case 4://课程
                    OrderGetOrderInfoBean.Course course = dataBean.getCourse();
                    initView(course.getIcon(),
                            course.getOrderGoodsName(),
                            new BigDecimal(course.getOrderAmount()).setScale(2, RoundingMode.HALF_UP).toString(),
                            new BigDecimal(course.getOrderPayamount()).setScale(2, RoundingMode.HALF_UP).toString(),
                            course.getOrderNum(),
                            course.getOrderCreate(),
                            course.getOrderTime(),
                            course.getOrderState(),
                            course.getOrderGoodsId(),dataBean.getOrderType(),
                            null);
                    break;
                case 5://咨询
                case 8:
                    OrderGetOrderInfoBean.Consult consult = dataBean.getConsult();
                    // For consultations the consult home URL serves as the image, and the Consult
                    // record is passed on because initView reads its type, labels and package
                    // fields.
                    initView(consult.getConsultHomeurl(),
                            consult.getConsultName(),
                            new BigDecimal(consult.getOrderAmount()).setScale(2, RoundingMode.HALF_UP).toString(),
                            new BigDecimal(consult.getOrderPayamount()).setScale(2, RoundingMode.HALF_UP).toString(),
                            consult.getOrderNum(),
                            consult.getOrderCreate(),
                            consult.getOrderTime(),
                            consult.getOrderState(),
                            consult.getConsultId(),dataBean.getOrderType(),
                            consult);
                    break;
            }

        });
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvCopy.setOnClickListener(v -> {
            //复制订单编号
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is the whole label, so it includes the orderNumber prefix that
            // initView puts in front of the number.
            ClipData mClipData = ClipData.newPlainText("Label", binding.tvOrderNumber.getText().toString());
            // 将ClipData内容放到系统剪贴板里。
            clipboardManager.setPrimaryClip(mClipData);
            CommonMethodUtils.showToast(getResources().getString(com.syvavik.oblevia.R.string.copySuccessful),this);
        });
        binding.tvPayment.setOnClickListener(v -> {
            // The button is made visible only in the pending branch of initView, which runs after
            // the dialog is created there.
            orderDetailsPaymentDialog.show(getSupportFragmentManager());
        });
    }

    /**
    * 根据是平板还是手机来重新调整TextView位置
    * */
    private void resetWidthHeight() {
        // Cloning the live constraints keeps every other constraint in the layout unchanged. Only
        // the pay button's vertical anchor is swapped.
        ConstraintLayout clParent = findViewById(R.id.clParent);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);
        // In tablet landscape the button sits just under the order-info block; otherwise it is
        // pinned above the navigation bar. The opposite side is cleared first, because a view
        // constrained at both top and bottom would be centred between the two anchors.
        if(ConstantsUtils.IS_TABLET&&CommonMethodUtils.isLandscape()){//平板
            constraintSet.clear(R.id.tvPayment, ConstraintSet.BOTTOM);
            constraintSet.connect(R.id.tvPayment, ConstraintSet.TOP,R.id.rlOrderInfo, ConstraintSet.BOTTOM);
        }else {
            constraintSet.clear(R.id.tvPayment, ConstraintSet.TOP);
            constraintSet.connect(R.id.tvPayment, ConstraintSet.BOTTOM,R.id.navigationBar, ConstraintSet.TOP);
        }
        constraintSet.applyTo(clParent);
    }

    private void initView(String url, String orderGoodsName,
                          String orderAmount,
                          String orderPayamount,
                          String orderNum,
                          String orderCreate,
                          String orderTime,
                          int orderState,
                          int orderGoodsId,
                          int orderType,
                          OrderGetOrderInfoBean.Consult consult) {
        // The amount to pay is the pay amount unless it is zero; then the list amount is used. For
        // example, amount "99.00" with pay amount "79.90" gives "79.90", while pay amount "0.00"
        // falls back to "99.00".
        String payMoney = "";

        if(new BigDecimal(orderPayamount).doubleValue()!=0){
            payMoney = orderPayamount;
        }else {
            payMoney = orderAmount;
        }
        // The dialog gets the list amount and the amount to pay as separate doubles, along with
        // the order number, name and starting payment method.
        orderDetailsPaymentDialog = OrderDetailsPaymentDialog.newInstance(orderNum,
                new BigDecimal(orderAmount).doubleValue(),
                orderGoodsName,
                isAliPay,
                new BigDecimal(payMoney).doubleValue());
        // The discount is the list amount minus the amount to pay, rounded to two places and never
        // below zero. For 99.00 − 79.90 it is 19.10; if the pay amount is higher than the list
        // amount, the result is clamped to 0.00.
        BigDecimal favorableMoney = new BigDecimal(orderAmount).subtract(new BigDecimal(payMoney)).setScale(2,RoundingMode.HALF_UP).max(BigDecimal.ZERO);
        // The layout has separate blocks for goods and consultations, so the image and name go
        // into both, and the order-type switch below hides one block. The picture-library
        // placeholder is also shown if loading fails.
        Glide.with(this).load(url).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivHead);
        Glide.with(this).load(url).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivConsultHead);
        binding.tvName.setText(orderGoodsName);
        binding.tvConsultName.setText(orderGoodsName);

        // A zero discount hides the discount rows in both blocks; otherwise they show the
        // BigDecimal text, such as "19.10".
        if(favorableMoney.doubleValue()==0){
            binding.tvFavorable.setVisibility(View.GONE);
            binding.tvFavorableMoney.setVisibility(View.GONE);

            binding.rlFavorableConsult.setVisibility(View.GONE);

        }else {
            binding.tvFavorable.setVisibility(View.VISIBLE);
            binding.tvFavorableMoney.setVisibility(View.VISIBLE);

            binding.rlFavorableConsult.setVisibility(View.VISIBLE);
        }
        binding.tvTotalMoney.setText(getResources().getString(com.syvavik.oblevia.R.string.money)+orderAmount);
        binding.tvTotalConsultMoney.setText(getResources().getString(com.syvavik.oblevia.R.string.money)+orderAmount);

        binding.tvFavorableMoney.setText(getResources().getString(com.syvavik.oblevia.R.string.money)+favorableMoney);
        binding.tvFavorableConsultMoney.setText(getResources().getString(com.syvavik.oblevia.R.string.money)+favorableMoney);

        binding.tvMoney.setText(getResources().getString(com.syvavik.oblevia.R.string.money)+payMoney);
        binding.tvConsultMoney.setText(getResources().getString(com.syvavik.oblevia.R.string.money)+payMoney);

        binding.tvOrderNumber.setText(getResources().getString(R.string.orderNumber)+orderNum);
        binding.tvCreateTime.setText(getResources().getString(R.string.createTime)+CommonMethodUtils.resolutionTime2(orderCreate));
        binding.tvPaymentTime.setText(getResources().getString(R.string.paymentTime)+CommonMethodUtils.resolutionTime2(orderTime));

        // Stays 0 for every state except pending; startDateCountDown relies on it holding the
        // seconds elapsed since creation.
        long diffSecond = 0;
        switch (orderState){
            case 0://待支付
                long createT = CommonMethodUtils.resolutionTime(orderCreate);
                //当前时间
                Date date = new Date();
                // The current time is divided by 1000 because resolutionTime's value is compared
                // here as whole seconds.
                long now = date.getTime() / 1000;//当前时间
                diffSecond = now-createT;//相差的秒数
                // A creation time later than the device clock would give a negative gap, so it is
                // clamped to 0, which makes the full ten minutes remain.
                if(diffSecond<0){
                    diffSecond = 0;
                }
                // Ten minutes is 600 seconds. An order created 650 s ago is relabelled as state 5
                // and shown as expired; one created 120 s ago stays pending with 480 s left.
                if(diffSecond>=10*60){//大于等于10分钟，则是过期订单
                    orderState = 5;
                }
                break;
        }

        // States 1, 3 and 4 show the amount as paid, along with the payment time. States 0, 2, 5
        // and any unknown state show it as unpaid. Every branch hides the countdown row and
        // tvGoToOpen, and only state 0 shows the pay button.
        switch (orderState){
            case 1://已付款
                binding.tvTitle.setText(getResources().getString(R.string.havePaid));
                binding.rlCountdown.setVisibility(View.GONE);//隐藏倒计时
                binding.tvOutPocket.setText(getResources().getString(R.string.outPocket));
                binding.tvOutPocketConsult.setText(getResources().getString(R.string.outPocket));
                binding.tvOutPocketMoney.setText(getResources().getString(com.syvavik.oblevia.R.string.money)+payMoney);
                binding.tvPaymentTime.setVisibility(View.VISIBLE);
                binding.tvPayment.setVisibility(View.INVISIBLE);
                binding.tvGoToOpen.setVisibility(View.INVISIBLE);
                break;
            case 0://待支付
                binding.tvTitle.setText(getResources().getString(R.string.toBePaid));
                binding.rlCountdown.setVisibility(View.GONE);

                binding.tvOutPocket.setText(getResources().getString(R.string.unpaid));
                binding.tvOutPocketConsult.setText(getResources().getString(R.string.unpaid));
                binding.tvOutPocketMoney.setText(getResources().getString(com.syvavik.oblevia.R.string.money)+payMoney);

                binding.tvPaymentTime.setVisibility(View.GONE);
                binding.tvPayment.setVisibility(View.VISIBLE);
                // The button text is the go-to-pay label, a space, the amount to pay and the
                // currency unit word, for example "… 79.90…".
                binding.tvPayment.setText(getResources().getString(R.string.goToPay2)+" "+payMoney+getResources().getString(R.string.yuan));
                binding.tvGoToOpen.setVisibility(View.INVISIBLE);
                // Because initView runs for each emission, the popup is requested again whenever a
                // pending order is delivered while the flag is set.
                if(isShowPayDialog){//是否自动弹出支付弹框
                    orderDetailsPaymentDialog.show(getSupportFragmentManager());
                }
                // Called only for pending orders, which at this point have been open for less than
                // 600 seconds.
                startDateCountDown(diffSecond,payMoney);
                break;
            case 2://已取消
                binding.tvTitle.setText(getResources().getString(R.string.cancelled));
                binding.rlCountdown.setVisibility(View.GONE);

                binding.tvOutPocket.setText(getResources().getString(R.string.unpaid));
                binding.tvOutPocketConsult.setText(getResources().getString(R.string.unpaid));
                binding.tvOutPocketMoney.setText(getResources().getString(com.syvavik.oblevia.R.string.money)+payMoney);
                binding.tvPaymentTime.setVisibility(View.GONE);
                binding.tvPayment.setVisibility(View.INVISIBLE);
                binding.tvGoToOpen.setVisibility(View.INVISIBLE);
                break;
            case 3://已退款
                binding.tvTitle.setText(getResources().getString(R.string.refunded));
                binding.rlCountdown.setVisibility(View.GONE);
                binding.tvOutPocket.setText(getResources().getString(R.string.outPocket));
                binding.tvOutPocketConsult.setText(getResources().getString(R.string.outPocket));
                binding.tvOutPocketMoney.setText(getResources().getString(com.syvavik.oblevia.R.string.money)+payMoney);
                binding.tvPaymentTime.setVisibility(View.VISIBLE);
                binding.tvPayment.setVisibility(View.INVISIBLE);
                binding.tvGoToOpen.setVisibility(View.INVISIBLE);
                break;
            case 4://已完成
                binding.tvTitle.setText(getResources().getString(R.string.xintongtong_completed));
                binding.rlCountdown.setVisibility(View.GONE);
                binding.tvOutPocket.setText(getResources().getString(R.string.outPocket));
                binding.tvOutPocketConsult.setText(getResources().getString(R.string.outPocket));
                binding.tvOutPocketMoney.setText(getResources().getString(com.syvavik.oblevia.R.string.money)+payMoney);
                binding.tvPaymentTime.setVisibility(View.VISIBLE);
                binding.tvPayment.setVisibility(View.INVISIBLE);
                binding.tvGoToOpen.setVisibility(View.INVISIBLE);
                break;
            case 5://订单过期
            default:
                binding.tvTitle.setText(getResources().getString(R.string.orderTimeOut));
                binding.rlCountdown.setVisibility(View.GONE);//隐藏倒计时
                binding.tvOutPocket.setText(getResources().getString(R.string.unpaid));
                binding.tvOutPocketConsult.setText(getResources().getString(R.string.unpaid));
                binding.tvOutPocketMoney.setText(getResources().getString(com.syvavik.oblevia.R.string.money)+payMoney);
                binding.tvPaymentTime.setVisibility(View.GONE);
                binding.tvPayment.setVisibility(View.INVISIBLE);
                binding.tvGoToOpen.setVisibility(View.INVISIBLE);
                break;
        }



        // rlOrderInfo is moved below whichever amount block the order type shows. The params are
        // changed in place and applied again by setLayoutParams at the end so the layout updates;
        // unknown types leave them unchanged.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rlOrderInfo.getLayoutParams();
        String tip = getResources().getString(R.string.pleaseCompletePaymentTimeConsult);

        // Types 1 to 4 use the goods amount block and differ only in the action-button text; 5 and
        // 8 use the consultation block with its icon, tags and package line.
        switch (orderType){
            case 1:
                binding.rlMoney.setVisibility(View.VISIBLE);
                binding.rlConsultMoney.setVisibility(View.GONE);
                params.topToBottom = binding.rlMoney.getId();
                tip = getResources().getString(R.string.pleaseCompletePaymentTime);
                binding.tvGoToOpen.setText(getResources().getString(R.string.immediateAssessment));
                break;
            case 2:
                binding.rlMoney.setVisibility(View.VISIBLE);
                binding.rlConsultMoney.setVisibility(View.GONE);
                params.topToBottom = binding.rlMoney.getId();
                tip = getResources().getString(R.string.pleaseCompletePaymentTime);
                binding.tvGoToOpen.setText(getResources().getString(R.string.viewReport));
                break;
            case 3:
                binding.rlMoney.setVisibility(View.VISIBLE);
                binding.rlConsultMoney.setVisibility(View.GONE);
                params.topToBottom = binding.rlMoney.getId();
                tip = getResources().getString(R.string.pleaseCompletePaymentTime);
                binding.tvGoToOpen.setText(getResources().getString(R.string.viewParsing));
                break;
            case 4:
                binding.rlMoney.setVisibility(View.VISIBLE);
                binding.rlConsultMoney.setVisibility(View.GONE);
                params.topToBottom = binding.rlMoney.getId();
                tip = getResources().getString(R.string.pleaseCompletePaymentTime);
                binding.tvGoToOpen.setText(getResources().getString(R.string.learnNow));
                break;
            case 5:
            case 8:
                binding.rlMoney.setVisibility(View.GONE);
                binding.rlConsultMoney.setVisibility(View.VISIBLE);
                params.topToBottom = binding.rlConsultMoney.getId();
                //咨询类型图标
                binding.ivType.setImageResource(MethodUtils.getConsultZxtypeID(this, consult.getConsultZxtype()));
                // All three tags start INVISIBLE, so if no labels are filled in below, they still
                // hold their space.
                binding.tvTag1.setVisibility(View.INVISIBLE);
                binding.tvTag2.setVisibility(View.INVISIBLE);
                binding.tvTag3.setVisibility(View.INVISIBLE);
                //标签
                String[] labels = MethodUtils.tagParsing(consult.getConsultLabel()).split(",");
                if(!TextUtils.isEmpty(labels[0])){
                    binding.tvTag1.setText(labels[0]);
                    // The LiveData from checkTextViewShow decides each tag's final state: true
                    // sets it to GONE, false makes it VISIBLE.
                    MethodUtils.checkTextViewShow(binding.tvTag1).observe(this,isShow->{
                        if(isShow){
                            binding.tvTag1.setVisibility(View.GONE);
                        }else {
                            binding.tvTag1.setVisibility(View.VISIBLE);
                        }
                    });
                    if(labels.length>1){
                        binding.tvTag2.setText(labels[1]);
                        MethodUtils.checkTextViewShow(binding.tvTag2).observe(this,isShow->{
                            if(isShow){
                                binding.tvTag2.setVisibility(View.GONE);
                            }else {
                                binding.tvTag2.setVisibility(View.VISIBLE);
                            }
                        });
                    }else {
                        binding.tvTag2.setVisibility(View.GONE);
                    }
                    if(labels.length>2){
                        binding.tvTag3.setText(labels[2]);
                        MethodUtils.checkTextViewShow(binding.tvTag3).observe(this,isShow->{
                            if(isShow){
                                binding.tvTag3.setVisibility(View.GONE);
                            }else {
                                binding.tvTag3.setVisibility(View.VISIBLE);
                            }
                        });
                    }else {
                        binding.tvTag3.setVisibility(View.GONE);
                    }
                }
                // Package type 1 shows the first-consultation label. Any other type puts the
                // valid-day count in front of the programme text, so 30 gives "30" followed by
                // that string.
                if(consult.getThaliType()==1){//首次咨询
                    binding.tvOption.setText(getResources().getString(R.string.firstConsultation));
                }else {
                    binding.tvOption.setText(consult.getValidDays()+getResources().getString(R.string.skyConsultingProgram));
                }
                params.topToBottom = binding.rlConsultMoney.getId();
                tip = getResources().getString(R.string.pleaseCompletePaymentTimeConsult);
                binding.tvGoToOpen.setText(getResources().getString(R.string.bookNHow));
                break;
        }
        binding.rlOrderInfo.setLayoutParams(params);
    }

    /**
     * 订单付款时间倒计时
     * */
    private void startDateCountDown(long diffSecond,String payMoney){
        // Time left is 600 minus the elapsed seconds, split into minutes and seconds, with days
        // and hours always 0. An elapsed time of 125 gives 475, which is 7 minutes 55 seconds.
        // Since initView passes only 0 to 599, the value runs from 600 down to 1.
        long dSecond = 10*60-diffSecond;
        long day = 0;
        long hour = 0;
        long minute = dSecond/60;
        long second = dSecond%60;
        dateCountDown = new DateCountDown((int)day,(int)hour,(int)minute,(int)second);
        // Only the all-zero tick changes the screen; it applies the same view settings as the
        // expired branch of initView.
        dateCountDown.setCountDownLister((day1, hour1, minute1, second1) -> {
            if(day1==0&&hour1==0&&minute1==0&&second1==0){//倒计时结束
                binding.tvTitle.setText(getResources().getString(R.string.orderTimeOut));
                binding.rlCountdown.setVisibility(View.GONE);//隐藏倒计时
                binding.tvOutPocket.setText(getResources().getString(R.string.unpaid));
                binding.tvOutPocketConsult.setText(getResources().getString(R.string.unpaid));
                binding.tvOutPocketMoney.setText(getResources().getString(R.string.money)+payMoney);
                binding.tvPaymentTime.setVisibility(View.GONE);
                binding.tvPayment.setVisibility(View.INVISIBLE);
                binding.tvGoToOpen.setVisibility(View.INVISIBLE);
            }
        });
        dateCountDown.startRun();

    }

    /**
     * Each branch calls finish() before starting the next screen. The new activity still starts,
     * because finish only schedules the close. An order type outside 1 to 5 and 8 does nothing and
     * leaves this screen open.
     */
    private void gotoActivity() {
        switch (data.getOrderType()){
            case 1:
                finish();
                Intent intent = new Intent(this,TestDetailsActivity.class);
                // A test order opens the test page, keyed by the goods ID.
                intent.putExtra("testId",data.getTest().getOrderGoodsId());
                startActivity(intent);
                break;
            case 2:
                finish();
                // A type 2 order passes the short test URL, the goods ID and the test ID to
                // MethodUtils, which opens the detailed report.
                MethodUtils.gotoDetailedReportActivity(this,
                        data.getTest().getTestSimpleUrl(),
                        data.getTest().getOrderGoodsId(),
                        data.getTest().getTestId());
                break;
            case 3:
                finish();
                Intent intent1 = new Intent(this,ReservationResolutionActivity.class);
                intent1.putExtra("onerecordTestid",data.getTest().getOrderGoodsId());
                intent1.putExtra("onerecordTestTopicid",data.getTest().getTestId());
                // The reservation page needs the goods ID, the test ID and the reserve ID as
                // separate extras.
                intent1.putExtra("iviReserveId",data.getTest().getIviReserveId());
                startActivity(intent1);
                break;
            case 4://课程
                finish();
                Intent intent2;
                // Whether the study page or the plain course page opens depends on the
                // sectionPreview extra, not on anything in the loaded order.
                if (sectionPreview == 1){
                    intent2 = new Intent(this, CourseDetailsStudyActivity.class);
                }else {
                    intent2 = new Intent(this, CourseDetailsActivity.class);
                }
                intent2.putExtra("courseId",data.getCourse().getOrderGoodsId());
                startActivity(intent2);
                break;
            case 5://咨询
            case 8:
                finish();
                // Consult orders open the appointment-time flow with two empty strings and pass on
                // the two flags received from the launching Intent.
                MethodUtils.startConsultAppointmentTimeActivity(data.getConsult().getConsultId(),this,"","",isNewActivityFinish,isPouringOut);
                break;
        }
    }

    /**
     * 支付成功
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlaySuccessfulBean(WechatAlipayPlaySuccessfulBean dataBean){
        // Delivered on the main thread because of ThreadMode.MAIN, so gotoActivity can finish this
        // screen and start another one directly.
        gotoActivity();
    }

    @Override
    protected boolean useEventBus() {
        // The @Subscribe handler above only gets events while this activity is registered with
        // EventBus.
        return true;
    }
}
