/*
 * Shows a bottom panel listing the goods attached to the current live stream and opens another
 * app's detail screen for the item tapped. initData fills the list once from the stored
 * live-detail value, and each row is bound by the inner adapter. Closing goes through the
 * overridden dismiss, which plays a slide-out animation before the real dismissal. The back key, a
 * touch above the panel, and the framework all reach that same dismiss. The customer-service
 * button only posts an EventBus string and leaves handling to its subscribers.
 */
package com.callanex.uikit.livekit.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.databinding.LivekitDialogLiveShopListBinding;
import com.callanex.uikit.livekit.databinding.LivekitItemLiveShopBinding;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.LiveStreamGetLiveStreamDetailBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveShopListDialog extends BaseDialogFragment<LivekitDialogLiveShopListBinding, BaseViewModel> {
    private Adapter adapter;

    @Override
    protected LivekitDialogLiveShopListBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return LivekitDialogLiveShopListBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    public void dismiss() {
        // The callback calls super.dismiss rather than dismiss, so the dialog closes only after
        // the animation ends and the call does not loop back into this override.
        hideKeyboard();
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llParent, () -> {
            LiveShopListDialog.super.dismiss();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The back key is handled on ACTION_UP and returns true, which keeps the dialog's default
        // back handling from closing it at once without the animation. The first press hides an
        // open keyboard, and only a later press dismisses.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (isKeyboardVisible()) {
                    hideKeyboard();
                } else {
                    dismiss();
                }
                return true;
            } else {
                // Other keys, including the back key's ACTION_DOWN, return false and keep their
                // default behaviour.
                return false;
            }
        });
        return dialog;
    }

    @Override
    protected void initData() {
        CommonMethodUtils.rootViewTranslationY(binding.clParent);
        adapter = new Adapter(new ArrayList<LiveStreamGetLiveStreamDetailBean.GoodsList>());
        binding.rvLiveShop.setAdapter(adapter);
        binding.rvLiveShop.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The guard stops a second decoration from being added if initData runs again on the same
        // RecyclerView.
        if (binding.rvLiveShop.getItemDecorationCount() == 0) {
            binding.rvLiveShop.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each row gets 5dp above and 5dp below, so two adjacent rows end up 10dp
                    // apart.
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 5);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 5);
                }
            });
        }
        // The value is read once here and not observed. Later changes to the live detail do not
        // refresh the list, and a null value leaves it empty.
        LiveStreamGetLiveStreamDetailBean.Data data = ConstantsUtils.liveDetailedData.getValue();
        if (data != null) {
            adapter.setNewData(data.getGoodsList());
        }
    }

    @Override
    protected void initLister() {
        // Touching above the panel closes the dialog
        binding.clParent.setOnTouchListener((v, event) -> {
            // The y value is relative to clParent and is compared with llParent's top, so only
            // touches in the area above the panel dismiss. Returning false lets touches still
            // reach the child views.
            if (event.getY() < binding.llParent.getTop()) {
                dismiss();
            }
            return false;
        });

        binding.tvCustomerService.setOnClickListener(v -> {
            CommonMethodUtils.onClickAnimator(binding.tvCustomerService);
            // The dialog stays open after posting. Any subscriber registered for String events
            // receives this exact string.
            EventBus.getDefault().post("TUILiveRoomAudienceFragment_commonGetCustomerServerImid");
        });
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    /**
     * Rows are bound from GoodsList items, and the item's type code decides which screen a tap
     * opens.
     */
    class Adapter extends BaseViewBindingAdapter<LiveStreamGetLiveStreamDetailBean.GoodsList, BaseViewBindHolder> {

        public Adapter(@Nullable List<LiveStreamGetLiveStreamDetailBean.GoodsList> data) {
            super(R.layout.livekit_item_live_shop, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return new BaseViewBindHolder<>(LivekitItemLiveShopBinding.inflate(LiveShopListDialog.this.getLayoutInflater(), viewGroup, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, LiveStreamGetLiveStreamDetailBean.GoodsList item) {
            LivekitItemLiveShopBinding viewBinding = (LivekitItemLiveShopBinding) holder.getViewBind();
            Glide.with(baseActivity)
                    .load(item.getPlayGoodsPicture())
                    .placeholder(com.oblevia.common.R.drawable.ps_image_placeholder)
                    .error(com.oblevia.common.R.drawable.ps_image_placeholder)
                    .into(viewBinding.ivShopPicture);
            viewBinding.tvShopName.setText(item.getPlayGoodsName());
            // The badge shows the 1-based position, so the first row reads "1".
            viewBinding.ivShopPictureDigitalMarking.setText(holder.getAbsoluteAdapterPosition() + 1 + "");
            double price = item.getPlayGoodsPrice();
            // Whole prices drop the decimals, so 12.0 shows "12". Other prices are rounded half-up
            // to two places, so 12.5 shows "12.50".
            if ((int) price == price) {
                viewBinding.tvShopPrice.setText(new BigDecimal(price).intValue() + "");
            } else {
                BigDecimal b = new BigDecimal(price);
                viewBinding.tvShopPrice.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }
            viewBinding.rlParentShop.setOnClickListener(v -> {
                Intent intent;
                // Types 2 and 3 open the same screen, and type 3 also sets isPouringOut to true.
                // Any type code other than 1 to 5 makes the tap do nothing.
                switch (item.getPlayGoodsType()) {
                    case 1:
                        intent = new Intent();
                        // The target is named by package and class, so the screen opens only when
                        // that activity exists in the installed app.
                        intent.setComponent(new ComponentName("com.syvavik.oblevia", "com.syvavik.oblevia.activity.TestDetailsActivity"));
                        intent.putExtra("testId", item.getPlayGoodsGoodsid()); //试卷id
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent();
                        intent.setComponent(new ComponentName("com.syvavik.oblevia", "com.syvavik.oblevia.activity.ConsultDetailsActivity"));
                        intent.putExtra("consultId", item.getPlayGoodsGoodsid()); //资讯id
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent();
                        intent.setComponent(new ComponentName("com.syvavik.oblevia", "com.syvavik.oblevia.activity.ConsultDetailsActivity"));
                        intent.putExtra("consultId", item.getPlayGoodsGoodsid()); //资讯id
                        intent.putExtra("isPouringOut", true);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent();
                        intent.setComponent(new ComponentName("com.syvavik.oblevia", "com.syvavik.oblevia.activity.CourseDetailsActivity"));
                        intent.putExtra("courseId", item.getPlayGoodsGoodsid()); //课程id
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent();
                        intent.setComponent(new ComponentName("com.syvavik.oblevia", "com.syvavik.oblevia.activity.MallShopDetailsActivity"));
                        intent.putExtra("goodsId", item.getPlayGoodsGoodsid()); // 商品id
                        startActivity(intent);
                        break;
                }
            });
        }
    }


}
