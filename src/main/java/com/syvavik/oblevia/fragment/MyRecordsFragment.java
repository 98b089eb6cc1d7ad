/*
 * Shows the user's consultation reservations as a paged list with pull-to-refresh and load-more.
 * initData fetches page 1, refresh resets currentPage to 1 and replaces the data, and load-more
 * appends the next page. Each row shows a cover image, the consult name, the appointment time and
 * a state label, and opens the processed-consult screen when tapped.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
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
import com.syvavik.oblevia.activity.ConsultProcessedActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentMyRecordsBinding;
import com.syvavik.oblevia.databinding.ItemMyRecordsBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MyRecordsFragmentViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConsultPageMyReservationBean;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class MyRecordsFragment extends BaseFragment<FragmentMyRecordsBinding, MyRecordsFragmentViewModel> {

    /**
     * Last page loaded; refresh moves it back to 1, and only a load-more that returns records
     * moves it forward.
     */
    private int currentPage = 1;
    private RecordsAdapter recordsAdapter;

    /**
     * Takes no arguments, and the fragment reads none.
     */
    public static MyRecordsFragment newInstance() {
        MyRecordsFragment fragment = new MyRecordsFragment();
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected FragmentMyRecordsBinding getBinding() {
        return FragmentMyRecordsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyRecordsFragmentViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MyRecordsFragmentViewModel.class);
    }

    @Override
    protected void initData() {
        binding.includeLayout.ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
        binding.includeLayout.tvPageShow.setText(getString(R.string.noRelatedContent));
        recordsAdapter = new RecordsAdapter(new ArrayList<>());
        binding.list.setAdapter(recordsAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The first row gets 18dp above it and other rows 10dp; with 10dp below each row,
        // neighbouring rows sit 10 + 10 = 20dp apart.
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 18);
                } else {
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
                outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
            }
        });
        // A null response becomes an empty list so the empty-page panel can still show.
        viewModel.consultPageMyReservation(currentPage, Constants.PAGE_SIZE_10).observe(getViewLifecycleOwner(), consultPageMyReservationBean -> {
            if (consultPageMyReservationBean == null) {
                recordsAdapter.setNewData(new ArrayList<>());
            } else {
                recordsAdapter.setNewData(consultPageMyReservationBean.getRecords());
            }
            isShowEmptyPage();
        });
    }

    @Override
    protected void initListener() {
        // Refresh resets to page 1 and replaces the data, ending the pull indicator whether or not
        // a response came back.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.consultPageMyReservation(currentPage, Constants.PAGE_SIZE_10).observe(getViewLifecycleOwner(), consultPageMyReservationBean -> {
                if (consultPageMyReservationBean == null) {
                    recordsAdapter.setNewData(new ArrayList<>());
                } else {
                    recordsAdapter.setNewData(consultPageMyReservationBean.getRecords());
                }
                isShowEmptyPage();
                refreshLayout.finishRefresh();
            });
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the page after currentPage. Only a non-empty response moves currentPage to
            // the page number it reports and appends its records; a null or empty one ends loading
            // with no-more-data.
            viewModel.consultPageMyReservation(currentPage + 1, Constants.PAGE_SIZE_10).observe(getViewLifecycleOwner(), consultPageMyReservationBean -> {
                if (consultPageMyReservationBean == null || consultPageMyReservationBean.getRecords() == null || consultPageMyReservationBean.getRecords().isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    currentPage = consultPageMyReservationBean.getCurrentPage();
                    recordsAdapter.addData(consultPageMyReservationBean.getRecords());
                    refreshLayout.finishLoadMore();
                }
            });
        });
    }

    /**
     * Does nothing while binding is null; otherwise starts the layout's refresh, which runs the
     * listener set in initListener.
     */
    public void autoRefresh() {
        if (binding != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Shows the empty-content panel whenever the adapter holds no records.
     */
    private void isShowEmptyPage() {
        if (recordsAdapter.getData().isEmpty()) {
            binding.includeLayout.rlPageShow.setVisibility(View.VISIBLE);
        } else {
            binding.includeLayout.rlPageShow.setVisibility(View.GONE);
        }
    }

    /**
     * Binds reservation records into item_my_records rows, inflated with the fragment's own
     * inflater.
     */
    class RecordsAdapter extends BaseViewBindingAdapter<ConsultPageMyReservationBean.Record, BaseViewBindHolder> {

        public RecordsAdapter(List<ConsultPageMyReservationBean.Record> data) {
            super(R.layout.item_my_records, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            BaseViewBindHolder baseViewBindHolder = new BaseViewBindHolder<>(ItemMyRecordsBinding.inflate(MyRecordsFragment.this.getLayoutInflater(), parent, false));
            return baseViewBindHolder;
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder baseViewHolder, ConsultPageMyReservationBean.Record item) {
            ItemMyRecordsBinding binding = (ItemMyRecordsBinding) baseViewHolder.getViewBind();
            // The cover image falls back to the shared placeholder both while loading and on
            // error.
            Glide.with(baseActivity).load(item.getConsultHomeurl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivHead);
            binding.tvName.setText(item.getConsultName());
            // Label first, then the month, day and weekday built from recordDay, then the start
            // time after a space.
            binding.tvTime.setText(getResources().getString(R.string.appointmentTime) + MethodUtils.getMonthDayWeek(item.getRecordDay(),baseActivity) + " " + item.getRecordStart());
            // Cleared first because holders are recycled, and any state not listed below leaves
            // the label blank.
            binding.tvStatus.setText("");
            switch (item.getRecordState()) {
                case 0:
                    binding.tvStatus.setText(getResources().getString(R.string.toBeProcessed));
                    break;
                case 1:
                    binding.tvStatus.setText(getResources().getString(R.string.haveAccepted));
                    break;
                case 2:
                    binding.tvStatus.setText(getResources().getString(R.string.remainEvaluated));
                    break;
                case 3:
                // States 3, 4 and 9 all show the cancelled label.
                case 4:
                case 9:
                    binding.tvStatus.setText(getResources().getString(R.string.cancelled));
                    break;
                case 5:
                    binding.tvStatus.setText(getResources().getString(R.string.declined));
                    break;
                case 6:
                    binding.tvStatus.setText(getResources().getString(R.string.auditTimeout));
                    break;
                case 7:
                    binding.tvStatus.setText(getResources().getString(R.string.xintongtong_completed));
                    break;
                case 8:
                    binding.tvStatus.setText(getResources().getString(R.string.defaultPraise));
                    break;
            }
            // Opens the processed-consult screen for this record, passing its id and an
            // isNewActivityFinish flag of true.
            binding.rlParentMyRecords.setOnClickListener(view -> {
                Intent intent = new Intent(baseActivity, ConsultProcessedActivity.class);
                intent.putExtra("recordId", item.getRecordId());
                intent.putExtra("isNewActivityFinish", true);
                startActivity(intent);
            });
        }
    }
}
