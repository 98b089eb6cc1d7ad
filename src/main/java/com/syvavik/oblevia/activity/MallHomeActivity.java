/*
 * Runs a four-page mall screen in a ViewPager2 with swiping turned off: page 0 is the mall home, 1
 * the categories, 2 the shop list and 3 the orders, and four bottom tabs jump straight to a page.
 * A page is chosen by a tab tap, by launch extras in initData, or by the "onClick" extra of a
 * re-delivered intent in onNewIntent. A page change reaches menuClick through the page-change
 * callback, which greys all tab icons, highlights the chosen one and sets the header views for
 * that page. The callback is registered in initListener and removed in onDestroy. The address and
 * order tabs read a stored "token" and open the SMS login screen when it is empty.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityMallHomeBinding;
import com.syvavik.oblevia.fragment.MallCategoryFragment;
import com.syvavik.oblevia.fragment.MallHomeFragment;
import com.syvavik.oblevia.fragment.MallOrderFragment;
import com.syvavik.oblevia.fragment.MallShopListFragment;
import com.syvavik.oblevia.utils.MethodUtils;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.util.ArrayList;
import java.util.List;

public class MallHomeActivity extends BaseActivity<ActivityMallHomeBinding, BaseViewModel> {

    /**
     * Built once in initData; list index equals pager position, and the adapter reads it directly,
     * so it must be filled before setAdapter is called.
     */
    private List<Fragment> fragmentList;
    /**
     * Kept in a field so the same instance can be unregistered in onDestroy; every selected page
     * is forwarded to menuClick to redraw the tab bar and header.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            menuClick(position);
        }
    };

    @Override
    protected ActivityMallHomeBinding getBinding() {
        return ActivityMallHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(BaseViewModel.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when this instance is already running and is started again, for example by
        // MallOrderResultActivity using CLEAR_TOP | SINGLE_TOP with "onClick" set to
        // "MallHomeFragment", which lands on page 0.
        String onClickIntent = intent.getStringExtra("onClick");
        // The emptiness check also guards the string switch, which would throw on a null extra;
        // unknown names fall through and leave the current page unchanged.
        if (!TextUtils.isEmpty(onClickIntent)) {
            switch (onClickIntent) {
                case "MallHomeFragment":
                    binding.viewPager2.setCurrentItem(0, false);
                    break;
                case "MallCategoryFragment":
                    binding.viewPager2.setCurrentItem(1, false);
                    break;
                case "MallShopListFragment":
                    binding.viewPager2.setCurrentItem(2, false);
                    break;
                case "MallOrderFragment":
                    binding.viewPager2.setCurrentItem(3, false);
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        // Defaults to -1 when the extra is absent; any other value is passed to the category
        // fragment and also selects the category page below.
        int homepageOther = getIntent().getIntExtra("homepageOther", -1);
        fragmentList = new ArrayList<>();
        fragmentList.add(new MallHomeFragment());
        fragmentList.add(MallCategoryFragment.newInstance(homepageOther));
        fragmentList.add(MallShopListFragment.newInstance(-1, -1));
        fragmentList.add(new MallOrderFragment());
        // The adapter is set only after fragmentList holds all four pages.
        binding.viewPager2.setAdapter(new MyFragmentAdapter(this));
        // Swiping is disabled, so pages change only through the tabs or the intent extras.
        binding.viewPager2.setUserInputEnabled(false);
        // With four pages, a limit of 4 keeps every page attached once created, so switching tabs
        // does not rebuild them.
        binding.viewPager2.setOffscreenPageLimit(4);
        // showShopPage takes priority: with showShopPage true and homepageOther 5, page 2 is
        // shown, not page 1.
        boolean showShopPage = getIntent().getBooleanExtra("showShopPage", false);
        if (showShopPage) {
            // Posted so the jump runs after the pager has processed the new adapter.
            binding.viewPager2.post(() -> binding.viewPager2.setCurrentItem(2, false));
        } else if (homepageOther != -1) {
            //从首页其他模块跳转
            binding.viewPager2.post(() -> binding.viewPager2.setCurrentItem(1, false));
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback);

        binding.ivAddress.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivAddress);
            // A missing or empty token sends the user to login instead of the address screen.
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(mContext, PhoneSMSLoginActivity.class));
            } else {
                startActivity(new Intent(mContext, MallAddressActivity.class));
            }
        });

        binding.tvHome.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvHome);
            binding.viewPager2.setCurrentItem(0, false);
        });

        binding.tvSort.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvSort);
            binding.viewPager2.setCurrentItem(1, false);
        });

        binding.tvShop.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvShop);
            binding.viewPager2.setCurrentItem(2, false);
        });

        binding.tvOrder.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvOrder);
            // Without a token the order page is not selected and the current page stays as it was.
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(mContext, PhoneSMSLoginActivity.class));
            } else {
                binding.viewPager2.setCurrentItem(3, false);
            }
        });
    }

    /**
     * Returns the pre-built instances from fragmentList rather than creating new fragments, so the
     * pager count is always the list size, four.
     */
    class MyFragmentAdapter extends FragmentStateAdapter {

        MyFragmentAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here so the callback, which touches binding, no longer fires for this
        // destroyed activity.
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Resets all four icons to grey first, then tints only the selected tab; positions 0 to 2 show
     * back, logo and address and hide tvGoodOrder, while position 3 does the reverse. INVISIBLE
     * keeps each view's space so the header does not shift. Any other position leaves all tabs
     * grey and the header untouched.
     */
    private void menuClick(int position) {
        resetMenuImg();
        VectorDrawableCompat vectorDrawableCompat;
        switch (position) {
            case 0:
                vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_mall_home, null);
                // If the vector cannot be created, the tab keeps the grey icon set by
                // resetMenuImg.
                if (vectorDrawableCompat != null) {
                    Drawable icon = DrawableCompat.wrap(vectorDrawableCompat);
                    DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.C_1f2635_night_white));
                    DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);
                    // setCompoundDrawables uses the drawable's bounds as they are, so without
                    // setBounds the icon would have no size and would not be drawn.
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    binding.tvHome.setCompoundDrawables(null, icon, null, null);
                }
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.ivLogo.setVisibility(View.VISIBLE);
                binding.tvGoodOrder.setVisibility(View.INVISIBLE);
                binding.ivAddress.setVisibility(View.VISIBLE);
                break;
            case 1:
                vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_mall_sort, null);
                if (vectorDrawableCompat != null) {
                    Drawable icon = DrawableCompat.wrap(vectorDrawableCompat);
                    DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.C_1f2635_night_white));
                    DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    binding.tvSort.setCompoundDrawables(null, icon, null, null);
                }
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.ivLogo.setVisibility(View.VISIBLE);
                binding.tvGoodOrder.setVisibility(View.INVISIBLE);
                binding.ivAddress.setVisibility(View.VISIBLE);
                break;
            case 2:
                vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_mall_shop, null);
                if (vectorDrawableCompat != null) {
                    Drawable icon = DrawableCompat.wrap(vectorDrawableCompat);
                    DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.C_1f2635_night_white));
                    DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    binding.tvShop.setCompoundDrawables(null, icon, null, null);
                }
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.ivLogo.setVisibility(View.VISIBLE);
                binding.tvGoodOrder.setVisibility(View.INVISIBLE);
                binding.ivAddress.setVisibility(View.VISIBLE);
                break;
            case 3:
                vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_mall_order, null);
                if (vectorDrawableCompat != null) {
                    Drawable icon = DrawableCompat.wrap(vectorDrawableCompat);
                    DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.C_1f2635_night_white));
                    DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    binding.tvOrder.setCompoundDrawables(null, icon, null, null);
                }
                // The order page hides back and address and shows tvGoodOrder in their place.
                binding.ivBack.setVisibility(View.INVISIBLE);
                binding.ivLogo.setVisibility(View.INVISIBLE);
                binding.tvGoodOrder.setVisibility(View.VISIBLE);
                binding.ivAddress.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Rebuilds each tab's top icon tinted C_9094A6; SRC_IN replaces the icon colour while keeping
     * its shape, so the same vector serves both the normal and the highlighted state.
     */
    private void resetMenuImg() {
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_mall_home, null);
        if (vectorDrawableCompat != null) {
            Drawable icon = DrawableCompat.wrap(vectorDrawableCompat);
            DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.C_9094A6));
            DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            binding.tvHome.setCompoundDrawables(null, icon, null, null);
        }
        vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_mall_sort, null);
        if (vectorDrawableCompat != null) {
            Drawable icon = DrawableCompat.wrap(vectorDrawableCompat);
            DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.C_9094A6));
            DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            binding.tvSort.setCompoundDrawables(null, icon, null, null);
        }
        vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_mall_shop, null);
        if (vectorDrawableCompat != null) {
            Drawable icon = DrawableCompat.wrap(vectorDrawableCompat);
            DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.C_9094A6));
            DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            binding.tvShop.setCompoundDrawables(null, icon, null, null);
        }
        vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_mall_order, null);
        if (vectorDrawableCompat != null) {
            Drawable icon = DrawableCompat.wrap(vectorDrawableCompat);
            DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.C_9094A6));
            DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            binding.tvOrder.setCompoundDrawables(null, icon, null, null);
        }
    }
}
