/*
 * Shows a titled screen that hosts MallShopListFragment. initData sets the title from the "title"
 * extra and puts the fragment into R.id.fl, passing the "sortId" and "titleId" extras, each -1
 * when absent.
 */
package com.syvavik.oblevia.activity;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityMallCategoryListBinding;
import com.syvavik.oblevia.fragment.MallShopListFragment;
import com.oblevia.common.base.BaseViewModel;

/**
 * 商城商品列表页面
 */
public class MallCategoryListActivity extends BaseActivity<ActivityMallCategoryListBinding, BaseViewModel> {
    @Override
    protected ActivityMallCategoryListBinding getBinding() {
        return ActivityMallCategoryListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel initViewModel() {
        // The screen has no view model of its own, so null is returned.
        return null;
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText(getIntent().getStringExtra("title"));

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl, MallShopListFragment.newInstance(getIntent().getIntExtra("sortId", -1),getIntent().getIntExtra("titleId", -1)))
                .commit();
    }


    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener((v)-> finish());
    }

    @Override
    protected boolean useEventBus() {
        // This screen neither sends nor handles EventBus events.
        return false;
    }
}
