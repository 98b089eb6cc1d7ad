/*
 * Bottom share sheet that sends one link through WxShareUtils, either as a card or as a web page,
 * to a friend chat or to moments. newInstance packs the arguments into a Bundle and onCreate reads
 * them back. initData then prepares the thumbnail bitmap and, for a salesperson, adds a
 * workerPhone parameter to both links. Each share listener extracts the link and shares it. Every
 * dismissal runs a slide-out animation on llParent before the real dismiss: the close button, the
 * back key, a tap above the sheet, and a finished share.
 */
package com.oblevia.common.dialog;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblevia.common.R;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.databinding.DialogShareBinding;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.WxShareUtils;

import java.util.HashMap;

/**
 * 分享弹窗
 */
public class ShareDialog extends BaseDialogFragment<DialogShareBinding, BaseViewModel> {
    /**
     * For a card share (type 0) this may be a JSON object whose "url" entry holds the link;
     * otherwise it is shared as is.
     */
    private String url;
    private String title;
    private String content;
    private String bitmapUrl;
    private boolean isRecycle;  //是否需要回收bitmap
    /**
     * Thumbnail passed to every share call. It can still be null when shared if the icon lookup
     * failed, or if the download has not finished or was cleared.
     */
    private Bitmap bitmap;
    private int type;   //0：卡片；1：网页链接，默认为0
    private int programType;  //小程序类型（类型 type 为 0 时生效）
    /**
     * Like url, this may be a JSON object, with the link under "url2".
     */
    private String urlMoments;  //朋友圈链接

    public static ShareDialog newInstance(String url, String title, String content, String bitmapUrl, boolean isRecycle,
                                          int type, int programType, String urlMoments){
        ShareDialog dialog = new ShareDialog();
        // Arguments go into a Bundle so they survive fragment recreation; onCreate reads them
        // back.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("bitmapUrl", bitmapUrl);
        bundle.putBoolean("isRecycle", isRecycle);
        bundle.putInt("type", type);
        bundle.putInt("programType", programType);
        bundle.putString("urlMoments", urlMoments);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
            content = bundle.getString("content");
            bitmapUrl = bundle.getString("bitmapUrl");
            isRecycle = bundle.getBoolean("isRecycle");
            type = bundle.getInt("type", 0);
            // newInstance always writes type and programType, so these defaults apply only when
            // the arguments lack those keys.
            programType = bundle.getInt("programType", 1);
            urlMoments = bundle.getString("urlMoments");
        }
    }

    @Override
    protected DialogShareBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogShareBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void dismiss() {
        hideKeyboard();
        // The callback is the superclass dismiss, so the real dismissal runs after the animation;
        // passing this.dismiss would start the animation again.
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llParent, ShareDialog.super::dismiss);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Consuming the back key's ACTION_UP blocks the dialog's default back handling. The first
        // press closes a visible keyboard, and only a press with no keyboard showing runs the
        // animated dismiss.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (isKeyboardVisible()) {
                    hideKeyboard();
                }else {
                    ShareDialog.this.dismiss();
                }
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Override
    protected void initData() {
        // Slides the sheet in; dismiss plays the matching slide-out.
        CommonMethodUtils.rootViewTranslationY(binding.llParent);

        if (TextUtils.isEmpty(bitmapUrl)) {
            try {
                // With no image URL, the app's own launcher icon becomes the thumbnail.
                Drawable drawable = baseActivity.getPackageManager().getApplicationIcon(baseActivity.getPackageName());
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    // Icons that are not bitmap drawables are drawn at their intrinsic size onto a
                    // new ARGB_8888 bitmap.
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        } else {
            // Both share buttons stay disabled while the image downloads, so a share does not go
            // out before the thumbnail arrives.
            binding.llWechatFriend.setEnabled(false);
            binding.llWechatMoments.setEnabled(false);
            Glide.with(this)
                    .asBitmap()
                    .load(bitmapUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // A copy is kept because Glide owns the delivered bitmap and may reuse
                            // it once the target is cleared. ARGB_8888 is used when the source
                            // reports no config.
                            bitmap = resource.copy(resource.getConfig() != null ? resource.getConfig() : Bitmap.Config.ARGB_8888, false);
                            binding.llWechatFriend.setEnabled(true);
                            binding.llWechatMoments.setEnabled(true);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // After a clear, shares go out with no thumbnail.
                            bitmap = null;
                        }
                    });
            // Re-enables the buttons after 3000 ms even if the download failed or is still
            // running, so they never stay disabled. A share at that point may carry a null bitmap.
            rootView.postDelayed(() -> {
                binding.llWechatFriend.setEnabled(true);
                binding.llWechatMoments.setEnabled(true);
            }, 3000);
        }

        //判断是不是服务员
        viewModel.userIsUserOrSalesperson().observe(this, isWorker -> {
            if (isWorker) {
                Gson gson = new Gson();
                // The stored "userGetUserinfo" string is decrypted and parsed as JSON; its account
                // number is what gets appended as workerPhone.
                UserGetUserinfoBean.Data userGetUserinfo = gson.fromJson(AESUtils.decrypt(MMKVStorageUtils.getString("userGetUserinfo")), UserGetUserinfoBean.Data.class);
                if (userGetUserinfo != null) {
                    // The phone is added as a query parameter. "&" is used when a query already
                    // exists: "a?x=1" becomes "a?x=1&workerPhone=N", and "a" becomes
                    // "a?workerPhone=N". For a JSON object, the parameter goes into the link under
                    // "url" / "url2". url and urlMoments must both be non-null here.
                    url = appendWorkerPhone(url, "url", String.valueOf(userGetUserinfo.getUserAccnum()));
                    urlMoments = appendWorkerPhone(urlMoments, "url2", String.valueOf(userGetUserinfo.getUserAccnum()));
                }
            }
        });

    }

    /**
     * Tries the link as a JSON object first, then falls back to plain text. A plain URL is not a
     * JSON object, so Gson throws and the catch drops through to the plain append at the end. A
     * JSON object without the given key is re-serialized without change.
     */
    private static String appendWorkerPhone(String link, String key, String phone) {
        try {
            Gson gson = new Gson();
            HashMap<String, String> map = gson.fromJson(link, new TypeToken<HashMap<String, String>>() {
            }.getType());
            if (map != null) {
                String inner = map.get(key);
                if (inner != null) {
                    map.put(key, inner + (inner.contains("?") ? "&" : "?") + "workerPhone=" + phone);
                }
                // Serializing a HashMap does not keep the original key order.
                return gson.toJson(map);
            }
        } catch (Exception e) {
        }
        return link + (link.contains("?") ? "&" : "?") + "workerPhone=" + phone;
    }

    @Override
    protected void initLister() {
        // Any touch whose y lies above the top of llParent, in the dimmed area, dismisses the
        // sheet. Returning false lets the event carry on.
        binding.rlParent.setOnTouchListener((v, event) -> {
            float eventY = event.getY();
            if (eventY < binding.llParent.getTop()) {
                dismiss();
            }
            return false;
        });

        binding.ivClose.setOnClickListener(v -> dismiss());

        binding.llWechatFriend.setOnClickListener(v -> {
            CommonMethodUtils.onClickAnimator(binding.llWechatFriend);
            // Without the app installed, a toast is shown and the sheet stays open.
            if (!ConstantsUtils.api.isWXAppInstalled()) {
                CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledWechat), baseActivity);
                return;
            }
            switch (type) {
                case 0:
                    try {
                        Gson gson = new Gson();
                        // Extracts the link from the "url" entry. If url is not JSON, or parsing
                        // fails in any other way, the exception is swallowed and url is shared
                        // unchanged.
                        HashMap hashMap = gson.fromJson(url, new TypeToken<HashMap<String, String>>() {
                        }.getType());
                        url = (String) hashMap.get("url");
                    } catch (Exception e) {

                    }
                    // The 0 here and the 1 in the moments listener are the only difference between
                    // the two calls, so that argument selects the destination.
                    WxShareUtils.shareCard(url, title, content, bitmap, 0, isRecycle, programType);
                    break;
                case 1:
                    WxShareUtils.shareWeb(url, title, content, bitmap, 0, isRecycle);
                    break;
            }
            // A type other than 0 or 1 shares nothing but still closes the sheet.
            dismiss();
        });

        binding.llWechatMoments.setOnClickListener(v -> {
            CommonMethodUtils.onClickAnimator(binding.llWechatMoments);
            if (!ConstantsUtils.api.isWXAppInstalled()) {
                CommonMethodUtils.showToast(getResources().getString(R.string.notInstalledWechat), baseActivity);
                return;
            }
            switch (type) {
                case 0:
                    try {
                        Gson gson = new Gson();
                        HashMap hashMap = gson.fromJson(urlMoments, new TypeToken<HashMap<String, String>>() {
                        }.getType());
                        // Same extraction as the friend share, but from the "url2" entry.
                        urlMoments = (String) hashMap.get("url2");
                    } catch (Exception e) {

                    }
                    WxShareUtils.shareCard(urlMoments, title, content, bitmap, 1, isRecycle, programType);
                    break;
                case 1:
                    WxShareUtils.shareWeb(urlMoments, title, content, bitmap, 1, isRecycle);
                    break;
            }
            dismiss();
        });
    }
}
