/*
 * Shows a server-provided picture for one of two screens, group service when the intent's type is
 * 2 and business cooperation otherwise, above a name and phone form. initData picks the title from
 * type and observes the picture URL from the view model. Glide decodes each URL to a bitmap, and
 * its request listener, not the empty target, splits the bitmap into pieces and hands them to
 * ImageAdapter, which stacks them full-width in a vertical list. initListener checks the form
 * before submitting name, phone and textmessageType, and keeps the book button disabled while a
 * submission is pending.
 */
package com.syvavik.oblevia.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityGroupServiceBinding;
import com.syvavik.oblevia.databinding.ItemImageviewBinding;
import com.syvavik.oblevia.dialog.CustomerServiceNumberDialog;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.GroupServiceActivityViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupServiceActivity extends BaseActivity<ActivityGroupServiceBinding, GroupServiceActivityViewModel> {
    private ImageAdapter imageAdapter;
    /**
     * Read once in initData and used both for choosing the title and as the picture category
     * requested from the view model.
     */
    private int type;//2集团服务，其他为商务合作
    /**
     * Not used for display; it is only passed as the cooperation type when the form is submitted.
     */
    private int textmessageType;

    @Override
    protected ActivityGroupServiceBinding getBinding() {
        return ActivityGroupServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected GroupServiceActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(GroupServiceActivityViewModel.class);
    }

    @Override
    protected void initData() {
        // A missing extra falls back to 2, so the screen then behaves as group service.
        type = getIntent().getIntExtra("type", 2);
        // A missing extra falls back to 1.
        textmessageType = getIntent().getIntExtra("textmessageType", 1);
        if (2 == type) {
            binding.tvTitle.setText(getResources().getString(R.string.groupService));
        } else {
            binding.tvTitle.setText(getResources().getString(R.string.businessCooperation));
        }
        // Hidden until Glide reports a failure in onLoadFailed below.
        binding.tvArticleLoadingFailure.setVisibility(View.GONE);
        imageAdapter = new ImageAdapter(new ArrayList<>());
        binding.rvImage.setAdapter(imageAdapter);
        binding.rvImage.setLayoutManager(new LinearLayoutManager(mContext));
        // Each URL the LiveData emits starts a new Glide load whose result replaces the adapter's
        // whole list.
        viewModel.commonGetPictureurlByType(type).observe(this, s -> {
            // The request asks for RGB_565 decoding and a target size of screen width by original
            // height, so a tall picture is limited by its width only and its height follows the
            // aspect ratio.
            Glide.with(GroupServiceActivity.this).asBitmap().load(s).downsample(DownsampleStrategy.AT_MOST).format(DecodeFormat.PREFER_RGB_565).apply(new RequestOptions().override(DisplayUtil.getScreenWidth(GroupServiceActivity.this), Target.SIZE_ORIGINAL).downsample(DownsampleStrategy.CENTER_INSIDE)).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    binding.tvArticleLoadingFailure.setVisibility(View.VISIBLE);
                    // Returning false lets Glide carry on and notify the target as well.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                    // The decoded bitmap is split into a list of pieces by MethodUtils with 1000
                    // as its argument, and that list replaces the adapter data in one step.
                    List<Bitmap> bitmapList = MethodUtils.splitBitmapVertically(resource, 1000);
                    imageAdapter.setNewData(bitmapList);

                    // Returning false here means the empty CustomTarget below also receives the
                    // bitmap, but it does nothing with it.
                    return false;
                }
            }).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        });
    }

    /**
     * 初始化监听器的方法
     */
    @Override
    protected void initListener() {
        // 为返回按钮设置点击监听器
        binding.ivBack.setOnClickListener(view -> finish()); // 点击返回按钮时结束当前Activity

        // 为联系我们文本设置显示客户服务号码对话框的点击监听器
        binding.tvContactUs.setOnClickListener(view -> new CustomerServiceNumberDialog().show(getSupportFragmentManager()));

        // 为立即预约文本设置点击监听器
        binding.tvBookNHow.setOnClickListener(view -> {
            // 检查用户输入的姓名是否为空
            if (TextUtils.isEmpty(binding.etName.getText())) {
                // 如果为空，显示提示信息
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseEnterYourName), GroupServiceActivity.this);
                // Stops before the phone checks, so only one toast shows per click.
                return;
            }
            // 检查用户输入的手机号码是否为11位
            if (binding.etPhoneNumber.getText().length() != 11) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseEnterPhoneNumber), GroupServiceActivity.this);
                return;
            }
            // 检查用户输入的手机号码是否有效
            if (!MethodUtils.isValidPhoneNumber(binding.etPhoneNumber.getText().toString())) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseEnterPhoneNumber), mContext);
                return;
            }

            // 禁用立即预约文本，防止用户重复点击
            binding.tvBookNHow.setEnabled(false);
            // 提交姓名、手机号码和合作类型
            viewModel.userGetCooperation(binding.etName.getText().toString(), binding.etPhoneNumber.getText().toString(), textmessageType).observe(this, aBoolean -> {
                // On success the screen closes; on failure the button is enabled again so the user
                // can retry.
                if (aBoolean) {
                    finish();
                }
                // 重新启用立即预约文本
                binding.tvBookNHow.setEnabled(true);
            });
        });
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Displays each bitmap piece at the window width, with the height scaled by the same factor so
     * the pieces join without gaps.
     */
    class ImageAdapter extends BaseViewBindingAdapter<Bitmap, BaseViewBindHolder> {

        public ImageAdapter(List<Bitmap> data) {
            super(R.layout.item_imageview, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemImageviewBinding.inflate(GroupServiceActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder helper, Bitmap item) {
            ItemImageviewBinding binding = (ItemImageviewBinding) helper.getViewBind();
            int bitmapWidth = item.getWidth();
            int bitmapHeight = item.getHeight();
            int windowWidth = CommonMethodUtils.getWindowWidth(GroupServiceActivity.this);
            // 计算缩放比例
            float scale = (float) windowWidth / bitmapWidth;
            Matrix matrix = new Matrix();
            // The matrix uses the same factor in both axes, matching the layout size set below.
            matrix.postScale(scale, scale);
            binding.iv.setImageMatrix(matrix);
            ViewGroup.LayoutParams layoutParams = binding.iv.getLayoutParams();
            layoutParams.width = windowWidth;
            // Continuing the example, a piece 500 high gets a height of 1000; the cast drops any
            // fraction.
            layoutParams.height = (int) (bitmapHeight * scale);
            binding.iv.setLayoutParams(layoutParams);
            binding.iv.setImageBitmap(item);
        }
    }
}
