/*
 * Builds the mall home screen: a top banner of recommended goods with a buy-now button, a titled
 * horizontal row of goods, a list of titled columns that each hold a two-wide goods grid, and a
 * list of public images. initData sizes the banner and button once they are laid out, attaches the
 * adapters and calls loadData. loadData observes the view model, and the homepage-goods observer
 * is attached only inside the recommend-goods observer, so the empty-page decision sees both
 * results. currentItem is updated by the banner's page listener and decides which goods the
 * buy-now button opens. Pull-to-refresh runs loadData again.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.MallCategoryListActivity;
import com.syvavik.oblevia.activity.MallShopDetailsActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentMallHomeBinding;
import com.syvavik.oblevia.databinding.ItemImageview2Binding;
import com.syvavik.oblevia.databinding.ItemRecyclerColumn2Binding;
import com.syvavik.oblevia.databinding.ItemRecyclerColumnBinding;
import com.syvavik.oblevia.databinding.ItemTwoHotDateWearBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MallHomeFragmentViewModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ShopGetHomepageGoodsBean;
import com.oblevia.common.bean.ShopGetRecommendGoodsBean;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Tapping a banner slide, the buy-now button, a row image or a grid cell opens
 * MallShopDetailsActivity with a "goodsId" extra, and a column's "see more" opens
 * MallCategoryListActivity.
 */
public class MallHomeFragment extends BaseFragment<FragmentMallHomeBinding, MallHomeFragmentViewModel> {

    /**
     * Index of the banner page last selected. It starts at 0, so the buy-now button targets the
     * first slide until the user swipes, and it is used as an index into
     * shopGetRecommendGoodsList.
     */
    private int currentItem;
    /**
     * Latest recommend-goods result, possibly null. It is read by the banner click, the buy-now
     * click and the empty-page check in loadData.
     */
    private List<ShopGetRecommendGoodsBean.Datum> shopGetRecommendGoodsList;
    private TwoHotDateWearAdapter twoHotDateWearAdapter;
    private ColumnListAdapter columnListAdapter;
    private ImageAdapter imageAdapter;

    @Override
    protected FragmentMallHomeBinding getBinding() {
        return FragmentMallHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MallHomeFragmentViewModel initViewModel() {
        // Uses the fragment as the ViewModelStoreOwner, so the view model is scoped to this
        // fragment and survives configuration changes.
        return (new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication()))).get(MallHomeFragmentViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        // post defers the sizing until flBanner has been laid out, so getWidth returns the real
        // width rather than 0. Height is width × (562.5/375 = 1.50), so a 1080 px wide banner gets
        // a height of 1620 px.
        binding.flBanner.post(() -> {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.flBanner.getLayoutParams();
            BigDecimal value = new BigDecimal(562.5);//原图尺寸（原图尺寸的高）
            BigDecimal bigDecimal = new BigDecimal(375);//原图尺寸（原图尺寸的宽）
            BigDecimal divideValue = value.divide(bigDecimal, 2, RoundingMode.HALF_UP);

            int intValue = divideValue
                    .multiply(new BigDecimal(binding.flBanner.getWidth())).intValue();//根据宽度设置高度
            layoutParams.height = intValue;
            binding.flBanner.setLayoutParams(layoutParams);
        });
        // 94.5/375 = 0.252, which is rounded to two places as 0.25. With a 1080 px banner this
        // gives 270 px plus 45dp as the button's bottom margin, and intValue drops any fraction.
        binding.icBuyNowWhite.post(() -> {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.icBuyNowWhite.getLayoutParams();
            BigDecimal value = new BigDecimal(94.5);
            BigDecimal bigDecimal = new BigDecimal(375);//原图尺寸（原图尺寸的宽）
            BigDecimal divideValue = value.divide(bigDecimal, 2, RoundingMode.HALF_UP);

            //按横幅宽度换算底部边距，再加 45dp
            int intValue = divideValue
                    .multiply(new BigDecimal(binding.flBanner.getWidth())).add(new BigDecimal(DisplayUtil.dp2px(baseActivity.mContext, 45))).intValue();
            layoutParams.bottomMargin = intValue;
            binding.icBuyNowWhite.setLayoutParams(layoutParams);
        });
        // Starts hidden. shopGetRecommendGoods shows it when the list has items and hides it when empty.
        binding.icBuyNowWhite.setVisibility(View.GONE);
        // Each adapter starts with an empty list and is filled later through setNewData when the
        // view model results arrive.
        twoHotDateWearAdapter = new TwoHotDateWearAdapter(new ArrayList<>());
        binding.rvTwoHotDateWear.setAdapter(twoHotDateWearAdapter);
        binding.rvTwoHotDateWear.setLayoutManager(new LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false));
        // Added decorations add their offsets together, so this guard keeps a single decoration on
        // the list even if this code runs again on the same RecyclerView.
        if (binding.rvTwoHotDateWear.getItemDecorationCount() == 0) {
            binding.rvTwoHotDateWear.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first item sits flush on the left, and every later item gets 5dp left
                    // plus the 5dp right of its neighbour. That makes a 10dp gap between items and
                    // a 5dp trailing gap after each one.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = (int) DisplayUtil.dp2px(baseActivity, 0);
                    } else {
                        outRect.left = (int) DisplayUtil.dp2px(baseActivity, 5);
                    }
                    outRect.right = (int) DisplayUtil.dp2px(baseActivity, 5);
                }
            });
        }

        columnListAdapter = new ColumnListAdapter(new ArrayList<>());
        binding.rvColumn.setAdapter(columnListAdapter);
        binding.rvColumn.setLayoutManager(new LinearLayoutManager(baseActivity));
        if (binding.rvColumn.getItemDecorationCount() == 0) {
            binding.rvColumn.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first column gets a 20dp top offset and the rest get 10dp. Together with
                    // each column's 10dp bottom offset, that leaves 20dp between neighbouring
                    // columns.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 20);
                    } else {
                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 10);
                    }
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }

        imageAdapter = new ImageAdapter(new ArrayList<>());
        binding.rvImage.setAdapter(imageAdapter);
        binding.rvImage.setLayoutManager(new LinearLayoutManager(baseActivity));

        // Observers are registered here. The empty-state layout configured below only gets its
        // visibility once the homepage-goods result arrives.
        loadData();

        // Configures the shared empty-state layout's background, image and text. Whether it shows
        // is decided in loadData.
        View pageNoMessage = binding.includeLayout.getRoot();
        ImageView ivPageImage = binding.includeLayout.getRoot().findViewById(R.id.ivPageImage);
        TextView tvPageShow = binding.includeLayout.getRoot().findViewById(R.id.tvPageShow);
        pageNoMessage.setBackgroundColor(getResources().getColor(R.color.white_night, null));
        ivPageImage.setImageResource(R.drawable.iv_no_related_content_page2);
        tvPageShow.setText(getResources().getString(R.string.noRelatedContent));

        //查询所有标签
        viewModel.shopGetParentSorts();
    }

    /**
     * The homepage-goods request is issued only after a recommend-goods result has arrived, and
     * finishRefresh is reached only after both results. A refresh therefore ends once both have
     * been observed.
     */
    private void loadData() {
        //获取选项版接口
        viewModel.shopGetRecommendGoods().observe(this, shopGetRecommendGoodsList -> {
            this.shopGetRecommendGoodsList = shopGetRecommendGoodsList;
            //拿到返回数据之后创建adapter
            shopGetRecommendGoods();

            //除了选项版，获取其他数据
            viewModel.shopGetHomepageGoods().observe(this, shopGetHomepageGoodsBean -> {
                shopGetHomepageGoods(shopGetHomepageGoodsBean);

                // The empty page shows only when the recommend list is null or empty and both the
                // row adapter and the column adapter hold no items. For example, an empty banner
                // list with three row goods still hides it.
                if ((this.shopGetRecommendGoodsList == null || this.shopGetRecommendGoodsList.isEmpty())
                        && twoHotDateWearAdapter.getData().isEmpty()
                        && columnListAdapter.getData().isEmpty()) {
                    //全部没有时显示
                    binding.includeLayout.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.includeLayout.getRoot().setVisibility(View.GONE);
                }
                binding.refreshLayout.finishRefresh();
            });
        });
        // Public images are observed on their own. They take no part in the empty-page check and
        // do not finish the refresh.
        viewModel.shopGetPublicImages().observe(this, strings -> {
            imageAdapter.setNewData(strings);
        });
    }

    /**
     * 获取首页商品选项版
     */
    private void shopGetRecommendGoods() {
        // A null or empty list hides the banner and the buy-now button and returns before any
        // adapter or indicator is set.
        if (shopGetRecommendGoodsList == null || shopGetRecommendGoodsList.isEmpty()) {
            binding.flBanner.setVisibility(View.GONE);
            binding.icBuyNowWhite.setVisibility(View.GONE);
            return;
        } else {
            binding.flBanner.setVisibility(View.VISIBLE);
            binding.icBuyNowWhite.setVisibility(View.VISIBLE);
        }
        // A fresh banner adapter is built over the current list each time a result arrives. FIT_XY
        // stretches each picture to fill the box whose aspect ratio initData set.
        BannerImageAdapter adapter = new BannerImageAdapter<ShopGetRecommendGoodsBean.Datum>(shopGetRecommendGoodsList) {
            @Override
            public void onBindView(BannerImageHolder holder, ShopGetRecommendGoodsBean.Datum data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(MallHomeFragment.this).load(data.getStoreSuggestPicture())
                        .placeholder(R.drawable.ps_image_placeholder2)
                        .error(R.drawable.ps_image_placeholder2)
                        .into(holder.imageView);
            }
        };

        // The indicator's bottom margin is 0.25 × banner width + 10dp, for example 270 px + 10dp
        // at a 1080 px width. Width is read directly here, so a result that arrives before layout
        // gives a width of 0 and only the 10dp part.
        BigDecimal value = new BigDecimal(94.5);
        BigDecimal bigDecimal = new BigDecimal(375);//原图尺寸（原图尺寸的宽）
        BigDecimal divide = value.divide(bigDecimal, 2, RoundingMode.HALF_UP);

        //指示器底部边距：按横幅宽度换算，再加 10dp
        int intValue = divide
                .multiply(new BigDecimal(binding.flBanner.getWidth())).add(new BigDecimal(DisplayUtil.dp2px(baseActivity.mContext, 10))).intValue();
        CircleIndicator indicator = new CircleIndicator(baseActivity);
        IndicatorConfig indicatorConfig = indicator.getIndicatorConfig();
        indicatorConfig.setMargins(new IndicatorConfig.Margins(0, 0, 0, intValue));

        // Registers the banner with this fragment's lifecycle and attaches the circle indicator
        // carrying the margin computed above.
        binding.banner.setAdapter(adapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(indicator);

        // The item is looked up in the field list by the position the banner reports, rather than
        // through the data argument.
        binding.banner.setOnBannerListener((OnBannerListener<ShopGetRecommendGoodsBean.Datum>) (data, position) -> {
            if (shopGetRecommendGoodsList != null && !shopGetRecommendGoodsList.isEmpty()) {
                Intent intent = new Intent(baseActivity, MallShopDetailsActivity.class);
                intent.putExtra("goodsId", shopGetRecommendGoodsList.get(position).getStoreSuggestStoreid());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取首页商品列表
     */
    private void shopGetHomepageGoods(ShopGetHomepageGoodsBean.Data data) {
        // With no data at all, the row title, the row list and the column list are hidden, and the
        // adapters keep whatever items they already held.
        if (data == null) {
            binding.tvTwoHotDateWear.setVisibility(View.GONE);
            binding.rvTwoHotDateWear.setVisibility(View.GONE);
            binding.rvColumn.setVisibility(View.GONE);
            return;
        }
        binding.tvTwoHotDateWear.setVisibility(View.VISIBLE);
        binding.rvTwoHotDateWear.setVisibility(View.VISIBLE);
        binding.rvColumn.setVisibility(View.VISIBLE);

        // Each view is first made visible and then hidden again by a later branch. The final state
        // shows the row only when row is non-null and its goods list has items, and only then are
        // the title and items updated.
        ShopGetHomepageGoodsBean.Row row = data.getRow();
        if (row == null) {
            binding.tvTwoHotDateWear.setVisibility(View.GONE);
            binding.rvTwoHotDateWear.setVisibility(View.GONE);
        } else {
            binding.tvTwoHotDateWear.setVisibility(View.VISIBLE);
            binding.rvTwoHotDateWear.setVisibility(View.VISIBLE);

            List<ShopGetHomepageGoodsBean.RowGoodsList> goodsList = row.getGoodsList();
            if (goodsList == null || goodsList.isEmpty()) {
                binding.tvTwoHotDateWear.setVisibility(View.GONE);
                binding.rvTwoHotDateWear.setVisibility(View.GONE);
            } else {
                binding.tvTwoHotDateWear.setVisibility(View.VISIBLE);
                binding.rvTwoHotDateWear.setVisibility(View.VISIBLE);
                binding.tvTwoHotDateWear.setText(row.getTitle());
                twoHotDateWearAdapter.setNewData(row.getGoodsList());
            }
        }
        // The column list shows only when at least one column exists, and setNewData replaces its
        // items wholesale.
        List<ShopGetHomepageGoodsBean.Column> column = data.getColumn();
        if (column == null || column.isEmpty()) {
            binding.rvColumn.setVisibility(View.GONE);
        } else {
            binding.rvColumn.setVisibility(View.VISIBLE);
            columnListAdapter.setNewData(column);
        }
    }

    @Override
    protected void initListener() {
        // Only onPageSelected matters here. It records the visible slide so the buy-now click
        // opens that slide's goods.
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The click animation runs first, and the details screen opens only when the recommend
        // list is non-empty.
        binding.icBuyNowWhite.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.icBuyNowWhite);
            if (shopGetRecommendGoodsList != null && !shopGetRecommendGoodsList.isEmpty()) {
                Intent intent = new Intent(baseActivity, MallShopDetailsActivity.class);
                intent.putExtra("goodsId", shopGetRecommendGoodsList.get(currentItem).getStoreSuggestStoreid());
                startActivity(intent);
            }
        });
        // A refresh re-runs loadData, and the refresh indicator is stopped from within loadData's
        // nested observer.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
    }

    /**
     * Row items show each goods' banner image, and tapping the image opens the details screen for
     * that goods.
     */
    class TwoHotDateWearAdapter extends BaseViewBindingAdapter<ShopGetHomepageGoodsBean.RowGoodsList, BaseViewBindHolder> {
        public TwoHotDateWearAdapter(@Nullable List<ShopGetHomepageGoodsBean.RowGoodsList> data) {
            super(R.layout.item_two_hot_date_wear, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(@NonNull int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // The item layout is inflated against parent for layout params but not attached
            // (false), because RecyclerView attaches item views itself.
            return new BaseViewBindHolder<>(ItemTwoHotDateWearBinding.inflate(MallHomeFragment.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder holder, ShopGetHomepageGoodsBean.RowGoodsList rowGoodsList) {
            ItemTwoHotDateWearBinding viewBind = (ItemTwoHotDateWearBinding) holder.getViewBind();
            Glide.with(mContext).load(rowGoodsList.getStoreHomepageBannerurl())
                    .placeholder(R.drawable.ps_image_placeholder2)
                    .error(R.drawable.ps_image_placeholder2)
                    .into(viewBind.iv);
            // The listener is set again on every bind, so a recycled view opens the goods it
            // currently shows.
            viewBind.iv.setOnClickListener(v -> {
                Intent intent = new Intent(baseActivity, MallShopDetailsActivity.class);
                intent.putExtra("goodsId", rowGoodsList.getStoreHomepageStoreid());
                startActivity(intent);
            });
        }
    }

    /**
     * Shows the public image URLs as a vertical list, with no click handling.
     */
    class ImageAdapter extends BaseViewBindingAdapter<String, BaseViewBindHolder> {
        public ImageAdapter(@Nullable List<String> data) {
            super(R.layout.item_imageview2, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(@NonNull int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemImageview2Binding.inflate(MallHomeFragment.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder holder, String dataDTO) {
            ItemImageview2Binding viewBind = (ItemImageview2Binding) holder.getViewBind();
            Glide.with(MallHomeFragment.this).load(dataDTO)
                    .placeholder(R.drawable.ps_image_placeholder2)
                    .error(R.drawable.ps_image_placeholder2)
                    .into(viewBind.iv);
        }
    }

    /**
     * Each bound column gets its title, a new ColumnAdapter over its goods and a two-span
     * GridLayoutManager.
     */
    class ColumnListAdapter extends BaseViewBindingAdapter<ShopGetHomepageGoodsBean.Column, BaseViewBindHolder> {
        public ColumnListAdapter(@Nullable List<ShopGetHomepageGoodsBean.Column> data) {
            super(R.layout.item_recycler_column, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(@NonNull int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemRecyclerColumnBinding.inflate(MallHomeFragment.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder holder, ShopGetHomepageGoodsBean.Column column) {
            ItemRecyclerColumnBinding viewBind = (ItemRecyclerColumnBinding) holder.getViewBind();
            viewBind.tvTitle.setText(column.getTitle());
            viewBind.list.setAdapter(new ColumnAdapter(column.getGoodsList()));
            viewBind.list.setLayoutManager(new GridLayoutManager(baseActivity, 2));
            // Column rows are recycled, so a reused row's inner grid may already carry its
            // decoration, and this guard stops a second one being added.
            if (viewBind.list.getItemDecorationCount() == 0) {
                viewBind.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);

                        // Each cell has 7.5dp at both sides, giving 15dp between neighbouring
                        // cells and 7.5dp at the outer edges. The 5dp top and bottom give 10dp
                        // between rows.
                        outRect.left = (int) DisplayUtil.dp2px(baseActivity, 7.5f);
                        outRect.right = (int) DisplayUtil.dp2px(baseActivity, 7.5f);

                        outRect.top = (int) DisplayUtil.dp2px(baseActivity, 5f);
                        outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 5f);
                    }
                });
            }
            // Passes the column's title and titleId so the category list screen can show and query
            // that column.
            viewBind.tvSeeMore.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MallCategoryListActivity.class);
                intent.putExtra("title", column.getTitle());
                intent.putExtra("titleId", column.getTitleId());
                startActivity(intent);
            });
        }
    }

    /**
     * Grid cell holding a square image, a name, a price, and a click that opens the goods details.
     */
    class ColumnAdapter extends BaseViewBindingAdapter<ShopGetHomepageGoodsBean.ColumnGoodsList, BaseViewBindHolder> {
        public ColumnAdapter(@Nullable List<ShopGetHomepageGoodsBean.ColumnGoodsList> data) {
            super(R.layout.item_recycler_column2, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(@NonNull int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemRecyclerColumn2Binding.inflate(MallHomeFragment.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder holder, ShopGetHomepageGoodsBean.ColumnGoodsList columnGoodsList) {
            ItemRecyclerColumn2Binding viewBind = (ItemRecyclerColumn2Binding) holder.getViewBind();
            // post waits until the cell is laid out so ivHead has a width. The ratio 170/170 =
            // 1.00 makes the image square, so a 500 px wide image gets a height of 500 px.
            viewBind.llParent.post(() -> {
                ViewGroup.LayoutParams layoutParams = viewBind.ivHead.getLayoutParams();
                BigDecimal value = new BigDecimal(170);//原图尺寸（原图尺寸的高）
                BigDecimal bigDecimal = new BigDecimal(170);//原图尺寸（原图尺寸的宽）
                BigDecimal divide = value.divide(bigDecimal, 2, RoundingMode.HALF_UP);//原图尺寸高/原图尺寸的宽

                int intValue = divide
                        .multiply(new BigDecimal(viewBind.ivHead.getWidth())).intValue();//根据ImageView的宽度设置高度
                layoutParams.height = intValue;
                viewBind.ivHead.setLayoutParams(layoutParams);
            });
            Glide.with(mContext).load(columnGoodsList.getStoreHomepageBannerurl())
                    .placeholder(R.drawable.ps_image_placeholder2)
                    .error(R.drawable.ps_image_placeholder2)
                    .into(viewBind.ivHead);
            viewBind.tvName.setText(columnGoodsList.getGoodsName());
            // A whole-number price shows with no decimals (25.0 becomes "25"). Any other price is
            // rounded half-up to two places (12.5 becomes "12.50").
            double price = columnGoodsList.getStoreHomepagePrice();
            if (price == (int) price) {
                viewBind.tvMoney.setText("" + new BigDecimal(price).intValue());
            } else {
                viewBind.tvMoney.setText("" + new BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toString());
            }
            // The whole cell is clickable, and the listener is set again per bind so recycled
            // cells open the goods currently bound.
            viewBind.llParent.setOnClickListener(v -> {
                Intent intent = new Intent(baseActivity, MallShopDetailsActivity.class);
                intent.putExtra("goodsId", columnGoodsList.getStoreHomepageStoreid());
                startActivity(intent);
            });
        }
    }
}
