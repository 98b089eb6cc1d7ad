/*
 * Shows a seven-day check-in calendar with a header picture and a list of rule entries, rebuilding
 * the calendar from a check-in record each time refreshData runs. initData sizes the header,
 * creates the two service connections and the rule adapter, then calls refreshData. refreshData
 * observes the view model's record, resets every day cell to its unchecked look, and then
 * highlights as many leading days as the record's day count. onResume and onPause bind and unbind
 * the two playback services using the connections built in initData. A check-in success event
 * reruns refreshData, so the calendar, sign button and rules follow the latest record.
 */
package com.syvavik.oblevia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivitySignForGiftsBinding;
import com.syvavik.oblevia.databinding.ItemGiftsBinding;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.SignForGiftsActivityViewModel;
import com.luck.picture.lib.R;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CheckInGetCheckInRecordBean;
import com.oblevia.common.eventbusbean.CheckInCheckInSuccessBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签到领好礼
 */
public class SignForGiftsActivity extends BaseActivity<ActivitySignForGiftsBinding, SignForGiftsActivityViewModel> {

    /**
     * Built in initData by MethodUtils around consultPlayBanner; bound in onResume and released in
     * onPause, so it must be non-null before the first onResume.
     */
    private ServiceConnection serviceConnectionConsultPlay;
    /**
     * Built the same way and on the same banner view as the consult connection, and bound and
     * unbound with it in the same lifecycle calls.
     */
    private ServiceConnection serviceConnectionSignPlay;
    /**
     * Last record delivered to the observer in refreshData; the sign button's state is read from
     * it right after it is assigned.
     */
    private CheckInGetCheckInRecordBean.Data checkInGetCheckInRecordBeanData;
    /**
     * Rule list adapter, created empty in initData; each refreshData result replaces its data with
     * the record's rules.
     */
    private Adapter adapter;

    @Override
    protected ActivitySignForGiftsBinding getBinding() {
        return ActivitySignForGiftsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SignForGiftsActivityViewModel initViewModel() {
        // Uses the application-scoped AndroidViewModelFactory, so the view model can take the
        // Application in its constructor and survives configuration changes through the provider.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(SignForGiftsActivityViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is hidden before the rebind; both connections were handed this same view in
        // initData.
        binding.consultPlayBanner.setVisibility(View.GONE);
        // Flags of 0 mean no BIND_AUTO_CREATE, so the bind only connects if the service is already
        // running; it does not start either service.
        bindService(new Intent(this, ConsultPlayService.class), serviceConnectionConsultPlay, 0);
        bindService(new Intent(this, SignPlayService.class), serviceConnectionSignPlay, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each unbind pairs with a bind in onResume, keeping one binding per visible period of the
        // activity.
        unbindService(serviceConnectionConsultPlay);
        unbindService(serviceConnectionSignPlay);
    }

    @Override
    protected void initData() {
        // The cast assumes ivTitle sits directly inside a LinearLayout; its width and height are
        // changed here and applied at the setLayoutParams call below.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivTitle.getLayoutParams();
        // Tablet in landscape gets a header as wide as the screen height, so it does not stretch
        // over the whole landscape width.
        if (ConstantsUtils.IS_TABLET && CommonMethodUtils.isLandscape()) {//平板横屏
            layoutParams.width = DisplayUtil.getScreenHeight(this);
            // The header keeps a 170:335 height-to-width ratio, rounded half-up to two decimals,
            // giving 0.51. For a width of 1600 px the height is 0.51 × 1600 = 816 px.
            layoutParams.height = new BigDecimal(170).divide(new BigDecimal(335), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(layoutParams.width)).intValue();
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Other devices use the window width minus 40dp (assumed side margins) as the base.
            // With a 1080 px window and 40dp equal to 120 px, the height is 0.51 × 960 = 489.6,
            // which intValue truncates to 489.
            layoutParams.height = new BigDecimal(170).divide(new BigDecimal(335), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(CommonMethodUtils.getWindowWidth(this) - DisplayUtil.dip2px(mContext, 40.0F))).intValue();
        }
        // Both connections are created here rather than in onResume, because onResume and onPause
        // need the same objects to bind and later unbind.
        serviceConnectionConsultPlay = MethodUtils.bindConsultPlayService(binding.consultPlayBanner, this);
        serviceConnectionSignPlay = MethodUtils.bindSignPlayService(binding.consultPlayBanner, this);
        // Applies the width and height set above; changes to the params only take effect once they
        // are set back on the view.
        binding.ivTitle.setLayoutParams(layoutParams);
        // Starts with an empty list so the RecyclerView has an adapter before the record arrives.
        adapter = new Adapter(new ArrayList<>());
        binding.rvRule.setAdapter(adapter);
        binding.rvRule.setLayoutManager(new LinearLayoutManager(mContext));
        // The count check stops a second initData call from stacking another decoration, which
        // would double the spacing.
        if (binding.rvRule.getItemDecorationCount() == 0) {
            binding.rvRule.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every item but the first gets 4dp above, so the list starts flush with its
                    // top.
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.top = (int) DisplayUtil.dp2px(mContext, 4.0F);
                    }
                    // Every item gets 4dp below, so adjacent items end up 8dp apart (4dp bottom
                    // plus 4dp top) and the last item keeps 4dp at the end.
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 4.0F);
                }
            });
        }
        // Loads the first record only after the adapter exists, because the observer calls
        // adapter.setNewData.
        refreshData();
    }

    @Override
    protected void initListener() {
        // Back closes this screen; the gift entry opens MyGiftActivity.
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llMyGift.setOnClickListener(v -> startActivity(new Intent(this, MyGiftActivity.class)));
        // The sign button always opens the sign playback screen; only its label and background
        // change with isTodayCheckIn in refreshData.
        binding.tvSign.setOnClickListener(v -> MethodUtils.startSignPlayActivity(this));
    }

    private void refreshData() {
        //获取签到记录（包含签到规则）
        viewModel.checkInGetCheckInRecord().observe(this, data -> {
            // Stored in the field as well as used locally; the sign-button check below reads the
            // field, which holds this same object.
            checkInGetCheckInRecordBeanData = data;
            // The placeholder and error drawables come from the imported picture-library R class,
            // which is why this app's own resources elsewhere are written with the full package
            // name.
            Glide.with((Context) mContext)
                    .load(data.getPromotionPicture())
                    .placeholder(R.drawable.ps_image_placeholder)
                    .error(R.drawable.ps_image_placeholder)
                    .into(binding.ivTitle);
            // Reset phase: every cell goes back to its unchecked look before the switch, so a
            // record with fewer days does not leave earlier highlights. Days 3, 5 and 7 use the
            // gift images and the other days use the sign images.
            binding.day1.setImageResource(com.syvavik.oblevia.R.drawable.iv_not_sign);
            binding.day2.setImageResource(com.syvavik.oblevia.R.drawable.iv_not_sign);
            binding.day3.setImageResource(com.syvavik.oblevia.R.drawable.iv_not_gift);
            binding.day4.setImageResource(com.syvavik.oblevia.R.drawable.iv_not_sign);
            binding.day5.setImageResource(com.syvavik.oblevia.R.drawable.iv_not_gift);
            binding.day6.setImageResource(com.syvavik.oblevia.R.drawable.iv_not_sign);
            binding.day7.setImageResource(com.syvavik.oblevia.R.drawable.iv_not_gift);
            // A color resource is passed as the image resource, so each dot shows as a solid fill
            // of that color.
            binding.ivDot1.setImageResource(com.oblevia.common.R.color.oblevia_common_C_EFEFEF);
            binding.ivDot2.setImageResource(com.oblevia.common.R.color.oblevia_common_C_EFEFEF);
            binding.ivDot3.setImageResource(com.oblevia.common.R.color.oblevia_common_C_EFEFEF);
            binding.ivDot4.setImageResource(com.oblevia.common.R.color.oblevia_common_C_EFEFEF);
            binding.ivDot5.setImageResource(com.oblevia.common.R.color.oblevia_common_C_EFEFEF);
            binding.ivDot6.setImageResource(com.oblevia.common.R.color.oblevia_common_C_EFEFEF);
            binding.ivDot7.setImageResource(com.oblevia.common.R.color.oblevia_common_C_EFEFEF);
            // Connector lines sit between consecutive dots, six for seven days; getColor with a
            // null theme resolves the color without theme attributes.
            binding.vLine1.setBackgroundColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_EFEFEF, null));
            binding.vLine2.setBackgroundColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_EFEFEF, null));
            binding.vLine3.setBackgroundColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_EFEFEF, null));
            binding.vLine4.setBackgroundColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_EFEFEF, null));
            binding.vLine5.setBackgroundColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_EFEFEF, null));
            binding.vLine6.setBackgroundColor(getResources().getColor(com.oblevia.common.R.color.oblevia_common_C_EFEFEF, null));
            // Day labels return to the unhighlighted text color and, below, to normal weight.
            binding.tvDay1.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_9094A6_night, null));
            binding.tvDay2.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_9094A6_night, null));
            binding.tvDay3.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_9094A6_night, null));
            binding.tvDay4.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_9094A6_night, null));
            binding.tvDay5.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_9094A6_night, null));
            binding.tvDay6.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_9094A6_night, null));
            binding.tvDay7.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_9094A6_night, null));
            // Fake bold is drawn by the Paint itself, so it must be switched off here or bold text
            // from an earlier refresh would remain.
            binding.tvDay1.getPaint().setFakeBoldText(false);
            binding.tvDay2.getPaint().setFakeBoldText(false);
            binding.tvDay3.getPaint().setFakeBoldText(false);
            binding.tvDay4.getPaint().setFakeBoldText(false);
            binding.tvDay5.getPaint().setFakeBoldText(false);
            binding.tvDay6.getPaint().setFakeBoldText(false);
            binding.tvDay7.getPaint().setFakeBoldText(false);
            switch (data.getCheckInDays()) {
                // One day lights only the first cell and dot; no connector line is colored yet.
                case 1:
                    binding.day1.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    // The same literal resource id is used for every highlighted dot and line in
                    // all cases, as an image resource for dots and as a color for lines.
                    binding.ivDot1.setImageResource(2131100965);
                    binding.tvDay1.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay1.getPaint().setFakeBoldText(true);
                    break;
                // From two days on, the line between the last two highlighted dots is colored too.
                case 2:
                    binding.day1.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day2.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.ivDot1.setImageResource(2131100965);
                    binding.ivDot2.setImageResource(2131100965);
                    binding.vLine1.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.tvDay1.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay2.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay1.getPaint().setFakeBoldText(true);
                    binding.tvDay2.getPaint().setFakeBoldText(true);
                    break;
                // Day 3 switches to iv_gift rather than iv_sign, matching the gift slot set during
                // the reset.
                case 3:
                    binding.day1.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day2.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day3.setImageResource(com.syvavik.oblevia.R.drawable.iv_gift);
                    binding.ivDot1.setImageResource(2131100965);
                    binding.ivDot2.setImageResource(2131100965);
                    binding.ivDot3.setImageResource(2131100965);
                    binding.vLine1.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine2.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.tvDay1.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay2.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay3.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay1.getPaint().setFakeBoldText(true);
                    binding.tvDay2.getPaint().setFakeBoldText(true);
                    binding.tvDay3.getPaint().setFakeBoldText(true);
                    break;
                case 4:
                    binding.day1.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day2.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day3.setImageResource(com.syvavik.oblevia.R.drawable.iv_gift);
                    binding.day4.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.ivDot1.setImageResource(2131100965);
                    binding.ivDot2.setImageResource(2131100965);
                    binding.ivDot3.setImageResource(2131100965);
                    binding.ivDot4.setImageResource(2131100965);
                    binding.vLine1.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine2.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine3.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.tvDay1.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay2.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay3.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay4.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay1.getPaint().setFakeBoldText(true);
                    binding.tvDay2.getPaint().setFakeBoldText(true);
                    binding.tvDay3.getPaint().setFakeBoldText(true);
                    binding.tvDay4.getPaint().setFakeBoldText(true);
                    break;
                case 5:
                    binding.day1.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day2.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day3.setImageResource(com.syvavik.oblevia.R.drawable.iv_gift);
                    binding.day4.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day5.setImageResource(com.syvavik.oblevia.R.drawable.iv_gift);
                    binding.ivDot1.setImageResource(2131100965);
                    binding.ivDot2.setImageResource(2131100965);
                    binding.ivDot3.setImageResource(2131100965);
                    binding.ivDot4.setImageResource(2131100965);
                    binding.ivDot5.setImageResource(2131100965);
                    binding.vLine1.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine2.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine3.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine4.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.tvDay1.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay2.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay3.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay4.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay5.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay1.getPaint().setFakeBoldText(true);
                    binding.tvDay2.getPaint().setFakeBoldText(true);
                    binding.tvDay3.getPaint().setFakeBoldText(true);
                    binding.tvDay4.getPaint().setFakeBoldText(true);
                    binding.tvDay5.getPaint().setFakeBoldText(true);
                    break;
                case 6:
                    binding.day1.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day2.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day3.setImageResource(com.syvavik.oblevia.R.drawable.iv_gift);
                    binding.day4.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day5.setImageResource(com.syvavik.oblevia.R.drawable.iv_gift);
                    binding.day6.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.ivDot1.setImageResource(2131100965);
                    binding.ivDot2.setImageResource(2131100965);
                    binding.ivDot3.setImageResource(2131100965);
                    binding.ivDot4.setImageResource(2131100965);
                    binding.ivDot5.setImageResource(2131100965);
                    binding.ivDot6.setImageResource(2131100965);
                    binding.vLine1.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine2.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine3.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine4.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine5.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.tvDay1.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay2.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay3.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay4.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay5.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay6.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay1.getPaint().setFakeBoldText(true);
                    binding.tvDay2.getPaint().setFakeBoldText(true);
                    binding.tvDay3.getPaint().setFakeBoldText(true);
                    binding.tvDay4.getPaint().setFakeBoldText(true);
                    binding.tvDay5.getPaint().setFakeBoldText(true);
                    binding.tvDay6.getPaint().setFakeBoldText(true);
                    break;
                // Seven days fills the whole row: all seven cells, all seven dots and all six
                // lines.
                case 7:
                    binding.day1.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day2.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day3.setImageResource(com.syvavik.oblevia.R.drawable.iv_gift);
                    binding.day4.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day5.setImageResource(com.syvavik.oblevia.R.drawable.iv_gift);
                    binding.day6.setImageResource(com.syvavik.oblevia.R.drawable.iv_sign);
                    binding.day7.setImageResource(com.syvavik.oblevia.R.drawable.iv_gift);
                    binding.ivDot1.setImageResource(2131100965);
                    binding.ivDot2.setImageResource(2131100965);
                    binding.ivDot3.setImageResource(2131100965);
                    binding.ivDot4.setImageResource(2131100965);
                    binding.ivDot5.setImageResource(2131100965);
                    binding.ivDot6.setImageResource(2131100965);
                    binding.ivDot7.setImageResource(2131100965);
                    binding.vLine1.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine2.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine3.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine4.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine5.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.vLine6.setBackgroundColor(getResources().getColor(2131100965, null));
                    binding.tvDay1.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay2.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay3.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay4.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay5.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay6.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay7.setTextColor(getResources().getColor(com.syvavik.oblevia.R.color.C_696AAD, null));
                    binding.tvDay1.getPaint().setFakeBoldText(true);
                    binding.tvDay2.getPaint().setFakeBoldText(true);
                    binding.tvDay3.getPaint().setFakeBoldText(true);
                    binding.tvDay4.getPaint().setFakeBoldText(true);
                    binding.tvDay5.getPaint().setFakeBoldText(true);
                    binding.tvDay6.getPaint().setFakeBoldText(true);
                    binding.tvDay7.getPaint().setFakeBoldText(true);
                    break;
            }
            // Already checked in today gives the first background and the checked-click-replay
            // text; otherwise the button shows the other background and the signed-listen text.
            if (checkInGetCheckInRecordBeanData.isTodayCheckIn()) {
                binding.tvSign.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_c2c5e5_6a6cc7_50dp);
                binding.tvSign.setText(getResources().getString(com.syvavik.oblevia.R.string.checkedClickReplay));
            } else {
                binding.tvSign.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_696aad_d7bfae_50dp);
                binding.tvSign.setText(getResources().getString(com.syvavik.oblevia.R.string.signedListen));
            }
            // Replaces the rule list with the record's rules on every refresh rather than adding
            // to it.
            adapter.setNewData(data.getRule());
        });
    }

    //签到成功事件
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusCheckInCheckInSuccessBean(CheckInCheckInSuccessBean checkInCheckInSuccessBean) {
        //刷新数据
        refreshData();
    }

    @Override
    protected boolean useEventBus() {
        // The check-in success subscriber in this class only receives events while the activity is
        // registered with EventBus; with POSTING delivery the handler runs on the poster's thread,
        // and LiveData.observe inside refreshData needs the main thread.
        return true;
    }

    //规则列表适配器
    class Adapter extends BaseViewBindingAdapter<CheckInGetCheckInRecordBean.Rule, BaseViewBindHolder> {
        /**
         * Passes the item_gifts layout id together with the starting list; getViewBinding below
         * supplies the actual item views.
         */
        public Adapter(List<CheckInGetCheckInRecordBean.Rule> data) {
            super(com.syvavik.oblevia.R.layout.item_gifts, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
            // Inflates against the parent with attachToRoot false, because RecyclerView attaches
            // item views itself.
            return new BaseViewBindHolder<>(ItemGiftsBinding.inflate(SignForGiftsActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder helper, CheckInGetCheckInRecordBean.Rule item) {
            // The cast relies on every holder having been created by getViewBinding above with an
            // ItemGiftsBinding.
            ItemGiftsBinding viewBind = (ItemGiftsBinding) helper.getViewBind();
            viewBind.tvTitle.setText(item.getTitle());
            viewBind.tvContent.setText(item.getContent());
        }
    }
}
