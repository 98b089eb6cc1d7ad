/*
 * Shows the details of one test and leads the user into taking or buying it. initData reads testId
 * and buyFrom from the intent, sizes the header image and sets up the image list. onResume then
 * loads the test detail through the view model, keeps it in data, fills in the texts and price,
 * and loads a tall detail picture that is cut into pieces for the RecyclerView. The start button
 * checks login, loaded data, question count, price and an unpaid-order lookup before it opens the
 * test, a payment dialog or an old-order dialog. EventBus messages record the order number and pay
 * channel from the payment dialog, and react to payment success or error, login and test refresh.
 */
package com.syvavik.oblevia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityTestDetailsBinding;
import com.syvavik.oblevia.databinding.ItemImageviewBinding;
import com.syvavik.oblevia.dialog.OldOrderShowDialog;
import com.syvavik.oblevia.dialog.PaymentDialog;
import com.syvavik.oblevia.eventbusbean.StartTestActivityTestRefreshBean;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.TestDetailsActivityViewModel;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.TestTopicDetailBean;
import com.oblevia.common.dialog.ShareDialog;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlayErrorBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlaySuccessfulBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestDetailsActivity extends BaseActivity<ActivityTestDetailsBinding, TestDetailsActivityViewModel> {

    /**
     * Holds the bitmap pieces of the detail picture. It is created in initData, so it exists
     * before onResume's image listener feeds it.
     */
    private ImageAdapter imageAdapter;

    /**
     * Read from the intent, -1 when the extra is missing. It is used for every view model request,
     * the share path and each intent passed on.
     */
    private int testId;
    /**
     * Read from the intent with 0 as default, and forwarded unchanged to PaymentDialog,
     * StartTestActivity and any reopened instance of this screen.
     */
    private int buyFrom;
    /**
     * Set by eventBusHashMap from the payment dialog's order event, cleared on payment success,
     * and sent to the order details screen on payment error.
     */
    private String orderNumber;
    /**
     * Stays true until eventBusHashMap receives a value, and is passed to the order details
     * screen.
     */
    private boolean isAliPay = true;
    /**
     * Null until the first detail response arrives, so the click handlers return early or show a
     * toast while it is null.
     */
    private TestTopicDetailBean.Data data;

    @Override
    protected ActivityTestDetailsBinding getBinding() {
        return ActivityTestDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected TestDetailsActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(TestDetailsActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        // Runs on every resume, not only the first, so returning from login or payment fetches the
        // detail and coupon price again and redraws the screen.
        super.onResume();
        // Hidden before each load; only onLoadFailed shows it again.
        binding.tvArticleLoadingFailure.setVisibility(View.GONE);
        viewModel.testTopicDetail(testId).observe(this, data -> {
            this.data = data;
            if (data.getTestMoney() > 0) {
                // No stored token means the user is logged out, so no coupon lookup is made; the
                // price is appended to the button only when testAllowed is 1 or 2.
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    binding.tvPostcoupon.setVisibility(View.INVISIBLE);
                    binding.tvPreferentialDeductions.setVisibility(View.GONE);
                    binding.tvStart.setText(getResources().getString(R.string.startTest));
                    if (data.getTestAllowed() == 1 || data.getTestAllowed() == 2) {
                        // The price is shown with two decimals rounded half up, so a money value
                        // of 9.9 appears as 9.90 followed by the yuan string.
                        binding.tvStart.append(" " + new BigDecimal(data.getTestMoney()).setScale(2, BigDecimal.ROUND_HALF_UP) + getResources().getString(R.string.yuan));
                    }
                } else {
                    if (data.getTestAllowed() == 1 || data.getTestAllowed() == 2) {
                        // For a logged-in user with testAllowed 1 or 2, asks the view model for
                        // the discounted price of this test, passing type 1 and the full price. A
                        // null answer falls back to the plain price on the button.
                        viewModel.couponGetDiscountGoodsPrice(data.getTestId(), 1, data.getTestMoney()).observe(this, couponBean -> {
                            if (couponBean == null) {
                                binding.tvPostcoupon.setVisibility(View.INVISIBLE);
                                binding.tvPreferentialDeductions.setVisibility(View.GONE);
                                binding.tvStart.setText(getResources().getString(R.string.startTest));
                                binding.tvStart.append(" " + new BigDecimal(data.getTestMoney()).setScale(2, BigDecimal.ROUND_HALF_UP) + getResources().getString(R.string.yuan));
                            } else {
                                // A coupon was found, so the discounted price and the discount
                                // name are shown and the button gets the voucher text with no
                                // price appended.
                                binding.tvPostcoupon.setVisibility(View.VISIBLE);
                                binding.tvPostcoupon.setText(getResources().getString(R.string.postcoupon) + new BigDecimal(couponBean.getDiscountedPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                                binding.tvPreferentialDeductions.setVisibility(View.VISIBLE);
                                binding.tvPreferentialDeductions.setText(couponBean.getDiscountName());
                                binding.tvStart.setText(getResources().getString(R.string.voucherPurchase2));
                            }
                        });
                    } else {
                        // Logged in but testAllowed is neither 1 nor 2, so the button shows only
                        // the start text.
                        binding.tvPostcoupon.setVisibility(View.INVISIBLE);
                        binding.tvPreferentialDeductions.setVisibility(View.GONE);
                        binding.tvStart.setText(getResources().getString(R.string.startTest));
                    }
                }
            } else {
                binding.tvPostcoupon.setVisibility(View.INVISIBLE);
                binding.tvPreferentialDeductions.setVisibility(View.GONE);
                binding.tvStart.setText(getResources().getString(R.string.startTest));
            }
            binding.tvTitle.setText(data.getTestTopic());
            Glide.with(this).load(data.getTestBlurbpic()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivTitle);
            binding.tvTestTopic.setText(data.getTestTopic());
            binding.tvTestBlurb.setText(data.getTestBlurb());
            // Zero or negative money shows the free text in one colour; any positive amount shows
            // the money prefix and a two-decimal price in the other colour.
            if (data.getTestMoney() <= 0) {
                binding.tvMoney.setText(getResources().getString(R.string.free));
                binding.tvMoney.setTextColor(getResources().getColor(R.color.C_9094A6, null));
            } else {
                binding.tvMoney.setText(getResources().getString(R.string.money) + new BigDecimal(data.getTestMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                binding.tvMoney.setTextColor(getResources().getColor(R.color.C_FF6045, null));
            }
            // The count is placed before the localized suffix, so 20 questions gives "20" followed
            // by that string.
            binding.tvTestQuestionNumber.setText(data.getQuestionNum() + getResources().getString(R.string.testQuestionNumber));
            binding.tvNumberPeople.setText(data.getTestNum() + getResources().getString(R.string.measured));
            // The detail picture is decoded as a bitmap no wider than the screen while its height
            // is left unbounded. It uses RGB_565, which takes 2 bytes per pixel instead of 4, to
            // keep a long picture smaller in memory.
            Glide.with(this).asBitmap().load(data.getTestDetailspic()).downsample(DownsampleStrategy.AT_MOST).format(DecodeFormat.PREFER_RGB_565)
                    .apply(new RequestOptions().override(DisplayUtil.getScreenWidth(this), Target.SIZE_ORIGINAL).downsample(DownsampleStrategy.CENTER_INSIDE))
                    .listener(new RequestListener<Bitmap>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Shows the failure text. Returning false lets Glide go on with its
                            // normal failure handling for the target.
                            binding.tvArticleLoadingFailure.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The loaded bitmap is passed to MethodUtils.splitBitmapVertically
                            // with 1000, and the returned pieces replace the adapter's list, one
                            // row each. Returning false still delivers the bitmap to the target
                            // below.
                            final List<Bitmap> bitmapSublist = MethodUtils.splitBitmapVertically(resource, 1000);
                            imageAdapter.setNewData(bitmapSublist);
                            return false;
                        }

                    }).into(new CustomTarget<Bitmap>() {
                        // This target receives the same bitmap but does nothing with it, because
                        // the rows are filled by the listener above.
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            // 成功加载图片时调用  

                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        });
    }

    /**
     * 屏幕横竖切换时回调此方法
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The header height depends on the window width, so it is worked out again after a
        // rotation.
        resetWidthHeight();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存
        outState.putInt("buyFrom", buyFrom);
    }

    @Override
    protected void initData() {
        testId = getIntent().getIntExtra("testId", -1);
        buyFrom = getIntent().getIntExtra("buyFrom", 0);

        // Sizes the header before the first layout pass.
        resetWidthHeight();

        binding.tvPostcoupon.setVisibility(View.INVISIBLE);

        binding.tvPreferentialDeductions.setVisibility(View.GONE);
        imageAdapter = new ImageAdapter(new ArrayList<>());
        binding.rvImage.setAdapter(imageAdapter);
        binding.rvImage.setLayoutManager(new LinearLayoutManager(mContext));
        // Posted so that it runs after tvStart has been laid out and getHeight is no longer 0. The
        // margin is the button height plus 30dp; for example, a 48px button at density 3 gives 48
        // + 90 = 138px.
        binding.tvStart.post(() -> {
            // 更新布局
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rvImage.getLayoutParams();
            layoutParams.bottomMargin = (int) (binding.tvStart.getHeight() + DisplayUtil.dp2px(TestDetailsActivity.this, 30f));
            binding.rvImage.setLayoutParams(layoutParams);  // 重新设置布局参数
        });
        // Called once per creation, unlike the detail reload in onResume.
        viewModel.datapointAddPVCount(testId, 4, 1);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.ivShareBlack.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.ivShareBlack);
            // Sharing does nothing until the detail has loaded. The path carries testId and the
            // title as query parameters.
            if (data == null) {
                return;
            }
            String miniNavigationPath = "testPage/pages/testDetails/testDetails?testId=" + testId + "&title=" + data.getTestTopic();
            ShareDialog.newInstance(miniNavigationPath, data.getTestTopic(), data.getTestBlurb(), data.getTestCoverpic(), false, 0, 1, miniNavigationPath).show(getSupportFragmentManager());
        });
        // Receives the choice made in OldOrderShowDialog, which is opened below with this same
        // request key. The result carries "action" and, for go-to-pay, the orderNum.
        getSupportFragmentManager().setFragmentResultListener("TestDetailsActivity_OldOrderShowDialog_action", this, (requestKey, result) -> {
            String action = result.getString("action");
            switch (action) {
                case "TestDetailsActivity_OldOrderShowDialog_action_tvReOrder": {
                    // Re-ordering opens a new payment dialog with the full price and 0.0 discount,
                    // the same arguments as the new-order path. It is ignored if the data has not
                    // loaded.
                    if (data != null) {
                        PaymentDialog.newInstance(data.getTestTopic(), data.getTestMoney(), 0.0, 1, data.getTestId(), data.getTestId(), true, false, buyFrom, 1, "").show(getSupportFragmentManager());
                    }
                    break;
                }
                case "TestDetailsActivity_OldOrderShowDialog_action_tvGoToPay": {
                    // Go-to-pay opens the existing order with the current isAliPay and asks that
                    // screen to show its pay dialog.
                    Intent intent = new Intent(this, OrderDetailsHavePaidActivity.class);
                    String orderNum = result.getString("orderNum");
                    intent.putExtra("orderNum", orderNum);
                    intent.putExtra("isAliPay", isAliPay);
                    intent.putExtra("isShowPayDialog", true);
                    startActivity(intent);
                    break;
                }
            }
        });
        binding.tvStart.setOnClickListener(view -> {
            // The checks run in order, and each return ends the tap: login, loaded data, question
            // count, free or allowed test, then the unpaid-order lookup.
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(this, PhoneSMSLoginActivity.class));
                return;
            }
            if (data == null) {
                CommonMethodUtils.showToast(getResources().getString(R.string.testDataIsIncorrect), this);
                return;
            }
            if (data.getQuestionNum() == 0) {
                CommonMethodUtils.showToast(getResources().getString(R.string.thisTestQuestionPleaseList), mContext);
                // With no questions, the toast shows first; after 500ms the test list opens and
                // this screen finishes.
                rootView.postDelayed(() -> {
                    startActivity(new Intent(this, TestListActivity.class));
                    finish();
                }, 500L);
                return;
            }
            // A free test, or one with testAllowed 0, starts directly without any order check.
            if (data.getTestMoney() == 0) {
                gotoStartTestActivity(this, testId, data.getTestWay(), data.getSimpleUrl(), buyFrom);
                return;
            }
            if (data.getTestAllowed() == 0) {
                gotoStartTestActivity(this, testId, data.getTestWay(), data.getSimpleUrl(), buyFrom);
                return;
            }

            // The button stays disabled until the unpaid-order response arrives, which blocks
            // repeat taps that would start parallel checks. Every outcome enables it again.
            binding.tvStart.setEnabled(false);
            viewModel.orderCheckNotPayOrder(testId, 1).observe(this, bean -> {
                // Code 200 opens a new payment dialog. Code 202 means an unpaid order exists, and
                // its data string goes to OldOrderShowDialog with the request key handled above.
                // Any other code shows the response message.
                if (bean.getCode() == BaseBean.CODE_200) {
                    PaymentDialog.newInstance(data.getTestTopic(), data.getTestMoney(), 0.0, 1, data.getTestId(), data.getTestId(), true, false, buyFrom, 1, "").show(getSupportFragmentManager());
                } else if (bean.getCode() == BaseBean.CODE_202) {
                    OldOrderShowDialog.newInstance(bean.getData().toString(), 1, "TestDetailsActivity_OldOrderShowDialog_action").show(getSupportFragmentManager());
                } else {
                    CommonMethodUtils.showToast(bean.getMsg(), this);
                }
                binding.tvStart.setEnabled(true);
            });
        });
    }

    /**
     * Keeps the header near a 200:375 ratio, but the ratio is first rounded to 0.53, so a window
     * width of 1080 gives 0.53 × 1080 = 572.4, cut to 572 rather than 576. Tablet landscape sets
     * the width to the window width; otherwise the width is MATCH_PARENT, and in both cases the
     * height comes from the window width.
     */
    private void resetWidthHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivTitle.getLayoutParams();
        if (ConstantsUtils.IS_TABLET && CommonMethodUtils.isLandscape()) {
            layoutParams.width = CommonMethodUtils.getWindowWidth(this);
            layoutParams.height = new BigDecimal(200).divide(new BigDecimal(375), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(layoutParams.width)).intValue();
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = new BigDecimal(200).divide(new BigDecimal(375), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(CommonMethodUtils.getWindowWidth(this))).intValue();
        }
        binding.ivTitle.setLayoutParams(layoutParams);
    }

    /**
     * Each row shows one bitmap piece scaled to the window width.
     */
    class ImageAdapter extends BaseViewBindingAdapter<Bitmap, BaseViewBindHolder> {
        public ImageAdapter(List<Bitmap> list) {
            super(R.layout.item_imageview, list);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
            // Inflated against the parent with attachToRoot false, so the RecyclerView does the
            // attaching.
            return new BaseViewBindHolder<>(ItemImageviewBinding.inflate(TestDetailsActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, Bitmap bitmap) {
            ItemImageviewBinding binding = (ItemImageviewBinding) holder.getViewBind();
            int imageWidth = bitmap.getWidth();
            int imageHeight = bitmap.getHeight();
            int windowWidth = CommonMethodUtils.getWindowWidth(TestDetailsActivity.this);

            // 计算缩放比例
            float scaleWidth = ((float) windowWidth) / imageWidth;
            float scaleHeight = scaleWidth;

            // 创建矩阵并设置缩放比例
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);

            // 对图片应用缩放矩阵
            binding.iv.setImageMatrix(matrix);
            ViewGroup.LayoutParams layoutParams = binding.iv.getLayoutParams();
            layoutParams.width = windowWidth;
            // The row height uses the same scale, truncated to an int.
            layoutParams.height = (int) (imageHeight * scaleWidth);
            binding.iv.setLayoutParams(layoutParams);
            binding.iv.setImageBitmap(bitmap);
        }
    }

    /**
     * Passes testId, testWay, simpleUrl and buyFrom on as extras to StartTestActivity.
     */
    private void gotoStartTestActivity(Context context, int testId, int testWay,
                                       String simpleUrl, int buyFrom) {
        Intent intent = new Intent(context, StartTestActivity.class);
        intent.putExtra("testId", testId);
        intent.putExtra("testWay", testWay);
        intent.putExtra("simpleUrl", simpleUrl);
        intent.putExtra("buyFrom", buyFrom);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStartTestActivityTestRefreshBean(StartTestActivityTestRefreshBean bean) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean bean) {
        // Reopens this screen so the price and coupon are reloaded for the logged-in user. testId
        // and buyFrom are passed on to the new instance.
        finish();
        Intent intent = new Intent(this, TestDetailsActivity.class);
        intent.putExtra("testId", testId);
        intent.putExtra("buyFrom", buyFrom);
        startActivity(intent);
    }

    /**
     * 微信/支付宝-支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlaySuccessfulBean(WechatAlipayPlaySuccessfulBean bean) {
        // On payment success, clears the stored order number, then starts the test after 1 second
        // using the loaded data.
        orderNumber = "";
        rootView.postDelayed(() -> {
            gotoStartTestActivity(this, testId, data.getTestWay(), data.getSimpleUrl(), buyFrom);
        }, 1000L);
    }

    /**
     * 微信/支付宝-支付出错
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlayErrorBean(WechatAlipayPlayErrorBean bean) {
        // On payment error, opens the order details with the last order number and pay channel
        // recorded by eventBusHashMap, asking that screen to show its pay dialog.
        Intent intent = new Intent(this, OrderDetailsHavePaidActivity.class);
        intent.putExtra("orderNum", orderNumber);
        intent.putExtra("isAliPay", isAliPay);
        intent.putExtra("isShowPayDialog", true);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusHashMap(HashMap<String, Object> map) {
        Object orderNumber_Object = map.get("TestDetailsPaymentDialog_orderGenerateOrder_orderNumber");
        if (orderNumber_Object != null) {
            orderNumber = orderNumber_Object.toString();
        }
        Object isAliPay_Object = map.get("TestDetailsPaymentDialog_orderGenerateOrder_mapIsAliPay");
        if (isAliPay_Object != null) {
            isAliPay = (boolean) isAliPay_Object;
        }
    }
}
