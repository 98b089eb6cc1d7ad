/*
 * Shows a test result's detailed report in a WebView and, under it, a recommended course when the
 * test's mode allows one. initData reads the detailUrl, resultId and testId extras, then loads the
 * report with the result id and the user's token as query parameters. It fetches the test's
 * details, and only if testWay is 1 does it fetch the course. The WebView's width is recomputed on
 * start and on every configuration change. Back navigation walks the WebView history before
 * leaving, and onDestroy tears the WebView down.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityDetailedReportBinding;
import com.syvavik.oblevia.databinding.ItemTestResultClassBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.DetailedReportActivityViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.TestTopicGetTestCourseBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 详细报告
 */
public class DetailedReportActivity extends BaseActivity<ActivityDetailedReportBinding, DetailedReportActivityViewModel> {
    /**
     * 详细报告页面地址
     **/
    private String detailUrl;
    /**
     * 检测测测测试结果id
     **/
    private int resultId;
    /**
     * 检测测测测试id
     **/
    private int testId;

    /**
     * This field holds at most one course, since the fetched Data object is wrapped in a
     * single-item list.
     */
    private ClassAdapter classAdapter;

    @Override
    protected ActivityDetailedReportBinding getBinding() {
        return ActivityDetailedReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DetailedReportActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(DetailedReportActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Loading stops and the page is blanked before destroy(), so no page keeps running once
        // the activity is finishing. super.onDestroy() is called last, after the WebView has been
        // released.
        binding.webView.stopLoading();
        binding.webView.loadUrl("about:blank");  //清空webView
        binding.webView.clearHistory();
        binding.webView.clearCache(true);
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetWidthHeight();
    }

    @Override
    protected void initData() {
        detailUrl = getIntent().getStringExtra("detailUrl");
        // A missing extra leaves resultId or testId at -1, and that value is still sent to the URL
        // and to the view model.
        resultId = getIntent().getIntExtra("resultId", -1);
        testId = getIntent().getIntExtra("testId", -1);

        resetWidthHeight();

        if (TextUtils.isEmpty(detailUrl)) {
            CommonMethodUtils.showToast(getResources().getString(R.string.failedObtainDetailsTestResult), this);
        } else {
            try {
                // Worked example: for resultId 42 this loads detailUrl + "?id=42&token=" followed
                // by the stored token, decrypted with AESUtils and URL-encoded as UTF-8. Any
                // exception from decrypting, encoding or initializing is caught and shown as a
                // load-failure toast. An empty detailUrl skips the WebView entirely.
                MethodUtils.initWebView(binding.webView, detailUrl + "?id=" + resultId + "&token=" + URLEncoder.encode(AESUtils.decrypt(MMKVStorageUtils.getString("token")), "UTF-8"));
            } catch (Exception e) {
                CommonMethodUtils.showToast(getResources().getString(R.string.failedLoadDetailsTestResult), this);
            }
        }

        // The recommendation header starts hidden and is shown only after a course actually
        // arrives.
        binding.tvGoodCourseRecommendation.setVisibility(View.INVISIBLE);
        classAdapter = new ClassAdapter(new ArrayList<>());
        binding.classList.setAdapter(classAdapter);
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.classList.setLayoutManager(layoutManager);

        // The course request is nested inside the detail observer, so it runs only after the test
        // detail reports testWay == 1. For any other mode, the list and its header stay empty and
        // hidden.
        viewModel.testTopicDetail(testId).observe(DetailedReportActivity.this, datum -> {
            if (datum.getTestWay() == 1) {
                viewModel.testTopicGetTestCourse(resultId).observe(DetailedReportActivity.this, data -> {
                    if (data == null) {
                        classAdapter.setNewData(null);
                    } else {
                        List<TestTopicGetTestCourseBean.Data> list = new ArrayList<>();
                        list.add(data);
                        classAdapter.setNewData(list);
                    }
                    // The header's visibility follows whatever the adapter reports after
                    // setNewData, whether a single item arrived or null was passed in.
                    if (classAdapter.getData().isEmpty()) {
                        binding.tvGoodCourseRecommendation.setVisibility(View.INVISIBLE);
                    } else {
                        binding.tvGoodCourseRecommendation.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * The cast requires the WebView's parent to be a LinearLayout. A tablet in landscape gets an
     * explicit width equal to the window width, and every other case uses MATCH_PARENT; the new
     * params are reassigned so the change takes effect.
     */
    private void resetWidthHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.webView.getLayoutParams();
        if (ConstantsUtils.IS_TABLET && CommonMethodUtils.isLandscape()) {
            layoutParams.width = CommonMethodUtils.getWindowWidth(this);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        binding.webView.setLayoutParams(layoutParams);
    }

    /**
     * This override consumes Back while the WebView has history, so the activity only finishes
     * from the first page.
     */
    @Override
    public void onBackPressed() {
        //如果能返回上一页就回退
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            // 上一个页面
        } else {
            super.onBackPressed();
        }
    }

    /**
     * This inner adapter binds the recommended course to item_test_result_class and opens course
     * details on tap.
     */
    class ClassAdapter extends BaseViewBindingAdapter<TestTopicGetTestCourseBean.Data, BaseViewBindHolder> {

        public ClassAdapter(List<TestTopicGetTestCourseBean.Data> data) {
            super(R.layout.item_test_result_class, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemTestResultClassBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder baseViewBindHolder, TestTopicGetTestCourseBean.Data data) {
            ItemTestResultClassBinding binding = (ItemTestResultClassBinding) baseViewBindHolder.getViewBind();
            // 加载图片
            Glide.with(mContext).load(data.getCourseHomeurl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivHead);

            binding.tvName.setText(data.getCourseName());
            binding.tvTag1.setVisibility(View.INVISIBLE);
            binding.tvTag2.setVisibility(View.INVISIBLE);
            binding.tvTag3.setVisibility(View.INVISIBLE);
            // Tag handling follows the comma-split rule: up to three labels are shown, and missing
            // positions become GONE. An empty first label leaves all three INVISIBLE. The fit
            // check is posted until after layout and measured against rlTeacher.
            String[] courseLabel = MethodUtils.tagParsing(data.getCourseLabel()).split(",");
            if (!TextUtils.isEmpty(courseLabel[0])) {
                binding.tvTag1.setText(courseLabel[0]);
                // 确保视图已经布局
                binding.tvTag1.post(() -> {
                    if (MethodUtils.isViewFullyVisible(binding.rlTeacher, binding.tvTag1)) {
                        // 视图完全显示
                        binding.tvTag1.setVisibility(View.VISIBLE);
                    } else {
                        // 视图未完全显示
                        binding.tvTag1.setVisibility(View.GONE);
                    }
                });
                if (courseLabel.length > 1) {
                    binding.tvTag2.setText(courseLabel[1]);
                    // 确保视图已经布局
                    binding.tvTag2.post(() -> {
                        if (MethodUtils.isViewFullyVisible(binding.rlTeacher, binding.tvTag2)) {
                            // 视图完全显示
                            binding.tvTag2.setVisibility(View.VISIBLE);
                        } else {
                            // 视图未完全显示
                            binding.tvTag2.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.tvTag2.setVisibility(View.GONE);
                }
                if (courseLabel.length > 2) {
                    binding.tvTag3.setText(courseLabel[2]);
                    // 确保视图已经布局
                    binding.tvTag3.post(() -> {
                        if (MethodUtils.isViewFullyVisible(binding.rlTeacher, binding.tvTag3)) {
                            // 视图完全显示
                            binding.tvTag3.setVisibility(View.VISIBLE);
                        } else {
                            // 视图未完全显示
                            binding.tvTag3.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.tvTag3.setVisibility(View.GONE);
                }
            }
            // The price is rounded to two decimals with HALF_UP; for example, a price of 12.5 is
            // shown as the money string followed by "12.50".
            binding.tvMoney.setText(getResources().getString(R.string.money) + new BigDecimal(data.getCoursePayprice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());

            binding.rlTeacher.setOnClickListener(v -> {
                //没有购买可以查看课程相关目录
                Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                intent.putExtra("courseId", data.getCourseId());
                startActivity(intent);
            });
        }
    }
}
