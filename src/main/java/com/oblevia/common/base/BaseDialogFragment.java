/*
 * Base for dialogs that fill the screen, sit at the bottom and are built from a ViewBinding.
 * onCreate takes the host activity, restores savedState and registers with EventBus if useEventBus
 * is set. onCreateView then inflates through getBinding, picks a view model, sets up the window,
 * and calls initData before initLister. show and dismiss both run their work on the main thread:
 * show skips a tag that is already added, and dismiss waits for baseActivity to be set. An
 * optional DateCountDown starts in onStart and is stopped and cleared in onDestroyView, and
 * savedState is kept across recreation under a fixed key.
 */
package com.oblevia.common.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.oblevia.common.R;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DateCountDown;
import com.oblevia.common.utils.MMKVStorageUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 基础的弹窗的基类
 * 所有的弹窗必须继承这个类，通过泛型的引入，可以实现ViewBinding的使用
 *
 * @param <T> ViewBinding的具体子类
 * @param <M> ViewModel的子类，如果有自己的ViewModel的话，可以实现
 */
public abstract class BaseDialogFragment<T extends ViewBinding, M extends BaseViewModel> extends DialogFragment {


    /**
     * ViewBinding实例，由子类的getBinding创建
     */
    protected T binding;


    /**
     * ViewModel实例，由子类的initViewModel创建，为null时根据Activity创建
     */
    protected M viewModel;

    /**
     * 弹窗的启示状态是否可以取消 true可以点空白出来
     */
    public boolean cancelable = true;

    /**
     * 重试次数
     */
    private int dismissRetryCount = 0;

    /**
     * 根视图
     */
    protected View rootView;


    /**
     * 父类的Activity对象
     */
    public AppCompatActivity baseActivity;


    /**
     * 保存当前的状态值
     */
    protected Bundle savedState = new Bundle();
    /**
     * 保存当前状态值的key
     */
    private final String TAG_SAVED_STATE = "base_saved_state";

    /**
     * 是否使用EventBus
     */
    public boolean useEventBus;


    /**
     * 倒计时类
     */
    public DateCountDown dateCountDown;


    /**
     * 是否已经开启了倒计时
     */
    public boolean countdownStarted = false;

    /**
     * Setting the style here gives every subclass that calls super() no title and the transparent
     * theme, before any dialog is created.
     */
    public BaseDialogFragment() {
        // 设置样式和主题
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogFragmentStyleTransparent);
    }


    /**
     * 子类中实现抽象方法，在抽象方法中对ViewBinding进行实例化
     *
     * @param inflater  布局渲染对象
     * @param container 父容器
     * @return 返回对应的泛型数据类型
     */
    abstract protected T getBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化数据的方法，让子类方便实现
     */
    abstract protected void initData();

    /**
     * 初始化监听器的方法，让子类方便实现
     */
    abstract protected void initLister();


    /**
     * 获取ViewModel的方法，因为需要看子类是否需要，因此定义抽象方法
     *
     * @return 返回一个ViewModel对象
     */
    abstract protected M initViewModel();

    /**
     * On recreation with isResetShow false, dismiss is requested before baseActivity is assigned,
     * so the dismiss task finds it null and re-posts itself; by the next attempt 100 ms later
     * baseActivity has been set below, and the dialog is dismissed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 重建时，如果不允许重新显示则关闭弹窗
        if (savedInstanceState != null && !isResetShow()) {
            dismiss();
        }
        super.onCreate(savedInstanceState);
        //将baseactivity或其子类赋值
        if (getActivity() instanceof AppCompatActivity) {
            baseActivity = (AppCompatActivity) getActivity();
        }

        // 恢复状态
        if (savedInstanceState != null) {
            // The restored bundle replaces savedState only when the key is present; otherwise the
            // empty bundle from the field initializer stays.
            Bundle savedBundle = savedInstanceState.getBundle(TAG_SAVED_STATE);
            if (savedBundle != null) {
                savedState = savedBundle;
            }
        }

        // useEventBus must already be true when onCreate runs, and onDestroy checks the same flag
        // to unregister, so its value has to stay the same for the whole lifecycle.
        if (useEventBus) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Subclasses return false so that an instance restored after recreation closes itself instead
     * of reappearing.
     */
    protected boolean isResetShow() {
        return true;
    }

    public void show(FragmentManager fragmentManager) {
        // The default tag is the subclass's full class name, so a second instance of the same
        // subclass is not shown while the first is still added.
        show(fragmentManager, this.getClass().getName());
    }

    public void show(FragmentManager fragmentManager, String tag) {

        // 确保在主线程执行
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // 已存在相同tag的Fragment时不再显示
                Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
                // The whole check runs inside the posted task, so show returns before the fragment
                // is looked up or added.
                if (existingFragment != null && existingFragment.isAdded()) {
                    return;
                }

                // After the manager has saved its state, a normal show would throw, so the
                // fragment is added with commitAllowingStateLoss instead; that transaction may be
                // lost if the activity is later restored.
                if (!fragmentManager.isStateSaved()) {
                    super.show(fragmentManager, tag);
                    return;
                }

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();

            } catch (Exception e) {
                // Any failure while showing is caught and reported as a toast using the
                // application stored in MMKVStorageUtils, never rethrown.
                CommonMethodUtils.showToast(MMKVStorageUtils.application.getResources().getString(R.string.theDialogDisplayedSuccessfully), MMKVStorageUtils.application);
            }
        });
    }


    @Override
    public void dismiss() {
        Runnable dismissTask = new Runnable() {
            @Override
            public void run() {
                // While baseActivity is null the task re-posts itself 100 ms later; the counter
                // passes at 0 through 4, giving at most five retries, about 500 ms. The counter is
                // a field that is never reset, so retries are shared by all dismiss calls on this
                // instance.
                if (baseActivity == null) {
                    if (dismissRetryCount++ < 5) {
                        new Handler(Looper.getMainLooper()).postDelayed(this, 100);
                    }
                    return;
                }

                // Dismissal is skipped when the fragment is not attached, is already being
                // removed, or its activity is finishing or destroyed; dismissAllowingStateLoss
                // avoids the exception a dismiss after state saving would raise.
                if (isAdded() && !isRemoving() &&
                        !baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
                    dismissAllowingStateLoss();
                }
            }
        };

        // On the main thread the task runs at once, so a dismiss there takes effect before this
        // method returns when baseActivity is set.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissTask.run();
        } else {
            new Handler(Looper.getMainLooper()).post(dismissTask);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ViewBinding的实例化
        binding = getBinding(inflater, container);
        // 获取布局
        rootView = binding.getRoot();
        // 设置视图的背景颜色
        setBackgroundColor();

        // viewModel的实例化 (优先调用初始化方法，为null，就根据activity来创建)
        viewModel = initViewModel();
        // The fallback is scoped to the activity, so every dialog in that activity without its own
        // view model shares one instance, and the object created is a plain BaseViewModel cast to
        // M.
        if (viewModel == null && baseActivity != null) {
            viewModel = (M) new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(BaseViewModel.class);
        }

        // 设置对话框为全屏覆盖效果 (在onCreateView中设置)
        Dialog dialog = getDialog();
        // DialogFragment creates its dialog before onCreateView, so the window is normally
        // available here; it is null only when the fragment is not shown as a dialog.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();

            // 1. 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // 2. 设置底部对齐
            window.setGravity(Gravity.BOTTOM);

            // 3. 设置动画
            window.setWindowAnimations(R.style.BaseDialogFragmentAnimations);

            // 4. 设置尺寸为全屏
            WindowManager.LayoutParams params = window.getAttributes();
            // Both dimensions are MATCH_PARENT, so the window covers the screen and the bottom
            // gravity only affects how the layout settles and animates.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);

            // 5. 内容延伸到系统栏，系统栏透明
            WindowCompat.setDecorFitsSystemWindows(window, false);
            // With decor fitting turned off and both bars transparent, the root view draws under
            // the status and navigation bars.
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

            //设置状态栏字体颜色
            boolean isDarkBackground = baseActivity == null || CommonMethodUtils.checkNightMode(baseActivity);
            WindowInsetsControllerCompat windowInsetsControllerCompat =
                    WindowCompat.getInsetsController(window, window.getDecorView());
            // Light bar icons are requested only on a light background; with no activity the
            // background is treated as dark, so the icons stay light.
            windowInsetsControllerCompat.setAppearanceLightStatusBars(!isDarkBackground);
            windowInsetsControllerCompat.setAppearanceLightNavigationBars(!isDarkBackground);
        }

        // 是否允许用户空白处取消
        setCancelable(cancelable);

        // 调用钩子函数
        initData();
        // 调用钩子函数初始化监听器
        initLister();

        return rootView;
    }

    /**
     * onCreateView calls this after rootView is assigned; subclasses can override it to change or
     * skip the translucent background.
     */
    public void setBackgroundColor() {
        rootView.setBackgroundColor(getResources().getColor(R.color.oblevia_common_transparent2, null));
    }

    public boolean isKeyboardVisible() {
        final View decorView = getDialog().getWindow().getDecorView();
        final Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        final int screenHeight = decorView.getRootView().getHeight();
        final int keyboardHeight = screenHeight - rect.bottom;
        // Anything covering more than 15% of the screen height counts as a keyboard. With a 2000
        // px screen, rect.bottom 1500 gives 500 > 300, so true; rect.bottom 1900 gives 100, so
        // false. The dialog must be showing, since getDialog is not null-checked.
        return keyboardHeight > screenHeight * 0.15;
    }

    public void hideKeyboard() {
        // With no focused view, the decor view's window token is used, so the keyboard can still
        // be hidden for this window.
        View v = getDialog().getCurrentFocus();
        if (v == null) {
            // 使用Dialog的根视图
            v = getDialog().getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onStart() {
        super.onStart();

        // 当显示时，希望开始倒计时
        if (dateCountDown != null && !countdownStarted) {
            dateCountDown.startRun();
            countdownStarted = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 当关闭弹窗时，取消之前的倒计时
        if (dateCountDown != null) {
            // The countdown is stopped and cleared with the view, so a new view needs
            // setDateCountDownOK again before it counts down.
            dateCountDown.stopRun();
            dateCountDown = null;
        }

        // 重置启动状态
        countdownStarted = false;

        // 通知父 Fragment
        getParentFragmentManager().setFragmentResult("BaseDialogFragment_onDestroyView", new Bundle());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // This is the key onCreate reads back, so subclasses only need to put their values into
        // savedState.
        outState.putBundle(TAG_SAVED_STATE, savedState);
    }

    /**
     * 实例化倒计时类
     *
     * @param day    天
     * @param hour   时
     * @param minute 分
     * @param second 秒
     */
    public void setDateCountDownOK(int day, int hour, int minute, int second) {
        dateCountDown = new DateCountDown(day, hour, minute, second);
    }


}
