/*
 * Shows a screen explaining that album access is needed, with a button that opens this app's
 * system settings page so the user can grant the permission. It uses neither EventBus nor its view
 * model.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityAlbumPermissionsBinding;
import com.oblevia.common.base.BaseViewModel;

public class AlbumPermissionsActivity extends BaseActivity<ActivityAlbumPermissionsBinding, BaseViewModel> {

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected ActivityAlbumPermissionsBinding getBinding() {
        return  ActivityAlbumPermissionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(BaseViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        binding.ivBack.setOnClickListener(view -> finish());

        // Opens the app-details settings page for this package. finish removes this screen, so it
        // is not on the back stack when the user returns from settings.
        binding.tvGoToOpen.setOnClickListener(view -> {

            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package",getPackageName(),null);
            intent.setData(uri);
            startActivity(intent);

            finish();
        });
    }

}
