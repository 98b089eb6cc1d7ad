/*
 * Lists the reviews for one consultation, given by the "consultId" intent extra, in a paged
 * RecyclerView inside a pull-to-refresh layout. initData loads page one and shows an empty-state
 * view when there is nothing to show. Pull-to-refresh reloads page one and replaces the list,
 * while load-more asks for the page after reviewPage and appends it. reviewPage is the shared
 * cursor between those two paths, and only the server's reported current page moves it forward.
 */
package com.syvavik.oblevia.activity;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityConsultDetailsReviewBinding;
import com.syvavik.oblevia.databinding.ItemConsultDetailsReviewBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.viewmodel.ConsultDetailsActivityViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConsultPageCounselorEvaluateBean;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ConsultDetailsReviewActivity extends BaseActivity<ActivityConsultDetailsReviewBinding,ConsultDetailsActivityViewModel>{

    private ReviewAdapter reviewAdapter;

    /**
     * Last page successfully shown; starts at 1 and is reset to 1 on refresh.
     */
    private int reviewPage = 1;

    private boolean isReviewLoad;

    /**
     * Defaults to 0 when the intent has no "consultId" extra.
     */
    private int consultId;

    @Override
    protected ActivityConsultDetailsReviewBinding getBinding() {
        return ActivityConsultDetailsReviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ConsultDetailsActivityViewModel initViewModel() {
        return new ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ConsultDetailsActivityViewModel.class);
    }

    @Override
    protected void initData() {
        consultId = getIntent().getIntExtra("consultId",0);

        reviewAdapter = new ReviewAdapter(new ArrayList<>());
        binding.rvReview.setAdapter(reviewAdapter);
        binding.rvReview.setLayoutManager(new LinearLayoutManager(this));

        // Only the first call adds the spacing; 10dp above and below each row gives a 20dp gap.
        if (binding.rvReview.getItemDecorationCount() == 0){
            binding.rvReview.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = (int) DisplayUtil.dp2px(ConsultDetailsReviewActivity.this,10f);
                    outRect.bottom = (int) DisplayUtil.dp2px(ConsultDetailsReviewActivity.this,10f);
                }
            });
        }

        // First page; a null response leaves the adapter's empty list in place, which then shows
        // the empty-state view.
        viewModel.consultPageCounselorEvaluate(consultId,reviewPage, Constants.PAGE_SIZE_5).observe(this, consultPageCounselorEvaluateRecords -> {
            if (consultPageCounselorEvaluateRecords != null){
                reviewAdapter.setNewData(consultPageCounselorEvaluateRecords.getRecords());
            }

            // INVISIBLE rather than GONE keeps the list's layout space while the placeholder is
            // shown.
            if (reviewAdapter.getData().isEmpty()){
                binding.rlBgDefaultPage.setVisibility(View.VISIBLE);
                binding.rvReview.setVisibility(View.INVISIBLE);
            }else {
                binding.rlBgDefaultPage.setVisibility(View.GONE);
                binding.rvReview.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh starts paging over from page one and replaces the adapter data.
            reviewPage = 1;
            viewModel.consultPageCounselorEvaluate(consultId,reviewPage,Constants.PAGE_SIZE_5).observe(this, consultPageCounselorEvaluateRecords -> {
                if (consultPageCounselorEvaluateRecords != null){
                    reviewAdapter.setNewData(consultPageCounselorEvaluateRecords.getRecords());
                }

                if (reviewAdapter.getData().isEmpty()){
                    binding.rlBgDefaultPage.setVisibility(View.VISIBLE);
                    binding.rvReview.setVisibility(View.INVISIBLE);
                }else {
                    binding.rlBgDefaultPage.setVisibility(View.GONE);
                    binding.rvReview.setVisibility(View.VISIBLE);
                }

                binding.refreshLayout.finishRefresh();
            });
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the next page without moving the cursor yet, so a failed or empty load can
            // be retried from the same page.
            viewModel.consultPageCounselorEvaluate(consultId,reviewPage+1,Constants.PAGE_SIZE_5).observe(this, consultPageCounselorEvaluateRecords -> {
                if (consultPageCounselorEvaluateRecords != null && consultPageCounselorEvaluateRecords.getRecords() != null && consultPageCounselorEvaluateRecords.getRecords().size() > 0){
                    // Cursor follows the server's page number; with reviewPage 1 this asks for
                    // page 2, and a reply with currentPage 2 moves it to 2.
                    reviewPage = consultPageCounselorEvaluateRecords.getCurrentPage();
                    reviewAdapter.addData(consultPageCounselorEvaluateRecords.getRecords());
                    binding.refreshLayout.finishLoadMore();
                }else {
                    // A null or empty page ends paging and leaves reviewPage unchanged.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            });
        });
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Binds one review per row: avatar, reviewer name, review text and time.
     */
    class ReviewAdapter extends BaseViewBindingAdapter<ConsultPageCounselorEvaluateBean.Record, BaseViewBindHolder>{

        public ReviewAdapter(List<ConsultPageCounselorEvaluateBean.Record> data) {
            super(R.layout.item_consult_details_review, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemConsultDetailsReviewBinding.inflate(getLayoutInflater(),parent,false));
        }

        @Override
        protected void convert(BaseViewBindHolder viewBindHolder, ConsultPageCounselorEvaluateBean.Record entity) {

            ItemConsultDetailsReviewBinding itemBinding = (ItemConsultDetailsReviewBinding) viewBindHolder.getViewBind();

            // Avatar is loaded asynchronously from the reviewer URL into the row's head image.
            Glide.with(mContext).load(entity.getEvaluateUserurl()).into(itemBinding.ivHead);

            itemBinding.tvName.setText(entity.getEvaluateUsername());

            itemBinding.tvEvaluateContent.setText(entity.getEvaluateContent());

            // Creation time is shown exactly as the server sent it.
            itemBinding.tvTime.setText(entity.getEvaluateCreateTime());
        }
    }
}
