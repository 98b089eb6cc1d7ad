/*
 * Books a paid consultation with one counselor: it loads the counselor's details and a list of
 * bundles, lets the user pick a bundle, a coupon, a payment method and agree to terms, then
 * creates an order and starts payment. The counselor detail arrives through LiveData and releases
 * a CountDownLatch. Each bundle list is handed to a background executor that waits up to 5 seconds
 * on that latch, then shows the list on the UI thread only if the detail is non-null, so the
 * adapters can read it. Binding the selected row sets selectItem and starts a coupon lookup.
 * userCouponRefresh then writes the payable amount into tvMoney, and gotoPlay parses that amount
 * before ordering. EventBus events from the coupon dialog and from payment results update the
 * coupon, move on to the appointment-time screen, or open order details.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityAppointmentConsultationBinding;
import com.syvavik.oblevia.databinding.ItemConsultOptionBinding;
import com.syvavik.oblevia.databinding.ItemConsultTalkBinding;
import com.syvavik.oblevia.databinding.ItemConsultTalkTimeBinding;
import com.syvavik.oblevia.dialog.ConsultTeacherQrCodeDialog;
import com.syvavik.oblevia.dialog.CouponDialog;
import com.syvavik.oblevia.dialog.OldOrderShowDialog;
import com.syvavik.oblevia.dialog.PsychologicalAgreementDialog;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.AppointmentConsultationActivityViewModel;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConsultGetConsultBundlesBean;
import com.oblevia.common.bean.ConsultGetCounselorDetailBean;
import com.oblevia.common.bean.CouponListUserCouponsBean;
import com.oblevia.common.eventbusbean.BaseApplicationOpenService;
import com.oblevia.common.eventbusbean.RefreshCouponBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlayErrorBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlaySuccessfulBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppointmentConsultationActivity extends BaseActivity<ActivityAppointmentConsultationBinding, AppointmentConsultationActivityViewModel> {

    /**
     * Read from the intent with a default of 0, and passed to every view-model request and to the
     * appointment-time screen.
     */
    private int consultId;//心理老师id
    private Adapter adapter;
    private TalkAdapter talkAdapter;
    private TalkTimeAdapter talkTimeAdapter;
    /**
     * Null until the first detail delivery. Bundle lists are only handed to the adapters once it
     * is set, and the adapters' convert and the coupon row rely on that.
     */
    private ConsultGetCounselorDetailBean.Data consultGetCounselorDetailBeanData;
    /**
     * Set inside the adapters' convert when the selected row binds, not in the click handlers, so
     * it stays null until a selected row has been drawn. The pay and coupon actions check it
     * first.
     */
    private ConsultGetConsultBundlesBean.Datum selectItem;//选择的咨询方案
    /**
     * 传给预约时间界面和订单详情界面的参数
     */
    private boolean isNewActivityFinish;
    /**
     * Chooses between the talk-time list and the consultation-bundle list. It also selects order
     * type 8 or 5 and coupon type 0 or 5 in the requests below.
     */
    private boolean isPouringOut;//是否是我倾诉进来的
    private String defaultSelectYmd;//倾诉过来的时候选中的日期
    private String defaultSelectTime;//倾诉过来的时候选中的时间
    /**
     * Filled when an order is generated, and read only by the payment-error handler to reopen that
     * order.
     */
    private String orderNum;//订单号
    /**
     * Null means no coupon applies. It is set by the automatic best-coupon lookup in convert or by
     * a RefreshCouponBean event, and it is cleared when a thaliType 1 bundle is selected.
     */
    private CouponListUserCouponsBean.Record userSelectCouponData;//用户选择的卡券
    /**
     * Read from the intent with a default of 0 and sent with orderGenerateOrder.
     */
    private int buyFrom;//购买来源

    @Override
    protected ActivityAppointmentConsultationBinding getBinding() {
        return ActivityAppointmentConsultationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AppointmentConsultationActivityViewModel initViewModel() {
        // The AndroidViewModelFactory lets the view model receive the Application. Because the
        // provider is scoped to this activity, the same instance is returned across configuration
        // changes.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()));
        return viewModelProvider.get(AppointmentConsultationActivityViewModel.class);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key "buyFrom". initData takes its value from the intent extra of the
        // same name.
        outState.putInt("buyFrom", buyFrom);
    }

    @Override
    protected void initData() {
        // Missing extras fall back to 0 or false. The two date strings may be null and are passed
        // on as they are to the appointment-time screen.
        consultId = getIntent().getIntExtra("consultId", 0);
        isNewActivityFinish = getIntent().getBooleanExtra("isNewActivityFinish", false);
        isPouringOut = getIntent().getBooleanExtra("isPouringOut", false);
        buyFrom = getIntent().getIntExtra("buyFrom", 0);
        defaultSelectYmd = getIntent().getStringExtra("defaultSelectYmd");
        defaultSelectTime = getIntent().getStringExtra("defaultSelectTime");

        //默认选中支付宝支付
        binding.ivAlipaySelect.setSelected(true);

        adapter = new Adapter(new ArrayList<>());
        binding.rvConsultingSchemeList.setAdapter(adapter);
        binding.rvConsultingSchemeList.setLayoutManager(new LinearLayoutManager(this));
        // The decoration is added only when none exists, so repeating this setup on the same
        // RecyclerView does not stack the offsets.
        if (binding.rvConsultingSchemeList.getItemDecorationCount() == 0) {
            binding.rvConsultingSchemeList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each row gets 10dp above and 10dp below, converted to pixels on every layout
                    // pass, so adjacent rows end up 20dp apart.
                    outRect.top = (int) DisplayUtil.dp2px(AppointmentConsultationActivity.this, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(AppointmentConsultationActivity.this, 10);
                }
            });
        }

        // The talk list always holds this one entry, and its row click does nothing.
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.voiceTalk));

        talkAdapter = new TalkAdapter(list);
        binding.rvTalkList.setAdapter(talkAdapter);
        binding.rvTalkList.setLayoutManager(new GridLayoutManager(this, 3));
        if (binding.rvTalkList.getItemDecorationCount() == 0) {
            binding.rvTalkList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 10);
                }
            });
        }

        talkTimeAdapter = new TalkTimeAdapter(new ArrayList<>());
        binding.rvTalkTimeList.setAdapter(talkTimeAdapter);
        binding.rvTalkTimeList.setLayoutManager(new GridLayoutManager(this, 3));
        if (binding.rvTalkTimeList.getItemDecorationCount() == 0) {
            binding.rvTalkTimeList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 10);
                }
            });
        }

        // Disabled until a selected bundle binds and either enables it or finishes its coupon
        // lookup.
        binding.rlNoCouponsAvailable.setEnabled(false);

        //方案列表要等老师详情返回后再显示，最多等5秒
        CountDownLatch latch = new CountDownLatch(1);
        viewModel.consultGetCounselorDetail(consultId).observe(this, consultGetCounselorDetailBeanData -> {
            this.consultGetCounselorDetailBeanData = consultGetCounselorDetailBeanData;
            // Released before any rendering, so the bundle workers can continue as soon as the
            // detail field is assigned.
            latch.countDown();
            ConsultGetCounselorDetailBean.StoreInfo storeInfo = consultGetCounselorDetailBeanData.getStoreInfo();

            Glide.with(AppointmentConsultationActivity.this)
                    .load(consultGetCounselorDetailBeanData.getConsultHomeurl())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(binding.ivHead);

            binding.tvName.setText(consultGetCounselorDetailBeanData.getConsultName());
            // In the talk flow the consultation type and address are hidden, and a fixed
            // instant-talk icon is shown instead.
            if (isPouringOut) {//是否是我倾诉进来的
                binding.ivType.setImageResource(R.drawable.ic_instant_talk);
                binding.llConsultType.setVisibility(View.GONE);
                binding.ivAddress.setVisibility(View.GONE);
                binding.tvAddress.setVisibility(View.GONE);
            } else {
                binding.ivType.setImageResource(MethodUtils.getConsultZxtypeID(AppointmentConsultationActivity.this, consultGetCounselorDetailBeanData.getConsultZxtype()));
                binding.llConsultType.setVisibility(View.VISIBLE);
                switch (consultGetCounselorDetailBeanData.getConsultWay()) {
                    //1-线上2-线下3-线下和线上
                    case 1:
                        binding.llOnlineConsultation.setVisibility(View.VISIBLE);
                        binding.llOfflineConsultation.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.llOnlineConsultation.setVisibility(View.GONE);
                        binding.llOfflineConsultation.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        binding.llOnlineConsultation.setVisibility(View.VISIBLE);
                        binding.llOfflineConsultation.setVisibility(View.VISIBLE);
                        break;
                    default:
                        // Any consultWay value other than 1, 2 or 3 hides both the online and the
                        // offline badges.
                        binding.llOnlineConsultation.setVisibility(View.GONE);
                        binding.llOfflineConsultation.setVisibility(View.GONE);
                        break;
                }
                // City and district are joined with no separator. For example, a non-empty city
                // with an empty district shows the city alone, and the address row hides only when
                // both are empty.
                String city = "";
                if (null != storeInfo && !TextUtils.isEmpty(storeInfo.getCity())) {
                    city = storeInfo.getCity();
                }
                String district = "";
                if (null != storeInfo && !TextUtils.isEmpty(storeInfo.getDistrict())) {
                    district = storeInfo.getDistrict();
                }
                if (TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
                    binding.ivAddress.setVisibility(View.GONE);
                    binding.tvAddress.setVisibility(View.GONE);
                    binding.tvAddress.setText("");
                } else {
                    binding.ivAddress.setVisibility(View.VISIBLE);
                    binding.tvAddress.setVisibility(View.VISIBLE);
                    binding.tvAddress.setText(city + district);

                }
            }
            // All three tags are reset to INVISIBLE first, so tags from an earlier delivery do not
            // linger when the new label list is shorter.
            binding.tvTag1.setVisibility(View.INVISIBLE);
            binding.tvTag2.setVisibility(View.INVISIBLE);
            binding.tvTag3.setVisibility(View.INVISIBLE);
            // String.split always returns at least one element, so index 0 is always readable. An
            // empty parsed label gives [""], and then all three tags stay INVISIBLE.
            String consultLabel[] = MethodUtils.tagParsing(consultGetCounselorDetailBeanData.getConsultLabel()).split(",");
            if (!TextUtils.isEmpty(consultLabel[0])) {
                binding.tvTag1.setText(consultLabel[0]);
                // The width check is posted so it runs after layout has measured the tag. A tag
                // whose text measures narrower than its minimum width is removed (GONE) rather
                // than shown.
                binding.tvTag1.post(() -> {
                    if (binding.tvTag1.getMeasuredWidth() < binding.tvTag1.getMinWidth()) {
                        binding.tvTag1.setVisibility(View.GONE);
                    } else {
                        binding.tvTag1.setVisibility(View.VISIBLE);
                    }
                });
                if (consultLabel.length > 1) {
                    binding.tvTag2.setText(consultLabel[1]);
                    binding.tvTag2.post(() -> {
                        if (binding.tvTag2.getMeasuredWidth() < binding.tvTag2.getMinWidth()) {
                            binding.tvTag2.setVisibility(View.GONE);
                        } else {
                            binding.tvTag2.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    binding.tvTag2.setVisibility(View.GONE);
                }
                if (consultLabel.length > 2) {
                    binding.tvTag3.setText(consultLabel[2]);
                    binding.tvTag3.post(() -> {
                        if (binding.tvTag3.getMeasuredWidth() < binding.tvTag3.getMinWidth()) {
                            binding.tvTag3.setVisibility(View.GONE);
                        } else {
                            binding.tvTag3.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    binding.tvTag3.setVisibility(View.GONE);
                }
            }
            //咨询是否显示价格 1显示价格 其他不显示价格

            if (consultGetCounselorDetailBeanData.getConsultShowPrice() == 1) {
                binding.llPay.setVisibility(View.VISIBLE);
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.rlBottom2.setVisibility(View.INVISIBLE);
            } else {
                binding.llPay.setVisibility(View.GONE);
                binding.rlBottom.setVisibility(View.INVISIBLE);
                binding.rlBottom2.setVisibility(View.VISIBLE);
            }

        });

        if (isPouringOut) {
            binding.tvConsultingScheme.setVisibility(View.GONE);
            binding.rvConsultingSchemeList.setVisibility(View.GONE);

            binding.tvTalk.setVisibility(View.VISIBLE);
            binding.rvTalkList.setVisibility(View.VISIBLE);

            binding.tvTalkTime.setVisibility(View.VISIBLE);
            binding.rvTalkTimeList.setVisibility(View.VISIBLE);
            // Talk flow: the listener bundles fill the three-column talk-time grid.
            viewModel.consultGetListenerBundle(consultId).observe(this, bundleList -> {
                if (null == bundleList) {
                    talkTimeAdapter.setNewData(null);
                } else {
                    if (!bundleList.isEmpty()) {
                        // Pre-selecting the first bundle makes its convert set selectItem, the
                        // price and the coupon without a tap.
                        bundleList.get(0).setSelected(true);
                    }
                    for (ConsultGetConsultBundlesBean.Datum datum : bundleList) {
                        // Bundles with an empty description are labelled with the 30-minutes
                        // string resource.
                        if (TextUtils.isEmpty(datum.getThaliDesc())) {
                            datum.setThaliDesc(getResources().getString(R.string.minutes_30));
                        }
                    }
                    // The wait runs on the executor, so the main thread is not blocked. If the
                    // detail is still null after 5 seconds, this list is not shown, and nothing
                    // posts it again later.
                    ConstantsUtils.executorService.execute(() -> {
                        try {
                            latch.await(5, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                        }
                        // Adapter updates are posted back to the UI thread because the executor
                        // thread must not touch views.
                        runOnUiThread(() -> {
                            if (null != consultGetCounselorDetailBeanData) {
                                talkTimeAdapter.setNewData(bundleList);
                            }
                        });
                    });
                }
            });
        } else {
            binding.tvConsultingScheme.setVisibility(View.VISIBLE);
            binding.rvConsultingSchemeList.setVisibility(View.VISIBLE);

            binding.tvTalk.setVisibility(View.GONE);
            binding.rvTalkList.setVisibility(View.GONE);

            binding.tvTalkTime.setVisibility(View.GONE);
            binding.rvTalkTimeList.setVisibility(View.GONE);
            // Consultation flow: no item is pre-selected here, so selectItem stays null until a
            // row that is marked selected binds.
            viewModel.consultGetConsultBundles(consultId).observe(this, bundleList -> {
                ConstantsUtils.executorService.execute(() -> {
                    try {
                        latch.await(5, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                    }
                    runOnUiThread(() -> {
                        if (null != consultGetCounselorDetailBeanData) {
                            adapter.setNewData(bundleList);
                        }
                    });
                });
            });
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Without a stored token the user is sent to SMS login. Otherwise the button is disabled
        // for 1 second to absorb repeated taps, and a BaseApplicationOpenService event is posted
        // on the default bus.
        binding.llContactCustomerService.setOnClickListener(v -> {
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                Intent intent = new Intent(AppointmentConsultationActivity.this, PhoneSMSLoginActivity.class);
                startActivity(intent);
                return;
            }
            binding.llContactCustomerService.setEnabled(false);
            binding.llContactCustomerService.postDelayed(() -> binding.llContactCustomerService.setEnabled(true), 1000);
            EventBus.getDefault().post(new BaseApplicationOpenService());
        });
        binding.tvAddWechat.setOnClickListener(v -> {
            // Ignored until the counselor detail has arrived, since the QR code URL comes from it.
            if (null == consultGetCounselorDetailBeanData) {
                return;
            }
            ConsultTeacherQrCodeDialog.newInstance(consultGetCounselorDetailBeanData.getQrCodeUrl()).show(getSupportFragmentManager());
        });

        // The two payment options act as a radio pair. Each click sets the selected state that
        // gotoPlay reads and swaps both icons to match.
        binding.rlWechat.setOnClickListener(v -> {
            binding.ivWechatSelect.setSelected(true);
            binding.ivWechatSelect.setImageResource(R.drawable.ic_selected_round);
            binding.ivAlipaySelect.setSelected(false);
            binding.ivAlipaySelect.setImageResource(R.drawable.ic_select_round);
        });
        binding.rlAlipay.setOnClickListener(v -> {
            binding.ivAlipaySelect.setSelected(true);
            binding.ivAlipaySelect.setImageResource(R.drawable.ic_selected_round);
            binding.ivWechatSelect.setSelected(false);
            binding.ivWechatSelect.setImageResource(R.drawable.ic_select_round);
        });
        // A non-null selectItem means a row has bound, which only happens after the detail is set,
        // so the detail read below is non-null. The current coupon, or null, is passed so the
        // dialog can mark it. The row is disabled for 1 second against double opens.
        binding.rlNoCouponsAvailable.setOnClickListener(v -> {
            if (null == selectItem) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseSelectConsultationOption), this);
                return;
            }

            binding.rlNoCouponsAvailable.setEnabled(false);
            if (null == userSelectCouponData) {
                CouponDialog.newInstance(null, consultGetCounselorDetailBeanData.getConsultId(), isPouringOut ? 0 : 5).show(getSupportFragmentManager());
            } else {
                CouponDialog.newInstance(userSelectCouponData, consultGetCounselorDetailBeanData.getConsultId(), isPouringOut ? 0 : 5).show(getSupportFragmentManager());
            }
            binding.rlNoCouponsAvailable.postDelayed(() -> binding.rlNoCouponsAvailable.setEnabled(true), 1000);
        });

        // Toggles the agreement checkbox. Its selected state is what the pay button checks.
        binding.ivSelect.setOnClickListener(v -> {
            if (binding.ivSelect.isSelected()) {
                binding.ivSelect.setSelected(false);
                binding.ivSelect.setImageResource(R.mipmap.iv_select_box);
            } else {
                binding.ivSelect.setSelected(true);
                binding.ivSelect.setImageResource(R.mipmap.iv_selected_box);
            }
        });
        binding.tvAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", Constants.AGREEMENT_URL + "/agreement/consult.html");
            startActivity(intent);
        });
        //心理协议弹窗同意后的回调
        getSupportFragmentManager().setFragmentResultListener("AppointmentConsultationActivity_PsychologicalAgreementDialog_action", this, (requestKey, result) -> {
            binding.ivSelect.setSelected(true);
            binding.ivSelect.setImageResource(R.mipmap.iv_selected_box);
            binding.tvGoToPay.performClick();
        });
        // The "action" value chooses the path. One action opens the existing unpaid order in order
        // details with the pay dialog shown and the current payment method; the other places a
        // fresh order through gotoPlay. Any other value does nothing.
        getSupportFragmentManager().setFragmentResultListener("AppointmentConsultationActivity_OldOrderShowDialog_action", this, (requestKey, result) -> {
            String action = result.getString("action");
            switch (action) {
                case "AppointmentConsultationActivity_OldOrderShowDialog_action_tvGoToPay":
                    Intent intent = new Intent(this, OrderDetailsHavePaidActivity.class);
                    intent.putExtra("orderNum", result.getString("orderNum"));
                    intent.putExtra("isAliPay", binding.ivAlipaySelect.isSelected());
                    intent.putExtra("isShowPayDialog", true);
                    startActivity(intent);
                    break;
                case "AppointmentConsultationActivity_OldOrderShowDialog_action_tvReOrder":
                    gotoPlay();
                    break;
            }
        });

        // Order of checks: a bundle must be selected, then the agreement must be ticked (otherwise
        // the agreement dialog opens), then the server is asked about unpaid orders. Code 200
        // places a new order, 202 shows the old-order dialog with the returned data, and any other
        // code shows the server message. The button stays disabled until a reply arrives.
        binding.tvGoToPay.setOnClickListener(v -> {
            if (null == selectItem) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseSelectConsultationOption), this);
                return;
            }
            if (binding.ivSelect.isSelected()) {//同意协议
                binding.tvGoToPay.setEnabled(false);
                viewModel.orderCheckNotPayOrder(selectItem.getThaliId(), isPouringOut ? 8 : 5).observe(this, bean -> {
                    if (bean.getCode() == BaseBean.CODE_200) {
                        gotoPlay();
                    } else if (bean.getCode() == BaseBean.CODE_202) {
                        OldOrderShowDialog.newInstance(bean.getData().toString(), 5, "AppointmentConsultationActivity_OldOrderShowDialog_action").show(getSupportFragmentManager());
                    } else {
                        CommonMethodUtils.showToast(bean.getMsg(), this);
                    }
                    binding.tvGoToPay.setEnabled(true);
                });
            } else {//不同意协议
                new PsychologicalAgreementDialog().show(getSupportFragmentManager());
            }
        });

    }

    /**
     * Places the order and starts payment. The chosen payment app must be installed, a bundle must
     * be selected, and the amount shown in tvMoney must be positive.
     */
    private void gotoPlay() {
        if (binding.ivAlipaySelect.isSelected()) {
            if (!MethodUtils.isAlipayInstalled(this)) {
                CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledAlipay), this);
                return;
            }
        } else {
            if (!ConstantsUtils.api.isWXAppInstalled()) {
                CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledWechat), this);
                return;
            }
        }
        if (null == selectItem) {
            CommonMethodUtils.showToast(getResources().getString(R.string.pleaseSelectConsultationOption), this);
            return;
        }
        //判断订单价格显示异常问题
        try {
            // The money prefix is stripped from the displayed total before parsing. For example,
            // prefix plus "0.00" parses to 0, which shows a toast and stops. The coupon-specific
            // message is used when a coupon is applied. If the text does not parse, this check is
            // skipped and ordering continues.
            BigDecimal tvMoney = new BigDecimal(binding.tvMoney.getText().toString().replace(getResources().getString(R.string.money), ""));
            if (tvMoney.doubleValue() <= 0) {
                if (null == userSelectCouponData) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.theOrderAmountAbnormalPleaseContactCustomerService), mContext);
                } else {
                    CommonMethodUtils.showToast(getResources().getString(R.string.theCouponOrderAmountAbnormalPleaseContactCustomerService), mContext);
                }
                return;
            }

        } catch (Exception e) {
        }

        // Stays null when no coupon is applied, so the order is created without one.
        Integer discountuserId = null;
        if (null != userSelectCouponData) {
            discountuserId = userSelectCouponData.getDiscountuserId();
        }
        // The bundle's list price is sent, not the discounted total, with the coupon identified by
        // discountuserId. thaliId is passed in both id slots.
        viewModel.orderGenerateOrder(selectItem.getThaliPrice() + "", isPouringOut ? 8 : 5, consultGetCounselorDetailBeanData.getConsultName(), selectItem.getThaliId(), selectItem.getThaliId(), discountuserId, buyFrom).observe(this, data -> {
            // Kept so that a later payment-error event can reopen this same order.
            orderNum = data.getOrderNumber();
            if (binding.ivAlipaySelect.isSelected()) {//支付宝支付
                // Payment uses the server's payPrice and orderName for the new order number. The
                // provider's reply is handed to the matching MethodUtils payment call.
                viewModel.paymentAliPay(data.getOrderNumber(), data.getPayPrice() + "", data.getOrderName()).observe(this, data1 -> MethodUtils.aliPay(data1, AppointmentConsultationActivity.this));
            } else {//微信支付
                viewModel.paymentWechatPay(data.getOrderNumber(), data.getPayPrice() + "", data.getOrderName()).observe(this, data1 -> MethodUtils.wechatPay(AppointmentConsultationActivity.this, data1.getPartnerid(), data1.getPrepayid(), data1.getNoncestr(), data1.getTimestamp(), data1.getSign()));
            }
            dismiss();
        });
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Renders consultation bundles. Binding the selected row also drives views outside the row:
     * the bottom bars, llPay, coupon visibility, selectItem and the coupon lookup.
     */
    class Adapter extends BaseViewBindingAdapter<ConsultGetConsultBundlesBean.Datum, BaseViewBindHolder> {

        public Adapter(List<ConsultGetConsultBundlesBean.Datum> data) {
            super(R.layout.item_consult_option, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemConsultOptionBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder helper, ConsultGetConsultBundlesBean.Datum item) {
            ItemConsultOptionBinding itemBinding = (ItemConsultOptionBinding) helper.getViewBind();

            // The price and the low-price badge appear only when the counselor shows prices and
            // the bundle is thaliType 1.
            if (consultGetCounselorDetailBeanData.getConsultShowPrice() == 1 && item.getThaliType() == 1) {
                itemBinding.tvMoney.setVisibility(View.VISIBLE);
                itemBinding.ivEnjoyLowPrices.setVisibility(View.VISIBLE);
            } else {
                itemBinding.tvMoney.setVisibility(View.INVISIBLE);
                itemBinding.ivEnjoyLowPrices.setVisibility(View.INVISIBLE);
            }
            // thaliType 1 uses the first-consultation title. Other types prefix the validity to a
            // fixed string, so validity 30 gives "30" followed by that string.
            if (item.getThaliType() == 1) {
                itemBinding.tvTitle.setText(getResources().getString(R.string.firstConsultation));
            } else {
                itemBinding.tvTitle.setText(item.getThaliValidity() + getResources().getString(R.string.skyConsultingProgram));
            }
            itemBinding.tvOption.setText(item.getThaliDesc());
            // setScale(2, 4) rounds half-up to two decimals. For example, 99.5 gives "99.50" and
            // 0.125 gives "0.13".
            itemBinding.tvMoney.setText(new BigDecimal(item.getThaliPrice()).setScale(2, 4).toString());
            // Whichever row binds as selected becomes selectItem, so the last selected row bound
            // wins.
            if (item.isSelected()) {
                selectItem = item;
                if (consultGetCounselorDetailBeanData.getConsultShowPrice() == 1) {
                    itemBinding.rlParentConsultOption.setBackgroundResource(R.drawable.bg_radius_d7bfae_696aad_6dp);
                    if (item.getThaliType() == 1) {
                        //首次体验卡是不启用优惠券功能的
                        binding.llPay.setVisibility(View.VISIBLE);
                        binding.tvXintongtongCoupon.setVisibility(View.GONE);
                        binding.rlNoCouponsAvailable.setVisibility(View.GONE);
                        binding.rlBottom.setVisibility(View.VISIBLE);
                        binding.rlBottom2.setVisibility(View.INVISIBLE);
                    } else {
                        binding.llPay.setVisibility(View.GONE);
                        binding.tvXintongtongCoupon.setVisibility(View.GONE);
                        binding.rlNoCouponsAvailable.setVisibility(View.GONE);
                        binding.rlBottom.setVisibility(View.INVISIBLE);
                        binding.rlBottom2.setVisibility(View.VISIBLE);
                    }
                } else {
                    itemBinding.rlParentConsultOption.setBackgroundResource(R.drawable.bg_radius_white_6dp_night2);

                    binding.llPay.setVisibility(View.GONE);
                    binding.rlBottom.setVisibility(View.INVISIBLE);
                    binding.rlBottom2.setVisibility(View.VISIBLE);
                }


                // thaliType 1 bundles never use coupons: any held coupon is dropped and the row is
                // disabled. Other types look up the best coupon for this price when none is held;
                // the row stays disabled until the reply arrives, then the total is refreshed.
                if (item.getThaliType() == 1) {
                    userSelectCouponData = null;
                    userCouponRefresh(0);
                    binding.rlNoCouponsAvailable.setEnabled(false);
                } else {
                    binding.rlNoCouponsAvailable.setEnabled(true);
                    //获取可用的优惠券
                    if (null == userSelectCouponData) {
                        binding.rlNoCouponsAvailable.setEnabled(false);
                        viewModel.couponGetDiscountGoodsPrice(consultGetCounselorDetailBeanData.getConsultId(), isPouringOut ? 0 : 5, item.getThaliPrice()).observe(AppointmentConsultationActivity.this, data -> {
                            if (null == data) {
                                userSelectCouponData = null;
                            } else {
                                // The lookup reply is copied into a Record so that it looks like a
                                // coupon chosen in the dialog, and it is marked selected.
                                userSelectCouponData = new CouponListUserCouponsBean.Record();
                                userSelectCouponData.setDiscountName(data.getDiscountName());
                                userSelectCouponData.setDiscountId(data.getDiscountId());
                                userSelectCouponData.setDiscountType(data.getDiscountType());
                                userSelectCouponData.setDiscountSum(data.getDiscountSum());
                                userSelectCouponData.setDiscountuserId(data.getDiscountuserId());
                                userSelectCouponData.setDiscountEnd(data.getDiscountEnd());
                                userSelectCouponData.setSelected(true);
                            }
                            // A count of 0 only matters when no coupon was found, and then the row
                            // shows the no-coupons text.
                            userCouponRefresh(0);
                            binding.rlNoCouponsAvailable.setEnabled(true);
                        });
                    } else {
                        userCouponRefresh(0);
                    }
                }
            } else {
                itemBinding.rlParentConsultOption.setBackgroundResource(R.drawable.bg_radius_white_6dp_night2);
            }
            // Taps are ignored when prices are hidden. Otherwise every item is cleared and this
            // one is selected, and a full rebind lets convert apply the new selection. A coupon
            // already held is kept across bundle changes.
            itemBinding.rlParentConsultOption.setOnClickListener(v -> {
                if (consultGetCounselorDetailBeanData.getConsultShowPrice() != 1) {
                    return;
                }
                Iterator iterator = getData().iterator();

                while (iterator.hasNext()) {
                    ConsultGetConsultBundlesBean.Datum datum = (ConsultGetConsultBundlesBean.Datum) iterator.next();
                    datum.setSelected(false);
                }

                item.setSelected(true);
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Shows the fixed list of talk modes as plain text.
     */
    class TalkAdapter extends BaseViewBindingAdapter<String, BaseViewBindHolder> {

        public TalkAdapter(List<String> data) {
            super(R.layout.item_consult_talk, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemConsultTalkBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder helper, String item) {
            ItemConsultTalkBinding itemBinding = (ItemConsultTalkBinding) helper.getViewBind();
            itemBinding.tvParent.setText(item);
            itemBinding.rlParentConsultTalk.setOnClickListener(v -> {

            });
        }
    }

    /**
     * Renders talk-time bundles in the talk flow. The selected row sets the price, selectItem and
     * the coupon state, without the show-price gating used by Adapter.
     */
    class TalkTimeAdapter extends BaseViewBindingAdapter<ConsultGetConsultBundlesBean.Datum, BaseViewBindHolder> {

        public TalkTimeAdapter(List<ConsultGetConsultBundlesBean.Datum> data) {
            super(R.layout.item_consult_talk_time, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemConsultTalkTimeBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder helper, ConsultGetConsultBundlesBean.Datum item) {
            ItemConsultTalkTimeBinding itemBinding = (ItemConsultTalkTimeBinding) helper.getViewBind();
            itemBinding.tvParent.setText(item.getThaliDesc());
            if (item.isSelected()) {
                itemBinding.tvParent.setBackgroundResource(R.drawable.bg_radius_d7bfae_696aad_6dp2);

                // This writes the bare number without the money prefix. userCouponRefresh later
                // rewrites tvMoney with the prefix, either immediately when a coupon is held or
                // when the lookup replies.
                binding.tvMoney.setText(new BigDecimal(item.getThaliPrice()).setScale(2, 4).toString());
                selectItem = item;
                binding.rlNoCouponsAvailable.setEnabled(true);
                //获取可用的优惠券
                if (null == userSelectCouponData) {
                    binding.rlNoCouponsAvailable.setEnabled(false);
                    viewModel.couponGetDiscountGoodsPrice(consultGetCounselorDetailBeanData.getConsultId(), isPouringOut ? 0 : 5, item.getThaliPrice()).observe(AppointmentConsultationActivity.this, data -> {
                        if (null == data) {
                            userSelectCouponData = null;
                        } else {
                            userSelectCouponData = new CouponListUserCouponsBean.Record();
                            userSelectCouponData.setDiscountName(data.getDiscountName());
                            userSelectCouponData.setDiscountId(data.getDiscountId());
                            userSelectCouponData.setDiscountType(data.getDiscountType());
                            userSelectCouponData.setDiscountSum(data.getDiscountSum());
                            userSelectCouponData.setDiscountuserId(data.getDiscountuserId());
                            userSelectCouponData.setDiscountEnd(data.getDiscountEnd());
                            userSelectCouponData.setSelected(true);
                        }
                        userCouponRefresh(0);
                        binding.rlNoCouponsAvailable.setEnabled(true);
                    });
                } else {
                    userCouponRefresh(0);
                }

            } else {
                itemBinding.tvParent.setBackgroundResource(R.drawable.bg_radius_white_6dp_night2);
            }
            // Clears every item, selects this one and rebinds all rows, so the selected row's
            // convert recomputes the price and the coupon.
            itemBinding.tvParent.setOnClickListener(v -> {
                for (ConsultGetConsultBundlesBean.Datum datum : getData()) {
                    datum.setSelected(false);
                }
                item.setSelected(true);
                notifyDataSetChanged();
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusRefreshCouponBean(RefreshCouponBean refreshCouponBean) {
        if (null == refreshCouponBean.getItem()) {
            userSelectCouponData = null;
        } else {
            if (isPouringOut) {
                userSelectCouponData = refreshCouponBean.getItem();
            } else {
                if (selectItem.getThaliType() == 2) {
                    userSelectCouponData = refreshCouponBean.getItem();
                }
            }
        }
        userCouponRefresh(refreshCouponBean.getTotal());
    }

    /**
     * 优惠券刷新
     *
     * @param size 可用优惠券数量
     */
    private void userCouponRefresh(int size) {
        if (null == userSelectCouponData) {
            if (size == 0) {
                binding.tvNoCouponsAvailable.setText(getResources().getString(R.string.noCouponsAvailable));
                binding.tvNoCouponsAvailable.setTextColor(getResources().getColor(R.color.C_9094A6, null));
            } else {
                binding.tvNoCouponsAvailable.setText(size + getResources().getString(R.string.oneAvailableCoupon));
                binding.tvNoCouponsAvailable.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
            }

            binding.tvMoney.setText(getResources().getString(R.string.money) + new BigDecimal(selectItem.getThaliPrice()).setScale(2, 4).toString());
        } else {
            double tv_discount_money = 0d;
            if (userSelectCouponData.getDiscountType() == 1) {//1=减免抵扣券、2=折扣券
                tv_discount_money = new BigDecimal(selectItem.getThaliPrice()).subtract(new BigDecimal(userSelectCouponData.getDiscountSum())).doubleValue();
            } else {
                tv_discount_money = new BigDecimal(selectItem.getThaliPrice()).multiply(new BigDecimal(userSelectCouponData.getDiscountSum())).doubleValue();
            }
            if (tv_discount_money <= 0) {
                tv_discount_money = 0;
            }
            binding.tvNoCouponsAvailable.setText("-" + getResources().getString(R.string.money) + new BigDecimal(selectItem.getThaliPrice()).subtract(new BigDecimal(tv_discount_money)).setScale(2, 4).toString());
            binding.tvNoCouponsAvailable.setTextColor(getResources().getColor(R.color.C_FF6045, null));

            binding.tvMoney.setText(getResources().getString(R.string.money) + new BigDecimal(tv_discount_money).setScale(2, 4).toString());
        }
    }

    /**
     * Opens the appointment-time screen. This screen then closes in the talk flow, or when the
     * stored archive progress equals 100; otherwise it stays in the back stack.
     */
    private void gotoConsultAppointmentTimeActivity() {
        MethodUtils.startConsultAppointmentTimeActivity(consultId, this, defaultSelectYmd, defaultSelectTime, isNewActivityFinish, isPouringOut);
        if (isPouringOut) {
            finish();
        } else {
            if (MMKVStorageUtils.getInt("userGetUserArchivesProgress", 0) == 100) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String str) {
        // Only the personal-file save event is handled; other strings are ignored.
        switch (str) {
            case "PersonalFileActivity_save_successful_finish":
                gotoConsultAppointmentTimeActivity();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlaySuccessfulBean(WechatAlipayPlaySuccessfulBean wechatAlipayPlaySuccessfulBean) {
        gotoConsultAppointmentTimeActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlayErrorBean(WechatAlipayPlayErrorBean wechatAlipayPlayErrorBean) {
        Intent intent = new Intent(AppointmentConsultationActivity.this, OrderDetailsHavePaidActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("isAliPay", binding.ivAlipaySelect.isSelected());
        intent.putExtra("isShowPayDialog", true);
        intent.putExtra("isNewActivityFinish", isNewActivityFinish);
        startActivity(intent);

        recreate();
    }
}
