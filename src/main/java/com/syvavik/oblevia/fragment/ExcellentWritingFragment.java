/*
 * Shows a pull-to-refresh list of articles for one label, loaded page by page from the view model,
 * and opens a details screen when a row is tapped. newInstance stores the label in the arguments.
 * initData reads it back, sets up the adapter and loads page 1, and initListener either reloads
 * page 1 on refresh or appends the next page on load-more. currentPage is shared by both paths:
 * refresh resets it to 1, and load-more moves it only to the page number the response reports. The
 * empty-state view is shown after a full reload whenever the adapter holds no rows.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.ExcellentWritingDetailsActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentExcellentWritingBinding;
import com.syvavik.oblevia.databinding.ItemExcellentWritingBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.viewmodel.ExcellentWritingFragmentViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ArticlePageArticleBean;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

//好文分享fragment
public class ExcellentWritingFragment extends BaseFragment<FragmentExcellentWritingBinding, ExcellentWritingFragmentViewModel> {

    @Override
    protected boolean useEventBus() {
        return false;
    }

    private static final String ARG_LABEL_NAME = "labelName";
    private String labelName;
    private ExcellentWritingAdapter listAdapter;
    /**
     * Last page whose rows are in the adapter; load-more always requests currentPage + 1, so this
     * must track the response and not the request.
     */
    private int currentPage = 1;

    /**
     * The label goes into the arguments bundle rather than a field, because the framework restores
     * arguments when it recreates the fragment.
     */
    public static ExcellentWritingFragment newInstance(String labelName) {
        ExcellentWritingFragment fragment = new ExcellentWritingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LABEL_NAME, labelName);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected FragmentExcellentWritingBinding getBinding() {
        return FragmentExcellentWritingBinding.inflate(getLayoutInflater());
    }
    @Override
    protected ExcellentWritingFragmentViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(ExcellentWritingFragmentViewModel.class);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Falls back to an empty label when the key is absent; with no arguments at all,
            // labelName stays null and is passed to the view model as null.
            labelName = getArguments().getString(ARG_LABEL_NAME, "");
        }
        binding.includeLayout.ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
        binding.includeLayout.tvPageShow.setText(getString(R.string.noRelatedContent));
        listAdapter = new ExcellentWritingAdapter(new ArrayList<>());
        binding.list.setAdapter(listAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Guards against stacking a second decoration if initData runs again on the same
        // RecyclerView, which would double every offset.
        if (binding.list.getItemDecorationCount() == 0) {
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Only the first row gets an 8dp gap above it, and every row gets 10dp below,
                    // so the list starts 8dp down and rows sit 10dp apart.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 8);
                    } else {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 0);
                    }
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }
        // A null response is treated as an empty page, so the empty state appears instead of
        // leaving stale rows on screen.
        viewModel.articlePageArticle(currentPage, Constants.PAGE_SIZE_10, labelName).observe(getViewLifecycleOwner(), articlePageArticleBean -> {
            if (articlePageArticleBean == null) {
                listAdapter.setNewData(new ArrayList<>());
            } else {
                listAdapter.setNewData(articlePageArticleBean.getRecords());
            }
            isShowEmptyPage();
        });
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh starts again from page 1 and replaces the adapter contents; finishRefresh
            // runs only once the result arrives, so the spinner stays up until then.
            currentPage = 1;
            viewModel.articlePageArticle(currentPage, Constants.PAGE_SIZE_10, labelName).observe(getViewLifecycleOwner(), articlePageArticleBean -> {
                if (articlePageArticleBean == null) {
                    listAdapter.setNewData(new ArrayList<>());
                } else {
                    listAdapter.setNewData(articlePageArticleBean.getRecords());
                }
                isShowEmptyPage();
                refreshLayout.finishRefresh();
            });
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.articlePageArticle(currentPage + 1, Constants.PAGE_SIZE_10, labelName).observe(getViewLifecycleOwner(), articlePageArticleBean -> {
                // A null response, null records or empty records all end paging, and currentPage
                // is left unchanged in each case.
                if (articlePageArticleBean == null || articlePageArticleBean.getRecords() == null || articlePageArticleBean.getRecords().isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Takes the page number from the response instead of incrementing locally. For
                    // example, after page 1 the request asks for 2; a response reporting 2 makes
                    // the next request ask for 3.
                    currentPage = articlePageArticleBean.getCurrentPage();
                    listAdapter.addData(articlePageArticleBean.getRecords());
                    refreshLayout.finishLoadMore();
                }
            });
        });
    }
    //是否显示空页面
    private void isShowEmptyPage() {
        // Checks the adapter's whole data set, including rows added by load-more, although it is
        // only called after a full reload.
        if (listAdapter.getData().isEmpty()) {
            binding.includeLayout.rlPageShow.setVisibility(View.VISIBLE);
        } else {
            binding.includeLayout.rlPageShow.setVisibility(View.GONE);
        }
    }
    /**
     * Binds each article record to a row; as an inner class it uses the fragment's inflater,
     * baseActivity and startActivity.
     */
    class ExcellentWritingAdapter extends BaseViewBindingAdapter<ArticlePageArticleBean.Record, BaseViewBindHolder> {

        public ExcellentWritingAdapter(List<ArticlePageArticleBean.Record> records) {
            super(R.layout.item_excellent_writing,records);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<ItemExcellentWritingBinding>(ItemExcellentWritingBinding.inflate(ExcellentWritingFragment.this.getLayoutInflater(),parent,false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, ArticlePageArticleBean.Record item) {
            ItemExcellentWritingBinding viewBind = (ItemExcellentWritingBinding) holder.getViewBind();
            viewBind.tvTitle.setText(item.getArticleName());
            Glide.with(baseActivity)
                    .load(item.getArticleCoverurl())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(viewBind.rivHead);
            // Appending an empty string turns the value into a String, so setText treats it as
            // text rather than, for an int, as a resource id.
            viewBind.tvLook.setText(item.getArticleRead()+"");
            viewBind.tvName.setText(item.getArticleAuthorname());
            viewBind.rlParentExcellentWriting.setOnClickListener(view -> {
                Intent intent = new Intent(baseActivity, ExcellentWritingDetailsActivity.class);
                // The details screen receives only the article id, under the key articleId.
                intent.putExtra("articleId",item.getArticleId());
                startActivity(intent);
            });
        }
    }

}
