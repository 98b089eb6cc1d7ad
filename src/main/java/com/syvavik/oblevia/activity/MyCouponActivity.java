/*
 * Shows a three-page coupon screen in a ViewPager2. The pages are MyCouponFragment instances
 * created with the arguments 1, 2 and 3, and each sits under one tab label. Tab clicks select
 * pages, and the page-change callback restyles the tabs and slides an underline under the selected
 * one. No event bus is used.
 */
package com.syvavik.oblevia.activity;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityMyCouponBinding;
import com.syvavik.oblevia.fragment.MyCouponFragment;
import com.syvavik.oblevia.viewmodel.MyCouponActivityModel;

public class MyCouponActivity extends BaseActivity<ActivityMyCouponBinding, MyCouponActivityModel> {
    private MyCouponFragment waitingUsedFragment;
    private MyCouponFragment haveUsedFragment;
    private MyCouponFragment expiredFragment;

    @Override
    protected ActivityMyCouponBinding getBinding() {
        return ActivityMyCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyCouponActivityModel initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication()));
        return viewModelProvider.get(MyCouponActivityModel.class);
    }
    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.viewpager2.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void initData() {
        // New instances are made on every initData; the pages differ only by the argument 1, 2 or
        // 3.
        waitingUsedFragment = MyCouponFragment.newInstance(1);
        haveUsedFragment = MyCouponFragment.newInstance(2);
        expiredFragment = MyCouponFragment.newInstance(3);

        binding.viewpager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 to 2 map to the three fragments; the default case is never reached
                // with a count of 3 and falls back to the first page.
                switch (position) {
                    case 0:
                        return waitingUsedFragment;
                    case 1:
                        return haveUsedFragment;
                    case 2:
                        return expiredFragment;
                    default:
                        return waitingUsedFragment;
                }
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        binding.viewpager2.setCurrentItem(0);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        // The callback is registered before any click can change the page; onDestroy unregisters
        // it.
        binding.viewpager2.registerOnPageChangeCallback(pageChangeCallback);
        binding.tvWaitingUsed.setOnClickListener(v -> {
            //从另一端的tab跳转时不使用平滑滚动
            boolean velocity = binding.viewpager2.getCurrentItem() != 2;
            binding.viewpager2.setCurrentItem(0, velocity);
        });
        // The middle tab is at most one page away, so the default smooth scroll is used.
        binding.tvHaveUsed.setOnClickListener(view -> binding.viewpager2.setCurrentItem(1));
        binding.tvExpired.setOnClickListener(view -> {
            //从另一端的tab跳转时不使用平滑滚动
            boolean velocity = binding.viewpager2.getCurrentItem() != 0;
            binding.viewpager2.setCurrentItem(2, velocity);
        });
    }

    /**
     * Each of the three positions picks its tab label to restyle and to move the underline under.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            switch (position) {
                case 0:
                    moveUnderline(binding.tvWaitingUsed);
                    break;
                case 1:
                    moveUnderline(binding.tvHaveUsed);
                    break;
                case 2:
                    moveUnderline(binding.tvExpired);
                    break;
            }
        }
    };

    //改变下划线所处tab
    private void moveUnderline(TextView targetTab) {
        //重置所有Tab颜色
        binding.tvWaitingUsed.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvWaitingUsed.setTypeface(null, Typeface.NORMAL);
        binding.tvHaveUsed.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvHaveUsed.setTypeface(null, Typeface.NORMAL);
        binding.tvExpired.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvExpired.setTypeface(null, Typeface.NORMAL);
        //设置选中Tab高亮
        targetTab.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
        targetTab.setTypeface(null, Typeface.BOLD);

        // 移动下划线到目标位置
        float tabWidth = targetTab.getWidth();
        // The underline's left edge is tab x plus half the tab width minus half the underline
        // width, e.g. 100+50−15=135 for a tab 100 wide at x=100 and an underline 30 wide.
        float newX = targetTab.getX() + tabWidth / 2 - binding.rivUnderline.getWidth() / 2f;
        ObjectAnimator translateAnimation = ObjectAnimator.ofFloat(binding.rivUnderline, "x", newX);
        // The underline slides over 300 ms rather than jumping.
        translateAnimation.setDuration(300);
        translateAnimation.start();
    }

}
