/*
 * Shows the user's test records as a paged list in a pull-to-refresh RecyclerView, with an
 * empty-state view when no records are loaded. initData sets up the adapter and item spacing and
 * observes page 1 from the view model. initListener re-fetches page 1 on pull-to-refresh and
 * appends the following page on load-more. Both listeners share currentPage, which only moves
 * forward after a load-more returns records. Each row routes to a start-test, details or result
 * screen, depending on its button type, test state and store-record flag.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.StartTestActivity;
import com.syvavik.oblevia.activity.TestDetailsActivity;
import com.syvavik.oblevia.activity.TestResultActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentMyTestBinding;
import com.syvavik.oblevia.databinding.ItemMyTestBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.viewmodel.MyTestFragmentViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.MyTestActivityBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的测评页面
 */
public class MyTestFragment extends BaseFragment<FragmentMyTestBinding, MyTestFragmentViewModel> {

    public static MyTestFragment newInstance() {
        return new MyTestFragment();
    }

    @Override
    protected FragmentMyTestBinding getBinding() {
        return FragmentMyTestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyTestFragmentViewModel initViewModel() {
        // The view model is scoped to this fragment and built with the application's
        // AndroidViewModelFactory, so baseActivity must already be set when this runs.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MyTestFragmentViewModel.class);
    }

    private TestAdapter testAdapter;
    /**
     * One-based number of the last page merged into the list. Refresh resets it to 1, and a
     * successful load-more sets it from the response.
     */
    private int currentPage = 1;

    @Override
    protected void initData() {
        // The empty-state image and text are set once here; isShowEmptyPage only toggles the
        // container's visibility.
        binding.includeLayout.ivPageImage.setImageResource(R.drawable.iv_test_page);
        binding.includeLayout.tvPageShow.setText(getString(R.string.noEvaluation));

        // The adapter starts with an empty list, so the list is blank until the first response
        // arrives.
        testAdapter = new TestAdapter(new ArrayList<>());
        binding.list.setAdapter(testAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets 14dp on top and every other item 7dp, and each item gets 7dp
                // below. Two neighbouring items are therefore 7+7 = 14dp apart, the same as the
                // first item's top gap. Each side gets 10dp.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == 0) {
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 14);
                } else {
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 7);
                }
                outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 7);
                outRect.left = (int) DisplayUtil.dp2px(baseActivity, 10);
                outRect.right = (int) DisplayUtil.dp2px(baseActivity, 10);
            }
        });

        // A null response is treated as an empty list, so the empty-state view shows instead of
        // the old rows.
        viewModel.testTopicPageMyTest(currentPage, Constants.PAGE_SIZE_10).observe(getViewLifecycleOwner(), (myTestActivityBean) -> {
            if (myTestActivityBean == null) {
                testAdapter.setNewData(new ArrayList<>());
            } else {
                testAdapter.setNewData(myTestActivityBean.getRecords());
            }
            isShowEmptyPage();
        });
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            // Resets to page 1 and replaces the whole list. finishRefresh is called only once the
            // response arrives, so the refresh indicator stays until then.
            currentPage = 1;
            viewModel.testTopicPageMyTest(currentPage, Constants.PAGE_SIZE_10).observe(getViewLifecycleOwner(), (myTestActivityBean) -> {
                if (myTestActivityBean == null) {
                    testAdapter.setNewData(new ArrayList<>());
                } else {
                    testAdapter.setNewData(myTestActivityBean.getRecords());
                }
                isShowEmptyPage();
                refreshLayout.finishRefresh();
            });
        });
        binding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // Asks for currentPage + 1 without changing currentPage first. For example, with
            // currentPage 2 it asks for page 3; if that page is null or has no records, the footer
            // shows no-more-data and currentPage stays 2.
            viewModel.testTopicPageMyTest(currentPage + 1, Constants.PAGE_SIZE_10).observe(getViewLifecycleOwner(), (myTestActivityBean) -> {
                if (myTestActivityBean == null || myTestActivityBean.getRecords() == null || myTestActivityBean.getRecords().isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                testAdapter.addData(myTestActivityBean.getRecords());
                // The page number is taken from the response rather than counted locally, so the
                // next load-more asks for the page after the one the server returned.
                currentPage = myTestActivityBean.getCurrentPage();
                refreshLayout.finishLoadMore();
            });
        });
    }

    class TestAdapter extends BaseViewBindingAdapter<MyTestActivityBean.Record, BaseViewBindHolder> {

        public TestAdapter(@Nullable List<MyTestActivityBean.Record> data) {
            super(R.layout.item_my_test, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
            // Inflates the row binding with the fragment's inflater, passing the parent with
            // attachToRoot false so the RecyclerView adds the view itself.
            return new BaseViewBindHolder<>(ItemMyTestBinding.inflate(getLayoutInflater(), viewGroup, false));
        }

        @Override
        protected void convert(BaseViewBindHolder helper, MyTestActivityBean.Record item) {
            ItemMyTestBinding viewBind = (ItemMyTestBinding) helper.getViewBind();
            // INVISIBLE keeps the label's space, so rows line up whether or not the record is a
            // store record.
            viewBind.tvYxd.setVisibility(item.getIsStoreTestRecord() == 1 ? View.VISIBLE : View.INVISIBLE);
            Glide.with(baseActivity).load(item.getTestPicture()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(viewBind.ivHead);
            viewBind.tvTitle.setText(item.getTestName());
            // Button type 1 shows the purchase time from orderTime; any other value shows the test
            // time from resultCreateTime. Both time views get the same text, and the posted check
            // below picks which one is visible.
            if (item.getButtonType() == 1) {//开始测试
                viewBind.tvTestTime.setText(getString(R.string.purchaseTime, CommonMethodUtils.resolutionTime8(item.getOrderTime())));
                viewBind.tvTestTime2.setText(getString(R.string.purchaseTime, CommonMethodUtils.resolutionTime8(item.getOrderTime())));
                viewBind.tvLook.setVisibility(View.VISIBLE);
                viewBind.tvLook.setText(getResources().getString(R.string.startTest));
            } else {//查看结果
                viewBind.tvTestTime.setText(getString(R.string.testTime, CommonMethodUtils.resolutionTime8(item.getResultCreateTime())));
                viewBind.tvTestTime2.setText(getString(R.string.testTime, CommonMethodUtils.resolutionTime8(item.getResultCreateTime())));
                if (item.getTestWay() == 12) {//该答题方式不显示按钮
                    // INVISIBLE rather than GONE keeps the button's place, so the overlap check
                    // below still has a position to measure.
                    viewBind.tvLook.setVisibility(View.INVISIBLE);
                } else {
                    viewBind.tvLook.setVisibility(View.VISIBLE);
                }
                viewBind.tvLook.setText(getResources().getString(R.string.viewResults));
            }
            //判断文字是否超出范围
            viewBind.tvTestTime.post(() -> {
                // Runs after layout so widths and positions are real. The overlap check compares
                // the time text's right edge with the button's left edge on screen. For example,
                // text at x=100 with width 300 ends at 400; a button at x=380 overlaps it, so the
                // single-line view is hidden and tvTestTime2 is shown.
                int[] date = new int[2];
                int[] look = new int[2];
                viewBind.tvTestTime.getLocationOnScreen(date);
                viewBind.tvLook.getLocationOnScreen(look);
                if (date[0] + viewBind.tvTestTime.getWidth() > look[0]) {
                    viewBind.tvTestTime.setVisibility(View.GONE);
                    viewBind.tvTestTime2.setVisibility(View.VISIBLE);
                } else {
                    viewBind.tvTestTime.setVisibility(View.VISIBLE);
                    viewBind.tvTestTime2.setVisibility(View.GONE);
                }
            });
            //点击条目
            viewBind.clParentMyTest.setOnClickListener((view) -> {
                // Row clicks are checked in order: store records do nothing, then a questionnaire
                // whose testState is not 1 shows a toast, and otherwise the details screen opens
                // for resultTestid.
                if (item.getIsStoreTestRecord() == 1) return;//门店测评记录不能点击条目
                if (item.getTestState() != 1) {//问卷已下架
                    CommonMethodUtils.showToast(getResources().getString(R.string.testQuestionRemovedShelves), baseActivity);
                    return;
                }
                Intent intent = new Intent(baseActivity, TestDetailsActivity.class);
                intent.putExtra("testId", item.getResultTestid());//问卷id
                startActivity(intent);
            });
            //按钮点击事件
            viewBind.tvLook.setOnClickListener((view) -> {
                // Only the start-test branch checks testState. Viewing results opens regardless of
                // testState and passes isStoreTestRecord, so store records can still reach their
                // result through the button even though the row click ignores them.
                if (item.getButtonType() == 1) {//开始测试
                    if (item.getTestState() != 1) {//问卷已下架
                        CommonMethodUtils.showToast(getResources().getString(R.string.testQuestionRemovedShelves), baseActivity);
                        return;
                    }
                    Intent intent = new Intent(baseActivity, StartTestActivity.class);
                    intent.putExtra("testId", item.getResultTestid());
                    intent.putExtra("testWay", item.getTestWay());//问卷答题方式
                    intent.putExtra("simpleUrl", item.getSimpleUrl());// 问卷图片
                    intent.putExtra("buyFrom", 0);// 区分 StartTestActivity 是从哪个页面跳转来的
                    startActivity(intent);

                } else {//查看结果
                    Intent intent = new Intent(baseActivity, TestResultActivity.class);
                    intent.putExtra("resultId", item.getResultId());
                    intent.putExtra("testId", item.getResultTestid());
                    intent.putExtra("simpleUrl", item.getSimpleUrl());// 问卷图片
                    intent.putExtra("isStoreTestRecord", item.getIsStoreTestRecord());
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * 手动进行下拉刷新
     */
    public void autoRefresh() {
        // Does nothing while the view binding is null. Otherwise it triggers the same refresh
        // listener as a manual pull, reloading page 1.
        if (binding != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    private void isShowEmptyPage() {
        // Shows the empty-state view whenever the adapter holds no rows. It is called after the
        // first load and after each refresh, but not after load-more, which only adds rows.
        if (testAdapter.getData().isEmpty()) {  //数据为空
            binding.includeLayout.rlPageShow.setVisibility(View.VISIBLE);
        } else {
            binding.includeLayout.rlPageShow.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
