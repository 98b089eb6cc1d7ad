package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityMainBinding;
import com.syvavik.oblevia.databinding.ItemStartViewImgBinding;
import com.syvavik.oblevia.dialog.ApkUpdateDialog;
import com.syvavik.oblevia.dialog.CallTimeDialog;
import com.syvavik.oblevia.dialog.HomeShowConfusionDialog;
import com.syvavik.oblevia.dialog.MainActivityPublicDialog;
import com.syvavik.oblevia.dialog.NoviceGuide1Dialog;
import com.syvavik.oblevia.dialog.StartAgreement2Dialog;
import com.syvavik.oblevia.dialog.StartAgreementDialog;
import com.syvavik.oblevia.eventbusbean.ConsultFragmentSwitchTabBean;
import com.syvavik.oblevia.eventbusbean.CourseFragmentSwitchTabBean;
import com.syvavik.oblevia.eventbusbean.MainActivitySwitchFragmentBean;
import com.syvavik.oblevia.fragment.ConsultFragment;
import com.syvavik.oblevia.fragment.CourseFragment;
import com.syvavik.oblevia.fragment.HomeFragment;
import com.syvavik.oblevia.fragment.MessageFragment;
import com.syvavik.oblevia.fragment.MineFragment;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MainActivityViewModel;
import com.oblevia.common.bean.CommonGetPopsBean;
import com.oblevia.common.dialog.AudioRecordingRequestDialog;
import com.oblevia.common.eventbusbean.BaseApplicationSendMessageBean;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.eventbusbean.LoginTencentIMSuccessBean;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Launcher and tab host. Pages of viewPager2, in bottom-bar order: 0 Home, 1 Course (tests),
 * 2 Consult, 3 Message (MethodUtils reads index 3 as the conversation list), 4 Mine.
 * <p>
 * Start: the logo shows once per process. Until the privacy agreement is given, the four guide
 * pages come first and then StartAgreementDialog (StartAgreement2Dialog on refusal, whose refusal
 * closes the app). Agreeing goes through MethodUtils.agreePrivacy, which stores the flag and
 * comes back here with onClick=initPageData; only then are the tabs and their data loaded.
 * After that: update check, novice guide with the "what troubles you" dialog (first time only),
 * then the campaign pop-ups, one after another.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainActivityViewModel> {
    private static final long START_LOGO_TIME = 1500;
    private static final String[] TAB_NAMES = {"HomeFragment", "CourseFragment", "ConsultFragment", "MessageFragment", "MineFragment"};
    private static final int[] GUIDE_PICTURES = {R.drawable.iv_start_view1, R.drawable.iv_start_view2, R.drawable.iv_start_view3, R.drawable.iv_start_view4};

    private final List<Fragment> fragmentList = new ArrayList<>();
    private HomeFragment homeFragment;
    /**
     * The tab to show; kept while the pages are not loaded yet, and applied when they are.
     */
    private int currentTab = 0;
    private boolean pageDataLoaded;
    private final LinkedList<CommonGetPopsBean.Datum> popQueue = new LinkedList<>();
    private ServiceConnection serviceConnectionConsultPlay, serviceConnectionSignPlay;

    /**
     * The agreement dialogs close before the relaunch intent arrives; if the agreement is given by
     * then, the page data loads at once (the onClick=initPageData intent then finds it loaded).
     */
    private final FragmentManager.FragmentLifecycleCallbacks agreementCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if ((f instanceof StartAgreementDialog || f instanceof StartAgreement2Dialog) && ConstantsUtils.agreement) {
                initPageData();
            }
        }
    };

    @Override
    protected ActivityMainBinding getBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MainActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(MainActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        serviceConnectionConsultPlay = MethodUtils.bindConsultPlayService(binding.consultPlayBanner, this);
        serviceConnectionSignPlay = MethodUtils.bindSignPlayService(binding.consultPlayBanner, this);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(agreementCallbacks, false);

        // Only the tab buttons change the page.
        binding.viewPager2.setUserInputEnabled(false);
        binding.aiSemmiView.setVisibility(View.GONE);
        binding.flMessageCount.setVisibility(View.GONE);
        setGuideVisibility(View.GONE);
        binding.ivStartLogo.setImageResource(R.drawable.iv_start_logo);
        binding.ivStartSpiritualJourney.setImageResource(R.drawable.iv_start_spiritual_journey);

        handleIntent(getIntent());

        if (ConstantsUtils.startPictureShowed) {
            binding.ivStartLogo.setVisibility(View.GONE);
            afterStartLogo();
        } else {
            ConstantsUtils.startPictureShowed = true;
            binding.ivStartLogo.setVisibility(View.VISIBLE);
            binding.ivStartLogo.postDelayed(() -> {
                binding.ivStartLogo.setVisibility(View.GONE);
                afterStartLogo();
            }, START_LOGO_TIME);
        }
    }

    @Override
    protected void initListener() {
        TextView[] tabs = {binding.tvHome, binding.tvCourse, binding.tvConsult, binding.tvMessage, binding.tvMine};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            tabs[i].setOnClickListener(v -> {
                MethodUtils.onClickAnimator(v);
                selectTab(index);
            });
        }

        // The pop-up chain: update -> novice guide -> "what troubles you" -> campaign pop-ups.
        FragmentManager fm = getSupportFragmentManager();
        fm.setFragmentResultListener("ApkUpdateDialog_onDestroy", this, (key, result) -> showNoviceGuide());
        fm.setFragmentResultListener("NoviceGuideDialog_onDestroy", this, (key, result) -> new HomeShowConfusionDialog().show(fm));
        fm.setFragmentResultListener("HomeShowConfusionDialog_onDestroy", this, (key, result) -> loadPops());
        fm.setFragmentResultListener("MainActivityPublicDialog_onDestroy", this, (key, result) -> showNextPop());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.consultPlayBanner.setVisibility(View.GONE);
        // Bind only to players that already run.
        bindService(new Intent(this, ConsultPlayService.class), serviceConnectionConsultPlay, 0);
        bindService(new Intent(this, SignPlayService.class), serviceConnectionSignPlay, 0);
        refreshUnreadCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unbindService(serviceConnectionConsultPlay);
        unbindService(serviceConnectionSignPlay);
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(agreementCallbacks);
        super.onDestroy();
    }

    /**
     * Extras: "onClick" names a tab or "initPageData"; "openTUIC2CChatActivity" is the IM user id
     * of a pushed message tapped while this activity was not running.
     */
    private void handleIntent(Intent intent) {
        String onClick = intent.getStringExtra("onClick");
        if (!TextUtils.isEmpty(onClick)) {
            if ("initPageData".equals(onClick)) {
                initPageData();
            } else {
                int index = Arrays.asList(TAB_NAMES).indexOf(onClick);
                if (index >= 0) {
                    selectTab(index);
                }
            }
        }
        String chatId = intent.getStringExtra("openTUIC2CChatActivity");
        if (!TextUtils.isEmpty(chatId)) {
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", chatId);
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }

    private void afterStartLogo() {
        if (ConstantsUtils.agreement) {
            initPageData();
        } else {
            showGuide();
        }
    }

    private void setGuideVisibility(int visibility) {
        binding.vpStartViewPager2.setVisibility(visibility);
        binding.llStartViewSelect.setVisibility(visibility);
        binding.ivStartSpiritualJourney.setVisibility(visibility);
    }

    /**
     * First start: four guide pages with page dots; the last page shows the start button. Skip
     * or start ends the guide and asks for the privacy agreement.
     */
    private void showGuide() {
        setGuideVisibility(View.VISIBLE);
        binding.vpStartViewPager2.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemStartViewImgBinding itemBinding = ItemStartViewImgBinding.inflate(getLayoutInflater(), parent, false);
                itemBinding.ivStartViewSkip.setOnClickListener(v -> finishGuide());
                return new RecyclerView.ViewHolder(itemBinding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemStartViewImgBinding.bind(holder.itemView).ivStartViewPager2.setImageResource(GUIDE_PICTURES[position]);
            }

            @Override
            public int getItemCount() {
                return GUIDE_PICTURES.length;
            }
        });
        binding.vpStartViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ImageView[] dots = {binding.ivStartViewSelect1, binding.ivStartViewSelect2, binding.ivStartViewSelect3, binding.ivStartViewSelect4};
                for (int i = 0; i < dots.length; i++) {
                    dots[i].setImageResource(i == position ? com.oblevia.common.R.drawable.bg_radius_circle_696aad_360dp : com.oblevia.common.R.drawable.bg_radius_circle_e4e5e9_360dp);
                }
                binding.ivStartSpiritualJourney.setVisibility(position == GUIDE_PICTURES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        binding.ivStartSpiritualJourney.setVisibility(View.GONE);
        binding.ivStartSpiritualJourney.setOnClickListener(v -> finishGuide());
    }

    private void finishGuide() {
        setGuideVisibility(View.GONE);
        if (ConstantsUtils.agreement) {
            initPageData();
        } else {
            new StartAgreementDialog().show(getSupportFragmentManager());
        }
    }

    /**
     * Loads the tabs and the start data once the agreement is given. Runs once per instance.
     */
    private void initPageData() {
        if (pageDataLoaded || !ConstantsUtils.agreement) {
            return;
        }
        pageDataLoaded = true;
        binding.ivStartLogo.setVisibility(View.GONE);
        setGuideVisibility(View.GONE);

        homeFragment = new HomeFragment();
        fragmentList.add(homeFragment);
        fragmentList.add(new CourseFragment());
        fragmentList.add(new ConsultFragment());
        fragmentList.add(new MessageFragment());
        fragmentList.add(new MineFragment());
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // Every page stays alive once created, so switching tabs keeps their state.
        binding.viewPager2.setOffscreenPageLimit(fragmentList.size() - 1);
        selectTab(currentTab);
        binding.aiSemmiView.setVisibility(View.VISIBLE);

        loadUserData();
        viewModel.shopGetRecommendGoods();
        viewModel.shopGetHomepageGoods();
        checkNewVersion();
    }

    private void selectTab(int index) {
        currentTab = index;
        if (pageDataLoaded) {
            binding.viewPager2.setCurrentItem(index, false);
        }
        TextView[] tabs = {binding.tvHome, binding.tvCourse, binding.tvConsult, binding.tvMessage, binding.tvMine};
        int[] icons = {R.drawable.ic_icon_home, R.drawable.ic_icon_course, R.drawable.ic_icon_consult, R.drawable.ic_icon_message, R.drawable.ic_icon_mine};
        int[] selectedIcons = {R.drawable.ic_icon_home_select, R.drawable.ic_icon_course_select, R.drawable.ic_icon_consult_select, R.drawable.ic_icon_message_select, R.drawable.ic_icon_mine_select};
        for (int i = 0; i < tabs.length; i++) {
            boolean selected = i == index;
            tabs[i].setCompoundDrawablesWithIntrinsicBounds(0, selected ? selectedIcons[i] : icons[i], 0, 0);
            tabs[i].setTextColor(ContextCompat.getColor(this, selected ? R.color.C_696AAD : R.color.C_9094A6));
        }
    }

    /**
     * With a token: user info (then IM login), archive progress and the recent reservation (call
     * timer). Without one: the carrier number is prefetched for one-tap login.
     */
    private void loadUserData() {
        if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
            viewModel.getPhoneNumberQuickLogin();
            return;
        }
        viewModel.userGetUserinfo();
        viewModel.userGetUserArchives();
        viewModel.consultGetRecentReservation();
    }

    private void checkNewVersion() {
        String versionName = MethodUtils.getVersionName(this);
        viewModel.commonGetNewVersion(1, 2, versionName).observe(this, data -> {
            if (data != null && !TextUtils.isEmpty(data.getVersionNumber()) && MethodUtils.compareVersion(versionName, data.getVersionNumber()) < 0) {
                // The chain goes on from ApkUpdateDialog_onDestroy.
                ApkUpdateDialog.newInstance(data.getVersionForce() == 1, data.getVersionUrl(), data.getVersionStore()).show(getSupportFragmentManager());
            } else {
                showNoviceGuide();
            }
        });
    }

    /**
     * First time only (persisted by the guide dialogs): the novice guide points at Home's
     * "original test" entry, so it needs the Home page on screen; otherwise it waits for a later
     * start.
     */
    private void showNoviceGuide() {
        if (MMKVStorageUtils.getPersistBoolean("noviceGuideDialog", false) || currentTab != 0
                || homeFragment == null || homeFragment.binding == null) {
            loadPops();
            return;
        }
        View target = homeFragment.binding.llOriginalTest;
        target.post(() -> {
            int[] location = new int[2];
            target.getLocationOnScreen(location);
            NoviceGuide1Dialog.newInstance(location[0], location[1], target.getWidth()).show(getSupportFragmentManager());
        });
    }

    private void loadPops() {
        viewModel.commonGetPops().observe(this, pops -> {
            popQueue.clear();
            if (pops != null) {
                popQueue.addAll(pops);
            }
            showNextPop();
        });
    }

    /**
     * Shows the next campaign pop-up. A check-in pop-up (popSkip 10) is left out on the day the
     * user chose "not today".
     */
    private void showNextPop() {
        String today = LocalDate.now(ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.ISO_LOCAL_DATE);
        boolean hiddenToday = today.equals(MMKVStorageUtils.getString("MainActivityPublicDialog_ShowTime"));
        while (!popQueue.isEmpty()) {
            CommonGetPopsBean.Datum pop = popQueue.poll();
            if (pop.getPopSkip() == 10 && hiddenToday) {
                continue;
            }
            MainActivityPublicDialog.newInstance(pop).show(getSupportFragmentManager());
            return;
        }
    }

    private void refreshUnreadCount() {
        if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
            binding.flMessageCount.setVisibility(View.GONE);
            return;
        }
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                runOnUiThread(() -> {
                    if (isDestroyed()) {
                        return;
                    }
                    binding.flMessageCount.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
                    binding.tvMessageCount.setText(count != null && count > 99 ? "99+" : String.valueOf(count));
                });
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Dialogs of a call go on the screen in front (the call screen may cover this one).
     */
    private FragmentManager foregroundFragmentManager() {
        if (ConstantsUtils.currentActivity instanceof AppCompatActivity && !ConstantsUtils.currentActivity.isFinishing()) {
            return ((AppCompatActivity) ConstantsUtils.currentActivity).getSupportFragmentManager();
        }
        return getSupportFragmentManager();
    }

    /**
     * Asks for recording consent; when the dialog closes, recording starts only if the user
     * agreed (the view model checks the flag the dialog stores).
     */
    private void showAudioRecordingRequestDialog() {
        FragmentManager fm = foregroundFragmentManager();
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager manager, @NonNull Fragment f) {
                if (f instanceof AudioRecordingRequestDialog) {
                    manager.unregisterFragmentLifecycleCallbacks(this);
                    viewModel.consultStartCloudRecording();
                }
            }
        }, false);
        new AudioRecordingRequestDialog().show(fm);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String str) {
        switch (str) {
            case "MainActivity_switch_CourseFragment":
                selectTab(1);
                break;
            case "MainActivity_switch_ConsultFragment":
                selectTab(2);
                break;
            case "MainActivity_logout":
                // The sender has already cleared the stored session; the user is told and sent
                // to login.
                binding.flMessageCount.setVisibility(View.GONE);
                logout();
                break;
            case "MainActivity_logout_userSig":
                // A new userSig, then user info again, which logs in to IM with it.
                if (!TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    viewModel.userCreateUserSign();
                }
                break;
            case "login_logOut":
                binding.flMessageCount.setVisibility(View.GONE);
                viewModel.getPhoneNumberQuickLogin();
                break;
            case "MessageFragment_refresh_message_list":
                refreshUnreadCount();
                break;
            case "TUICallState_onCallReceived":
                if (MMKVStorageUtils.getBoolean("showAudioRecordingRequestDialog", false)) {
                    showAudioRecordingRequestDialog();
                }
                break;
            case "TUICallState_onCallEnd":
            case "TUICallState_onCallNotConnected":
                viewModel.consultStopCloudRecording();
                break;
        }
    }

    /**
     * Type 1 opens the Course (tests) tab, type 2 the Consult tab; the tab name is passed on to
     * the page, which selects its sub-tab (now or once its tabs are loaded).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMainActivitySwitchFragmentBean(MainActivitySwitchFragmentBean bean) {
        if (bean.getType() == 1) {
            selectTab(1);
            CourseFragmentSwitchTabBean tabBean = new CourseFragmentSwitchTabBean();
            tabBean.setBannerTabName(bean.getBannerTabName());
            EventBus.getDefault().post(tabBean);
        } else if (bean.getType() == 2) {
            selectTab(2);
            ConsultFragmentSwitchTabBean tabBean = new ConsultFragmentSwitchTabBean();
            tabBean.setBannerTabName(bean.getBannerTabName());
            EventBus.getDefault().post(tabBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean bean) {
        loadUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginTencentIMSuccessBean(LoginTencentIMSuccessBean bean) {
        refreshUnreadCount();
        viewModel.userAddOrUpdateUserPhone(MMKVStorageUtils.getString("tencentRegisterPushToken"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusBaseApplicationSendMessageBean(BaseApplicationSendMessageBean bean) {
        refreshUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusHashMap(HashMap<String, Object> map) {
        Object content = map.get("CallTimeObserveService_showCallTimeDialog");
        if (content != null) {
            CallTimeDialog.newInstance(content.toString()).show(foregroundFragmentManager());
        }
    }
}
