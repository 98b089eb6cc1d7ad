/*
 * Shows a two-tab screen, with a counselor list and appointment records, in a ViewPager2 with tab
 * labels and an animated underline. initData takes fragments already restored under the tags "f0"
 * and "f1", which FragmentStateAdapter assigns by item id, and creates the others new. Three
 * event-bus subscribers set isRefresh, and the next onResume refreshes both fragments once. A
 * string event sent after a profile save opens the appointment-time screen for the counselor item
 * selected in the first fragment.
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
import com.syvavik.oblevia.databinding.ActivityMyConsultBinding;
import com.syvavik.oblevia.eventbusbean.ConsultAppointmentTimeActivitySuccessBean;
import com.syvavik.oblevia.eventbusbean.ConsultCancelAppointmentDialogCancelBean;
import com.syvavik.oblevia.eventbusbean.ConsultEvaluateActivitySuccessBean;
import com.syvavik.oblevia.fragment.MyCounselorFragment;
import com.syvavik.oblevia.fragment.MyRecordsFragment;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MyConsultActivityViewModel;
import com.oblevia.common.bean.ConsultPageMyCounselorBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyConsultActivity extends BaseActivity<ActivityMyConsultBinding, MyConsultActivityViewModel> {
    private MyCounselorFragment myCounselorFragment;
    private MyRecordsFragment myRecordsFragment;
    /**
     * Set by the event handlers and cleared on each resume, so several events before one resume
     * cause only one refresh.
     */
    private boolean isRefresh;

    @Override
    protected ActivityMyConsultBinding getBinding() {
        return ActivityMyConsultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyConsultActivityViewModel initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication()));
        return viewModelProvider.get(MyConsultActivityViewModel.class);
    }
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The page callback is unregistered after the base teardown; it was registered in
        // initListener.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each fragment is refreshed only if it exists, and the flag is reset on every resume,
        // whether a refresh ran or not.
        if (isRefresh) {
            if (myCounselorFragment!=null){
                myCounselorFragment.autoRefresh();
            }
            if (myRecordsFragment!=null){
                myRecordsFragment.autoRefresh();
            }
        }
        isRefresh = false;
    }

    @Override
    protected void initData() {
        // After recreation the fragment manager already holds the pages, so they are reused rather
        // than replaced by new instances the adapter would not know.
        Fragment restoredCounselor = getSupportFragmentManager().findFragmentByTag("f0");
        Fragment restoredRecords = getSupportFragmentManager().findFragmentByTag("f1");
        myCounselorFragment = restoredCounselor instanceof MyCounselorFragment ? (MyCounselorFragment) restoredCounselor : MyCounselorFragment.newInstance();
        myRecordsFragment = restoredRecords instanceof MyRecordsFragment ? (MyRecordsFragment) restoredRecords : MyRecordsFragment.newInstance();

        // Position 0 gives the counselor fragment and any other position the records fragment;
        // with a count of 2, position 1 is the only other one.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return myCounselorFragment;
                } else {
                    return myRecordsFragment;
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Selecting page 0 fires the page callback, which places the underline under the first
        // tab.
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvMyCounselor.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.tvAppointmentRecord.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        // Tab clicks only change the page; styling follows from the page-change callback.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Restyles the tabs for pages 0 and 1; other positions are ignored.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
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

    //改变下划线所处tab
    private void moveUnderline(TextView targetTab) {
        //重置所有Tab颜色
        binding.tvMyCounselor.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvMyCounselor.setTypeface(null, Typeface.NORMAL);
        binding.tvAppointmentRecord.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvAppointmentRecord.setTypeface(null, Typeface.NORMAL);
        //设置选中Tab高亮
        targetTab.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
        targetTab.setTypeface(null, Typeface.BOLD);

        // 移动下划线到目标位置
        float tabWidth = targetTab.getWidth();
        // Centers the underline under the tab: a tab at x=200 with width 120 and an underline 40
        // wide gives 200+60−20=240.
        float newX = targetTab.getX() + tabWidth / 2 - binding.rivUnderline.getWidth() / 2f;
        ObjectAnimator transXAnime = ObjectAnimator.ofFloat(binding.rivUnderline, "x", newX);
        transXAnime.setDuration(300);
        transXAnime.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMyConsultActivityRefreshBean(ConsultEvaluateActivitySuccessBean consultEvaluateActivitySuccessBean) {
        // These three events only mark the lists as stale; the reload waits for onResume.
        isRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusConsultCancelAppointmentDialogCancelBean(ConsultCancelAppointmentDialogCancelBean consultCancelAppointmentDialogCancelBean) {
        isRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusConsultAppointmentTimeActivitySuccessBean(ConsultAppointmentTimeActivitySuccessBean consultAppointmentTimeActivitySuccessBean) {
        isRefresh = true;
    }

    /**
     * POSTING delivers on the sender's thread; only this one string is handled and all others are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusStr(String name) {
        switch (name) {
            case "PersonalFileActivity_save_successful_finish":
                //保存成功并finish
                if (myCounselorFragment != null) {
                    ConsultPageMyCounselorBean.Record selectConsultItem = myCounselorFragment.getSelectConsultItem();
                    // If no item is selected in the counselor fragment, nothing opens.
                    if (selectConsultItem != null) {
                        MethodUtils.startConsultAppointmentTimeActivity(selectConsultItem.getConsultId(), MyConsultActivity.this, "", "", false, false);
                    }
                }
                break;
        }
    }
}
