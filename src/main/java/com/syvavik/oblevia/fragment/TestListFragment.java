/*
 * Shows a pull-to-refresh, paged list of tests filtered by a label name, with an empty-page
 * placeholder when nothing is loaded. initData reads the label, builds the adapter and list
 * spacing, then requests page 1 from the view model. initListener adds refresh, which reloads page
 * 1 and replaces the rows, and load-more, which asks for the next page and appends it. currentPage
 * is shared by the two listeners and changes only on refresh or a non-empty load-more result. Each
 * row opens the test's details screen with its id.
 */
package com.syvavik.oblevia.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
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
import com.syvavik.oblevia.activity.TestDetailsActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentTestListBinding;
import com.syvavik.oblevia.databinding.ItemTestListBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.viewmodel.TestListFragmentViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.TestTopicPageBean;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class TestListFragment extends BaseFragment<FragmentTestListBinding, TestListFragmentViewModel> {

    private static final String ARG_LABEL_NAME = "labelName";

    /**
     * Last page number confirmed by the server: set back to 1 on refresh, and changed by load-more
     * only when the returned page has records.
     */
    private int currentPage = 1;
    private ListAdapter listAdapter;
    private String labelName;

    /**
     * Passes the label through the arguments bundle so that initData can read it back after the
     * fragment is recreated.
     */
    public static TestListFragment newInstance(String labelName) {
        TestListFragment fragment = new TestListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LABEL_NAME, labelName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentTestListBinding getBinding() {
        return FragmentTestListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected TestListFragmentViewModel initViewModel() {
        // Scoped to this fragment, so each TestListFragment instance gets its own view model.
        return new ViewModelProvider(TestListFragment.this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(TestListFragmentViewModel.class);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // labelName stays null if the fragment has no arguments; it becomes an empty string if the
        // bundle lacks the key.
        if(getArguments() != null){
            labelName = getArguments().getString(ARG_LABEL_NAME, "");
        }
        binding.includeLayout.ivPageImage.setImageResource(R.drawable.iv_test_page);
        binding.includeLayout.tvPageShow.setText(getString(R.string.noEvaluation));


        listAdapter = new ListAdapter(new ArrayList<>());
        binding.list.setAdapter(listAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Keeps initData from adding a second decoration to the same RecyclerView, which would
        // double every offset.
        if(binding.list.getItemDecorationCount() == 0){
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Both top and bottom offsets apply, so rows after the first are 14dp apart (7
                    // bottom plus 7 top), while the first row sits 11dp from the top.
                    if(parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 11);
                    } else {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 7);
                    }
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 7);
                    outRect.left = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.right = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }

        // A null result clears the list rather than keeping old rows, so the empty-page check
        // below shows the placeholder.
        viewModel.testTopicPage(currentPage, Constants.PAGE_SIZE_10, labelName).observe(getViewLifecycleOwner(), testTopicPageBean -> {
            if(testTopicPageBean == null){
                listAdapter.setNewData(new ArrayList<>());
            } else {
                listAdapter.setNewData(testTopicPageBean.getRecords());
            }
            isShowEmptyPage();
        });
    }


    @Override
    protected void initListener() {
        // Refresh starts again from page 1 and replaces every row, and it finishes the refresh
        // animation only once data or null has arrived.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.testTopicPage(currentPage, Constants.PAGE_SIZE_10, labelName).observe(getViewLifecycleOwner(), testTopicPageBean -> {
                if(testTopicPageBean == null){
                    listAdapter.setNewData(new ArrayList<>());
                } else {
                    listAdapter.setNewData(testTopicPageBean.getRecords());
                }
                isShowEmptyPage();
                refreshLayout.finishRefresh();
            });
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests one page past the last confirmed one; a null, missing or empty result ends
            // paging, and otherwise currentPage takes the server's page number.
            viewModel.testTopicPage(currentPage + 1, Constants.PAGE_SIZE_10, labelName).observe(getViewLifecycleOwner(), testTopicPageBean -> {
                if(testTopicPageBean == null || testTopicPageBean.getRecords() == null || testTopicPageBean.getRecords().isEmpty()){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    currentPage = testTopicPageBean.getCurrentPage();
                    listAdapter.addData(testTopicPageBean.getRecords());
                    refreshLayout.finishLoadMore();
                }
            });
        });
    }


    /**
     * Called after each full reload so the placeholder tracks the adapter's current row count.
     */
    private void isShowEmptyPage(){
        if(listAdapter.getData().isEmpty()){
            binding.includeLayout.rlPageShow.setVisibility(View.VISIBLE);
        } else {
            binding.includeLayout.rlPageShow.setVisibility(View.GONE);
        }
    }


    class ListAdapter extends BaseViewBindingAdapter<TestTopicPageBean.Record, BaseViewBindHolder> {

        @SuppressLint("SetTextI18n")
        public ListAdapter(List<TestTopicPageBean.Record> data) {
            super(R.layout.item_test_list, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemTestListBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder helper, TestTopicPageBean.Record item) {
            ItemTestListBinding binding = (ItemTestListBinding) helper.getViewBind();
            // Uses the same placeholder image while the cover loads and when it fails.
            Glide.with(baseActivity).load(item.getTestCoverpic()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivHead);
            binding.tvTitle.setText(item.getTestTopic());
            binding.tvShow.setText(item.getTestBlurb());
            binding.tvShow.setMaxLines(2);
            // Runs after layout, when the line count and height are known. If the blurb wraps but
            // its view is shorter than two font line heights (bottom minus top), it drops to one
            // line so that no half-cut second line shows.
            binding.tvShow.post(() -> {
                int lines = binding.tvShow.getLineCount();
                float lineHeight = binding.tvShow.getPaint().getFontMetrics().bottom - binding.tvShow.getPaint().getFontMetrics().top;
                int tvShowHeight = binding.tvShow.getHeight();
                if (lines > 1 && tvShowHeight < lineHeight * 2) {
                    binding.tvShow.setMaxLines(1);
                }
            });
            // A price of zero shows one of two free labels, the timed one only when testWay is 4.
            // Any other price gets the currency prefix and two decimals, for example 10 becomes
            // "10.00".
            if(item.getTestMoney() == 0){
                if(item.getTestWay() == 4){
                    binding.tvMoney.setText(getResources().getString(R.string.freeTime));
                } else {
                    binding.tvMoney.setText(getResources().getString(R.string.free));
                }
                binding.tvMoney.setTextColor(getResources().getColor(R.color.C_A5A9BC, null));
            } else {
                binding.tvMoney.setText(getResources().getString(R.string.money) + new BigDecimal(item.getTestMoney()).setScale(2, RoundingMode.HALF_UP).toString());
                binding.tvMoney.setTextColor(getResources().getColor(R.color.C_FF6045, null));
            }
            binding.tvCount.setText(item.getTestNum() + getResources().getString(R.string.measured));

            // The detail screen gets the test id under the key "testId".
            binding.clParentTestList.setOnClickListener(v -> {
                Intent intent = new Intent(baseActivity, TestDetailsActivity.class);
                intent.putExtra("testId", item.getTestId());
                startActivity(intent);
            });

        }
    }


    @Override
    protected boolean useEventBus() {
        return false;
    }
}
