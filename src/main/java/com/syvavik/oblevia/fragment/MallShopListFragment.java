/*
 * Shows a two-column grid of shop goods with pull-to-refresh, paging and three sort tabs. The ids
 * passed to newInstance pick the query: a positive titleId goes to shopPageWaterfallGoods,
 * otherwise sortId goes to shopPageGoods. Tapping a tab sets sortType and ascOrdesc and triggers a
 * refresh, which resets currentPage to 1 and calls loadData to replace the whole list. Load more
 * asks for currentPage + 1 with the same sort fields and appends the result. The inner Adapter
 * binds each record to a card and opens MallShopDetailsActivity when the card is tapped.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.MallShopDetailsActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentMallShopListBinding;
import com.syvavik.oblevia.databinding.ItemCategoryListBinding;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.viewmodel.MallShopListFragmentViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ShopPageGoodsBean;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MallShopListFragment extends BaseFragment<FragmentMallShopListBinding, MallShopListFragmentViewModel> {

    /**
     * Sort parameters sent with every page request; the default tab sets both to null so no sort
     * is passed. sortType is 1 after the sales tab and 2 after the price tab, and ascOrdesc is 1
     * or 2 depending on which arrow of that tab ends up selected.
     */
    private Integer sortType, ascOrdesc;
    private Adapter adapter;

    /**
     * Category id used by shopPageGoods when titleId is 0 or less; it stays null if the fragment
     * has no arguments.
     */
    private Integer sortId;
    /**
     * A value above 0 switches both the first load and load more to the waterfall query keyed by
     * this id.
     */
    private int titleId;
    /**
     * Last page loaded; refresh resets it to 1 and load more moves it to the page number the
     * server returns.
     */
    private int currentPage = 1;

    @Override
    protected FragmentMallShopListBinding getBinding() {
        return FragmentMallShopListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MallShopListFragmentViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MallShopListFragmentViewModel.class);
    }

    /**
     * Both ids are stored as serializable Integers and read back with getInt in onCreate. Without
     * arguments, titleId stays 0 and the sortId query is used.
     */
    public static MallShopListFragment newInstance(int id, int titleId) {
        MallShopListFragment fragment = new MallShopListFragment();
        Bundle args = new Bundle();
        args.putSerializable("sortId", id);
        args.putSerializable("titleId", titleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sortId = getArguments().getInt("sortId");
            titleId = getArguments().getInt("titleId");
        }
    }

    @Override
    protected void initData() {
        // Sets up the shared empty-state layout with the no-related-content image and text;
        // loadData decides when it is visible.
        RelativeLayout ll = binding.includeLayout.getRoot();
        ImageView ivPageImage = binding.includeLayout.getRoot().findViewById(R.id.ivPageImage);
        TextView tvPageShow = binding.includeLayout.getRoot().findViewById(R.id.tvPageShow);
        ll.setBackgroundColor(getResources().getColor(R.color.white_night, null));
        ivPageImage.setImageResource(R.drawable.iv_no_related_content_page2);
        tvPageShow.setText(getResources().getString(R.string.noRelatedContent));
        adapter = new Adapter(new ArrayList<>());
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new GridLayoutManager(baseActivity, 2));

        // initData can run again on the same RecyclerView, and every added decoration adds its
        // offsets on top of the others, so only the first one is added.
        if (binding.list.getItemDecorationCount() == 0) {
            //如果itempecoration没有添加
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Each card gets 5 dp on every side, so neighbouring cards in a row or column
                    // end up 10 dp apart while the grid edges keep 5 dp.
                    super.getItemOffsets(outRect, view, parent, state);
                    //这里总共是2列

                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 5);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 5);
                    outRect.left = (int) DisplayUtil.dp2px(baseActivity, 5);
                    outRect.right = (int) DisplayUtil.dp2px(baseActivity, 5);

                }
            });
        }

        // The first load uses page 1 with null sort fields, which gives the default order.
        loadData();
    }

    @Override
    protected void initListener() {
        //刷新
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            // Refresh always starts again from page 1. The tabs are disabled here and re-enabled
            // by loadData 800 ms after its response arrives.
            currentPage = 1;
            binding.rlDefault.setEnabled(false);
            binding.rlSales.setEnabled(false);
            binding.rlPrice.setEnabled(false);
            loadData();
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener((refreshLayout -> {
            // Uses the same query choice as loadData, but asks for the next page and appends it
            // instead of replacing the list.
            if (titleId > 0) {
                viewModel.shopPageWaterfallGoods(currentPage + 1, Constants.PAGE_SIZE_10, titleId, sortType, ascOrdesc).observe(this, (data) -> {
                    if (data != null) {
                        List<ShopPageGoodsBean.Record> records = data.getRecords();
                        if (records != null && !records.isEmpty()) {
                            // Takes the page number from the response rather than counting
                            // locally. For example, currentPage 1 requests page 2, and on a
                            // non-empty answer currentPage becomes whatever data.getCurrentPage()
                            // reports.
                            currentPage = data.getCurrentPage();
                            adapter.addData(data.getRecords());
                            binding.refreshLayout.finishLoadMore();
                            return;
                        }
                    }
                    // A null response, null records or an empty page all end paging with the
                    // no-more-data state.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                });
            } else {
                viewModel.shopPageGoods(currentPage + 1, Constants.PAGE_SIZE_10, sortId, sortType, ascOrdesc).observe(this, (data) -> {
                    if (data != null) {
                        List<ShopPageGoodsBean.Record> records = data.getRecords();
                        if (records != null && !records.isEmpty()) {
                            currentPage = data.getCurrentPage();
                            adapter.addData(data.getRecords());
                            binding.refreshLayout.finishLoadMore();
                            return;
                        }
                    }
                    // Follows the same end-of-data rule as the waterfall branch.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                });
            }
        }));

        //默认 销量 价格的点击效果
        binding.rlDefault.setOnClickListener((v) -> {
            // Marks the default tab as active and resets the other two tabs and all four arrows to
            // their unselected drawables.
            binding.tvDefault.setSelected(true);
            binding.tvDefault.setTypeface(null, Typeface.BOLD);
            binding.tvDefault.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));

            binding.tvSales.setSelected(false);
            binding.tvSales.setTypeface(null, Typeface.NORMAL);
            binding.tvSales.setTextColor(getResources().getColor(R.color.C_9094A6, null));
            binding.icSortUpSales.setImageResource(R.drawable.ic_sort_up);
            binding.icSortUpSales.setSelected(false);
            binding.icSortDownSales.setImageResource(R.drawable.ic_sort_down);
            binding.icSortDownSales.setSelected(false);

            binding.tvPrice.setSelected(false);
            binding.tvPrice.setTypeface(null, Typeface.NORMAL);
            binding.tvPrice.setTextColor(getResources().getColor(R.color.C_9094A6, null));
            binding.icSortUpPrice.setImageResource(R.drawable.ic_sort_up);
            binding.icSortUpPrice.setSelected(false);
            binding.icSortDownPrice.setImageResource(R.drawable.ic_sort_down);
            binding.icSortDownPrice.setSelected(false);
            // Null sort fields mean the request carries no sort, which gives the default order.
            sortType = null;
            ascOrdesc = null;
            // The reload goes through the refresh layout, whose refresh listener resets
            // currentPage to 1, disables the tabs and calls loadData.
            binding.refreshLayout.autoRefresh();
        });

        binding.rlSales.setOnClickListener((v) -> {
//            1:销量排序，
//            2：价格排序',
//            默认不传
            sortType = 1;

            // The other two tabs are reset so only the sales tab looks active. The sales arrows
            // keep their state because it is read below to pick the direction.
            binding.tvDefault.setSelected(false);
            binding.tvDefault.setTypeface(null, Typeface.NORMAL);
            binding.tvDefault.setTextColor(getResources().getColor(R.color.C_9094A6, null));

            binding.tvPrice.setSelected(false);
            binding.tvPrice.setTypeface(null, Typeface.NORMAL);
            binding.tvPrice.setTextColor(getResources().getColor(R.color.C_9094A6, null));
            binding.icSortUpPrice.setImageResource(R.drawable.ic_sort_up);
            binding.icSortUpPrice.setSelected(false);
            binding.icSortDownPrice.setImageResource(R.drawable.ic_sort_down);
            binding.icSortDownPrice.setSelected(false);

            //切换选中状态的样式
            binding.tvSales.setSelected(true);
            //设置加粗样式
            binding.tvSales.setTypeface(null, Typeface.BOLD);
            // The direction toggles on the down arrow's state. If the down arrow was selected, the
            // up arrow becomes selected with ascOrdesc 2. Otherwise, including the first tap after
            // another tab reset both arrows, the down arrow is selected with ascOrdesc 1. Repeated
            // taps therefore alternate 1, 2, 1.
            binding.tvSales.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
            //判断是哪个类型的
            if (binding.icSortDownSales.isSelected()) {
                //上面是未点击的，点击后变成点击样式
                binding.icSortUpSales.setImageResource(R.drawable.ic_sort_up_1f2635_night);
                binding.icSortUpSales.setSelected(true);
                binding.icSortDownSales.setImageResource(R.drawable.ic_sort_down);
                binding.icSortDownSales.setSelected(false);
                ascOrdesc = 2;
            } else {
                binding.icSortUpSales.setImageResource(R.drawable.ic_sort_up);
                binding.icSortUpSales.setSelected(false);
                binding.icSortDownSales.setImageResource(R.drawable.ic_sort_down_1f2635_night);
                binding.icSortDownSales.setSelected(true);
                ascOrdesc = 1;
            }
            // The refresh-triggered loadData reads the new sortType and ascOrdesc.
            binding.refreshLayout.autoRefresh();
        });

        binding.rlPrice.setOnClickListener((v) -> {
//            1:销量排序，
//            2：价格排序',
//            默认不传
            sortType = 2;

            binding.tvDefault.setSelected(false);
            binding.tvDefault.setTypeface(null, Typeface.NORMAL);
            binding.tvDefault.setTextColor(getResources().getColor(R.color.C_9094A6, null));

            binding.tvSales.setSelected(false);
            binding.tvSales.setTypeface(null, Typeface.NORMAL);
            binding.tvSales.setTextColor(getResources().getColor(R.color.C_9094A6, null));
            binding.icSortUpSales.setImageResource(R.drawable.ic_sort_up);
            binding.icSortUpSales.setSelected(false);
            binding.icSortDownSales.setImageResource(R.drawable.ic_sort_down);
            binding.icSortDownSales.setSelected(false);

            //切换选中状态的样式
            binding.tvPrice.setSelected(true);
            //设置加粗样式
            binding.tvPrice.setTypeface(null, Typeface.BOLD);
            // Price toggles on the up arrow instead. The first tap, with both arrows reset,
            // selects the up arrow and sets ascOrdesc to 2; the next tap selects the down arrow
            // with 1, and so on. This starts from the opposite value to the sales tab.
            binding.tvPrice.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
            //判断是哪个类型的
            if (binding.icSortUpPrice.isSelected()) {
                binding.icSortUpPrice.setImageResource(R.drawable.ic_sort_up);
                binding.icSortUpPrice.setSelected(false);
                binding.icSortDownPrice.setImageResource(R.drawable.ic_sort_down_1f2635_night);
                binding.icSortDownPrice.setSelected(true);
                ascOrdesc = 1;
            } else {
                binding.icSortUpPrice.setImageResource(R.drawable.ic_sort_up_1f2635_night);
                binding.icSortUpPrice.setSelected(true);
                binding.icSortDownPrice.setImageResource(R.drawable.ic_sort_down);
                binding.icSortDownPrice.setSelected(false);
                ascOrdesc = 2;
            }
            binding.refreshLayout.autoRefresh();
        });
    }


    /**
     * Loads page currentPage and replaces the whole list, so callers reset currentPage to 1 first.
     * A positive titleId uses the waterfall query; sortId is used when titleId is 0 or less, as in
     * load more. The sort tabs stay disabled until 800 ms after the response
     * arrives, so a tab tap cannot start another refresh while one is running.
     */
    private void loadData() {
        if (titleId > 0) {
            viewModel.shopPageWaterfallGoods(currentPage, Constants.PAGE_SIZE_10, titleId, sortType, ascOrdesc).observe(this, (data) -> {
                if (data == null) {
                    adapter.setNewData(null);
                } else {
                    adapter.setNewData(data.getRecords());
                }
                // A null response is passed on as setNewData(null). The empty-state view then
                // depends only on whether the adapter's data is empty, so an empty page shows it
                // too.
                if (adapter.getData().isEmpty()) {
                    binding.includeLayout.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.includeLayout.getRoot().setVisibility(View.GONE);
                }
                binding.refreshLayout.finishRefresh();
                binding.rlDefault.postDelayed(() -> {
                    binding.rlDefault.setEnabled(true);
                    binding.rlSales.setEnabled(true);
                    binding.rlPrice.setEnabled(true);
                }, 800);
            });
        } else {
            viewModel.shopPageGoods(currentPage, Constants.PAGE_SIZE_10, sortId, sortType, ascOrdesc).observe(this, (data) -> {
                if (data == null) {
                    adapter.setNewData(null);
                } else {
                    adapter.setNewData(data.getRecords());
                }
                if (adapter.getData().isEmpty()) {
                    binding.includeLayout.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.includeLayout.getRoot().setVisibility(View.GONE);
                }
                binding.refreshLayout.finishRefresh();

                binding.rlDefault.postDelayed(() -> {
                    binding.rlDefault.setEnabled(true);
                    binding.rlSales.setEnabled(true);
                    binding.rlPrice.setEnabled(true);
                }, 800);
            });
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }


    /**
     * Grid adapter that inflates one ItemCategoryListBinding per item and fills it in convert.
     */
    class Adapter extends BaseViewBindingAdapter<ShopPageGoodsBean.Record, BaseViewBindHolder> {

        public Adapter(List<ShopPageGoodsBean.Record> data) {
            super(R.layout.item_category_list, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(final int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemCategoryListBinding.inflate(MallShopListFragment.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder baseViewBindHolder, ShopPageGoodsBean.Record item) {
            ItemCategoryListBinding binding = (ItemCategoryListBinding) baseViewBindHolder.getViewBind();
            ViewGroup.LayoutParams layoutParams = binding.ivHead.getLayoutParams();
            // The image height is half the screen width minus 15 dp. For example, a 1080 px wide
            // screen at 3 px per dp gives 540 - 45 = 495 px.
            layoutParams.height = (int) (DisplayUtil.getScreenWidth(baseActivity) / 2f - DisplayUtil.dp2px(mContext, 15f));
            binding.ivHead.setLayoutParams(layoutParams);
            // Loads the store image with the same placeholder for loading and for failure, capped
            // to the screen width. It is decoded as RGB_565, which takes 2 bytes per pixel instead
            // of the 4 used by ARGB_8888.
            Glide.with(mContext)
                    .load(item.getStoreHomeurl())
                    .placeholder(R.drawable.ps_image_placeholder2)
                    .error(R.drawable.ps_image_placeholder2)
                    .downsample(DownsampleStrategy.AT_MOST)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .apply(new RequestOptions().override(DisplayUtil.getScreenWidth(baseActivity), Target.SIZE_ORIGINAL).downsample(DownsampleStrategy.CENTER_INSIDE))
                    .into(binding.ivHead);

            binding.tvName.setText(item.getStoreName());
            double aDouble = item.getPrice();
            // Whole prices show without decimals, so 12.0 shows as 12. Other prices are rounded
            // half up to two places, so 9.5 shows as 9.50.
            if (aDouble == (int) aDouble) { //判断是否为整数
                binding.tvMoney.setText("" + new BigDecimal(aDouble).intValue());
            } else {
                binding.tvMoney.setText(new BigDecimal(aDouble).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }

            binding.llParent.setOnClickListener((view) -> {
                Intent intent = new Intent(baseActivity, MallShopDetailsActivity.class);
                // The details screen receives the store id under the goodsId key.
                intent.putExtra("goodsId", item.getStoreId());
                startActivity(intent);
            });
        }
    }
}
