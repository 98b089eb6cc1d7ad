/*
 * Shows the shop's parent categories in a menu list and the children of the selected parent in a
 * second list, opening a category listing when a child is tapped. loadCategory fetches the
 * parents, and shopGetParentSorts marks one of them as selected. When SortNameAdapter binds the
 * selected row, it rebuilds rvShow with a ChildAdapter. The parent at position 0 shows its
 * children one per row with wide images; any other parent shows them in a three-column grid.
 * Selection is kept in each Datum's selected flag: a tap clears every flag, sets one and rebinds
 * the whole menu.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.MallCategoryListActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentMallCategoryBinding;
import com.syvavik.oblevia.databinding.ItemRecyclerCategory1Binding;
import com.syvavik.oblevia.databinding.ItemRecyclerCategory2Binding;
import com.syvavik.oblevia.databinding.ItemRecyclerCategoryBinding;
import com.syvavik.oblevia.viewmodel.MallCategoryFragmentViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ShopGetParentSortsBean;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

//商城分类
public class MallCategoryFragment extends BaseFragment<FragmentMallCategoryBinding, MallCategoryFragmentViewModel> {
    @Override
    protected FragmentMallCategoryBinding getBinding() {
        return FragmentMallCategoryBinding.inflate(getLayoutInflater());
    }
    @Override
    protected MallCategoryFragmentViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MallCategoryFragmentViewModel.class);
    }
    private SortNameAdapter sortNameAdapter;
    /**
     * Sort id of the parent to select on load, or -1 to select the first parent; it is reset to -1
     * once it has matched.
     */
    private int homepageOther;//首页分类

    public static MallCategoryFragment newInstance(int homepageOther) {
        MallCategoryFragment fragment = new MallCategoryFragment();
        Bundle args = new Bundle();
        args.putInt("homepageOther", homepageOther);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, homepageOther keeps its default of 0, so loading looks for a parent
        // with sort id 0 and falls back to the first parent if there is none.
        if (getArguments() != null) {
            homepageOther = getArguments().getInt("homepageOther");
        }
    }

    @Override
    protected void initData() {
        RelativeLayout rlLayout = binding.includeLayout.getRoot();
        // The include's root serves as the empty-state container, and its image and text are
        // looked up by id beneath it.
        ImageView ivPageImage = binding.includeLayout.getRoot().findViewById(R.id.ivPageImage);
        TextView tvPageShow = binding.includeLayout.getRoot().findViewById(R.id.tvPageShow);
        rlLayout.setBackgroundColor(getResources().getColor(R.color.white_night,null));
        ivPageImage.setImageResource(R.drawable.iv_no_related_content_page2);
        tvPageShow.setText(getResources().getString(R.string.noRelatedContent));
        sortNameAdapter = new SortNameAdapter(new ArrayList<>());
        binding.rvMenu.setAdapter(sortNameAdapter);
        binding.rvMenu.setLayoutManager(new LinearLayoutManager(baseActivity));
        loadCategory();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh runs the same load as the first display, so the selection is worked out
            // again from homepageOther.
            loadCategory();
        });
    }
    //加载分类
    private void loadCategory() {
        // Observed with the fragment itself as lifecycle owner, not the view lifecycle; each call
        // adds an observer to the LiveData that the view model returns.
        viewModel.shopGetParentSorts().observe(this, datas -> shopGetParentSorts(datas));
    }
    //获取商城父级分类及其子分类
    private void shopGetParentSorts(List<ShopGetParentSortsBean.Datum> datas) {
            // Null or empty input shows the empty state, but that value is still passed to
            // setNewData and the refresh is still finished.
            if (datas == null || datas.isEmpty()) {
                binding.includeLayout.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.includeLayout.getRoot().setVisibility(View.GONE);
                // -1 means no preselected parent, so the first parent is selected.
                if (homepageOther == -1) {
                    datas.get(0).setSelected(true);
                } else {
                    boolean found = false;
                    for (ShopGetParentSortsBean.Datum data : datas) {
                        // For example, with homepageOther 7 the parent whose sort id is 7 is
                        // selected and the field becomes -1. If no parent matches, the field keeps
                        // 7 and the first parent is selected, so the next refresh looks for 7
                        // again.
                        if (data.getSortId()==homepageOther) {
                            data.setSelected(true);
                            homepageOther = -1;
                            found = true;
                            break;
                        }
                    }
                    //未找到首页指定的分类时默认选中第一个
                    if (!found) {
                        datas.get(0).setSelected(true);
                    }
                }
            }
            // rvShow is not filled here: binding the selected menu row in SortNameAdapter installs
            // the child list.
            sortNameAdapter.setNewData(datas);
            binding.refreshLayout.finishRefresh();

    }
    /**
     * Menu adapter whose convert does more than style the row: whichever row binds as selected
     * replaces rvShow's adapter, layout manager and decoration.
     */
    class SortNameAdapter extends BaseViewBindingAdapter<ShopGetParentSortsBean.Datum, BaseViewBindHolder> {

        public SortNameAdapter(List<ShopGetParentSortsBean.Datum> data) {
            super(R.layout.item_recycler_category,data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<ItemRecyclerCategoryBinding>(ItemRecyclerCategoryBinding.inflate(MallCategoryFragment.this.getLayoutInflater(),parent,false));
        }
        @Override
        protected void convert(BaseViewBindHolder holder, ShopGetParentSortsBean.Datum item) {
            ItemRecyclerCategoryBinding viewBind = (ItemRecyclerCategoryBinding) holder.getViewBind();
            viewBind.tvName.setText(item.getSortName());
            if (item.isSelected()) {
                viewBind.tvName.setTextColor(getResources().getColor(R.color.C_1f2635_night_white,null));
                viewBind.tvName.setBackgroundColor(getResources().getColor(R.color.C_E4E5E9,null));
                // Absolute position 0 gets the single-column item_recycler_category1 list; every
                // other selected position gets the three-column item_recycler_category2 grid.
                if (holder.getAbsoluteAdapterPosition() == 0) {
                    ChildAdapter childAdapter = new ChildAdapter(item.getChildren(),R.layout.item_recycler_category1,0);
                    binding.rvShow.setAdapter(childAdapter);
                    binding.rvShow.setLayoutManager(new LinearLayoutManager(mContext));
                    //检查是否存在装饰
                    if (binding.rvShow.getItemDecorationCount() > 0) {
                        //移除第一个装饰
                        binding.rvShow.removeItemDecorationAt(0);
                    }
                    // Each branch removes one decoration before adding one, so rvShow never holds
                    // more than one decoration from this code and offsets never pile up across
                    // selections.
                    binding.rvShow.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Gives 12dp above the first row, 10dp above the others, 10dp below
                            // every row and 4dp on each side.
                            if (parent.getChildAdapterPosition(view)==0) {
                                outRect.top = (int) DisplayUtil.dp2px(mContext,12);
                            } else {
                                outRect.top = (int) DisplayUtil.dp2px(mContext,10);
                            }
                            outRect.bottom = (int) DisplayUtil.dp2px(mContext,10);
                            outRect.left = (int) DisplayUtil.dp2px(mContext,4);
                            outRect.right = (int) DisplayUtil.dp2px(mContext,4);
                        }
                    });
                    // Posting defers the offset recalculation until after the current pass,
                    // because this runs while the menu list is being bound.
                    binding.rvShow.post(() -> {
                        // 在 RecyclerView 布局准备好后再调用 invalidateItemDecorations()
                        binding.rvShow.invalidateItemDecorations();
                        binding.rvShow.requestLayout();
                    });
                } else {
                    ChildAdapter childAdapter = new ChildAdapter(item.getChildren(),R.layout.item_recycler_category2,1);
                    binding.rvShow.setAdapter(childAdapter);
                    binding.rvShow.setLayoutManager(new GridLayoutManager(baseActivity,3));
                    //检查是否存在装饰
                    if (binding.rvShow.getItemDecorationCount() > 0) {
                        //移除第一个装饰
                        binding.rvShow.removeItemDecorationAt(0);
                    }
                    binding.rvShow.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Positions 0 to 2 make up the grid's top row, so they get 12dp above;
                            // later cells get 5dp above and 5dp below, which leaves 10dp between
                            // grid rows.
                            if (parent.getChildAdapterPosition(view)==0 || parent.getChildAdapterPosition(view)==1 || parent.getChildAdapterPosition(view)==2) {
                                outRect.top = (int) DisplayUtil.dp2px(mContext,12);
                            } else {
                                outRect.top = (int) DisplayUtil.dp2px(mContext,5);
                            }
                            outRect.bottom = (int) DisplayUtil.dp2px(mContext,5);
                            outRect.left = (int) DisplayUtil.dp2px(mContext,4);
                            outRect.right = (int) DisplayUtil.dp2px(mContext,4);
                        }
                    });
                    binding.rvShow.post(() -> {
                        // 在 RecyclerView 布局准备好后再调用 invalidateItemDecorations()
                        binding.rvShow.invalidateItemDecorations();
                        binding.rvShow.requestLayout();
                    });
                }

            } else {
                viewBind.tvName.setTextColor(getResources().getColor(R.color.C_9094A6,null));
                viewBind.tvName.setBackground(null);
            }
            // Tapping the row that is already selected does nothing. Otherwise every flag is
            // cleared, this one is set, and notifyDataSetChanged rebinds all rows so the new
            // selection rebuilds rvShow.
            viewBind.tvName.setOnClickListener(view -> {
                if (item.isSelected()) {
                    return;
                }
                for (ShopGetParentSortsBean.Datum datum : getData()) {
                    datum.setSelected(false);
                }
                item.setSelected(true);
                notifyDataSetChanged();
            });
        }


    }

    /**
     * A type of 0 inflates ItemRecyclerCategory1Binding and any other value inflates
     * ItemRecyclerCategory2Binding; the layout id given to super must match it, as both call sites
     * pair them.
     */
    class ChildAdapter extends BaseViewBindingAdapter<ShopGetParentSortsBean.Child, BaseViewBindHolder> {

        private int type;
        public ChildAdapter(List<ShopGetParentSortsBean.Child> data,int layout,int type) {
            super(layout,data);
            this.type = type;
        }
        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            if (type == 0) {
                return new BaseViewBindHolder<ItemRecyclerCategory1Binding>(ItemRecyclerCategory1Binding.inflate(MallCategoryFragment.this.getLayoutInflater(),parent,false));
            } else {
                return new BaseViewBindHolder<ItemRecyclerCategory2Binding>(ItemRecyclerCategory2Binding.inflate(MallCategoryFragment.this.getLayoutInflater(),parent,false));
            }

        }

        @Override
        protected void convert(BaseViewBindHolder holder, ShopGetParentSortsBean.Child item) {
            if (type==0) {
                ItemRecyclerCategory1Binding viewBind = (ItemRecyclerCategory1Binding) holder.getViewBind();
                viewBind.tvName.setText(item.getStoresortName());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBind.ivHead.getLayoutParams();
                BigDecimal one = new BigDecimal(356);
                BigDecimal two = new BigDecimal(285);
                // The image height is the 356:285 ratio rounded half-up to two decimals (1.25),
                // multiplied by the screen width less 82dp. For a 1080px screen where 82dp is
                // 246px: 1080 − 246 = 834, and 1.25 × 834 = 1042.5, which intValue truncates to
                // 1042px.
                BigDecimal divide = one.divide(two, 2, RoundingMode.HALF_UP);
                int screenWidth = DisplayUtil.getScreenWidth(baseActivity);
                BigDecimal bigDecimal = new BigDecimal(screenWidth - DisplayUtil.dp2px(mContext,82));
                layoutParams.height = divide.multiply(bigDecimal).intValue();
                viewBind.ivHead.setLayoutParams(layoutParams);
                // Caps decoding at the screen width and prefers RGB_565, which uses 2 bytes per
                // pixel instead of 4, to keep bitmap memory down; the placeholder shows while
                // loading and on error.
                Glide.with(mContext)
                        .load(item.getStoresortPictureurl())
                        .placeholder(R.drawable.ps_image_placeholder2)
                        .error(R.drawable.ps_image_placeholder2)
                        .downsample(DownsampleStrategy.AT_MOST)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .apply(new RequestOptions().override(DisplayUtil.getScreenWidth(baseActivity), Target.SIZE_ORIGINAL).downsample(DownsampleStrategy.CENTER_INSIDE))
                        .into(viewBind.ivHead);
                // Opens the listing for this child, passing its id as sortId and its name as
                // title.
                viewBind.llParent.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, MallCategoryListActivity.class);
                    intent.putExtra("sortId",item.getStoresortId());
                    intent.putExtra("title",item.getStoresortName());
                    startActivity(intent);
                });
            } else {
                ItemRecyclerCategory2Binding viewBind = (ItemRecyclerCategory2Binding) holder.getViewBind();
                viewBind.tvName.setText(item.getStoresortName());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBind.ivHead.getLayoutParams();
                int screenWidth = DisplayUtil.getScreenWidth(baseActivity);
                // Each grid image gets a third of the screen width less 106dp. For example, 1080px
                // with 106dp equal to 318px gives (1080 − 318) / 3 = 254px.
                int height = (int) ((screenWidth - DisplayUtil.dp2px(mContext,106))/3f);
                layoutParams.height = height;
                viewBind.ivHead.setLayoutParams(layoutParams);
                Glide.with(mContext)
                        .load(item.getStoresortPictureurl())
                        .placeholder(R.drawable.ps_image_placeholder2)
                        .error(R.drawable.ps_image_placeholder2)
                        .downsample(DownsampleStrategy.AT_MOST)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .apply(new RequestOptions().override(DisplayUtil.getScreenWidth(baseActivity), Target.SIZE_ORIGINAL).downsample(DownsampleStrategy.CENTER_INSIDE)
                        )
                        .into(viewBind.ivHead);
                viewBind.llParent.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, MallCategoryListActivity.class);
                    intent.putExtra("sortId",item.getStoresortId());
                    intent.putExtra("title",item.getStoresortName());
                    startActivity(intent);
                });
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
