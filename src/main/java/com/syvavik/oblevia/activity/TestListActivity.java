/*
 * Shows test categories as scrollable tabs over a ViewPager2, with one TestListFragment per label
 * returned by the view model's test-type query (argument 1). initData fills the tab titles from
 * that LiveData, then wires the pager adapter and the TabLayoutMediator. If the launching intent's
 * "bannerTabName" matches a label, it jumps to that tab after a short delay. onResume binds the
 * two play services through connections built in initData and starts a timer; onPause unbinds them
 * and logs the seconds spent on the page.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityTestListBinding;
import com.syvavik.oblevia.fragment.TestListFragment;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.TestListActivityViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.oblevia.common.R;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.util.ArrayList;
import java.util.List;

public class TestListActivity extends BaseActivity<ActivityTestListBinding, TestListActivityViewModel> {
    /**
     * Labels in the order the query returns them; pager page i and tab i both read index i, so the
     * adapter and the mediator depend on this list.
     */
    private List<String> tabTitle = new ArrayList<>();
    /**
     * Index of the tab whose label equals bannerTabName, or -1 when nothing matched or the delayed
     * jump has already run.
     */
    private int bannerTabNameExistence = -1;
    private String bannerTabName;
    private long startTime;


    private ServiceConnection serviceConnectionConsultPlay, serviceConnectionSignPlay;

    @Override
    protected ActivityTestListBinding getBinding() {
        return ActivityTestListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected TestListActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(TestListActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause subtracts this; integer division by 1000 truncates, so a 2,750 ms visit logs as
        // 2 seconds.
        startTime = System.currentTimeMillis();
        binding.consultPlayBanner.setVisibility(View.GONE);
        // Bind only if the services are already running (no auto-create)
        bindService(new Intent(TestListActivity.this, ConsultPlayService.class), serviceConnectionConsultPlay, 0);
        bindService(new Intent(TestListActivity.this, SignPlayService.class), serviceConnectionSignPlay, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unbinds the same connection objects bound in onResume, keeping each resume/pause pair
        // balanced.
        unbindService(serviceConnectionConsultPlay);
        unbindService(serviceConnectionSignPlay);
        viewModel.datapointAddPageStayLog(MethodUtils.getAndroidID(this), getResources().getString(R.string.originalTestList), getClass().getName(), (System.currentTimeMillis() - startTime) / 1000);
    }

    @Override
    protected void initData() {
        // Both connections are created once and drive the same banner view, then are reused for
        // every bind in onResume.
        serviceConnectionConsultPlay = MethodUtils.bindConsultPlayService(binding.consultPlayBanner, this);
        serviceConnectionSignPlay = MethodUtils.bindSignPlayService(binding.consultPlayBanner, this);

        bannerTabName = getIntent().getStringExtra("bannerTabName");
        viewModel.commonGetTestType(1).observe(this, testBeans -> {
            for (int i = 0; i < testBeans.size(); i++) {
                tabTitle.add(testBeans.get(i).getLabelName());
                // isEmpty also covers a missing extra (null); if several labels match, the loop
                // keeps overwriting, so the last match wins.
                if (!TextUtils.isEmpty(bannerTabName) && bannerTabName.equals(testBeans.get(i).getLabelName()))
                    bannerTabNameExistence = i;
            }
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            // The adapter is set only after tabTitle is filled, so getItemCount reflects the
            // loaded labels.
            binding.viewpager2.setAdapter(new FragmentStateAdapter(TestListActivity.this) {
                @Override
                public Fragment createFragment(int position) {
                    return TestListFragment.newInstance(tabTitle.get(position));
                }

                @Override
                public int getItemCount() {
                    return tabTitle.size();
                }
            });

            // Tab text comes from the same list as the pages, so tab i always names page i.
            new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) -> tab.setText(tabTitle.get(position))).attach();

            if (!TextUtils.isEmpty(bannerTabName)) {
                if (bannerTabNameExistence != -1) {
                    // The jump is posted 500 ms later on the pager rather than made at once; the
                    // index is reset afterwards so it runs a single time.
                    binding.viewpager2.postDelayed(() -> {
                        binding.viewpager2.setCurrentItem(bannerTabNameExistence);
                        bannerTabNameExistence = -1;
                    }, 500);
                }
                // Clearing the name makes any later emission of the LiveData skip both the match
                // and the jump.
                bannerTabName = "";
            }
        });
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvMyTestSmall.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvMyTestSmall);
            // A missing or empty stored token sends the user to SMS login instead of their own
            // tests.
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(TestListActivity.this, PhoneSMSLoginActivity.class));
            } else {
                startActivity(new Intent(TestListActivity.this, MyTestActivity.class));
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The whole trimmed title gets a bold span, so leading and trailing spaces in a
                // label are dropped from the shown text.
                if (tab != null && tab.getText() != null) {
                    String title = tab.getText().toString().trim();
                    SpannableString spannableTitle = new SpannableString(title);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableTitle.setSpan(boldSpan, 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableTitle);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Rebuilds the text with a NORMAL span, undoing the bold applied on selection.
                if (tab != null && tab.getText() != null) {
                    String title = tab.getText().toString().trim();
                    SpannableString spannableTitle = new SpannableString(title);
                    StyleSpan normalSpan = new StyleSpan(Typeface.NORMAL);
                    spannableTitle.setSpan(normalSpan, 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableTitle);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
