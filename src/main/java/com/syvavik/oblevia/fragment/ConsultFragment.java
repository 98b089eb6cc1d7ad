/*
 * Drives the consultation home screen: a card summarising the user's latest counselor booking, a
 * search entry, shortcut links and a two-tab pager of online and offline consultation lists.
 * onResume, pull-to-refresh, the no-network placeholder and the cancel event all call
 * initTabLayoutAndList, which checks the network and login token, asks the view model for the top
 * counselor, and builds the tabs when needed. The LiveData observer set up in initData then
 * redraws the card from the returned record and calls checkMethod, which ends the refresh and may
 * show the first-run guide dialog once. Tab titles, a pending banner tab name and the current
 * record are kept in fields shared by these paths.
 */
package com.syvavik.oblevia.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.AppointmentConsultationActivity;
import com.syvavik.oblevia.activity.ConsultEvaluateActivity;
import com.syvavik.oblevia.activity.ConsultReviewActivity;
import com.syvavik.oblevia.activity.ConsultSearchResultActivity;
import com.syvavik.oblevia.activity.MyConsultActivity;
import com.syvavik.oblevia.activity.PhoneSMSLoginActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentConsultBinding;
import com.syvavik.oblevia.dialog.ConsultCancelAppointmentDialog;
import com.syvavik.oblevia.dialog.ConsultNoviceGuideDialog;
import com.syvavik.oblevia.eventbusbean.ConsultCancelAppointmentDialogCancelBean;
import com.syvavik.oblevia.eventbusbean.ConsultFragmentSwitchTabBean;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ConsultFragmentViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.qcloud.tuicore.TUICore;
import com.oblevia.common.bean.ConsultGetTopCounselorBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DateCountDown;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 咨询界面
 */
public class ConsultFragment extends BaseFragment<FragmentConsultBinding, ConsultFragmentViewModel> {
    /**
     * Latest record from the view model's LiveData, or null when none came back; the click
     * handlers for cancel, appointment, evaluation and chat read their ids from it.
     */
    private ConsultGetTopCounselorBean.Data TopCounselorBean;
    private ImageView ivPageImage;
    private TextView tvPageShow;
    /**
     * Set when the appointment button is tapped while the archive progress is not 100; the next
     * LiveData emission checks it, then clears it.
     */
    private boolean isClickTvMakeAppointment;
    /**
     * Titles of the pager tabs, also used as the item count; null until the tabs are first built
     * and again after onDestroyView, which makes the next refresh rebuild them.
     */
    private String[] tabTitles;
    private String bannerTabName;//接收banner中在线咨询和见面咨询的文字
    private int bannerTabNameExistence = -1;//记录bannerTabName在tabTitles中的位置，-1表示不存在
    /**
     * Wall-clock millis taken in onResume, used by onPause to work out the stay duration.
     */
    private long startTime;
    /**
     * Becomes true after the first checkMethod call, so the novice guide check runs at most once
     * per fragment instance.
     */
    private boolean hasInitialized;
    /**
     * Kept so a rebuild can detach the previous mediator before a new one is attached to the same
     * TabLayout.
     */
    private TabLayoutMediator tabLayoutMediator;


    @Override
    protected FragmentConsultBinding getBinding() {
        // Inflated without a parent; attaching the root is left to the caller of getBinding.
        return FragmentConsultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ConsultFragmentViewModel initViewModel() {
        // The application-backed factory allows an AndroidViewModel; scoping the provider to this
        // fragment keeps one view model per fragment instance.
        ViewModelProvider.AndroidViewModelFactory instance = ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication());
        return new ViewModelProvider(this, instance).get(ConsultFragmentViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both makes the next onResume take the rebuild branch of initTabLayoutAndList
        // for the new view, and stops a later rebuild from detaching a mediator tied to the
        // destroyed views.
        tabTitles = null;
        tabLayoutMediator = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the stay timer, then refreshes without forcing a tab rebuild, so the card data is
        // fetched again on every return to this screen.
        startTime = System.currentTimeMillis();
        initTabLayoutAndList(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Duration is sent in whole seconds through integer division, so 2999 ms since onResume
        // logs 2.
        viewModel.datapointAddPageStayLog(MethodUtils.getAndroidID(requireContext()), getResources().getString(com.oblevia.common.R.string.consultList), getClass().getName(), (System.currentTimeMillis() - startTime) / 1000);
    }

    @Override
    protected void initData() {
        // Views of the included placeholder layout, reused by initTabLayoutAndList for the
        // no-network image and text.
        ivPageImage = binding.includeLayout.getRoot().findViewById(R.id.ivPageImage);
        tvPageShow = binding.includeLayout.getRoot().findViewById(R.id.tvPageShow);


        if (MethodUtils.checkNightMode(baseActivity)) {
            binding.rlMyConsult.setBackgroundResource(R.drawable.bg_radius_181818_6dp);
        } else {
            binding.rlMyConsult.setBackgroundResource(R.drawable.iv_bg_my_consult);
        }

        // Minimum height is window width times 170/375 rounded HALF_UP to two places, i.e. 0.45;
        // for a 1080 px wide window that gives 486 px.
        binding.rlMyConsult.setMinHeight(new BigDecimal(170).divide(new BigDecimal(375), 2, RoundingMode.HALF_UP).multiply(new BigDecimal(CommonMethodUtils.getWindowWidth(requireActivity()))).intValue());

        MethodUtils.setEditTextInputFeed(binding.etInputSearch);
        binding.etInputSearch.setKeyListener(null);//禁用输入

        // The card stays hidden until the observer or the novice guide check decides to show it.
        binding.rlMyConsult.setVisibility(View.GONE);
        resetWidthHeight();

        //点击已预约时间的接口数据获取
        viewModel.getConsultGetTopCounselorBeanLiveData().observe(getViewLifecycleOwner(), data -> {
            // Stored before anything else so click handlers see the newest record, including null.
            TopCounselorBean = data;
            //如果没有实名认证的话再次检测
            if (isClickTvMakeAppointment && MMKVStorageUtils.getInt("userGetUserArchivesProgress", 0) == 100) {
                // Reopens the appointment time screen once the archive progress reached 100 after
                // the earlier tap flagged a re-check.
                if (TopCounselorBean != null) {
                    MethodUtils.startConsultAppointmentTimeActivity(TopCounselorBean.getConsultId(), baseActivity, "", "", false, false);
                }
            }
            // Cleared on every emission, so the re-check happens only for the first response after
            // the tap.
            isClickTvMakeAppointment = false;

            // Every optional view is reset first so that the switch below only has to turn on what
            // its state needs and nothing stays from an earlier record.
            binding.rlMyConsult.setVisibility(View.GONE);
            binding.tvCancelAppointment1.setVisibility(View.GONE);
            binding.tvCancelAppointment2.setVisibility(View.GONE);
            binding.tvEvaluate1.setVisibility(View.GONE);
            binding.tvEvaluate2.setVisibility(View.GONE);
            binding.tvMakeAppointment.setVisibility(View.GONE);
            binding.tvConsultAgain.setVisibility(View.GONE);
            binding.tvEnter.setVisibility(View.GONE);
            binding.tvName.setText("");
            binding.tvShow1.setText("");
            binding.tvShow2.setText("");
            binding.tvShow2.setVisibility(View.GONE);
            binding.tvShow3.setText("");
            binding.tvConsultCount.setText("0");

            // Runs before the data check so the refresh spinner also stops when the record is
            // null.
            checkMethod();
            if (data != null) {
                binding.rlMyConsult.setVisibility(View.VISIBLE);
                Glide.with(baseActivity).load(data.getConsultHomeurl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .into(binding.ivHead);
                binding.tvName.setText(data.getConsultName());
                binding.tvConsultCount.setText("" + data.getPeriodHours());
                // Any countdown from a previous emission is stopped so two timers never write to
                // the same views.
                if (dateCountDown != null) {
                    dateCountDown.stopRun();
                }
                // Each recordState value picks the status text and the one action button that
                // becomes visible; values not listed leave only the name, count and cleared texts.
                switch (data.getRecordState()) {
                    case 0:
                        binding.tvShow1.setText(getResources().getString(R.string.consultationTimeSetWaiting));
                        binding.tvShow2.setText(getResources().getString(R.string.appointmentTime) + MethodUtils.getMonthDayWeek(data.getRecordDay(), baseActivity) + " " + data.getRecordStart());
                        binding.tvShow2.setVisibility(View.VISIBLE);
                        binding.tvCancelAppointment2.setVisibility(View.VISIBLE);
                        break;
                    case 1:

                        // Only recordWay 1 gets the chat entry and countdown; other ways show a
                        // different accepted text with no enter button.
                        if (data.getRecordWay() == 1) {
                            //在线
                            binding.tvShow1.setText(getResources().getString(R.string.counselorHasAccepted));
                            binding.tvEnter.setVisibility(View.VISIBLE);

                            // Server time is used when it resolves to a non-zero value, otherwise
                            // the device clock in seconds, so both sides of the subtraction are in
                            // seconds.
                            long time = CommonMethodUtils.resolutionTime(data.getCurrentTime());
                            long currentTime = time == 0 ? System.currentTimeMillis() / 1000 : time;
                            // The booking day and start time are read as wall-clock values in the
                            // Asia/Shanghai zone, whatever the device zone is.
                            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
                            String[] ymd = TopCounselorBean.getRecordDay().split("-");
                            calendar.set(Calendar.YEAR, new BigDecimal(ymd[0]).intValue());
                            // Calendar months count from zero, so month 3 in the string is stored
                            // as 2.
                            calendar.set(Calendar.MONTH, new BigDecimal(ymd[1]).intValue() - 1);
                            calendar.set(Calendar.DAY_OF_MONTH, new BigDecimal(ymd[2]).intValue());
                            String[] hm = TopCounselorBean.getRecordStart().split(":");
                            calendar.set(Calendar.HOUR_OF_DAY, new BigDecimal(hm[0]).intValue());
                            calendar.set(Calendar.MINUTE, new BigDecimal(hm[1]).intValue());
                            calendar.set(Calendar.SECOND, 0);
                            // recordStart is in epoch seconds, matching currentTime; for a start
                            // 3725 s away, distanceTime is 3725.
                            long recordStart = calendar.getTimeInMillis() / 1000;
                            long distanceTime = recordStart - currentTime;
                            if (distanceTime > 0) {
                                // The whole wait goes into minutes and seconds with zero days and
                                // hours; 3725 s becomes minute 62, second 5.
                                dateCountDown = new DateCountDown(0, 0, (int) (distanceTime / 60), (int) (distanceTime % 60));
                                dateCountDown.setCountDownLister((day, hour, minute, second) -> {
                                    // Remaining seconds are rebuilt from the minute and second
                                    // fields only, matching how the countdown was started.
                                    long distanceTime1 = minute * 60L + second;
                                    // At zero the session has started: the cancel link is hidden
                                    // and enter is enabled with the active background.
                                    if (day == 0 && hour == 0 && minute == 0 && second == 0) {
                                        binding.tvShow1.setText(getResources().getString(R.string.counselorHasAccepted3));
                                        binding.tvCancelAppointment1.setVisibility(View.GONE);
                                        binding.tvEnter.setVisibility(View.VISIBLE);
                                        binding.tvEnter.setBackgroundResource(R.drawable.bg_radius_c696aad_4dp);
                                        binding.tvEnter.setEnabled(true);
                                    } else if (distanceTime1 < 10 * 60) {
                                        binding.tvShow1.setText(getResources().getString(R.string.counselorHasAccepted));
                                        binding.tvCancelAppointment1.setVisibility(View.GONE);
                                        binding.tvEnter.setVisibility(View.VISIBLE);
                                        binding.tvEnter.setBackgroundResource(R.drawable.bg_radius_c696aad_4dp);
                                        binding.tvEnter.setEnabled(true);
                                    } else {
                                        binding.tvShow1.setText(getResources().getString(R.string.counselorHasAccepted));
                                        binding.tvCancelAppointment1.setVisibility(View.VISIBLE);
                                        binding.tvEnter.setVisibility(View.VISIBLE);
                                        binding.tvEnter.setBackgroundResource(R.drawable.bg_radius_enabled_gray_4dp);
                                        binding.tvEnter.setEnabled(false);
                                    }
                                });
                                dateCountDown.startRun();
                            } else {
                                binding.tvShow1.setText(getResources().getString(R.string.counselorHasAccepted3));
                                binding.tvEnter.setVisibility(View.VISIBLE);
                                binding.tvEnter.setBackgroundResource(R.drawable.bg_radius_c696aad_4dp);
                                binding.tvEnter.setEnabled(true);
                            }
                        } else {
                            binding.tvShow1.setText(getResources().getString(R.string.counselorHasAccepted2));
                        }

                        binding.tvShow2.setText(getResources().getString(R.string.appointmentTime) + MethodUtils.getMonthDayWeek(data.getRecordDay(), baseActivity) + " " + data.getRecordStart());
                        binding.tvShow2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                    case 7:
                    case 8:
                        // For these states a period hour count of 0 offers consulting again, any
                        // other count offers booking the next appointment.
                        if (data.getPeriodHours() == 0) {
                            binding.tvShow1.setText(getResources().getString(R.string.currentStageConsultation));
                            binding.tvConsultAgain.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvShow1.setText(getResources().getString(R.string.consultationCompleted));
                            binding.tvMakeAppointment.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        if (data.getPeriodHours() == 0) {
                            binding.tvShow1.setText(getResources().getString(R.string.currentStageConsultation));
                            binding.tvConsultAgain.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvShow1.setText(getResources().getString(R.string.theCause) + getResources().getString(R.string.cancelledStudent) + getResources().getString(R.string.pleaseReschedule));
                            binding.tvMakeAppointment.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        if (data.getPeriodHours() == 0) {
                            binding.tvShow1.setText(getResources().getString(R.string.currentStageConsultation));
                            binding.tvConsultAgain.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            binding.tvShow1.setText(getResources().getString(R.string.theCause) + getResources().getString(R.string.canceledCounselor) + getResources().getString(R.string.pleaseReschedule));
                            binding.tvMakeAppointment.setVisibility(View.VISIBLE);
                        }
                        break;
                    // States 5, 6 and 9 always offer a new appointment, whatever the period hours
                    // are.
                    case 5:
                        binding.tvShow1.setText(getResources().getString(R.string.theCause) + getResources().getString(R.string.counselorAccept) + getResources().getString(R.string.pleaseReschedule));
                        binding.tvMakeAppointment.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        binding.tvShow1.setText(getResources().getString(R.string.theCause) + getResources().getString(R.string.consultantWentTime) + getResources().getString(R.string.pleaseReschedule));
                        binding.tvMakeAppointment.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        binding.tvShow1.setText(getResources().getString(R.string.comeAndMakeAppointment));
                        binding.tvMakeAppointment.setVisibility(View.VISIBLE);
                        break;
                }
                // recordWay 2 also shows the store address, with an empty string in place of a
                // missing address.
                if (data.getRecordWay() == 2) {
                    binding.tvShow3.setText(getResources().getString(R.string.consultingAddress2) + (TextUtils.isEmpty(data.getStoreAddress()) ? "" : data.getStoreAddress()));
                }
            }
        });

    }

    @Override
    protected void initListener() {

        // When a result arrives under this key and no record is loaded, the card placed for the
        // guide collapses from its height to 0 over 500 ms and is then set to GONE.
        getParentFragmentManager().setFragmentResultListener("ConsultNoviceGuideDialog_onDestroy", this, (requestKey, result) -> {
            if (TopCounselorBean == null) {
                // Animates layout height directly; the end listener hides the card so it takes no
                // space after the animation.
                ValueAnimator animator = ValueAnimator.ofInt(binding.rlMyConsult.getHeight(), 0);
                animator.setDuration(500);
                animator.addUpdateListener(valueAnimator -> {
                    int animatedValue = (int) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = binding.rlMyConsult.getLayoutParams();
                    layoutParams.height = animatedValue;
                    binding.rlMyConsult.setLayoutParams(layoutParams);
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        //页面隐藏
                        binding.rlMyConsult.setVisibility(View.GONE);
                    }
                });
                animator.start();
            }
        });

        // Selected tab text is 16sp in the accent colour and unselected text 14sp in the default
        // colour, matching how initTabLayoutAndList first styles the custom tab views.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中的Tab字体加大并变色
                TextView textView = (TextView) tab.getCustomView();

                if (textView != null) {
                    // Only tabs whose custom view is a TextView are restyled; a tab without a
                    // custom view is left alone.
                    textView.setTextSize(16);
                    textView.setTextColor(getResources().getColor(R.color.C_696AAD, null));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 未选中的Tab字体恢复默认
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    textView.setTextSize(14);
                    textView.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The search field takes no key input, so tapping it is forwarded to the search icon,
        // which opens the search result screen.
        binding.etInputSearch.setOnClickListener(view -> binding.ivSearchPurple.performClick());
        //点击搜索
        binding.ivSearchPurple.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.ivSearchPurple);
            startActivity(new Intent(baseActivity, ConsultSearchResultActivity.class));
        });

        //咨询评价
        binding.llConsultationReview.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(v);
            // An empty stored token sends the user to SMS login instead of the requested screen;
            // the same check guards the my-consult link below.
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
            } else {
                startActivity(new Intent(baseActivity, ConsultReviewActivity.class));
            }
        });
        //我的咨询 small
        binding.llMyConsultationSmall.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(v);
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
            } else {
                startActivity(new Intent(baseActivity, MyConsultActivity.class));
            }
        });


        // 设置刷新监听器
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> initTabLayoutAndList(true));
        //设置无网络的监听器
        binding.includeLayout.getRoot().setOnClickListener(view -> initTabLayoutAndList(true));


        // Both cancel links share one handler, which opens the cancel dialog for the current
        // record id and does nothing when no record is loaded.
        binding.tvCancelAppointment1.setOnClickListener(v -> binding.tvCancelAppointment2.performClick());
        binding.tvCancelAppointment2.setOnClickListener(v -> {
            if (TopCounselorBean != null) {
                // Cancelling in this dialog leads back here through the
                // ConsultCancelAppointmentDialogCancelBean handler, which refetches the card.
                ConsultCancelAppointmentDialog.newInstance(TopCounselorBean.getRecordId()).show(getParentFragmentManager());
            }
        });

        // Opens the appointment time screen right away; when the archive progress is not yet 100,
        // it also flags a re-check on the next data emission.
        binding.tvMakeAppointment.setOnClickListener(v -> {
            if (TopCounselorBean != null) {
                MethodUtils.startConsultAppointmentTimeActivity(TopCounselorBean.getConsultId(), baseActivity, "", "", false, false);
                if (MMKVStorageUtils.getInt("userGetUserArchivesProgress", 0) != 100) {
                    //重新检测实名认证
                    isClickTvMakeAppointment = true;
                }
            }
        });

        // Starts the appointment consultation screen for the current counselor's consultId.
        binding.tvConsultAgain.setOnClickListener(v -> {
            Intent intent = new Intent(baseActivity, AppointmentConsultationActivity.class);
            intent.putExtra("consultId", TopCounselorBean.getConsultId());
            startActivity(intent);
        });

        binding.tvEvaluate1.setOnClickListener(v -> {
            binding.tvEvaluate2.performClick();
        });
        binding.tvEvaluate2.setOnClickListener(v -> {
            Intent intent1 = new Intent(baseActivity, ConsultEvaluateActivity.class);
            // Passes counselor and record details so the evaluation screen can show them alongside
            // the record id it rates.
            intent1.putExtra("recordConsultid", TopCounselorBean.getConsultId());
            intent1.putExtra("recordId", TopCounselorBean.getRecordId());
            intent1.putExtra("consultHomeurl", TopCounselorBean.getConsultHomeurl());
            intent1.putExtra("consultName", TopCounselorBean.getConsultName());
            intent1.putExtra("consultZxtype", TopCounselorBean.getConsultZxtype());
            startActivity(intent1);
        });
        binding.tvEnter.setOnClickListener(v -> {
            // The button is disabled while the counselor's IM id is fetched, so repeated taps
            // during the request send nothing.
            binding.tvEnter.setEnabled(false);
            viewModel.consultGetCounselorImid(TopCounselorBean.getConsultId()).observe(getViewLifecycleOwner(), data -> {
                // An empty IM id opens no chat; otherwise a one-to-one chat with chatType 1 is
                // started through TUICore.
                if (!TextUtils.isEmpty(data)) {
                    //创建一个bundle用于传递参数
                    Bundle bundle = new Bundle();
                    //单聊或者群聊
                    bundle.putInt("chatType", 1);
                    //如果是单聊，chatId就是用户id，如果是群聊，chatId就是群ID
                    bundle.putString("chatId", data);
                    //开启聊天页面
                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                }
                // Re-enabled on every response, empty or not, so the user can try again.
                binding.tvEnter.setEnabled(true);
            });
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation can change between tablet layouts, so the card width is recomputed.
        resetWidthHeight();
    }

    /**
     * 重新设置 宽高
     */
    private void resetWidthHeight() {
        // The cast requires rlMyConsult to sit inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlMyConsult.getLayoutParams();
        // On a tablet in landscape the card is window width minus 40dp, e.g. 2000 px minus 40dp;
        // in any other case it fills the parent.
        if (ConstantsUtils.IS_TABLET && CommonMethodUtils.isLandscape()) {
            layoutParams.width = CommonMethodUtils.getWindowWidth(requireActivity()) - (int) DisplayUtil.dp2px(requireContext(), 40);
        } else {
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        binding.rlMyConsult.setLayoutParams(layoutParams);
    }


    /**
     * 获取数据
     * isNetworkBreakReconnection 为 true 时重新创建Tab和列表，否则只在Tab尚未创建时创建
     */
    private void initTabLayoutAndList(boolean isNetworkBreakReconnection) {
        // Offline: the placeholder is shown, the refresh spinner stopped, and the method returns
        // before fetching or building tabs; tapping the placeholder retries with a forced rebuild.
        if (!MethodUtils.isNetworkAvailable(baseActivity)) {
            binding.includeLayout.getRoot().setVisibility(View.VISIBLE);
            ivPageImage.setImageResource(R.drawable.iv_not_network);
            tvPageShow.setText(getResources().getString(R.string.noNetwork));
            binding.refreshLayout.finishRefresh();
            return;
        } else {
            binding.includeLayout.getRoot().setVisibility(View.GONE);
            ivPageImage.setImageResource(0);
            tvPageShow.setText("");
        }

        // Without a token no fetch happens, so the observer will not fire; the card is hidden and
        // the refresh is finished here instead.
        if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
            binding.rlMyConsult.setVisibility(View.GONE);
            binding.refreshLayout.finishRefresh();
        } else {
            viewModel.consultGetTopCounselor();
        }


        // Tabs are built on the first call, after onDestroyView cleared tabTitles, or when a
        // rebuild is forced by pull-to-refresh or the placeholder tap.
        if (tabTitles == null || isNetworkBreakReconnection) {
            tabTitles = new String[]{getResources().getString(com.oblevia.common.R.string.onlineConsultation), getResources().getString(R.string.offlineConsultation)};
            // A new adapter is created on each rebuild, so the two list pages are recreated as
            // well.
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            //Tab Adapter
            FragmentStateAdapter fragmentAdapter = new FragmentStateAdapter(this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // Position 0 is the online list and any other position the offline list, in
                    // the same order as tabTitles.
                    if (position == 0) {
                        return ConsultOnlineListFragment.newInstance();
                    } else {
                        return ConsultOfflineListFragment.newInstance();
                    }
                }

                @Override
                public int getItemCount() {
                    // Reads the field at call time, so the count follows whatever array is
                    // currently stored.
                    return tabTitles.length;
                }
            };
            //Tab Adapter
            binding.viewpager2Fl.getmViewPager2().setAdapter(fragmentAdapter);
            //官方指定的连接两个
            if (tabLayoutMediator != null) {
                // Without detaching, the old mediator would keep syncing the same TabLayout and
                // pager.
                tabLayoutMediator.detach();
            }
            // Tab text comes from tabTitles by position; attach creates the tabs, so the styling
            // loop must come after it.
            tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager2Fl.getmViewPager2(), (tab, position) -> tab.setText(tabTitles[position]));
            tabLayoutMediator.attach();

            //批量设置
            int tabCount = binding.tabLayout.getTabCount();
            // Each tab gets a bold centred TextView as its custom view, with tab 0 styled as
            // selected; while looping, the index of a tab whose text equals bannerTabName is
            // recorded.
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                if (tab != null) {
                    //自定义tab样式
                    TextView tabSelect = new TextView(getContext());
                    tabSelect.setText(tab.getText());
                    tabSelect.setTypeface(null, Typeface.BOLD);
                    tabSelect.setGravity(Gravity.CENTER);
                    // 第一个tab字体加大并变色
                    if (i == 0) {
                        tabSelect.setTextSize(16);
                        tabSelect.setTextColor(getResources().getColor(R.color.C_696AAD, null));
                    } else {
                        tabSelect.setTextSize(14);
                        tabSelect.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
                    }
                    tab.setCustomView(tabSelect);
                    if (!TextUtils.isEmpty(bannerTabName) && (bannerTabName.equals(tab.getText()))) {
                        bannerTabNameExistence = i;
                    }
                }
            }

            // A banner name that arrived before the tabs existed is used here: the matching tab is
            // selected after a 500 ms delay, and the name is cleared even when no tab matched.
            if (!TextUtils.isEmpty(bannerTabName)) {
                //选中bannerTabNameExistence所对应的item
                if (bannerTabNameExistence != -1) {
                    // The delay gives the freshly attached pager time before setCurrentItem, and
                    // the index is reset afterwards so a later rebuild does not reuse it.
                    binding.viewpager2Fl.getmViewPager2().postDelayed(() -> {
                        binding.viewpager2Fl.getmViewPager2().setCurrentItem(bannerTabNameExistence);
                        bannerTabNameExistence = -1;
                    }, 500);
                }
                bannerTabName = "";
            }
        }
    }


    /**
     * Called from the observer on each emission; it always ends the refresh, while the guide part
     * runs only on the first call.
     */
    private synchronized void checkMethod() {
        binding.refreshLayout.finishRefresh();
        // The guide shows only when the persisted flag is false; this code only reads the flag and
        // never sets it.
        if (!hasInitialized) {
            if (!MMKVStorageUtils.getPersistBoolean("ConsultNoviceGuideDialog", false)) {
                binding.rlMyConsult.setVisibility(View.VISIBLE);
                binding.rlMyConsult.post(() -> {
                    int[] location = new int[2];
                    binding.rlMyConsult.getLocationOnScreen(location);
                    // Card height for the dialog is width times 0.45, the same rounding as in
                    // initData, raised to the real height when that is larger; post makes sure
                    // width and screen position are measured.
                    int height = new BigDecimal(170).divide(new BigDecimal(375), 2, RoundingMode.HALF_UP).multiply(new BigDecimal(binding.rlMyConsult.getWidth())).intValue();
                    ConsultNoviceGuideDialog.newInstance(location[1], Math.max(height, binding.rlMyConsult.getHeight()), binding.rlMyConsult.getWidth()).show(getParentFragmentManager());
                });
            }
        }
        // Set after the check in every case, so a later emission never shows the guide again even
        // if it was not shown now.
        hasInitialized = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusConsultCancelAppointmentDialogCancelBean(ConsultCancelAppointmentDialogCancelBean bean) {
        // Refetches the card without rebuilding the tabs, so the cancelled booking's new state is
        // drawn by the observer.
        initTabLayoutAndList(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusConsultFragmentSwitchTabBean(ConsultFragmentSwitchTabBean bean) {
        // Stored first, so when tabs do not exist yet initTabLayoutAndList can pick the name up
        // later.
        bannerTabName = bean.getBannerTabName();
        if (tabTitles != null) {
            //切换位置
            int theLocation = -1;
            // The whole array is scanned and the last matching index wins; with no match the
            // current page stays as it is.
            for (int i = 0; i < tabTitles.length; i++) {
                if (bannerTabName.equals(tabTitles[i])) {
                    theLocation = i;
                }
            }
            if (theLocation != -1) {
                binding.viewpager2Fl.getmViewPager2().setCurrentItem(theLocation);
            }
            // Cleared only when tabs exist; otherwise the name stays pending for the next tab
            // build.
            bannerTabName = "";
        }
    }

    @Override
    protected boolean useEventBus() {
        // Returns true so this fragment asks for event-bus delivery, which the two @Subscribe
        // handlers above need.
        return true;
    }
}
