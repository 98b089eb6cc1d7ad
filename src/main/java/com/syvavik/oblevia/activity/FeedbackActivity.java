/*
 * Collects a feedback report: one of four types, a description of up to 200 characters, and up to
 * three images picked through the system content picker. Each picked image is copied into the app
 * cache and kept in pictureList, whose trailing null entry PictureAdapter draws as the add cell;
 * the copies are deleted when removed and when the activity is destroyed. Submitting checks the
 * type and text, disables the button, uploads the images one at a time through the view model, and
 * then sends the feedback with their URLs and the account number as the contact.
 */
package com.syvavik.oblevia.activity;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityFeedbackBinding;
import com.syvavik.oblevia.databinding.ItemImgBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.FeedbackActivityViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Feedback: pick a feedback type, describe the problem, optionally attach up to three
 * screenshots, and send it with the account's phone number as the contact.
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackActivityViewModel> {
    /**
     * Passed to the input filter and used as the counter's denominator, e.g. "37/200".
     */
    private static final int MAX_CHARS = 200;
    /**
     * The check in addPicture counts the list size after the new picture goes in: [null] becomes
     * [f1,null], then [f1,f2,null], then [f1,f2,f3] with no add cell, so three pictures at most.
     */
    private static final int MAX_PICTURES = 3;

    /**
     * Selected feedback type, 1 test, 2 course, 3 consulting, 4 other; 0 means none yet.
     */
    private int opinionType;
    /**
     * Stays "" when there is no stored user info or account number, and is then sent as "".
     */
    private String contact = "";
    /**
     * The picked screenshots, copied into the cache; a null entry at the end is the add cell.
     */
    private final List<File> pictureList = new ArrayList<>();
    /**
     * Set in initData; the picker can only be opened from the add cell, so addPicture and
     * removePicture always find it set.
     */
    private PictureAdapter pictureAdapter;

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; the uri is null when the user leaves the picker without
     * choosing.
     */
    private final ActivityResultLauncher<String> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    addPicture(uri);
                }
            });

    @Override
    protected ActivityFeedbackBinding getBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FeedbackActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(FeedbackActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null entries (the add cell) are skipped.
        for (File file : pictureList) {
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    protected void initData() {
        // The contact is the logged-in account's number, shown masked.
        UserGetUserinfoBean.Data userInfo = new Gson().fromJson(AESUtils.decrypt(MMKVStorageUtils.getString("userGetUserinfo")), UserGetUserinfoBean.Data.class);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserAccnum())) {
            contact = userInfo.getUserAccnum();
            binding.tvPhoneNumber.setText(MethodUtils.hidePhoneNumber(contact));
        }

        MethodUtils.setEditTextInputSpaceAndFeed(binding.etInputProblem, MAX_CHARS);
        binding.tvInputProblemProgress.setText("0/" + MAX_CHARS);
        // Type 0 matches no chip, because chip i stands for type i + 1, so all four are drawn
        // unselected and submit rejects the form until a type is picked.
        selectType(0);

        // The list starts as [null], a lone add cell.
        pictureList.add(null);
        pictureAdapter = new PictureAdapter(pictureList);
        // Four columns hold the three pictures plus the add cell in one row.
        binding.list.setLayoutManager(new GridLayoutManager(this, 4));
        binding.list.setAdapter(pictureAdapter);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTestQuestion.setOnClickListener(v -> selectType(1));
        binding.tvCourseLearning.setOnClickListener(v -> selectType(2));
        binding.tvConsultingExperience.setOnClickListener(v -> selectType(3));
        binding.tvOtherQuestions.setOnClickListener(v -> selectType(4));

        binding.etInputProblem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count includes leading and trailing spaces, which submit trims away.
                binding.tvInputProblemProgress.setText(s.length() + "/" + MAX_CHARS);
            }
        });

        binding.tvOk.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.tvOk);
            submit();
        });
    }

    private void selectType(int type) {
        opinionType = type;
        TextView[] chips = {binding.tvTestQuestion, binding.tvCourseLearning, binding.tvConsultingExperience, binding.tvOtherQuestions};
        for (int i = 0; i < chips.length; i++) {
            // Chip index i stands for type i + 1, e.g. tvConsultingExperience at index 2 is type
            // 3.
            boolean selected = i + 1 == type;
            chips[i].setSelected(selected);
            chips[i].setBackgroundResource(selected ? R.drawable.bg_radius_c696aad_4dp : com.oblevia.common.R.drawable.bg_radius_f0f1f5_4dp_night);
            chips[i].setTextColor(ContextCompat.getColor(this, selected ? R.color.white : R.color.C_1f2635_night_white));
        }
    }

    private void addPicture(Uri uri) {
        // Same 5 MB limit as the avatar; an unknown size reads as 0 and passes.
        if (getFileSize(uri) >= 5 * 1024 * 1024) {
            CommonMethodUtils.showToast(getResources().getString(R.string.imageSizeCannotExceed), this);
            return;
        }
        // The copy lives in the cache dir and carries a .jpg name whatever the source type.
        File file = new File(getCacheDir(), "feedback_" + System.currentTimeMillis() + ".jpg");
        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(file)) {
            if (inputStream == null) {
                return;
            }
            // Copies in 8 KB chunks until read returns -1.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            // A failed copy returns before the list is touched, so the grid is unchanged.
            CommonMethodUtils.showToast(getResources().getString(R.string.uploadFailedPleaseAgainLater), this);
            return;
        }
        // The picture takes the add cell's place; a new add cell follows while below the limit.
        pictureList.remove(pictureList.size() - 1);
        pictureList.add(file);
        if (pictureList.size() < MAX_PICTURES) {
            pictureList.add(null);
        }
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * Full list [f1,f2,f3] becomes [f1,f2], whose last entry is not null, so an add cell is
     * appended; [f1,null] becomes [null], which already ends in the add cell.
     */
    private void removePicture(File file) {
        pictureList.remove(file);
        file.delete();
        if (pictureList.isEmpty() || pictureList.get(pictureList.size() - 1) != null) {
            pictureList.add(null);
        }
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * Reads OpenableColumns.SIZE from the provider's first row; returns 0 when there is no cursor,
     * no row, no such column, a null value, or the query throws.
     */
    private long getFileSize(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                    return cursor.getLong(sizeIndex);
                }
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    private void submit() {
        // The type is checked before the description, so the user sees one toast at a time.
        if (opinionType == 0) {
            CommonMethodUtils.showToast(getResources().getString(R.string.pleaseSelectFeedback), this);
            return;
        }
        String describe = binding.etInputProblem.getText().toString().trim();
        if (TextUtils.isEmpty(describe)) {
            CommonMethodUtils.showToast(getResources().getString(R.string.pleaseBrieflyDescribeYourProblem), this);
            return;
        }
        // The button stays disabled while uploading so a second tap cannot start a second send;
        // both the failed-upload path and the send result enable it again.
        binding.tvOk.setEnabled(false);
        setLoadDialogMsg(getResources().getString(R.string.uploadingPleaseWait));
        showLoadDialog();
        // Starts at index 0 with an empty URL list.
        uploadPicture(0, describe, new ArrayList<>());
    }

    /**
     * Uploads the screenshots one after another, then sends the feedback with their URLs joined
     * by commas. A failed upload stops the send; the view model has already shown its message.
     */
    private void uploadPicture(int index, String describe, List<String> urls) {
        // The walk ends at the list's end or at the add cell; with no pictures the list is [null],
        // so the feedback goes out at once with an empty picture string.
        if (index >= pictureList.size() || pictureList.get(index) == null) {
            sendFeedback(describe, TextUtils.join(",", urls));
            return;
        }
        // Each upload observes its own LiveData with this activity as owner, and the next upload
        // starts only inside the previous result, so the URLs keep the pictures' order.
        viewModel.commonUploadFile(1, pictureList.get(index)).observe(this, url -> {
            if (TextUtils.isEmpty(url)) {
                dismiss();
                binding.tvOk.setEnabled(true);
                return;
            }
            urls.add(url);
            // E.g. two pictures: index 0 yields a, index 1 yields b, index 2 is the add cell, so
            // "a,b" is sent.
            uploadPicture(index + 1, describe, urls);
        });
    }

    private void sendFeedback(String describe, String pictures) {
        // Arguments go in the endpoint's field order: opinionType, opinionDescribe,
        // opinionPicture, opinionAccnum.
        viewModel.userFeedback(opinionType, describe, pictures, contact).observe(this, success -> {
            // On failure the loading dialog closes and the button is enabled again but the screen
            // stays open, so the user can retry.
            dismiss();
            binding.tvOk.setEnabled(true);
            if (success) {
                CommonMethodUtils.showToast(getResources().getString(R.string.feedbackSuccess), this);
                finish();
            }
        });
    }

    /**
     * Screenshot cells: a picture with a close button, or the add cell (null item).
     */
    class PictureAdapter extends BaseViewBindingAdapter<File, BaseViewBindHolder> {

        /**
         * Gives the item layout to the base adapter; the rows themselves are inflated as
         * ItemImgBinding in getViewBinding.
         */
        PictureAdapter(List<File> data) {
            super(R.layout.item_img, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemImgBinding.inflate(FeedbackActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder helper, File item) {
            ItemImgBinding itemBinding = (ItemImgBinding) helper.getViewBind();
            // The play icon is hidden in both kinds of cell.
            itemBinding.ivPlayWhite.setVisibility(View.GONE);
            if (item == null) {
                itemBinding.iv.setVisibility(View.GONE);
                itemBinding.ivClose.setVisibility(View.GONE);
                itemBinding.ivAddGray.setVisibility(View.VISIBLE);
                // The add cell opens the picker limited to image MIME types.
                itemBinding.ivAddGray.setOnClickListener(v -> pickImageLauncher.launch("image/*"));
            } else {
                itemBinding.iv.setVisibility(View.VISIBLE);
                itemBinding.ivClose.setVisibility(View.VISIBLE);
                itemBinding.ivAddGray.setVisibility(View.GONE);
                Glide.with(FeedbackActivity.this).load(item).into(itemBinding.iv);
                // Close removes this exact File from the list and deletes the cached copy.
                itemBinding.ivClose.setOnClickListener(v -> removePicture(item));
            }
        }
    }
}
