/*
 * Shows a paged list of course records with pull-to-refresh and load-more. initData builds the
 * adapter and list, then observes page 1 from the view model; the refresh listener reloads page 1
 * and replaces the rows, while the load-more listener asks for the page after currentPage and
 * appends. currentPage is the cursor shared by these callbacks and only advances to the page
 * number a non-empty response reports. After each full reload the empty-state layout is shown or
 * hidden from the adapter's row count, and the inner Adapter binds each record and opens the
 * detail or study screen.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityMyCourseBinding;
import com.syvavik.oblevia.databinding.ItemMyCourseBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MyCourseActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CoursePageMyCourseBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCourseActivity extends BaseActivity<ActivityMyCourseBinding, MyCourseActivityViewModel> {

    /**
     * Created in initData and shared by every observer below, which either replace or append its
     * rows.
     */
    private Adapter adapter;

    /**
     * 1-based page cursor: reset to 1 on refresh and set from the response's page number after a
     * non-empty load-more, so an empty load-more leaves it unchanged.
     */
    private int currentPage = 1;

    @NonNull
    @Override
    protected ActivityMyCourseBinding getBinding() {
        return ActivityMyCourseBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    protected MyCourseActivityViewModel initViewModel() {
        // The activity is the owner, so the view model is scoped to this activity and outlives
        // configuration changes.
        MyCourseActivityViewModel myCourseActivityViewModel = new ViewModelProvider(MyCourseActivity.this,ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(MyCourseActivityViewModel.class);
        return myCourseActivityViewModel;
    }

    @Override
    protected void initData() {
        // Starts empty; rows arrive only through the observers below.
        adapter = new Adapter(new ArrayList<>());
        RecyclerView list = binding.courseIncludeLayout.getRoot().findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The guard stops a repeat call from stacking a second decoration and doubling the gap.
        if (list.getItemDecorationCount()==0) {
            list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // Only the first row gets a 6 dp top gap; other rows keep the zero offsets
                    // from super, so items sit flush against each other.
                    if (childAdapterPosition==0){
                        outRect.top = (int) DisplayUtil.dp2px(mContext,6);
                    }
                }
            });
        }
        ((ImageView) binding.courseIncludeLayout.getRoot().findViewById(R.id.ivPageImage)).setImageResource(R.drawable.iv_course_page);
        ((TextView) binding.courseIncludeLayout.getRoot().findViewById(R.id.tvPageShow)).setText(getResources().getString(R.string.noCourse));
        // Loads page 1 with Constants.PAGE_SIZE_10 rows. A null response keeps the current rows
        // instead of clearing them, and the empty-state check below still runs against whatever
        // the adapter holds.
        viewModel.coursePageMyCourse(currentPage,Constants.PAGE_SIZE_10).observe(this,beans -> {
            if (beans!=null) {
                adapter.setNewData(beans.getRecords());
            }
            if (adapter.getData().isEmpty()){
                binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
            }else {
                binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v->{
            finish();
        });
        SmartRefreshLayout refreshLayout = binding.courseIncludeLayout.getRoot().findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Refresh always restarts at page 1 and replaces all rows, then ends the refresh
            // spinner once the response arrives, null or not.
            currentPage = 1;
            viewModel.coursePageMyCourse(currentPage,Constants.PAGE_SIZE_10).observe(this,beans -> {
                if (beans!=null) {
                    adapter.setNewData(beans.getRecords());
                }
                if (adapter.getData().isEmpty()){
                    binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
                }else {
                    binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
                }
                refreshLayout.finishRefresh();
            });
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // Requests the page after the cursor, e.g. page 3 when currentPage is 2; the cursor
            // moves only when records come back.
            viewModel.coursePageMyCourse(currentPage+1,Constants.PAGE_SIZE_10).observe(this,beans -> {
                if (beans!=null&&beans.getRecords()!=null&&!beans.getRecords().isEmpty()) {
                    currentPage = beans.getCurrentPage();
                    adapter.addData(beans.getRecords());
                    refreshLayout.finishLoadMore();
                }else {
                    // A null or empty page counts as the end of the list and turns off further
                    // load-more on the layout.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            });
        });
    }

    @Override
    protected boolean useEventBus() {
        // This screen has no EventBus subscriber method, so it opts out.
        return false;
    }

    /**
     * Binds CoursePageMyCourseBean.Record rows to item_my_course views and wires the two click
     * targets of each row.
     */
    class Adapter extends BaseViewBindingAdapter<CoursePageMyCourseBean.Record, BaseViewBindHolder> {
        public Adapter(List<CoursePageMyCourseBean.Record> data) {
            super(R.layout.item_my_course, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            // Inflated with the parent but not attached, since RecyclerView attaches the item view
            // itself.
            ItemMyCourseBinding bind = ItemMyCourseBinding.inflate(getLayoutInflater(), parent, false);
            return new BaseViewBindHolder(bind);
        }

        @Override
        protected void convert(BaseViewBindHolder holder, CoursePageMyCourseBean.Record item) {
            ItemMyCourseBinding binding = (ItemMyCourseBinding) holder.getViewBind();
            Glide.with(mContext).load(item.getCourseHomeurl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivHead);
            binding.tvTitle.setText(item.getCourseName());

            // All three tags are reset first because holders are recycled and may still show an
            // earlier row's tags; INVISIBLE keeps their space until the posted checks decide.
            binding.tvTag1.setVisibility(View.INVISIBLE);
            binding.tvTag2.setVisibility(View.INVISIBLE);
            binding.tvTag3.setVisibility(View.INVISIBLE);
            // The parsed label is split on commas and at most the first three pieces are shown,
            // e.g. "a,b,c,d" shows a, b and c. If the first piece is empty, no tag text is set and
            // all three stay INVISIBLE.
            String textStr = MethodUtils.tagParsing(item.getCourseLabel());
            String[] split = textStr.split(",");
            if (!TextUtils.isEmpty(split[0])) {//判断第一个标签是否存在
                binding.tvTag1.setText(split[0]);
                // Posted so the check runs after layout, when the measured width is known; a tag
                // measuring less than its minimum width is hidden with GONE.
                binding.tvTag1.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.tvTag1.getMeasuredWidth() < binding.tvTag1.getMinWidth()) {
                            //TextView为空时，未设置Width和Height属性
                            binding.tvTag1.setVisibility(View.GONE);
                        }else{
                            binding.tvTag1.setVisibility(View.VISIBLE);
                        }
                    }
                });
                if (split.length > 1) {//判断第二个标签是否存在
                    binding.tvTag2.setText(split[1]);
                    binding.tvTag2.post(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.tvTag2.getMeasuredWidth() < binding.tvTag2.getMinWidth()) {
                                //TextView为空时，未设置Width和Height属性
                                binding.tvTag2.setVisibility(View.GONE);
                            }else{
                                binding.tvTag2.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }else{
                    // With only one piece the second tag is removed from layout, not just hidden.
                    binding.tvTag2.setVisibility(View.GONE);
                }
                if (split.length>2){//判断第三个标签是否存在
                    binding.tvTag3.setText(split[2]);
                    binding.tvTag3.post(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.tvTag3.getMeasuredWidth() < binding.tvTag3.getMinWidth()) {
                                //TextView为空时，未设置Width和Height属性
                                binding.tvTag3.setVisibility(View.GONE);
                            }else{
                                binding.tvTag3.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }else {
                    binding.tvTag3.setVisibility(View.GONE);
                }
            }

            // The section text is built by placing the chapter count between the total and section
            // strings.
            binding.tvSection.setText(getResources().getString(R.string.total)+item.getCourseChapterNum()+getResources().getString(R.string.section));
            binding.tvHumanLearning.setText(item.getCourseNum()+getResources().getString(R.string.humanLearning));
            // Tapping the row opens the course detail screen with the course id as the "courseId"
            // extra.
            binding.rlParent.setOnClickListener(v->{
                Intent intent=new Intent(mContext, CourseDetailsActivity.class);
                intent.putExtra("courseId", item.getCourseId());
                startActivity(intent);
            });
            binding.tvStudy.setOnClickListener(v->{
                // A timeout flag of 1 blocks the study screen and only shows the expired toast;
                // any other value opens it with the same "courseId" extra.
                if (item.getCourseTimeout()==1){
                    CommonMethodUtils.showToast(getResources().getString(R.string.courseHasExpired),mContext);
                    return;
                }
                Intent intent=new Intent(mContext, CourseDetailsStudyActivity.class);
                intent.putExtra("courseId", item.getCourseId());
                startActivity(intent);
            });

        }
    }
}
