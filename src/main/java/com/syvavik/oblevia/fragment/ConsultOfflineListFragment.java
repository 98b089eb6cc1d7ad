/*
 * Shows a paged list of offline consult stores. initData sets up the empty-page view and adapter,
 * disables pull-to-refresh and loads page 1; initListener wires load-more to fetch the next page.
 * `currentPage` is shared between the first load and load-more. Each row shows the cover, name,
 * introduction and location, and tapping a row opens the store details by id.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.ConsultStoreDetailsActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentConsultOfflineListBinding;
import com.syvavik.oblevia.databinding.ItemConsultList5Binding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.viewmodel.ConsultOfflineListFragmentViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.StorePageStoreBean;

import java.util.ArrayList;
import java.util.List;

public class ConsultOfflineListFragment extends BaseFragment<FragmentConsultOfflineListBinding, ConsultOfflineListFragmentViewModel> {

    /**
     * Last loaded page. loadData resets it to 1, and a successful load-more replaces it with the
     * page number the response reports.
     */
    private int currentPage = 1;
    private ListAdapter2 listAdapter;

    public static ConsultOfflineListFragment newInstance() {
        ConsultOfflineListFragment fragment = new ConsultOfflineListFragment();
        return fragment;
    }

    @Override
    protected FragmentConsultOfflineListBinding getBinding() {
        return FragmentConsultOfflineListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ConsultOfflineListFragmentViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(ConsultOfflineListFragmentViewModel.class);
    }

    @Override
    protected void initData() {
        binding.includeLayout.ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
        binding.includeLayout.tvPageShow.setText(getString(R.string.noRelatedContent));

        // Only load-more is enabled; the first page is fetched once in initData.
        binding.refreshLayout.setEnableRefresh(false);
        listAdapter = new ListAdapter2(new ArrayList<>());
        binding.list.setAdapter(listAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Must run after the adapter is attached, because its observer writes into listAdapter.
        loadData();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // There are three outcomes. Records present: they are appended and the reported page
            // is adopted. A null response: finishLoadMore(false) ends the load as failed, leaving
            // load-more usable for another try. An empty or missing list: no more data is marked.
            viewModel.storePageStore(currentPage + 1, Constants.PAGE_SIZE_10).observe(getViewLifecycleOwner(), storePageStoreBean -> {
                if (storePageStoreBean != null && storePageStoreBean.getRecords() != null && !storePageStoreBean.getRecords().isEmpty()) {
                    currentPage = storePageStoreBean.getCurrentPage();
                    listAdapter.addData(storePageStoreBean.getRecords());
                    refreshLayout.finishLoadMore();
                } else if (storePageStoreBean == null) {
                    refreshLayout.finishLoadMore(false);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            });
        });
    }

    /**
     * Replaces the list with page 1, showing a null response as empty, then updates the empty
     * page.
     */
    private void loadData() {
        currentPage = 1;
        viewModel.storePageStore(currentPage, Constants.PAGE_SIZE_10).observe(getViewLifecycleOwner(), storePageStoreBean -> {
            if (storePageStoreBean == null) {
                listAdapter.setNewData(null);
            } else {
                listAdapter.setNewData(storePageStoreBean.getRecords());
            }

            isShowEmptyPage();
        });
    }

    /**
     * Shows the empty-page view when the adapter holds no rows, otherwise hides it.
     */
    private void isShowEmptyPage() {
        if (listAdapter.getData().isEmpty()) {
            binding.includeLayout.rlPageShow.setVisibility(View.VISIBLE);
        } else {
            binding.includeLayout.rlPageShow.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    class ListAdapter2 extends BaseViewBindingAdapter<StorePageStoreBean.Record, BaseViewBindHolder> {

        public ListAdapter2(@Nullable List<StorePageStoreBean.Record> data) {
            super(R.layout.item_consult_list5, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return new BaseViewBindHolder<>(ItemConsultList5Binding.inflate(getLayoutInflater(), viewGroup, false));
        }

        @Override
        protected void convert(BaseViewBindHolder helper, StorePageStoreBean.Record item) {
            ItemConsultList5Binding binding = (ItemConsultList5Binding) helper.getViewBind();
            Glide.with(baseActivity)
                    .load(item.getCoverImage())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(binding.ivStoreHead);
            binding.tvStoreName.setText(item.getName());
            binding.tvStoreShow.setText(TextUtils.isEmpty(item.getIntroduction()) ? "" : item.getIntroduction());

            // provinceString holds the city and cityString the district. They are joined with no
            // separator, so city "A" and district "B" show "AB".
            String provinceString = TextUtils.isEmpty(item.getCity()) ? "" : item.getCity();
            String cityString = TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict();
            binding.tvStoreAddress.setText(provinceString + cityString);

            // When both parts are empty, the address icon and text are hidden entirely rather than
            // showing a blank line.
            if (TextUtils.isEmpty(provinceString) && TextUtils.isEmpty(cityString)) {
                binding.ivStoreAddress.setVisibility(View.GONE);
                binding.tvStoreAddress.setVisibility(View.GONE);
            } else {
                binding.ivStoreAddress.setVisibility(View.VISIBLE);
                binding.tvStoreAddress.setVisibility(View.VISIBLE);
            }

            // Tapping opens ConsultStoreDetailsActivity with this record's id as "storeId".
            binding.clParentConsultStore.setOnClickListener(view -> {
                Intent intent = new Intent(baseActivity, ConsultStoreDetailsActivity.class);
                intent.putExtra("storeId", item.getId());
                startActivity(intent);
            });
        }
    }
}
