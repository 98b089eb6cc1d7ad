/*
 * Shows excellent-writing sample categories as scrollable tabs over a ViewPager2, with one
 * ExcellentWritingFragment per category label fetched from the view model. The label list arrives
 * asynchronously. When it does, initData builds the pager adapter and tab mediator from the shared
 * tabTitle list. If the launching intent named a banner tab, it then jumps to that tab after a
 * delay. initListener shows whichever tab is selected in bold and the others in normal weight.
 */
package com.syvavik.oblevia.activity;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityExcellentWritingBinding;
import com.syvavik.oblevia.fragment.ExcellentWritingFragment;
import com.syvavik.oblevia.viewmodel.ExcellentWritingActivityViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.oblevia.common.bean.TestTopicGetTestTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优秀范文
 */
public class ExcellentWritingActivity extends BaseActivity<ActivityExcellentWritingBinding, ExcellentWritingActivityViewModel> {

    /**
     * Label passed in by the launcher. It is cleared to empty once used, so it selects a tab at
     * most once.
     */
    private String bannerTabName;
    /**
     * Index of the tab whose label equals bannerTabName. It is -1 when no label matched or the
     * delayed jump has already run.
     */
    private int bannerTabNameExistence = -1;
    /**
     * Backs both the pager adapter and the tab titles, so a pager position and a tab position
     * always map to the same entry.
     */
    private List<TestTopicGetTestTypeBean.Datum> tabTitle;

    @Override
    protected ActivityExcellentWritingBinding getBinding() {
        return ActivityExcellentWritingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ExcellentWritingActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ExcellentWritingActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        bannerTabName = getIntent().getStringExtra("bannerTabName");
        tabTitle = new ArrayList<>();
        // Every emission is appended to tabTitle, and the adapter and mediator are rebuilt around
        // the grown list.
        viewModel.commonGetTestType(4).observe(this, data -> {
            tabTitle.addAll(data);
            // Scans every label without breaking, so if several labels equal bannerTabName the
            // last index wins. With no banner name the index stays -1.
            for (int i = 0; i < tabTitle.size(); i++) {
                if (!TextUtils.isEmpty(bannerTabName)) {
                    if (bannerTabName.equals(tabTitle.get(i).getLabelName())) {
                        bannerTabNameExistence = i;
                    }
                }

            }
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            binding.viewpager2.setAdapter(new FragmentStateAdapter(this) {
                @Override
                public Fragment createFragment(int position) {
                    return ExcellentWritingFragment.newInstance(tabTitle.get(position).getLabelName());
                }

                @Override
                public int getItemCount() {
                    return tabTitle.size();
                }
            });
            new TabLayoutMediator(binding.tabLayout, binding.viewpager2,
                    (tab, position) -> tab.setText(tabTitle.get(position).getLabelName())
            ).attach();
            // The selection is posted 500 ms later, and the index is reset to -1 afterwards.
            // Clearing bannerTabName means a later emission skips this block entirely.
            if (!TextUtils.isEmpty(bannerTabName)) {
                if (bannerTabNameExistence != -1) {// select the banner's tab after a short delay
                    binding.viewpager2.postDelayed(() -> {
                        binding.viewpager2.setCurrentItem(bannerTabNameExistence);
                        bannerTabNameExistence = -1;
                    }, 500);

                }
                bannerTabName = "";
            }
        });
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab != null && tab.getText() != null) {
                    String tabTextStr = tab.getText().toString().trim();
                    // The text is rebuilt as a fresh SpannableString so the bold span covers the
                    // whole trimmed label; a 5-character label gets a span over 0 to 5.
                    // onTabUnselected does the same with NORMAL to undo it.
                    SpannableString spannableString = new SpannableString(tabTextStr);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, tabTextStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String tabTextStr = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(tabTextStr);
                    spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, tabTextStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

}
