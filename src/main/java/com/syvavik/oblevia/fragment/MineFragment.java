/*
 * Builds the "mine" profile screen: it shows the user's name, masked phone number, avatar and
 * archive completion ring, and routes taps to feature screens, sending logged-out users to SMS
 * login first. On setup it paints cached values (decrypted user info, an avatar file, a stored
 * progress) and registers observers that replace them when the view model's user-info and archives
 * requests answer. fragmentShow runs on every resume and pull-to-refresh; it switches the UI
 * between logged-in and logged-out states by checking the stored token, and in the logged-in state
 * it triggers both requests. A tapped destination is remembered in clickGoActivity so the
 * login-success event can open it afterwards.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.AvatarModificationActivity;
import com.syvavik.oblevia.activity.FeedbackActivity;
import com.syvavik.oblevia.activity.GoodOrderActivity;
import com.syvavik.oblevia.activity.GroupServiceActivity;
import com.syvavik.oblevia.activity.MyConsultActivity;
import com.syvavik.oblevia.activity.MyCouponActivity;
import com.syvavik.oblevia.activity.MyCourseActivity;
import com.syvavik.oblevia.activity.MyOrderActivity;
import com.syvavik.oblevia.activity.MyPouringOutActivity;
import com.syvavik.oblevia.activity.MyTestActivity;
import com.syvavik.oblevia.activity.PersonalFileActivity;
import com.syvavik.oblevia.activity.PhoneSMSLoginActivity;
import com.syvavik.oblevia.activity.SettingActivity;
import com.syvavik.oblevia.activity.SignForGiftsActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentMineBinding;
import com.syvavik.oblevia.dialog.MineNoviceGuideDialog;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MineFragmentViewModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.eventbusbean.BaseApplicationOpenService;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineFragmentViewModel> {

    /**
     * Pending destination code set when a logged-out user taps a protected entry: 1 consult, 2
     * course, 3 test, 4 pouring out, 5 order, 6 goods order, 7 coupon, 8 sign for gifts. 0 means
     * nothing is pending; the login event handler reads it and then resets it to 0.
     */
    private int clickGoActivity;

    /**
     * False until the first fragmentShow finishes. It limits the novice guide check to the first
     * show of this fragment instance, so later resumes and refreshes skip it.
     */
    private boolean hasInitialized;


    @Override
    protected FragmentMineBinding getBinding() {
        // Inflated without a parent; the binding's views are then used directly by the init and
        // show methods.
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MineFragmentViewModel initViewModel() {
        // Scoped to this fragment with the application-based factory, so the same view model (and
        // its LiveData) survives for the fragment's lifetime.
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication()))
                .get(MineFragmentViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-running the show logic on each resume lets the screen pick up a login or logout done
        // in another activity and refetch data.
        fragmentShow();
    }

    @Override
    protected void initData() {
        //以下为夜间模式相关代码
        if (MethodUtils.checkNightMode(baseActivity)) {
            // Night mode swaps the drawable backgrounds for plain colours on both the page and the
            // archives card.
            binding.clParent.setBackgroundResource(R.color.black);
            binding.rlArchives.setBackgroundResource(R.color.windowBackground_night2);
        } else {
            binding.clParent.setBackgroundResource(R.drawable.bg_mine);
            binding.rlArchives.setBackgroundResource(R.drawable.bg_archives);
        }
        Gson gson = new Gson();
        // Cached user info is stored encrypted; it is decrypted and parsed so the header can be
        // filled before any network reply. A null parse result skips the whole block.
        UserGetUserinfoBean.Data userinfo = gson.fromJson(AESUtils.decrypt(MMKVStorageUtils.getString("userGetUserinfo")), UserGetUserinfoBean.Data.class);
        if (userinfo != null) {
            binding.tvName.setText(userinfo.getUserName());
            binding.tvPhoneNumber.setText(MethodUtils.hidePhoneNumber(userinfo.getUserAccnum()));
            // This is the same path the avatar observer writes to, so a previously downloaded
            // avatar shows at once. With no file, the image view is left unchanged here.
            File file = new File(baseActivity.cacheFileDir + Constants.USER_PICTURE);
            if (file.exists()) {
                Glide.with(this).load(file.getAbsoluteFile())
                        .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .into(binding.ivHead);
            }
        }
        // Stored progress with a default of 0. For example, a stored 40 sets the ring to 40 and
        // the label to "40%" until the archives reply arrives.
        int progress = MMKVStorageUtils.getInt("userGetUserArchivesProgress", 0);
        binding.progressRing.setProgress(progress);
        binding.tvProgress.setText(progress + "%");

        //监听服务器返回的当前用户信息
        viewModel.getUserGetUserinfoBeanDataLiveData().observe(this, data -> {
            // Server data overwrites the cached name and the masked phone.
            binding.tvName.setText(data.getUserName());
            binding.tvPhoneNumber.setText(MethodUtils.hidePhoneNumber(data.getUserAccnum()));
            //加载并保存当前用户的头像
            if (!TextUtils.isEmpty(data.getUserPicture())) {
                // The avatar is loaded as a Bitmap into a custom target rather than straight into
                // the view, so the same bitmap can be both displayed and written to the cache file
                // that setup reads next time. An empty picture URL leaves the current avatar in
                // place.
                Glide.with(this).asBitmap().load(data.getUserPicture())
                        .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .into(new CustomTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                binding.ivHead.setImageBitmap(resource);
                                MethodUtils.saveBitmapToFile(resource, new File(baseActivity.cacheFileDir + Constants.USER_PICTURE));
                            }

                            // Nothing is released here; the image view keeps the last bitmap that
                            // was set.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

            }
            // The pull-to-refresh spinner is ended only by the user-info reply (or by the
            // logged-out branch of fragmentShow); the archives reply does not end it.
            binding.refreshLayout.finishRefresh();
        });
        viewModel.getUserGetUserArchivesBeanUserArchivesVoLiveData().observe(this, data -> {
            // The helper turns the archives object into a percentage, which drives the same ring
            // and label as the cached value.
            int progress1 = MethodUtils.userGetUserArchivesProgressSave(data);
            binding.progressRing.setProgress(progress1);
            binding.tvProgress.setText(progress1 + "%");
        });
    }

    @Override
    protected void initListener() {
        //实现下拉刷新控件
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            //下拉刷新的方法回调，发送信息刷新数据
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // A refresh reuses the show logic: when logged in it fires both requests and the
                // spinner stops on the user-info reply; when logged out it stops immediately.
                fragmentShow();
            }

        });
        //选择登录账号
        binding.tvName2.setOnClickListener(v -> {
            Intent intent = new Intent(baseActivity, PhoneSMSLoginActivity.class);
            startActivity(intent);
        });
        //点击在线客服
        binding.tvOnlineService.setOnClickListener(v -> {
            // Without a token the user goes to login, and no destination code is recorded for this
            // entry.
            MethodUtils.onClickAnimator(binding.tvOnlineService);
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                Intent intent = new Intent(baseActivity, PhoneSMSLoginActivity.class);
                startActivity(intent);
            } else {
                binding.tvOnlineService.setEnabled(false);
                // The button is disabled for one second so rapid taps post only one open-service
                // event; another subscriber handles that event.
                binding.tvOnlineService.postDelayed(() -> binding.tvOnlineService.setEnabled(true), 1000);
                EventBus.getDefault().post(new BaseApplicationOpenService());
            }
        });
        //点击设置图标事件
        binding.tvSetting.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvSetting);
            Intent intent = new Intent(baseActivity, SettingActivity.class);
            startActivity(intent);
        });
        //点击头像事件
        binding.ivHead.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivHead);
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                Intent intent = new Intent(baseActivity, PhoneSMSLoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(baseActivity, AvatarModificationActivity.class);
                startActivity(intent);
            }
        });

        //点击填写档案事件
        binding.tvFillFile.setOnClickListener(v -> {
            // No token check is needed here because fragmentShow hides this entry (GONE) when
            // logged out. The same holds for feedback below.
            Intent intent = new Intent(baseActivity, PersonalFileActivity.class);
            startActivity(intent);
        });
        //点击我的咨询事件
        binding.tvMyConsultation.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvMyConsultation);
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                // Remembers this entry so the login-success handler can open the consult screen
                // once login completes. The entries below follow the same pattern with codes 2 to
                // 8.
                clickGoActivity = 1;
                Intent intent = new Intent(baseActivity, PhoneSMSLoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(baseActivity, MyConsultActivity.class);
                startActivity(intent);
            }
        });
        //点击我的课程事件
        binding.tvMyCourse.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvMyCourse);
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                clickGoActivity = 2;
                Intent intent = new Intent(baseActivity, PhoneSMSLoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(baseActivity, MyCourseActivity.class);
                startActivity(intent);
            }
        });
        //点击我的测试事件
        binding.tvMyTest.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvMyTest);
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                clickGoActivity = 3;
                Intent intent = new Intent(baseActivity, PhoneSMSLoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(baseActivity, MyTestActivity.class);
                startActivity(intent);
            }
        });
        //点击我的倾诉事件
        binding.tvMyPouringOut.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvMyPouringOut);
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                clickGoActivity = 4;
                Intent intent = new Intent(baseActivity, PhoneSMSLoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(baseActivity, MyPouringOutActivity.class);
                startActivity(intent);
            }
        });
        //点击我的订单事件
        binding.tvPsychologicalOrder.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvPsychologicalOrder);
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                clickGoActivity = 5;
                Intent intent = new Intent(baseActivity, PhoneSMSLoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(baseActivity, MyOrderActivity.class);
                startActivity(intent);
            }
        });
        //点击商城订单事件
        binding.tvGoodOrder.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvGoodOrder);
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                clickGoActivity = 6;
                Intent intent = new Intent(baseActivity, PhoneSMSLoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(baseActivity, GoodOrderActivity.class);
                startActivity(intent);
            }
        });
        //点击优惠券事件
        binding.tvCoupon.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvCoupon);
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                clickGoActivity = 7;
                Intent intent = new Intent(baseActivity, PhoneSMSLoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(baseActivity, MyCouponActivity.class);
                startActivity(intent);
            }
        });
        binding.tvSignForGifts.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvSignForGifts);
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                clickGoActivity = 8;
                Intent intent = new Intent(baseActivity, PhoneSMSLoginActivity.class);
                startActivity(intent);
            } else {
                // Uses requireContext() instead of baseActivity; the handler's matching case does
                // the same.
                Intent intent = new Intent(requireContext(), SignForGiftsActivity.class);
                startActivity(intent);
            }
        });
        //集团服务事件监听
        binding.rlGroupService.setOnClickListener(v -> {
            Intent intent = new Intent(baseActivity, GroupServiceActivity.class);
            // Group service and business cooperation open the same activity and differ only in
            // these extras: 2/1 here, 3/2 below.
            intent.putExtra("type", 2);
            intent.putExtra("textmessageType", 1);
            startActivity(intent);
        });
        //商务合作事件监听
        binding.rlBusinessCooperation.setOnClickListener(v -> {
            Intent intent = new Intent(baseActivity, GroupServiceActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("textmessageType", 2);
            startActivity(intent);
        });
        //点击意见反馈
        binding.rlFeedback.setOnClickListener(v -> {
            Intent intent = new Intent(baseActivity, FeedbackActivity.class);
            startActivity(intent);
        });
    }

    private void fragmentShow() {

        //默认情况下只要没有存过，取出的值就是false
        if (MMKVStorageUtils.getBoolean("newAppVersion", false)) {
            binding.ivNewAppVersion.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the badge keeps its layout space when hidden.
            binding.ivNewAppVersion.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {//判断token是否为空，进而判断有没有登录
            // The name row is made INVISIBLE so the header keeps its layout, while the login link
            // takes its place.
            binding.llName.setVisibility(View.INVISIBLE);//设置我的信息不可见
            binding.tvName.setText(getResources().getString(R.string.tongtongzi));//设置默认姓名
            binding.tvPhoneNumber.setText("000****0000");//设置默认手机号码
            binding.tvName2.setVisibility(View.VISIBLE);
            //设置默认头像
            Glide.with(this).load(R.drawable.iv_default_head)
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(binding.ivHead);
            // GONE removes the fill-file and feedback entries from the layout, so their click
            // handlers cannot be reached while logged out.
            binding.tvFillFile.setVisibility(View.GONE);//设置填写档案不可见

            binding.rlFeedback.setVisibility(View.GONE);//设置意见反馈不可见

            binding.progressRing.setProgress(0);//设置默认进度
            binding.tvProgress.setText("0%");
            // No request is made in this branch, so the refresh must be finished here or the
            // spinner would keep spinning.
            binding.refreshLayout.finishRefresh();

        } else {
            binding.llName.setVisibility(View.VISIBLE);
            binding.tvName2.setVisibility(View.INVISIBLE);
            binding.tvFillFile.setVisibility(View.VISIBLE);
            binding.rlFeedback.setVisibility(View.VISIBLE);
            // Results come back through the LiveData observers registered during setup, which
            // update the views and end the refresh.
            viewModel.userGetUserinfo();
            viewModel.userGetUserArchives();
        }
        // The guide is shown only on the first show of this instance and only while the persisted
        // flag is unset or false. This code only reads that flag.
        if (!hasInitialized && !MMKVStorageUtils.getPersistBoolean("MineNoviceGuideDialog", false)) {
            // Posting defers the work until the view has been laid out; run earlier,
            // getLocationOnScreen and getWidth could still report 0.
            binding.tvMyConsultation.post(() -> {
                int[] location = new int[2];
                binding.tvMyConsultation.getLocationOnScreen(location);
                // location[1] is the entry's on-screen y coordinate; it is passed with the entry's
                // width so the dialog can place its guide relative to that entry.
                MineNoviceGuideDialog newInstance = MineNoviceGuideDialog.newInstance(location[1], binding.tvMyConsultation.getWidth());
                newInstance.show(getParentFragmentManager());
            });


        }
        // Set after the check, so even the logged-out path counts as the first show.
        hasInitialized = true;
    }

    @Override
    protected boolean useEventBus() {
        // Returns true to request event bus delivery for this class's subscriber method.
        return true;
    }

    /**
     * Runs on the main thread, so starting activities here is allowed. Unknown codes and 0 (for
     * example, a login started from the name link) start nothing. Example: tapping the coupon
     * entry while logged out sets 7; after login, MyCouponActivity opens and the code goes back to
     * 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean loginSuccessfulBean) {
        switch (clickGoActivity) {
            case 1:
                Intent intent1 = new Intent(baseActivity, MyConsultActivity.class);
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(baseActivity, MyCourseActivity.class);
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent(baseActivity, MyTestActivity.class);
                startActivity(intent3);
                break;
            case 4:
                Intent intent4 = new Intent(baseActivity, MyPouringOutActivity.class);
                startActivity(intent4);
                break;
            case 5:
                Intent intent5 = new Intent(baseActivity, MyOrderActivity.class);
                startActivity(intent5);
                break;
            case 6:
                Intent intent6 = new Intent(baseActivity, GoodOrderActivity.class);
                startActivity(intent6);
                break;
            case 7:
                Intent intent7 = new Intent(baseActivity, MyCouponActivity.class);
                startActivity(intent7);
                break;
            case 8:
                Intent intent8 = new Intent(requireContext(), SignForGiftsActivity.class);
                startActivity(intent8);
                break;
        }
        // Reset after every login event so a later login does not reopen a destination chosen
        // earlier.
        clickGoActivity = 0;

    }
}
