/*
 * Shows the user's consultation review records, fetched page by page from the view model and
 * grouped into month sections that each hold a nested list. The outer Adapter draws one row per
 * month group, and each row hosts an ItemAdapter over that group's records, cached in
 * itemAdapterMap by row position. initData loads page 1. initListener wires pull-to-refresh, which
 * resets to page 1 and clears the cache, and load-more, which fetches the next page and folds
 * months already on screen into their existing groups before appending the rest. The play service
 * connections made in initData are bound on each resume and unbound on each pause, so initData has
 * to run before the first resume.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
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
import com.syvavik.oblevia.databinding.ActivityConsultReviewBinding;
import com.syvavik.oblevia.databinding.ItemConsultReviewBinding;
import com.syvavik.oblevia.databinding.ItemConsultReviewLookBinding;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ConsultReviewActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConsultGetUserConsultReviewPageBean;
import com.oblevia.common.bean.ConsultGetUserConsultReviewPageListBean;
import com.oblevia.common.utils.DisplayUtil;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * currentPage and itemAdapterMap are shared between the refresh and load-more listeners and the
 * two adapters.
 */
public class ConsultReviewActivity extends BaseActivity<ActivityConsultReviewBinding, ConsultReviewActivityViewModel> {

    /**
     * Holds the month groups on screen; each page's groups arrive sorted newest month first.
     */
    private Adapter adapter;
    /**
     * Keyed by absolute adapter position, so rebinding a row reuses its nested adapter; refresh
     * clears it because positions then belong to new groups.
     */
    private HashMap<Integer, ItemAdapter> itemAdapterMap;
    /**
     * Refresh resets it to 1, and a successful load-more sets it from the response.
     */
    private int currentPage = 1;
    /**
     * Both connections are created in initData with the banner view, bound in onResume and unbound
     * in onPause.
     */
    private ServiceConnection serviceConnectionConsultPlay;
    private ServiceConnection serviceConnectionSignPlay;

    @Override
    protected ActivityConsultReviewBinding getBinding() {
        return ActivityConsultReviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected ConsultReviewActivityViewModel initViewModel() {
        // Built through the provider with this activity as owner, so the same view model instance
        // is returned while the activity's scope lives.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ConsultReviewActivityViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner starts hidden on every resume; both connections must already exist from
        // initData.
        binding.consultPlayBanner.setVisibility(View.GONE);
        // Only attach to the play services if they are already running
        bindService(new Intent(this, ConsultPlayService.class), serviceConnectionConsultPlay, 0);
        bindService(new Intent(this, SignPlayService.class), serviceConnectionSignPlay, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the two bindService calls in onResume, so each resume and pause pair registers
        // and releases the same connections.
        unbindService(serviceConnectionConsultPlay);
        unbindService(serviceConnectionSignPlay);
    }

    @Override
    protected void initData() {
        // Must run before the first onResume, which binds these connections.
        serviceConnectionConsultPlay = MethodUtils.bindConsultPlayService(binding.consultPlayBanner, this);
        serviceConnectionSignPlay = MethodUtils.bindSignPlayService(binding.consultPlayBanner, this);
        itemAdapterMap = new HashMap<>();
        adapter = new Adapter(new ArrayList<>());
        // The list, refresh layout and empty-state views all live inside the included layout and
        // are found by id.
        RecyclerView listView = binding.courseIncludeLayout.getRoot().findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // The guard adds the decoration only once; each extra one would stack another set of
        // offsets on every row.
        if (listView.getItemDecorationCount() == 0) {
            listView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each row gets 10dp above and below and 20dp at the sides, so two
                    // neighbouring rows end up 20dp apart.
                    outRect.top = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 10);
                    outRect.left = (int) DisplayUtil.dp2px(mContext, 20);
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 20);
                }
            });
        }
        ((ImageView) binding.courseIncludeLayout.getRoot().findViewById(R.id.ivPageImage)).setImageResource(R.drawable.iv_no_related_content_page);
        ((TextView) binding.courseIncludeLayout.getRoot().findViewById(R.id.tvPageShow)).setText(getResources().getString(R.string.noRelatedContent));
        // A null response or null records clears the list; otherwise the records are regrouped by
        // month before display.
        viewModel.consultGetUserConsultReviewPage(currentPage, Constants.PAGE_SIZE_10).observe(this, data -> {
            if (data == null || data.getRecords() == null) {
                adapter.setNewData(null);
            } else {
                adapter.setNewData(convert(data.getRecords()));
            }
            // The empty-state view is shown only when no month group is on screen.
            if (adapter.getData().isEmpty()) {
                binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
            } else {
                binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        SmartRefreshLayout refreshLayout = binding.courseIncludeLayout.getRoot().findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Page and cache are reset before the request, so later pages count again from 1.
            currentPage = 1;
            itemAdapterMap.clear();
            viewModel.consultGetUserConsultReviewPage(currentPage, Constants.PAGE_SIZE_10).observe(this, data -> {
                // Rows bound while the request was pending put the old groups' adapters back.
                itemAdapterMap.clear();
                if (data == null || data.getRecords() == null) {
                    adapter.setNewData(null);
                } else {
                    adapter.setNewData(convert(data.getRecords()));
                }
                if (adapter.getData().isEmpty()) {
                    binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
                } else {
                    binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
                }
                // The refresh indicator stops only once the observed data has arrived, whatever
                // its content.
                refreshLayout.finishRefresh();
            });
        });
        // Asks for the page after currentPage without advancing it, so a null or empty result ends
        // paging and leaves currentPage unchanged.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> viewModel.consultGetUserConsultReviewPage(currentPage + 1, Constants.PAGE_SIZE_10).observe(this, data -> {
            if (data == null || data.getRecords() == null || data.getRecords().isEmpty()) {
                refreshLayout1.finishLoadMoreWithNoMoreData();
            } else {
                // The page number comes from the response rather than a local increment, and the
                // next load-more asks for the page after it.
                currentPage = data.getCurrentPage();
                List<ConsultGetUserConsultReviewPageListBean> list = convert(data.getRecords());
                // Has to run before addData: it moves records whose month is already shown into
                // that section and drops those groups from list, so no month header appears twice.
                mergerData(list);
                adapter.addData(list);
                refreshLayout1.finishLoadMore();
            }
        }));
    }

    /**
     * Every record needs recordDay in yyyy-MM-dd form; a null or unparsable value throws from
     * LocalDate.parse and aborts the whole conversion.
     */
    private List<ConsultGetUserConsultReviewPageListBean> convert(List<ConsultGetUserConsultReviewPageBean.Record> records) {
        DateTimeFormatter parser = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年MM月");
        // The key is the four-digit year, 年, the two-digit month and 月; groupingBy gives no
        // defined map order, hence the sort below.
        Map<String, List<ConsultGetUserConsultReviewPageBean.Record>> groupedByMonth = records.stream().collect(Collectors.groupingBy(i -> LocalDate.parse(i.getRecordDay(), parser).format(formatter)));
        // The keys are compared as strings; because year and month are zero-padded and fixed
        // width, lexical order equals calendar order, which puts the newest month first.
        return groupedByMonth.entrySet()
                .stream().map(i -> {
                    ConsultGetUserConsultReviewPageListBean bean = new ConsultGetUserConsultReviewPageListBean();
                    bean.setTime(i.getKey());
                    bean.setList(i.getValue());
                    return bean;
                }).sorted((i1, i2) -> i2.getTime().compareTo(i1.getTime())).collect(Collectors.toList()); // 按照key从大到小排序
    }

    /**
     * Compares each incoming group with the displayed groups by month key. On a match, the
     * incoming records are appended to the existing group and the incoming group is removed from
     * list.
     */
    private void mergerData(List<ConsultGetUserConsultReviewPageListBean> list) {
        List<ConsultGetUserConsultReviewPageListBean> datas = adapter.getData();
        for (Iterator<ConsultGetUserConsultReviewPageListBean> iterator = list.iterator(); iterator.hasNext(); ) {
            ConsultGetUserConsultReviewPageListBean bean = iterator.next();
            String time = bean.getTime();
            // A linear search over the displayed groups for each incoming group; only the first
            // group with the same key is used.
            Optional<ConsultGetUserConsultReviewPageListBean> existing = datas.stream().filter(i -> time.equals(i.getTime())).findFirst();
            if (existing.isPresent()) {
                existing.get().getList().addAll(bean.getList());
                // Every cached nested adapter is notified, not just the matched one, because the
                // cache is keyed by position rather than by month.
                for (Map.Entry<Integer, ItemAdapter> entry : itemAdapterMap.entrySet()) {
                    entry.getValue().notifyDataSetChanged();
                }
                // Removing through the iterator changes the caller's list while it is being
                // traversed, so the later addData receives only months not yet shown.
                iterator.remove();
            }
        }
    }

    /**
     * One row per month group, showing the month label above a nested RecyclerView of that month's
     * records.
     */
    class Adapter extends BaseViewBindingAdapter<ConsultGetUserConsultReviewPageListBean, BaseViewBindHolder> {

        public Adapter(List<ConsultGetUserConsultReviewPageListBean> data) {
            super(R.layout.item_consult_review, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int baseItemType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemConsultReviewBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder baseViewBindHolder, ConsultGetUserConsultReviewPageListBean item) {
            ItemConsultReviewBinding binding = (ItemConsultReviewBinding) baseViewBindHolder.getViewBind();
            binding.tvTime.setText(item.getTime());
            // Looks up the cached nested adapter for this position; on a miss, one is created over
            // the group's record list and stored under the same position.
            ItemAdapter itemAdapter = itemAdapterMap.get(baseViewBindHolder.getAbsoluteAdapterPosition());
            if (itemAdapter == null) {
                itemAdapter = new ItemAdapter(item.getList());
                itemAdapterMap.put(baseViewBindHolder.getAbsoluteAdapterPosition(), itemAdapter);
            }
            binding.rvReview.setAdapter(itemAdapter);
            // A new layout manager is set on every bind, whether the adapter came from the cache
            // or was just created.
            binding.rvReview.setLayoutManager(new LinearLayoutManager(mContext));
            // Recycled row views keep their decorations, so without this guard each rebind would
            // stack another 5dp offset.
            if (binding.rvReview.getItemDecorationCount() == 0) {
                binding.rvReview.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Each record row gets 5dp above and below.
                        outRect.top = (int) DisplayUtil.dp2px(mContext, 5);
                        outRect.bottom = (int) DisplayUtil.dp2px(mContext, 5);
                    }
                });
            }
        }
    }

    /**
     * One row per record: avatar, consultant name and record day, plus two action buttons.
     */
    class ItemAdapter extends BaseViewBindingAdapter<ConsultGetUserConsultReviewPageBean.Record, BaseViewBindHolder> {

        public ItemAdapter(List<ConsultGetUserConsultReviewPageBean.Record> data) {
            super(R.layout.item_consult_review_look, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int baseItemType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemConsultReviewLookBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder baseViewBindHolder, ConsultGetUserConsultReviewPageBean.Record item) {
            ItemConsultReviewLookBinding binding = (ItemConsultReviewLookBinding) baseViewBindHolder.getViewBind();
            // Loads the consultant's home image URL into the avatar; the same placeholder is shown
            // while loading and when loading fails.
            Glide.with(mContext)
                    .load(item.getConsultHomeurl())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(binding.ivHead);
            binding.tvConsultName.setText(item.getConsultantName());
            binding.tvConsultTime.setText(item.getRecordDay());
            // Opens the notes screen with consultantName, recordDay and recordId as extras under
            // those keys.
            binding.tvCheckNotes.setOnClickListener(v -> {
                Intent intent = new Intent(ConsultReviewActivity.this, ConsultNoteActivity.class);
                intent.putExtra("consultantName", item.getConsultantName());
                intent.putExtra("recordDay", item.getRecordDay());
                intent.putExtra("recordId", item.getRecordId());
                startActivity(intent);
            });
            // Starts the playback screen through MethodUtils with the same record fields plus the
            // home image URL.
            binding.tvReviewingStudies.setOnClickListener(v -> MethodUtils.startConsultPlayActivity(ConsultReviewActivity.this, item.getConsultantName(), item.getRecordId(), item.getConsultHomeurl(), item.getRecordDay()));
        }
    }
}
