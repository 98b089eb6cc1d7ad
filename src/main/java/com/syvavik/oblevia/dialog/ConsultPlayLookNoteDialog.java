/*
 * Shows the notes saved for one reservation as a paged list inside a full-screen dialog with a
 * transparent window. newInstance stores reserveId and recordDay in the arguments, and onCreate
 * reads them back before initData uses them for the header and for every request. initData builds
 * the RecyclerView and the empty-state view inside the included layout, then loads page 1 through
 * the view model. Pull-to-refresh reloads page 1 and replaces the list. Load-more requests the
 * next page and appends it. Both listeners share currentPage, and after each load the empty-state
 * view is shown or hidden by whether the adapter holds any data.
 */
package com.syvavik.oblevia.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogConsultPlayLookNoteBinding;
import com.syvavik.oblevia.databinding.ItemConsultPlayLookNoteBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.viewmodel.ConsultPlayLookNoteDialogViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConsultGetConsultRecordNoteListBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：课程回放-查看便签
 */
public class ConsultPlayLookNoteDialog extends BaseDialogFragment<DialogConsultPlayLookNoteBinding,
        ConsultPlayLookNoteDialogViewModel> {
    private Adapter adapter;
    private int reserveId;
    private String recordDay;
    /**
     * Starts at 1. Refresh resets it to 1, and only a successful load-more moves it forward, to
     * the page number the response reports.
     */
    private int currentPage = 1;//当前页码

    /**
     * The values go into the fragment arguments rather than fields, so they are still there when
     * the fragment is recreated and onCreate reads them again.
     */
    public static ConsultPlayLookNoteDialog newInstance(int reserveId, String recordDay) {
        Bundle args = new Bundle();
        ConsultPlayLookNoteDialog fragment = new ConsultPlayLookNoteDialog();
        args.putInt("reserveId", reserveId);
        args.putString("recordDay", recordDay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If a key is missing, getInt yields 0 and getString yields null, and those values are
            // then sent to the view model and shown as the header text.
            reserveId = arguments.getInt("reserveId");
            recordDay = arguments.getString("recordDay");
        }
    }

    @Override
    protected DialogConsultPlayLookNoteBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // The passed inflater and container are ignored: the view is inflated with this fragment's
        // inflater and no parent, so the dialog window supplies the layout parameters.
        return DialogConsultPlayLookNoteBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected ConsultPlayLookNoteDialogViewModel initViewModel() {
        // The ViewModelProvider is keyed on the host activity, so the view model lives as long as
        // the activity and is shared by every instance of this dialog opened from it.
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(ConsultPlayLookNoteDialogViewModel.class);
    }

    @Override
    public void setBackgroundColor() {
        //不处理背景色
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if ((dialog != null) && (dialog.getWindow() != null)) {
            Window window = dialog.getWindow();
            // This runs in onStart because the dialog window has its final attributes only once
            // the dialog is shown. MATCH_PARENT plus a transparent background lets the layout
            // cover the whole screen without the default dialog frame.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //设置状态栏文字颜色为深色
        Window window = requireDialog().getWindow();  // 使用 `requireDialog()` 获取 Dialog 的根 Window
        if (window != null) {
            // Drawing behind the system bars with a transparent status bar puts the layout under
            // the status bar. The dark-icon setting keeps the status bar icons readable over it.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setStatusBarColor(Color.TRANSPARENT);
            WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
            windowInsetsController.setAppearanceLightStatusBars(true);  // true 表示状态栏字体为深色
        }
    }

    @Override
    protected void initData() {
        binding.tvConsultTime.setText(recordDay);

        adapter = new Adapter(new ArrayList<>());
        RecyclerView list = binding.courseIncludeLayout.getRoot().findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The guard keeps a second decoration from being added if initData runs again on the same
        // RecyclerView. Each item gets 10dp above and below, so two neighbouring items end up 20dp
        // apart.
        if (list.getItemDecorationCount() == 0) {
            list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = (int) (DisplayUtil.dp2px(baseActivity, 10));
                    outRect.bottom = (int) (DisplayUtil.dp2px(baseActivity, 10));
                }
            });
        }

        //设置空页面刷新图标和文字
        ImageView ivPageImage = binding.courseIncludeLayout.getRoot().findViewById(R.id.ivPageImage);
        ivPageImage.setImageResource(R.drawable.iv_no_note);
        ivPageImage.setAdjustViewBounds(true);
        //定义一个宽高比例
        float aspectRatio = 1.46f;
        View root = binding.courseIncludeLayout.getRoot();
        // The width is read inside post because it is still 0 before layout. For example, a
        // 1080px-wide root gives maxWidth 594 and maxHeight (int)(594 × 1.46) = 867.
        root.post(() -> {
            int parentWidth = root.getWidth();
            int maxWidth = (int) (parentWidth * 0.55f);
            ivPageImage.setMaxWidth(maxWidth);
            ivPageImage.setMaxHeight((int) (maxWidth * aspectRatio));
        });
        TextView tvPageShow = binding.courseIncludeLayout.getRoot().findViewById(R.id.tvPageShow);
        tvPageShow.setText(getResources().getString(R.string.noNotes));

        // The observer is bound to the fragment lifecycle, so results stop arriving once the
        // dialog is destroyed.
        viewModel.consultGetConsultRecordNoteList(currentPage, Constants.PAGE_SIZE_10, reserveId)
                .observe(this, consultScheduleRecordBean -> {
                    // A null response clears the list, and an empty list then shows includeLayout.
                    // Any non-empty page hides it.
                    if (consultScheduleRecordBean == null) {
                        adapter.setNewData(null);
                    } else {
                        adapter.setNewData(consultScheduleRecordBean.getRecords());
                    }
                    //没有数据时显示空页面
                    if (adapter.getData().isEmpty()) {
                        binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
                    } else {
                        binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void initLister() {
        binding.ivClose.setOnClickListener(v -> ConsultPlayLookNoteDialog.this.dismiss());
        //刷新
        SmartRefreshLayout refreshLayout = binding.courseIncludeLayout.getRoot().
                findViewById(R.id.refreshLayout);
        // The refresh path repeats the initial load, first resetting currentPage to 1, and calls
        // finishRefresh once the data arrives so the pull indicator stops.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            //下拉刷新
            currentPage = 1;
            viewModel.consultGetConsultRecordNoteList(currentPage, Constants.PAGE_SIZE_10, reserveId)
                    .observe(this, consultGetConsultRecordNoteListBean -> {
                        //获取数据后，判断是否有数据为空
                        if (consultGetConsultRecordNoteListBean == null) {
                            adapter.setNewData(null);
                        } else {
                            adapter.setNewData(consultGetConsultRecordNoteListBean.getRecords());
                        }
                        //没有数据时显示空页面
                        if (adapter.getData().isEmpty()) {
                            binding.courseIncludeLayout.getRoot().findViewById(R.id.
                                    includeLayout).setVisibility(View.VISIBLE);
                        } else {
                            binding.courseIncludeLayout.getRoot().findViewById(R.id.
                                    includeLayout).setVisibility(View.GONE);
                        }
                        refreshLayout.finishRefresh();
                    });
        });
        // The request asks for currentPage + 1 but leaves currentPage unchanged until a non-empty
        // page arrives. From page 1 it requests 2, and a response reporting page 2 sets
        // currentPage to 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            //上拉加载更多
            viewModel.consultGetConsultRecordNoteList(currentPage + 1, Constants.PAGE_SIZE_10, reserveId)
                    .observe(this, consultGetConsultRecordNoteListBean -> {
                        //判断上拉加载更多的返回数据是否有效
                        if (consultGetConsultRecordNoteListBean == null || consultGetConsultRecordNoteListBean.getRecords() == null || consultGetConsultRecordNoteListBean.getRecords().isEmpty()) {
                            // A null response, null records or empty records are all treated as
                            // the end of the list, so SmartRefreshLayout stops offering further
                            // load-more.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // The page number is taken from the response rather than incremented
                            // locally, so the next request follows what the server reports.
                            currentPage = consultGetConsultRecordNoteListBean.getCurrentPage();
                            adapter.addData(consultGetConsultRecordNoteListBean.getRecords());
                            refreshLayout.finishLoadMore();
                        }
                    });
        });
    }

    //适配器 ---------------------------------------------------------------------------
    class Adapter extends BaseViewBindingAdapter<ConsultGetConsultRecordNoteListBean.Record,
            BaseViewBindHolder> {

        /**
         * initData passes an empty ArrayList, which setNewData and addData then replace or extend.
         */
        public Adapter(List<ConsultGetConsultRecordNoteListBean.Record> data) {
            super(R.layout.item_consult_play_look_note, data);
        }

        /**
         * 让外部获取到binding,方便你获取控件
         */
        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
            // The row is inflated with the dialog's inflater against the RecyclerView parent, with
            // attachToRoot false, so RecyclerView can attach it itself.
            return new BaseViewBindHolder<>(ItemConsultPlayLookNoteBinding.inflate(ConsultPlayLookNoteDialog.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder baseViewBindHolder,
                               ConsultGetConsultRecordNoteListBean.Record itemBean) {
            // The cast is needed because the adapter is declared with the raw BaseViewBindHolder
            // type, so getViewBind does not carry the binding type.
            ItemConsultPlayLookNoteBinding holderBinding = (ItemConsultPlayLookNoteBinding) baseViewBindHolder.getViewBind();

            // The raw createTime is formatted by resolutionTime2 before display. The note text is
            // shown as stored.
            holderBinding.tvConsultTime.setText(CommonMethodUtils.resolutionTime2(itemBean.getCreateTime()));
            holderBinding.tvConsultNote.setText(itemBean.getNote());
        }
    }

}
