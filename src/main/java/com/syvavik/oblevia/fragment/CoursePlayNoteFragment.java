/*
 * Shows a course's notes as a paged list inside a refresh layout whose pull-down is turned off, so
 * only pull-up loads more. initData builds the adapter and loads page one, and initListener
 * appends the page after notePage. eventBusStr runs on the main thread and reloads from page one
 * with a page size of PAGE_SIZE_5 times notePage, so every row already loaded comes back in one
 * request. Each row has edit and delete buttons that open dialogs. isAddNote is set by a reload
 * and cleared by the adapter after it flashes the first row.
 */
package com.syvavik.oblevia.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.ItemCourseDetailsNoteBinding;
import com.syvavik.oblevia.databinding.ItemRecyclerViewRefreshBinding;
import com.syvavik.oblevia.dialog.CourseDetailsReviewNoteDialog;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.CourseDetailsActivityViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CoursePageCourseNoteBean;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程播放界的笔记Fragment
 */
public class CoursePlayNoteFragment extends BaseFragment<ItemRecyclerViewRefreshBinding, CourseDetailsActivityViewModel> {

    /**
     * 课程的id
     */
    private int courseId;

    /**
     * 笔记列表的适配器
     */
    private NoteAdapter noteAdapter;
    
    /**
     * 当前笔记列表的页码
     */
    private int notePage = 1;

    /**
     * 是否有添加笔记
     */
    private boolean isAddNote;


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
        // fragment, not shared through the activity.
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication()))
                .get(CourseDetailsActivityViewModel.class);
    }

    /**
     * 创建笔记Fragment的方法 新建的时候传过来对应的课程ID
     * @param courseId 课程的id
     * @return CoursePlayNoteFragment
     */
    public static CoursePlayNoteFragment newInstance(int courseId) {
        CoursePlayNoteFragment fragment = new CoursePlayNoteFragment();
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
            // Without arguments courseId stays 0, and that value is sent with every note request.
            courseId = getArguments().getInt("courseId");
        }
    }

    @Override
    protected void initData() {

        //占位图
        binding.ivImage.setImageResource(R.drawable.iv_no_note);
   
        // The placeholder image and text are made visible only while the adapter holds no rows.
        binding.tvShow.setText(getResources().getString(R.string.noNotes));

        //笔记列表的布局
        List<CoursePageCourseNoteBean.Record> list = new ArrayList<>();
        // The adapter starts from an empty list that the first response replaces through
        // setNewData.
        noteAdapter = new NoteAdapter(list);
        binding.list.setAdapter(noteAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The count check keeps the spacing from being added twice if initData runs again on the
        // same RecyclerView.
        if (binding.list.getItemDecorationCount() == 0) {
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each row gets 9dp above and 9dp below, so two neighbouring rows sit 18dp
                    // apart.
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 9);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 9);
                }
            });
        }
        //禁用下拉
        binding.refreshLayout.setEnableRefresh(false);
        //笔记列表
        viewModel.coursePageCourseNote(courseId, notePage, Constants.PAGE_SIZE_5).observe(baseActivity, data -> {
            // A null response leaves the current rows in place, and the empty check below then
            // judges whatever the adapter already holds.
            if (data != null) {
                noteAdapter.setNewData(data.getRecords());
            }
            if (noteAdapter.getData().isEmpty()) {
                // With no notes, load-more is marked as having no more data, so pulling up sends
                // no request, and the placeholder is shown.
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
     * Each pull-up requests page notePage + 1 and observes with this fragment as owner. notePage
     * moves only on a non-empty page, taking the server's current page, so a null or empty
     * response leaves it unchanged and ends load-more.
     */
    @Override
    protected void initListener() {
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.coursePageCourseNote(courseId, notePage + 1, Constants.PAGE_SIZE_5).observe(CoursePlayNoteFragment.this, data -> {
            // Example: with notePage 1 a pull-up asks for page 2 of 5 rows; if rows return with
            // current page 2, notePage becomes 2 and the next pull asks for page 3.
            if (data != null && data.getRecords() != null && !data.getRecords().isEmpty()) {
                notePage = data.getCurrentPage();
                noteAdapter.addData(data.getRecords());
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }));
    }

    /**
     * 笔记列表适配器
     */
    class NoteAdapter extends BaseViewBindingAdapter<CoursePageCourseNoteBean.Record, BaseViewBindHolder> {
        /**
         * The layout id goes to the base class, but the row views themselves are created in
         * getViewBinding.
         */
        public NoteAdapter(@Nullable List<CoursePageCourseNoteBean.Record> data) {
            super(R.layout.item_course_details_note, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int layoutId, LayoutInflater inflater, ViewGroup parent) {
            // Each holder wraps a new row binding inflated against parent without attaching it.
            return new BaseViewBindHolder<>(ItemCourseDetailsNoteBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder helper, CoursePageCourseNoteBean.Record item) {

            // convert runs on every bind, including for recycled holders, so the click listeners
            // below are replaced each time with ones bound to the current item.
            ItemCourseDetailsNoteBinding itemBinding = (ItemCourseDetailsNoteBinding) helper.getViewBind();
            //笔记的创建时间
            itemBinding.tvTime.setText(item.getNoteCreate());
            //笔记的内容
            itemBinding.tvNoteContent.setText(item.getNoteContent());

            //编辑笔记
            itemBinding.ivEditorGray.setOnClickListener(v -> {
                MethodUtils.onClickAnimator(itemBinding.ivEditorGray);
                //笔记的类型 2是修改
                CourseDetailsReviewNoteDialog courseDetailsReviewNoteDialog =
                        // item课程笔记的实体类 里面包含对应笔记的所有信息
                        CourseDetailsReviewNoteDialog.newInstance(2, courseId, item);
                // Type 2 opens the dialog in edit mode with the full note record; the refresh
                // afterwards is driven by the edit-success string in eventBusStr.
                courseDetailsReviewNoteDialog.show(getParentFragmentManager());
            });

            //删除笔记
            
            itemBinding.ivDeleteGray.setOnClickListener(v -> {
                MethodUtils.onClickAnimator(itemBinding.ivDeleteGray);
                // The arguments are title, message, cancel label and confirm label, then the
                // request key that the result listener below is registered under.
                PublicDialog deleteNote = PublicDialog.newInstance(getResources().getString(R.string.tipsShow),
                        getResources().getString(R.string.deleteTheNote),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.confirm),
                        "CoursePlayNoteFragment_PublicDialog_action");
                deleteNote.show(getParentFragmentManager());
                // Registering again under the same key replaces the previous listener, so a
                // confirm deletes the item of the row whose delete button was tapped last.
                getParentFragmentManager().setFragmentResultListener("CoursePlayNoteFragment_PublicDialog_action", CoursePlayNoteFragment.this, ((requestKey, result) -> {
                    String action = result.getString("action");
                    // Only the confirm action is handled; any other action value leaves the list
                    // unchanged.
                    switch (action) {
                        case "CoursePlayNoteFragment_PublicDialog_action_tvOK":
                            deleteNote.dismiss();
                            viewModel.courseDeleteCourseNote(item.getNoteId()).observe(baseActivity, data -> {
                                //删除笔记成功后 移除列表中对应的数据
                                int index = getData().indexOf(item);
                                // The row is searched for when the response arrives, so a list
                                // reloaded in the meantime is checked afresh; an index of -1 means
                                // the note is no longer shown and nothing is removed.
                                if (index >= 0) {
                                    getData().remove(index);
                                    // Only this row is animated out, and the rows after it shift
                                    // up by one; notePage is not changed.
                                    notifyItemRemoved(index);
                                }
                            });
                            break;

                    }
                }));
            });

            //当添加了一条新的笔记的时候
            if (helper.getAbsoluteAdapterPosition() == 0 && isAddNote) {
                // Runs only when position 0 is bound after a reload has set isAddNote; the flag is
                // cleared below so later binds do not flash again.
                ValueAnimator colorAnim = ValueAnimator.ofArgb(ContextCompat.getColor(mContext, R.color.white_night2),
                        ContextCompat.getColor(mContext, R.color.C_CACDD9));
                // 500ms toward C_CACDD9 plus one reversed repeat back to white_night2, about
                // 1000ms in all.
                colorAnim.setDuration(500);
                colorAnim.addUpdateListener(animation -> {
                    int hexColor = (int) animation.getAnimatedValue();
                    itemBinding.llParent.setBackgroundColor(hexColor);
                });
                colorAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // setBackgroundColor replaced the row's drawable, so the rounded
                        // background is restored once the flash ends.
                        itemBinding.llParent.setBackgroundResource(R.drawable.bg_radius_white_6dp_night2);
                    }
                });
                colorAnim.setRepeatCount(1);
                colorAnim.setRepeatMode(ValueAnimator.REVERSE);
                colorAnim.start();
                isAddNote = false;
            }


        }
    }

    /**
     * 当用戶编辑或发布笔记成功后 滚动指定位置到第一个
     * @param str 返回的字符串
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String str) {
        // Strings other than the two cases below are ignored.
        switch (str) {
            case "CourseDetailsReviewNoteDialog_editNote_successful":

                binding.list.scrollToPosition(0);
                // Example: with notePage 3 this asks for page 1 with 15 rows, so every loaded row
                // comes back in one response and notePage stays 3.
                viewModel.coursePageCourseNote(courseId, 1, Constants.PAGE_SIZE_5 * notePage).observe(baseActivity, data -> {
                    if (data != null) {
                        noteAdapter.setNewData(data.getRecords());
                    }
                    if (noteAdapter.getData().isEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        binding.ivImage.setVisibility(View.VISIBLE);
                        binding.tvShow.setVisibility(View.VISIBLE);
                    } else {
                        binding.refreshLayout.resetNoMoreData();
                        binding.ivImage.setVisibility(View.INVISIBLE);
                        binding.tvShow.setVisibility(View.INVISIBLE);
                        //第一条笔记显示高亮动画 标识
                        isAddNote = true;
                    }

                });



                break;

            case "CourseDetailsReviewNoteDialog_postNote_successful":
                // Same reload as an edit; the flag set on success flashes the first row, which is
                // where the reload places the first record.
                binding.list.scrollToPosition(0);
                // This requests as many rows as the edit reload, so the note pushed out by the new
                // one comes back with the next load-more instead of appearing twice.
                viewModel.coursePageCourseNote(courseId, 1, Constants.PAGE_SIZE_5 * notePage).observe(baseActivity, data -> {
                    if (data != null) {
                        noteAdapter.setNewData(data.getRecords());
                    }
                    if (noteAdapter.getData().isEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        binding.ivImage.setVisibility(View.VISIBLE);
                        binding.tvShow.setVisibility(View.VISIBLE);
                    } else {
                        binding.refreshLayout.resetNoMoreData();
                        binding.ivImage.setVisibility(View.INVISIBLE);
                        binding.tvShow.setVisibility(View.INVISIBLE);
                        //是否有添加新的笔记 标识
                        isAddNote = true;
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
