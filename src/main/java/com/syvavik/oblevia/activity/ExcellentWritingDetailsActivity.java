/*
 * Shows one sample essay as a long image followed by related courses, for the article id passed in
 * the intent. initData sets up two lists, shows a loading dialog and observes the article detail.
 * A missing result or article shows the failure text. Otherwise Glide decodes the article image,
 * and its listener splits the image into pieces for the image list, then fills the course list
 * through setList, which also closes the dialog. The loaded detail is kept in a field so the share
 * button can build its link. Course rows open course details, login, or a study or audition screen
 * depending on the token and purchase state.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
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
import com.syvavik.oblevia.databinding.ActivityExcellentWritingDetailsBinding;
import com.syvavik.oblevia.databinding.ItemCourseListBinding;
import com.syvavik.oblevia.databinding.ItemImageviewBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ExcellentWritingDetailsActivityViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ArticleGetArticleDetailBean;
import com.oblevia.common.dialog.ShareDialog;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优秀范文详情页
 */
public class ExcellentWritingDetailsActivity extends BaseActivity<ActivityExcellentWritingDetailsBinding, ExcellentWritingDetailsActivityViewModel> {
    private ListAdapter listAdapter;
    private ImageAdapter imageAdapter;
    /**
     * Read from the intent and 0 when absent. It is used both to fetch the detail and to build the
     * share link.
     */
    private int articleId;
    /**
     * Last detail delivered by the view model, possibly null. The share button does nothing until
     * this holds an article.
     */
    private ArticleGetArticleDetailBean.Data articleGetArticleDetailBeanData;

    @Override
    protected ActivityExcellentWritingDetailsBinding getBinding() {
        return ActivityExcellentWritingDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ExcellentWritingDetailsActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ExcellentWritingDetailsActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        articleId = getIntent().getIntExtra("articleId", 0);
        listAdapter = new ListAdapter(new ArrayList<>());
        binding.list.setAdapter(listAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(this));

        // The course heading stays hidden but keeps its space until setList knows whether any
        // courses exist.
        binding.tvFeaturedContent.setVisibility(View.INVISIBLE);
        binding.tvArticleLoadingFailure.setVisibility(View.GONE);

        imageAdapter = new ImageAdapter(new ArrayList<>());
        binding.rvImage.setAdapter(imageAdapter);
        binding.rvImage.setLayoutManager(new LinearLayoutManager(mContext));
        // Each path out of the observer closes this dialog: directly on a null result or article,
        // or through setList after the image loads or fails.
        showLoadDialog();
        viewModel.articleGetArticleDetail(articleId).observe(this, data -> {
            articleGetArticleDetailBeanData = data;
            if (data == null) {
                binding.tvArticleLoadingFailure.setVisibility(View.VISIBLE);
                dismiss();
                return;
            }
            ArticleGetArticleDetailBean.Article article = data.getArticle();
            if (article == null) {
                binding.tvArticleLoadingFailure.setVisibility(View.VISIBLE);
                dismiss();
                return;
            }
            // Decodes at most screen width wide with the height left unconstrained, using RGB_565,
            // which takes two bytes per pixel instead of four. The real work happens in the
            // listener; the CustomTarget only gives Glide a target whose callbacks do nothing with
            // the bitmap.
            Glide.with(this)
                    .asBitmap()
                    .load(article.getArticleDetailurl())
                    .downsample(DownsampleStrategy.AT_MOST)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .apply(new RequestOptions()
                            .override(DisplayUtil.getScreenWidth(this), Target.SIZE_ORIGINAL)
                            .downsample(DownsampleStrategy.CENTER_INSIDE)
                    )
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // An image failure still fills the course list, and through setList it
                            // also closes the loading dialog.
                            binding.tvArticleLoadingFailure.setVisibility(View.VISIBLE);
                            setList(data.getCourses());
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource
                                dataSource, boolean isFirstResource) {
                            // The decoded bitmap is passed to MethodUtils.splitBitmapVertically
                            // with 1000, and the returned bitmaps become the image rows in order.
                            // Returning false lets Glide still deliver the result to the target.
                            List<Bitmap> images = MethodUtils.splitBitmapVertically(resource, 1000);
                            imageAdapter.setNewData(images);
                            setList(data.getCourses());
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

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());

        binding.ivShareBlack.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.ivShareBlack);
            if (articleGetArticleDetailBeanData != null) {
                if (articleGetArticleDetailBeanData.getArticle() != null) {
                    ArticleGetArticleDetailBean.Article article = articleGetArticleDetailBeanData.getArticle();
                    // The share link is a relative page path ending in the article id, so id 42
                    // gives a path ending in id=42. It is passed as both the first and the last
                    // argument.
                    String url = "articlePages/pages/articleDetails/articleDetails?id=" + articleId;
                    ShareDialog.newInstance(url, article.getArticleName(), "", "", true, 0, 1, url).show(getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * Closes the loading dialog and replaces the course rows. The heading is shown only when the
     * adapter then holds at least one course; an empty list keeps it INVISIBLE.
     */
    private void setList(List<ArticleGetArticleDetailBean.Course> courses) {
        dismiss();
        listAdapter.setNewData(courses);
        if (listAdapter.getData().isEmpty()) {
            binding.tvFeaturedContent.setVisibility(View.INVISIBLE);
        } else {
            binding.tvFeaturedContent.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean cancelableCustomDialog() {
        return true;
    }

    /**
     * Course rows show a cover image, title, up to three tags, chapter and learner counts, and an
     * audition button that appears only when the course's preview flag is 1.
     */
    class ListAdapter extends BaseViewBindingAdapter<ArticleGetArticleDetailBean.Course, BaseViewBindHolder> {

        public ListAdapter(List<ArticleGetArticleDetailBean.Course> data) {
            super(R.layout.item_course_list, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {

            return new BaseViewBindHolder<>(ItemCourseListBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder viewBindHolder, ArticleGetArticleDetailBean.Course course) {
            ItemCourseListBinding binding = (ItemCourseListBinding) viewBindHolder.getViewBind();

            Glide.with(mContext).load(course.getCourseHomeurl())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(binding.ivHead);
            binding.tvFree.setVisibility(View.INVISIBLE);
            binding.tvTitle.setText(course.getCourseName());

            // All tags start INVISIBLE so a recycled row never shows stale tags. If the first
            // parsed tag is empty, all three stay that way.
            binding.tvTag1.setVisibility(View.INVISIBLE);
            binding.tvTag2.setVisibility(View.INVISIBLE);
            binding.tvTag3.setVisibility(View.INVISIBLE);

            String courseLabelTag = MethodUtils.tagParsing(course.getCourseLabel());
            // The parsed label is split on commas. For example, "a,b" gives two parts, so tvTag1
            // and tvTag2 get text and tvTag3 is set GONE. Parts past the third are ignored.
            String[] split = courseLabelTag.split(",");
            if (!TextUtils.isEmpty(split[0])) {
                binding.tvTag1.setText(split[0]);
                // The visibility check is posted so it runs after layout. A tag that is not fully
                // inside clParentCourseList is set GONE.
                binding.tvTag1.post(() -> {
                    if (MethodUtils.isViewFullyVisible(binding.clParentCourseList, binding.tvTag1)) {
                        binding.tvTag1.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvTag1.setVisibility(View.GONE);
                    }
                });

                if (split.length > 1) {
                    binding.tvTag2.setText(split[1]);
                    binding.tvTag2.post(() -> {
                        if (MethodUtils.isViewFullyVisible(binding.clParentCourseList, binding.tvTag2)) {
                            binding.tvTag2.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTag2.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.tvTag2.setVisibility(View.GONE);
                }
                if (split.length > 2) {
                    binding.tvTag3.setText(split[2]);
                    binding.tvTag3.post(() -> {
                        if (MethodUtils.isViewFullyVisible(binding.clParentCourseList, binding.tvTag3)) {
                            binding.tvTag3.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTag3.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.tvTag3.setVisibility(View.GONE);
                }
            }

            // With a chapter count of 12, the text is R.string.total, then 12, then
            // R.string.section, concatenated.
            binding.tvSection.setText(getResources().getString(R.string.total) + course.getCourseChapterNum() + getResources().getString(R.string.section));
            binding.tvHumanLearning.setText(course.getCourseNum() + getResources().getString(R.string.humanLearning));
            if (course.getPreview() == 1) {
                binding.tvAudition.setVisibility(View.VISIBLE);
            } else {
                binding.tvAudition.setVisibility(View.INVISIBLE);
            }

            binding.clParentCourseList.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                intent.putExtra("courseId", course.getCourseId());
                startActivity(intent);
            });

            binding.tvAudition.setOnClickListener(view -> {
                // An empty or absent token sends the user to SMS login instead of checking the
                // purchase.
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    startActivity(new Intent(mContext, PhoneSMSLoginActivity.class));
                    return;
                }
                // Each tap asks the view model whether the user bought this course. True opens the
                // study screen and false the audition screen, both with the course id.
                viewModel.courseIsUserBuyCourse(course.getCourseId()).observe(ExcellentWritingDetailsActivity.this, idBuyCourse -> {
                    Intent intent;
                    if (idBuyCourse) {//购买
                        intent = new Intent(mContext, CourseDetailsStudyActivity.class);
                    } else {//没购买
                        intent = new Intent(mContext, CourseDetailsAuditionActivity.class);
                    }
                    intent.putExtra("courseId", course.getCourseId());
                    startActivity(intent);
                });
            });
        }
    }

    /**
     * One row per bitmap piece, each scaled to the window width.
     */
    class ImageAdapter extends BaseViewBindingAdapter<Bitmap, BaseViewBindHolder> {

        public ImageAdapter(List<Bitmap> data) {
            super(R.layout.item_imageview, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {

            return new BaseViewBindHolder<>(ItemImageviewBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder viewBindHolder, Bitmap bitmap) {
            ItemImageviewBinding binding = (ItemImageviewBinding) viewBindHolder.getViewBind();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int windowWidth = CommonMethodUtils.getWindowWidth(ExcellentWritingDetailsActivity.this);
            // The scale fits the piece to the window width, and the same factor is applied to the
            // height. For example, width 540 and height 1000 on a 1080 window gives scale 2.0 and
            // a 1080×2000 view.
            float scaleWidth = ((float) windowWidth) / width;
            float scale = scaleWidth;
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // An ImageView uses this matrix only when its scale type is MATRIX. The layout params
            // below size the view itself.
            binding.iv.setImageMatrix(matrix);
            ViewGroup.LayoutParams lp = binding.iv.getLayoutParams();
            lp.width = windowWidth;
            lp.height = (int) (height * scale);
            binding.iv.setLayoutParams(lp);
            binding.iv.setImageBitmap(bitmap);
        }
    }

}
