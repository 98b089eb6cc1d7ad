/*
 * Shows the result of a daily check-in from a CheckInCheckInBean.Data passed in the arguments: the
 * weekly total of check-in days, the gift title and the coupon expiry. The gift claim state picks
 * the layout. In state 2 the gift image is swapped in with an animation and a button to view the
 * gift appears. In state 3 a coupon shows as fully distributed, or a wallpaper gift is hidden. Any
 * other state shows how many days remain to the next milestone and hides the gift area. The button
 * opens either the coupon list or the wallpaper preview and then dismisses.
 */
package com.syvavik.oblevia.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.MyCouponActivity;
import com.syvavik.oblevia.activity.SignWallpaperPerViewActivity;
import com.syvavik.oblevia.databinding.DialogDailySignBinding;
import com.syvavik.oblevia.viewmodel.MainActivityPublicDialogViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.bean.CheckInCheckInBean;
import com.oblevia.common.eventbusbean.BaseApplicationOpenService;

import org.greenrobot.eventbus.EventBus;

public class DailySignDialog extends BaseDialogFragment<DialogDailySignBinding, MainActivityPublicDialogViewModel> {

    /**
     * Read without null checks in initData and in the button listener, so the dialog must be
     * created through newInstance with non-null data.
     */
    private CheckInCheckInBean.Data clickPopSkipData;

    public static DailySignDialog newInstance(CheckInCheckInBean.Data clickPopSkipData) {
        DailySignDialog dailySignDialog = new DailySignDialog();
        Bundle args = new Bundle();
        args.putSerializable("clickPopSkipData", clickPopSkipData);
        dailySignDialog.setArguments(args);

        return dailySignDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            clickPopSkipData = (CheckInCheckInBean.Data) arguments.getSerializable("clickPopSkipData");
        }
    }

    @Override
    protected DialogDailySignBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogDailySignBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected MainActivityPublicDialogViewModel initViewModel() {
        // Scoped to this fragment, unlike the activity-scoped view models of the other dialogs.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MainActivityPublicDialogViewModel.class);
    }

    @Override
    protected void initData() {
        binding.tvTotalDay.setText(String.valueOf(clickPopSkipData.getWeeklyTotalCheckInDays()));
        binding.tvGift.setText(clickPopSkipData.getGiftTitle());
        binding.tvExpireDate.setText(getString(R.string.expireDate, clickPopSkipData.getCouponDeadline()));

        // 2 and 3 are handled explicitly; any other value falls to the progress layout in default.
        switch (clickPopSkipData.getGiftClaimState()) {
            case 2:
                if (clickPopSkipData.getGiftType() == 2) {
                    //礼品类型：1:墙纸  2:优惠券
                    binding.ivGift.postDelayed(() -> animateImageChange(R.drawable.iv_gift_coupon), 1000);
                } else {
                    // Wallpaper gifts have no expiry, so the date line is hidden.
                    binding.tvExpireDate.setVisibility(View.GONE);
                    binding.ivGift.postDelayed(() -> animateImageChange(R.drawable.iv_gift_wallpaper), 1000);
                }

                // Only this state enables and restyles the button, so a tap can lead to the gift.
                binding.btn.setEnabled(true);
                binding.btn.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_696aad_100dp);
                binding.btn.setText(getResources().getString(R.string.wiewGifts));
                //隐藏客服回信说明
                binding.tvService.setVisibility(View.GONE);
                break;
            case 3:
                if (clickPopSkipData.getGiftType() == 2) {
                    //礼品类型：1:墙纸  2:优惠券
                    binding.ivGift.postDelayed(() -> animateImageChange(R.drawable.iv_gift_coupon), 1000);
                    binding.btn.setText(getResources().getString(R.string.couponsFullyDistributed));
                } else {
                    // A wallpaper that can no longer be claimed shows no gift block at all.
                    binding.llGift.setVisibility(View.GONE);
                }

                binding.tvExpireDate.setVisibility(View.GONE);
                break;
            default:
                //继续累计开工日
                binding.tvContinueAccumulateWork.setVisibility(View.VISIBLE);
                // Milestones are 3, 5 and 7 days. With 4 days the second check matches and 5 − 4 =
                // 1 day remains; at 7 days or more the hint is hidden.
                if (clickPopSkipData.getWeeklyTotalCheckInDays() < 3) {
                    binding.tvContinueAccumulateWork.setText(getString(R.string.continueAccumulateWork, (3 - clickPopSkipData.getWeeklyTotalCheckInDays())));
                } else if (clickPopSkipData.getWeeklyTotalCheckInDays() < 5) {
                    binding.tvContinueAccumulateWork.setText(getString(R.string.continueAccumulateWork, (5 - clickPopSkipData.getWeeklyTotalCheckInDays())));
                } else if (clickPopSkipData.getWeeklyTotalCheckInDays() < 7) {
                    binding.tvContinueAccumulateWork.setText(getString(R.string.continueAccumulateWork, (7 - clickPopSkipData.getWeeklyTotalCheckInDays())));
                } else {
                    binding.tvContinueAccumulateWork.setVisibility(View.GONE);
                }

                //隐藏礼品
                binding.llGift.setVisibility(View.INVISIBLE);
                binding.tvExpireDate.setVisibility(View.GONE);
                binding.btn.setVisibility(View.GONE);

                //隐藏客服回信说明
                binding.tvService.setVisibility(View.GONE);

                binding.clGiftParent.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void initLister() {
        binding.flClose.setOnClickListener(view -> dismiss());

        binding.btn.setOnClickListener(view -> {
            // Gift type 2 is a coupon and goes to the coupon list; any other type is treated as a
            // wallpaper and opened by its giftDataId.
            if (clickPopSkipData.getGiftType() == 2) {
                //跳转到我的优惠卷界面
                startActivity(new Intent(baseActivity, MyCouponActivity.class));
            } else {
                //跳转到礼品墙纸预览界面
                Intent intent = new Intent(requireContext(), SignWallpaperPerViewActivity.class);
                intent.putExtra("giftDataId", clickPopSkipData.getGiftDataId());
                startActivity(intent);
            }

            dismiss();
        });

        // The event is posted for whatever subscriber opens customer service; the dialog stays
        // open.
        binding.tvService.setOnClickListener(view -> EventBus.getDefault().post(new BaseApplicationOpenService()));
    }

    //平滑替换图片
    private void animateImageChange(int drawableResId) {
        // Shrinks the image to 70% and fades it out over 150 ms, swaps the drawable in the end
        // action while it is invisible, then restores full size and opacity over 180 ms, about 330
        // ms in all.
        binding.ivGift.animate()
                .scaleX(0.7f)
                .scaleY(0.7f)
                .alpha(0f)
                .setDuration(150)
                .withEndAction(() -> {
                    // 在第一个动画结束后更改图片，并开始第二个动画
                    binding.ivGift.setImageResource(drawableResId);
                    binding.ivGift.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .alpha(1f)
                            .setDuration(180)
                            .start();
                })
                .start();
    }
}
