/*
 * Shows the user's counselors as a paged list, ten records per request, fetched through the view
 * model. initData builds the adapter, row spacing and empty-page placeholder, then loads page 1.
 * initListener wires two paths over the shared currentPage: pull-to-refresh resets to page 1 and
 * replaces the rows, while load-more asks for the next page and appends. Each row opens counselor
 * details, and its button opens either a new consultation or an appointment flow.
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
import com.syvavik.oblevia.activity.AppointmentConsultationActivity;
import com.syvavik.oblevia.activity.ConsultDetailsActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentMyCounselorBinding;
import com.syvavik.oblevia.databinding.ItemMyConsultBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MyCounselorFragmentViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConsultPageMyCounselorBean;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

//我的顾问
public class MyCounselorFragment extends BaseFragment<FragmentMyCounselorBinding, MyCounselorFragmentViewModel> {

    /**
     * Created in initData; the listeners and isShowEmptyPage read it, so they rely on initData
     * having run first.
     */
    private ConsultAdapter consultAdapter;
    /**
     * One-based page counter. It is reset to 1 on refresh and only moves forward after a load-more
     * that returned records.
     */
    private int currentPage = 1;
    /**
     * Holds the record whose appointment button was last tapped with nonzero class hours. It stays
     * null until such a tap and is never cleared here.
     */
    private ConsultPageMyCounselorBean.Record selectConsultItem;

    public static MyCounselorFragment newInstance() {
        return new MyCounselorFragment();
    }

    @Override
    protected FragmentMyCounselorBinding getBinding() {
        return FragmentMyCounselorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyCounselorFragmentViewModel initViewModel() {
        // Builds the view model with the application-backed factory, scoped to this fragment.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MyCounselorFragmentViewModel.class);
    }

    @Override
    protected void initData() {
        binding.includeLayout.ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
        binding.includeLayout.tvPageShow.setText(getString(R.string.noRelatedContent));

        // Starts the adapter with an empty list so it exists before the first response arrives and
        // isShowEmptyPage always has data to check.
        consultAdapter = new ConsultAdapter(new ArrayList<>());
        binding.list.setAdapter(consultAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(baseActivity));

        // Vertical spacing: the first row gets 18 dp on top, every other row 10 dp, and each row
        // 10 dp below. Two neighbouring rows are therefore 10 + 10 = 20 dp apart.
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


        // Initial load of page 1. A null response clears the list, which then shows the empty
        // placeholder.
        viewModel.consultPageMyCounselor(currentPage, Constants.PAGE_SIZE_10).observe(getViewLifecycleOwner(), data -> {
            if (data == null) {
                consultAdapter.setNewData(new ArrayList<>());
            } else {
                consultAdapter.setNewData(data.getRecords());
            }
            isShowEmptyPage();
        });


    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            // Re-requests page 1 and replaces all rows. finishRefresh is called only after the new
            // data and the empty-page state are applied.
            viewModel.consultPageMyCounselor(currentPage, Constants.PAGE_SIZE_10).observe(getViewLifecycleOwner(), data -> {
                if (data == null) {
                    consultAdapter.setNewData(new ArrayList<>());
                } else {
                    consultAdapter.setNewData(data.getRecords());
                }
                isShowEmptyPage();
                refreshLayout.finishRefresh();
            });
        });
        // currentPage is not raised before the request, so a failed or empty load leaves it
        // unchanged. A null body, null records or an empty list end paging with the no-more-data
        // state. Otherwise the page comes from the response: at page 1 this asks for 2, and if the
        // server reports 2, the next load asks for 3.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.consultPageMyCounselor(currentPage + 1, Constants.PAGE_SIZE_10).observe(getViewLifecycleOwner(), data -> {
            if (data == null || data.getRecords() == null || data.getRecords().isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                currentPage = data.getCurrentPage();
                consultAdapter.addData(data.getRecords());
                refreshLayout.finishLoadMore();
            }
        }));
    }

    /**
     * Lets a caller reload the list through the refresh layout. It is skipped while binding is
     * null, when no view exists.
     */
    public void autoRefresh() {
        if (binding != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Returns null until an appointment tap has stored a record.
     */
    public ConsultPageMyCounselorBean.Record getSelectConsultItem() {
        return selectConsultItem;
    }

    /**
     * Shows the placeholder only when the adapter holds no rows. It runs after the initial load
     * and after refreshes, not after appends.
     */
    private void isShowEmptyPage() {
        if (consultAdapter.getData().isEmpty()) {
            binding.includeLayout.rlPageShow.setVisibility(View.VISIBLE);
        } else {
            binding.includeLayout.rlPageShow.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Inner class, so it can use the fragment's baseActivity, inflater and startActivity, and can
     * write selectConsultItem.
     */
    class ConsultAdapter extends BaseViewBindingAdapter<ConsultPageMyCounselorBean.Record, BaseViewBindHolder> {

        public ConsultAdapter(List<ConsultPageMyCounselorBean.Record> data) {
            super(R.layout.item_my_consult, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
            // Uses attachToParent false so that the RecyclerView, not the inflater, attaches the
            // row view.
            return new BaseViewBindHolder<>(ItemMyConsultBinding.inflate(getLayoutInflater(), viewGroup, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder holder, @NonNull ConsultPageMyCounselorBean.Record item) {
            ItemMyConsultBinding bind = (ItemMyConsultBinding) holder.getViewBind();
            // The same placeholder is shown while the avatar loads and if the load fails.
            Glide.with(baseActivity).load(item.getConsultHomeurl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(bind.ivHead);
            bind.tvName.setText(item.getConsultName());
            // Concatenating with "" turns the int into text. setText(int) would instead treat the
            // number as a string resource id.
            bind.tvConsultCount.setText("" + item.getUserClassHour());
            // With zero class hours the button reads "consult again" and is hidden when
            // consultState is 3. With any other count it reads "make appointment" and is always
            // shown.
            if (item.getUserClassHour() == 0) {
                bind.tvMakeAppointment.setText(getResources().getString(R.string.consultAgain));
                bind.tvMakeAppointment.setVisibility(item.getConsultState() == 3 ? View.GONE : View.VISIBLE);
            } else {
                bind.tvMakeAppointment.setText(getResources().getString(R.string.makeAppointment));
                bind.tvMakeAppointment.setVisibility(View.VISIBLE);
            }

            // Branches on the same class-hour check as the label. Zero opens
            // AppointmentConsultationActivity for this counselor. Otherwise the record is stored
            // for getSelectConsultItem before the appointment-time screen opens.
            bind.tvMakeAppointment.setOnClickListener(v -> {
                if (item.getUserClassHour() == 0) {
                    Intent intent = new Intent(baseActivity, AppointmentConsultationActivity.class);
                    intent.putExtra("consultId", item.getConsultId());
                    intent.putExtra("isNewActivityFinish", true);
                    startActivity(intent);
                } else {
                    selectConsultItem = item;
                    MethodUtils.startConsultAppointmentTimeActivity(item.getConsultId(), baseActivity, "", "", true, false);
                }
            });

            // Tapping anywhere on the row opens ConsultDetailsActivity with the same consultId and
            // isNewActivityFinish extras.
            bind.rlParentMyConsult.setOnClickListener(v -> {
                Intent intent = new Intent(baseActivity, ConsultDetailsActivity.class);
                intent.putExtra("consultId", item.getConsultId());
                intent.putExtra("isNewActivityFinish", true);
                startActivity(intent);
            });

        }
    }

}
