/*
 * Shows a list of courses filtered by a label, fetched page by page through the view model, with
 * pull-to-refresh turned off and load-more used to append further pages. initData reads the label
 * from the arguments, wires the adapter, layout manager and top spacing, then requests page 1 and
 * replaces the list, showing an empty-state panel when the adapter holds nothing. The load-more
 * listener requests currentPage + 1 and advances currentPage only when a page comes back with
 * records. Each row binds an image, title, up to three tags, counts and an audition badge. Tapping
 * a row opens course details; tapping the badge checks for a stored token and the purchase state
 * before choosing the study or audition screen.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.syvavik.oblevia.activity.CourseDetailsActivity;
import com.syvavik.oblevia.activity.CourseDetailsAuditionActivity;
import com.syvavik.oblevia.activity.CourseDetailsStudyActivity;
import com.syvavik.oblevia.activity.PhoneSMSLoginActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentCourseListBinding;
import com.syvavik.oblevia.databinding.ItemCourseListBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.CourseListFragmentViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CoursePageCourseBean;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment<FragmentCourseListBinding, CourseListFragmentViewModel> {

    /**
     * Key under which newInstance stores the label and initData reads it back.
     */
    private static final String ARG_LABEL_NAME = "labelName";

    /**
     * Last page loaded with records; it is changed only by the load-more callback, which copies
     * the page number from the response. Example: after page 1, load-more asks for 2, and a
     * non-empty reply reporting page 2 sets this to 2, so the next request asks for 3.
     */
    private int currentPage = 1;

    private ListAdapter listAdapter;

    private String labelName;

    public CourseListFragment() {

    }

    /**
     * Passes the label through the fragment arguments rather than a constructor, so the label is
     * restored when the system re-creates the fragment with the empty constructor above.
     */
    public static CourseListFragment newInstance(String labelName) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LABEL_NAME, labelName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentCourseListBinding getBinding() {
        return FragmentCourseListBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    protected CourseListFragmentViewModel initViewModel() {
        return new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication()))
                .get(CourseListFragmentViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        // Without arguments labelName stays null; with arguments but no label stored, it falls
        // back to "".
        if (getArguments() != null) {
            labelName = getArguments().getString(ARG_LABEL_NAME, "");
        }
        binding.includeLayout.ivPageImage.setImageResource(R.drawable.iv_course_page);
        binding.includeLayout.tvPageShow.setText(getString(R.string.noCourse));
        // Only load-more gets a listener in initListener, so the refresh gesture is turned off and
        // the first page is requested once below.
        binding.refreshLayout.setEnableRefresh(false);
        listAdapter = new ListAdapter(new ArrayList<>());
        binding.list.setAdapter(listAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The count check keeps a second decoration from being added if initData runs again on the
        // same RecyclerView, which would otherwise stack the top offset.
        if (binding.list.getItemDecorationCount() == 0) {
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Only adapter position 0 gets the 16dp top offset, spacing the list from the
                    // top edge without adding gaps between rows.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 16);
                    }
                }
            });
        }
        // Null data clears the list; otherwise the page's records replace the adapter contents.
        // Either way the empty panel is updated afterwards. currentPage is not changed here and
        // stays 1.
        viewModel.coursePageCourse(currentPage, Constants.PAGE_SIZE_10, labelName).observe(getViewLifecycleOwner(), data -> {
            if (data == null) {
                listAdapter.setNewData(new ArrayList<>());
            } else {
                listAdapter.setNewData(data.getRecords());
            }
            isShowEmptyPage();
        });
    }

    @Override
    protected void initListener() {
        // Each load-more calls coursePageCourse again and observes the result. A null response, or
        // null or empty records, ends paging with finishLoadMoreWithNoMoreData. Otherwise the
        // records are appended and currentPage takes the page number the server reports.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout ->
                viewModel.coursePageCourse(currentPage + 1, Constants.PAGE_SIZE_10, labelName).observe(getViewLifecycleOwner(), data -> {
                    if (data != null
                            && data.getRecords() != null
                            && !data.getRecords().isEmpty()) {
                        currentPage = data.getCurrentPage();
                        listAdapter.addData(data.getRecords());
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }));
    }

    /**
     * Visibility depends only on the adapter's current data, so this has to run after setNewData.
     * It is not called after appends, which only add rows.
     */
    private void isShowEmptyPage() {
        if (listAdapter.getData().isEmpty()) {
            binding.includeLayout.rlPageShow.setVisibility(View.VISIBLE);
        } else {
            binding.includeLayout.rlPageShow.setVisibility(View.GONE);
        }
    }

    /**
     * Inner class so rows can use the fragment's baseActivity, viewModel, resources and
     * startActivity.
     */
    class ListAdapter extends BaseViewBindingAdapter<CoursePageCourseBean.Record, BaseViewBindHolder> {

        public ListAdapter(@Nullable List<CoursePageCourseBean.Record> data) {
            super(R.layout.item_course_list, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater inflater, ViewGroup parent) {
            // Uses the fragment's inflater with attachToParent false, leaving the RecyclerView to
            // attach the row itself.
            return new BaseViewBindHolder<>(
                    ItemCourseListBinding.inflate(
                            CourseListFragment.this.getLayoutInflater(),
                            parent,
                            false
                    )
            );
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder helper, CoursePageCourseBean.Record item) {
            ItemCourseListBinding viewBind = (ItemCourseListBinding) helper.getViewBind();
            Glide.with(baseActivity)
                    .load(item.getCourseHomeurl())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(viewBind.ivHead);
            // Rows are recycled, so the free badge and all three tags are reset to INVISIBLE
            // first; otherwise state from a previously bound item could show through.
            viewBind.tvFree.setVisibility(View.INVISIBLE);
            viewBind.tvTitle.setText(item.getCourseName());
            viewBind.tvTag1.setVisibility(View.INVISIBLE);
            viewBind.tvTag2.setVisibility(View.INVISIBLE);
            viewBind.tvTag3.setVisibility(View.INVISIBLE);
            // Tags arrive as one comma-separated string. Example: "Java,Android" yields two
            // entries, so tvTag1 and tvTag2 get text and tvTag3 is set GONE. When the first entry
            // is empty, all three tags stay INVISIBLE and keep their space instead of being
            // removed.
            String[] split = MethodUtils.tagParsing(item.getCourseLabel()).split(",");
            if (!TextUtils.isEmpty(split[0])) {
                viewBind.tvTag1.setText(split[0]);
                // The check is posted so it runs after layout, when the tag's bounds are known. A
                // tag that MethodUtils.isViewFullyVisible reports as not fully inside
                // clParentCourseList is removed with GONE.
                viewBind.tvTag1.post(() -> {
                    if (MethodUtils.isViewFullyVisible(
                            viewBind.clParentCourseList,
                            viewBind.tvTag1)) {
                        viewBind.tvTag1.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.tvTag1.setVisibility(View.GONE);
                    }
                });

                if (split.length > 1) {
                    viewBind.tvTag2.setText(split[1]);
                    viewBind.tvTag2.post(() -> {
                        if (MethodUtils.isViewFullyVisible(
                                viewBind.clParentCourseList,
                                viewBind.tvTag2)) {
                            viewBind.tvTag2.setVisibility(View.VISIBLE);
                        } else {
                            viewBind.tvTag2.setVisibility(View.GONE);
                        }
                    });
                } else {
                    viewBind.tvTag2.setVisibility(View.GONE);
                }

                if (split.length > 2) {
                    viewBind.tvTag3.setText(split[2]);
                    viewBind.tvTag3.post(() -> {
                        if (MethodUtils.isViewFullyVisible(
                                viewBind.clParentCourseList,
                                viewBind.tvTag3)) {
                            viewBind.tvTag3.setVisibility(View.VISIBLE);
                        } else {
                            viewBind.tvTag3.setVisibility(View.GONE);
                        }
                    });
                } else {
                    viewBind.tvTag3.setVisibility(View.GONE);
                }
            }
            // The text is the "total" resource, then the chapter count, then the "section"
            // resource, joined with no separators added.
            viewBind.tvSection.setText(getResources().getString(R.string.total) +
                    item.getCourseChapterNum() +
                    getResources().getString(R.string.section));
            viewBind.tvHumanLearning.setText(item.getCourseNum() +
                    getResources().getString(R.string.humanLearning));
            // A preview flag of 1 shows the audition badge. Any other value leaves it INVISIBLE,
            // so the row layout does not shift.
            if (item.getPreview() == 1) {
                viewBind.tvAudition.setVisibility(View.VISIBLE);
            } else {
                viewBind.tvAudition.setVisibility(View.INVISIBLE);
            }

            // Listeners are reassigned on every bind, so a recycled row opens the course it
            // currently shows.
            viewBind.clParentCourseList.setOnClickListener(v -> {
                Intent intent = new Intent(
                        baseActivity,
                        CourseDetailsActivity.class);
                intent.putExtra("courseId", item.getCourseId());
                startActivity(intent);
            });
            viewBind.tvAudition.setOnClickListener(v -> {
                // A missing or empty stored token sends the user to SMS login instead of querying
                // the purchase state.
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
                    return;
                }
                // If the course has been bought, the study screen opens; otherwise the audition
                // screen opens. Both receive the same courseId extra as the details screen.
                viewModel.courseIsUserBuyCourse(item.getCourseId()).observe(getViewLifecycleOwner(), data -> {
                    Intent intent;
                    if (data) {
                        intent = new Intent(
                                baseActivity,
                                CourseDetailsStudyActivity.class);
                    } else {
                        intent = new Intent(
                                baseActivity,
                                CourseDetailsAuditionActivity.class);
                    }
                    intent.putExtra("courseId", item.getCourseId());
                    startActivity(intent);
                });
            });
        }
    }
}
