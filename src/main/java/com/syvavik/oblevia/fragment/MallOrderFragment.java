/*
 * Runs the shop order screen: a scrollable tab bar linked to a ViewPager2 that pages through six
 * order lists. The first list has no state filter and the other five are MallOrderItemFragment
 * instances built with states 0 to 4. initData builds the titles and pages in matching order,
 * attaches the adapter and TabLayoutMediator, bolds the first tab and sets tab margins.
 * initListener registers the page callback, which auto-refreshes each page as it is selected, and
 * switches bold styling as the tab selection changes. onDestroy unregisters that callback.
 */
package com.syvavik.oblevia.fragment;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentMallOrderBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商店订单
 */
public class MallOrderFragment extends BaseFragment<FragmentMallOrderBinding, BaseViewModel> {

    /**
     * Tab labels, index-aligned with fragmentList; the mediator gives tab i the text at entry i.
     */
    private List<String> tabTitle;
    /**
     * Pre-built pages handed out by the adapter and, as a fallback, by the page callback.
     */
    private List<Fragment> fragmentList;

    @Override
    protected FragmentMallOrderBinding getBinding() {
        return FragmentMallOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.viewpager2.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void initData() {
        tabTitle = new ArrayList<>();
        tabTitle.add(getResources().getString(R.string.xintongtong_all));
        tabTitle.add(getResources().getString(R.string.toBePaid));
        tabTitle.add(getResources().getString(R.string.goodsWaiting));
        tabTitle.add(getResources().getString(R.string.waitReceived));
        tabTitle.add(getResources().getString(R.string.xintongtong_completed));
        tabTitle.add(getResources().getString(R.string.expired));

        fragmentList = new ArrayList<>();
        // Built without arguments, so its state stays null and its requests pass a null state.
        fragmentList.add(new MallOrderItemFragment());
        // States 0 to 4 line up with titles 1 to 5: to be paid, goods waiting, waiting to be
        // received, completed, expired.
        fragmentList.add(MallOrderItemFragment.newInstance(0));
        fragmentList.add(MallOrderItemFragment.newInstance(1));
        fragmentList.add(MallOrderItemFragment.newInstance(2));
        fragmentList.add(MallOrderItemFragment.newInstance(3));
        fragmentList.add(MallOrderItemFragment.newInstance(4));

        // Scrollable mode lets six tabs exceed the screen width instead of being squeezed.
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.viewpager2.setAdapter(new MallOrderItemFragmentAdapter(this));

        // One tab is created per adapter item, so tabTitle needs at least fragmentList.size()
        // entries or get(position) throws.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) -> tab.setText(tabTitle.get(position))).attach();

        // Tab 0 is the page shown at start, and the listener in initListener styles tabs only when
        // the selection changes, so its bold span is set here.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        if (tab != null && tab.getText() != null) {
            String s = tab.getText().toString().trim();
            SpannableString spannableString1 = new SpannableString(s);
            spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tab.setText(spannableString1);
        }

        // Child 0 of the TabLayout is the strip holding one view per tab. Outer edges get 10dp and
        // inner sides 12dp, so neighbouring tabs sit 24dp apart.
        LinearLayout tabStrip = (LinearLayout) binding.tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            if (i == 0) {
                layoutParams.setMargins((int) DisplayUtil.dp2px(baseActivity, 10), 0, (int) DisplayUtil.dp2px(baseActivity, 12), 0);
            } else if (i == tabStrip.getChildCount() - 1) {
                layoutParams.setMargins((int) DisplayUtil.dp2px(baseActivity, 12), 0, (int) DisplayUtil.dp2px(baseActivity, 10), 0);
            } else {
                layoutParams.setMargins((int) DisplayUtil.dp2px(baseActivity, 12), 0, (int) DisplayUtil.dp2px(baseActivity, 12), 0);
            }
            tabView.setLayoutParams(layoutParams);
        }
    }

    /**
     * On every page change, starts a refresh of the newly shown list.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // FragmentStateAdapter tags each fragment it adds as "f" plus its item id, and the
            // default id is the position, so this finds the live instance. The list entry is the
            // fallback.
            Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + position);
            if (fragment == null) {
                fragment = fragmentList.get(position);
            }
            if (fragment instanceof MallOrderItemFragment) {
                SmartRefreshLayout smartRefreshLayout = ((MallOrderItemFragment) fragment).getRefreshLayout();
                // The refresh layout stays null until that page's initData has run, so pages not
                // yet built are skipped.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.autoRefresh();
                }
            }
        }
    };

    @Override
    protected void initListener() {
        binding.viewpager2.registerOnPageChangeCallback(pageChangeCallback);
        // Keeps only the selected tab bold by rebuilding its text with a bold or normal span.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab != null && tab.getText() != null) {
                    String s = tab.getText().toString().trim();
                    SpannableString spannableString1 = new SpannableString(s);
                    spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String s = tab.getText().toString().trim();
                    SpannableString spannableString1 = new SpannableString(s);
                    spannableString1.setSpan(new StyleSpan(Typeface.NORMAL), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString1);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tab views get their own click handlers; finalI is copied because the lambda can only
        // capture an effectively final value.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            if (binding.tabLayout.getTabAt(i) != null) {
                int finalI = i;
                ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i).setOnClickListener(v -> {
                    // Passing false jumps straight to the tab's page without animating across the
                    // pages in between.
                    binding.viewpager2.setCurrentItem(finalI, false);
                });
            }
        }
    }

    @Override
    protected BaseViewModel initViewModel() {
        // This screen uses no view model.
        return null;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Serves the fixed pages from fragmentList; the item count is its size.
     */
    class MallOrderItemFragmentAdapter extends FragmentStateAdapter {

        public MallOrderItemFragmentAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the pre-built instance, so position i always shows fragmentList entry i.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }
}
