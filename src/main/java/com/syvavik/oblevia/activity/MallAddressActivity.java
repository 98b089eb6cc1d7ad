/*
 * Shows the user's shop addresses in a list where each row can be edited, deleted after a confirm
 * dialog, made the default, or swiped left to reveal its delete button. Each onResume calls
 * loadData, which observes the view model's address list, hands it to the adapter and toggles the
 * empty-page layout. A quick tap on a row does one of two things. If an order id came in the
 * intent, the tap changes that order's receipt address. If select mode is on, the tap posts the
 * address over EventBus and closes the screen. The intent extras read in initData and the
 * isDeleteSelectAddress flag are shared by the row listeners and by onDestroy, which reports to
 * the caller how select mode ended.
 */
package com.syvavik.oblevia.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityMallAddressBinding;
import com.syvavik.oblevia.databinding.ItemMallAddressItemBinding;
import com.syvavik.oblevia.dialog.MallPublicDialog;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MallAddressActivityViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ShopGetUserAddressListBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The intent decides what a tap does: an orderId other than -1 changes that order's address, while
 * isShopSelectAddress with no order id returns the tapped address; with neither, a tap does
 * nothing.
 */
public class MallAddressActivity
        extends BaseActivity<ActivityMallAddressBinding, MallAddressActivityViewModel> {
    /**
     * It stays -1 when the extra is absent, and the touch handler then falls through to select
     * mode.
     */
    private int orderId;//订单id
    private boolean isShopSelectAddress;//商城选择地址
    private Adapter adapter;
    /**
     * It is -1 when absent and is compared with each row's address id to pick the highlighted
     * background.
     */
    private int selectAddressId;//已选中的地址id，商城选择地址用
    /**
     * It is set only after a successful delete of the highlighted address in select mode, and it
     * is read once in onDestroy.
     */
    private boolean isDeleteSelectAddress;//是否删除 选中的地址，商城选择地址用

    @Override
    protected ActivityMallAddressBinding getBinding() {
        return ActivityMallAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected MallAddressActivityViewModel initViewModel() {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(MallAddressActivityViewModel.class);
    }

    /**
     * Reloading here refreshes the list after returning from the add or edit screen, both of which
     * are started from this activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // In select mode an empty list is reported first and replaces the deleted-selection event;
        // when the list is non-empty and the selection was kept, nothing is posted.
        if (isShopSelectAddress) {
            if (adapter.getData().isEmpty()) {
                EventBus.getDefault().post("MallAddressActivity_isShopSelectAddress_isEmpty");
            } else {
                if (isDeleteSelectAddress) {
                    EventBus.getDefault().post("MallAddressActivity_isShopSelectAddress_deleteSelectAddress");
                }
            }
        }
    }

    @Override
    protected void initData() {
        orderId = getIntent().getIntExtra("orderId", -1);
        isShopSelectAddress = getIntent().getBooleanExtra("isShopSelectAddress", false);

        selectAddressId = getIntent().getIntExtra("selectAddressId", -1);

        adapter = new Adapter(new ArrayList<>());
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(mContext));

        // The count check keeps a second decoration from stacking extra spacing onto the rows.
        if (binding.list.getItemDecorationCount() == 0) {
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // The first row gets 12dp on top and later rows 10dp, with 10dp below every
                    // row, so neighbouring rows sit 20dp apart.
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(mContext, 12);
                    } else {
                        outRect.top = (int) DisplayUtil.dp2px(mContext, 10);
                    }

                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 10);
                }
            });
        }

        ((RelativeLayout) binding.includeLayout.getRoot())
                .setBackgroundColor(getResources().getColor(R.color.white_night, null));
        ((ImageView) binding.includeLayout.getRoot().findViewById(R.id.ivPageImage))
                .setImageResource(R.drawable.iv_no_related_content_page2);
        ((TextView) binding.includeLayout.getRoot().findViewById(R.id.tvPageShow))
                .setText(getResources().getString(R.string.noRelatedContent));

        // A confirm dialog still held by the fragment manager under this tag is dismissed, because
        // its result listener is only registered from a delete click and would not exist yet.
        Fragment mallPublicDialogFragment = getSupportFragmentManager()
                .findFragmentByTag("MallPublicDialog");
        if (mallPublicDialogFragment != null && mallPublicDialogFragment instanceof MallPublicDialog) {
            ((MallPublicDialog) mallPublicDialogFragment).dismiss();
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v1 -> finish());
        binding.tvAdd.setOnClickListener(v1 -> startActivity(new Intent(mContext, MallAddressAddActivity.class)));
    }

    private void loadData() {
        // The placeholder check reads the adapter's data rather than datumList, so it runs the
        // same way whether the result was null or an empty list.
        viewModel.shopGetUserAddressList().observe(this, datumList -> {
            if (datumList == null) {
                adapter.setNewData(null);
            } else {
                adapter.setNewData(datumList);
            }

            if (adapter.getData().isEmpty()) {
                binding.includeLayout.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.includeLayout.getRoot().setVisibility(View.GONE);
            }
        });
    }

    class Adapter extends BaseViewBindingAdapter<ShopGetUserAddressListBean.Datum, BaseViewBindHolder> {
        public Adapter(List<ShopGetUserAddressListBean.Datum> data) {
            super(R.layout.item_mall_address_item, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<ItemMallAddressItemBinding>(
                    ItemMallAddressItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, ShopGetUserAddressListBean.Datum item) {
            // The translation is reset because a recycled holder may still be swiped open from the
            // row it showed before.
            ItemMallAddressItemBinding viewBind = (ItemMallAddressItemBinding) holder.getViewBind();
            viewBind.clParent.setTranslationX(0);

            viewBind.tvName.setText(item.getAddressName());
            // Appending "" turns the phone value into text for setText whatever type the getter
            // returns.
            viewBind.tvPhone.setText(item.getAddressPhone() + "");
            // Only the value 1 counts as default; any other value shows the "set as default"
            // prompt and hides the default tag.
            if (item.getAddressDefault() == 1) {
                //是
                viewBind.ivDefault.setImageResource(R.drawable.ic_selected_round_9f4034);
                viewBind.tvDefaultShow.setText(getResources().getString(R.string.byDefault));
                viewBind.tvDefault.setVisibility(View.VISIBLE);
            } else {
                //否
                viewBind.ivDefault.setImageResource(R.drawable.ic_select_round);
                viewBind.tvDefaultShow.setText(getResources().getString(R.string.setParameterDefaultAddress));
                viewBind.tvDefault.setVisibility(View.INVISIBLE);
            }

            if (selectAddressId == item.getAddressId()) {
                //已选中的地址id
                viewBind.clParent.setBackgroundResource(R.drawable.bg_radius_9f4034_white_4dp_night);
            } else {
                viewBind.clParent.setBackgroundResource(R.drawable.bg_radius_white_4dp_night);
            }

            // Area and detail are joined with no separator.
            viewBind.tvAddress.setText(
                    item.getAddressArea() +
                    item.getAddressDetailed());

            //编辑
            viewBind.ivEdit.setOnClickListener(v -> {
                MethodUtils.onClickAnimator(viewBind.ivEdit);
                Intent addIntent = new Intent(mContext, MallAddressAddActivity.class);
                addIntent.putExtra("ShopGetUserAddressListBean", item);
                startActivity(addIntent);
            });

            //删除
            viewBind.tvDelete.setOnClickListener(v -> {
                MethodUtils.onClickAnimator(viewBind.tvDelete);

                // Disabling the button for one second stops rapid taps from opening several
                // confirm dialogs.
                viewBind.tvDelete.setEnabled(false);
                viewBind.tvDelete.postDelayed(() -> viewBind.tvDelete.setEnabled(true), 1000);

                // The listener is registered before the dialog is shown, with the same key that is
                // passed to newInstance. Registering again under a key replaces the old listener,
                // so only the most recently clicked row is deleted. The result bundle is ignored:
                // any result under this key starts the delete.
                getSupportFragmentManager().setFragmentResultListener("MallAddressActivity_MallPublicDialog_action",
                        MallAddressActivity.this, (requestKey, result1) -> {
                            viewModel.shopDeleteAddress(item.getAddressId()).observe(MallAddressActivity.this,
                                    aBoolean -> {
                                        if (aBoolean) {
                                            CommonMethodUtils.showToast(
                                                    getResources().getString(R.string.successfullyDeleted),
                                                    mContext);

                                            //删除选中的地址
                                            if (isShopSelectAddress) {
                                                if (selectAddressId == item.getAddressId()) {
                                                    isDeleteSelectAddress = true;
                                                }
                                            }

                                            loadData();
                                        }
                                    });
                        });

                MallPublicDialog.newInstance(
                        getResources().getString(R.string.tipsShow),
                        getResources().getString(R.string.whetherDeleteAddress),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.xintongtongVerify),
                        "MallAddressActivity_MallPublicDialog_action")
                        .show(getSupportFragmentManager());
            });

            //置默认
            viewBind.llSelect.setOnClickListener(v -> {
                // The row is returned from before it is disabled, so an existing default needs no
                // re-enable and sends no request.
                if (item.getAddressDefault() == 1) {
                    //此地址已为默认地址
                    return;
                }

                viewBind.llSelect.setEnabled(false);
                // All of the row's current fields are sent again, with the default flag set to 1.
                viewModel.shopUpdateAddress(
                                item.getAddressId(),
                                item.getAddressName(),
                                item.getAddressPhone(),
                                item.getAddressArea(),
                                item.getAddressDetailed(),
                                1)
                        .observe(MallAddressActivity.this, aBoolean -> {
                            if (aBoolean) {
                                CommonMethodUtils.showToast(
                                        getResources().getString(R.string.successfulSetting),
                                        mContext);

                                loadData();

                                EventBus.getDefault().post("MallAddressActivity_shopUpdateAddress_success");
                            }

                            // The row is enabled again whether or not the update succeeded.
                            viewBind.llSelect.setEnabled(true);
                        });
            });

            //根据手指滑动，滑动侧滑view的translationX，若滑动距离达到隐藏view宽度一半则显示
            viewBind.clParent.setOnTouchListener(new View.OnTouchListener() {
                // These fields belong to this row's listener and carry state from ACTION_DOWN to
                // ACTION_UP.
                float downX = 0;//按下位置x
                float lastX = 0;//上一次位置
                long downTime = 0;//按下时间
                final float CLICK_THRESHOLD = DisplayUtil.dp2px(mContext, 5);//点击判定阈值
                final long TIME_THRESHOLD = 200; // 时间阈值（毫秒）

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = event.getRawX();
                            lastX = downX; // 初始化lastX
                            downTime = System.currentTimeMillis();
                            break;

                        case MotionEvent.ACTION_MOVE:
                            float currentX = event.getRawX();
                            // The delta is taken from the previous event rather than from downX,
                            // so each move adds to the translation the view already has.
                            float dx = currentX - lastX; // 本次移动的增量
                            lastX = currentX;

                            // 更新View位置并限制范围
                            float newTransX = v.getTranslationX() + dx;
                            // The translation is clamped between 0 and minus (delete width − 4dp).
                            // For example, an 80px button at density 2 gives 80 − 8 = 72, so the
                            // range is −72 to 0.
                            newTransX = Math.max(-(viewBind.tvDelete.getWidth() - DisplayUtil.dp2px(mContext, 4)),
                                    Math.min(0, newTransX));
                            v.setTranslationX(newTransX);
                            break;

                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // 计算目标位置（四舍五入到0或-隐藏宽度）
                            float transX = v.getTranslationX();
                            // The row snaps open or closed at half the open distance. In the 72px
                            // example, a row released at −40 opens fully to −72, while one
                            // released at −30 snaps back to 0.
                            ObjectAnimator anim = ObjectAnimator.ofFloat(v,
                                    "translationX",
                                    transX,
                                    transX < -(viewBind.tvDelete.getWidth() - DisplayUtil.dp2px(mContext, 4)) / 2 ?
                                            -(viewBind.tvDelete.getWidth() - DisplayUtil.dp2px(mContext, 4)) : 0);
                            // The duration in ms equals the open distance in pixels, so 72px
                            // animates for 72ms.
                            anim.setDuration((long) (viewBind.tvDelete.getWidth() -
                                    DisplayUtil.dp2px(mContext, 4)));
                            anim.start();

                            // 判定点击操作
                            float totalDev = event.getRawX();

                            // It counts as a tap only if the finger was lifted, moved under 5dp
                            // and was held under 200ms; anything else was a swipe or a cancel.
                            if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(totalDev - downX) < CLICK_THRESHOLD) {
                                long duration = System.currentTimeMillis() - downTime;
                                if (duration < TIME_THRESHOLD) {
                                    // Order mode is checked first. With an order id present,
                                    // select mode is never reached.
                                    if (orderId != -1) {
                                        //修改收货地址
                                        viewModel.shopUpdateReceiptOfGoodsAddress(
                                                orderId,
                                                item.getAddressId())
                                                .observe(MallAddressActivity.this, aBoolean -> {
                                                    // The toast, event and finish all happen only on
                                                    // success; a failed update leaves the screen open
                                                    // with no message.
                                                    if (aBoolean) {
                                                        CommonMethodUtils.showToast(
                                                                getResources().getString(R.string.modifiedAddressSuccess),
                                                                mContext);
                                                        EventBus.getDefault()
                                                                .post("MallOrderFragment_shopUpdateReceiptOfGoodsAddress_success");
                                                        finish();
                                                    }
                                                });
                                    } else {
                                        if (isShopSelectAddress) {
                                            // The map itself is the EventBus event, so a
                                            // subscriber has to read the selected address from
                                            // this key.
                                            HashMap<String, Object> bundle = new HashMap<>();
                                            bundle.put("selectShopGetUserAddressListBean_selected", item);
                                            EventBus.getDefault().post(bundle);
                                            finish();
                                        }
                                    }
                                }
                            }
                            break;
                    }
                    // Returning true consumes every event on the row so that MOVE and UP keep
                    // arriving here; the tap test above takes the place of a click listener on the
                    // row.
                    return true;
                }
            });
        }
    }
}
