/*
 * Base for fragments built on view binding and a ViewModel. onCreateView takes the binding and the
 * ViewModel from the subclass, falling back to a provider-made BaseViewModel, registers on
 * EventBus when asked, then calls initData; onViewCreated later calls initListener, so listeners
 * attach after data setup. savedState is a bundle that subclasses fill, and it is kept across
 * recreation under one key. onDestroy stops any countdown and unregisters.
 */
package com.syvavik.oblevia.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.DateCountDown;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V extends ViewBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    protected Bundle savedState = new Bundle();
    private final String TAG_SAVED_STATE = "base_saved_state";
    public VM viewModel;
    public BaseActivity baseActivity;
    public View rootView;
    public DateCountDown dateCountDown;

    @Override
    //恢复之前保存的状态
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            Bundle savedBundle = savedInstanceState.getBundle(TAG_SAVED_STATE);
            // When the inner bundle is missing, the fresh empty bundle stays, so savedState is
            // never null.
            if (savedBundle != null) savedState = savedBundle;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException when the host activity is not a BaseActivity.
        baseActivity = (BaseActivity) requireActivity();
        binding = getBinding();
        rootView = binding.getRoot();
        viewModel = initViewModel();
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication()));
            viewModel = (VM) provider.get(BaseViewModel.class);
        }
        // The isRegistered check matters because onCreateView runs again when the view is
        // recreated from the back stack, and EventBus throws on a second registration.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {//如果使用 eventBus
            EventBus.getDefault().register(this);
        }
        initData();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    protected abstract V getBinding();

    protected abstract boolean useEventBus();

    protected abstract VM initViewModel();

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    public void onDestroy() {
        if (dateCountDown != null) {
            dateCountDown.stopRun();
            dateCountDown = null;
        }
        super.onDestroy();
        // Unregistered only here and not when the view is destroyed, so a fragment on the back
        // stack keeps receiving events.
        if (useEventBus()) {//如果使用 eventBus
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(TAG_SAVED_STATE, savedState);
    }
}
