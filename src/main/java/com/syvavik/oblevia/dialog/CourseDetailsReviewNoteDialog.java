/*
 * A bottom sheet with one text field that writes a course review or adds or edits a course note,
 * depending on type and on whether a note record was passed in. onCreate restores the arguments
 * set by newInstance, initData sets the title, pre-fills the text and picks the send icon, and
 * initLister sends the text through one of three view-model calls. On a successful result the
 * dialog clears the input, posts a string event on EventBus and slides itself out. The view model
 * is fetched from the hosting activity's scope, so the dialog and that activity share one
 * instance.
 */
package com.syvavik.oblevia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogCourseDetailsReviewNoteBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.CourseDetailsActivityViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.bean.CoursePageCourseNoteBean;
import com.oblevia.common.utils.CommonMethodUtils;

import org.greenrobot.eventbus.EventBus;

public class CourseDetailsReviewNoteDialog extends BaseDialogFragment<DialogCourseDetailsReviewNoteBinding, CourseDetailsActivityViewModel> {
    /**
     * 1 selects the review path; any other value selects a note path.
     */
    private int type;
    private int courseId;
    /**
     * Null means a new note is being written; non-null pre-fills the input and makes send update
     * this note instead of adding one.
     */
    private CoursePageCourseNoteBean.Record item;

    /**
     * Passing values through the arguments Bundle keeps them across fragment recreation; the
     * record must be Serializable to be stored this way.
     */
    public static CourseDetailsReviewNoteDialog newInstance(int type, int courseId, CoursePageCourseNoteBean.Record item) {
        CourseDetailsReviewNoteDialog fragment = new CourseDetailsReviewNoteDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("courseId", courseId);
        args.putSerializable("item", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt yields 0 for a missing key, so absent arguments fall into the note path.
            type = arguments.getInt("type");
            courseId = arguments.getInt("courseId");
            item = (CoursePageCourseNoteBean.Record) arguments.getSerializable("item");
        }
    }

    @Override
    protected DialogCourseDetailsReviewNoteBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with no parent and no attach, so the inflater and container parameters go
        // unused.
        return DialogCourseDetailsReviewNoteBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected CourseDetailsActivityViewModel initViewModel() {
        // Scoped to baseActivity rather than this fragment, so it returns the activity's existing
        // instance.
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(CourseDetailsActivityViewModel.class);
    }

    @Override
    public void dismiss() {
        hideKeyboard();
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llParent, () -> CourseDetailsReviewNoteDialog.super.dismiss());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the key-up of back is consumed: the first press closes an open keyboard, and a
            // press with no keyboard dismisses with the animation.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (isKeyboardVisible()) {
                    hideKeyboard();
                } else {
                    dismiss();
                }

                return true;
            }
            return false;
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The 500 ms delay lets the dialog window appear before focus and the soft keyboard are
        // requested; the cursor is then placed after any pre-filled note text.
        binding.etInput.postDelayed(() -> {
            binding.etInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT);
            binding.etInput.setSelection(binding.etInput.getText().length());
        }, 500);
    }

    @Override
    protected void initData() {
        CommonMethodUtils.rootViewTranslationY(binding.llParent);
        if (type == 1) {
            //撰写点评
            binding.tvTitle.setText(getResources().getString(R.string.postReview));
        } else {
            //新增记单
            binding.tvTitle.setText(getResources().getString(R.string.postNotes));
        }
        if (item != null) {
            binding.etInput.setText(item.getNoteContent());
        }
        // Gray icon for empty input and blue otherwise, the same rule the text watcher applies to
        // later edits.
        if (binding.etInput.getText().length() == 0) {
            Glide.with(this).load(R.mipmap.iv_send_gray).into(binding.ivSend);
        } else {
            Glide.with(this).load(R.mipmap.iv_send_blue).into(binding.ivSend);
        }
    }

    @Override
    protected void initLister() {
        // A touch above the top of llParent, on the dimmed area, dismisses; returning false leaves
        // the touch unconsumed.
        binding.clParent.setOnTouchListener((view, event) -> {
            if (event.getY() < binding.llParent.getTop()) {
                dismiss();
            }
            return false;
        });

        binding.ivClose.setOnClickListener(view -> dismiss());

        binding.ivSend.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.ivSend);
            // Empty input does nothing. The button is disabled while a request is pending so
            // repeated taps cannot send twice, and each callback re-enables it whether or not it
            // succeeded.
            if (!TextUtils.isEmpty(binding.etInput.getText())) {
                binding.ivSend.setEnabled(false);
                if (type == 1) {
                    //撰写点评
                    viewModel.courseAddCourseComment(courseId, binding.etInput.getText().toString()).observe(this, success -> {
                        if (success) {
                            binding.etInput.setText("");
                            // Subscribers tell the three outcomes apart by these distinct event
                            // strings.
                            EventBus.getDefault().post("CourseDetailsReviewNoteDialog_postReview_successful");
                            dismiss();
                        }
                        binding.ivSend.setEnabled(true);
                    });
                } else {
                    if (item == null) {
                        //新增记单
                        viewModel.courseAddCourseNote(courseId, binding.etInput.getText().toString()).observe(this, success -> {
                            if (success) {
                                binding.etInput.setText("");
                                EventBus.getDefault().post("CourseDetailsReviewNoteDialog_postNote_successful");
                                dismiss();
                            }
                            binding.ivSend.setEnabled(true);
                        });
                    } else {
                        //修改记单
                        viewModel.courseUpdateCourseNote(item.getNoteId(), binding.etInput.getText().toString()).observe(this, success -> {
                            if (success) {
                                binding.etInput.setText("");
                                EventBus.getDefault().post("CourseDetailsReviewNoteDialog_editNote_successful");
                                dismiss();
                            }
                            binding.ivSend.setEnabled(true);
                        });
                    }
                }
            }
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the send icon in step with the text on every edit.
                if (editable.length() == 0) {
                    Glide.with(baseActivity).load(R.mipmap.iv_send_gray).into(binding.ivSend);
                } else {
                    Glide.with(baseActivity).load(R.mipmap.iv_send_blue).into(binding.ivSend);
                }
            }
        });
    }
}
