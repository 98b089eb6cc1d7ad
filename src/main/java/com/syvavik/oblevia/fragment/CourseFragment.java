/*
 * Runs the course screen: a banner carousel above tabs, with one CourseListFragment per test-type
 * label. onResume calls initTabLayoutAndList, which requests banners and tab labels only when they
 * are missing unless a refresh is forced. When offline it shows a no-network placeholder and sends
 * no requests. The LiveData observers fill the banner and rebuild the ViewPager2 adapter and
 * TabLayoutMediator, and each one ends the pull-to-refresh. Banner taps that need login remember
 * the skip type and resume after login events. A tab-switch event selects the named tab at once if
 * tabs are loaded, or stores the name so the next tab load selects it.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.activity.CourseSearchResultActivity;
import com.syvavik.oblevia.activity.MyCourseActivity;
import com.syvavik.oblevia.activity.PhoneSMSLoginActivity;
import com.syvavik.oblevia.activity.SignForGiftsActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentCourseBinding;
import com.syvavik.oblevia.eventbusbean.CourseFragmentSwitchTabBean;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.CourseFragmentViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.oblevia.common.R;
import com.oblevia.common.bean.ClickBannerLiveBean;
import com.oblevia.common.bean.CommonGetBannersBean;
import com.oblevia.common.bean.TestTopicGetTestTypeBean;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.eventbusbean.LoginTencentIMSuccessBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程
 */
public class CourseFragment extends BaseFragment<FragmentCourseBinding, CourseFragmentViewModel> {
    /**
     * Generic banner adapter whose onBindView loads each banner's picture; its item list is
     * replaced whenever the banner LiveData emits.
     */
    private BannerImageAdapter bannerImageAdapter;
    /**
     * Tab labels from the last reply. It is null until the first reply and again after the view is
     * destroyed, which tells initTabLayoutAndList to request them.
     */
    private List<TestTopicGetTestTypeBean.Datum> tabDatum;
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Skip type (9 or 10) of a banner tapped while logged out, kept so the matching login event
     * can continue the action; 0 means nothing is pending.
     */
    private int clickBannerSkip = 0;
    /**
     * Live info of the most recently tapped banner, reused when a skip-9 action resumes after
     * login.
     */
    private CommonGetBannersBean.LiveVo clickLiveVo;
    /**
     * Set on each resume so onPause can log how long the page was shown.
     */
    private long startTime;
    private ImageView ivPageImage;
    private TextView tvPageShow;
    /**
     * Tab name requested by a tab-switch event that arrived before tabs were loaded; cleared once
     * a tab load has handled it.
     */
    private String bannerTabName;
    /**
     * Index in the latest tab list whose label equals bannerTabName, or -1 when none matched or
     * the delayed selection has already run.
     */
    private int bannerTabNameExistence = -1;

    @Override
    protected FragmentCourseBinding getBinding() {
        return FragmentCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CourseFragmentViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(CourseFragmentViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing these means the next initTabLayoutAndList call for a new view requests the tab
        // list again and builds a new mediator.
        tabDatum = null;
        tabLayoutMediator = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Marks the start of the stay interval logged in onPause.
        startTime = System.currentTimeMillis();

        // Not forced, so it only requests banners or tabs that are missing.
        initTabLayoutAndList(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stay time is sent in whole seconds; 65,400 ms of elapsed time is sent as 65 by integer
        // division.
        viewModel.datapointAddPageStayLog(MethodUtils.getAndroidID(requireContext()), getResources().getString(R.string.courseList), getClass().getName(), (System.currentTimeMillis() - startTime) / 1000);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Recomputes the banner size because window width and orientation can change with the
        // configuration.
        resetWidthHeight();
    }

    @Override
    protected void initData() {
        ivPageImage = binding.includeLayout.getRoot().findViewById(com.syvavik.oblevia.R.id.ivPageImage);
        tvPageShow = binding.includeLayout.getRoot().findViewById(com.syvavik.oblevia.R.id.tvPageShow);

        binding.banner.setIntercept(false);
        MethodUtils.setEditTextInputFeed(binding.etInputSearch);
        // Removing the key listener keeps the search box from accepting typed input; a tap is
        // forwarded to the search icon in initListener instead.
        binding.etInputSearch.setKeyListener(null);
        resetWidthHeight();

        // FIT_XY stretches each picture to the banner's fixed aspect, and the same placeholder
        // covers both loading and failed loads.
        bannerImageAdapter = new BannerImageAdapter<CommonGetBannersBean.Datum>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, CommonGetBannersBean.Datum data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(CourseFragment.this)
                        .load(data.getBannerPicurl())
                        .placeholder(com.syvavik.oblevia.R.drawable.ic_banner_placeholder_bg_xin)
                        .error(com.syvavik.oblevia.R.drawable.ic_banner_placeholder_bg_xin)
                        .into(holder.imageView);
            }
        };
        binding.banner.setAdapter(bannerImageAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(baseActivity));
        binding.banner.setOnBannerListener((OnBannerListener<CommonGetBannersBean.Datum>) (data, position) -> {
            // Stored before the login check so the live info is still there if the action resumes
            // after a login event.
            clickLiveVo = data.getLiveVo();

            // Skip types 9 and 10 need a saved token. Without one, the type is remembered and the
            // login screen opens instead of the banner action. Type 10 resumes on
            // LoginSuccessfulBean and type 9 on LoginTencentIMSuccessBean.
            if (data.getBannerSkip() == 9) {
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    clickBannerSkip = data.getBannerSkip();
                    startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
                    return;
                }
            } else if (data.getBannerSkip() == 10) {
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    clickBannerSkip = data.getBannerSkip();
                    startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
                    return;
                }
            }

            // The live bean is built only for banners that carry live info and stays null
            // otherwise.
            ClickBannerLiveBean clickBannerLiveBean = null;
            if (clickLiveVo != null) {
                clickBannerLiveBean = new ClickBannerLiveBean();
                clickBannerLiveBean.setPlayStart(clickLiveVo.getPlayStart());
                clickBannerLiveBean.setReserveState(clickLiveVo.getReserveState());
                clickBannerLiveBean.setPlayType(clickLiveVo.getPlayType());
                clickBannerLiveBean.setPlayId(clickLiveVo.getPlayId());
                clickBannerLiveBean.setPlayRoomnum(clickLiveVo.getPlayRoomnum());
                clickBannerLiveBean.setPlayState(clickLiveVo.getPlayState());
            }

            MethodUtils.bannerOnCLick(data.getBannerSkip(), data.getBannerSkipid(), data.getBannerUrl(), clickBannerLiveBean, 0, data.getBannerTabName(), requireContext());

        });
        viewModel.getBannerLiveData().observe(getViewLifecycleOwner(), bannerDatumList -> {
            bannerImageAdapter.setDatas(bannerDatumList);
            // The carousel is hidden when the reply holds no banners.
            if (bannerImageAdapter.getRealCount() == 0) {
                binding.banner.setVisibility(View.GONE);
            } else {
                binding.banner.setVisibility(View.VISIBLE);
            }
            // Either reply arriving ends the pull-to-refresh animation.
            checkMethod();
        });
        viewModel.getTestTopicGetTestTypeBeanLiveData().observe(getViewLifecycleOwner(), datumList -> {
            if (datumList != null) {
                tabDatum = datumList;
                // The loop does not stop at the first hit, so when labels repeat the last matching
                // index wins.
                for (int i = 0; i < datumList.size(); i++) {
                    if (!TextUtils.isEmpty(bannerTabName) && bannerTabName.equals(datumList.get(i).getLabelName())) {
                        bannerTabNameExistence = i;
                    }
                }

                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                // A new adapter is set on every tab reply; it reads the tabDatum field, so page
                // count and page labels follow the latest list.
                binding.viewpager2Fl.getmViewPager2().setAdapter(new FragmentStateAdapter(CourseFragment.this) {
                    @Override
                    public Fragment createFragment(int position) {
                        return CourseListFragment.newInstance(tabDatum.get(position).getLabelName());
                    }

                    @Override
                    public int getItemCount() {
                        return tabDatum.size();
                    }
                });
                // The previous mediator is detached before a new one is attached, so only one
                // mediator links these tabs and pages.
                if (tabLayoutMediator != null) {
                    tabLayoutMediator.detach();
                }
                tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager2Fl.getmViewPager2(), (tab, position) -> {
                    tab.setText(tabDatum.get(position).getLabelName());
                });
                tabLayoutMediator.attach();

                if (!TextUtils.isEmpty(bannerTabName)) {
                    if (bannerTabNameExistence != -1) {
                        // The tab is selected 500 ms later, after the new adapter and mediator are
                        // in place; the index is then reset so later loads do not reuse it.
                        binding.viewpager2Fl.getmViewPager2().postDelayed(() -> {
                            binding.viewpager2Fl.getmViewPager2().setCurrentItem(bannerTabNameExistence);
                            bannerTabNameExistence = -1;
                        }, 500);
                    }
                    // Cleared whether or not a tab matched, so a later tab reload does not switch
                    // tabs again.
                    bannerTabName = "";
                }
            }
            checkMethod();
        });
    }

    @Override
    protected void initListener() {
        binding.etInputSearch.setOnClickListener(v -> binding.ivSearchPurple.performClick());

        binding.ivSearchPurple.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivSearchPurple);
            startActivity(new Intent(baseActivity, CourseSearchResultActivity.class));
        });

        binding.tvMyCourseSmall.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvMyCourseSmall);
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
            } else {
                startActivity(new Intent(baseActivity, MyCourseActivity.class));
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> initTabLayoutAndList(true));

        binding.includeLayout.getRoot().setOnClickListener(v -> initTabLayoutAndList(true));
    }

    //重置组件宽高
    private void resetWidthHeight() {
        // Tablets in landscape use the full window width; otherwise 40 dp is taken off the width.
        LinearLayout.LayoutParams bannerLp = (LinearLayout.LayoutParams) binding.banner.getLayoutParams();
        if (ConstantsUtils.IS_TABLET && CommonMethodUtils.isLandscape()) {
            bannerLp.width = CommonMethodUtils.getWindowWidth(requireActivity());
        } else {
            bannerLp.width = (int) (CommonMethodUtils.getWindowWidth(requireActivity()) - DisplayUtil.dp2px(requireContext(), 40));
        }
        // Height keeps a 140:335 ratio rounded to 0.42, and intValue truncates the result; a width
        // of 1040 px gives 0.42 × 1040 = 436.8, so 436 px.
        bannerLp.height = new BigDecimal(140).divide(new BigDecimal(335), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(bannerLp.width)).intValue();
        binding.banner.setLayoutParams(bannerLp);
    }

    private void initTabLayoutAndList(boolean isRefresh) {
        // With a network, the placeholder is hidden and its image and text cleared. Without one,
        // the no-network image and text are shown, the refresh spinner is stopped and no requests
        // go out, since no reply would arrive to stop it.
        if (MethodUtils.isNetworkAvailable(baseActivity)) {
            binding.includeLayout.getRoot().setVisibility(View.GONE);
            ivPageImage.setImageResource(0);
            tvPageShow.setText("");
        } else {
            binding.includeLayout.getRoot().setVisibility(View.VISIBLE);
            ivPageImage.setImageResource(com.syvavik.oblevia.R.drawable.iv_not_network);
            tvPageShow.setText(getResources().getString(com.syvavik.oblevia.R.string.noNetwork));
            binding.refreshLayout.finishRefresh();
            return;
        }

        // Unless forced, banners are requested only while the carousel is empty and tab labels
        // only while tabDatum is null.
        if (binding.banner.getItemCount() == 0 || isRefresh) {
            viewModel.commonGetBanners(9);
        }
        if (tabDatum == null || isRefresh) {
            viewModel.commonGetTestType(2);
        }
    }

    /**
     * Shared by both observers to stop the refresh animation when either reply lands.
     */
    private synchronized void checkMethod() {
        binding.refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean bean) {
        // Reloads banners and tabs after login.
        initTabLayoutAndList(true);

        // Only skip type 10 continues here, opening the sign-for-gifts screen; type 9 waits for
        // the IM login event below.
        if (clickBannerSkip == 10) {
            clickBannerSkip = 0;
            startActivity(new Intent(requireContext(), SignForGiftsActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginTencentIMSuccessBean(LoginTencentIMSuccessBean bean) {
        // Resumes a skip-9 banner tap after IM login by opening the live screen with the
        // remembered live info, which may be null if the banner had none.
        if (clickBannerSkip == 9) {
            clickBannerSkip = 0;
            ClickBannerLiveBean clickBannerLiveBean = null;
            if (clickLiveVo != null) {
                clickBannerLiveBean = new ClickBannerLiveBean();
                clickBannerLiveBean.setPlayStart(clickLiveVo.getPlayStart());
                clickBannerLiveBean.setReserveState(clickLiveVo.getReserveState());
                clickBannerLiveBean.setPlayType(clickLiveVo.getPlayType());
                clickBannerLiveBean.setPlayId(clickLiveVo.getPlayId());
                clickBannerLiveBean.setPlayRoomnum(clickLiveVo.getPlayRoomnum());
                clickBannerLiveBean.setPlayState(clickLiveVo.getPlayState());
            }
            MethodUtils.gotoLiveActivity(clickBannerLiveBean, requireContext());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String str) {
        switch (str) {
            // Any other string is ignored.
            case "login_logOut":
                initTabLayoutAndList(true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusCourseFragmentSwitchTabBean(CourseFragmentSwitchTabBean bean) {
        bannerTabName = bean.getBannerTabName();

        // If tabs are loaded, the first tab with a matching label is selected right away and the
        // name is cleared. If not, the name stays in bannerTabName for the tab observer to apply.
        if (tabDatum != null) {
            //查找与bannerTabName匹配的tab位置
            int tabCurrentItem = -1;
            for (int i = 0; i < tabDatum.size(); i++) {
                TestTopicGetTestTypeBean.Datum datumTemp = tabDatum.get(i);
                if (bannerTabName.equals(datumTemp.getLabelName())) {
                    tabCurrentItem = i;
                    break;
                }
            }
            if (tabCurrentItem != -1) {
                binding.viewpager2Fl.getmViewPager2().setCurrentItem(tabCurrentItem);
            }
            bannerTabName = "";
        }
    }

    @Override
    protected boolean useEventBus() {
        // Kept true because this class declares @Subscribe handlers for login, logout and
        // tab-switch events.
        return true;
    }
}
