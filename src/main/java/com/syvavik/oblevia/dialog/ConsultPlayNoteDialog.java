/*
 * Offers a bottom input panel for posting a new note (type 1) or editing an existing one (any
 * other type). The arguments type, id, content and reserveId are stored by newInstance and read in
 * onCreate. initData slides the panel in, sets the title and any starting text, and picks a gray
 * or blue send icon, and a TextWatcher keeps that icon in step with the text. Send calls add with
 * reserveId or update with id through the activity-scoped view model. The overridden dismiss is
 * used by every close path (close icon, back key, a touch above the panel, and success), so each
 * one hides the keyboard and plays the exit animation.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogConsultPlayNoteBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ConsultPlayNoteDialogViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.utils.CommonMethodUtils;

/**
 * description ：课程回放-发表(修改)
 */
public class ConsultPlayNoteDialog extends BaseDialogFragment<DialogConsultPlayNoteBinding,
        ConsultPlayNoteDialogViewModel> {

    /**
     * A value of 1 selects posting. Every other value, including 0 from missing arguments, selects
     * editing.
     */
    private int type;
    /**
     * This note id is used only by the update call.
     */
    private int id;
    private String content;
    /**
     * This reservation id is used only by the add call.
     */
    private int reserveId;

    public static ConsultPlayNoteDialog newInstance(int type, int id, String content, int reserveId) {
        Bundle args = new Bundle();
        ConsultPlayNoteDialog fragment = new ConsultPlayNoteDialog();
        args.putInt("type", type);
        args.putInt("id", id);
        args.putString("content", content);
        args.putInt("reserveId", reserveId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.type = arguments.getInt("type");
            this.id = arguments.getInt("id");
            // The default is the field's own current value, which is still null here, so a missing
            // key leaves content null.
            this.content = arguments.getString("content", content);
            this.reserveId = arguments.getInt("reserveId");
        }
    }

    @Override
    protected DialogConsultPlayNoteBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogConsultPlayNoteBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected ConsultPlayNoteDialogViewModel initViewModel() {
        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(ConsultPlayNoteDialogViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        //弹窗显示时拉起键盘
        binding.etInput.postDelayed(() -> {
            binding.etInput.requestFocus();//输入框自动弹键盘
            InputMethodManager imm = (InputMethodManager) baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT);
            //光标移到文字末尾
            binding.etInput.setSelection(binding.etInput.getText().length());
        }, 500);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the panel animates away. The real dismiss is passed as the
        // animation's callback, so calling super.dismiss directly would skip the exit animation.
        hideKeyboard();
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llParent,
                ConsultPlayNoteDialog.super::dismiss);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 拦截返回键：键盘显示时先收起键盘，否则关闭弹窗
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the ACTION_UP of Back is consumed. When isKeyboardVisible reports true, the
            // first press only hides the keyboard and a second press closes the dialog. Other keys
            // return false and keep their normal handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (isKeyboardVisible()) {
                    hideKeyboard();
                } else {
                    this.dismiss();//关闭弹窗
                }
                return true; // 返回true表示消耗掉返回键事件
            }
            return false;
        });

        return dialog;
    }

    @Override
    protected void initData() {
        // This is the entry counterpart of rootViewTranslationYDismiss and runs on llParent once
        // the view is ready.
        CommonMethodUtils.rootViewTranslationY(binding.llParent);
        if (type == 1) {
            binding.tvTitle.setText(getResources().getString(R.string.postNotes));
        } else {
            binding.tvTitle.setText(getResources().getString(R.string.revisionNotes));
        }
        // A null or empty content leaves the field blank, which makes the gray icon below apply.
        if (!TextUtils.isEmpty(content)) {
            binding.etInput.setText(content);
        }
        if (binding.etInput.getText().length() == 0) {
            Glide.with(this).load(R.mipmap.iv_send_gray).into(binding.ivSend);
        } else {
            Glide.with(this).load(R.mipmap.iv_send_blue).into(binding.ivSend);
        }
    }

    @Override
    protected void initLister() {
        //点击输入区域上方时关闭弹窗
        binding.clParent.setOnTouchListener((View v, MotionEvent event) -> {
            // A touch whose y lies above the top of llParent counts as outside the panel. The
            // listener returns false, so the touch still reaches normal handling.
            if (event.getY() < binding.llParent.getTop()) {
                ConsultPlayNoteDialog.this.dismiss();
            }
            return false;
        });
        binding.ivClose.setOnClickListener(v -> ConsultPlayNoteDialog.this.dismiss());
        binding.ivSend.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivSend);
            // Empty input is ignored without feedback. Otherwise the button stays disabled until
            // the view model answers, so a second tap cannot send twice.
            if (!TextUtils.isEmpty(binding.etInput.getText())) {
                //点击后不可操作，避免重复提交
                binding.ivSend.setEnabled(false);
                if (type == 1) {
                    //发送便签
                    viewModel.consultAddConsultRecordNote(reserveId, binding.etInput.getText().toString()).observe(this,
                            aBoolean -> {
                                if (aBoolean) {
                                    // Only a successful post shows a toast. An edit signals the
                                    // caller through a fragment result instead.
                                    CommonMethodUtils.showToast(getResources().getString(R.string.theNoteWasPostedSuccessfully),
                                            baseActivity);
                                    dismiss();
                                }
                                // The button is re-enabled whatever the outcome, so a failed
                                // request can be retried.
                                binding.ivSend.setEnabled(true);
                            });
                } else {
                    //修改便签
                    viewModel.consultUpdateConsultRecordNote(id, binding.etInput.getText().toString()).observe(this,
                            aBoolean -> {
                                if (aBoolean) {
                                    // The parent fragment manager delivers an empty Bundle under
                                    // this key, and any listener must register with exactly the
                                    // same string.
                                    getParentFragmentManager().setFragmentResult("ConsultNoteActivity_ConsultPlayNoteDialog_consultUpdateConsultRecordNote", new Bundle());
                                    dismiss();
                                }
                                binding.ivSend.setEnabled(true);
                            });
                }
            }
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener here uses the activity for Glide while initData uses the fragment,
                // but both apply the same rule: gray for empty text, blue otherwise.
                if (editable.length() == 0) {
                    Glide.with(baseActivity).load(R.mipmap.iv_send_gray).into(binding.ivSend);
                } else {
                    Glide.with(baseActivity).load(R.mipmap.iv_send_blue).into(binding.ivSend);
                }
            }
        });
    }

}
