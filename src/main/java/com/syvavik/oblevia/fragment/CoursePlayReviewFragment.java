/*
 * Shows a course's comments as a paged list inside a refresh layout whose pull-down is turned off,
 * so only pull-up loads more. initData builds the adapter and loads page one, and initListener
 * appends the page after reviewPage. When the post-review string arrives on the main thread,
 * eventBusStr reloads from page one with enough rows to cover every loaded page. It then sets
 * isAddReview, which the adapter clears after flashing the first row.
 */
package com.syvavik.oblevia.fragment;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.ItemCourseDetailsReviewBinding;
import com.syvavik.oblevia.databinding.ItemRecyclerViewRefreshBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.viewmodel.CourseDetailsActivityViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CourseGetCourseCommentBean;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程播放界的评论Fragment
 */
public class CoursePlayReviewFragment extends BaseFragment<ItemRecyclerViewRefreshBinding, CourseDetailsActivityViewModel> {

    /**
     * 课程的id
     */
    private int courseId;

    /**
     * 评论列表适配器
     */
    private ReviewAdapter reviewAdapter;

    /**
     * 评论列表的页码
     */
    private int reviewPage = 1;

    /**
     * 是否有添加评论
     */
    private boolean isAddReview;

  
    /**
     * Inflates the shared list-with-refresh layout; this fragment uses its list, refreshLayout,
     * ivImage and tvShow views.
     */
    @Override
    protected ItemRecyclerViewRefreshBinding getBinding() {
        return ItemRecyclerViewRefreshBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CourseDetailsActivityViewModel initViewModel() {
        // The provider is keyed on this fragment, so the view model instance is scoped to this
        // fragment.
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication()))
                .get(CourseDetailsActivityViewModel.class);
    }

    /**
     * 创建评论Fragment的方法 新建的时候传过来对应的课程ID
     * @param courseId 课程的id
     * @return CoursePlayReviewFragment
     */
    public static CoursePlayReviewFragment newInstance(int courseId) {
        CoursePlayReviewFragment fragment = new CoursePlayReviewFragment();
        Bundle args = new Bundle();
        // The int is boxed and stored under "courseId"; onCreate reads it back with getInt under
        // the same key.
        args.putSerializable("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments courseId stays 0, and that value is sent with every comment
            // request.
            courseId = getArguments().getInt("courseId");
        }
    }

    @Override
    protected void initData() {

        //占位图
        binding.ivImage.setImageResource(R.drawable.iv_not_review);
        // The placeholder image and text are made visible only while the adapter holds no rows.
        binding.tvShow.setText(getResources().getString(R.string.noCommentsYet));

        List<CourseGetCourseCommentBean.Record> objects = new ArrayList<>();

        //评论列表的布局
        reviewAdapter = new ReviewAdapter(objects);
        // The adapter starts from an empty list that the first response replaces through
        // setNewData.
        binding.list.setAdapter(reviewAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The count check keeps the spacing from being added twice if initData runs again on the
        // same RecyclerView.
        if (binding.list.getItemDecorationCount() == 0) {
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each row gets 10dp above and 10dp below, so two neighbouring rows sit 20dp
                    // apart.
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }

        //禁用下拉
        binding.refreshLayout.setEnableRefresh(false);

        // The argument order here is page, size, then course id. This first load observes with the
        // fragment as owner, while the reload in eventBusStr uses the activity.
        viewModel.courseGetCourseComment(reviewPage,Constants.PAGE_SIZE_5,courseId).observe(this, data -> {
            if (data != null) {
                // A null response leaves the current rows, and the empty check below then judges
                // whatever the adapter holds.
                reviewAdapter.setNewData(data.getRecords());
            }
            if (reviewAdapter.getData().isEmpty()) {
                // With no comments, load-more is marked as having no more data, so pulling up
                // sends no request, and the placeholder is shown.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                binding.ivImage.setVisibility(View.VISIBLE);
                binding.tvShow.setVisibility(View.VISIBLE);
            } else {
                // Clears an earlier no-more-data state, so pull-up can fetch again once rows
                // exist.
                binding.refreshLayout.resetNoMoreData();
                binding.ivImage.setVisibility(View.INVISIBLE);
                binding.tvShow.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Each pull-up requests page reviewPage + 1. reviewPage moves only on a non-empty page, so a
     * null or empty response leaves it unchanged and ends load-more.
     */
    @Override
    protected void initListener() {
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.courseGetCourseComment(reviewPage + 1, Constants.PAGE_SIZE_5, courseId).observe(CoursePlayReviewFragment.this, data -> {
            // Example: with reviewPage 2 a pull-up asks for page 3 of 5 rows; if rows return with
            // current page 3, reviewPage becomes 3.
            if (data != null && data.getRecords() != null && !data.getRecords().isEmpty()) {
                reviewPage = data.getCurrentPage();
                reviewAdapter.addData(data.getRecords());
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }));
    }


    /**
     * 评论列表适配器
     */
    class ReviewAdapter extends BaseViewBindingAdapter<CourseGetCourseCommentBean.Record, BaseViewBindHolder> {

        /**
         * The layout id goes to the base class, but the row views themselves are created in
         * getViewBinding.
         */
        public ReviewAdapter(@Nullable List<CourseGetCourseCommentBean.Record> data) {
            super(R.layout.item_course_details_review, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int layoutId, LayoutInflater inflater, ViewGroup parent) {
            // Each holder wraps a new row binding inflated against parent without attaching it.
            return new BaseViewBindHolder<>(ItemCourseDetailsReviewBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder helper, CourseGetCourseCommentBean.Record item) {
            ItemCourseDetailsReviewBinding itemBinding = (ItemCourseDetailsReviewBinding) helper.getViewBind();

            // Placeholder and error use the same drawable, so an avatar URL that fails to load
            // looks the same as one still loading.
            RequestOptions headRequestOptions = new RequestOptions()
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder);
            //评论人的头像
            Glide.with(mContext).load(item.getEvaluateUserurl()).apply(headRequestOptions).into(itemBinding.ivHead);

            //评论人的名字
            itemBinding.tvName.setText(item.getEvaluateUsername());
            //评论内容
            itemBinding.tvEvaluateContent.setText(item.getEvaluateContent());
            //评论时间
            itemBinding.tvTime.setText(item.getEvaluateCreate());

            //当添加了一条新的评论的时候
            if (helper.getAbsoluteAdapterPosition() == 0 && isAddReview) {
                // Runs only when position 0 is bound after a reload has set isAddReview. The flash
                // goes from transparent to C_CACDD9 and back over about 1000ms, and with no end
                // listener the row is left on the transparent colour from the last update.
                ValueAnimator colorAnim = ValueAnimator.ofArgb(ContextCompat.getColor(mContext, R.color.transparent),
                        ContextCompat.getColor(mContext, R.color.C_CACDD9));
                colorAnim.setDuration(500);
                colorAnim.addUpdateListener(animation -> {
                    int hexColor = (int) animation.getAnimatedValue();
                    itemBinding.rlParent.setBackgroundColor(hexColor);
                });
                  colorAnim.setRepeatCount(1);
                colorAnim.setRepeatMode(ValueAnimator.REVERSE);
                colorAnim.start();
                // Clearing the flag keeps later binds of position 0 from flashing again.
                isAddReview = false;
            }

        }
    }

    /**
     * 当用戶发布评论成功后 滚动指定位置到第一个
     * @param str 返回的字符串
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String str) {
        // Strings other than the post-review case are ignored.
        switch (str) {
            case "CourseDetailsReviewNoteDialog_postReview_successful":

                binding.list.scrollToPosition(0);
                // This reloads from page 1 with as many rows as the loaded pages hold, so the
                // next load-more page follows on from the last row shown. reviewPage stays the
                // same for later load-more calls.
                viewModel.courseGetCourseComment( 1, Constants.PAGE_SIZE_5 * reviewPage,courseId).observe(baseActivity, data -> {
                    // Example: with reviewPage 2 the request asks for page 1 with 10 rows.
                    if (data != null) {
                        reviewAdapter.setNewData(data.getRecords());
                    }
                    if (reviewAdapter.getData().isEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        binding.ivImage.setVisibility(View.VISIBLE);
                        binding.tvShow.setVisibility(View.VISIBLE);
                    } else {
                        // Only a non-empty reload sets the flag, so an empty list never leaves a
                        // pending flash.
                        binding.refreshLayout.resetNoMoreData();
                        binding.ivImage.setVisibility(View.INVISIBLE);
                        binding.tvShow.setVisibility(View.INVISIBLE);
                        //是否有添加新的评论 标记
                        isAddReview = true;
                    }

                });
                break;

        }
    }

    /**
     * Opts this fragment into the event bus so eventBusStr receives the posted strings.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
}
