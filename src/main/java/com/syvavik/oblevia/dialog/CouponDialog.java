/*
 * Shows a coupon picker as a dialog with two swipeable pages: usable coupons first, unusable
 * coupons second. Each page is a fragment built from the goods id and type passed to newInstance.
 * onCreate reads the arguments back, initData builds the pages, and initLister wires the listeners
 * and the page-change callback. Each page change recolours the two tab labels, then sizes the
 * sheet and sets the tab title from the current page's coupon total. Closing always goes through
 * dismiss. A string event or a CouponDialogDismiss event on the event bus can also resize or close
 * the dialog.
 */
package com.syvavik.oblevia.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.DialogCouponBinding;
import com.syvavik.oblevia.eventbusbean.CouponDialogDismiss;
import com.syvavik.oblevia.fragment.UnusableCouponFragment;
import com.syvavik.oblevia.fragment.UsableCouponFragment;
import com.syvavik.oblevia.viewmodel.CouponDialogViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.bean.CouponListUserCouponsBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponDialog extends BaseDialogFragment<DialogCouponBinding, CouponDialogViewModel> {

    /**
     * Preselected coupon, handed only to the usable-coupon page. It is null if the arguments lack
     * it.
     */
    private CouponListUserCouponsBean.Record userSelectCouponData;
    private int goodsId;
    private int goodsType;

    /**
     * Fixed page order: index 0 is UsableCouponFragment and index 1 is UnusableCouponFragment.
     * adjustHeight casts by index, so reordering this list breaks it.
     */
    private List<BaseFragment> fragmentList;

    /**
     * Stores the values in the arguments bundle rather than in fields, so they survive the
     * fragment being recreated. onCreate reads them back under the same keys.
     */
    public static CouponDialog newInstance(CouponListUserCouponsBean.Record record, int id, int type) {
        CouponDialog couponDialog = new CouponDialog();
        Bundle args = new Bundle();
        args.putSerializable("userSelectCouponData", record);
        args.putInt("goodsId", id);
        args.putInt("goodsType", type);
        couponDialog.setArguments(args);
        return couponDialog;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // Set before the superclass onCreate runs, so that call already sees event-bus use
        // switched on for this dialog.
        useEventBus = true;
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            userSelectCouponData = (CouponListUserCouponsBean.Record) arguments.getSerializable("userSelectCouponData");
            goodsId = arguments.getInt("goodsId");
            goodsType = arguments.getInt("goodsType");
        }
    }

    @Override
    protected DialogCouponBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout detached from any parent and ignores the inflater and container
        // passed in.
        return DialogCouponBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected CouponDialogViewModel initViewModel() {
        // Scoped to the host activity, so this CouponDialogViewModel instance is shared with
        // anything else that asks the same activity for one, and it outlives the dialog.
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(CouponDialogViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback added in initLister, so the pager keeps no reference to this
        // dialog's callback after destruction.
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void dismiss() {
        hideKeyboard();
        // super.dismiss runs only from the helper's callback, so the fragment stays in place until
        // that helper has finished with llParent.
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llParent,()->{CouponDialog.super.dismiss();});
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            // Acts only on key release. A visible keyboard is closed first, so one back press
            // hides it and the next closes the dialog. Returning true stops the dialog's own back
            // handling for that release.
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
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
        CommonMethodUtils.rootViewTranslationY(binding.llParent);
        fragmentList = new ArrayList<>();
        // Only the usable page gets the preselected coupon; both pages get goodsId and goodsType.
        UsableCouponFragment usableCouponFragment = UsableCouponFragment.newInstance(userSelectCouponData, goodsId, goodsType);
        fragmentList.add(usableCouponFragment);
        UnusableCouponFragment unusableCouponFragment = UnusableCouponFragment.newInstance(goodsId, goodsType);
        fragmentList.add(unusableCouponFragment);
        // Built with this dialog, so the pages live in its child fragment manager and
        // lifecycle.
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(this);
        binding.viewPager2.setAdapter(myFragmentAdapter);
    }

    @Override
    protected void initLister() {

        binding.clCouponDialogParent.setOnTouchListener((view, motionEvent) -> {
            // A touch whose y lies above llParent's top edge closes the dialog. Returning false
            // leaves the event to other handlers.
            if (motionEvent.getY() < binding.llParent.getTop()) {
                dismiss();
            }
            return false;
        });

        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        // Tab taps only move the pager; tab colours and sheet height follow through
        // pageChangeCallback.
        binding.tvAvailableCoupon.setOnClickListener(view -> {
            binding.viewPager2.setCurrentItem(0);
        });
        binding.tvUnavailableCoupon.setOnClickListener(view -> {
            binding.viewPager2.setCurrentItem(1);
        });

        //使用说明
        binding.tvInstructionsForUse.setOnClickListener((view) -> {
            // Disabled for 1000 ms so quick repeated taps cannot stack several instruction
            // dialogs.
            binding.tvInstructionsForUse.setEnabled(false);
            // Shown on the activity's fragment manager rather than as a child of this dialog.
            PublicDialog2.newInstance(baseActivity.getResources().getString(R.string.couponsInstructions), baseActivity.getResources().getString(com.oblevia.common.R.string.couponsInstructions2), baseActivity.getResources().getString(R.string.xitongtongIKnow), 8, "CouponDialog_PublicDialog2_action")
                    .show(baseActivity.getSupportFragmentManager());

            binding.tvInstructionsForUse.postDelayed(() -> {
                binding.tvInstructionsForUse.setEnabled(true);
            }, 1000);
        });


    }

    class MyFragmentAdapter extends FragmentStateAdapter {


        MyFragmentAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instances instead of creating new ones, so fragmentList points
            // at the very pages the pager shows, which adjustHeight relies on.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Every selection, whether by swipe or by tab tap, restyles the tabs and then resizes
            // the sheet.
            menuClick(position);
        }
    };

    private void menuClick(int position) {
        // The selected tab gets the dark colour and the other tab the grey one; any position other
        // than 0 counts as the second tab.
        if (position == 0) {
            binding.tvAvailableCoupon.setTextColor(baseActivity.getResources().getColor(R.color.C_1f2635_night_white, null));
            binding.tvUnavailableCoupon.setTextColor(baseActivity.getResources().getColor(R.color.C_A5A9BC, null));
        } else {
            binding.tvAvailableCoupon.setTextColor(baseActivity.getResources().getColor(R.color.C_A5A9BC, null));
            binding.tvUnavailableCoupon.setTextColor(baseActivity.getResources().getColor(R.color.C_1f2635_night_white, null));
        }

        adjustHeight();
    }

    /**
     * 调整Height
     */
    private void adjustHeight() {
        // Posted to llParent, so the work runs on the main thread after pending layout. This also
        // lets callers on other threads, such as the POSTING event handler, use this method.
        binding.llParent.post(() -> {
            int defaultHeight = DisplayUtil.getScreenHeight(baseActivity) / 2;
            // Screen height less the status bar and 45 dp. For a 2000 px screen, a 60 px status
            // bar and 45 dp converting to 135 px, this gives 1805 px, against a default of 1000
            // px.
            int maxHeight = (int) (DisplayUtil.getScreenHeight(baseActivity) - ConstantsUtils.STATUS_BAR_HEIGHT - DisplayUtil.dp2px(baseActivity, 45));

            ConstraintLayout.LayoutParams constraintParam = (ConstraintLayout.LayoutParams) binding.llParent.getLayoutParams();
            int couponNum = 0;
            // Only the current page's tab title is refreshed. The count is appended in full-width
            // brackets only when it is non-zero.
            if (binding.viewPager2.getCurrentItem() == 0) {
                UsableCouponFragment usableCouponFragment = (UsableCouponFragment) fragmentList.get(0);
                couponNum = usableCouponFragment.getTotal();
                if (usableCouponFragment.getTotal() == 0) {
                    binding.tvAvailableCoupon.setText(baseActivity.getResources().getString(R.string.availableCoupon));
                } else {
                    binding.tvAvailableCoupon.setText(baseActivity.getResources().getString(R.string.availableCoupon) + "（" + usableCouponFragment.getTotal() + "）");
                }
            } else {
                UnusableCouponFragment unusableCouponFragment = (UnusableCouponFragment) fragmentList.get(1);
                couponNum = unusableCouponFragment.getTotal();
                if (unusableCouponFragment.getTotal() == 0) {
                    binding.tvUnavailableCoupon.setText(baseActivity.getResources().getString(R.string.unavailableCoupon));
                } else {
                    binding.tvUnavailableCoupon.setText(baseActivity.getResources().getString(R.string.unavailableCoupon) + "（" + unusableCouponFragment.getTotal() + "）");
                }
            }

            // Up to two coupons keep the half-screen height, and three or more take the full
            // maximum, with nothing in between.
            if (couponNum <= 2) {
                constraintParam.height = defaultHeight;
            } else {
                constraintParam.height = maxHeight;
            }
            binding.llParent.setLayoutParams(constraintParam);
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusStr(String str) {
        // Events arrive on the poster's thread. Only the exact string below acts, and any other
        // string is ignored.
        switch (str) {
            case "CouponDialog_adjustHeight":
                adjustHeight();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusCouponDialogDismiss(CouponDialogDismiss couponDialogDismiss){
        // Delivered on the main thread, so dismiss can touch views directly.
        dismiss();
    }

}
