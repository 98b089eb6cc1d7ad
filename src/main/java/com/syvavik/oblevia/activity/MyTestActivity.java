/*
 * Shows two fragment pages, counselors and appointment records, in a ViewPager2 under two header
 * labels. Tapping a label switches the page, and the page-change callback restyles the labels and
 * slides the underline beneath the selected one. Event bus events refresh the matching fragment
 * through the fields that initData keeps.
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
import com.syvavik.oblevia.databinding.ActivityMyTestBinding;
import com.syvavik.oblevia.eventbusbean.ReservationResolutionActivitySuccessBean;
import com.syvavik.oblevia.eventbusbean.StartTestActivityTestRefreshBean;
import com.syvavik.oblevia.fragment.MyTestFragment;
import com.syvavik.oblevia.fragment.MyTestOneFragment;
import com.syvavik.oblevia.viewmodel.MyTestActivityViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的诊测
 */
public class MyTestActivity extends BaseActivity<ActivityMyTestBinding, MyTestActivityViewModel> {

    @Override
    protected ActivityMyTestBinding getBinding() {
        return ActivityMyTestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyTestActivityViewModel initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()));
        return viewModelProvider.get(MyTestActivityViewModel.class);
    }

    /**
     * Hold the fragments the pager shows so the event handlers can reach them; each stays null
     * until its page exists.
     */
    private MyTestFragment myTestFragment;
    private MyTestOneFragment myTestOneFragment;

    @Override
    protected void initData() {
        // After recreation, FragmentStateAdapter restores its pages from saved state without
        // calling createFragment, so the fields are first filled from the fragment manager.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyTestOneFragment) {
                myTestOneFragment = (MyTestOneFragment) fragment;
            } else if (fragment instanceof MyTestFragment) {
                myTestFragment = (MyTestFragment) fragment;
            }
        }
        // Keeps the fragments the pager restores or creates in the fields, so the event handlers
        // refresh the very fragments the pager shows. There are exactly two pages: 0 is the
        // counselor tab, 1 the appointment record tab.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    myTestFragment = MyTestFragment.newInstance();
                    return myTestFragment;
                } else {
                    myTestOneFragment = MyTestOneFragment.newInstance();
                    return myTestOneFragment;
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });

        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Registered in initListener and removed in onDestroy; positions 0 and 1 match the adapter's
     * two pages.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            switch (position) {
                case 0:
                    moveUnderline(binding.tvMyCounselor);
                    break;
                case 1:
                    moveUnderline(binding.tvAppointmentRecord);
                    break;
            }
        }
    };

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Label taps only move the pager, and onPageSelected then applies the styling.
        binding.tvMyCounselor.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(0);
        });

        binding.tvAppointmentRecord.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(1);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * The fragment fields stay null until the pager restores or creates the pages, hence the checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStartTestActivityTestRefreshBean(StartTestActivityTestRefreshBean bean) {
        if (myTestFragment != null) {
            myTestFragment.autoRefresh();
        }
    }

    /**
     * A successful reservation refreshes the appointment record page if it has been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReservationResolutionActivitySuccessBean(ReservationResolutionActivitySuccessBean bean) {
        if (myTestOneFragment != null) {
            myTestOneFragment.autoRefresh();
        }
    }

    /**
     * Resets both labels to grey normal text, then makes the chosen one bold in the highlight
     * color.
     */
    private void moveUnderline(TextView view) {
        binding.tvMyCounselor.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvMyCounselor.setTypeface(null, Typeface.NORMAL);
        binding.tvAppointmentRecord.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvAppointmentRecord.setTypeface(null, Typeface.NORMAL);
        view.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
        view.setTypeface(null, Typeface.BOLD);
        // Centers the underline under the label: x is the label's left edge plus half its width
        // minus half the underline's width. A label at x 100 that is 80 wide, with an underline 40
        // wide, gives 100 + 40 - 20 = 120, reached over 300 ms.
        float one = view.getWidth() / 2f;
        float two = view.getX() + one - binding.rivUnderline.getWidth() / 2f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rivUnderline, "x", two);
        animator.setDuration(300);
        animator.start();
    }
}
