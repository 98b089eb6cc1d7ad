/*
 * Shows the AI conversation records grouped by creation date in a two-level list, and lets the
 * user select and delete records. aiListConv loads records from the view model and groups them
 * into AiListConvBeanDate rows by a formatted date. RecordListAdapter binds each date row with a
 * nested RecordListTitleAdapter and stores it in recordListTitleAdapterMap, and every selection
 * scan walks that map. Three LiveData flags drive the toolbar: isDeleteStatus, plus isSelected and
 * isAllSelected, which checkData recomputes from the items' selected flags. An EventBus event
 * starts delete mode, and a PublicDialog fragment result confirms a deletion, after which the view
 * model deletes the records and the list reloads.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.AIChatActivity;
import com.syvavik.oblevia.activity.AIDialogueRecordActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentAiDialogueRecordListBinding;
import com.syvavik.oblevia.databinding.ItemRecordListBinding;
import com.syvavik.oblevia.databinding.ItemRecordListTitleBinding;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.eventbusbean.AIDialogueRecordActivityBean;
import com.syvavik.oblevia.eventbusbean.AIDialogueRecordActivityDeleteBean;
import com.syvavik.oblevia.eventbusbean.AIDialogueRecordListFragmentDeleteBean;
import com.syvavik.oblevia.eventbusbean.AIDialogueRecordResultFragmentShowKeyBean;
import com.syvavik.oblevia.viewmodel.AIDialogueRecordListFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.AiListConvBean;
import com.oblevia.common.bean.AiListConvBeanDate;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIDialogueRecordListFragment extends BaseFragment<FragmentAiDialogueRecordListBinding, AIDialogueRecordListFragmentViewModel> {
    private AIDialogueRecordListFragment.RecordListAdapter recordListAdapter;
    private RecyclerView rvList;
    /**
     * Nested adapters keyed by the outer adapter position of their date row, filled as rows are
     * bound, so it holds only groups bound at least once and selection scans see only those.
     */
    private HashMap<Integer, RecordListTitleAdapter> recordListTitleAdapterMap = new HashMap<>();
    /**
     * Conversation id from the arguments, or null without them; a matching item gets the highlight
     * colour in RecordListTitleAdapter.convert.
     */
    private String convId;
    /**
     * Starts false, so the getValue() checks in convert and in the EventBus subscriber never unbox
     * null.
     */
    private final MutableLiveData<Boolean> isDeleteStatus = new MutableLiveData<>(false);
    /**
     * True when at least one bound item is selected; this enables tvDelete.
     */
    public final MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    /**
     * True only when at least one group is bound and none of its items is unselected.
     */
    public final MutableLiveData<Boolean> isAllSelected = new MutableLiveData<>(false);


    /**
     * Stores convId under "convId" so onCreate can read it back from the arguments.
     */
    public static AIDialogueRecordListFragment newInstance(String convId) {
        AIDialogueRecordListFragment fragment = new AIDialogueRecordListFragment();
        Bundle args = new Bundle();
        args.putString("convId", convId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            convId = arguments.getString("convId");
        }
    }

    @Override
    protected FragmentAiDialogueRecordListBinding getBinding() {
        return FragmentAiDialogueRecordListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AIDialogueRecordListFragmentViewModel initViewModel() {
        // Scopes the view model to this fragment with the application's AndroidViewModelFactory,
        // so baseActivity must already be attached.
        AIDialogueRecordListFragmentViewModel viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication()))
                .get(AIDialogueRecordListFragmentViewModel.class);
        return viewModel;
    }

    @Override
    protected void initData() {
        SmartRefreshLayout refreshLayout = binding.courseIncludeLayout.getRoot().findViewById(R.id.refreshLayout);
        // Pull-to-refresh and load-more are both off, so the list reloads only through aiListConv.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        ImageView ivPageImage = binding.courseIncludeLayout.getRoot().findViewById(R.id.ivPageImage);
        ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
        TextView tvPageShow = binding.courseIncludeLayout.getRoot().findViewById(R.id.tvPageShow);
        tvPageShow.setText(getResources().getString(R.string.noRelatedContent));
        rvList = binding.courseIncludeLayout.getRoot().findViewById(R.id.list);
        List<AiListConvBeanDate> aiListConvBeanDates = new ArrayList<>();
        // Starts empty; aiListConv later replaces the data through setNewData.
        recordListAdapter = new RecordListAdapter(aiListConvBeanDates);
        rvList.setAdapter(recordListAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The guard stops the spacing from stacking if initData runs again on the same
        // RecyclerView; each row gets 5dp above and below, so adjacent date rows sit 10dp apart.
        if (rvList.getItemDecorationCount() == 0) {
            rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = (int) DisplayUtil.dp2px(getContext(), 5f);
                    outRect.bottom = (int) DisplayUtil.dp2px(getContext(), 5f);
                }
            });
        }

        // Runs on every change, including the initial false delivered when the observer becomes
        // active: it reports the mode to the hosting activity, swaps the toolbars, and clears
        // every selection, so neither entering nor leaving delete mode keeps earlier choices.
        isDeleteStatus.observe(this, (isDelete) -> {
            AIDialogueRecordActivityBean aiDialogueRecordActivityBean = new AIDialogueRecordActivityBean();
            aiDialogueRecordActivityBean.setDeleteStatus(isDelete);
            EventBus.getDefault().post(aiDialogueRecordActivityBean);

            if (isDelete) {
                // INVISIBLE keeps the search bar's layout space while the select-all bar is shown
                // in its place.
                binding.clInputSearch.setVisibility(View.INVISIBLE);
                binding.clSelectAll.setVisibility(View.VISIBLE);
                binding.llCancelDelete.setVisibility(View.VISIBLE);
            } else {
                binding.clInputSearch.setVisibility(View.VISIBLE);
                binding.clSelectAll.setVisibility(View.INVISIBLE);
                binding.llCancelDelete.setVisibility(View.GONE);
            }


            for (Map.Entry<Integer, RecordListTitleAdapter> entry : recordListTitleAdapterMap.entrySet()) {
                RecordListTitleAdapter adapter = entry.getValue();
                for (AiListConvBean.Datum datum : adapter.getData()) {
                    datum.setSelected(false);
                }
                // Rebinding also re-runs convert, which shows or hides each row's checkbox for the
                // new mode.
                adapter.notifyDataSetChanged();
            }
            isSelected.setValue(false);
            isAllSelected.setValue(false);
        });

        // Delete is enabled only while something is selected, so the confirm dialog cannot open
        // with an empty selection.
        isSelected.observe(this, isS -> {
            if (isS) {
                binding.tvDelete.setEnabled(true);
                binding.tvDelete.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_1f2635_night_white, null));
            } else {
                binding.tvDelete.setEnabled(false);
                binding.tvDelete.setTextColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_A5A9BC_night, null));
            }
        });

        // True also forces isSelected true; false leaves isSelected alone because some items may
        // still be selected.
        isAllSelected.observe(this, isAllS -> {
            if (isAllS) {
                binding.ivSelectAll.setSelected(true);
                binding.ivSelectAll.setImageResource(R.drawable.ic_selected_round);
                isSelected.setValue(true);
            } else {
                binding.ivSelectAll.setSelected(false);
                binding.ivSelectAll.setImageResource(R.drawable.ic_select_round);
            }
        });

        aiListConv();
    }

    @Override
    protected void initListener() {
        binding.clInputSearch.setOnClickListener(v -> {
            // Does nothing unless hosted by AIDialogueRecordActivity; otherwise it switches that
            // activity to its result fragment and posts the event for it.
            if (baseActivity instanceof AIDialogueRecordActivity) {
                AIDialogueRecordActivity aiDialogueRecordActivity = (AIDialogueRecordActivity) baseActivity;
                aiDialogueRecordActivity.setCurrentTag(aiDialogueRecordActivity.getTAG_Result());
                aiDialogueRecordActivity.switchFragment();
                EventBus.getDefault().post(new AIDialogueRecordResultFragmentShowKeyBean());
            }
        });

        // Sets every bound item to the opposite of the select-all icon's current state; for
        // example an unselected icon selects all, and checkData then updates the icon through the
        // isAllSelected observer.
        binding.clSelectAll.setOnClickListener(v -> {
            for (Map.Entry<Integer, RecordListTitleAdapter> entry : recordListTitleAdapterMap.entrySet()) {
                RecordListTitleAdapter adapter = entry.getValue();
                for (AiListConvBean.Datum datum : adapter.getData()) {
                    datum.setSelected(!binding.ivSelectAll.isSelected());
                }
                adapter.notifyDataSetChanged();
            }
            checkData();
        });

        binding.tvCancel.setOnClickListener(v -> {
            isDeleteStatus.setValue(false);
        });

        // Uses the same request key that tvDelete passes to PublicDialog.newInstance2; only the OK
        // action string deletes, and an empty or other action is ignored.
        getParentFragmentManager().setFragmentResultListener("AIDialogueRecordListFragment_PublicDialog_action", this, (requestKey, result) -> {
            String action = result.getString("action");
            if (!TextUtils.isEmpty(action)) {
                if ("AIDialogueRecordListFragment_PublicDialog_action_tvOK".equals(action)) {
                    // Joins the ids of selected bound items with commas, for example "a,b," which
                    // is trimmed to "a,b" below.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Map.Entry<Integer, RecordListTitleAdapter> entry : recordListTitleAdapterMap.entrySet()) {
                        RecordListTitleAdapter adapter = entry.getValue();
                        for (AiListConvBean.Datum datum : adapter.getData()) {
                            if (datum.isSelected()) {
                                stringBuilder.append(datum.getConvId()).append(",");
                            }
                        }
                    }
                    String convIds = stringBuilder.toString();
                    // With nothing selected, no event is posted and no request is made.
                    if (stringBuilder.length() > 0) {
                        // drop the trailing comma
                        convIds = convIds.substring(0, convIds.length() - 1);
                        AIDialogueRecordActivityDeleteBean aiDialogueRecordActivityDeleteBean = new AIDialogueRecordActivityDeleteBean();
                        aiDialogueRecordActivityDeleteBean.setDeleteConvIds(convIds);
                        // The activity hears about the ids before the request, whatever its
                        // outcome.
                        EventBus.getDefault().post(aiDialogueRecordActivityDeleteBean);
                        // Each confirmation adds an observer; on true it shows a toast and
                        // reloads, which clears the map and reruns checkData.
                        viewModel.aiDeleteConv(convIds).observe(this, isS -> {
                            if (isS) {
                                CommonMethodUtils.showToast(getResources().getString(R.string.successfullyDeleted), getContext());
                                aiListConv();
                            }
                        });
                    }
                }
            }
        });

        binding.tvDelete.setOnClickListener(v -> {
            // The request key here must match the listener registered above for the OK result to
            // arrive.
            PublicDialog publicDialog = PublicDialog.newInstance2(
                    getResources().getString(com.oblevia.common.R.string.areYouSureYouWantDeleteSelectedConversationRecord),
                    getResources().getString(com.oblevia.common.R.string.deletedRecordsCannotRecovered),
                    getResources().getString(R.string.cancel),
                    getResources().getString(R.string.xintongtongDelete),
                    "AIDialogueRecordListFragment_PublicDialog_action",
                    6);
            publicDialog.show(getParentFragmentManager());
        });
    }

    /**
     * Clears the adapter map before the request and again when the new data arrives. Groups are
     * re-bound from position 0, and old adapters must not be reused for different dates.
     */
    private void aiListConv() {
        recordListTitleAdapterMap.clear();
        // The returned LiveData supplies the flat list of conversations that is grouped below.
        viewModel.aiListConv().observe(this, aiListConvBeans -> {
            // Rows bound while the request was pending put the old groups' adapters back.
            recordListTitleAdapterMap.clear();
            if (aiListConvBeans != null && !aiListConvBeans.isEmpty()) {
                // group conversations by creation date, keeping the received order
                Map<String, List<AiListConvBean.Datum>> groupedResults = new LinkedHashMap<>();
                for (AiListConvBean.Datum datum : aiListConvBeans) {
                    // The group key comes from parsing createTime with resolutionTime2, converting
                    // it with resolutionTimeLong and formatting it with resolutionTime7; items
                    // with equal keys share a group.
                    String formattedTime = CommonMethodUtils.resolutionTime7(
                            CommonMethodUtils.resolutionTimeLong(CommonMethodUtils.resolutionTime2(datum.getCreateTime()))
                    );
                    // LinkedHashMap keeps first-seen order: records A(day1), B(day2), C(day1)
                    // become day1:[A,C] then day2:[B].
                    groupedResults.computeIfAbsent(formattedTime, k -> new ArrayList<>()).add(datum);
                }

                List<AiListConvBeanDate> aiListConvBeanDates = new ArrayList<>();
                for (Map.Entry<String, List<AiListConvBean.Datum>> entry : groupedResults.entrySet()) {
                    AiListConvBeanDate aiListConvBeanDate = new AiListConvBeanDate();
                    aiListConvBeanDate.setTitle(entry.getKey());
                    aiListConvBeanDate.setData(entry.getValue());
                    aiListConvBeanDates.add(aiListConvBeanDate);
                }
                recordListAdapter.setNewData(aiListConvBeanDates);
            } else {
                recordListAdapter.setNewData(new ArrayList<>());
            }
            // The empty-content page is shown exactly when there are no date groups.
            if (recordListAdapter.getData().isEmpty()) {
                binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
            } else {
                binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
            }

            // Deferred with post so it runs after this callback, giving the list a chance to bind
            // rows and refill the map; if the map is still empty, checkData ends delete mode.
            rvList.post(() -> {
                checkData();
            });
        });
    }

    /**
     * One row per date, each holding its own nested list of conversations.
     */
    class RecordListAdapter extends BaseViewBindingAdapter<AiListConvBeanDate, BaseViewBindHolder> {

        public RecordListAdapter(List<AiListConvBeanDate> data) {
            super(R.layout.item_record_list, data);
        }


        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
            ItemRecordListBinding binding = ItemRecordListBinding.inflate(getLayoutInflater(), parent, false);
            return new BaseViewBindHolder(binding);
        }

        @Override
        protected void convert(BaseViewBindHolder holder, AiListConvBeanDate item) {
            ItemRecordListBinding binding = (ItemRecordListBinding) holder.getViewBind();
            binding.tvDate.setText(item.getTitle());
            // Looks up by the holder's current absolute position, and the put below rewrites the
            // entry on every bind, so a recycled holder registers its group under its new
            // position.
            RecordListTitleAdapter recordListTitleAdapter = recordListTitleAdapterMap.get(holder.getAbsoluteAdapterPosition());
            if (recordListTitleAdapter == null) {
                // A new adapter wraps item.getData() directly, so selection flags live on the
                // shared Datum objects.
                recordListTitleAdapter = new RecordListTitleAdapter(item.getData());
            }
            recordListTitleAdapterMap.put(holder.getAbsoluteAdapterPosition(), recordListTitleAdapter);
            binding.rv.setAdapter(recordListTitleAdapter);
            // A fresh LinearLayoutManager is attached on every bind.
            binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    /**
     * One row per conversation inside a date group, with a checkbox shown in delete mode.
     */
    class RecordListTitleAdapter extends BaseViewBindingAdapter<AiListConvBean.Datum, BaseViewBindHolder> {

        public RecordListTitleAdapter(List<AiListConvBean.Datum> data) {
            super(R.layout.item_record_list_title, data);
        }


        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
            ItemRecordListTitleBinding binding = ItemRecordListTitleBinding.inflate(getLayoutInflater(), parent, false);
            return new BaseViewBindHolder(binding);
        }

        @Override
        protected void convert(BaseViewBindHolder holder, AiListConvBean.Datum item) {
            ItemRecordListTitleBinding binding = (ItemRecordListTitleBinding) holder.getViewBind();
            // Highlights the conversation whose id was passed to newInstance; an item with an
            // empty id is never highlighted.
            if (!TextUtils.isEmpty(item.getConvId()) && item.getConvId().equals(convId)) {
                binding.tvTitle.setTextColor(getResources().getColor(R.color.C_696AAD, null));
            } else {
                binding.tvTitle.setTextColor(getResources().getColor(R.color.C_4A4F5B_night, null));
            }
            binding.tvTitle.setText(item.getTitle());
            // The time column uses the same parsed createTime as the group key, formatted with
            // resolutionTime6.
            binding.tvTime.setText(CommonMethodUtils.resolutionTime6(CommonMethodUtils.resolutionTime2(item.getCreateTime())));
            if (isDeleteStatus.getValue()) {
                binding.flSelect.setVisibility(View.VISIBLE);
            } else {
                binding.flSelect.setVisibility(View.GONE);
            }

            // The selected state and the icon are set together, so the drawable always matches
            // isSelected().
            if (item.isSelected()) {
                binding.ivSelect.setSelected(true);
                binding.ivSelect.setImageResource(R.drawable.ic_selected_round);
            } else {
                binding.ivSelect.setSelected(false);
                binding.ivSelect.setImageResource(R.drawable.ic_select_round);
            }

            // In delete mode a tap toggles selection; otherwise it opens AIChatActivity for that
            // conversation with resetAIChatActivity set to true.
            binding.clTitleParent.setOnClickListener(v -> {
                if (isDeleteStatus.getValue()) {
                    item.setSelected(!item.isSelected());
                    // Reads the layout position at tap time instead of a value captured at bind
                    // time, so it still refers to the right row after other rows move.
                    notifyItemChanged(holder.getLayoutPosition());
                    checkData();
                } else {
                    Intent intent = new Intent(getContext(), AIChatActivity.class);
                    intent.putExtra("convId", item.getConvId());
                    intent.putExtra("resetAIChatActivity", true);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Walks every bound item: any selected item sets isSelected, and any unselected item clears
     * isAllSelected. For example, one group holding [selected, unselected] gives isSelected true
     * and isAllSelected false. An empty map gives false for both.
     */
    private void checkData() {
        boolean isAllSelected = !recordListTitleAdapterMap.isEmpty();
        boolean isSelected = false;
        for (Map.Entry<Integer, RecordListTitleAdapter> entry : recordListTitleAdapterMap.entrySet()) {
            RecordListTitleAdapter adapter = entry.getValue();
            for (AiListConvBean.Datum datum : adapter.getData()) {
                if (datum.isSelected()) {
                    isSelected = true;
                } else {
                    isAllSelected = false;
                }
            }
        }
        // With no bound groups there is nothing to delete, so delete mode ends, and its observer
        // resets the toolbars and both flags.
        if (recordListTitleAdapterMap.isEmpty()) {
            isDeleteStatus.setValue(false);
        }
        this.isSelected.setValue(isSelected);
        this.isAllSelected.setValue(isAllSelected);
    }


    /**
     * POSTING delivers on the poster's thread, and setValue must run on the main thread, so this
     * event has to be posted from it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusAIDialogueRecordListFragmentDeleteBean(AIDialogueRecordListFragmentDeleteBean aiDialogueRecordListFragmentDeleteBean) {
        // Enters delete mode only when at least one group is bound and the fragment is not already
        // in delete mode, so repeated events do not clear the current selection.
        if (!recordListTitleAdapterMap.isEmpty() && !isDeleteStatus.getValue()) {
            this.isDeleteStatus.setValue(true);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
