/*
 * Shows a product's colors and sizes, works out the price with or without a coupon, and places an
 * order paid through Alipay or WeChat. Spec data from shopGetGoodsSpec goes through sortSpecLists,
 * then setDefaultSelect, then ColorAdapter. Binding the selected color row hands that color's size
 * list to SpecificationAdapter. Selection is held only as flags on the spec beans themselves;
 * refreshSelectData reads those flags back into selectColorBean/selectSpecListBean, fills the
 * price texts and posts the choice over EventBus. Coupon and address changes arrive as EventBus
 * events that re-run the price refresh or reload the address, and the pay button reads the state
 * these leave behind.
 */
package com.syvavik.oblevia.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.MallAddressActivity;
import com.syvavik.oblevia.activity.MallAddressAddActivity;
import com.syvavik.oblevia.databinding.DialogMallSelectSpecificationBinding;
import com.syvavik.oblevia.databinding.ItemSpecificationBinding;
import com.syvavik.oblevia.databinding.ItemSpecificationColorBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MallSelectSpecificationDialogViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CouponGetDiscountGoodsPriceBean;
import com.oblevia.common.bean.CouponListUserCouponsBean;
import com.oblevia.common.bean.ShopGetGoodsSpecBean;
import com.oblevia.common.bean.ShopGetUserAddressListBean;
import com.oblevia.common.eventbusbean.RefreshCouponBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallSelectSpecificationDialog extends BaseDialogFragment<DialogMallSelectSpecificationBinding, MallSelectSpecificationDialogViewModel> {


    /**
     * Product id passed to the spec query and to CouponDialog.
     */
    private int goodsId;
    /**
     * Coupon handed in by the caller; when null the coupon row ignores clicks and prices are never
     * discounted.
     */
    private CouponGetDiscountGoodsPriceBean.Data couponGetDiscountGoodsPriceBeanData;
    /**
     * First part of the order name sent to shopAddOrder, as storeName-color-size.
     */
    private String storeName;
    private ColorAdapter colorAdapter;
    private SpecificationAdapter specificationAdapter;
    private List<ShopGetGoodsSpecBean.Datum> shopGetGoodsSpecBeanData;
    /**
     * Built from the argument coupon in initData and replaced by eventBusRefreshCouponBean; null
     * means the out-of-pocket price equals the base price and an empty coupon id is sent.
     */
    private CouponListUserCouponsBean.Record userSelectCouponData;//选中的优惠券
    /**
     * Address used for the order; null sends the pay button to the add-address screen instead.
     */
    private ShopGetUserAddressListBean.Datum selectShopGetUserAddressListBean;
    /**
     * Written only by refreshSelectData from the colorSelect flags; null blocks payment.
     */
    private ShopGetGoodsSpecBean.Datum selectColorBean;
    /**
     * Written only by refreshSelectData from the specificationSelect flags of the selected color;
     * null blocks payment.
     */
    private ShopGetGoodsSpecBean.SpecList selectSpecListBean;
    /**
     * When true, setDefaultSelect tries to reselect the color and size of an earlier order, given
     * by the two fields below.
     */
    private boolean againPlay;
    private String defaultSelectOrderStoreColor;
    private String defaultSelectOrderStoreSize;

    /**
     * Arguments go into a Bundle under fixed keys so they survive fragment recreation; onCreate
     * reads them back with the same keys, and a key added here must be read there too.
     */
    public static MallSelectSpecificationDialog newInstance(int goodsId, CouponGetDiscountGoodsPriceBean.Data couponGetDiscountGoodsPriceBeanData, String storeName, boolean againPlay, String defaultSelectOrderStoreColor, String defaultSelectOrderStoreSize) {
        MallSelectSpecificationDialog mallSelectSpecificationDialog = new MallSelectSpecificationDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        bundle.putSerializable("couponGetDiscountGoodsPriceBeanData", couponGetDiscountGoodsPriceBeanData);
        bundle.putString("storeName", storeName);
        bundle.putBoolean("againPlay", againPlay);
        bundle.putString("defaultSelectOrderStoreColor", defaultSelectOrderStoreColor);
        bundle.putString("defaultSelectOrderStoreSize", defaultSelectOrderStoreSize);
        mallSelectSpecificationDialog.setArguments(bundle);
        return mallSelectSpecificationDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so BaseDialogFragment sees it while it creates the fragment;
        // the @Subscribe methods below get events only through that base-class handling.
        useEventBus = true;

        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            goodsId = arguments.getInt("goodsId");
            couponGetDiscountGoodsPriceBeanData = (CouponGetDiscountGoodsPriceBean.Data) arguments.getSerializable("couponGetDiscountGoodsPriceBeanData");
            storeName = arguments.getString("storeName");
            againPlay = arguments.getBoolean("againPlay");
            defaultSelectOrderStoreColor = arguments.getString("defaultSelectOrderStoreColor");
            defaultSelectOrderStoreSize = arguments.getString("defaultSelectOrderStoreSize");
        }
    }

    @Override
    protected MallSelectSpecificationDialogViewModel initViewModel() {
        // Scoped to baseActivity, not to the dialog, so the same ViewModel instance is shared with
        // the host activity; results are still observed with this dialog as lifecycle owner.
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MallSelectSpecificationDialogViewModel.class);
    }

    @Override
    protected DialogMallSelectSpecificationBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogMallSelectSpecificationBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    public void dismiss() {
        //隐藏软键盘
        hideKeyboard();
        // super.dismiss is passed in as the callback, so the fragment is only removed when
        // CommonMethodUtils calls back after it has handled llParent.
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llParent, () -> super.dismiss());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //监听返回键
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // MotionEvent.ACTION_UP has the same value as KeyEvent.ACTION_UP, so this runs once when
        // Back is released. The first press closes the keyboard and a later one dismisses;
        // returning true stops the dialog's own cancel from also running.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == MotionEvent.ACTION_UP) {
                if (isKeyboardVisible()) {
                    hideKeyboard();
                } else {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Override
    protected void initData() {

        // Start state: Alipay chosen and the empty-address row shown. The pleaseFillAddress text
        // on the pay button is itself state, because the pay click handler compares against it.
        CommonMethodUtils.rootViewTranslationY(binding.llParent);
        binding.ivAlipaySelect.setSelected(true);
        binding.rlAddress2None.setVisibility(View.VISIBLE);
        binding.rlAddress2.setVisibility(View.GONE);
        binding.tvPlay.setText(getResources().getString(R.string.pleaseFillAddress));

        // Off-screen TextView used only to get a TextPaint at 14sp, so color labels can be
        // measured the same way they are drawn.
        TextView textView = new TextView(baseActivity);
        textView.setTextSize(14);
        TextPaint paint = textView.getPaint();

        colorAdapter = new ColorAdapter(new ArrayList<>());
        binding.rvColor.setAdapter(colorAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(baseActivity, 3);
        // Three-column grid: a label wider than 50dp takes the whole row (3 spans), otherwise one
        // column. For example, at a density where 50dp is 150px, a label measuring 180px gets 3
        // spans.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                String str = colorAdapter.getData().get(position).getColor();
                float textWidth = paint.measureText(str);
                float maxWidth = DisplayUtil.dp2px(baseActivity, 50);
                if (textWidth > maxWidth) {
                    return 3;
                }
                return 1;
            }
        });
        binding.rvColor.setLayoutManager(gridLayoutManager);
        // Guard so a second initData on the same RecyclerView does not stack another decoration.
        // The 9dp side insets of two neighbours add up to an 18dp gap, and vertical gaps are 20dp.
        if (binding.rvColor.getItemDecorationCount() == 0) {
            binding.rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(baseActivity, 9);
                    outRect.right = (int) DisplayUtil.dp2px(baseActivity, 9);
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }


        TextView textView2 = new TextView(baseActivity);
        textView2.setTextSize(14);
        TextPaint paint2 = textView2.getPaint();

        specificationAdapter = new SpecificationAdapter(new ArrayList<>());
        binding.rvSpecification.setAdapter(specificationAdapter);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(baseActivity, 3);
        gridLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                String str = specificationAdapter.getData().get(position).getSpecificationsSize();
                // A null size measures as width 0 and takes one column.
                float textWidth = str == null ? 0 : paint2.measureText(str);
                float maxWidth = DisplayUtil.dp2px(baseActivity, 50);
                if (textWidth > maxWidth) {
                    return 3;
                }
                return 1;
            }
        });
        binding.rvSpecification.setLayoutManager(gridLayoutManager2);
        if (binding.rvSpecification.getItemDecorationCount() == 0) {
            binding.rvSpecification.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(baseActivity, 9);
                    outRect.right = (int) DisplayUtil.dp2px(baseActivity, 9);
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }


        MethodUtils.setEditTextInput000(binding.etCount);
        // Removing the key listener stops keyboard editing of the count; its text is still read
        // and posted in refreshSelectData.
        binding.etCount.setKeyListener(null);


        //如果没有优惠券 显示原始的购买信息
        if (couponGetDiscountGoodsPriceBeanData == null) {
            // No coupon was handed in, so there is nothing to preselect and refreshSelectData
            // shows the base price.
            userSelectCouponData = null;

            binding.llImmediatelyReduce.setBackgroundColor(getResources().getColor(R.color.C_F0F1F5, null));
            binding.tvImmediatelyReduce.setText(getResources().getString(R.string.thereNoCoupon));
            binding.tvImmediatelyReduce.setTextColor(getResources().getColor(R.color.C_9094A6, null));
            binding.ivNext.setVisibility(View.GONE);
            binding.tvBeforeDiscount.setVisibility(View.INVISIBLE);
            binding.ivBeforeDiscountPrice.setVisibility(View.INVISIBLE);
            binding.tvBeforeDiscountPrice.setVisibility(View.INVISIBLE);

        } else {

            // Copies the argument coupon into the same Record type the coupon event delivers,
            // marked selected, so refreshSelectData and CouponDialog treat it like a coupon the
            // user picked.
            userSelectCouponData = new CouponListUserCouponsBean.Record();
            userSelectCouponData.setDiscountName(couponGetDiscountGoodsPriceBeanData.getDiscountName());
            userSelectCouponData.setDiscountId(couponGetDiscountGoodsPriceBeanData.getDiscountId());
            userSelectCouponData.setDiscountType(couponGetDiscountGoodsPriceBeanData.getDiscountType());
            userSelectCouponData.setDiscountSum(couponGetDiscountGoodsPriceBeanData.getDiscountSum());
            userSelectCouponData.setDiscountuserId(couponGetDiscountGoodsPriceBeanData.getDiscountuserId());
            userSelectCouponData.setDiscountEnd(couponGetDiscountGoodsPriceBeanData.getDiscountEnd());
            userSelectCouponData.setSelected(true);


            //显示优惠券信息
            binding.llImmediatelyReduce.setBackgroundColor(getResources().getColor(R.color.C_339F4034, null));
            binding.tvImmediatelyReduce.setText(couponGetDiscountGoodsPriceBeanData.getDiscountName());
            binding.tvImmediatelyReduce.setTextColor(getResources().getColor(R.color.C_9F4034, null));
            binding.ivNext.setVisibility(View.VISIBLE);
            binding.tvBeforeDiscount.setVisibility(View.VISIBLE);
            binding.ivBeforeDiscountPrice.setVisibility(View.VISIBLE);
            binding.tvBeforeDiscountPrice.setVisibility(View.VISIBLE);
        }

        //获取商品规格
        viewModel.shopGetGoodsSpec(goodsId).observe(this, dataList -> {
            // Stored before the null check so refreshSelectData and setDefaultSelect see the null
            // or new list.
            shopGetGoodsSpecBeanData = dataList;
            if (dataList == null) {
                // A null result only empties the color grid; no default selection or price refresh
                // runs.
                colorAdapter.setNewData(null);
                return;
            }

            // Sorting must come before setDefaultSelect, which picks the first in-stock size in
            // list order, so the size order decides which size is preselected.
            sortSpecLists(dataList);
            //设置默认选中
            setDefaultSelect();
            // Set after the flags so that binding the flagged color row pushes its size list into
            // specificationAdapter.
            colorAdapter.setNewData(dataList);
            //自动选择完毕后 会自动调用刷新总价,包含优惠券
        });

        //刷新默认地址
        refreshShopGetUserAddressList();
    }

    @Override
    protected void initLister() {

        //弹窗背景点击
        binding.clMallSelectSpecificationDialogParent.setOnTouchListener((v, event) -> {
            // A touch above the sheet's top edge dismisses; returning false lets the touch
            // continue to other handlers.
            if (event.getY() < binding.llParent.getTop()) {
                dismiss();
            }
            return false;
        });
        //关闭
        binding.ivClose.setOnClickListener(v -> dismiss());

        //优惠券信息点击
        binding.llImmediatelyReduce.setOnClickListener(v -> {
            if (couponGetDiscountGoodsPriceBeanData == null) {
                return;
            }

            // Disabled for one second so a fast double tap cannot open CouponDialog twice.
            binding.llImmediatelyReduce.setEnabled(false);
            binding.llImmediatelyReduce.postDelayed(() -> binding.llImmediatelyReduce.setEnabled(true), 1000);
            //展示优惠券弹窗
            CouponDialog.newInstance(userSelectCouponData, goodsId, 6).show(getParentFragmentManager());
        });
        //添加地址
        binding.rlAddress2None.setOnClickListener(v -> startActivity(new Intent(baseActivity, MallAddressAddActivity.class)));
        //查看地址
        binding.rlAddress2.setOnClickListener(v -> {

            // Fallback: with no address held, the add screen opens instead of the address list.
            if (selectShopGetUserAddressListBean == null) {
                startActivity(new Intent(baseActivity, MallAddressAddActivity.class));
                return;
            }

            Intent intent = new Intent(baseActivity, MallAddressActivity.class);
            // Opens the address list in selection mode with the current id; eventBusHashMap
            // handles a selected address posted under its key.
            intent.putExtra("isShopSelectAddress", true);
            intent.putExtra("selectAddressId", selectShopGetUserAddressListBean.getAddressId());
            startActivity(intent);
        });
        //微信支付
        binding.rlWechat.setOnClickListener(v -> {
            // Only the isSelected state of ivAlipaySelect is read at pay time; these two handlers
            // keep exactly one of the two marked.
            binding.ivWechatSelect.setSelected(true);
            binding.ivWechatSelect.setImageResource(R.drawable.ic_selected_round_d7bfae);
            binding.ivAlipaySelect.setSelected(false);
            binding.ivAlipaySelect.setImageResource(R.drawable.ic_select_round);
        });
        //支付宝支付
        binding.rlAlipay.setOnClickListener(v -> {
            binding.ivWechatSelect.setSelected(false);
            binding.ivWechatSelect.setImageResource(R.drawable.ic_select_round);
            binding.ivAlipaySelect.setSelected(true);
            binding.ivAlipaySelect.setImageResource(R.drawable.ic_selected_round_d7bfae);
        });
        //立即支付
        binding.tvPlay.setOnClickListener(v -> {

            // The button text doubles as the no-address state, set by initData and
            // refreshShopGetUserAddressList, so renaming that string resource changes this branch.
            if (getResources().getString(R.string.pleaseFillAddress).equals(binding.tvPlay.getText().toString())) {
                binding.rlAddress2None.performClick();
                return;
            }

            if (selectShopGetUserAddressListBean == null) {
                startActivity(new Intent(baseActivity, MallAddressAddActivity.class));
                return;
            }


            // The chosen payment app is checked before any order is created, so no order is left
            // behind for a payment that cannot start.
            if (binding.ivAlipaySelect.isSelected()) {
                if (!MethodUtils.isAlipayInstalled(baseActivity)) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledAlipay), baseActivity);
                    return;
                }
            } else {
                if (!ConstantsUtils.api.isWXAppInstalled()) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledWechat), baseActivity);
                    return;
                }
            }


            // Both a color and a size are required; tier three of setDefaultSelect, or a color
            // with no in-stock size, leaves only the color set and lands on the second check.
            if (selectColorBean == null) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseSelectProductSpecifications), baseActivity);
                return;
            }

            if (selectSpecListBean == null) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseSelectProductSpecifications), baseActivity);
                return;
            }

            //价格为0分不允许支付
            if (selectSpecListBean.getSpecificationsPayprice() <= 0) {
                CommonMethodUtils.showToast(getResources().getString(R.string.theOrderAmountAbnormalPleaseContactCustomerService), baseActivity);
                return;
            }

            //价格为0分不允许支付
            BigDecimal outPocketPriceBigDecimal = new BigDecimal(binding.tvOutPocketPrice.getText().toString());
            if (outPocketPriceBigDecimal.doubleValue() <= 0) {
                CommonMethodUtils.showToast(getResources().getString(R.string.theOrderAmountAbnormalPleaseContactCustomerService), baseActivity);
                return;
            }

            // Disabled until the order call answers, so repeated taps cannot create duplicate
            // orders.
            binding.tvPlay.setEnabled(false);
            //支付
            BigDecimal payPriceBigDecimal = new BigDecimal(selectSpecListBean.getSpecificationsPayprice());
            double payPriceDouble = payPriceBigDecimal.doubleValue();

            // An empty string is sent when no coupon is selected.
            String userCouponId = "";
            if (userSelectCouponData != null) {
                userCouponId = "" + userSelectCouponData.getDiscountuserId();
            }
            //下单
            viewModel.shopAddOrder(payPriceDouble, 6, storeName + "-" + selectColorBean.getColor() + "-" + selectSpecListBean.getSpecificationsSize(),
                            selectSpecListBean.getSpecificationsId(), userCouponId, selectShopGetUserAddressListBean.getAddressId())
                    .observe(this, orderBean -> {

                        if (orderBean != null) {
                            //发送再次购买下单号
                            HashMap<String, String> map = new HashMap<>();
                            map.put("MallSelectSpecificationDialog_shopAddOrder_orderNumber", orderBean.getOrderNumber());
                            // Posted as soon as the order exists, before payment starts and
                            // whatever the payment outcome.
                            EventBus.getDefault().post(map);

                            if (binding.ivAlipaySelect.isSelected()) {
                                //支付宝支付
                                viewModel.paymentAliPay(orderBean.getOrderNumber(), orderBean.getPayPrice() + "", orderBean.getOrderName()).observe(this, paBean -> {
                                    dismiss();
                                    MethodUtils.aliPay(paBean, baseActivity);
                                });
                            } else {
                                //微信支付
                                viewModel.paymentWechatPay(orderBean.getOrderNumber(), orderBean.getPayPrice() + "", orderBean.getOrderName()).observe(this, wcBean -> {
                                    dismiss();
                                    MethodUtils.wechatPay(baseActivity, wcBean.getPartnerid(), wcBean.getPrepayid(), wcBean.getNoncestr(), wcBean.getTimestamp(), wcBean.getSign());
                                });
                            }
                        }

                        // Also runs when orderBean is null, so the button comes back after a
                        // failed order.
                        binding.tvPlay.setEnabled(true);
                    });

        });
    }

    // 内置规格排序表
    private final List<String> SIZE_ORDER = Arrays.asList(
            "XXXS", "XXS", "XS", "S", "M", "L", "XL",
            "2XL", "3XL", "4XL", "5XL", "6XL", "7XL", "8XL", "9XL", "10XL"
    );

    /**
     * 根据尺码顺序表对集合中的每个 Datum 的 specLists 进行排序
     */
    public void sortSpecLists(List<ShopGetGoodsSpecBean.Datum> datumList) {
        // A null list is left alone.
        if (datumList == null) return;

        for (ShopGetGoodsSpecBean.Datum datum : datumList) {
            List<ShopGetGoodsSpecBean.SpecList> specList = datum.getSpecList();
            if (specList != null) {
                // Sorts each color's size list in place, by its index in SIZE_ORDER after trim and
                // upper case. Sizes not in the table, and null sizes, get Integer.MAX_VALUE and go
                // last. List.sort is stable, so unlisted sizes keep their relative order. Example:
                // ["XL", " m ", "Free", null] becomes [" m ", "XL", "Free", null].
                specList.sort(Comparator.comparingInt(s -> {
                    String size = s.getSpecificationsSize();
                    if (size != null) {
                        // 统一处理大小写和空格
                        size = size.trim().toUpperCase();
                    }
                    int index = SIZE_ORDER.indexOf(size);
                    return index >= 0 ? index : Integer.MAX_VALUE; // 未匹配的放到最后
                }));
            }
        }
    }

    //刷新默认地址
    private void refreshShopGetUserAddressList() {
        viewModel.shopGetDefaultAddress().observe(this, shopGetUserAddressListBean -> {
            // With no default address the pay button goes back to the fill-address text, which the
            // pay handler treats as "open the add screen".
            if (shopGetUserAddressListBean == null) {
                selectShopGetUserAddressListBean = null;

                binding.rlAddress2None.setVisibility(View.VISIBLE);
                binding.rlAddress2.setVisibility(View.GONE);
                binding.tvPlay.setText(getResources().getString(R.string.pleaseFillAddress));
                return;
            }

            selectShopGetUserAddressListBean = shopGetUserAddressListBean;

            // Dashes in the area are dropped for display, so "A-B-C" shows as "ABC".
            binding.tvAddress1.setText(shopGetUserAddressListBean.getAddressArea().replaceAll("-", ""));
            binding.tvAddress2.setText(shopGetUserAddressListBean.getAddressDetailed());
            binding.tvName.setText(shopGetUserAddressListBean.getAddressName() + " " + shopGetUserAddressListBean.getAddressPhone());

            binding.rlAddress2None.setVisibility(View.GONE);
            binding.rlAddress2.setVisibility(View.VISIBLE);
            // Changing the text away from pleaseFillAddress is what lets a pay tap go on to the
            // payment checks.
            binding.tvPlay.setText(getResources().getString(R.string.immediatePayment));
        });
    }

    //设置默认选中的颜色，规格
    private void setDefaultSelect() {
        // Still refreshes, so the price and label fields are reset even when there is nothing to
        // select.
        if (shopGetGoodsSpecBeanData == null || shopGetGoodsSpecBeanData.isEmpty()) {
            refreshSelectData();
            return;
        }


        if (againPlay) {//是否再次下单进入

            // Null or empty defaults become "" so the equals calls below can be made on them; ""
            // only matches a color or size that is also "".
            if (TextUtils.isEmpty(defaultSelectOrderStoreColor)) {
                defaultSelectOrderStoreColor = "";
            }

            if (TextUtils.isEmpty(defaultSelectOrderStoreSize)) {
                defaultSelectOrderStoreSize = "";
            }

            //记录是否还未选中
            boolean isEmpty = true;

            // 第一优先级：颜色和尺码都匹配且库存不为0 - 直接选中并跳出所有循环
            for (ShopGetGoodsSpecBean.Datum datum : shopGetGoodsSpecBeanData) {

                // Only the first color equal to the earlier one is examined; the unconditional
                // break after the inner loop ends the search there.
                if (!defaultSelectOrderStoreColor.equals(datum.getColor())) {
                    continue;
                }


                List<ShopGetGoodsSpecBean.SpecList> specLists = datum.getSpecList();
                if (specLists == null) {
                    break;
                }
                for (ShopGetGoodsSpecBean.SpecList specList : specLists) {
                    // Within that color, the first entry with the earlier size and stock above 0
                    // wins. A matching size with no stock lets the loop go on to later entries
                    // with the same size.
                    if (defaultSelectOrderStoreSize.equals(specList.getSpecificationsSize())) {
                        if (specList.getSpecificationsNum() > 0) {
                            // 颜色和尺码都匹配且库存不为0
                            datum.setColorSelect(true);
                            specList.setSpecificationSelect(true);
                            isEmpty = false;
                            break;
                        }
                    }
                }
                break;

            }

            // 第二优先级：颜色和尺码都匹配（不管库存） - 选中后跳出所有循环
            if (isEmpty) {
                // Second try: the same first matching color and the first entry with the earlier
                // size, even with stock 0. That size is shown disabled but stays selected.
                for (ShopGetGoodsSpecBean.Datum datum : shopGetGoodsSpecBeanData) {

                    if (!defaultSelectOrderStoreColor.equals(datum.getColor())) {
                        continue;
                    }

                    List<ShopGetGoodsSpecBean.SpecList> specLists = datum.getSpecList();
                    if (specLists == null) {
                        break;
                    }
                    for (ShopGetGoodsSpecBean.SpecList specList : specLists) {
                        if (defaultSelectOrderStoreSize.equals(specList.getSpecificationsSize())) {
                            // 颜色和尺码都匹配（不管库存）
                            datum.setColorSelect(true);
                            specList.setSpecificationSelect(true);
                            isEmpty = false;
                            break;
                        }
                    }

                    break;

                }
            }

            // 第三优先级：只选中匹配的颜色
            if (isEmpty) {
                // Third try: the color only. No size is flagged, so selectSpecListBean stays null
                // until the user taps a size. If no color matches at all, nothing is selected.
                for (ShopGetGoodsSpecBean.Datum datum : shopGetGoodsSpecBeanData) {

                    if (defaultSelectOrderStoreColor.equals(datum.getColor())) {
                        datum.setColorSelect(true);
                        break;
                    }

                }
            }
        } else {
            //记录是否还未选中
            boolean isEmpty = true;

            //第一步查找库存不为0的第一个规格
            for (ShopGetGoodsSpecBean.Datum datum : shopGetGoodsSpecBeanData) {

                // Picks the first color, in list order, that has any in-stock size, and within it
                // the first in-stock size; after sortSpecLists that is the smallest listed size.
                // Example: Red [S:0, M:3], Blue [S:5] gives Red/M.
                List<ShopGetGoodsSpecBean.SpecList> specLists = datum.getSpecList();
                if (specLists == null) {
                    continue;
                }
                for (ShopGetGoodsSpecBean.SpecList specList : specLists) {
                    if (specList.getSpecificationsNum() > 0) {
                        datum.setColorSelect(true);
                        specList.setSpecificationSelect(true);
                        isEmpty = false;
                        break;
                    }
                }
                if (datum.isColorSelect()) {
                    break;
                }
            }

            //如果未选中
            if (isEmpty) {
                //第二步选中第一个规格，不管库存多少
                for (ShopGetGoodsSpecBean.Datum datum : shopGetGoodsSpecBeanData) {

                    // Nothing in stock: the first color with a non-null size list and its first
                    // size are flagged. A color with an empty list is skipped, because its inner
                    // loop never runs.
                    List<ShopGetGoodsSpecBean.SpecList> specLists = datum.getSpecList();
                    if (specLists == null) {
                        continue;
                    }
                    for (ShopGetGoodsSpecBean.SpecList specList : specLists) {
                        datum.setColorSelect(true);
                        specList.setSpecificationSelect(true);
                        isEmpty = false;
                        break;
                    }
                    if (datum.isColorSelect()) {
                        break;
                    }
                }
            }

            //如果未选中
            if (isEmpty) {
                //第三步选择第一个颜色
                for (ShopGetGoodsSpecBean.Datum datum : shopGetGoodsSpecBeanData) {
                    // Last resort: only the first color is flagged.
                    datum.setColorSelect(true);
                    break;
                }
            }
        }


        //获取到默认颜色和尺码设置下总价格
        refreshSelectData();
    }

    /**
     * 颜色变化尺码框状态更新
     */
    private void formColorSetSpecificationSelect() {
        // Called after a color tap. Finds the flagged color, clears every size flag in its list,
        // then flags the first size with stock above 0. Example: [S:0, M:2, L:4] selects M; if
        // none has stock, nothing is selected and payment is blocked.
        for (ShopGetGoodsSpecBean.Datum datum : shopGetGoodsSpecBeanData) {
            if (!datum.isColorSelect()) {
                continue;
            }

            //已执行默认选中
            boolean isEmpty = false;

            List<ShopGetGoodsSpecBean.SpecList> specLists = datum.getSpecList();
            if (specLists == null) {
                break;
            }

            //查找库存不为0的第一个
            for (ShopGetGoodsSpecBean.SpecList specList : specLists) {
                specList.setSpecificationSelect(false);

                if (specList.getSpecificationsNum() > 0 && !isEmpty) {
                    isEmpty = true;
                    specList.setSpecificationSelect(true);
                }
            }


            // ColorAdapter.convert hands datum.getSpecList() to this adapter, so the flags just
            // changed are on the same objects it shows and a redraw is enough.
            specificationAdapter.notifyDataSetChanged();
            break;
        }
    }

    //刷新已选状态
    private void refreshSelectData() {
        // Disabled during the refresh. Every field and both selections are reset first, so any
        // path below that finds no flag leaves them empty and null.
        binding.tvPlay.setEnabled(false);

        Glide.with(baseActivity)
                .load(R.drawable.ps_image_placeholder2)
                .placeholder(R.drawable.ps_image_placeholder2)
                .error(R.drawable.ps_image_placeholder2)
                .into(binding.ivHead);
        binding.tvBeforeDiscountPrice.setText("");
        binding.tvOutPocketPrice.setText("");
        binding.tvSelectSpecification.setText(getResources().getString(R.string.xintongtongSelected));
        selectColorBean = null;
        selectSpecListBean = null;

        if (shopGetGoodsSpecBeanData == null || shopGetGoodsSpecBeanData.isEmpty()) {
            binding.tvPlay.setEnabled(true);
            return;
        }

        // The first flagged color is taken. Taps clear all other color flags first, so normally
        // only one is flagged.
        for (ShopGetGoodsSpecBean.Datum datum : shopGetGoodsSpecBeanData) {

            if (!datum.isColorSelect()) {
                continue;
            }

            selectColorBean = datum;

            Glide.with(baseActivity)
                    .load(datum.getPicture())
                    .placeholder(R.drawable.ps_image_placeholder2)
                    .error(R.drawable.ps_image_placeholder2)
                    .into(binding.ivHead);

            List<ShopGetGoodsSpecBean.SpecList> specLists = datum.getSpecList();

            // A color with no size list keeps selectColorBean set but leaves selectSpecListBean
            // null.
            if (specLists == null) {
                break;
            }

            for (ShopGetGoodsSpecBean.SpecList specList : specLists) {
                if (!specList.isSpecificationSelect()) {
                    continue;
                }

                selectSpecListBean = specList;

                String amountText;
                // Whole amounts show without decimals and others are rounded half-up to two
                // places: 99.0 shows "99", 12.5 shows "12.50".
                double amount = specList.getSpecificationsPayprice();
                if (amount == (int) amount) {
                    //整数
                    amountText = "" + new BigDecimal(amount).intValue();
                } else {
                    //四舍五入，保留两位小数
                    amountText = new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                }

                // The before-discount text always holds the base price; it is hidden when no
                // coupon was handed in.
                binding.tvBeforeDiscountPrice.setText(amountText);

                //如果没有优惠券，按显示商品原价
                if (couponGetDiscountGoodsPriceBeanData == null) {
                    binding.tvOutPocketPrice.setText(amountText);
                } else {

                    //如果没有选优惠券,还是按商品原价
                    if (userSelectCouponData == null) {
                        binding.tvOutPocketPrice.setText(amountText);
                    } else {
                        //如果选了优惠券
                        //算各种优惠降价后
                        double displayPrice;
                        // Type 1 subtracts the coupon sum (100 − 15 = 85); any other type
                        // multiplies by it (100 × 0.8 = 80). Work is done in BigDecimal and turned
                        // back to double.
                        if (userSelectCouponData.getDiscountType() == 1) {
                            //减
                            BigDecimal specificationsPriceBigDecimal = new BigDecimal(specList.getSpecificationsPayprice());
                            displayPrice = specificationsPriceBigDecimal.subtract(new BigDecimal(userSelectCouponData.getDiscountSum())).doubleValue();

                        } else {
                            BigDecimal specificationsPriceBigDecimal = new BigDecimal(specList.getSpecificationsPayprice());
                            displayPrice = specificationsPriceBigDecimal.multiply(new BigDecimal(userSelectCouponData.getDiscountSum())).doubleValue();
                        }

                        // A sum larger than the price is clamped to 0, for example 10 − 15 shows
                        // 0, and the pay handler then refuses it.
                        if (displayPrice <= 0) {
                            displayPrice = 0;
                        }

                        if (displayPrice == (int) displayPrice) {
                            //整数
                            binding.tvOutPocketPrice.setText("" + new BigDecimal(displayPrice).intValue());
                        } else {
                            //四舍五入，保留两位小数
                            binding.tvOutPocketPrice.setText(new BigDecimal(displayPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                        }
                    }
                }


                //已选颜色
                String color = "";
                // Builds the label from the color and size, for example "Red/M", or "M" alone when
                // the color is empty.
                if (!TextUtils.isEmpty(datum.getColor())) {
                    color += datum.getColor();
                }

                //设置尺码
                if (!TextUtils.isEmpty(specList.getSpecificationsSize())) {
                    if (!TextUtils.isEmpty(color)) {
                        color += "/";
                    }

                    color += specList.getSpecificationsSize();
                }

                binding.tvSelectSpecification.setText(getResources().getString(R.string.xintongtongSelected) + color);

                //发送颜色
                HashMap<String, String> map = new HashMap<>();
                map.put("MallShopDetailsActivity_select_color", selectColorBean.getColor());
                EventBus.getDefault().post(map);

                //发送尺码
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("MallShopDetailsActivity_select_size", selectSpecListBean.getSpecificationsSize());
                EventBus.getDefault().post(map2);

                //发送选中的商品数量
                HashMap<String, String> map3 = new HashMap<>();
                map3.put("MallShopDetailsActivity_select_count", binding.etCount.getText().toString());
                EventBus.getDefault().post(map3);

                // Only the first flagged size of the first flagged color is used.
                break;

            }

            break;


        }

        // Re-enabled on every path that gets past the empty-data return.
        binding.tvPlay.setEnabled(true);
    }

    /**
     * 优惠券选择完毕
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusRefreshCouponBean(RefreshCouponBean bean) {
        // A null item means the user cleared the coupon. The row then shows how many coupons are
        // available, and prices fall back to the base price because userSelectCouponData is null.
        if (bean.getItem() == null) {
            userSelectCouponData = null;
            binding.tvImmediatelyReduce.setText(bean.getTotal() + getResources().getString(R.string.oneAvailableCoupon));
        } else {
            userSelectCouponData = bean.getItem();
            binding.tvImmediatelyReduce.setText(userSelectCouponData.getDiscountName());
        }

        // Recomputed at once so both the shown price and the amount checked at pay time follow the
        // new coupon.
        refreshSelectData();
    }

    /**
     * 地址选择回调
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusHashMap(HashMap<String, Object> map) {

        // EventBus matches on the HashMap class, so the HashMaps this dialog posts itself (color,
        // size, count and order number) also arrive here. They lack this key and are ignored.
        Object objectSelectShopGetUserAddressListBean = map.get("selectShopGetUserAddressListBean_selected");
        if (objectSelectShopGetUserAddressListBean != null) {
            // Only the address text changes; row visibility and the pay button text are left as
            // they are.
            selectShopGetUserAddressListBean = (ShopGetUserAddressListBean.Datum) objectSelectShopGetUserAddressListBean;
            //刷新选中的地址
            binding.tvAddress1.setText(selectShopGetUserAddressListBean.getAddressArea().replaceAll("-", ""));
            binding.tvAddress2.setText(selectShopGetUserAddressListBean.getAddressDetailed());
            binding.tvName.setText(selectShopGetUserAddressListBean.getAddressName() + " " + selectShopGetUserAddressListBean.getAddressPhone());
        }
    }

    /**
     * 地址变化回调
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusStr(String event) {
        // Any listed address change reloads the default address; other strings are ignored.
        switch (event) {
            case "MallAddressActivity_isShopSelectAddress_isEmpty":
            case "MallAddressActivity_isShopSelectAddress_deleteSelectAddress":
            case "MallAddressAddActivity_shopAddAddress_success":
            case "MallAddressAddActivity_shopUpdateAddress_success":
            case "MallAddressActivity_shopUpdateAddress_success":
                //刷新默认地址
                refreshShopGetUserAddressList();
                break;
        }
    }


    /**
     * 尺码
     */
    class SpecificationAdapter extends BaseViewBindingAdapter<ShopGetGoodsSpecBean.SpecList, BaseViewBindHolder> {

        /**
         * Rows come from item_specification; the list is replaced by ColorAdapter.convert via
         * setNewData.
         */
        public SpecificationAdapter(@Nullable List<ShopGetGoodsSpecBean.SpecList> data) {
            super(R.layout.item_specification, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemSpecificationBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder helper, ShopGetGoodsSpecBean.SpecList item) {
            ItemSpecificationBinding binding = (ItemSpecificationBinding) helper.getViewBind();

            // Upper case is for display only; matching and sorting use the stored value.
            String text = item.getSpecificationsSize();
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            binding.tvSpecification.setText(text.toUpperCase());


            if (item.isSpecificationSelect()) {
                binding.tvSpecification.setBackgroundColor(getResources().getColor(R.color.C_1A9F4034, null));
                binding.tvSpecification.setTextColor(getResources().getColor(R.color.C_9F4034, null));
            } else {
                binding.tvSpecification.setBackgroundColor(getResources().getColor(R.color.C_F0F1F5, null));
                binding.tvSpecification.setTextColor(getResources().getColor(R.color.C_1f2635, null));
            }

            // Out-of-stock sizes are disabled and grey, and the grey replaces the selected
            // background. A disabled view does not fire its click listener, so such a size can
            // only become selected through setDefaultSelect.
            if (item.getSpecificationsNum() > 0) {
                binding.tvSpecification.setEnabled(true);
            } else {
                binding.tvSpecification.setEnabled(false);
                binding.tvSpecification.setBackgroundColor(getResources().getColor(R.color.gray, null));
            }

            // Clears the flags of the current size list, flags this size, then recomputes price
            // and label.
            binding.tvSpecification.setOnClickListener(v -> {

                //设置全部为未选中
                for (ShopGetGoodsSpecBean.SpecList item2 : getData()) {
                    item2.setSpecificationSelect(false);
                }

                item.setSpecificationSelect(true);
                notifyDataSetChanged();
                refreshSelectData();
            });
        }
    }

    /**
     * 颜色
     */
    class ColorAdapter extends BaseViewBindingAdapter<ShopGetGoodsSpecBean.Datum, BaseViewBindHolder> {

        /**
         * Rows come from item_specification_color; the list is set from the spec response in
         * initData.
         */
        public ColorAdapter(@Nullable List<ShopGetGoodsSpecBean.Datum> data) {
            super(R.layout.item_specification_color, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemSpecificationColorBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(@NonNull BaseViewBindHolder helper, ShopGetGoodsSpecBean.Datum item) {
            ItemSpecificationColorBinding binding = (ItemSpecificationColorBinding) helper.getViewBind();

            Glide.with(baseActivity)
                    .load(item.getPicture())
                    .placeholder(R.drawable.ps_image_placeholder2)
                    .error(R.drawable.ps_image_placeholder2)
                    .into(binding.ivColor);
            binding.tvColor.setText(item.getColor());


            // Each bind of the flagged color row replaces the size list with that color's sizes,
            // so the size grid follows whichever color is flagged when rows are bound.
            if (item.isColorSelect()) {
                binding.llParent.setBackgroundColor(getResources().getColor(R.color.C_1A9F4034, null));
                binding.tvColor.setTextColor(getResources().getColor(R.color.C_9F4034, null));

                //尺码为选中的颜色
                specificationAdapter.setNewData(item.getSpecList());
            } else {
                binding.llParent.setBackgroundColor(getResources().getColor(R.color.C_F0F1F5, null));
                binding.tvColor.setTextColor(getResources().getColor(R.color.C_1f2635, null));
            }

            // Order matters: the color flags are set first, then formColorSetSpecificationSelect
            // flags a size of the new color, then refreshSelectData reads both.
            binding.llParent.setOnClickListener(v -> {
                //设置全部为未选中
                for (ShopGetGoodsSpecBean.Datum item2 : getData()) {
                    item2.setColorSelect(false);
                }

                item.setColorSelect(true);
                notifyDataSetChanged();
                //颜色变化尺码框状态更新
                formColorSetSpecificationSelect();
                refreshSelectData();
            });
        }
    }

}
