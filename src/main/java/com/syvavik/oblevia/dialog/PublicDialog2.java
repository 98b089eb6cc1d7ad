/*
 * Shows a single-button notice dialog that reports only that its button was pressed. The factory
 * stores title, content, button label, separator visibility and an action key in the arguments;
 * onCreate restores them and clears the cancelable flag. initData fills the views, and the button
 * publishes an empty result under the action key before dismissing.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syvavik.oblevia.databinding.DialogPublic2Binding;
import com.syvavik.oblevia.viewmodel.ConsultProcessedActivityViewModel;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;

/**
 * 自定义不可选对话框
 */
public class PublicDialog2 extends BaseDialogFragment<DialogPublic2Binding, BaseViewModel> {
    private String title;
    private String content;
    private String ok;
    private String action;
    /**
     * Passed straight to View.setVisibility, so callers must supply View.VISIBLE, View.INVISIBLE
     * or View.GONE.
     */
    private int isShowLine;

    /**
     * 返回对话框对象
     *
     * @param title      标题
     * @param content    内容
     * @param ok         确定按钮
     * @param isShowLine 是否显示分隔线
     * @param action     关联id
     * @return 对话框对象
     */
    public static PublicDialog2 newInstance(String title, String content, String ok, int isShowLine, String action) {
        PublicDialog2 fragment = new PublicDialog2();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("ok", ok);
        args.putInt("isShowLine", isShowLine);
        args.putString("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Clears the base class's cancelable flag ahead of super.onCreate; the only dismiss call
        // in this class is on the OK button.
        cancelable = false;
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
            ok = bundle.getString("ok");
            // A missing key yields 0, which setVisibility treats as View.VISIBLE.
            isShowLine = bundle.getInt("isShowLine");
            // Unlike the other fields, a missing action falls back to an empty string rather than
            // null.
            action = bundle.getString("action", "");
        }
    }

    @Override
    protected DialogPublic2Binding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPublic2Binding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected ConsultProcessedActivityViewModel initViewModel() {
        // Returns no view model; the narrower declared type is still satisfied by null.
        return null;
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvOK.setText(ok);
        binding.line.setVisibility(isShowLine);
    }

    @Override
    protected void initLister() {
        binding.tvOK.setOnClickListener(view -> {
            // The bundle carries nothing, so the listener learns only that the button was pressed.
            getParentFragmentManager().setFragmentResult(action, new Bundle());
            dismiss();
        });
    }
}
