/*
 * Provides the shared lifecycle for the app's screens: subclasses supply a view binding, an
 * optional view model and their data and listener setup, and onCreate calls them in a fixed order.
 * Before that, onCreate restores saved state, sets the file directories and registers with
 * EventBus when asked. A view-model toast event shows messages and can close the screen. A
 * fragment result key links the login-expired dialog to navigation back to login, and a local
 * broadcast plays a click animation on the named screen. attachBaseContext caps font scale and
 * density before any view is built, and onDestroy undoes the registrations and stops the
 * countdown.
 */
package com.syvavik.oblevia.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.MainActivity;
import com.syvavik.oblevia.activity.PhoneSMSLoginActivity;
import com.syvavik.oblevia.dialog.PublicDialog2;
import com.syvavik.oblevia.utils.MethodUtils;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.dialog.CustomDialog;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DateCountDown;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:跟Activity继承该类
 * 包含了eventbus框架
 */
public abstract class BaseActivity<V extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V binding;
    public CustomDialog customDialog;
    public Context mContext;
    /**
     * Ratio of the capped density to the device's stable density, set in attachBaseContext before
     * onCreate runs.
     */
    public float displayScale = 1;
    public String fileDir;      //软件文件存放目录
    public String cacheFileDir; //软件文件缓存目录
    /**
     * Written into the outgoing state under TAG_SAVED_STATE and read back in onCreate, so values
     * put here survive recreation.
     */
    protected Bundle savedState = new Bundle(); //用来存储数据的对象
    private final String TAG_SAVED_STATE = "base_saved_state";
    public DateCountDown dateCountDown;//全局计时器
    public VM viewModel;
    public View mNoNetworkView;
    public View rootView;//根布局

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        // Replaces the empty default only when a previous instance saved one; a first launch keeps
        // the fresh Bundle.
        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState.getBundle(TAG_SAVED_STATE);
            if (bundle != null)
                savedState = bundle;
        }

        // A directory already assigned, for example in a subclass field initializer, is kept. Only
        // a null or empty value falls back to the app's internal files and cache directories.
        if (TextUtils.isEmpty(fileDir)) fileDir = getFilesDir().getAbsolutePath();
        if (TextUtils.isEmpty(cacheFileDir)) cacheFileDir = getCacheDir().getAbsolutePath();

        // useEventBus must return the same value here and in onDestroy so registration and
        // unregistration stay paired.
        if (useEventBus()) {
            //注册 EventBus
            EventBus.getDefault().register(this);
        }

        // Order matters here. The binding root must be the content view before loadNotNetworkView
        // adds its overlay to android.R.id.content, and the view model and loading dialog must
        // exist before initData and initListener use them.
        initImmersionBar();
        binding = getBinding();
        rootView = binding.getRoot();
        setContentView(rootView);

        //创建viewModel事件
        viewModel = initViewModel();
        // A subclass returning null gets a plain BaseViewModel scoped to this activity, so the
        // toast observer below has something to observe.
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(BaseViewModel.class);
        }

        //Toast弹窗统一处理事件
        viewModel.getToastEvent().observe(this, toastEventBean -> {
            if (toastEventBean != null) {
                CommonMethodUtils.showToast(toastEventBean.getContentIfNotHandled(), BaseActivity.this);
                // getContentIfNotHandled yields each message once. A close flag finishes the
                // screen 1500 ms later, and the check skips finish if the activity has already
                // ended in the meantime.
                if (toastEventBean.isClose()) {
                    rootView.postDelayed(() -> {
                        if (!isFinishing() && !isDestroyed())
                            finish();
                    }, 1500);
                }
            }
        });

        loadNotNetworkView();
        initDialog();
        initData();
        initListener();

        //退出登录全局弹窗
        getSupportFragmentManager().setFragmentResultListener("BaseActivity_PublicDialog2_action_logout", this, (requestKey, result) -> {
            // Runs when the dialog from logout() reports a result under this key. CLEAR_TOP with
            // SINGLE_TOP removes the activities above an existing MainActivity and reuses it, and
            // the login screen is then started on top.
            Intent intent = new Intent(BaseActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            startActivity(new Intent(mContext, PhoneSMSLoginActivity.class));
        });

        // Paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(animationReceiver, new IntentFilter("com.syvavik.oblevia.activity_action_animation"));
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) {
            //取消注册 EventBus
            EventBus.getDefault().unregister(this);
        }
        // Stops the shared timer so it does not keep running after the screen is gone.
        if (dateCountDown != null) {
            dateCountDown.stopRun();
            dateCountDown = null;
        }
        if (customDialog != null) customDialog.dismiss();
        super.onDestroy();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(animationReceiver);
    }

    //保存状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores savedState as a nested bundle that onCreate reads back.
        outState.putBundle(TAG_SAVED_STATE, savedState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        //修改字体大小以及显示大小
        Configuration configuration = newBase.getResources().getConfiguration();
        DisplayMetrics displaymetrics2 = newBase.getResources().getDisplayMetrics();

        //字体缩放不超过1
        configuration.fontScale = Math.min(configuration.fontScale, 1); //设置字体大小
        //限制屏幕密度上限
        configuration.densityDpi = Math.min(configuration.densityDpi, (int) (displaymetrics2.heightPixels < 2000 ? 1.2F * DisplayMetrics.DENSITY_DEVICE_STABLE : 1.3F * DisplayMetrics.DENSITY_DEVICE_STABLE));
        displayScale = configuration.densityDpi / (float) DisplayMetrics.DENSITY_DEVICE_STABLE;

        // applyOverrideConfiguration has to run before resources are first requested, so it comes
        // ahead of super.attachBaseContext.
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    //activity的animation进行监听，触发动画
    private final BroadcastReceiver animationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            //判断广播事件 传递指定activity名称进行对应操作
            if ("com.syvavik.oblevia.activity_action_animation".equals(action) && getLocalClassName().equals(intent.getStringExtra("activityName"))) {
                //可以在这里对动画进行对应的操作
                MethodUtils.onClickAnimator(rootView);
            }
        }
    };

    /**
     * 创建viewModel用于viewModel-通过liveData进行传递数据
     */
    protected abstract VM initViewModel();

    /**
     * 用于ViewBinding绑定，和View设置
     */
    protected abstract V getBinding();

    /**
     * 加载对话框属性
     */
    protected void initDialog() {
        // cancelableCustomDialog lets a subclass make the loading dialog cancelable; the base
        // returns false.
        customDialog = new CustomDialog(BaseActivity.this, getResources().getString(R.string.xintongtong_loading), cancelableCustomDialog());
    }

    /**
     * 弹窗是否可以手动取消
     */
    public boolean cancelableCustomDialog() {
        return false;
    }

    /**
     * 用来决定当前activity是否使用EventBus事件传递
     */
    protected abstract boolean useEventBus();


    /**
     * 加载数据
     */
    protected abstract void initData();

    /**
     * 设置监听
     */
    protected abstract void initListener();

    /**
     * 加载 对话框
     */
    public void showLoadDialog() {
        try {
            // Skips when the dialog is already showing or the activity is finishing; any exception
            // thrown by show is ignored.
            if (!customDialog.isShowing() && !isFinishing()) {
                customDialog.show();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 对话框信息
     */
    public void setLoadDialogMsg(String loadingMsg) {
        customDialog.setMsg(loadingMsg);
    }

    /**
     * 对话框关闭
     */
    public void dismiss() {
        // customDialog is null until initDialog runs in onCreate, so earlier calls do nothing.
        if (customDialog == null) return;
        customDialog.dismiss();

    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    public void initImmersionBar() {
        //设置共同沉浸式样式
        MethodUtils.statusBarImmersive(this, !MethodUtils.checkNightMode(this));
    }

    /**
     * 登录过期弹窗，确认后跳转到登录页
     */
    public void logout() {
        // The request key must match the listener registered in onCreate, which performs the
        // navigation once the dialog reports a result.
        PublicDialog2.newInstance(getResources().getString(R.string.tipsShow), getResources().getString(R.string.loginStatusExpired),
                getResources().getString(R.string.xintongtongVerify), 0, "BaseActivity_PublicDialog2_action_logout").show(getSupportFragmentManager());
    }

    /**
     * Reruns initData when the no-network overlay finds the network available again.
     */
    public void resultInitData() {
        initData();
    }

    public void loadNotNetworkView() {
        // 从布局文件中加载自定义没有网络视图
        mNoNetworkView = LayoutInflater.from(this).inflate(R.layout.layout_empty_page, null);
        String className = getClass().getSimpleName();
        // MainActivity and PhoneSMSLoginActivity, matched by simple class name, never get the
        // overlay.
        if (!MethodUtils.isNetworkAvailable(this) && !className.equals("MainActivity") && !className.equals("PhoneSMSLoginActivity")) {
            // 显示没有网络视图
            mNoNetworkView.setVisibility(View.VISIBLE);
            ImageView ivPageImage = mNoNetworkView.findViewById(R.id.ivPageImage);
            TextView tvPageShow = mNoNetworkView.findViewById(R.id.tvPageShow);
            // A name starting with Mall, for example MallOrderActivity, gets the second image. The
            // length check keeps substring from failing on shorter names, and a class named
            // exactly Mall gets the default image.
            if (className.length() > 4 && "Mall".equals(className.substring(0, 4))) {
                ivPageImage.setImageResource(R.drawable.iv_not_network2);
            } else {
                ivPageImage.setImageResource(R.drawable.iv_not_network);
            }
            tvPageShow.setText(getResources().getString(R.string.noNetwork));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mNoNetworkView.setLayoutParams(layoutParams);
            FrameLayout contentLayout = findViewById(android.R.id.content);
            // Added over the bound layout in the content frame, so it covers the screen until it
            // is hidden.
            contentLayout.addView(mNoNetworkView);
            // Each tap rechecks the network. Once it is available the overlay hides and initData
            // runs again; otherwise the overlay stays up.
            mNoNetworkView.setOnClickListener(v -> {
                if (!MethodUtils.isNetworkAvailable(this)) {
                    //没有网络
                    mNoNetworkView.setVisibility(View.VISIBLE);
                } else {
                    //有网络
                    mNoNetworkView.setVisibility(View.GONE);
                    resultInitData();
                }
            });
        } else {
            //隐藏没有网络视图
            mNoNetworkView.setVisibility(View.GONE);
        }
    }
}
