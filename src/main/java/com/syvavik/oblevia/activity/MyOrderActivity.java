/*
 * Shows the user's orders in four ViewPager2 tabs, each a MyOrderFragment built with its own
 * order-type value and a system time fetched from the view model. Tapping a tab label scrolls the
 * pager, and every page change restyles the labels and slides the underline under the chosen one.
 * When a payment-success event arrives on EventBus, the activity takes the selected record from
 * the shown fragment, opens a screen chosen by that record's order type, then refreshes the
 * fragment. The selected record is kept across recreation in the saved-state Bundle, which is read
 * before super.onCreate runs.
 */
package com.syvavik.oblevia.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityMyOrderBinding;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.fragment.MyOrderFragment;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MyOrderActivityViewModel;
import com.oblevia.common.bean.OrderPageMyOrderBean;
import com.oblevia.common.eventbusbean.WechatAlipayPlaySuccessfulBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding,MyOrderActivityViewModel> {

    //测一测订单
    private MyOrderFragment testOrderFragment;
    //咨询预约
    private MyOrderFragment inquiryOrderFragment;
    //课程订单
    private MyOrderFragment courseOrderFragment;
    //倾诉订单
    private MyOrderFragment confideOrderFragment;

    @Override
    protected ActivityMyOrderBinding getBinding() {
        return ActivityMyOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyOrderActivityViewModel initViewModel() {
        return new ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(MyOrderActivityViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is registered in initListener; removing it here stops the pager from
        // calling moveUnderline on a destroyed activity's views.
        binding.viewpager2.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * The last order the user acted on. It is set from the shown fragment's selection when a
     * payment event arrives, or restored from the Bundle, and both event handlers read it.
     */
    private OrderPageMyOrderBean.Record selectItem;
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if(selectItem!=null){
            // stopRun is called and the countdown detached before the record is serialised, so the
            // saved copy carries no countdown object.
            if(selectItem.getDateCountDown()!=null){
                selectItem.getDateCountDown().stopRun();
                selectItem.setDateCountDown(null);
            }
            outState.putSerializable("selectItem",selectItem);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if(savedInstanceState!=null){
            // This is read before super.onCreate so the field is already set while the base class
            // runs its creation steps.
            selectItem = (OrderPageMyOrderBean.Record) savedInstanceState.getSerializable("selectItem");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // The pager gets no adapter until the system time arrives. Each emission rebuilds all four
        // fragments and a new adapter, then returns to the first tab.
        viewModel.commonGetSysytemTime().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long systemTime) {
                //测一测订单
                testOrderFragment = MyOrderFragment.newInstance(1,systemTime);
                //咨询预约
                inquiryOrderFragment = MyOrderFragment.newInstance(5,systemTime);
                //课程订单
                courseOrderFragment = MyOrderFragment.newInstance(4,systemTime);
                //倾诉订单
                confideOrderFragment = MyOrderFragment.newInstance(8,systemTime);
                binding.viewpager2.setAdapter(new FragmentStateAdapter(MyOrderActivity.this) {
                    @NonNull
                    @Override
                    public Fragment createFragment(int position) {
                        // Positions 0 to 3 map to the fragments created with values 1, 5, 4 and 8.
                        // Because getItemCount is 4, the fallback after the switch is reached only
                        // for an unexpected position.
                        switch (position) {
                            case 0:
                                return testOrderFragment;
                            case 1:
                                return inquiryOrderFragment;
                            case 2:
                                return courseOrderFragment;
                            case 3:
                                return confideOrderFragment;
                        }
                        return testOrderFragment;
                    }

                    @Override
                    public int getItemCount() {
                        return 4;
                    }
                });
                binding.viewpager2.setCurrentItem(0);
            }
        });
        //关闭正在显示的通用对话框
        Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag("PublicDialog");
        // When no fragment has this tag, findFragmentByTag returns null and instanceof fails, so
        // nothing is dismissed.
        if (dialogFragment instanceof PublicDialog){
            ((PublicDialog) dialogFragment).dismiss();
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.viewpager2.registerOnPageChangeCallback(pageChangeCallback);
        binding.tvTestOrder.setOnClickListener(v->{
            // The scroll is animated only when the target is at most one page away. For example,
            // from page 3, tapping tab 1 gives |3-1| = 2, so the pager jumps without animation.
            boolean b = binding.viewpager2.getCurrentItem() <= 1;
            binding.viewpager2.setCurrentItem(0,b);
        });
        binding.tvInquiryOrder.setOnClickListener(v->{
            boolean b = Math.abs(binding.viewpager2.getCurrentItem() - 1) <= 1;
            binding.viewpager2.setCurrentItem(1,b);
        });
        binding.tvCourseOrder.setOnClickListener(v->{
            boolean b = Math.abs(binding.viewpager2.getCurrentItem() - 2) <= 1;
            binding.viewpager2.setCurrentItem(2,b);
        });
        binding.tvConfideOrder.setOnClickListener(v->{
            boolean b = Math.abs(binding.viewpager2.getCurrentItem() - 3) <= 1;
            binding.viewpager2.setCurrentItem(3,b);
        });
    }

    /**
     * Only the tab labels and underline follow the page. Fragment content is left to the adapter.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            switch (position) {
                case 0:
                    moveUnderline(binding.tvTestOrder);
                    break;
                case 1:
                    moveUnderline(binding.tvInquiryOrder);
                    break;
                case 2:
                    moveUnderline(binding.tvCourseOrder);
                    break;
                case 3:
                    moveUnderline(binding.tvConfideOrder);
                    break;
            }

        }
    };

    /**
     * Every label is first reset to grey and normal weight, so only the chosen one ends up bold.
     * The underline is centred under it: a label at x=100 with width 80 has centre 140, and a
     * 20-wide underline gets target x = 140 - 10 = 130, animated over 300 ms.
     */
    private void moveUnderline(TextView tv) {
        binding.tvTestOrder.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvTestOrder.setTypeface(null, Typeface.NORMAL);
        binding.tvInquiryOrder.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvInquiryOrder.setTypeface(null, Typeface.NORMAL);
        binding.tvCourseOrder.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvCourseOrder.setTypeface(null, Typeface.NORMAL);
        binding.tvConfideOrder.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        binding.tvConfideOrder.setTypeface(null, Typeface.NORMAL);
        tv.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
        tv.setTypeface(null, Typeface.BOLD);
        // Widths read before layout are 0, so the target uses whatever positions the views have at
        // the moment of selection.
        float textViewCenterX = tv.getWidth() / 2f + tv.getX();
        float targetX = textViewCenterX - binding.rivUnderline.getWidth() / 2f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rivUnderline, "x", targetX);
        animator.setDuration(300);
        animator.start();
    }

    private MyOrderFragment getCurrentItem(){
        MyOrderFragment myOrderFragment;
        int currentItem = binding.viewpager2.getCurrentItem();
        // After recreation the pager shows the fragments it restored, not the ones in the fields.
        Fragment shown = getSupportFragmentManager().findFragmentByTag("f" + currentItem);
        // A fragment the pager restored after recreation is preferred over the field copies, which
        // were rebuilt separately in initData.
        if (shown instanceof MyOrderFragment) {
            return (MyOrderFragment) shown;
        }
        // If the system time has not yet arrived, the fields are still null and this returns null.
        // Both uses in the payment handler check for that.
        switch (currentItem) {
            case 1:
                myOrderFragment = inquiryOrderFragment;
                break;
            case 2:
                myOrderFragment = courseOrderFragment;
                break;
            case 3:
                myOrderFragment = confideOrderFragment;
                break;
            default:
                myOrderFragment = testOrderFragment;
                break;
        }
        return myOrderFragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusWechatAlipayPlaySuccessfulBean(WechatAlipayPlaySuccessfulBean bean){
        MyOrderFragment currentItem = getCurrentItem();
        // The shown tab holds the order whose pay button was tapped; after recreation the saved one stays.
        if(currentItem!=null&&currentItem.getSelectItem()!=null){
            selectItem = currentItem.getSelectItem();
        }
        // With no selection from either source, no screen is opened, but the shown tab is still
        // refreshed below.
        if(selectItem!=null){
            // Order types not listed here open nothing. Types 5 and 8 share one call that passes
            // true only for 8, and types 6 and 7 both open the mall details screen.
            switch (selectItem.getOrderType()){
                case 1:
                    //去支付测试的
                    Intent intent1 = new Intent(this, TestDetailsActivity.class);
                    // For test orders the goods id is passed as the test id.
                    intent1.putExtra("testId", selectItem.getGoodsId());
                    startActivity(intent1);
                    break;
                case 2:
                    //查看测试报告
                    MethodUtils.gotoDetailedReportActivity(this,
                            selectItem.getDetailUrl(),
                            selectItem.getTestResultId(),
                            selectItem.getGoodsId());
                    break;
                case 3:
                    //去解密
                    Intent intent3 = new Intent(this, ReservationResolutionActivity.class);
                    //测试结果id
                    intent3.putExtra("onerecordTestid",selectItem.getTestResultId());
                    //测试题id
                    intent3.putExtra("onerecordTestTopicid",selectItem.getGoodsId());
                    //预约id
                    intent3.putExtra("iviReserveId",selectItem.getIviReserveId());
                    startActivity(intent3);
                    break;
                case 4:
                    //课程
                    Intent intent4 = new Intent(this, CourseDetailsActivity.class);
                    intent4.putExtra("courseId",selectItem.getGoodsId());
                    startActivity(intent4);
                    break;
                case 5:
                case 8:
                    //去预约 或 去咨询
                    MethodUtils.startConsultAppointmentTimeActivity(selectItem.getGoodsId(),this,"","",false, selectItem.getOrderType()==8);
                    break;
                case 6:
                case 7:
                    //商品  或 商品直购
                    Intent intent6 = new Intent(this, MallShopDetailsActivity.class);
                    intent6.putExtra("goodsId",selectItem.getGoodsId());
                    startActivity(intent6);
                    break;
            }
        }
        if(currentItem!=null){
            // The refresh runs whether or not a screen was started, so the list reflects the
            // finished payment.
            currentItem.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String str){
        // Only this one message is handled. Any other string posted on the bus is ignored here.
        switch (str){
            case "PersonalFileActivity_save_successful_finish":
                if(selectItem!=null){
                    // This reuses whichever record was last selected or restored and opens the
                    // same appointment flow as order types 5 and 8 in the payment handler.
                    MethodUtils.startConsultAppointmentTimeActivity(selectItem.getGoodsId(),this,"","",false, selectItem.getOrderType()==8);
                }
                break;
        }
    }

}
