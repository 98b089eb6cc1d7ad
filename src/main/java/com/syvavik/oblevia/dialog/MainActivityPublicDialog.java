/*
 * Shows a home-screen popup described by a CommonGetPopsBean.Datum passed to newInstance. It loads
 * the popup picture with Glide and logs a display event, and later a click event, through its own
 * view model. The popSkip value picks both the layout and the tap path: 0 shows no detail button,
 * 10 shows tvSignForGiftsDetails and tvLongerDisplayedToday, and any other value shows
 * ivLookDetails, whose tap goes to MethodUtils.bannerOnCLick. For skips 9 and 10, a missing token
 * sends the user to login first. clickPopSkip remembers the pending skip, and the matching
 * EventBus login event later finishes the navigation.
 */
package com.syvavik.oblevia.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.activity.PhoneSMSLoginActivity;
import com.syvavik.oblevia.databinding.DialogMainActivityPublicBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MainActivityPublicDialogViewModel;
import com.oblevia.common.R;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.bean.ClickBannerLiveBean;
import com.oblevia.common.bean.CommonGetPopsBean;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.eventbusbean.LoginTencentIMSuccessBean;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页公共弹窗
 */
public class MainActivityPublicDialog extends BaseDialogFragment<DialogMainActivityPublicBinding, MainActivityPublicDialogViewModel> {
    /**
     * The bean goes into the arguments bundle as a Serializable and is read back in onCreate.
     */
    public static MainActivityPublicDialog newInstance(CommonGetPopsBean.Datum commonGetPopsBean) {
        MainActivityPublicDialog mainActivityPublicDialog = new MainActivityPublicDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commonGetPopsBean", commonGetPopsBean);
        mainActivityPublicDialog.setArguments(bundle);
        return mainActivityPublicDialog;
    }

    @Override
    public void onDestroy() {
        // Sent on every destruction, whether the dialog was closed by a button, the close icon or
        // a login event. The bundle is empty, so only the key matters.
        getParentFragmentManager().setFragmentResult("MainActivityPublicDialog_onDestroy", new Bundle());
        super.onDestroy();
    }

    private CommonGetPopsBean.Datum commonGetPopsBean;

    public MainActivityPublicDialog() {
        // Set in the constructor so the no-title style is in place before the dialog window is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogFragmentStyleC_9915182D);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true when the base onCreate runs. Both
        // login subscribers below depend on it.
        useEventBus = true;
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If arguments are absent the bean stays null, and initData uses it without a check,
            // so this dialog must be created through newInstance.
            commonGetPopsBean = (CommonGetPopsBean.Datum) bundle.getSerializable("commonGetPopsBean");
        }
    }

    @Override
    public void setBackgroundColor() {

    }

    @Override
    protected DialogMainActivityPublicBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogMainActivityPublicBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected MainActivityPublicDialogViewModel initViewModel() {
        // Scoped to this dialog rather than to the activity, so each popup gets its own view model
        // instance.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(MainActivityPublicDialogViewModel.class);
    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = binding.ivPicture.getLayoutParams();
        // Tablets use a fixed 315x420dp picture. Phones use the screen width minus 60dp and derive
        // the height from the same 420:315 ratio.
        if (ConstantsUtils.IS_TABLET) {
            layoutParams.width = (int) DisplayUtil.dp2px(baseActivity, 315);
            layoutParams.height = (int) DisplayUtil.dp2px(baseActivity, 420);
        } else {
            layoutParams.width = (int) (DisplayUtil.getScreenWidth(baseActivity) - DisplayUtil.dp2px(baseActivity, 60));
            // 420/315 is rounded to two decimal places, giving 1.33, before the multiplication,
            // and intValue truncates. Example: a 1080px-wide screen at density 3 gives a width of
            // 1080-180=900px and a height of 1.33*900=1197px.
            layoutParams.height = (new BigDecimal(420).divide(new BigDecimal(315), 2, BigDecimal.ROUND_HALF_UP)).multiply(new BigDecimal(layoutParams.width)).intValue();

        }
        binding.ivPicture.setLayoutParams(layoutParams);
        Glide.with(baseActivity).load(commonGetPopsBean.getPopPictureurl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivPicture);

        //透传埋点
        viewModel.datapointInsertDpPopDetail(MethodUtils.getAndroidID(requireContext()), 2, commonGetPopsBean.getPopSkip());

        // INVISIBLE rather than GONE keeps each view's space, so these three views take the same
        // room in every mode.
        if (commonGetPopsBean.getPopSkip() == 10) {
            binding.ivLookDetails.setVisibility(View.INVISIBLE);
            binding.tvSignForGiftsDetails.setVisibility(View.VISIBLE);
            binding.tvLongerDisplayedToday.setVisibility(View.VISIBLE);
        } else {
            if (commonGetPopsBean.getPopSkip() == 0) {
                binding.ivLookDetails.setVisibility(View.INVISIBLE);
            } else {
                binding.ivLookDetails.setVisibility(View.VISIBLE);
            }
            binding.tvSignForGiftsDetails.setVisibility(View.INVISIBLE);
            binding.tvLongerDisplayedToday.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initLister() {
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.tvLongerDisplayedToday.setOnClickListener(view -> {
            // Stores today's date in the Asia/Shanghai zone as an ISO yyyy-MM-dd string under this
            // key, then closes the dialog.
            MMKVStorageUtils.put("MainActivityPublicDialog_ShowTime", LocalDate.now(ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.ISO_LOCAL_DATE));
            dismiss();
        });
        // Forwards the tap to ivLookDetails so both buttons share one click path, including the
        // animation on both views and the click log.
        binding.tvSignForGiftsDetails.setOnClickListener(view -> binding.ivLookDetails.performClick());
        binding.ivLookDetails.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.tvSignForGiftsDetails);
            MethodUtils.onClickAnimator(binding.ivLookDetails);

            //透传埋点
            viewModel.datapointInsertDpPopDetail(MethodUtils.getAndroidID(requireContext()), 1, commonGetPopsBean.getPopSkip());
            // Skip 9 only checks login here. When the user is logged in, it falls through to the
            // generic bannerOnCLick path below. Without a token the dialog stays open so
            // eventBusLoginTencentIMSuccessBean can finish the jump.
            if (commonGetPopsBean.getPopSkip() == 9) {//判断是否登录
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    clickPopSkip = commonGetPopsBean.getPopSkip();
                    startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
                    return;
                }
            } else if (commonGetPopsBean.getPopSkip() == 10) {//判断是否登录
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    clickPopSkip = commonGetPopsBean.getPopSkip();
                    startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
                    return;
                }
                MethodUtils.startSignPlayActivity(baseActivity);
                dismiss();
                return;
            }
            // Copies six live fields into a ClickBannerLiveBean. If liveVo is missing, null is
            // passed instead.
            CommonGetPopsBean.LiveVo liveVo = commonGetPopsBean.getLiveVo();
            ClickBannerLiveBean clickBannerLiveBean = null;
            if (liveVo != null) {
                clickBannerLiveBean = new ClickBannerLiveBean();
                clickBannerLiveBean.setPlayStart(liveVo.getPlayStart());
                clickBannerLiveBean.setReserveState(liveVo.getReserveState());
                clickBannerLiveBean.setPlayType(liveVo.getPlayType());
                clickBannerLiveBean.setPlayId(liveVo.getPlayId());
                clickBannerLiveBean.setPlayRoomnum(liveVo.getPlayRoomnum());
                clickBannerLiveBean.setPlayState(liveVo.getPlayState());
            }
            MethodUtils.bannerOnCLick(commonGetPopsBean.getPopSkip(), commonGetPopsBean.getPopGoodsId(), commonGetPopsBean.getPopUrl(), clickBannerLiveBean, 1, "", requireContext());
            dismiss();
        });
    }

    private int clickPopSkip;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean loginSuccessfulBean) {
        // Acts only when a skip-10 login was started from this dialog. Resetting clickPopSkip to 0
        // makes later login events do nothing.
        if (clickPopSkip == 10) {
            clickPopSkip = 0;
            MethodUtils.startSignPlayActivity(baseActivity);
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginTencentIMSuccessBean(LoginTencentIMSuccessBean loginTencentIMSuccessBean) {
        // Skip 9 waits for the IM login event rather than LoginSuccessfulBean. It then builds the
        // same live bean as the click path and opens it through gotoLiveActivity.
        if (clickPopSkip == 9) {
            clickPopSkip = 0;
            CommonGetPopsBean.LiveVo liveVo = commonGetPopsBean.getLiveVo();
            ClickBannerLiveBean clickBannerLiveBean = null;
            if (liveVo != null) {
                clickBannerLiveBean = new ClickBannerLiveBean();
                clickBannerLiveBean.setPlayStart(liveVo.getPlayStart());
                clickBannerLiveBean.setReserveState(liveVo.getReserveState());
                clickBannerLiveBean.setPlayType(liveVo.getPlayType());
                clickBannerLiveBean.setPlayId(liveVo.getPlayId());
                clickBannerLiveBean.setPlayRoomnum(liveVo.getPlayRoomnum());
                clickBannerLiveBean.setPlayState(liveVo.getPlayState());
            }
            MethodUtils.gotoLiveActivity(clickBannerLiveBean, requireContext());
            dismiss();
        }
    }
}
