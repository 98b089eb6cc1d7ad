/*
 * Lists listeners page by page, with pull-to-refresh, load-more and an empty-state panel when
 * nothing comes back. initData creates two service connections that share the play banner;
 * onResume binds them and onPause unbinds them, then logs how long the page stayed visible. The
 * header image's size follows the window width and is recomputed on configuration changes.
 * Scrolling fades the status bar and title bar from transparent to an opaque colour as the list
 * nears the top. Each row opens the listener's details, and "my pouring out" asks for login when
 * no token is stored.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityInstantTalkBinding;
import com.syvavik.oblevia.databinding.ItemConsultList3Binding;
import com.syvavik.oblevia.service.ConsultPlayService;
import com.syvavik.oblevia.service.SignPlayService;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.InstantTalkActivityViewModel;
import com.oblevia.common.R;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConsultGetListenerListBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 即时倾诉界面
 */
public class InstantTalkActivity extends BaseActivity<ActivityInstantTalkBinding, InstantTalkActivityViewModel> {
    private ListAdapter listAdapter;
    /**
     * Last page merged into the list; refresh sets it back to 1 and load-more sets it from the
     * response's current page.
     */
    private int pageNumber = 1;
    /**
     * Created in initData and must be assigned before onResume binds it, since bindService is
     * called with this object.
     */
    private ServiceConnection serviceConnectionConsultPlay;
    private ServiceConnection serviceConnectionSignPlay;
    /**
     * Reset on every resume, so each visible period is logged on its own in onPause.
     */
    private long startTime;

    @Override
    protected ActivityInstantTalkBinding getBinding() {
        return ActivityInstantTalkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected InstantTalkActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(InstantTalkActivityViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
        // Each resume hides the banner again; the connections were given this same banner in
        // initData. Binding with flags 0 (no BIND_AUTO_CREATE) does not create the services and
        // only connects to them once something else has created them.
        binding.consultPlayBanner.setVisibility(View.GONE);

        // 绑定 ConsultPlayService
        bindService(new Intent(this, ConsultPlayService.class), serviceConnectionConsultPlay, 0);
        // 绑定 SignPlayService
        bindService(new Intent(this, SignPlayService.class), serviceConnectionSignPlay, 0);
    }

    @Override
    protected void onPause() {
        // Unbinding here pairs with each bind in onResume, so every resume/pause cycle binds and
        // unbinds exactly once.
        super.onPause();

        // 解绑 ConsultPlayService
        unbindService(serviceConnectionConsultPlay);
        // 解绑 SignPlayService
        unbindService(serviceConnectionSignPlay);
        // Stay time is in whole seconds by integer division; for example, 65432 ms is logged as
        // 65.
        viewModel.datapointAddPageStayLog(MethodUtils.getAndroidID(this), getResources().getString(R.string.pourOutList), getClass().getName(), (System.currentTimeMillis() - startTime) / 1000);
    }

    @Override
    protected void initData() {
        // 通过工具方法创建服务连接，在 onResume 中绑定
        serviceConnectionConsultPlay = MethodUtils.bindConsultPlayService(binding.consultPlayBanner, this);
        // Both connections receive the same banner view.
        serviceConnectionSignPlay = MethodUtils.bindSignPlayService(binding.consultPlayBanner, this);

        // Sized once here and again in onConfigurationChanged when rotation changes the window
        // width.
        resetWidthHeight();

        // Sets the empty-state panel's image and text once; the list observers only toggle its
        // visibility.
        binding.ivPageImage.setImageResource(com.syvavik.oblevia.R.drawable.iv_no_related_content_page);
        binding.tvPageShow.setText(getResources().getString(com.syvavik.oblevia.R.string.noRelatedContent));
        listAdapter = new ListAdapter(new ArrayList<>());
        binding.list.setAdapter(listAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // First page load; a null result clears the list, and the panel shows whenever the adapter
        // ends up empty.
        viewModel.consultGetListenerList(pageNumber, Constants.PAGE_SIZE_10).observe(this, consultGetListenerListBean -> {
            if (consultGetListenerListBean == null) {
                listAdapter.setNewData(null);
            } else {
                listAdapter.setNewData(consultGetListenerListBean.getRecords());
            }
            if (listAdapter.getData().isEmpty()) {
                binding.rlPageShow.setVisibility(View.VISIBLE);
            } else {
                binding.rlPageShow.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 监听设备配置的改变，当设备的方向或其他配置发生改变时调用
     *
     * @param newConfig 新的配置参数
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig); // 调用父类的方法
        resetWidthHeight(); // 重置控件的宽高设置
    }

    /**
     * 重置标题头图的宽高设置
     */
    private void resetWidthHeight() {
        // The cast requires ivTitle to sit directly inside a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivTitle.getLayoutParams(); // 获取标题图像的布局参数
        int windowWidth = CommonMethodUtils.getWindowWidth(this); // 获取窗口宽度
        // 如果处于平板环境并且当前为横屏模式，则设置标题图像的宽度为窗口宽度
        if (ConstantsUtils.IS_TABLET && CommonMethodUtils.isLandscape()) {
            layoutParams.width = windowWidth;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // 根据比例计算标题图像的高度并设置
        layoutParams.height = new BigDecimal(151.5).divide(new BigDecimal(337), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(windowWidth)).intValue();
        // 设置标题图像的顶部边距，包括状态栏高度以及自定义间距
        layoutParams.topMargin = (int) (ConstantsUtils.STATUS_BAR_HEIGHT + DisplayUtil.dp2px(mContext, 53.0F));
        binding.ivTitle.setLayoutParams(layoutParams); // 设置标题图像的新布局参数
    }

    /**
     * 初始化监听器的方法
     */
    @Override
    protected void initListener() {
        // 为返回按钮设置点击事件监听器
        binding.ivBack.setOnClickListener(view -> finish()); // 点击后结束当前活动页面

        // 为 NestedScrollView 设置滚动事件监听器
        binding.nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, x, y, oldX, oldY) -> {
            // 获取列表在屏幕上的位置
            int[] locationList = new int[2];
            // Both positions are taken in screen coordinates, so their difference is independent
            // of where the page sits on screen.
            binding.list.getLocationOnScreen(locationList);
            int listY = locationList[1];

            // 获取滚动视图在屏幕上的位置
            int[] locationNSV = new int[2];
            binding.nsv.getLocationOnScreen(locationNSV);
            int nsvY = locationNSV[1];

            // Distance from the scroll view's top to the list's top; adding y back gives the
            // list's offset within the scroll content, which does not shrink as the page scrolls.
            int offset = listY - nsvY + y; // 计算偏移量
            // 定义颜色
            int fromColor = ContextCompat.getColor(mContext, com.syvavik.oblevia.R.color.white_night);
            // Float division, with y capped at offset so alpha never exceeds 255; for example,
            // offset 400 and y 100 give 255×100/400 = 63.75, truncated to 63. If offset is 0, 0/0
            // gives NaN, which the cast turns into alpha 0.
            int alpha = (int) (255f * Math.min(y, offset) / offset); // 计算透明度
            int red = Color.red(fromColor); // 获取红色通道值
            int green = Color.green(fromColor); // 获取绿色通道值
            int blue = Color.blue(fromColor); // 获取蓝色通道值
            // 计算颜色值
            int color = Color.argb(alpha, red, green, blue);

            // 设置状态栏和标题栏背景颜色
            binding.statusBar.setBackgroundColor(color);
            // The status bar and title bar get the same colour so they fade as one strip.
            binding.rlTitle.setBackgroundColor(color);
        });

        // 为“我的倾诉”按钮设置点击事件监听器
        binding.tvMyPouringOut.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.tvMyPouringOut); // 点击动画效果
            // An empty stored token is treated as logged out, so the user goes to the login screen
            // instead.
            if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                // 如果未登录，跳转到手机登录页面
                startActivity(new Intent(mContext, PhoneSMSLoginActivity.class));
                return;
            }
            startActivity(new Intent(mContext, MyPouringOutActivity.class)); // 跳转到“我的倾诉”页面
        });

        // 设置刷新监听器
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts paging so the next load-more asks for page 2.
            pageNumber = 1; // 初始化页码
            viewModel.consultGetListenerList(pageNumber, Constants.PAGE_SIZE_10).observe(this, consultGetListenerListBean -> {
                if (consultGetListenerListBean == null) {
                    listAdapter.setNewData(null); // 设置空数据
                } else {
                    listAdapter.setNewData(consultGetListenerListBean.getRecords()); // 更新数据
                }
                if (listAdapter.getData().isEmpty()) {
                    binding.rlPageShow.setVisibility(View.VISIBLE); // 显示空数据提示
                } else {
                    binding.rlPageShow.setVisibility(View.GONE); // 隐藏空数据提示
                }
                // finishRefresh runs only when the observer fires, so the refresh indicator stays
                // up until a result arrives.
                binding.refreshLayout.finishRefresh(); // 完成刷新
            });
        });

        // 设置加载更多监听器
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the next page without changing pageNumber first, so an empty or failed page
            // leaves it as it was.
            viewModel.consultGetListenerList(pageNumber + 1, Constants.PAGE_SIZE_10).observe(this, consultGetListenerListBean -> {
                if (consultGetListenerListBean == null || consultGetListenerListBean.getRecords() == null || consultGetListenerListBean.getRecords().isEmpty()) {
                    // A null result, null records or empty records all count as the end of the
                    // list.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData(); // 没有更多数据
                } else {
                    // The page number comes from the server's current page rather than from
                    // pageNumber + 1.
                    pageNumber = consultGetListenerListBean.getCurrentPage(); // 更新页码
                    listAdapter.addData(consultGetListenerListBean.getRecords()); // 添加数据
                    binding.refreshLayout.finishLoadMore(); // 完成加载
                }
            });
        });
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Binds one listener record per row: photo, name, price, up to three tags, blurb and a click
     * into details.
     */
    class ListAdapter extends BaseViewBindingAdapter<ConsultGetListenerListBean.Record, BaseViewBindHolder> {

        public ListAdapter(List<ConsultGetListenerListBean.Record> data) {
            super(com.syvavik.oblevia.R.layout.item_consult_list3, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemConsultList3Binding.inflate(InstantTalkActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder helper, ConsultGetListenerListBean.Record item) {
            ItemConsultList3Binding binding = (ItemConsultList3Binding) helper.getViewBind();
            //加载倾听者图片
            Glide.with(mContext).load(item.getConsultHomeurl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivHead);
            binding.tvName.setText(item.getConsultName());
            // The price is rounded half-up to two decimals; for example, 12.5 is shown as 12.50
            // after the money prefix.
            binding.tvMoney.setText(InstantTalkActivity.this.getResources().getString(com.syvavik.oblevia.R.string.money) + new BigDecimal(item.getConsultFristprice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            // All three tags start INVISIBLE because rows are reused; they keep their place in the
            // layout so the fit checks below can measure them.
            binding.tvTag1.setVisibility(View.INVISIBLE);
            binding.tvTag2.setVisibility(View.INVISIBLE);
            binding.tvTag3.setVisibility(View.INVISIBLE);
            // Splitting an empty string still gives one empty element, so index 0 always exists
            // and that case falls to the else branch; "a,b" fills two tags and hides the third.
            String[] tagStringArray = MethodUtils.tagParsing(item.getConsultLabel()).split(",");
            if (!TextUtils.isEmpty(tagStringArray[0])) {// 判断第0个元素是否为空字符串
                binding.tvTag1.setText(tagStringArray[0]);
                // Checked after layout via post, so a tag that would be clipped by the row is
                // hidden rather than shown cut off.
                binding.tvTag1.post(() -> {
                    if (MethodUtils.isViewFullyVisible(binding.clParentConsultList3, binding.tvTag1)) {
                        binding.tvTag1.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvTag1.setVisibility(View.GONE);
                    }
                });
                if (tagStringArray.length > 1) {// 判断数组长度是否大于1
                    binding.tvTag2.setText(tagStringArray[1]);
                    binding.tvTag2.post(() -> {
                        if (MethodUtils.isViewFullyVisible(binding.clParentConsultList3, binding.tvTag2)) {
                            binding.tvTag2.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTag2.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.tvTag2.setVisibility(View.GONE);
                }
                if (tagStringArray.length > 2) {// 判断数组长度是否大于2
                    binding.tvTag3.setText(tagStringArray[2]);
                    binding.tvTag3.post(() -> {
                        if (MethodUtils.isViewFullyVisible(binding.clParentConsultList3, binding.tvTag3)) {
                            binding.tvTag3.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTag3.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.tvTag3.setVisibility(View.GONE);
                }
            } else {
                binding.tvTag1.setVisibility(View.GONE);
                binding.tvTag2.setVisibility(View.GONE);
                binding.tvTag3.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(item.getConsultBlurb())) {
                binding.tvShow.setText("");
            } else {
                // Line breaks become "/" so the blurb reads as one line.
                binding.tvShow.setText(item.getConsultBlurb().replaceAll("\n", "/"));
            }
            //倾听者详情页
            binding.clParentConsultList3.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ConsultDetailsActivity.class);
                intent.putExtra("consultId", item.getConsultId());
                intent.putExtra("isPouringOut", true);
                InstantTalkActivity.this.startActivity(intent);
            });
        }
    }
}
