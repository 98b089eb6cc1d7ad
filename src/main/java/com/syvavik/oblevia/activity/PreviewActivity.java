/*
 * Shows one video or a swipeable set of images full screen, but only once the app can read images
 * and videos from the device. initData reads the Intent extras and, without that access, shows a
 * consent dialog, whose answer comes back through the fragment result listener in initListener.
 * Either the permission callback or a later onResume calls play, which fills the video view or the
 * banner and sets isPlayed so resumes only continue playback. Taps on the media go out through
 * EventBus as "PreviewActivity_click" and come back in eventBusStr, which shows the title bar
 * until a 1500 ms timer hides it again.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.adapter.CustomBannerImageAdapter;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityPreviewBinding;
import com.syvavik.oblevia.dialog.PhotoPermissionDialog;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.utils.MethodUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.youth.banner.listener.OnBannerListener;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.CommonMethodUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreviewActivity extends BaseActivity<ActivityPreviewBinding, BaseViewModel> {
    /**
     * Chooses the video view over the image banner; read once from the "isVideo" extra.
     */
    private boolean isVideo;
    /**
     * For video a single URI; for images a comma-separated list of image URLs.
     */
    private String url;
    /**
     * Index of the banner page to open first; only used for images.
     */
    private int position;
    /**
     * Handed to CustomBannerImageAdapter unchanged.
     */
    private boolean isSave;
    /**
     * The pending hide of the title bar, kept so a new tap can cancel it before posting another.
     */
    private Runnable hideRunnable;
    /**
     * Set by play so that later resumes resume playback instead of rebuilding the views.
     */
    private boolean isPlayed;
    /**
     * Playback offset in milliseconds saved in onPause and restored by onResume.
     */
    private int videoPosition;

    @Override
    protected ActivityPreviewBinding getBinding() {
        return ActivityPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(BaseViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The offset is read before pausing, so the next onResume seeks back to the frame the user
        // left.
        videoPosition = binding.videoView.getCurrentPosition();
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's resources when the screen goes away.
        binding.videoView.stopPlayback();
    }

    @Override
    public void finish() {
        super.finish();
    }

    //为了重新获取权限
    @Override
    protected void onResume() {
        super.onResume();
        // Content is loaded here, not in initData. When the user comes back after granting access
        // in system settings, playback starts. Later resumes keep the banner page and continue the
        // video from where it was.
        List<IPermission> list = new ArrayList<>();
        list.add(PermissionLists.getReadMediaImagesPermission());
        list.add(PermissionLists.getReadMediaVideoPermission());
        // Once play has run, only a video needs work on resume; the banner keeps its own page.
        if (isPlayed) {
            if (isVideo) {
                binding.videoView.seekTo(videoPosition);
                binding.videoView.start();
            }
        } else if (XXPermissions.isGrantedPermissions(this, list)) {
            play();
        }
    }

    @Override
    protected void initData() {
        // The preview is shown without the status bar.
        MethodUtils.hideStatusBar(this);
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            // A null extra becomes an empty string, so the later Uri.parse and split calls always
            // get a string.
            url = "";
        }
        position = getIntent().getIntExtra("position", 0);
        isSave = getIntent().getBooleanExtra("isSave", false);

        List<IPermission> list = new ArrayList<>();
        list.add(PermissionLists.getReadMediaImagesPermission());
        list.add(PermissionLists.getReadMediaVideoPermission());
        // Both image and video read access must be granted; if either is missing the consent
        // dialog is shown, and its buttons answer under the request key
        // "PreviewActivity_PublicDialog_action".
        if (!XXPermissions.isGrantedPermissions(this, list)) {
            PublicDialog.newInstance(getResources().getString(R.string.warmReminder),
                            getResources().getString(R.string.showReadPhotoAlbumWindowPermission3),
                            getResources().getString(R.string.turnDown),
                            getResources().getString(R.string.agree),
                            "PreviewActivity_PublicDialog_action")
                    .show(getSupportFragmentManager());
        }

        // Dismisses any PhotoPermissionDialog still attached to the fragment manager under that
        // tag.
        Fragment fragment=getSupportFragmentManager().findFragmentByTag("PhotoPermissionDialog");
        if (fragment instanceof PhotoPermissionDialog) {
            ((PhotoPermissionDialog)fragment).dismiss();
        }
    }

    private void play() {
        // Set first so onResume, for example after the system permission screen, won't call play a
        // second time.
        isPlayed = true;
        if (isVideo) {
            // Only one of the two views stays visible: the banner is hidden for video, the video
            // view for images.
            binding.banner.setVisibility(View.GONE);
            Uri uri = Uri.parse(url);
            binding.videoView.setVideoURI(uri);
            MediaController mediaController = new MediaController(this);
            binding.videoView.setMediaController(mediaController);
            // Anchoring to the video view places the playback controls over it.
            mediaController.setAnchorView(binding.videoView);
            // Posting through EventBus routes video taps to the same handler as banner taps.
            binding.videoView.setOnClickListener(view -> EventBus.getDefault().post("PreviewActivity_click"));
            binding.videoView.start();
        } else {
            binding.videoView.setVisibility(View.GONE);
            // Each comma-separated piece becomes one page, so "a.jpg,b.jpg" with position 1 opens
            // on b.jpg.
            binding.banner
                    .setAdapter(new CustomBannerImageAdapter(Arrays.asList(url.split(",")), this, isSave), false)
                    .addBannerLifecycleObserver(this)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            EventBus.getDefault().post("PreviewActivity_click");
                        }
                    });
            // Auto-loop is off so pages change only when the user swipes.
            binding.banner.isAutoLoop(false);
            binding.banner.setCurrentItem(position, false);
        }
        // The title bar starts visible and is hidden 1500 ms after play.
        startHideTimer();
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        getSupportFragmentManager().setFragmentResultListener("PreviewActivity_PublicDialog_action", this, (s, bundle) -> {
            String action = bundle.getString("action");
            switch (action) {
                // After consent the system permission request runs; full grant starts playback,
                // any denial opens AlbumPermissionsActivity.
                case "PreviewActivity_PublicDialog_action_tvOK":
                    CommonMethodUtils.requestPermission(getResources().getString(R.string.failedObtainReadAndWritePermission),
                            this, new OnPermissionCallback() {
                                @Override
                                public void onResult(@NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList) {
                                    if (deniedList.isEmpty()) {//说明授权了
                                        play();
                                    } else {
                                        startActivity(new Intent(PreviewActivity.this,
                                                AlbumPermissionsActivity.class));
                                    }
                                }
                            }, false, PermissionLists.getReadMediaImagesPermission(), PermissionLists.getReadMediaVideoPermission());
                    break;
                // Refusing the consent dialog sends the user straight to AlbumPermissionsActivity.
                case "PreviewActivity_PublicDialog_action_tvCancel":
                    startActivity(new Intent(this, AlbumPermissionsActivity.class));
                    break;
            }
        });
    }

    private void startHideTimer() {
        // Cancels the earlier hide so the delay counts from the latest tap: taps at 0 and 1000 ms
        // hide the bar at 2500 ms, not at 1500 ms.
        if (hideRunnable != null) {
            binding.rlTitle.removeCallbacks(hideRunnable);
        }
        hideRunnable = () -> binding.rlTitle.setVisibility(View.GONE);
        binding.rlTitle.postDelayed(hideRunnable, 1500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String str) {
        switch (str) {
            case "PreviewActivity_click":
                binding.rlTitle.setVisibility(View.VISIBLE);
                startHideTimer();
                break;
        }
    }
}
