/*
 * Shows the result of a completed test: the result page loads in a WebView from the passed URL
 * with the result id and the decrypted login token, and for non-store records the view model's
 * LiveData supplies test details, purchase status, one recommended course and linked counselors.
 * Purchase status and test details both feed setBtnShow, which decides which action buttons
 * appear. The detailed-report and 1v1 buttons either check for an unpaid order and open a payment
 * or old-order dialog, or navigate directly. Event bus subscribers collect order data from the
 * payment dialog's HashMap event, reopen this screen and continue to the chosen page after payment
 * succeeds, and open order details after it fails. Two inner adapters render course and counselor
 * cards with up to three tags each.
 */
package com.syvavik.oblevia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityTestResultBinding;
import com.syvavik.oblevia.databinding.ItemTestResultClassBinding;
import com.syvavik.oblevia.databinding.ItemTestResultTeacharBinding;
import com.syvavik.oblevia.dialog.OldOrderShowDialog;
import com.syvavik.oblevia.dialog.PaymentDialog;
import com.syvavik.oblevia.eventbusbean.ReservationResolutionActivitySuccessBean;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.TestResultActivityViewModel;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.TestTopicDetailBean;
import com.oblevia.common.bean.TestTopicGetCounselorsLinkToTestBean;
import com.oblevia.common.bean.TestTopicGetTestCourseBean;
import com.oblevia.common.bean.TestTopicUserIsbuyDetailAndIiBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlayErrorBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlaySuccessfulBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 测试结果
 */
public class TestResultActivity extends BaseActivity<ActivityTestResultBinding, TestResultActivityViewModel> {

    /**
     * Result record id, -1 when the extra is missing; sent as the "id" query parameter and as the
     * key for result-specific requests.
     */
    private int resultId;
    private int testId;
    /**
     * Base URL of the result page; when null or empty only a toast is shown and nothing is loaded.
     */
    private String simpleUrl;
    /**
     * Forwarded to every PaymentDialog; a reopened screen started after payment success gets the
     * default 0 because that intent omits it.
     */
    private int buyFrom;
    /**
     * 0 enables all network loads; any other value skips them and hides the back-to-list button.
     */
    private int isStoreTestRecord;
    /**
     * Set once the test detail arrives; read by setBtnShow, the payment dialogs and
     * detailed-report navigation.
     */
    private TestTopicDetailBean.Data testDetailsData;
    /**
     * Purchase status whose getIsBuyDetail and getIsBuyIvi values choose button visibility and
     * click behaviour.
     */
    private TestTopicUserIsbuyDetailAndIiBean.Data DetailAndIiBeanData;
    /**
     * Taken from the payment dialog's HashMap event and passed to the reservation screen; 0 until
     * such an event arrives.
     */
    private int iviReserveId;
    /**
     * Set from the HashMap event, cleared on payment success, and sent to order details on payment
     * error.
     */
    private String orderNumber;
    /**
     * Starts true and is replaced by the HashMap event; forwarded to the order details screen.
     */
    private boolean isAliPay = true;
    /**
     * true after a detailed-report click, false after a 1v1 click; the payment-success handler
     * reads it to pick the next screen.
     */
    private boolean isClickDetails;
    private ClassAdapter classAdapter;
    private Adapter adapter;

    @NonNull
    @Override
    protected ActivityTestResultBinding getBinding() {
        return ActivityTestResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected TestResultActivityViewModel initViewModel() {
        // Uses the Android view model factory with the application so the view model is scoped to
        // this activity and kept across configuration changes.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(TestResultActivityViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // Stops loading, swaps to a blank page, clears history and the cache including disk files,
        // detaches child views and only then destroys the WebView, all before super.onDestroy
        // while the binding is still usable.
        binding.webView.stopLoading();
        binding.webView.loadUrl("about:blank");
        binding.webView.clearHistory();
        binding.webView.clearCache(true);
        binding.webView.removeAllViews();
        binding.webView.destroy();

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores buyFrom under the key "buyFrom" in the saved state bundle.
        outState.putInt("buyFrom", buyFrom);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // This callback runs only when the activity handles the change itself instead of being
        // recreated, so initData does not run again and the WebView width has to be recomputed
        // here.
        resetWidthHeight();
    }

    @Override
    protected void initData() {
        // Missing ids default to -1, and buyFrom and isStoreTestRecord default to 0.
        resultId = getIntent().getIntExtra("resultId", -1);
        testId = getIntent().getIntExtra("testId", -1);
        simpleUrl = getIntent().getStringExtra("simpleUrl");
        buyFrom = getIntent().getIntExtra("buyFrom", 0);
        isStoreTestRecord = getIntent().getIntExtra("isStoreTestRecord", 0);

        // Width is fixed before the page loads so the first layout already uses the right size.
        resetWidthHeight();

        if (TextUtils.isEmpty(simpleUrl)) {
            CommonMethodUtils.showToast(getResources().getString(R.string.failedObtainTestResult), mContext);
        } else {
            try {
                // Builds base?id=<resultId>&token=<token>, where the stored token is decrypted and
                // then URL-encoded; for resultId 42 the query starts "?id=42&token=". Any
                // exception from decryption or encoding is caught and turned into the load-failure
                // toast.
                MethodUtils.initWebView(binding.webView, simpleUrl + "?id=" + resultId + "&token=" + URLEncoder.encode(AESUtils.decrypt(MMKVStorageUtils.getString("token")), "UTF-8"));
            } catch (Exception e) {
                CommonMethodUtils.showToast(getResources().getString(R.string.failedLoadTestResult), mContext);
            }
        }

        // Section headers start INVISIBLE, keeping their space, and become VISIBLE only when their
        // list receives data.
        binding.tvGoodCourseRecommendation.setVisibility(View.INVISIBLE);
        classAdapter = new ClassAdapter(new ArrayList<>());
        binding.classList.setAdapter(classAdapter);
        binding.classList.setLayoutManager(new LinearLayoutManager(this));

        binding.tvRelatedContent.setVisibility(View.INVISIBLE);
        adapter = new Adapter(new ArrayList<>());
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(this));

        // Added only when no decoration exists so repeated setup cannot stack offsets; each item
        // gets 10dp above and below, so neighbouring cards sit 20dp apart.
        if (binding.list.getItemDecorationCount() == 0) {
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 10);
                }
            });
        }

        // Test details are requested only for non-store records; the course and purchase requests
        // are nested inside this observer.
        if (isStoreTestRecord == 0) {
            viewModel.testTopicDetail(testId).observe(this, data -> {
                // A null detail leaves testDetailsData null, so setBtnShow keeps returning early
                // and no nested request is issued.
                if (data == null) {
                    return;
                }

                testDetailsData = data;

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.nsv.getLayoutParams();
                // When testWay is 11 the scroll view is pinned to the parent top under a
                // transparent title bar with fixed-colour icon and text; otherwise it is placed
                // below rlTitle with the night-aware colours.
                if (testDetailsData.getTestWay() == 11) {
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    binding.rlTitle.setBackgroundColor(getResources().getColor(R.color.transparent, null));
                    binding.ivBack.setImageResource(R.drawable.iv_back_no_night);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.C_1f2635, null));
                } else {
                    layoutParams.topToBottom = R.id.rlTitle;
                    binding.rlTitle.setBackgroundColor(getResources().getColor(R.color.white_night, null));
                    binding.ivBack.setImageResource(R.drawable.iv_back);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
                }
                binding.nsv.setLayoutParams(layoutParams);

                // Only testWay 1 asks for a recommended course; the single course object is
                // wrapped in a one-item list, a null response empties the adapter, and the header
                // then follows whether the adapter holds data.
                if (testDetailsData.getTestWay() == 1) {
                    viewModel.testTopicGetTestCourse(resultId).observe(TestResultActivity.this, d -> {
                        if (d == null) {
                            classAdapter.setNewData(null);
                        } else {
                            List<TestTopicGetTestCourseBean.Data> list = new ArrayList<>();
                            list.add(d);
                            classAdapter.setNewData(list);
                        }

                        if (classAdapter.getData().isEmpty()) {
                            binding.tvGoodCourseRecommendation.setVisibility(View.INVISIBLE);
                        } else {
                            binding.tvGoodCourseRecommendation.setVisibility(View.VISIBLE);
                        }
                    });
                }

                // 用户是否购买了详细解析和1v1解析
                viewModel.testTopicUserIsbuyDetailAndIi(resultId).observe(TestResultActivity.this, d -> {
                    // Assigned even when null; the request is issued from inside the detail
                    // observer, so testDetailsData is already set when setBtnShow runs here.
                    DetailAndIiBeanData = d;

                    setBtnShow();
                });
            });
        }

        if (isStoreTestRecord == 0) {
            // Counselor list is loaded independently of the test detail; the header shows only
            // when the adapter ends up non-empty.
            viewModel.testTopicGetCounselorsLinkToTest(testId).observe(this, d -> {
                adapter.setNewData(d);

                if (adapter.getData().isEmpty()) {
                    binding.tvRelatedContent.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvRelatedContent.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Store records remove the back-to-list button entirely with GONE instead of keeping
            // its space.
            binding.tvBackToAssessmentList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity and removes the screens above
        // it, including this one; TestListActivity is started second so it lands on top of that
        // MainActivity.
        binding.tvBackToAssessmentList.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            startActivity(new Intent(this, TestListActivity.class));
        });

        // The secondary button delegates through performClick so both buttons share one handler,
        // including its flag setting and disable/enable logic.
        binding.tvViewDetailedReport2.setOnClickListener(v -> {
            binding.tvViewDetailedReport.performClick();
        });
        // Receives results from the OldOrderShowDialog opened with this request key; the bundle's
        // "action" chooses re-ordering through a new detailed-report PaymentDialog or paying the
        // existing order whose number comes back in "orderNum". Results arrive only while this
        // activity is started because it is the lifecycle owner.
        getSupportFragmentManager().setFragmentResultListener("TestResultActivity_OldOrderShowDialog_action_tvViewDetailedReport", this, (requestKey, bundle) -> {
            switch (bundle.getString("action")) {
                case "TestResultActivity_OldOrderShowDialog_action_tvViewDetailedReport_tvReOrder":
                    if (testDetailsData != null) {
                        // Same detailed-report payment arguments as the code 200 branch of the
                        // click handler, skipped when details have not loaded.
                        PaymentDialog.newInstance(testDetailsData.getTestTopic(), testDetailsData.getTestDetailsmoney(), 0, 2, resultId, testDetailsData.getTestId(), true, false, buyFrom, 2, "-" + getResources().getString(R.string.detailedReport)).show(getSupportFragmentManager());
                    }
                    break;
                case "TestResultActivity_OldOrderShowDialog_action_tvViewDetailedReport_tvGoToPay":
                    Intent intent = new Intent(mContext, OrderDetailsHavePaidActivity.class);
                    intent.putExtra("orderNum", bundle.getString("orderNum"));
                    intent.putExtra("isAliPay", isAliPay);
                    intent.putExtra("isShowPayDialog", true);
                    startActivity(intent);
                    break;
            }
        });
        binding.tvViewDetailedReport.setOnClickListener(v -> {
            // Remembered for eventBusWechatAlipayPlaySuccessfulBean, which continues to the
            // detailed report when this is true.
            isClickDetails = true;

            //跳转详情报告
            if (DetailAndIiBeanData.getIsBuyDetail() == 1) {
                // Both report buttons stay disabled while the check runs, blocking a second
                // request, and are re-enabled after any response code.
                binding.tvViewDetailedReport.setEnabled(false);
                binding.tvViewDetailedReport2.setEnabled(false);
                viewModel.orderCheckNotPayOrder(resultId, 2).observe(TestResultActivity.this, bean -> {
                    // Code 200 opens a new payment dialog, code 202 passes the returned data as
                    // text to OldOrderShowDialog with the request key listened for above, and any
                    // other code shows the server message.
                    if (bean.getCode() == BaseBean.CODE_200) {
                        //弹出支付弹框
                        PaymentDialog.newInstance(testDetailsData.getTestTopic(), testDetailsData.getTestDetailsmoney(), 0, 2, resultId, testDetailsData.getTestId(), true, false, buyFrom, 2, "-" + getResources().getString(R.string.detailedReport)).show(getSupportFragmentManager());
                    } else if (bean.getCode() == BaseBean.CODE_202) {
                        OldOrderShowDialog.newInstance(bean.getData().toString(), 2, "TestResultActivity_OldOrderShowDialog_action_tvViewDetailedReport").show(getSupportFragmentManager());
                    } else {
                        CommonMethodUtils.showToast(bean.getMsg(), this);
                    }

                    binding.tvViewDetailedReport.setEnabled(true);
                    binding.tvViewDetailedReport2.setEnabled(true);
                });
            } else {
                // Opens the detailed report with the test's detail URL plus the result and test
                // ids.
                MethodUtils.gotoDetailedReportActivity(this, testDetailsData.getDetailUrl(), resultId, testId);
            }
        });

        binding.tvSchedule1V1Parsing2.setOnClickListener(v -> {
            binding.tvSchedule1V1Parsing.performClick();
        });
        // Same flow as the detailed-report listener but for the 1v1 product, using the 1v1 price
        // and type 3.
        getSupportFragmentManager().setFragmentResultListener("TestResultActivity_OldOrderShowDialog_action_tvSchedule1V1Parsing", this, (requestKey, bundle) -> {
            switch (bundle.getString("action")) {
                case "TestResultActivity_OldOrderShowDialog_action_tvSchedule1V1Parsing_tvReOrder":
                    if (testDetailsData != null) {
                        //弹出支付弹框
                        PaymentDialog.newInstance(testDetailsData.getTestTopic(), testDetailsData.getTestOnemoney(), 0, 3, resultId, testDetailsData.getTestId(), true, false, buyFrom, 3, "-" + getResources().getString(R.string.ontAnalysis)).show(getSupportFragmentManager());
                    }
                    break;
                case "TestResultActivity_OldOrderShowDialog_action_tvSchedule1V1Parsing_tvGoToPay":
                    Intent intent = new Intent(mContext, OrderDetailsHavePaidActivity.class);
                    intent.putExtra("orderNum", bundle.getString("orderNum"));
                    intent.putExtra("isAliPay", isAliPay);
                    intent.putExtra("isShowPayDialog", true);
                    startActivity(intent);
                    break;
            }
        });
        binding.tvSchedule1V1Parsing.setOnClickListener(v -> {
            isClickDetails = false;

            // The payment path needs getIsBuyIvi 1 and a positive 1v1 price; for example status 1
            // with price 0 skips payment and goes straight to reservation.
            if (DetailAndIiBeanData.getIsBuyIvi() == 1 && testDetailsData.getTestOnemoney() > 0) {
                binding.tvSchedule1V1Parsing.setEnabled(false);
                binding.tvSchedule1V1Parsing2.setEnabled(false);
                viewModel.orderCheckNotPayOrder(resultId, 3).observe(TestResultActivity.this, bean -> {
                    if (bean.getCode() == BaseBean.CODE_200) {
                        //弹出支付弹框
                        PaymentDialog.newInstance(testDetailsData.getTestTopic(), testDetailsData.getTestOnemoney(), 0, 3, resultId, testDetailsData.getTestId(), true, false, buyFrom, 3, "-" + getResources().getString(R.string.ontAnalysis)).show(getSupportFragmentManager());
                    } else if (bean.getCode() == BaseBean.CODE_202) {
                        OldOrderShowDialog.newInstance(bean.getData().toString(), 3, "TestResultActivity_OldOrderShowDialog_action_tvSchedule1V1Parsing").show(getSupportFragmentManager());
                    } else {
                        CommonMethodUtils.showToast(bean.getMsg(), this);
                    }

                    // Re-enabled after any response so the buttons never stay locked once the
                    // check returns.
                    binding.tvSchedule1V1Parsing.setEnabled(true);
                    binding.tvSchedule1V1Parsing2.setEnabled(true);
                });
            } else {
                goto1V1Activity();
            }
        });
    }

    /**
     * Cast requires the WebView's parent to be a LinearLayout; a tablet in landscape gets an
     * explicit window width, every other case MATCH_PARENT.
     */
    private void resetWidthHeight() {
        LinearLayout.LayoutParams Params = (LinearLayout.LayoutParams) binding.webView.getLayoutParams();
        if (ConstantsUtils.IS_TABLET && CommonMethodUtils.isLandscape()) {
            Params.width = CommonMethodUtils.getWindowWidth(this);
        } else {
            Params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        binding.webView.setLayoutParams(Params);
    }

    /**
     * 按钮是否显示
     */
    private void setBtnShow() {
        // Detail and purchase status arrive from separate observers, so the buttons are chosen
        // only once both are present.
        if (testDetailsData == null || DetailAndIiBeanData == null) {
            return;
        }

        // Pairs (detail, 1v1): (1,1) and (2,1) show llBtn; (1,3) and (2,3) show
        // tvViewDetailedReport2; (3,1) shows tvSchedule1V1Parsing2; (3,3) shows the back-to-list
        // button. Each branch hides the other three, and any other pair leaves visibility
        // unchanged.
        if (DetailAndIiBeanData.getIsBuyDetail() == 1 && DetailAndIiBeanData.getIsBuyIvi() == 1) {
            binding.tvBackToAssessmentList.setVisibility(View.INVISIBLE);
            binding.tvViewDetailedReport2.setVisibility(View.INVISIBLE);
            binding.tvSchedule1V1Parsing2.setVisibility(View.INVISIBLE);
            binding.llBtn.setVisibility(View.VISIBLE);
        } else if (DetailAndIiBeanData.getIsBuyDetail() == 1 && DetailAndIiBeanData.getIsBuyIvi() == 3) {
            binding.tvBackToAssessmentList.setVisibility(View.INVISIBLE);
            binding.tvViewDetailedReport2.setVisibility(View.VISIBLE);
            binding.tvSchedule1V1Parsing2.setVisibility(View.INVISIBLE);
            binding.llBtn.setVisibility(View.INVISIBLE);
        } else if (DetailAndIiBeanData.getIsBuyDetail() == 2 && DetailAndIiBeanData.getIsBuyIvi() == 1) {
            binding.tvBackToAssessmentList.setVisibility(View.INVISIBLE);
            binding.tvViewDetailedReport2.setVisibility(View.INVISIBLE);
            binding.tvSchedule1V1Parsing2.setVisibility(View.INVISIBLE);
            binding.llBtn.setVisibility(View.VISIBLE);
        } else if (DetailAndIiBeanData.getIsBuyDetail() == 2 && DetailAndIiBeanData.getIsBuyIvi() == 3) {
            binding.tvBackToAssessmentList.setVisibility(View.INVISIBLE);
            binding.tvViewDetailedReport2.setVisibility(View.VISIBLE);
            binding.tvSchedule1V1Parsing2.setVisibility(View.INVISIBLE);
            binding.llBtn.setVisibility(View.INVISIBLE);
        } else if (DetailAndIiBeanData.getIsBuyDetail() == 3 && DetailAndIiBeanData.getIsBuyIvi() == 1) {
            binding.tvBackToAssessmentList.setVisibility(View.INVISIBLE);
            binding.tvViewDetailedReport2.setVisibility(View.INVISIBLE);
            binding.tvSchedule1V1Parsing2.setVisibility(View.VISIBLE);
            binding.llBtn.setVisibility(View.INVISIBLE);
        } else if (DetailAndIiBeanData.getIsBuyDetail() == 3 && DetailAndIiBeanData.getIsBuyIvi() == 3) {
            binding.tvBackToAssessmentList.setVisibility(View.VISIBLE);
            binding.tvViewDetailedReport2.setVisibility(View.INVISIBLE);
            binding.tvSchedule1V1Parsing2.setVisibility(View.INVISIBLE);
            binding.llBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Passes the result id, test id and the reserve id from the last HashMap event, which is 0
     * when none arrived.
     */
    private void goto1V1Activity() {
        Intent intent = new Intent(this, ReservationResolutionActivity.class);
        intent.putExtra("onerecordTestid", resultId);
        intent.putExtra("onerecordTestTopicid", testId);
        intent.putExtra("iviReserveId", iviReserveId);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history and leaves the screen only when no earlier
        // page exists.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean useEventBus() {
        // Enables event bus registration so the @Subscribe methods below receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReservationResolutionActivitySuccessBean(ReservationResolutionActivitySuccessBean bean) {
        // After a reservation succeeds, purchase status is reloaded and the buttons recomputed;
        // store records skip this.
        if (isStoreTestRecord == 0) {
            //刷新
            viewModel.testTopicUserIsbuyDetailAndIi(resultId).observe(TestResultActivity.this, d -> {
                DetailAndIiBeanData = d;

                setBtnShow();
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlaySuccessfulBean(WechatAlipayPlaySuccessfulBean bean) {
        // Clears the order number, finishes this instance and starts a fresh one with resultId,
        // testId and simpleUrl so it reloads purchase status, then opens the chosen destination
        // above it. finish only schedules destruction, so startActivity still works afterwards.
        orderNumber = "";

        finish();

        Intent intent = new Intent(mContext, TestResultActivity.class);
        intent.putExtra("resultId", resultId);
        intent.putExtra("testId", testId);
        intent.putExtra("simpleUrl", simpleUrl);
        startActivity(intent);

        if (isClickDetails) {
            // isClickDetails records the last button pressed; true continues to the detailed
            // report, false to reservation.
            MethodUtils.gotoDetailedReportActivity(this, testDetailsData.getDetailUrl(), resultId, testId);
        } else {
            goto1V1Activity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlayErrorBean(WechatAlipayPlayErrorBean bean) {
        // Sends the order number from the last HashMap event, or the empty string left by a
        // previous success, so the order can be paid again.
        Intent intent = new Intent(this, OrderDetailsHavePaidActivity.class);
        intent.putExtra("orderNum", orderNumber);
        intent.putExtra("isAliPay", isAliPay);
        intent.putExtra("isShowPayDialog", true);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusHashMap(HashMap<String, Object> map) {
        //生成订单成功的返回

        Object obj = map.get("TestDetailsPaymentDialog_orderGenerateOrder_iviReserveId");
        // Each key is read separately, so an event carrying only some keys updates only those
        // fields; the casts expect an Integer and a Boolean value.
        if (obj != null) {
            iviReserveId = (int) obj;
        }
        Object obj2 = map.get("TestDetailsPaymentDialog_orderGenerateOrder_orderNumber");
        if (obj2 != null) {
            orderNumber = obj2.toString();
        }
        Object obj3 = map.get("TestDetailsPaymentDialog_orderGenerateOrder_mapIsAliPay");
        if (obj3 != null) {
            isAliPay = (boolean) obj3;
        }
    }

    /**
     * Renders recommended course cards from TestTopicGetCourseBean data; tapping a card opens its
     * course details.
     */
    class ClassAdapter extends BaseViewBindingAdapter<TestTopicGetTestCourseBean.Data, BaseViewBindHolder> {

        public ClassAdapter(@Nullable List<TestTopicGetTestCourseBean.Data> data) {
            super(R.layout.item_test_result_class, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
            // Inflates with the parent for layout params but without attaching, as RecyclerView
            // requires.
            return new BaseViewBindHolder<>(ItemTestResultClassBinding.inflate(TestResultActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder baseViewBindHolder, TestTopicGetTestCourseBean.Data item) {
            ItemTestResultClassBinding binding = (ItemTestResultClassBinding) baseViewBindHolder.getViewBind();

            // The same placeholder image shows while loading and when the course image fails.
            Glide.with((Context) mContext).load(item.getCourseHomeurl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivHead);

            binding.tvName.setText(item.getCourseName());

            // Tags are reset first because holders are recycled and may still show a previous
            // item's tags.
            binding.tvTag1.setVisibility(View.INVISIBLE);
            binding.tvTag2.setVisibility(View.INVISIBLE);
            binding.tvTag3.setVisibility(View.INVISIBLE);
            // The parsed label is split on commas and only the first three parts are used;
            // "a,b,c,d" fills three tags and drops "d", while "a" sets tags 2 and 3 to GONE. An
            // empty first part leaves all three INVISIBLE.
            String[] arr = MethodUtils.tagParsing(item.getCourseLabel()).split(",");
            if (!TextUtils.isEmpty(arr[0])) {
                binding.tvTag1.setText(arr[0]);
                // The check is posted so it runs after layout, when positions inside rlTeacher are
                // known; a tag not fully visible there becomes GONE.
                binding.tvTag1.post(() -> {
                    if (MethodUtils.isViewFullyVisible(binding.rlTeacher, binding.tvTag1)) {
                        binding.tvTag1.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvTag1.setVisibility(View.GONE);
                    }
                });

                if (arr.length > 1) {
                    binding.tvTag2.setText(arr[1]);
                    binding.tvTag2.post(() -> {
                        if (MethodUtils.isViewFullyVisible(binding.rlTeacher, binding.tvTag2)) {
                            binding.tvTag2.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTag2.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.tvTag2.setVisibility(View.GONE);
                }

                if (arr.length > 2) {
                    binding.tvTag3.setText(arr[2]);
                    binding.tvTag3.post(() -> {
                        if (MethodUtils.isViewFullyVisible(binding.rlTeacher, binding.tvTag3)) {
                            binding.tvTag3.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTag3.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.tvTag3.setVisibility(View.GONE);
                }
            }

            // The price is rounded HALF_UP to two decimals and prefixed with the money string;
            // 12.5 shows as "12.50" and 3 as "3.00".
            binding.tvMoney.setText(TestResultActivity.this.getResources().getString(R.string.money) + new BigDecimal(item.getCoursePayprice()).setScale(2, RoundingMode.HALF_UP).toString());

            // Opens course details for the tapped card's course id.
            binding.rlTeacher.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                intent.putExtra("courseId", item.getCourseId());
                TestResultActivity.this.startActivity(intent);
            });
        }
    }

    /**
     * Renders counselor cards linked to the test; tapping a card opens that counselor's details.
     */
    class Adapter extends BaseViewBindingAdapter<TestTopicGetCounselorsLinkToTestBean.Datum, BaseViewBindHolder> {

        public Adapter(@Nullable List<TestTopicGetCounselorsLinkToTestBean.Datum> data) {
            super(R.layout.item_test_result_teachar, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemTestResultTeacharBinding.inflate(TestResultActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder baseViewBindHolder, TestTopicGetCounselorsLinkToTestBean.Datum item) {
            ItemTestResultTeacharBinding binding = (ItemTestResultTeacharBinding) baseViewBindHolder.getViewBind();

            Glide.with((Context) mContext).load(item.getConsultHomeurl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivHead);

            binding.tvName.setText(item.getConsultName());

            // An empty blurb clears the text; otherwise each newline becomes "/" so "A\nB" shows
            // as "A/B" on one line.
            if (TextUtils.isEmpty(item.getConsultBlurb())) {
                binding.tvShow.setText("");
            } else {
                binding.tvShow.setText(item.getConsultBlurb().replaceAll("\n", "/"));
            }

            // Same tag rules as the course cards: up to three comma-separated tags, each shown
            // only if it fits fully inside rlTeacher after layout.
            binding.tvTag1.setVisibility(View.INVISIBLE);
            binding.tvTag2.setVisibility(View.INVISIBLE);
            binding.tvTag3.setVisibility(View.INVISIBLE);
            String[] arr = MethodUtils.tagParsing(item.getConsultLabel()).split(",");
            if (!TextUtils.isEmpty(arr[0])) {
                binding.tvTag1.setText(arr[0]);
                binding.tvTag1.post(() -> {
                    if (MethodUtils.isViewFullyVisible(binding.rlTeacher, binding.tvTag1)) {
                        binding.tvTag1.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvTag1.setVisibility(View.GONE);
                    }
                });

                if (arr.length > 1) {
                    binding.tvTag2.setText(arr[1]);
                    binding.tvTag2.post(() -> {
                        if (MethodUtils.isViewFullyVisible(binding.rlTeacher, binding.tvTag2)) {
                            binding.tvTag2.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTag2.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.tvTag2.setVisibility(View.GONE);
                }

                if (arr.length > 2) {
                    binding.tvTag3.setText(arr[2]);
                    binding.tvTag3.post(() -> {
                        if (MethodUtils.isViewFullyVisible(binding.rlTeacher, binding.tvTag3)) {
                            binding.tvTag3.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTag3.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.tvTag3.setVisibility(View.GONE);
                }
            }

            // Opens counselor details for the tapped card's consult id.
            binding.rlTeacher.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ConsultDetailsActivity.class);
                intent.putExtra("consultId", item.getConsultId());
                TestResultActivity.this.startActivity(intent);
            });
        }
    }
}
