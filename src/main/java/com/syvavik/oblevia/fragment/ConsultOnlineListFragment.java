/*
 * Shows a paged list of counselors with a no-content placeholder, loading page 1 at setup and
 * appending later pages on pull-up. loadData replaces the adapter contents and then toggles the
 * placeholder from whether the adapter holds anything. The load-more listener asks for the page
 * after currentPage and appends its records, moving currentPage to the page number the reply
 * reports. ListAdapter binds each record's avatar, name, type icon, up to three tags, blurb,
 * consultation modes and store address, and a tap opens the detail screen with that record's id.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.ConsultDetailsActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentConsultOnlineListBinding;
import com.syvavik.oblevia.databinding.ItemConsultList4Binding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ConsultOnlineListFragmentViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConsultPageCounselorBean;

import java.util.ArrayList;
import java.util.List;

public class ConsultOnlineListFragment extends BaseFragment<FragmentConsultOnlineListBinding, ConsultOnlineListFragmentViewModel> {
    /**
     * Takes no arguments, so every instance starts on page 1 with an empty list.
     */
    public static ConsultOnlineListFragment newInstance() {
        return new ConsultOnlineListFragment();
    }

    private ListAdapter listAdapter;
    /**
     * Page number of the last page added to the list; starts at 1 because loadData fetches page 1
     * first.
     */
    private int currentPage = 1;

    @Override
    protected FragmentConsultOnlineListBinding getBinding() {
        return FragmentConsultOnlineListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ConsultOnlineListFragmentViewModel initViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // host activity.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(ConsultOnlineListFragmentViewModel.class);
    }

    @Override
    protected void initData() {
        binding.includeLayout.ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
        binding.includeLayout.tvPageShow.setText(getString(R.string.noRelatedContent));
        // Pull-down refresh is turned off, so the first page is only loaded once here and the list
        // only grows through load-more.
        binding.refreshLayout.setEnableRefresh(false);

        // Starts empty; the list is filled only when the first-page reply arrives in loadData.
        listAdapter = new ListAdapter(new ArrayList<>());
        binding.list.setAdapter(listAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(baseActivity));
        loadData();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one shown. A null reply fails this load-more so it
            // can be retried; one with no records ends paging. currentPage stays unchanged.
            viewModel.consultPageCounselor(currentPage + 1, Constants.PAGE_SIZE_10).observe(getViewLifecycleOwner(), consultPageCounselorBean -> {
                if (consultPageCounselorBean == null) {
                    refreshLayout.finishLoadMore(false);
                } else if (consultPageCounselorBean.getRecords() == null || consultPageCounselorBean.getRecords().isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Taken from the reply rather than incremented, so the next load-more asks for
                    // the page after the one the server says it sent.
                    currentPage = consultPageCounselorBean.getCurrentPage();
                    listAdapter.addData(consultPageCounselorBean.getRecords());
                    refreshLayout.finishLoadMore();
                }
            });
        });
    }

    private void loadData() {
        // Fetches the first page and replaces whatever the adapter held, then updates the empty
        // placeholder to match.
        viewModel.consultPageCounselor(currentPage, Constants.PAGE_SIZE_10).observe(getViewLifecycleOwner(), consultPageCounselorBean -> {
            if (consultPageCounselorBean == null) {
                listAdapter.setNewData(null);
            } else {
                listAdapter.setNewData(consultPageCounselorBean.getRecords());
            }
            isShowEmptyPage();
        });
    }

    /**
     * Shows the placeholder layout when the adapter has no records and hides it otherwise; it is
     * only called after the first-page load.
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
        // No event handlers are declared here, so nothing needs event delivery.
        return false;
    }

    /**
     * Binds one ConsultPageCounselorBean.Record per row using the item_consult_list4 layout
     * through its view binding.
     */
    class ListAdapter extends BaseViewBindingAdapter<ConsultPageCounselorBean.Record, BaseViewBindHolder> {
        public ListAdapter(List<ConsultPageCounselorBean.Record> data) {
            super(R.layout.item_consult_list4, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemConsultList4Binding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, ConsultPageCounselorBean.Record item) {
            ItemConsultList4Binding itemBinding = (ItemConsultList4Binding) holder.getViewBind();

            // The picture library's placeholder is shown both while the avatar loads and when the
            // load fails.
            Glide.with(baseActivity)
                    .load(item.getConsultHomeurl())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(itemBinding.ivHead);
            itemBinding.tvName.setText(item.getConsultName());
            itemBinding.ivType.setImageResource(MethodUtils.getConsultZxtypeID(baseActivity, item.getConsultZxtype()));
            // All tags start INVISIBLE rather than GONE so they still take part in layout; the
            // posted checks below can then measure whether each one fits inside the row before
            // showing it or removing it. This also clears visibility left over from a recycled
            // row.
            itemBinding.tvTag1.setVisibility(View.INVISIBLE);
            itemBinding.tvTag2.setVisibility(View.INVISIBLE);
            itemBinding.tvTag3.setVisibility(View.INVISIBLE);
            String labelString = MethodUtils.tagParsing(item.getConsultLabel());
            // Splitting on commas always yields at least one element, so label[0] exists; for an
            // empty string it is "" and the else branch hides all three tags. For "a,b" the array
            // has two entries, so tag1 and tag2 are set and tag3 is hidden.
            String[] label = labelString.split(",");
            if (!TextUtils.isEmpty(label[0])) {
                itemBinding.tvTag1.setText(label[0]);
                // Posted so the check runs after the row has been laid out with the new text; a
                // tag that would be clipped by the row is removed instead of shown cut off.
                itemBinding.tvTag1.post(() -> {
                    //View是否完整显示在父布局中
                    boolean isInside = MethodUtils.isViewFullyVisible(itemBinding.clParentConsultList, itemBinding.tvTag1);
                    if (isInside) {
                        itemBinding.tvTag1.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.tvTag1.setVisibility(View.GONE);
                    }
                });
                if (label.length > 1) {
                    itemBinding.tvTag2.setText(label[1]);
                    itemBinding.tvTag2.post(() -> {
                        //View是否完整显示在父布局中
                        boolean isInside = MethodUtils.isViewFullyVisible(itemBinding.clParentConsultList, itemBinding.tvTag2);
                        if (isInside) {
                            itemBinding.tvTag2.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.tvTag2.setVisibility(View.GONE);
                        }
                    });
                } else {
                    itemBinding.tvTag2.setVisibility(View.GONE);
                }
                if (label.length > 2) {
                    itemBinding.tvTag3.setText(label[2]);
                    itemBinding.tvTag3.post(() -> {
                        //View是否完整显示在父布局中
                        boolean isInside = MethodUtils.isViewFullyVisible(itemBinding.clParentConsultList, itemBinding.tvTag3);
                        if (isInside) {
                            itemBinding.tvTag3.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.tvTag3.setVisibility(View.GONE);
                        }
                    });
                } else {
                    itemBinding.tvTag3.setVisibility(View.GONE);
                }
            } else {
                itemBinding.tvTag1.setVisibility(View.GONE);
                itemBinding.tvTag2.setVisibility(View.GONE);
                itemBinding.tvTag3.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(item.getConsultBlurb())) {
                itemBinding.tvShow.setText("");
            } else {
                // Newlines are turned into slashes so the blurb reads as one line, e.g. "line
                // one\nline two" becomes "line one/line two".
                itemBinding.tvShow.setText(item.getConsultBlurb().replaceAll("\n", "/"));
            }
            //咨询方式 1：线上, 2：到店, 3：线上和到店两者
            switch (item.getConsultWay()) {
                case 1:
                    itemBinding.llOnlineConsultation.setVisibility(View.VISIBLE);
                    itemBinding.llOfflineConsultation.setVisibility(View.GONE);
                    break;
                case 2:
                    itemBinding.llOnlineConsultation.setVisibility(View.GONE);
                    itemBinding.llOfflineConsultation.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    itemBinding.llOnlineConsultation.setVisibility(View.VISIBLE);
                    itemBinding.llOfflineConsultation.setVisibility(View.VISIBLE);
                    break;
                // Any mode other than 1, 2 or 3 hides both the online and in-store indicators.
                default:
                    itemBinding.llOnlineConsultation.setVisibility(View.GONE);
                    itemBinding.llOfflineConsultation.setVisibility(View.GONE);
                    break;
            }
            itemBinding.tvAddress.setText(item.getBelongStoreAddress());
            // The address icon and text are shown or hidden together, based on whether the address
            // is empty.
            if (TextUtils.isEmpty(item.getBelongStoreAddress())) {
                itemBinding.ivAddress.setVisibility(View.GONE);
                itemBinding.tvAddress.setVisibility(View.GONE);
            } else {
                itemBinding.ivAddress.setVisibility(View.VISIBLE);
                itemBinding.tvAddress.setVisibility(View.VISIBLE);
            }

            itemBinding.clParentConsultList.setOnClickListener(v -> {
                Intent intent = new Intent(baseActivity, ConsultDetailsActivity.class);
                // The record's consultId is passed under the "consultId" key to the details
                // screen.
                intent.putExtra("consultId", item.getConsultId());
                startActivity(intent);
            });
        }
    }
}
