/*
 * Shows the paged notes of one consultation record and the playback banner of the consult and sign
 * players. initData reads the counselor name, day and record id from the intent, builds the list,
 * and loads page 1. Pull-to-refresh reloads page 1 and replaces the list. Load-more asks for
 * currentPage + 1 and appends the results. Each note row can expand or collapse past three lines,
 * open ConsultPlayNoteDialog to edit (a fragment result then triggers a refresh), or delete after
 * a confirm dialog, which removes the row locally. The service connections are created once in
 * initData and bound or unbound in onResume and onPause.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityConsultNoteBinding;
import com.syvavik.oblevia.databinding.ItemConsultNoteBinding;
import com.syvavik.oblevia.dialog.ConsultPlayNoteDialog;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ConsultNoteActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConsultGetConsultRecordNoteListBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 咨询记录笔记界面
 */
public class ConsultNoteActivity extends BaseActivity<ActivityConsultNoteBinding, ConsultNoteActivityViewModel> {

    /**
     * 当前页
     */
    private int currentPage = 1;

    /**
     * 适配器
     */
    private Adapter adapter;

    /**
     * 播放服务连接
     */
    private ServiceConnection serviceConnectionConsultPlay;
    /**
     * Created in initData together with serviceConnectionConsultPlay; both drive the same banner
     * view.
     */
    private ServiceConnection serviceConnectionSignPlay;

    /**
     * 咨询师名字
     */
    private String consultantName;

    /**
     * 咨询记录日期
     */
    private String recordDay;

    /**
     * 记录id
     */
    private int recordId;

    @Override
    protected ActivityConsultNoteBinding getBinding() {
        return ActivityConsultNoteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ConsultNoteActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ConsultNoteActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The banner is hidden again on every resume before rebinding, so it does not keep the
        // state from before the pause.
        binding.consultPlayBanner.setVisibility(View.GONE);
        Intent intent = new Intent(this, ConsultPlayService.class);
        // Flag 0 omits BIND_AUTO_CREATE, so this binding does not create the service; the
        // connection is only reported while the service is already running. bindService needs the
        // connection set in initData.
        bindService(intent, serviceConnectionConsultPlay, 0);

        Intent intent1 = new Intent(this, SignPlayService.class);
        bindService(intent1, serviceConnectionSignPlay, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Each connection bound in onResume is released here, so binds and unbinds stay paired
        // across pause and resume cycles.
        unbindService(serviceConnectionConsultPlay);
        unbindService(serviceConnectionSignPlay);
    }

    @Override
    protected void initData() {

        serviceConnectionConsultPlay = MethodUtils.bindConsultPlayService(binding.consultPlayBanner, this);
        serviceConnectionSignPlay = MethodUtils.bindSignPlayService(binding.consultPlayBanner, this);

        //获取传入的信息
        consultantName = getIntent().getStringExtra("consultantName");
        recordDay = getIntent().getStringExtra("recordDay");
        // A missing recordId defaults to 0, and that value is still sent in the note list request.
        recordId = getIntent().getIntExtra("recordId", 0);

        // A missing name or day is concatenated as the text "null".
        binding.tvTitle.setText(consultantName + " " + recordDay);

        //创建适配器
        adapter = new Adapter(new ArrayList<>());
        RecyclerView recyclerView = binding.courseIncludeLayout.getRoot().findViewById(R.id.list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The guard keeps the spacing decoration from being stacked again if initData runs a
        // second time on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Only the first row gets a 22dp top inset; the others get 5dp. With the 5dp
                    // bottom inset, two neighbouring notes are 5 + 5 = 10dp apart, and every row
                    // has 10dp on both sides.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(mContext, 22);
                    } else {
                        outRect.top = (int) DisplayUtil.dp2px(mContext, 5);
                    }
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 5);
                    outRect.left = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 10);
                }
            });
        }
        ((ImageView) binding.courseIncludeLayout.getRoot().findViewById(R.id.ivPageImage)).setImageResource(R.drawable.iv_no_note);
        ((TextView) binding.courseIncludeLayout.getRoot().findViewById(R.id.tvPageShow)).setText(getResources().getString(R.string.noNotes));

        //获取笔记列表
        viewModel.consultGetConsultRecordNoteList(currentPage, Constants.PAGE_SIZE_10, recordId).observe(this, consultGetConsultRecordNoteListBean -> {
            // A null response clears the list by passing null to setNewData. The empty-state
            // layout is then chosen from adapter.getData(), so it appears whenever no notes are
            // held.
            if (consultGetConsultRecordNoteListBean == null) {
                adapter.setNewData(null);
            } else {
                adapter.setNewData(consultGetConsultRecordNoteListBean.getRecords());
            }

            if (adapter.getData().isEmpty()) {
                binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
            } else {
                binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void initListener() {

        //退出按钮
        binding.ivBack.setOnClickListener(v -> finish());

        //刷新功能 上拉加载
        SmartRefreshLayout refreshLayout = binding.courseIncludeLayout.getRoot().findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // A refresh starts paging again from 1 and replaces the whole list, so earlier
            // load-more pages are dropped.
            currentPage = 1;
            viewModel.consultGetConsultRecordNoteList(currentPage, Constants.PAGE_SIZE_10, recordId).observe(this, consultGetConsultRecordNoteListBean -> {
                if (consultGetConsultRecordNoteListBean == null) {
                    adapter.setNewData(null);
                } else {
                    adapter.setNewData(consultGetConsultRecordNoteListBean.getRecords());
                }
                if (adapter.getData().isEmpty()) {
                    binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
                } else {
                    binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
                }
                // finishRefresh is called inside the observer, so the refresh spinner stays until
                // this response arrives.
                refreshLayout.finishRefresh();
            });
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            viewModel.consultGetConsultRecordNoteList(currentPage + 1, Constants.PAGE_SIZE_10, recordId).observe(this, consultGetConsultRecordNoteListBean -> {
                // A null bean, null records or an empty page all end paging with "no more data",
                // and currentPage stays unchanged.
                if (consultGetConsultRecordNoteListBean == null || consultGetConsultRecordNoteListBean.getRecords() == null || consultGetConsultRecordNoteListBean.getRecords().isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The page counter is taken from the server response, not incremented locally.
                    // For example, after page 1 a load-more asks for 2, and if the response
                    // reports currentPage 2 the next request asks for 3.
                    currentPage = consultGetConsultRecordNoteListBean.getCurrentPage();
                    adapter.addData(consultGetConsultRecordNoteListBean.getRecords());
                    refreshLayout.finishLoadMore();
                }
            });
        });

        // A result under this key from the edit dialog triggers autoRefresh, which runs the
        // refresh listener above and reloads page 1 with the changed note.
        getSupportFragmentManager().setFragmentResultListener("ConsultNoteActivity_ConsultPlayNoteDialog_consultUpdateConsultRecordNote", this, (requestKey, result) -> {
            //笔记修改成功
            refreshLayout.autoRefresh();
        });
    }

    /**
     * Each row binds one note record. The expanded flag lives on the record itself, so a row keeps
     * its expanded or collapsed state when its view is recycled and rebound.
     */
    class Adapter extends BaseViewBindingAdapter<ConsultGetConsultRecordNoteListBean.Record, BaseViewBindHolder> {

        public Adapter(List<ConsultGetConsultRecordNoteListBean.Record> data) {
            super(R.layout.item_consult_note, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemConsultNoteBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, ConsultGetConsultRecordNoteListBean.Record item) {

            ItemConsultNoteBinding viewBind = (ItemConsultNoteBinding) holder.getViewBind();

            //日期
            viewBind.tvConsultTime.setText(CommonMethodUtils.resolutionTime2(item.getCreateTime()));

            //设置笔记内容
            viewBind.tvConsultNote.setText(item.getNote());

            //判断是否展开显示内容
            if (item.isExpanded()) {
                //隐藏展开
                viewBind.tvConsultNote.setMaxLines(Integer.MAX_VALUE);
                viewBind.tvConsultNote.setEllipsize(null);
                viewBind.tvExpand.setText(getResources().getString(R.string.xintongtongHide));
            } else {
                //展开
                viewBind.tvConsultNote.setMaxLines(3);
                viewBind.tvConsultNote.setEllipsize(TextUtils.TruncateAt.END);
                viewBind.tvExpand.setText(getResources().getString(R.string.xintongtongExpand));
            }

            // Posting waits until the TextView has been laid out, so checkWhetherLines measures at
            // the real width. The toggle shows only when that check against 3 lines passes.
            viewBind.tvConsultNote.post(() -> {
                if (CommonMethodUtils.checkWhetherLines(viewBind.tvConsultNote, item.getNote(), 3)) {
                    viewBind.tvExpand.setVisibility(View.VISIBLE);
                } else {
                    viewBind.tvExpand.setVisibility(View.GONE);
                }
            });

            viewBind.tvExpand.setOnClickListener(v -> {
                //取反
                item.setExpanded(!item.isExpanded());
                // Flipping the flag alone changes nothing on screen; notifyItemChanged makes
                // convert run again for this position and apply the new line limit.
                notifyItemChanged(holder.getLayoutPosition());
            });

            viewBind.ivEdit.setOnClickListener(v -> {
                MethodUtils.onClickAnimator(viewBind.ivEdit);
                //修改笔记
                ConsultPlayNoteDialog.newInstance(2, item.getId(), item.getNote(), item.getReserveId()).show(getSupportFragmentManager());
            });

            //删除
            viewBind.ivDelete.setOnClickListener(view -> {
                MethodUtils.onClickAnimator(viewBind.ivDelete);

                PublicDialog publicDialog = PublicDialog.newInstance(getResources().getString(R.string.tipsShow), getResources().getString(R.string.areYouSureWantDeleteNote), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), "ConsultNoteActivity_PublicDialog_action");
                publicDialog.show(getSupportFragmentManager());
                // The listener is registered on every delete tap under the same key; the
                // FragmentManager keeps only the latest listener for a key, so it acts on the note
                // whose delete was tapped last.
                ConsultNoteActivity.this.getSupportFragmentManager().setFragmentResultListener("ConsultNoteActivity_PublicDialog_action", ConsultNoteActivity.this, (requestKey, result) -> {
                    String action = result.getString("action");
                    // Only the confirm action deletes; the tvItemOne action and any other action
                    // do nothing.
                    switch (action) {
                        case "ConsultNoteActivity_PublicDialog_action_tvOK":
                            publicDialog.dismiss();
                            viewModel.consultDelConsultRecordNote(item.getId()).observe(ConsultNoteActivity.this, aBoolean -> {
                                if (aBoolean) {
                                    // The index is looked up when the delete result arrives, not
                                    // taken from the holder, because the list may have changed
                                    // during the request. A negative index means the note is
                                    // already gone, for example after a refresh replaced the data,
                                    // and the removal is skipped.
                                    int index = getData().indexOf(item);
                                    if (index >= 0) {
                                        getData().remove(index);
                                        notifyItemRemoved(index);
                                    }
                                }
                            });
                            break;
                        case "ConsultNoteActivity_PublicDialog_action_tvItemOne":
                            break;
                        default:
                    }
                });
            });
        }
    }
}
