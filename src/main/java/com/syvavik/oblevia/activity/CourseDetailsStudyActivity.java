/*
 * Plays a course's video sections and shows the course's catalogue, reviews and notes in a
 * three-page ViewPager2 below the player. initData reads the course and section ids from the
 * launching Intent, prepares the player, binds the floating-window service and loads course
 * details. initListener wires the player's state, buffering, speed and completion listeners: the
 * first three keep the service's notification in step, and completion advances to the next section
 * found through the catalogue adapter. The selected section lives in a MutableLiveData shared with
 * the fragments through public accessors, and play() turns a video URL into a media resource once
 * a playback authentication has been fetched. EventBus messages start playback, switch tabs,
 * reopen the page after login or launch the float window.
 */
package com.syvavik.oblevia.activity;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityCourseDetailsStudyBinding;
import com.syvavik.oblevia.dialog.CourseDetailsReviewNoteDialog;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.fragment.CoursePlayCatalogueFragment;
import com.syvavik.oblevia.fragment.CoursePlayNoteFragment;
import com.syvavik.oblevia.fragment.CoursePlayReviewFragment;
import com.syvavik.oblevia.service.VideoPlayFloatingWindowService;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.CourseDetailsActivityViewModel;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.oblevia.common.bean.CourseGetCourseChapterListBean;
import com.oblevia.common.bean.CourseGetCourseDetailBean;
import com.oblevia.common.bean.CourseGetVideoUrlBean;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.eventbusbean.PLVMediaPlayerSingleVideoLayoutFloatWindowBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource;
import net.torlevo.android.player.business.scene.common.model.vo.PLVViewerParam;
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMainAccountAuthentication;
import net.torlevo.android.player.common.ui.component.floatwindow.IPLVMediaPlayerFloatWindowControlActionListener;
import net.torlevo.android.player.common.ui.component.floatwindow.PLVMediaPlayerFloatWindowManager;
import net.torlevo.android.player.common.utils.orientation.PLVActivityOrientationManager;
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnCompletedEvent;
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState;
import net.torlevo.android.player.sdk.foundation.graphics.DisplaysKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailsStudyActivity extends BaseActivity<ActivityCourseDetailsStudyBinding, CourseDetailsActivityViewModel> {
    //课程ID
    private int courseId;
    //课程数据
    private CourseGetCourseDetailBean.Data courseData;
    //选中的小节数据
    private MutableLiveData<CourseGetCourseChapterListBean.SectionList> sectionBean = new MutableLiveData<>();
    //目录适配器
    private CoursePlayCatalogueFragment.CatalogueAdapter catalogueAdapter;
    //播放凭证
    private PLVVodMainAccountAuthentication plvVodMainAccountAuthentication;
    //是否已选中过页面
    private boolean isScroll;
    //服务相关
    private VideoPlayFloatingWindowService videoPlayFloatingWindowService;
    /**
     * Created in bindService and handed to unbindService in onDestroy, so bindService must have
     * run before the activity is destroyed; initData calls it.
     */
    private ServiceConnection serviceConnection;
    //用户是否点击浮动窗口
    private boolean isClickFloatingWindow;

    /**
     * Until this is called, catalogueAdapter stays null and the completion listener cannot look up
     * a next section, so playback stops after the current one.
     */
    public void setCatalogueAdapter(CoursePlayCatalogueFragment.CatalogueAdapter catalogueAdapter) {
        this.catalogueAdapter = catalogueAdapter;
    }

    /**
     * Returns null until a section has been selected.
     */
    public CourseGetCourseChapterListBean.SectionList getSectionBean() {
        return sectionBean.getValue();
    }

    /**
     * Exposes the LiveData itself so callers can observe section changes instead of only reading
     * the current value.
     */
    public MutableLiveData<CourseGetCourseChapterListBean.SectionList> getMutableLiveDataSectionBean() {
        return sectionBean;
    }

    /**
     * Uses setValue, so by the LiveData rules this must be called on the main thread.
     */
    public void setSectionBean(CourseGetCourseChapterListBean.SectionList sectionBean) {
        this.sectionBean.setValue(sectionBean);
    }

    @Override
    protected ActivityCourseDetailsStudyBinding getBinding() {
        return ActivityCourseDetailsStudyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CourseDetailsActivityViewModel initViewModel() {
        // The AndroidViewModelFactory builds the view model with the application, and the provider
        // scopes it to this activity.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(CourseDetailsActivityViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player every time the activity returns to the foreground.
        binding.videoLayout.getGetPLVMediaPlayer().start();
    }

    @Override
    protected void onPause() {
        // Progress is recorded only for a selected section flagged as playing; the player position
        // is in milliseconds and integer division by 1000 gives whole seconds, e.g. 83450 ms
        // becomes 83. The player is left running only after the user moved it into the float
        // window. The speed is stored under a key ending in the course id, e.g. course 42 uses
        // "VideoPlayFloatingWindowService_speed_42", which initData reads back.
        super.onPause();

        if (sectionBean.getValue() != null && sectionBean.getValue().isPlay()) {
            //添加课程播放记录
            viewModel.courseAddCoursePlayRecord(courseId, sectionBean.getValue().getSectionId(), sectionBean.getValue().getSectionSeconds(), binding.videoLayout.getGetPLVMediaPlayer().getCurrentPosition() / 1000);
        }

        //如果没有点击浮动窗口
        if (!isClickFloatingWindow) {
            //未点击浮动窗口时，直接暂停视频
            binding.videoLayout.getGetPLVMediaPlayer().pause();
        }

        //保存播放速度
        MMKVStorageUtils.put("VideoPlayFloatingWindowService_speed_" + courseId, binding.videoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().getSpeed().getValue().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the page callback registered in initListener. The service is stopped only when
        // the float window was not opened manually; otherwise it keeps running so playback
        // continues outside this activity.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);

        //解绑服务
        unbindService(serviceConnection);

        //如果没有点击浮动窗口，停止服务
        if (!isClickFloatingWindow) stopService(new Intent(this, VideoPlayFloatingWindowService.class));
    }

    /**
     * courseId must be read first because the stored speed key and all three fragments depend on
     * it; a missing extra gives 0. The section id goes into a static field that play() and the
     * float window later update and that the fragments can read to pick the section to play. The
     * layout fix is posted so the player view has been measured: its height becomes the top margin
     * of the content below it, e.g. a 608 px player pushes the tabs down 608 px. FLAG_SECURE
     * blocks screenshots and screen recording of this window.
     */
    @Override
    protected void initData() {
        //保存传进来的课程ID
        courseId = getIntent().getIntExtra("courseId", 0);
        //保存传进来的小节ID，用于播放指定小节
        ConstantsUtils.coursePlaySectionId = getIntent().getIntExtra("sectionId", 0);

        //清除浮窗管理器之前的数据
        PLVMediaPlayerFloatWindowManager.getInstance().clear();

        //状态栏
        updateStatusBar();

        //初始化播放组件
        binding.videoLayout.init();
        //恢复保存的播放速度
        binding.videoLayout.getGetPLVMediaPlayer().setSpeed(Float.parseFloat(MMKVStorageUtils.getString("VideoPlayFloatingWindowService_speed_" + courseId, "1")));

        //初始化方向管理器
        setupOrientationManager();

        //设置浮动窗口监听
        setFloatWindowListener();

        //高度布局完成监听
        binding.videoLayout.getPlayerVideoView().post(() -> {
            //获取 videoLayout 的高度
            int videoLayoutHeight = binding.videoLayout.getPlayerVideoView().getHeight();

            //获取 coordinatorLayout 的布局参数
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.coordinatorLayout.getLayoutParams();

            //将 videoLayout 的高度设置为 coordinatorLayout 的 topMargin
            layoutParams.topMargin = videoLayoutHeight;

            //将修改后的布局参数应用回 coordinatorLayout
            binding.coordinatorLayout.setLayoutParams(layoutParams);
        });

        //禁止截屏和录屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        //获取课程信息
        viewModel.courseGetCourseDetail(courseId).observe(this, data -> {
            // courseData is assigned before the null check, so a null emission clears the cached
            // course, which makes the state listener skip service updates while the texts keep
            // their old values.
            courseData = data;
            if (courseData == null) return;
            binding.tvCourseName.setText(courseData.getCourseName());
            binding.tvCourseBlurb.setText(courseData.getCourseBlurb());
            // Numbers are joined with localized labels; e.g. 3 learned sections shows the
            // haveLearned label, then 3, then the class label.
            binding.tvStudyNumber.setText(courseData.getCourseNum() + getResources().getString(R.string.humanLearning));
            binding.tvHaveLearned.setText(getResources().getString(R.string.haveLearned) + courseData.getLearnedSectionNum() + getResources().getString(R.string.xintongtong_class));
            binding.tvNotLearned.setText(getResources().getString(R.string.notLearned) + courseData.getNotLearnedSectionNum() + getResources().getString(R.string.xintongtong_class));
        });

        //绑定服务
        bindService();

        //创建列表
        List<Fragment> fragmentList = new ArrayList<>();
        // The order fixes page positions: 0 catalogue, 1 review, 2 note, matching the tab clicks
        // and the switch in pageChangeCallback.
        fragmentList.add(CoursePlayCatalogueFragment.newInstance(courseId));
        fragmentList.add(CoursePlayReviewFragment.newInstance(courseId));
        fragmentList.add(CoursePlayNoteFragment.newInstance(courseId));
        // The adapter hands back these prebuilt instances instead of creating fragments on demand.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, fragmentList);
        binding.viewPager.setAdapter(viewPagerAdapter);

        //请求权限（用于显示通知信息）
        CommonMethodUtils.requestPermission(getResources().getString(R.string.failedObtainNotificationPermissionProcedure), this, null, false, PermissionLists.getPostNotificationsPermission());
    }

    @Override
    protected void initListener() {
        //监听返回事件
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // In landscape the first back press only rotates to portrait; a back press in
                // portrait finishes the activity.
                if (DisplaysKt.isLandscape()) {//如果横屏，返回事件时切换为竖屏
                    PLVActivityOrientationManager.on(CourseDetailsStudyActivity.this).requestOrientation(true);
                    return;
                }

                finish();
            }
        });

        //播放状态监听，主要用于更新通知信息
        binding.videoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().getPlayerState().observe(state -> {
            // State changes are ignored until a section is selected, course data has loaded,
            // play() has cached the authentication and the service has connected with a player;
            // the service is set asynchronously in onServiceConnected, so it can still be null
            // here.
            if (sectionBean.getValue() != null && courseData != null && plvVodMainAccountAuthentication != null && videoPlayFloatingWindowService != null && videoPlayFloatingWindowService.getPlayer() != null) {
                if (PLVMediaPlayerState.STATE_PLAYING == state) {
                    // While playing, the service receives the course name, this activity's name,
                    // ids, authentication, home URL and section so its own player and notification
                    // mirror this one; any other state pauses the service's player.
                    videoPlayFloatingWindowService.setParameters(courseData.getCourseName(), "CourseDetailsStudyActivity", courseId, plvVodMainAccountAuthentication, courseData.getCourseHomeurl(), sectionBean.getValue());
                    videoPlayFloatingWindowService.getPlayer().play();
                } else {
                    videoPlayFloatingWindowService.getPlayer().pause();
                }

                // The notification is rebuilt after every handled state change, whether playing or
                // not.
                videoPlayFloatingWindowService.createNotification();
            }
            // The observer must return a value, and null is what these listeners return.
            return null;
        });

        //缓冲监听，主要用于更新通知信息
        binding.videoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().isBuffering().observe(buffering -> {
            // Rebuilds the notification only when buffering ends, not when it starts.
            if (!buffering && videoPlayFloatingWindowService != null) videoPlayFloatingWindowService.createNotification();
            return null;
        });

        //播放速度监听，主要用于更新通知信息
        binding.videoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().getSpeed().observe(speed -> {
            if (videoPlayFloatingWindowService != null) videoPlayFloatingWindowService.createNotification();
            return null;
        });

        //视频播放结束监听
        binding.videoLayout.getGetPLVMediaPlayer().getEventListenerRegistry().getOnCompleted().observe((PLVMediaPlayerOnCompletedEvent t) -> {
            // The finished section's progress is recorded before moving on, using the same
            // whole-second position as onPause.
            if (sectionBean.getValue() != null && sectionBean.getValue().isPlay()) {
                //通知后台
                viewModel.courseAddCoursePlayRecord(courseId, sectionBean.getValue().getSectionId(), sectionBean.getValue().getSectionSeconds(), binding.videoLayout.getGetPLVMediaPlayer().getCurrentPosition() / 1000);
            }

            if (catalogueAdapter != null) {
                //播放结束后的下一个小节数据
                CourseGetCourseChapterListBean.SectionList nextSection = null;
                //记录当前播放的 chapterVo
                CourseGetCourseChapterListBean.ChapterVo currentChapterVo = null;

                // First pass finds the chapter holding the current section by reference (==), so
                // the selected section must be the very object stored in the adapter's data.
                // Within that chapter the next section is the following entry; e.g. sections [A,
                // B, C] with B finished gives C, while C finished leaves nextSection null. Null
                // chapters and null section lists are skipped.
                for (CourseGetCourseChapterListBean.ChapterVo chapterVo : catalogueAdapter.getData()) {
                    // Ends the outer loop as soon as the current chapter has been found.
                    if (currentChapterVo != null) break;
                    if (chapterVo == null) continue;
                    List<CourseGetCourseChapterListBean.SectionList> sectionLists = chapterVo.getSectionList();
                    if (sectionLists == null) continue;

                    for (int i = 0; i < sectionLists.size(); i++) {
                        CourseGetCourseChapterListBean.SectionList sectionList = sectionLists.get(i);
                        if (sectionBean.getValue() == sectionList) {
                            //找到当前播放的 sectionList
                            currentChapterVo = chapterVo;

                            // 检查是否有下一个 sectionList
                            if (i != sectionLists.size() - 1) {
                                nextSection = sectionLists.get(i + 1);
                            }

                            break;
                        }
                    }
                }

                // Second pass looks for the chapter right after currentChapterVo. If the current
                // section was not found, currentChapterVo is null and only a null entry in the
                // chapter list can match; if the current chapter is the last one, no next chapter
                // is found and playback ends.
                if (nextSection == null) {
                    //如果没有找到下一个 sectionList，则尝试从下一个 ChapterVo 中获取
                    CourseGetCourseChapterListBean.ChapterVo nextChapterVo = null;

                    for (int i = 0; i < catalogueAdapter.getData().size(); i++) {
                        CourseGetCourseChapterListBean.ChapterVo chapterVo = catalogueAdapter.getData().get(i);
                        if (chapterVo == currentChapterVo) {
                            if (i != catalogueAdapter.getData().size() - 1) {
                                //获取下一个 ChapterVo
                                nextChapterVo = catalogueAdapter.getData().get(i + 1);
                                break;
                            }
                        }
                    }

                    if (nextChapterVo != null) {
                        List<CourseGetCourseChapterListBean.SectionList> nextSectionLists = nextChapterVo.getSectionList();

                        // Only the chapter immediately after is checked: with chapters [X, Y with
                        // no sections, Z], finishing X's last section ends playback instead of
                        // jumping to Z.
                        if (nextSectionLists != null && !nextSectionLists.isEmpty()) {
                            //获取下一个 ChapterVo 中的第一个 SectionList
                            nextSection = nextSectionLists.get(0);
                        }
                    }
                }

                if (nextSection != null) {
                    // While the activity is finishing, the selection switches at once and the URL
                    // fetch is handed to the service, instead of waiting on a view model result
                    // observed by this activity.
                    if (isFinishing()) {
                        // A copy is taken because nextSection is reassigned above and so is not
                        // effectively final for use in a lambda.
                        CourseGetCourseChapterListBean.SectionList nextSection1 = nextSection;

                        // The old section's flag is cleared first so it no longer counts as
                        // playing when progress is recorded.
                        if (sectionBean.getValue() != null) sectionBean.getValue().setPlay(false);
                        nextSection.setPlay(true);
                        sectionBean.setValue(nextSection1);

                        //通知后台
                        if (videoPlayFloatingWindowService != null) videoPlayFloatingWindowService.courseGetVideoUrl(nextSection.getSectionId());
                    } else {
                        CourseGetCourseChapterListBean.SectionList nextSection1 = nextSection;

                        // Here the selection switches only once the URL arrives; then play() loads
                        // it and the catalogue expands the chapter containing the new section.
                        viewModel.courseGetVideoUrl(nextSection.getSectionId()).observe(this, data -> {
                            if (sectionBean.getValue() != null) sectionBean.getValue().setPlay(false);
                            nextSection1.setPlay(true);
                            sectionBean.setValue(nextSection1);

                            play(data);

                            //切换小节时，展开包含该小节的章节
                            catalogueAdapter.expandChapterContaining(nextSection1);
                        });
                    }
                }
            }
            return null;
        });

        //ViewPager 页面切换监听
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        //目录点击
        binding.tvCatalogue.setOnClickListener(view -> binding.viewPager.setCurrentItem(0));
        //评论点击
        binding.tvReview.setOnClickListener(view -> binding.viewPager.setCurrentItem(1));
        //笔记点击
        binding.tvNote.setOnClickListener(view -> binding.viewPager.setCurrentItem(2));

        //评论输入框点击
        binding.tvInput.setOnClickListener(view -> {
            // Disabling the view and re-enabling it 500 ms later drops repeated taps in that
            // window.
            binding.tvInput.setEnabled(false);
            //延迟500毫秒后重新启用按钮
            rootView.postDelayed(() -> binding.tvInput.setEnabled(true), 500);

            //如果用户未登录，跳转登录页
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                // An empty stored token means no login, so the login page opens instead; after
                // login eventBusLoginSuccessfulBean reopens this page.
                startActivity(new Intent(this, PhoneSMSLoginActivity.class));
                return;
            }
            // The dialog gets 1 here and 2 from the note button; its success messages come back
            // through eventBusStr and switch to the matching tab.
            CourseDetailsReviewNoteDialog.newInstance(1, courseId, null).show(getSupportFragmentManager());
        });

        //发笔记点击
        binding.tvPostNotes.setOnClickListener(v -> {
            binding.tvPostNotes.setEnabled(false);
            //延迟500毫秒后重新启用按钮
            rootView.postDelayed(() -> binding.tvPostNotes.setEnabled(true), 500);
            //点击动画
            MethodUtils.onClickAnimator(binding.tvPostNotes);

            //如果用户未登录，跳转登录页
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(this, PhoneSMSLoginActivity.class));
                return;
            }
            CourseDetailsReviewNoteDialog.newInstance(2, courseId, null).show(getSupportFragmentManager());
        });

        //浮窗权限提示弹窗回调
        getSupportFragmentManager().setFragmentResultListener("CourseDetailsStudyActivity_PublicDialog_action", this, (requestKey, bundle) -> {
            // The request key matches the one passed to PublicDialog in the float-window event
            // handler; only the OK action is handled and any other action does nothing.
            switch (bundle.getString("action")) {
                case "CourseDetailsStudyActivity_PublicDialog_action_tvOK":
                    //请求浮窗权限
                    CommonMethodUtils.requestPermission(getResources().getString(R.string.descriptionFailedObtainWindowPermission), mContext, new OnPermissionCallback() {
                        @Override
                        public void onResult(@NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList) {
                            // Only when every requested permission was granted is the float-window
                            // event stored in savedState before the dialog replayed with its code.
                            if (deniedList.isEmpty()) {
                                PLVMediaPlayerSingleVideoLayoutFloatWindowBean parcelable = savedState.getParcelable("plvMediaPlayerSingleVideoLayoutFloatWindowBean");
                                if (parcelable != null) binding.videoLayout.onLaunchFloatWindowEvent(parcelable.getCode());
                            }
                        }
                    }, false, PermissionLists.getSystemAlertWindowPermission());
                    break;
            }
        });
    }

    /**
     * 播放
     *
     * @param data 视频地址数据
     */
    private void play(CourseGetVideoUrlBean.Data data) {
        //获取用户信息
        UserGetUserinfoBean.Data userGetUserinfoBean;
        // User info is read from storage, decrypted with AESUtils and parsed by Gson; if that
        // yields null the user is asked to log in and nothing plays.
        Gson gson = new Gson();
        String userGetUserinfoString = MMKVStorageUtils.getString("userGetUserinfo");
        userGetUserinfoBean = gson.fromJson(AESUtils.decrypt(userGetUserinfoString), UserGetUserinfoBean.Data.class);

        //如果用户不为空
        if (userGetUserinfoBean != null) {
            //如果空，从后台获取存到内存里
            if (plvVodMainAccountAuthentication == null) {
                // On the first call the authentication is fetched and cached in the field, and the
                // resource is set only when it arrives; later calls reuse the cache and set the
                // resource at once. Both branches do the same work otherwise.
                viewModel.commonGetVideoCipher().observe(this, data2 -> {
                    plvVodMainAccountAuthentication = data2;

                    // Stores this video's play-end value and updates the shared section id so the
                    // float window can reopen the page on the same section.
                    MMKVStorageUtils.put("CourseVideoPlayEnd", data.getPlayEnd());
                    if (sectionBean.getValue() != null) ConstantsUtils.coursePlaySectionId = sectionBean.getValue().getSectionId();

                    //用于在线播放统计
                    final PLVViewerParam plvViewerParam = new PLVViewerParam(
                            userGetUserinfoBean.getUserAccnum(),//userId,必填
                            userGetUserinfoBean.getUserName(),//观看者昵称
                            null,//观看者头像链接
                            null,//备注-0
                            null,//备注-1
                            null,//备注-2
                            "param3",//自定义参数-3
                            "param4",//自定义参数-4
                            "param5"//自定义参数-5
                    );
                    // The resource combines the section's URL, the cached authentication and the
                    // viewer details used for online play statistics.
                    binding.videoLayout.setMediaResource(PLVMediaResource.vod(data.getUrl(), this.plvVodMainAccountAuthentication, plvViewerParam));

                    //标志进入视频来自浮窗
                    binding.videoLayout.setEnterFromFloatWindow(false);
                    //标志进入视频来自下载页面
                    binding.videoLayout.setEnterFromDownloadCenter(false);
                });
            } else {
                MMKVStorageUtils.put("CourseVideoPlayEnd", data.getPlayEnd());
                if (sectionBean.getValue() != null) ConstantsUtils.coursePlaySectionId = sectionBean.getValue().getSectionId();

                //用于在线播放统计
                final PLVViewerParam plvViewerParam = new PLVViewerParam(
                        userGetUserinfoBean.getUserAccnum(),//userId,必填
                        userGetUserinfoBean.getUserName(),//观看者昵称
                        null,//观看者头像链接
                        null,//备注-0
                        null,//备注-1
                        null,//备注-2
                        "param3",//自定义参数-3
                        "param4",//自定义参数-4
                        "param5"//自定义参数-5
                );
                binding.videoLayout.setMediaResource(PLVMediaResource.vod(data.getUrl(), plvVodMainAccountAuthentication, plvViewerParam));

                //标志进入视频来自浮窗
                binding.videoLayout.setEnterFromFloatWindow(false);
                //标志进入视频来自下载页面
                binding.videoLayout.setEnterFromDownloadCenter(false);
            }

            //开启服务
            startService(new Intent(this, VideoPlayFloatingWindowService.class));

            // Page views are throttled through the service's lastPlayTime: a play counts only 5000
            // ms or more after the last counted one, e.g. plays at t and t + 3000 count once and a
            // third at t + 6000 counts again. This step reads the service directly, so it relies
            // on the service connection having completed.
            long currentTime = System.currentTimeMillis();
            // 距上次播放不少于5秒时才增加页面统计
            if ((currentTime - videoPlayFloatingWindowService.lastPlayTime) >= 5000L) {
                // 更新上次播放时间
                videoPlayFloatingWindowService.lastPlayTime = currentTime;
                //增加页面统计
                viewModel.datapointAddPVCount(courseId, 3, 1);
            }
        } else {
            //提示登录
            CommonMethodUtils.showToast(getResources().getString(R.string.pleaseLogin), this);
        }
    }

    /**
     * 更新状态栏
     */
    private void updateStatusBar() {
        // 横屏时进入全屏
        if (!DisplaysKt.isPortrait()) {
            // Landscape means the player fills the screen, so system bars are hidden.
            MethodUtils.enterFullScreen(this);
        }
    }

    /**
     * 初始化方向管理器
     */
    private void setupOrientationManager() {
        //启用旋转管理器，可根据重力感应自动横竖屏切换。
        PLVActivityOrientationManager.on(this).setFollowSystemAutoRotate(true).start();
    }

    /**
     * 设置浮动窗口监听
     */
    private void setFloatWindowListener() {
        // The listener is set on the float window manager's single instance, so the most recently
        // created page owns the float window callbacks.
        IPLVMediaPlayerFloatWindowControlActionListener iPLVMediaPlayerFloatWindowControlActionListener = new IPLVMediaPlayerFloatWindowControlActionListener() {
            //浮窗显示之后回调
            @Override
            public void onAfterFloatWindowShow(int showReason) {
                // Only a manual launch marks isClickFloatingWindow and finishes the page, so
                // onPause keeps the video playing and onDestroy leaves the service running.
                if (showReason == PLVMediaPlayerFloatWindowManager.SHOW_REASON_MANUAL) {
                    isClickFloatingWindow = true;
                    finish();
                }
            }

            //用户点击了浮窗 内容/放大 区域
            @Override
            public void onClickContentGoBack(Bundle resource) {
                // A window without a saved media resource is handled like a press on close.
                PLVMediaResource parcelable = resource.getParcelable("key_save_media_resource");

                if (parcelable == null) {
                    onClickClose();
                    return;
                }

                // The float window is hidden and the service stopped before reopening this page
                // with the course id and the section id last stored in ConstantsUtils, which the
                // new instance's initData reads back as the section to play.
                PLVMediaPlayerFloatWindowManager.getInstance().hide();
                stopService(new Intent(CourseDetailsStudyActivity.this, VideoPlayFloatingWindowService.class));

                Intent intent = new Intent(CourseDetailsStudyActivity.this, CourseDetailsStudyActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("sectionId", ConstantsUtils.coursePlaySectionId);
                startActivity(intent);
            }

            //用户点击了浮窗 关闭 区域.
            @Override
            public void onClickClose() {
                // Closing records progress for a playing section first, then hides the window and
                // stops the service, which ends background playback.
                if (sectionBean.getValue() != null && sectionBean.getValue().isPlay()) {
                    //通知后台
                    viewModel.courseAddCoursePlayRecord(courseId, sectionBean.getValue().getSectionId(), sectionBean.getValue().getSectionSeconds(), binding.videoLayout.getGetPLVMediaPlayer().getCurrentPosition() / 1000);
                }

                PLVMediaPlayerFloatWindowManager.getInstance().hide();
                stopService(new Intent(CourseDetailsStudyActivity.this, VideoPlayFloatingWindowService.class));
            }
        };
        PLVMediaPlayerFloatWindowManager.getInstance().setControlActionListener(iPLVMediaPlayerFloatWindowControlActionListener);
    }

    /**
     * 绑定服务
     */
    private void bindService() {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                VideoPlayFloatingWindowService.VideoBinder videoBinder = (VideoPlayFloatingWindowService.VideoBinder) service;
                videoPlayFloatingWindowService = videoBinder.getService();

                // The service receives the player layout so it can control playback after this
                // activity is gone.
                videoPlayFloatingWindowService.setPlvMediaPlayerSingleVideoLayout(binding.videoLayout);
            }

            @Override
            public void onServiceDisconnected(ComponentName arg0) {

            }
        };
        // BIND_AUTO_CREATE creates the service if it is not running; the connection arrives
        // asynchronously, which is why listeners and handlers check the service for null.
        bindService(new Intent(this, VideoPlayFloatingWindowService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * ViewPage切换监听
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // isScroll is false only for the very first selection, so the first showing of page 0
            // moves the underline without collapsing the app bar; every later selection collapses
            // it.
            super.onPageSelected(position);
            switch (position) {
                case 0:
                    //非首次选中
                    if (isScroll) {
                        moveUnderline(binding.tvCatalogue, true);
                    } else {
                        //首次选中时不折叠 AppBar
                        moveUnderline(binding.tvCatalogue, false);
                    }
                    break;
                case 1:
                    moveUnderline(binding.tvReview, true);
                    break;
                case 2:
                    moveUnderline(binding.tvNote, true);
                    break;
            }
            isScroll = true;
        }
    };

    /**
     * ViewPage适配器
     */
    class ViewPagerAdapter extends FragmentStateAdapter {
        /**
         * Holds the prebuilt fragment instances in page order.
         */
        private List<Fragment> fragmentList;

        ViewPagerAdapter(FragmentActivity fm, List<Fragment> fragmentList) {
            super(fm);

            this.fragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance stored at that position rather than creating a new fragment.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this activity into the EventBus subscriber methods below.
        return true;
    }

    /**
     * 选项卡移动横线
     */
    private void moveUnderline(TextView textView, boolean isAnimation) {
        //先把所有的选项卡恢复默认样式
        binding.tvCatalogue.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        // Resetting all three tabs before styling the chosen one leaves exactly one tab bold and
        // highlighted.
        binding.tvCatalogue.setTypeface(null, Typeface.NORMAL);
        binding.tvReview.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvReview.setTypeface(null, Typeface.NORMAL);
        binding.tvNote.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvNote.setTypeface(null, Typeface.NORMAL);

        textView.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
        textView.setTypeface(null, Typeface.BOLD);

        // 计算线条居中对齐 TextView 时的目标X坐标
        int textViewRight = textView.getWidth();
        // The underline is centred under the tab: e.g. a tab at x 200 with width 100 and an
        // underline 20 wide gives 200 + 50 - 10 = 240.
        float targetX = textView.getX() + textViewRight / 2f - binding.rivUnderline.getWidth() / 2f;

        // 使用属性动画将线条移动到目标位置
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rivUnderline, "x", targetX);
        // The underline slides over 300 ms; collapsing the app bar afterwards is animated too.
        animator.setDuration(300);  // 设置动画持续时间为300毫秒
        animator.start();

        //折叠 AppBar
        if (isAnimation) binding.appBarLayout.setExpanded(false, true);
    }

    /**
     * 登录成功，重新打开页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean loginSuccessfulBean) {
        // The page is reopened with only the course id, so the new instance reads a section id of
        // 0.
        finish();
        Intent intent = new Intent(this, CourseDetailsStudyActivity.class);
        intent.putExtra("courseId", courseId);
        startActivity(intent);
    }

    /**
     * 评论或笔记发布成功后切换到对应选项卡
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String str) {
        // performClick goes through the tab's click listener, which switches the ViewPager to the
        // notes or reviews page; other strings are ignored.
        switch (str) {
            case "CourseDetailsReviewNoteDialog_postNote_successful":
            case "CourseDetailsReviewNoteDialog_editNote_successful":
                binding.tvNote.performClick();
                break;
            case "CourseDetailsReviewNoteDialog_postReview_successful":
                binding.tvReview.performClick();
                break;
        }
    }

    /**
     * 点击开始播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusHashMap(HashMap<String, Object> hashMap) {
        // Only a map holding this key triggers playback, and its value is expected to be a
        // CourseGetVideoUrlBean.Data.
        Object value = hashMap.get("CourseDetailsStudyActivity_play");
        if (value != null) {
            play((CourseGetVideoUrlBean.Data) value);
        }
    }

    /**
     * 请求浮动窗口权限
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusPLVMediaPlayerSingleVideoLayoutFloatWindowBean(PLVMediaPlayerSingleVideoLayoutFloatWindowBean plvMediaPlayerSingleVideoLayoutFloatWindowBean) {
        //请求浮窗权限
        if (!Settings.canDrawOverlays(this)) {
            // Without overlay permission the bean is kept in savedState so the dialog's OK handler
            // can replay it after permission is granted; with permission the float window launches
            // directly.
            savedState.putParcelable("plvMediaPlayerSingleVideoLayoutFloatWindowBean", plvMediaPlayerSingleVideoLayoutFloatWindowBean);
            PublicDialog.newInstance(getResources().getString(R.string.warmReminder), getResources().getString(R.string.showFloatingWindowPermission2), getResources().getString(R.string.turnDown), getResources().getString(R.string.agree), "CourseDetailsStudyActivity_PublicDialog_action").show(getSupportFragmentManager());
            return;
        }

        binding.videoLayout.onLaunchFloatWindowEvent(plvMediaPlayerSingleVideoLayoutFloatWindowBean.getCode());
    }
}
