/*
 * Shows a tabbed screen whose ViewPager2 holds a course page plus, depending on counts in the
 * first course response, a consult page, a test page or both. initData requests course page 1; its
 * observer records the counts, sets the pager's page count, slides the extra tab labels in from
 * the right and then installs the outer Adapter. Each pager page holds a refresh layout and a list
 * bound to one of three shared row adapters, and load-more asks for the next server page using the
 * page number kept per tab in currentPageMap. Tab clicks and pager scrolling both go through
 * setSelectOrder and move the underline image ivTestOrder, whose three stop positions are measured
 * once after the first layout. Binding pages after the first reads the stored response, so the
 * outer Adapter must only exist after that response has arrived, which initData guarantees by
 * creating it inside the observer.
 */
package com.syvavik.oblevia.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityWelfareZoneBinding;
import com.syvavik.oblevia.databinding.ItemConsultList4Binding;
import com.syvavik.oblevia.databinding.ItemCourseListBinding;
import com.syvavik.oblevia.databinding.ItemTestListBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.WelfareZoneActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.HomepageListBenefitsByTypeBean;
import com.oblevia.common.bean.HomepagePageCourseBenefitsBean;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The base class receives the binding and view model types; getBinding and initViewModel supply
 * the concrete instances, and the inherited binding, viewModel and mContext fields are used
 * throughout.
 */
public class WelfareZoneActivity extends BaseActivity<ActivityWelfareZoneBinding, WelfareZoneActivityViewModel> {

    /**
     * Translation values that center the indicator under the first tab label; this and the next
     * two stay 0 until the first global layout pass fills them in.
     */
    private float startX;
    private float middleX;
    private float endX;
    /**
     * Latest first-page response, kept so the pager adapter can decide on page 1 whether to show
     * consults or tests.
     */
    private HomepagePageCourseBenefitsBean.Data data;
    /**
     * Maps a pager page index (0, 1 or 2) to the last server page loaded for it; load-more
     * requests the stored value plus one and then stores the currentPage the server returns.
     */
    private HashMap<Integer, Integer> currentPageMap;
    private CourseAdapter courseAdapter;
    private ConsultAdapter consultAdapter;
    private TestAdapter testAdapter;
    /**
     * Empty-state containers of the pages, captured while pages bind so the isShowEmptyPage
     * methods can toggle them; includeLayout3 is set by whichever page shows tests.
     */
    private RelativeLayout includeLayout1, includeLayout2, includeLayout3;
    /**
     * Value returned by getItemCount; starts at 1 for the course page and grows by 1 or 2 in the
     * first response, e.g. consultNum 3 with testNum 0 gives 2 pages.
     */
    private int viewPageNumber = 1;

    @Override
    protected ActivityWelfareZoneBinding getBinding() {
        return ActivityWelfareZoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected WelfareZoneActivityViewModel initViewModel() {
        // AndroidViewModelFactory with the application builds the view model, and the provider
        // scoped to this activity returns the same instance across configuration changes.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(WelfareZoneActivityViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener so the callback stops touching the binding
        // once the activity is gone.
        binding.viewpager2.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void initData() {
        // The maps and adapters must exist before the pager binds any page, because pages attach
        // these shared adapters and read and write the page map.
        currentPageMap = new HashMap<>();
        courseAdapter = new CourseAdapter(new ArrayList<>());
        consultAdapter = new ConsultAdapter(new ArrayList<>());
        testAdapter = new TestAdapter(new ArrayList<>());

        // The listener waits for the first layout so getX and getWidth return real values, and
        // removes itself so the stop positions are computed only once.
        binding.ivTestOrder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.ivTestOrder.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Label x plus half the label width minus half the indicator width; e.g. label at
                // x 100 with width 80 and indicator width 20 gives 100 + 40 - 10 = 130, so both
                // centers line up.
                startX = binding.tvWelfareClass.getX() + (binding.tvWelfareClass.getWidth() / 2f) - (binding.ivTestOrder.getWidth() / 2f);
                middleX = binding.tvConsultant.getX() + (binding.tvConsultant.getWidth() / 2f) - (binding.ivTestOrder.getWidth() / 2f);
                endX = binding.tvSpecialAssessment.getX() + (binding.tvSpecialAssessment.getWidth() / 2f) - (binding.ivTestOrder.getWidth() / 2f);

                // Places the indicator under the first tab before any scroll or click happens.
                binding.ivTestOrder.setTranslationX(startX);
            }
        });

        // The second and third labels stay hidden until the response says whether their content
        // exists; the slide-in helpers make them visible.
        binding.tvConsultant.setVisibility(View.INVISIBLE);
        binding.tvSpecialAssessment.setVisibility(View.INVISIBLE);

        binding.tvConsultant.setText(getResources().getString(R.string.consultant2));
        binding.tvSpecialAssessment.setText(getResources().getString(R.string.specialAssessment));

        // Requests course page 1; everything that depends on the consult and test counts happens
        // inside this observer.
        viewModel.homepagePageCourseBenefits(1, Constants.PAGE_SIZE_10).observe(this, data -> {
            this.data = data;
            currentPageMap.put(0, 1);
            // Both counts positive: three pages, so keys 1 and 2 both start at server page 1 and
            // both labels slide in.
            if (data.getConsultNum() > 0 && data.getTestNum() > 0) {
                currentPageMap.put(1, 1);
                currentPageMap.put(2, 1);
                viewPageNumber += 2;
                tvSpecialAssessmentTranslationX();
                tvConsultantTranslationX();
            } else if (data.getConsultNum() > 0 && data.getTestNum() <= 0) {
                currentPageMap.put(1, 1);
                viewPageNumber += 1;
                tvSpecialAssessmentTranslationX();
            } else if (data.getConsultNum() <= 0 && data.getTestNum() > 0) {
                currentPageMap.put(1, 1);
                viewPageNumber += 1;
                tvSpecialAssessmentTranslationX();
                binding.tvConsultant.setText(getResources().getString(R.string.specialAssessment));
            }

            // The pager is only given an adapter when a course block is present; its record list
            // becomes the page-0 list that load-more later appends to.
            if (data.getCourseVos() != null) {
                binding.viewpager2.setAdapter(new Adapter(data.getCourseVos().getRecords()));
            }
        });
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        // Scrolling keeps the tab highlight and indicator in step with the pager on every scroll
        // frame.
        binding.viewpager2.registerOnPageChangeCallback(pageChangeCallback);

        binding.tvWelfareClass.setOnClickListener(view -> {
            // Clicking a tab passes true so setSelectOrder also jumps the pager, and then animates
            // the indicator to that tab's stop.
            setSelectOrder(0, true);
            updateIndicatorPosition2(startX);
        });
        binding.tvConsultant.setOnClickListener(view -> {
            setSelectOrder(1, true);
            updateIndicatorPosition2(middleX);
        });
        binding.tvSpecialAssessment.setOnClickListener(view -> {
            setSelectOrder(2, true);
            updateIndicatorPosition2(endX);
        });
    }

    /**
     * position is the page at the left edge of the visible area and positionOffset the fraction
     * scrolled toward the next page, so the highlight and the indicator follow the finger
     * continuously.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            setSelectOrder(position, false);
            updateIndicatorPosition(position, positionOffset);
        }
    };

    /**
     * Slides tvConsultant in from the right screen edge; posting waits for layout so getLeft is
     * valid, e.g. screen width 1080 and left 400 start it 680 px right, then it decelerates to 0
     * over 500 ms.
     */
    private void tvSpecialAssessmentTranslationX() {
        // consultant
        binding.tvConsultant.post(() -> {
            binding.tvConsultant.setTranslationX(DisplayUtil.getScreenWidth(this) - binding.tvConsultant.getLeft());
            binding.tvConsultant.setVisibility(View.VISIBLE);
            binding.tvConsultant.animate().translationX(0).setDuration(500).setInterpolator(new DecelerateInterpolator()).start();
        });
    }

    /**
     * Same slide-in as above, applied to tvSpecialAssessment, the third label.
     */
    private void tvConsultantTranslationX() {
        // specialAssessment
        binding.tvSpecialAssessment.post(() -> {
            binding.tvSpecialAssessment.setTranslationX(DisplayUtil.getScreenWidth(this) - binding.tvSpecialAssessment.getLeft());
            binding.tvSpecialAssessment.setVisibility(View.VISIBLE);
            binding.tvSpecialAssessment.animate().translationX(0).setDuration(500).setInterpolator(new DecelerateInterpolator()).start();
        });
    }

    /**
     * Resets all three labels to the normal grey style, then bolds the one at position; a position
     * outside 0 to 2 leaves every label normal. The scroll callback passes false because the pager
     * is already moving there.
     */
    private void setSelectOrder(int position, boolean currentItem) {
        binding.tvWelfareClass.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvWelfareClass.setTypeface(null, Typeface.NORMAL);

        binding.tvConsultant.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvConsultant.setTypeface(null, Typeface.NORMAL);

        binding.tvSpecialAssessment.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvSpecialAssessment.setTypeface(null, Typeface.NORMAL);

        switch (position) {
            case 0: {
                binding.tvWelfareClass.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
                binding.tvWelfareClass.setTypeface(null, Typeface.BOLD);
            }
            break;
            case 1: {
                binding.tvConsultant.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
                binding.tvConsultant.setTypeface(null, Typeface.BOLD);
            }
            break;
            case 2: {
                binding.tvSpecialAssessment.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
                binding.tvSpecialAssessment.setTypeface(null, Typeface.BOLD);
            }
            break;
        }

        if (currentItem) {
            // Without smooth scrolling the pager switches pages directly instead of sliding
            // through the pages in between.
            binding.viewpager2.setCurrentItem(position, false);
        }
    }

    /**
     * Linear interpolation between neighbouring stops; e.g. position 0, offset 0.5, startX 130 and
     * middleX 430 give 130 + 300 * 0.5 = 280. Page 2 is pinned to endX, and any other position
     * leaves 0.
     */
    private void updateIndicatorPosition(int position, float positionOffset) {
        float translationX = 0;
        // 根据当前页面和滑动偏移 更新下划线指示器位置
        switch (position) {
            case 0:
                translationX = startX + (middleX - startX) * positionOffset;
                break;
            case 1:
                translationX = middleX + (endX - middleX) * positionOffset;
                break;
            case 2:
                translationX = endX;
                break;
        }
        binding.ivTestOrder.setTranslationX(translationX);
    }

    /**
     * The parameter shadows the endX field; the animation runs from the indicator's current
     * translation to the given target over 300 ms, setting translation on each frame.
     */
    private void updateIndicatorPosition2(float endX) {
        //ivTestOrder
        float finalEndX = endX;
        ValueAnimator animator = ValueAnimator.ofFloat(binding.ivTestOrder.getTranslationX(), finalEndX);
        animator.setDuration(300);
        animator.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            binding.ivTestOrder.setTranslationX(value);
        });
        animator.start();
    }

    /**
     * Outer pager adapter with one page per tab; each page holds a refresh layout and list, and
     * which row adapter and request it gets depends on its absolute position and on the stored
     * consult count.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        /**
         * The same list object as the first response's course records, so page-0 load-more appends
         * to it and notifies by range.
         */
        private List<HomepagePageCourseBenefitsBean.Record> recordList;

        public Adapter(List<HomepagePageCourseBenefitsBean.Record> recordList) {
            this.recordList = recordList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_view_refresh_empty_page, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Pull-to-refresh is switched off; only load-more at the bottom is used on every page.
            holder.refreshLayout.setEnableRefresh(false);
            if (holder.getAbsoluteAdapterPosition() == 0) {
                //设置分割线，给recyclerView设置addItemDecoration(
                if (holder.recyclerView.getItemDecorationCount() == 0) {
                    holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Only the first course row gets an 11 dp gap above it; every other
                            // row gets none.
                            if (parent.getChildAdapterPosition(view) == 0) {
                                outRect.top = (int) DisplayUtil.dp2px(mContext, 11);
                            } else {
                                outRect.top = (int) DisplayUtil.dp2px(mContext, 0);
                            }
                        }
                    });
                }
                // Kept so isShowEmptyPage1 can show this page's empty state.
                includeLayout1 = holder.includeLayout;
                holder.ivPageImage.setImageResource(R.drawable.iv_course_page);
                holder.tvPageShow.setText(getResources().getString(R.string.noCourse));

                holder.recyclerView.setAdapter(courseAdapter);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                courseAdapter.setNewData(recordList);
                isShowEmptyPage1();

                // Load-more asks for the stored page plus one; e.g. stored 1 with 10 rows requests
                // page 2 and, if 10 rows come back, notifies inserts at positions 10 to 19 and
                // stores the returned page. A null or empty result ends loading with no more data.
                holder.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.homepagePageCourseBenefits(currentPageMap.get(0) + 1, Constants.PAGE_SIZE_10).observe(WelfareZoneActivity.this, data -> {
                    if (data.getCourseVos() != null && data.getCourseVos().getRecords() != null && data.getCourseVos().getRecords().size() > 0) {
                        int size = recordList.size();
                        recordList.addAll(data.getCourseVos().getRecords());
                        courseAdapter.notifyItemRangeInserted(size, recordList.size() - size);

                        currentPageMap.put(0, data.getCourseVos().getCurrentPage());
                        holder.refreshLayout.finishLoadMore();
                    } else {
                        holder.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }));
            } else if (holder.getAbsoluteAdapterPosition() == 1) {
                //设置分割线，给recyclerView设置addItemDecoration(
                if (holder.recyclerView.getItemDecorationCount() == 0) {
                    // On page 1 every row gets a zero top offset.
                    holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            outRect.top = (int) DisplayUtil.dp2px(mContext, 0);
                        }
                    });
                }

                // Matches the choice made in initData: consults when any exist, otherwise this
                // page shows tests.
                if (data.getConsultNum() > 0) {
                    includeLayout2 = holder.includeLayout;

                    holder.ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
                    holder.tvPageShow.setText(getResources().getString(R.string.noRelatedContent));

                    holder.recyclerView.setAdapter(consultAdapter);
                    holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    // First load uses the page stored under key 1, which initData set to 1; the
                    // last argument 3 selects consults here, while 2 is used for the test lists.
                    viewModel.homepageListBenefitsByType(currentPageMap.get(1), Constants.PAGE_SIZE_10, 3).observe(WelfareZoneActivity.this, data -> {
                        if (data != null) {
                            consultAdapter.setNewData(data.getRecords());
                        }
                        // Runs after every result, including a null one, so the empty state
                        // reflects what the adapter holds.
                        isShowEmptyPage2();
                    });

                    // Appends the next consult page; a null or empty result stops further loading,
                    // otherwise the returned currentPage is stored under key 1.
                    holder.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.homepageListBenefitsByType(currentPageMap.get(1) + 1, Constants.PAGE_SIZE_10, 3).observe(WelfareZoneActivity.this, data -> {
                        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                            consultAdapter.addData(data.getRecords());

                            currentPageMap.put(1, data.getCurrentPage());
                            holder.refreshLayout.finishLoadMore();
                        } else {
                            holder.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }));
                } else {
                    // 咨询没有显示测评
                    includeLayout3 = holder.includeLayout;

                    holder.ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
                    holder.tvPageShow.setText(getResources().getString(R.string.noRelatedContent));

                    holder.recyclerView.setAdapter(testAdapter);
                    holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    // In the tests-only layout, tests sit on page 1, so their paging is kept under
                    // key 1 rather than key 2.
                    viewModel.homepageListBenefitsByType(currentPageMap.get(1), Constants.PAGE_SIZE_10, 2).observe(WelfareZoneActivity.this, data -> {
                        if (data != null) {
                            testAdapter.setNewData(data.getRecords());
                        }
                        isShowEmptyPage3();
                    });

                    // Same load-more rule as the consult page, using type 2 and key 1.
                    holder.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.homepageListBenefitsByType(currentPageMap.get(1) + 1, Constants.PAGE_SIZE_10, 2).observe(WelfareZoneActivity.this, data -> {
                        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                            testAdapter.addData(data.getRecords());

                            currentPageMap.put(1, data.getCurrentPage());
                            holder.refreshLayout.finishLoadMore();
                        } else {
                            holder.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }));
                }
            } else {
                //设置分割线，给recyclerView设置addItemDecoration(
                if (holder.recyclerView.getItemDecorationCount() == 0) {
                    // Page 2 only exists when both counts were positive; like the course page it
                    // gives just its first row an 11 dp top gap.
                    holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            if (parent.getChildAdapterPosition(view) == 0) {
                                outRect.top = (int) DisplayUtil.dp2px(mContext, 11);
                            } else {
                                outRect.top = (int) DisplayUtil.dp2px(mContext, 0);
                            }
                        }
                    });
                }
                includeLayout3 = holder.includeLayout;

                holder.ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);

                holder.tvPageShow.setText(getResources().getString(R.string.noRelatedContent));
                holder.recyclerView.setAdapter(testAdapter);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Tests on page 2 page through key 2, which initData set to 1 in the three-page
                // case.
                viewModel.homepageListBenefitsByType(currentPageMap.get(2), Constants.PAGE_SIZE_10, 2).observe(WelfareZoneActivity.this, data -> {
                    if (data != null) {
                        testAdapter.setNewData(data.getRecords());
                    }
                    isShowEmptyPage3();
                });

                // Appends the next test page and stores the returned page under key 2; a null or
                // empty result marks no more data.
                holder.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.homepageListBenefitsByType(currentPageMap.get(2) + 1, Constants.PAGE_SIZE_10, 2).observe(WelfareZoneActivity.this, data -> {
                    if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                        testAdapter.addData(data.getRecords());
                        currentPageMap.put(2, data.getCurrentPage());
                        holder.refreshLayout.finishLoadMore();
                    } else {
                        holder.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }));
            }
        }

        @Override
        public int getItemCount() {
            // Read live; initData updates the count before creating this adapter, so it already
            // returns 2 or 3 when extra pages exist.
            return viewPageNumber;
        }

        /**
         * Looks up the page layout's views once by id; the list itself has the id list.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout includeLayout;
            ImageView ivPageImage;
            TextView tvPageShow;
            SmartRefreshLayout refreshLayout;
            RecyclerView recyclerView;

            public ViewHolder(View view) {
                super(view);
                includeLayout = view.findViewById(R.id.includeLayout);
                ivPageImage = view.findViewById(R.id.ivPageImage);
                tvPageShow = view.findViewById(R.id.tvPageShow);
                refreshLayout = view.findViewById(R.id.refreshLayout);
                recyclerView = view.findViewById(R.id.list);
            }
        }
    }

    /**
     * Binds course rows with cover image, free badge, up to three tags, chapter and learner counts
     * and an audition button.
     */
    class CourseAdapter extends BaseViewBindingAdapter<HomepagePageCourseBenefitsBean.Record, BaseViewBindHolder> {
        public CourseAdapter(List<HomepagePageCourseBenefitsBean.Record> list) {
            super(R.layout.item_course_list, list);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            // Inflates the row binding without attaching it to the parent and wraps it in the
            // holder that convert reads back.
            return new BaseViewBindHolder<>(ItemCourseListBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder baseViewBindHolder, HomepagePageCourseBenefitsBean.Record record) {
            ItemCourseListBinding viewBind = (ItemCourseListBinding) baseViewBindHolder.getViewBind();
            Glide.with(mContext)
                    .load(record.getCourseHomeurl())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)//占位图
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)//错误图
                    .into(viewBind.ivHead);

            // Only a pay price of exactly 0 shows the free badge; any other value hides it but
            // keeps its space.
            if (record.getCoursePayprice() == 0) {
                viewBind.tvFree.setVisibility(View.VISIBLE);
            } else {
                viewBind.tvFree.setVisibility(View.INVISIBLE);
            }
            // 课程标题
            viewBind.tvTitle.setText(record.getCourseName());
            // All tags are hidden first so a reused row never keeps tags from an earlier record.
            viewBind.tvTag1.setVisibility(View.INVISIBLE);
            viewBind.tvTag2.setVisibility(View.INVISIBLE);
            viewBind.tvTag3.setVisibility(View.INVISIBLE);
            // 课程标签
            String[] split = MethodUtils.tagParsing(record.getCourseLabel()).split(",");
            if (!TextUtils.isEmpty(split[0])) {
                viewBind.tvTag1.setText(split[0]);
                // After layout, a tag that would not fit fully inside the row is removed with GONE
                // instead of being shown clipped.
                viewBind.tvTag1.post(() -> {
                    if (MethodUtils.isViewFullyVisible(viewBind.clParentCourseList, viewBind.tvTag1)) {
                        viewBind.tvTag1.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.tvTag1.setVisibility(View.GONE);
                    }
                });
                if (split.length > 1) {
                    viewBind.tvTag2.setText(split[1]);
                    viewBind.tvTag2.post(() -> {
                        if (MethodUtils.isViewFullyVisible(viewBind.clParentCourseList, viewBind.tvTag2)) {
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
                        if (MethodUtils.isViewFullyVisible(viewBind.clParentCourseList, viewBind.tvTag3)) {
                            viewBind.tvTag3.setVisibility(View.VISIBLE);
                        } else {
                            viewBind.tvTag3.setVisibility(View.GONE);
                        }
                    });
                } else {
                    viewBind.tvTag3.setVisibility(View.GONE);
                }
            }
            // 课程多少节
            viewBind.tvSection.setText(getResources().getString(R.string.total) + record.getCourseChapterNum() + getResources().getString(R.string.section));
            // 学习人数
            viewBind.tvHumanLearning.setText(record.getCourseNum() + getResources().getString(R.string.humanLearning));
            //试听
            if (record.getCoursePay() == 1) { //当前用户是否购买此课程（判断用）
                viewBind.tvAudition.setVisibility(View.INVISIBLE);
            } else if (record.getPreview() == 1) { //课程试听
                viewBind.tvAudition.setVisibility(View.VISIBLE);
            } else {
                viewBind.tvAudition.setVisibility(View.INVISIBLE);
            }

            viewBind.clParentCourseList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                intent.putExtra("courseId", record.getCourseId());
                startActivity(intent);
            });
            viewBind.tvAudition.setOnClickListener(v -> {
                // With no stored token, either null or empty, the user goes to the login screen
                // first; otherwise the server is asked whether this course is already bought,
                // choosing the study or audition screen.
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    startActivity(new Intent(mContext, PhoneSMSLoginActivity.class));
                } else {
                    // 判断是否购买了此课
                    viewModel.courseIsUserBuyCourse(record.getCourseId()).observe(WelfareZoneActivity.this, bought -> {
                        Intent intent;
                        if (bought) { // 买过了
                            intent = new Intent(mContext, CourseDetailsStudyActivity.class);
                        } else { // 没有买
                            intent = new Intent(mContext, CourseDetailsAuditionActivity.class);
                        }
                        intent.putExtra("courseId", record.getCourseId());
                        startActivity(intent);
                    });
                }
            });
        }
    }

    /**
     * Binds consultant rows with avatar, name, type icon, tags, brief, consultation ways and store
     * address.
     */
    class ConsultAdapter extends BaseViewBindingAdapter<HomepageListBenefitsByTypeBean.Record, BaseViewBindHolder> {
        public ConsultAdapter(List<HomepageListBenefitsByTypeBean.Record> list) {
            super(R.layout.item_consult_list4, list);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemConsultList4Binding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder baseViewBindHolder, HomepageListBenefitsByTypeBean.Record record) {
            ItemConsultList4Binding viewBind = (ItemConsultList4Binding) baseViewBindHolder.getViewBind();
            // The background is set on every bind, so each row uses the same color regardless of
            // what it showed before.
            viewBind.clParentConsultList.setBackgroundResource(R.color.windowBackground_night2);
            Glide.with(mContext)
                    .load(record.getIcon())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)//占位图
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)//错误图
                    .into(viewBind.ivHead);

            viewBind.tvName.setText(record.getName()); // 咨询师名字
            viewBind.ivType.setImageResource(MethodUtils.getConsultZxtypeID(mContext, record.getCounselorType())); // 认证图标
            viewBind.tvTag1.setVisibility(View.INVISIBLE);
            viewBind.tvTag2.setVisibility(View.INVISIBLE);
            viewBind.tvTag3.setVisibility(View.INVISIBLE);

            // Same three-tag rule as course rows, except an empty first tag removes all three tags
            // with GONE.
            String[] split = MethodUtils.tagParsing(record.getLabel()).split(",");
            if (!TextUtils.isEmpty(split[0])) {
                viewBind.tvTag1.setText(split[0]);
                viewBind.tvTag1.post(() -> {
                    if (MethodUtils.isViewFullyVisible(viewBind.clParentConsultList, viewBind.tvTag1)) {
                        viewBind.tvTag1.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.tvTag1.setVisibility(View.GONE);
                    }
                });
                if (split.length > 1) {
                    viewBind.tvTag2.setText(split[1]);
                    viewBind.tvTag2.post(() -> {
                        if (MethodUtils.isViewFullyVisible(viewBind.clParentConsultList, viewBind.tvTag2)) {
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
                        if (MethodUtils.isViewFullyVisible(viewBind.clParentConsultList, viewBind.tvTag3)) {
                            viewBind.tvTag3.setVisibility(View.VISIBLE);
                        } else {
                            viewBind.tvTag3.setVisibility(View.GONE);
                        }
                    });
                } else {
                    viewBind.tvTag3.setVisibility(View.GONE);
                }
            } else {
                viewBind.tvTag1.setVisibility(View.GONE);
                viewBind.tvTag2.setVisibility(View.GONE);
                viewBind.tvTag3.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(record.getBrief())) {
                viewBind.tvShow.setText("");
            } else {
                // Newlines in the brief become slashes so several brief lines run together as one
                // line of text.
                viewBind.tvShow.setText(record.getBrief().replaceAll("\n", "/")); // 简介
            }

            final int consultWay = record.getConsultWay();
            switch (consultWay) {
                case 1:  // 线上咨询
                    viewBind.llOnlineConsultation.setVisibility(View.VISIBLE);
                    viewBind.llOfflineConsultation.setVisibility(View.GONE);
                    break;
                case 2:  // 线下咨询
                    viewBind.llOnlineConsultation.setVisibility(View.GONE);
                    viewBind.llOfflineConsultation.setVisibility(View.VISIBLE);
                    break;
                case 3:  // 全部可以咨询
                    viewBind.llOnlineConsultation.setVisibility(View.VISIBLE);
                    viewBind.llOfflineConsultation.setVisibility(View.VISIBLE);
                    break;
                // Any way value other than 1, 2 or 3 hides both consultation indicators.
                default:
                    viewBind.llOnlineConsultation.setVisibility(View.GONE);
                    viewBind.llOfflineConsultation.setVisibility(View.GONE);
                    break;
            }

            viewBind.tvAddress.setText(record.getBelongStoreAddress());             //线下地址
            // The address text and its icon are shown or hidden together, depending on whether an
            // address is present.
            if (TextUtils.isEmpty(record.getBelongStoreAddress())) {
                viewBind.ivAddress.setVisibility(View.GONE);
                viewBind.tvAddress.setVisibility(View.GONE);
            } else {
                viewBind.ivAddress.setVisibility(View.VISIBLE);
                viewBind.tvAddress.setVisibility(View.VISIBLE);
            }
            viewBind.clParentConsultList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ConsultDetailsActivity.class);
                intent.putExtra("consultId", record.getId());
                startActivity(intent);
            });
        }
    }

    /**
     * Binds test rows with icon, title, brief, price label, taker count and a click through to
     * details.
     */
    class TestAdapter extends BaseViewBindingAdapter<HomepageListBenefitsByTypeBean.Record, BaseViewBindHolder> {
        public TestAdapter(List<HomepageListBenefitsByTypeBean.Record> list) {
            super(R.layout.item_test_list, list);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemTestListBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder baseViewBindHolder, HomepageListBenefitsByTypeBean.Record record) {
            ItemTestListBinding viewBind = (ItemTestListBinding) baseViewBindHolder.getViewBind();
            Glide.with(mContext)
                    .load(record.getIcon())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)//占位图
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)//错误图
                    .into(viewBind.ivHead);
            viewBind.tvTitle.setText(record.getName());
            viewBind.tvShow.setText(record.getBrief());
            // Only a price of exactly 0 counts as free; test way 4 switches the label to the
            // limited-time free text.
            if (record.getPrice() == 0) {
                // 限时免费
                if (record.getTestWay() == 4) {
                    viewBind.tvMoney.setText(getResources().getString(R.string.freeTime));
                } else {
                    viewBind.tvMoney.setText(getResources().getString(R.string.free));
                }
                viewBind.tvMoney.setTextColor(getResources().getColor(R.color.C_A5A9BC, null));
            } else {
                // Non-zero prices are rounded half-up to two decimals after the currency string,
                // e.g. 12 shows as 12.00 in the highlight color.
                viewBind.tvMoney.setText(getResources().getString(R.string.money) + new BigDecimal(record.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                viewBind.tvMoney.setTextColor(getResources().getColor(R.color.C_FF6045, null));
            }
            viewBind.tvCount.setText(record.getLearnedNum() + getResources().getString(R.string.measured));
            viewBind.clParentTestList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TestDetailsActivity.class);
                intent.putExtra("testId", record.getId());
                startActivity(intent);
            });
        }
    }

    /**
     * Called after page 0 binds; shows the course empty state when the course adapter holds no
     * rows, otherwise hides it.
     */
    private void isShowEmptyPage1() {
        if (includeLayout1 != null && courseAdapter.getData().isEmpty()) {
            includeLayout1.setVisibility(View.VISIBLE);
        } else {
            includeLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * Called from the consult first-page observer; shows the consult empty state only when that
     * adapter ended up with no rows.
     */
    private void isShowEmptyPage2() {
        if (includeLayout2 != null && consultAdapter.getData().isEmpty()) {
            includeLayout2.setVisibility(View.VISIBLE);
        } else {
            includeLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by the test list on page 1 or page 2; it toggles whichever empty-state view was
     * captured last for tests.
     */
    private void isShowEmptyPage3() {
        if (includeLayout3 != null && testAdapter.getData().isEmpty()) {
            includeLayout3.setVisibility(View.VISIBLE);
        } else {
            includeLayout3.setVisibility(View.GONE);
        }
    }
}
