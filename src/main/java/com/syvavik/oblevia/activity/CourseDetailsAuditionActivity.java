/*
 * Shows one course to a viewer who may not own it: the player at the top, then the detail images,
 * the chapter catalogue and paged reviews in one scroll view, with three tabs whose underline
 * follows the scroll position. initData loads the course and chapters, picks a section (requested,
 * preview or first) and starts it through play(). A bound floating-window service mirrors the
 * player state into a notification and can carry playback on after this activity finishes. Buying,
 * login and payment results arrive through dialogs' fragment results and EventBus events, which
 * reopen this screen, open order details or move on to the study screen.
 */
package com.syvavik.oblevia.activity;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityCourseDetailsAuditionBinding;
import com.syvavik.oblevia.databinding.ItemCourseDetailsCatalogueBinding;
import com.syvavik.oblevia.databinding.ItemCourseDetailsCatalogueItemBinding;
import com.syvavik.oblevia.databinding.ItemCourseDetailsReviewBinding;
import com.syvavik.oblevia.databinding.ItemImageviewBinding;
import com.syvavik.oblevia.dialog.OldOrderShowDialog;
import com.syvavik.oblevia.dialog.PaymentDialog;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.service.VideoPlayFloatingWindowService;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.CourseDetailsActivityViewModel;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CourseGetCourseChapterListBean;
import com.oblevia.common.bean.CourseGetCourseCommentBean;
import com.oblevia.common.bean.CourseGetCourseDetailBean;
import com.oblevia.common.bean.CourseGetVideoUrlBean;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.eventbusbean.PLVMediaPlayerSingleVideoLayoutFloatWindowBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlayErrorBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlaySuccessfulBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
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
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState;
import net.torlevo.android.player.sdk.foundation.graphics.DisplaysKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Layout binding and view model come from getBinding and initViewModel; the base class is expected
 * to call initData before initListener, because the listeners use the adapters and the service
 * connection created in initData.
 */
public class CourseDetailsAuditionActivity extends BaseActivity<ActivityCourseDetailsAuditionBinding, CourseDetailsActivityViewModel> {

    //免费试听、体验播放
    private int courseId; //课程ID
    private CatalogueAdapter catalogueAdapter;
    private ImageAdapter imageAdapter;
    private ReviewAdapter reviewAdapter;
    private ServiceConnection serviceConnection;
    /**
     * Written by the section search in initData, by a catalogue row click and by
     * CatalogueItemAdapter whenever it binds the row marked as playing; play() and the
     * player-state observer read it.
     */
    private CourseGetCourseChapterListBean.SectionList sectionBean; //正在播放的视频信息
    private String orderNumber; //订单号
    /**
     * Overwritten by eventBusHashMap with the choice made in the payment dialog, then passed on to
     * the order-details screen so it can reopen the matching payment flow.
     */
    private boolean isAliPay = true; //默认false为微信
    private VideoPlayFloatingWindowService videoPlayFloatingWindowService; //视频播放服务
    private PLVVodMainAccountAuthentication plvVodMainAccountAuthentication; //主账号点播的鉴权信息
    /**
     * Set only when the floating window is opened manually; onPause then keeps the player running
     * and onDestroy leaves the service alive so playback goes on in the window.
     */
    private boolean isClickFloatingWindow; //点击悬浮窗时为true
    /**
     * Both this field and courseData receive the same detail object from the first response; the
     * buy and payment paths and the catalogue rows read this one, while the player-state observer
     * reads courseData.
     */
    private CourseGetCourseDetailBean.Data courseGetCourseDetailBeanData; //课程的总信息
    private CourseGetCourseDetailBean.Data courseData;  //后台获取的课程的总信息
    /**
     * Last review page that returned records; load-more always asks for one past it and only moves
     * it forward when that page is not empty.
     */
    private int reviewPage = 1; //评论的页码
    /**
     * Reused as output buffers for getLocationOnScreen; index 1 holds the on-screen Y that the tab
     * logic compares.
     */
    int[] nestedScrollViewLocation = new int[2]; //滚动视图坐标
    int[] ivImageLocation = new int[2]; //图片坐标
    int[] rvCatalogueLocation = new int[2]; //目录坐标
    int[] rvReviewLocation = new int[2]; //评论坐标

    @Override
    protected ActivityCourseDetailsAuditionBinding getBinding() {
        return ActivityCourseDetailsAuditionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CourseDetailsActivityViewModel initViewModel() {
        // Scoped to this activity, so the same view model instance survives configuration changes
        // while the activity stays alive.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(CourseDetailsActivityViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player every time the screen returns to the foreground, including the first
        // start.
        binding.videoLayout.getGetPLVMediaPlayer().start();
    }

    /**
     * Pauses unless playback was handed to the floating window, then stores the current speed as
     * text under a key per course so initData can restore it, for example "1.5" for a course whose
     * speed was changed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isClickFloatingWindow) {
            binding.videoLayout.getGetPLVMediaPlayer().pause();
        }
        //记录倍速
        MMKVStorageUtils.put("VideoPlayFloatingWindowService_speed_" + courseId, binding.videoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().getSpeed().getValue().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The connection was bound in initData; unbinding comes first, and the service is then
        // stopped only when playback was not handed to the floating window.
        unbindService(serviceConnection);
        if (!isClickFloatingWindow) {
            stopService(new Intent(this, VideoPlayFloatingWindowService.class));
        }
    }

    @Override
    protected void initData() {
        // A missing courseId becomes 0, which is still sent to every request below.
        courseId = getIntent().getIntExtra("courseId", 0);
        // Kept in savedState so the payment dialogs opened later and a reopened screen after login
        // can pass the same purchase source on.
        savedState.putInt("buyFrom", getIntent().getIntExtra("buyFrom", 0)); //购买来源

        //接收传递过来的播放章节ID，相等时进入课程详情有这个视频信息，则直接播放
        ConstantsUtils.coursePlaySectionId = getIntent().getIntExtra("sectionId", 0);

        //进入活动前，先清除上一页面的悬浮窗
        PLVMediaPlayerFloatWindowManager.getInstance().clear();
        //如果是非 land 的横屏模式，则显示为全屏状态。
        updateStatusBar();
        //初始化播放器
        binding.videoLayout.init();

        //恢复倍速
        binding.videoLayout.getGetPLVMediaPlayer().setSpeed(Float.parseFloat(MMKVStorageUtils.getString("VideoPlayFloatingWindowService_speed_" + courseId, "1")));

        //设置屏幕方向管理
        setupOrientationManager();
        //设置悬浮窗监听
        setFloatWindowListener();
        //获取播放器播放视图TextureView的高度
        binding.videoLayout.getPlayerVideoView().post(() -> {
            // Runs after layout so the player view has a real height; the refresh layout's top
            // margin is set to it so the scrolling content starts just below the video.
            int displayHeight = binding.videoLayout.getPlayerVideoView().getHeight();
            //动态设置
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.refreshLayout.getLayoutParams();
            params.topMargin = displayHeight;
            binding.refreshLayout.setLayoutParams(params);
        });

        //禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Screenshots of this window are blocked first; the adapters start with empty lists and
        // are filled when the observers below deliver data.
        imageAdapter = new ImageAdapter(new ArrayList<>());
        binding.rvImage.setAdapter(imageAdapter);
        binding.rvImage.setLayoutManager(new LinearLayoutManager(mContext));
        reviewAdapter = new ReviewAdapter(new ArrayList<>());
        binding.rvReview.setAdapter(reviewAdapter);
        binding.rvReview.setLayoutManager(new LinearLayoutManager(CourseDetailsAuditionActivity.this));
        //item设置垂直间距
        if (binding.rvReview.getItemDecorationCount() == 0) {
            // Guarded by the decoration count so the 10dp top and bottom gaps are added once,
            // giving 20dp between neighbouring review cards.
            binding.rvReview.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = (int) DisplayUtil.dp2px(CourseDetailsAuditionActivity.this, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(CourseDetailsAuditionActivity.this, 10);
                }
            });
        }
        catalogueAdapter = new CatalogueAdapter(new ArrayList<>());
        binding.rvCatalogue.setAdapter(catalogueAdapter);
        binding.rvCatalogue.setLayoutManager(new LinearLayoutManager(CourseDetailsAuditionActivity.this));
        //item设置垂直间距
        if (binding.rvCatalogue.getItemDecorationCount() == 0) {
            binding.rvCatalogue.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = (int) DisplayUtil.dp2px(CourseDetailsAuditionActivity.this, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(CourseDetailsAuditionActivity.this, 10);
                }
            });
        }
        // The buy button and the loading-failure text start hidden; the detail response decides
        // whether the button is shown.
        binding.tvBuyNow.setVisibility(View.GONE);
        binding.tvArticleLoadingFailure.setVisibility(View.GONE);

        //绑定服务
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The binder is cast to the service's own binder type, so the service must be in
                // this process; handing it the video layout lets it read and drive this player.
                videoPlayFloatingWindowService = ((VideoPlayFloatingWindowService.VideoBinder) service).getService();
                videoPlayFloatingWindowService.setPlvMediaPlayerSingleVideoLayout(binding.videoLayout);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        // BIND_AUTO_CREATE creates the service if needed; until onServiceConnected runs the field
        // stays null, which every observer checks before using it.
        bindService(new Intent(this, VideoPlayFloatingWindowService.class), serviceConnection, Context.BIND_AUTO_CREATE);

        //课程详情和章节
        viewModel.courseGetCourseDetailAndChapterList(courseId).observe(this, courseGetCourseDetailAndChapterListBean -> {
            // One LiveData emission carries both the detail and the chapter list; either half may
            // be null and is handled on its own.
            if (courseGetCourseDetailAndChapterListBean != null) {
                if (courseGetCourseDetailAndChapterListBean.detailData != null) {
                    courseData = courseGetCourseDetailAndChapterListBean.detailData;

                    courseGetCourseDetailBeanData = courseGetCourseDetailAndChapterListBean.detailData;

                    //如果课程为收费的情况下则显示
                    if (courseGetCourseDetailAndChapterListBean.detailData.getCoursePayprice() != 0 && !courseGetCourseDetailAndChapterListBean.detailData.isCoursePay()) {
                        // The button appears only for a priced course the user has not bought; a
                        // price of 0 or an owned course hides it.
                        binding.tvBuyNow.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvBuyNow.setVisibility(View.GONE);
                    }
                    //课程名
                    binding.tvCourseName.setText(courseGetCourseDetailAndChapterListBean.detailData.getCourseName());
                    //课程描述
                    binding.tvCourseBlurb.setText(courseGetCourseDetailAndChapterListBean.detailData.getCourseBlurb());
                    //章节数量
                    binding.tvCourseNumber1.setText(getResources().getString(R.string.total) + courseGetCourseDetailAndChapterListBean.detailData.getChapterNum() + getResources().getString(R.string.xintongtong_chapter));
                    //课时数量
                    binding.tvCourseNumber2.setText(courseGetCourseDetailAndChapterListBean.detailData.getCourseChapterNum() + getResources().getString(R.string.xintongtong_class));
                    //学习人数
                    binding.tvStudyNumber.setText(courseGetCourseDetailAndChapterListBean.detailData.getCourseNum() + getResources().getString(R.string.humanLearning));

                    //章节--正文图片
                    Glide.with(this)
                            .asBitmap()
                            .load(courseGetCourseDetailAndChapterListBean.detailData.getCourseDetailsurl())
                            //降采样(缩小显示)
                            .downsample(DownsampleStrategy.AT_MOST)
                            //RGB565=2个字节，ARGB8888=4个字节
                            .format(DecodeFormat.PREFER_RGB_565)
                            .apply(new RequestOptions()
                                    .override(DisplayUtil.getScreenWidth(this), Target.SIZE_ORIGINAL)
                                    //降采样(缩小显示)
                                    .downsample(DownsampleStrategy.CENTER_INSIDE)

                            )
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    binding.tvArticleLoadingFailure.setVisibility(View.VISIBLE);
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling; the only visible effect here is the failure text.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    // The loaded detail image is cut with a 1000 value by
                                    // MethodUtils.splitBitmapVertically and the resulting bitmaps
                                    // fill the image list; the empty CustomTarget below exists
                                    // only so the request has a target.
                                    List<Bitmap> bitmaps = MethodUtils.splitBitmapVertically(resource, 1000);
                                    imageAdapter.setNewData(bitmaps);
                                    return false;
                                }
                            })
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                }
                            });
                }

                //章节目录
                if (courseGetCourseDetailAndChapterListBean.chapterData != null && courseGetCourseDetailBeanData != null) {
                    // The catalogue needs the detail, because each section row reads the price and
                    // purchase state while binding.
                    catalogueAdapter.setNewData(courseGetCourseDetailAndChapterListBean.chapterData.getChapterVos());

                    //先查找传递过来的播放章节ID
                    for (CourseGetCourseChapterListBean.ChapterVo chapterVo : courseGetCourseDetailAndChapterListBean.chapterData.getChapterVos()) {
                        // Scans every chapter without stopping, so if two sections share the
                        // requested id the later one is kept.
                        for (CourseGetCourseChapterListBean.SectionList section : chapterVo.getSectionList()) {
                            if (ConstantsUtils.coursePlaySectionId != 0 && ConstantsUtils.coursePlaySectionId == section.getSectionId()) {
                                this.sectionBean = section;
                            }
                        }
                    }

                    //遍历课程章节、目录信息
                    for (CourseGetCourseChapterListBean.ChapterVo chapterVo : courseGetCourseDetailAndChapterListBean.chapterData.getChapterVos()) {
                        // This check reads the field, since the loop variable of the same name is
                        // declared only inside the inner loop; once any section is chosen, later
                        // chapters are skipped, while a paid chapter with no preview section lets
                        // the search move on to the next chapter.
                        if (sectionBean != null) {
                            break;
                        }
                        //遍历每个章节目录信息
                        for (CourseGetCourseChapterListBean.SectionList sectionBean : chapterVo.getSectionList()) {
                            //接收传递过来的播放章节ID，相等时进入课程详情有这个视频信息，则直接播放
                            if (ConstantsUtils.coursePlaySectionId != 0 && ConstantsUtils.coursePlaySectionId == sectionBean.getSectionId()) {
                                // A requested sectionId found by the search above wins. Otherwise
                                // the first section that passes a remaining test wins. For
                                // example, when the course is free and nothing was requested, the
                                // first section of the first chapter wins.
                                this.sectionBean = sectionBean;
                                break;
                            }
                            //如果课程为收费的情况下则显示
                            if (courseGetCourseDetailBeanData.getCoursePayprice() != 0 && !courseGetCourseDetailBeanData.isCoursePay()) {
                                //取第一个可以试听播放的视频
                                if (sectionBean.getSectionPreview() == 1) {
                                    this.sectionBean = sectionBean;
                                    break;
                                }
                            } else {
                                //如果课程为免费的，便取第一个视频进行播放
                                this.sectionBean = sectionBean;
                                break;
                            }
                        }
                    }

                    // When no section qualifies, for example a paid course without preview
                    // sections, nothing starts playing.
                    if (sectionBean != null) {
                        // Without a stored token the viewer is sent to SMS login instead of
                        // playing; the login event later reopens this screen.
                        if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                            startActivity(new Intent(CourseDetailsAuditionActivity.this, PhoneSMSLoginActivity.class));
                        } else {
                            //获取试听视频点播地址
                            viewModel.courseGetVideoUrl(sectionBean.getSectionId()).observe(this, courseGetVideoUrlBeans -> {
                                // After play() starts, the chosen section is marked as playing and
                                // the whole catalogue rebinds so its row shows the blue play icon.
                                play(courseGetVideoUrlBeans);
                                sectionBean.setPlay(true);
                                catalogueAdapter.notifyDataSetChanged();
                            });
                        }
                    }
                }
            }
        });

        //获取评论
        viewModel.courseGetCourseComment(reviewPage, Constants.PAGE_SIZE_10, courseId).observe(this, courseGetCourseCommentBeanData -> {
            // A null response keeps whatever the adapter already holds; the empty-state image and
            // text then follow the adapter's list, not the response.
            if (courseGetCourseCommentBeanData != null) {
                reviewAdapter.setNewData(courseGetCourseCommentBeanData.getRecords());
            }
            if (reviewAdapter.getData().isEmpty()) {
                binding.ivPageImage.setVisibility(View.VISIBLE);
                binding.tvPageShow.setVisibility(View.VISIBLE);
            } else {
                binding.ivPageImage.setVisibility(View.GONE);
                binding.tvPageShow.setVisibility(View.GONE);
            }
        });

        //初始化设置底划线到最左边当前栏
        binding.tvDetails.post(() -> {
            // Posted because the tab's width and x are zero before layout, which would place the
            // underline wrongly.
            moveUnderline(binding.tvDetails);
        });
        // Asks for the post-notification permission so the service's playback notification can be
        // shown; no callback is passed.
        CommonMethodUtils.requestPermission(getResources().getString(R.string.failedObtainNotificationPermissionProcedure), CourseDetailsAuditionActivity.this, null, false, PermissionLists.getPostNotificationsPermission());

    }

    @Override
    protected void initListener() {
        // 处理返回键
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // In landscape, back asks the orientation manager with true instead of closing the
                // screen; only in portrait does back finish the activity.
                if (DisplaysKt.isLandscape()) {
                    PLVActivityOrientationManager.on(CourseDetailsAuditionActivity.this)
                            .requestOrientation(true);
                } else {
                    finish();
                }
            }
        });

        //监听播放状态变化
        binding.videoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().getPlayerState().observe(playerState -> {
            // Nothing is forwarded until the section, the course data, the authentication from
            // play() and the bound service with its player all exist.
            if (sectionBean != null && courseData != null && plvVodMainAccountAuthentication != null && videoPlayFloatingWindowService != null && videoPlayFloatingWindowService.getPlayer() != null) {
                // Playing pushes the course name, this screen's name, ids, authentication, cover
                // URL and section into the service before starting its player; every other state
                // pauses it.
                if (PLVMediaPlayerState.STATE_PLAYING == playerState) {
                    //设置一些参数
                    videoPlayFloatingWindowService.setParameters(courseData.getCourseName(), "CourseDetailsAuditionActivity",
                            courseId, plvVodMainAccountAuthentication, courseData.getCourseHomeurl(), sectionBean);
                    //设置服务的播放器状态
                    videoPlayFloatingWindowService.getPlayer().play();
                } else {
                    //设置服务的播放器状态
                    videoPlayFloatingWindowService.getPlayer().pause();
                }
                // The notification is rebuilt after each state change so its play or pause display
                // matches the player.
                videoPlayFloatingWindowService.createNotification();
            }
            // The observers take a function that must return a value, so each lambda ends with
            // null.
            return null;
        });
        //监听加载完成
        binding.videoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().isBuffering().observe(isBuffering -> {
            // Rebuilds the notification once buffering ends; the speed observer below does the
            // same when the speed changes.
            if (!isBuffering && videoPlayFloatingWindowService != null) {
                videoPlayFloatingWindowService.createNotification();
            }
            return null;
        });
        //监听倍速变化
        binding.videoLayout.getGetPLVMediaPlayer().getStateListenerRegistry().getSpeed().observe(speed -> {
            if (videoPlayFloatingWindowService != null) {
                videoPlayFloatingWindowService.createNotification();
            }
            return null;
        });
        //监听播放完成
        binding.videoLayout.getGetPLVMediaPlayer().getEventListenerRegistry().getOnCompleted().observe(playerOnCompletedEvent -> {
            // Every completed video shows a purchase hint, whether or not the course is already
            // owned.
            CommonMethodUtils.showToast(getResources().getString(R.string.purchaseToUnlockAllChapters), this);
            return null;
        });

        //详情
        binding.tvDetails.setOnClickListener(v -> {
            // Index 0, 1 and 2 select the scroll target in moveUnderline: top, catalogue or
            // reviews.
            moveUnderline(binding.tvDetails, 0);
        });
        //目录
        binding.tvCatalogue.setOnClickListener(v -> {
            moveUnderline(binding.tvCatalogue, 1);
        });
        //评价
        binding.tvReview.setOnClickListener(v -> {
            moveUnderline(binding.tvReview, 2);
        });

        //未支付的旧订单
        getSupportFragmentManager().setFragmentResultListener("CourseDetailsAuditionActivity_OldOrderShowDialog_action", this, (requestKey, result) -> {
            // Results come from OldOrderShowDialog, opened by the buy button with this same
            // request key when an unpaid order already exists.
            String action = result.getString("action");
            switch (action) {
                case "CourseDetailsAuditionActivity_OldOrderShowDialog_action_tvGoToPay":
                    //跳转订单详情
                    Intent intent = new Intent(CourseDetailsAuditionActivity.this, OrderDetailsHavePaidActivity.class);
                    // The order number comes from the dialog's result bundle, not from the
                    // orderNumber field.
                    intent.putExtra("orderNum", result.getString("orderNum"));
                    intent.putExtra("sectionPreview", 1);
                    intent.putExtra("isAliPay", isAliPay);
                    intent.putExtra("isShowPayDialog", true);
                    startActivity(intent);
                    break;
                case "CourseDetailsAuditionActivity_OldOrderShowDialog_action_tvReOrder":
                    //跳转购买页面
                    if (courseGetCourseDetailBeanData != null) {
                        // Re-ordering opens the same payment dialog as the buy button, with
                        // identical arguments, only when the course detail has loaded.
                        PaymentDialog.newInstance(courseGetCourseDetailBeanData.getCourseName(), courseGetCourseDetailBeanData.getCoursePayprice(), courseGetCourseDetailBeanData.getCoursePrice(),
                                4, courseGetCourseDetailBeanData.getCourseId(), courseGetCourseDetailBeanData.getCourseId(), true, true, savedState.getInt("buyFrom"), 4, "").show(getSupportFragmentManager());
                    }
                    break;
            }
        });
        //温馨提示弹窗
        getSupportFragmentManager().setFragmentResultListener("CourseDetailsAuditionActivity_PublicDialog_action", this, (requestKey, result) -> {
            String action = result.getString("action");
            switch (action) {
                case "CourseDetailsAuditionActivity_PublicDialog_action_tvOK":
                    //权限提示弹框
                    CommonMethodUtils.requestPermission(getResources().getString(R.string.descriptionFailedObtainWindowPermission), mContext, new OnPermissionCallback() {
                        @Override
                        public void onResult(List<IPermission> granted, List<IPermission> denied) {
                            // Any denied permission ends here, leaving the floating window closed.
                            if (!denied.isEmpty()) {
                                return;
                            }
                            // The event saved by
                            // eventBusPLVMediaPlayerSingleVideoLayoutFloatWindowBean supplies the
                            // code for launching the window once overlay permission is granted.
                            PLVMediaPlayerSingleVideoLayoutFloatWindowBean plvMediaPlayerSingleVideoLayoutFloatWindowBean = savedState.getParcelable("plvMediaPlayerSingleVideoLayoutFloatWindowBean");
                            if (plvMediaPlayerSingleVideoLayoutFloatWindowBean != null) {
                                binding.videoLayout.onLaunchFloatWindowEvent(plvMediaPlayerSingleVideoLayoutFloatWindowBean.getCode());
                            }
                        }
                    }, false, PermissionLists.getSystemAlertWindowPermission());
                    break;
            }
        });

        binding.tvBuyNow.setOnClickListener(v -> {
            // The click does nothing until the course detail has arrived.
            if (courseGetCourseDetailBeanData == null) {
                return;
            }
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                startActivity(new Intent(CourseDetailsAuditionActivity.this, PhoneSMSLoginActivity.class));
            } else {
                //禁用按钮
                binding.tvBuyNow.setEnabled(false);
                // The button is disabled while the unpaid-order check is pending so repeated taps
                // cannot start parallel checks; all three response branches re-enable it.
                viewModel.orderCheckNotPayOrder(courseGetCourseDetailBeanData.getCourseId(), 4).observe(CourseDetailsAuditionActivity.this, orderCheckNotPayOrder -> {
                    // 200 means no unpaid order, so payment opens; 202 means an unpaid order
                    // exists and its data is shown as the order number; any other code shows the
                    // server message.
                    if (orderCheckNotPayOrder.getCode() == BaseBean.CODE_200) {
                        //跳转付款
                        PaymentDialog.newInstance(courseGetCourseDetailBeanData.getCourseName(), courseGetCourseDetailBeanData.getCoursePayprice(), courseGetCourseDetailBeanData.getCoursePrice(),
                                4, courseGetCourseDetailBeanData.getCourseId(), courseGetCourseDetailBeanData.getCourseId(), true, true, savedState.getInt("buyFrom"), 4, "").show(getSupportFragmentManager());
                    } else if (orderCheckNotPayOrder.getCode() == BaseBean.CODE_202) {
                        //未支付的旧订单
                        OldOrderShowDialog.newInstance(orderCheckNotPayOrder.getData().toString(), 4, "CourseDetailsAuditionActivity_OldOrderShowDialog_action").show(getSupportFragmentManager());
                    } else {
                        CommonMethodUtils.showToast(orderCheckNotPayOrder.getMsg(), this);
                    }
                    //启用按钮
                    binding.tvBuyNow.setEnabled(true);
                });
            }
        });

        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Always asks for the page after the last non-empty one, so after page 1 the first
            // load-more requests page 2.
            viewModel.courseGetCourseComment(reviewPage + 1, Constants.PAGE_SIZE_10, courseId).observe(this, courseGetCourseCommentBeanData -> {
                if (courseGetCourseCommentBeanData != null) {
                    if (courseGetCourseCommentBeanData.getRecords() != null && courseGetCourseCommentBeanData.getRecords().size() > 0) {
                        // The page number follows what the server reports, for example 2 after
                        // loading page 2, so the next request asks for page 3.
                        reviewPage = courseGetCourseCommentBeanData.getCurrentPage();
                        reviewAdapter.addData(courseGetCourseCommentBeanData.getRecords());
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // An empty or null page tells the refresh layout there is no more data,
                        // and reviewPage stays unchanged.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            });
        });

        //nestedScrollView滚动事件监听
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //gotoScroller过程中如果还在滚动则不处理滚动归位,滚动惯性100毫秒
            v.postDelayed(() -> {
                // The scroll position is captured per event and compared 100ms later; only when it
                // has not moved since is the tab recomputed, so flings and smooth scrolls do not
                // flicker the underline.
                if (scrollY == v.getScrollY()) {
                    binding.nestedScrollView.getLocationOnScreen(nestedScrollViewLocation);
                    binding.rvImage.getLocationOnScreen(ivImageLocation);
                    binding.rvCatalogue.getLocationOnScreen(rvCatalogueLocation);
                    binding.rvReview.getLocationOnScreen(rvReviewLocation);

                    //虚拟线
                    int height = binding.rvCatalogue.getHeight();
                    // Example: scroll view top at Y 300, catalogue top at 250 and height 800 give
                    // a bottom of 1050; 300 lies in 250 to 1050, so the catalogue tab is selected.
                    int catalogueTopY = rvCatalogueLocation[1];
                    int catalogueBottomY = catalogueTopY + height;
                    int Y = nestedScrollViewLocation[1];
                    // The catalogue alone draws the boundaries; above its top is the details tab,
                    // past its bottom the review tab.
                    if (Y >= catalogueBottomY) {
                        //评论
                        moveUnderline(binding.tvReview);
                    } else if (Y >= catalogueTopY && Y < catalogueBottomY) {
                        //目录
                        moveUnderline(binding.tvCatalogue);
                    } else {
                        //图片
                        moveUnderline(binding.tvDetails);
                    }
                }
            }, 100);
        });
    }

    private void play(CourseGetVideoUrlBean.Data courseGetVideoUrlBeans) {
        // User info is stored encrypted; it is decrypted and parsed here, and a null result means
        // no logged-in user, which shows a login toast instead of playing.
        UserGetUserinfoBean.Data userGetUserinfo = new Gson().fromJson(AESUtils.decrypt(MMKVStorageUtils.getString("userGetUserinfo")), UserGetUserinfoBean.Data.class);
        // The service is started in both branches right away, even when the authentication request
        // is still pending, so it outlives the binding once playback begins.
        if (userGetUserinfo != null) {
            // The authentication is fetched once and kept in the field; later sections reuse it,
            // and both branches then configure the player the same way.
            if (plvVodMainAccountAuthentication == null) {
                //获取主账号点播的鉴权信息
                viewModel.commonGetVideoCipher().observe(this, plvVodMainAccountAuthentication -> {
                    // The lambda parameter has the same name as the field, so it is copied to the
                    // field explicitly for the player-state observer and later calls.
                    this.plvVodMainAccountAuthentication = plvVodMainAccountAuthentication;
                    // Stores the play end value of this video under a fixed key for other code to
                    // read.
                    MMKVStorageUtils.put("CourseVideoPlayEnd", courseGetVideoUrlBeans.getPlayEnd());
                    //保存播放的章节ID
                    if (sectionBean != null) {
                        // Records the playing section globally so a reopened screen, such as one
                        // started from the floating window, resumes the same section.
                        ConstantsUtils.coursePlaySectionId = sectionBean.getSectionId();
                    }
                    //客户端必须设置，以便进行播放前的鉴权以及日志记录，参数需要全局唯一并且不能和其他用户相同
                    PLVViewerParam viewerParam = new PLVViewerParam(
                            userGetUserinfo.getUserAccnum(),
                            userGetUserinfo.getUserName(),
                            null /* 观看者头像地址 */,
                            null /*用户角色*/,
                            null /* 观看者认证信息 */,
                            null /* 附加授权信息 */,
                            "param3" /*第三方自定义参数，自定义参数，在回调中传出*/,
                            "param4" /*第三方自定义参数，自定义参数，在回调中传出*/,
                            "param5" /* 第三方自定义参数，自定义参数，在回调中传出 */
                    );
                    //视频id
                    binding.videoLayout.setMediaResource(PLVMediaResource.vod(
                            courseGetVideoUrlBeans.getUrl(),
                            plvVodMainAccountAuthentication,
                            viewerParam));
                    // Marks this playback as started from this screen rather than from the
                    // floating window or download center.
                    binding.videoLayout.setEnterFromFloatWindow(false);
                    binding.videoLayout.setEnterFromDownloadCenter(false);
                });
            } else {
                // Same setup as the branch above, but runs at once because the authentication is
                // already known.
                MMKVStorageUtils.put("CourseVideoPlayEnd", courseGetVideoUrlBeans.getPlayEnd());
                //保存播放的章节ID
                if (sectionBean != null) {
                    ConstantsUtils.coursePlaySectionId = sectionBean.getSectionId();
                }
                //客户端必须设置，以便进行播放前的鉴权以及日志记录，参数需要全局唯一并且不能和其他用户相同
                PLVViewerParam viewerParam = new PLVViewerParam(
                        userGetUserinfo.getUserAccnum(),
                        userGetUserinfo.getUserName(),
                        null /* 观看者头像地址 */,
                        null /*用户角色*/,
                        null /* 观看者认证信息 */,
                        null /* 附加授权信息 */,
                        "param3" /*第三方自定义参数，自定义参数，在回调中传出*/,
                        "param4" /*第三方自定义参数，自定义参数，在回调中传出*/,
                        "param5" /* 第三方自定义参数，自定义参数，在回调中传出 */
                );
                //视频id
                binding.videoLayout.setMediaResource(PLVMediaResource.vod(
                        courseGetVideoUrlBeans.getUrl(),
                        plvVodMainAccountAuthentication,
                        viewerParam));
                binding.videoLayout.setEnterFromFloatWindow(false);
                binding.videoLayout.setEnterFromDownloadCenter(false);
            }
            //启动视频播放悬浮窗服务
            startService(new Intent(this, VideoPlayFloatingWindowService.class));
        } else {
            // Reached when no decryptable user info is stored, even if a token exists.
            CommonMethodUtils.showToast(getResources().getString(R.string.pleaseLogin), this);
        }
    }

    private void updateStatusBar() {
        // Portrait keeps the normal status bar; any other orientation switches the activity to
        // full screen.
        if (DisplaysKt.isPortrait()) {
            return;
        }
        MethodUtils.enterFullScreen(CourseDetailsAuditionActivity.this);
    }

    private void setupOrientationManager() {
        // Lets the orientation manager rotate the player screen with the system auto-rotate
        // setting.
        PLVActivityOrientationManager.on(CourseDetailsAuditionActivity.this)
                // 是否跟随系统自动旋转屏幕的开关。
                .setFollowSystemAutoRotate(true)
                .start();
    }

    /**
     * 设置悬浮窗监听
     */
    private void setFloatWindowListener() {
        // The float-window manager is a shared singleton, so this listener replaces whatever
        // listener an earlier screen set.
        PLVMediaPlayerFloatWindowManager.getInstance().setControlActionListener(new IPLVMediaPlayerFloatWindowControlActionListener() {
            @Override
            public void onAfterFloatWindowShow(int reason) {
                // Only a manual show sets the flag and closes this screen; other reasons leave the
                // activity open.
                if (reason == PLVMediaPlayerFloatWindowManager.SHOW_REASON_MANUAL) {
                    isClickFloatingWindow = true;
                    finish();
                }
            }

            @Override
            public void onClickContentGoBack(Bundle bundle) {
                // The saved media resource in the bundle decides whether returning is possible;
                // without it the window is simply closed.
                PLVMediaResource mMediaRes = bundle.getParcelable("key_save_media_resource");

                if (mMediaRes == null) {
                    onClickClose();
                    return;
                }
                // The window is hidden and the service stopped before a fresh instance of this
                // screen opens with the course and the globally recorded section, which initData
                // then plays.
                PLVMediaPlayerFloatWindowManager.getInstance().hide();
                stopService(new Intent(CourseDetailsAuditionActivity.this, VideoPlayFloatingWindowService.class));
                //进入课程详情，退出后播放
                Intent intent = new Intent(CourseDetailsAuditionActivity.this, CourseDetailsAuditionActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("sectionId", ConstantsUtils.coursePlaySectionId);
                startActivity(intent);
            }

            @Override
            public void onClickClose() {
                // Closing hides the window and stops the service, ending playback.
                PLVMediaPlayerFloatWindowManager.getInstance().hide();
                stopService(new Intent(CourseDetailsAuditionActivity.this, VideoPlayFloatingWindowService.class));
            }
        });
    }

    private void moveUnderline(TextView textView, int index) {
        // Positions are read before the app bar collapses, so the offsets below use the
        // pre-collapse layout.
        binding.nestedScrollView.getLocationOnScreen(nestedScrollViewLocation);
        binding.rvImage.getLocationOnScreen(ivImageLocation);
        binding.rvCatalogue.getLocationOnScreen(rvCatalogueLocation);
        binding.rvReview.getLocationOnScreen(rvReviewLocation);
        //收起顶部
        binding.appBarLayout.setExpanded(false, true);
        // The tab is highlighted at once, while the scroll waits for the posted runnable below.
        moveUnderline(textView);
        // Example: images at Y 500 and catalogue at Y 2300 give a target of 1800 for index 1;
        // index 0 and any unknown index scroll to the top.
        binding.appBarLayout.post(() -> {
            //滚动到顶部
            int indexV = 0;
            switch (index) {
                case 0:
                    indexV = 0;
                    break;
                case 1:
                    indexV = rvCatalogueLocation[1] - ivImageLocation[1];
                    break;
                case 2:
                    indexV = rvReviewLocation[1] - ivImageLocation[1];
                    break;
            }
            // The offsets are measured from the top of the image list, which is taken as scroll
            // position 0 inside the scroll view.
            binding.nestedScrollView.smoothScrollTo(0, indexV);
        });
    }

    private void moveUnderline(TextView textView) {
        // All three tabs are reset to the normal grey style first, so exactly one ends up bold and
        // colored.
        binding.tvDetails.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvDetails.setTypeface(null, Typeface.NORMAL);

        binding.tvCatalogue.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvCatalogue.setTypeface(null, Typeface.NORMAL);

        binding.tvReview.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvReview.setTypeface(null, Typeface.NORMAL);

        //选中的变色加粗
        textView.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
        textView.setTypeface(null, Typeface.BOLD);
        // The tab's center is its x plus half its width, in the same parent coordinates the
        // underline uses.
        float nameLeftX = textView.getWidth() / 2f + textView.getX();//名称中心X
        // Example: a tab at x 200 with width 100 has center 250; an underline 40 wide moves to x
        // 230 so the two centers line up.
        float moveX = nameLeftX - (binding.rivUnderline.getWidth() / 2f);
        // Animates the underline's x over 300ms from wherever it is to the computed position.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.rivUnderline, "x", new float[]{moveX});
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlayErrorBean(WechatAlipayPlayErrorBean wechatAlipayPlayErrorBean) {
        //跳转订单详情
        Intent intent = new Intent(this, OrderDetailsHavePaidActivity.class);
        // Uses the order number and payment choice last delivered by eventBusHashMap; without such
        // an event the order number is null.
        intent.putExtra("orderNum", orderNumber);
        intent.putExtra("isAliPay", isAliPay);
        intent.putExtra("isShowPayDialog", true);
        intent.putExtra("sectionPreview", 1);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlaySuccessfulBean(WechatAlipayPlaySuccessfulBean wechatAlipayPlaySuccessfulBean) {
        //关闭当前的页面
        finish();
        //进入课程学习页面
        Intent intent1 = new Intent(CourseDetailsAuditionActivity.this, CourseDetailsStudyActivity.class);
        // The course id comes from the loaded detail, so this handler relies on the detail having
        // arrived before payment finished.
        intent1.putExtra("courseId", courseGetCourseDetailBeanData.getCourseId());
        startActivity(intent1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean loginSuccessfulBean) {
        //关闭当前的页面
        finish();
        //进入课程详情，退出后播放
        Intent intent = new Intent(this, CourseDetailsAuditionActivity.class);
        // Reopens this screen with the same course and purchase source so the detail and playback
        // reload now that a token exists.
        intent.putExtra("courseId", courseId);
        intent.putExtra("buyFrom", savedState.getInt("buyFrom"));
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusHashMap(HashMap<String, Object> hashMap) {
        // Each key is read separately; a missing key leaves the previous order number or payment
        // choice unchanged.
        Object o = hashMap.get("TestDetailsPaymentDialog_orderGenerateOrder_orderNumber");
        if (o != null) {
            orderNumber = o.toString();
        }
        Object o1 = hashMap.get("TestDetailsPaymentDialog_orderGenerateOrder_mapIsAliPay");
        if (o1 != null) {
            // The value is cast to boolean, so a present key must hold a Boolean.
            isAliPay = (boolean) o1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusPLVMediaPlayerSingleVideoLayoutFloatWindowBean(PLVMediaPlayerSingleVideoLayoutFloatWindowBean plvMediaPlayerSingleVideoLayoutFloatWindowBean) {
        // Without overlay permission the event is saved and a reminder dialog asks first; its OK
        // result, handled in initListener, requests the permission and launches the window.
        if (!Settings.canDrawOverlays(this)) {
            savedState.putParcelable("plvMediaPlayerSingleVideoLayoutFloatWindowBean", plvMediaPlayerSingleVideoLayoutFloatWindowBean);
            PublicDialog.newInstance(
                    getResources().getString(R.string.warmReminder),
                    getResources().getString(R.string.showFloatingWindowPermission2),
                    getResources().getString(R.string.turnDown),
                    getResources().getString(R.string.agree),
                    "CourseDetailsAuditionActivity_PublicDialog_action").show(getSupportFragmentManager());
        } else {
            // With permission already granted, the window opens straight away using the event's
            // code.
            binding.videoLayout.onLaunchFloatWindowEvent(plvMediaPlayerSingleVideoLayoutFloatWindowBean.getCode());
        }
    }

    @Override
    protected boolean useEventBus() {
        // Opts this activity into the base class's event bus handling, which the @Subscribe
        // methods above depend on.
        return true;
    }

    //评论
    class ReviewAdapter extends BaseViewBindingAdapter<CourseGetCourseCommentBean.Record, BaseViewBindHolder> {

        public ReviewAdapter(List<CourseGetCourseCommentBean.Record> data) {
            super(R.layout.item_course_details_review, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            // Inflates with the activity's inflater and does not attach to the parent, leaving
            // that to the RecyclerView.
            ItemCourseDetailsReviewBinding binding = ItemCourseDetailsReviewBinding.inflate(getLayoutInflater(), parent, false);
            return new BaseViewBindHolder<>(binding);
        }

        @Override
        protected void convert(BaseViewBindHolder holder, CourseGetCourseCommentBean.Record record) {
            ItemCourseDetailsReviewBinding binding = (ItemCourseDetailsReviewBinding) holder.getViewBind();
            // The same placeholder image is shown while loading and when the avatar URL fails.
            Glide.with(mContext)
                    .load(record.getEvaluateUserurl())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(binding.ivHead);
            //用户名
            binding.tvName.setText(record.getEvaluateUsername());

            // Empty content is set to an empty string so a recycled row never keeps the text of an
            // earlier review.
            if (TextUtils.isEmpty(record.getEvaluateContent())) {
                binding.tvEvaluateContent.setText("");
            } else {
                binding.tvEvaluateContent.setText(record.getEvaluateContent().trim());
            }
            //创建时间
            binding.tvTime.setText(record.getEvaluateCreate());
        }
    }

    //图片
    class ImageAdapter extends BaseViewBindingAdapter<Bitmap, BaseViewBindHolder> {

        public ImageAdapter(List<Bitmap> data) {
            super(R.layout.item_imageview, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            ItemImageviewBinding binding = ItemImageviewBinding.inflate(getLayoutInflater(), parent, false);
            return new BaseViewBindHolder<>(binding);
        }

        @Override
        protected void convert(BaseViewBindHolder holder, Bitmap bitmap) {
            ItemImageviewBinding binding = (ItemImageviewBinding) holder.getViewBind();

            //获取原始宽高
            int deviceWidth = bitmap.getWidth();
            // Bitmap width and height are the pixels of this slice of the detail image.
            int deviceHeight = bitmap.getHeight();

            //设置图片显示相对于屏幕的宽高
            int mWidth = CommonMethodUtils.getWindowWidth(CourseDetailsAuditionActivity.this);

            //ImageView控件加载后宽度相对于Bitmap原始宽度的缩放倍数
            float mScaleWidth = (float) mWidth / deviceWidth;
            // The same factor scales both sides, keeping the aspect ratio; example: a 1080 by 1000
            // slice on a 720-wide window gives 0.667 and a height of 666.
            float mScaleHeight = mScaleWidth;

            //设置缩放比例
            Matrix matrix = new Matrix();
            // The matrix applies only if the ImageView's scale type uses an image matrix; the
            // layout size below is set either way.
            matrix.postScale(mScaleWidth, mScaleHeight);

            //应用缩放比例
            binding.iv.setImageMatrix(matrix);
            //设置宽度
            ViewGroup.LayoutParams layoutParams = binding.iv.getLayoutParams();
            // Width is set to the full window width so consecutive slices line up edge to edge.
            layoutParams.width = mWidth;
            //设置高度
            layoutParams.height = (int) (deviceHeight * mScaleHeight);

            //设置给控件
            binding.iv.setLayoutParams(layoutParams);

            //通知ImageView控件bitmap需要更新
            binding.iv.setImageBitmap(bitmap);
        }
    }

    //目录
    class CatalogueAdapter extends BaseViewBindingAdapter<CourseGetCourseChapterListBean.ChapterVo, BaseViewBindHolder> {

        public CatalogueAdapter(List<CourseGetCourseChapterListBean.ChapterVo> data) {
            super(R.layout.item_course_details_catalogue, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            ItemCourseDetailsCatalogueBinding binding = ItemCourseDetailsCatalogueBinding.inflate(getLayoutInflater(), parent, false);
            return new BaseViewBindHolder<>(binding);
        }

        @Override
        protected void convert(BaseViewBindHolder holder, CourseGetCourseChapterListBean.ChapterVo chapterVo) {
            ItemCourseDetailsCatalogueBinding binding = (ItemCourseDetailsCatalogueBinding) holder.getViewBind();
            // Each chapter row shows its name and a nested list of its sections.
            binding.tvChapterName.setText(chapterVo.getChapterName());

            //小节列表
            binding.rvSection.setAdapter(new CatalogueItemAdapter(chapterVo.getSectionList()));
            // A new section adapter is built on every bind, so a catalogue-wide
            // notifyDataSetChanged refreshes every section's play icon.
            binding.rvSection.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    //目录子布局
    class CatalogueItemAdapter extends BaseViewBindingAdapter<CourseGetCourseChapterListBean.SectionList, BaseViewBindHolder> {

        public CatalogueItemAdapter(List<CourseGetCourseChapterListBean.SectionList> data) {
            super(R.layout.item_course_details_catalogue_item, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            ItemCourseDetailsCatalogueItemBinding binding = ItemCourseDetailsCatalogueItemBinding.inflate(getLayoutInflater(), parent, false);
            return new BaseViewBindHolder<>(binding);
        }

        @Override
        protected void convert(BaseViewBindHolder holder, CourseGetCourseChapterListBean.SectionList sectionBean) {
            ItemCourseDetailsCatalogueItemBinding binding = (ItemCourseDetailsCatalogueItemBinding) holder.getViewBind();
            binding.tvSectionName.setText(sectionBean.getSectionName());

            binding.tvSectionSeconds.setText(MethodUtils.secondsToMinutesSeconds(sectionBean.getSectionSeconds()));

            binding.tvPlayStudy.setVisibility(View.INVISIBLE);
            binding.tvPlayStudy.setText("");
            binding.tvFinalLearning.setVisibility(View.INVISIBLE);
            binding.tvAudition.setVisibility(View.INVISIBLE);
            // Every state is reset before the icon is chosen, because rows are recycled between
            // sections.
            binding.ivLockGray.setVisibility(View.VISIBLE);

            //如果课程为收费的情况下则显示
            if (courseGetCourseDetailBeanData.getCoursePayprice() != 0 && !courseGetCourseDetailBeanData.isCoursePay()) {
                // A paid, unowned course shows preview sections with a play icon (blue when
                // playing) and all others with a lock; owned or free courses show play icons on
                // every section.
                if (sectionBean.getSectionPreview() == 1) {
                    if (sectionBean.isPlay()) {
                        Glide.with(mContext).load(R.mipmap.iv_play_blue).into(binding.ivLockGray);
                        // Binding the playing row also points the activity's sectionBean at it,
                        // keeping the field and the marked row in step.
                        CourseDetailsAuditionActivity.this.sectionBean = sectionBean;
                    } else {
                        Glide.with(mContext).load(R.mipmap.iv_play_gray).into(binding.ivLockGray);
                    }
                } else {
                    Glide.with(mContext).load(R.mipmap.iv_lock_gray).into(binding.ivLockGray);
                }
            } else {
                if (sectionBean.isPlay()) {
                    Glide.with(mContext).load(R.mipmap.iv_play_blue).into(binding.ivLockGray);
                    CourseDetailsAuditionActivity.this.sectionBean = sectionBean;
                } else {
                    Glide.with(mContext).load(R.mipmap.iv_play_gray).into(binding.ivLockGray);
                }
            }

            //显示/隐藏
            if (holder.getAbsoluteAdapterPosition() == getData().size() - 1) {
                // The divider under the last section of each chapter is hidden.
                binding.line.setVisibility(View.INVISIBLE);
            } else {
                binding.line.setVisibility(View.VISIBLE);
            }

            //立即学习
            binding.rlParentCourseDetailsCatalogueItem.setOnClickListener(v -> {
                // Taps without a token go to SMS login first, whatever the section.
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    startActivity(new Intent(mContext, PhoneSMSLoginActivity.class));
                } else {
                    //如果课程为收费的情况下则显示
                    if (courseGetCourseDetailBeanData.getCoursePayprice() != 0 && !courseGetCourseDetailBeanData.isCoursePay()) {
                        // In a paid, unowned course, taps on non-preview sections are ignored.
                        if (sectionBean.getSectionPreview() != 1) {
                            return;
                        }
                    }
                    // Tapping the section that is already playing does nothing, which avoids
                    // reloading the same video.
                    if (sectionBean.isPlay()) {
                        return;
                    }
                    //获取点播地址
                    viewModel.courseGetVideoUrl(sectionBean.getSectionId()).observe(CourseDetailsAuditionActivity.this, courseGetVideoUrlBeans -> {
                        // Only after the URL arrives does the old section lose its playing mark,
                        // so a request that never returns leaves the previous row marked.
                        CourseDetailsAuditionActivity.this.sectionBean.setPlay(false);
                        sectionBean.setPlay(true);
                        CourseDetailsAuditionActivity.this.sectionBean = sectionBean;
                        // The field is updated before play() because play() records sectionBean's
                        // id as the globally playing section.
                        CourseDetailsAuditionActivity.this.play(courseGetVideoUrlBeans);
                        // Rebinds the whole catalogue so the old row turns grey and the new one
                        // blue.
                        catalogueAdapter.notifyDataSetChanged();
                    });
                }
            });
        }
    }
}
