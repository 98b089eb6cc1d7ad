/*
 * Shows a two-button confirm dialog whose texts come from fragment arguments, and reports which
 * button was pressed through the parent fragment manager. A factory packs the title, content,
 * button labels and an action key into the arguments bundle, and onCreate copies them into fields.
 * initData fills the views and sets the separator margin, and initLister wires the two buttons.
 * Each button publishes a result under a request key equal to action, then dismisses, so callers
 * register setFragmentResultListener on that same key.
 */
package com.syvavik.oblevia.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syvavik.oblevia.databinding.DialogPublicBinding;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.DisplayUtil;

/**
 * 自定义可选对话框
 */
public class PublicDialog extends BaseDialogFragment<DialogPublicBinding, BaseViewModel> {
    private String title;
    private String content;
    private String cancel;
    private String ok;
    private String action;
    /**
     * Separator top margin in dp; onCreate falls back to 20 when the arguments lack it.
     */
    private int lineMarginTop;

    /**
     * 返回对话框对象
     *
     * @param title   标题
     * @param content 内容
     * @param cancel  取消按钮
     * @param ok      确定按钮
     * @param action  关联id
     * @return 对话框对象
     */
    public static PublicDialog newInstance(String title, String content, String cancel, String ok, String action) {
        PublicDialog fragment = new PublicDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("cancel", cancel);
        args.putString("ok", ok);
        // action is both the request key for the result and the prefix of the value sent back, so
        // it should be unique among dialogs sharing the parent fragment manager.
        args.putString("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 返回对话框对象
     *
     * @param title         标题
     * @param content       内容
     * @param cancel        取消按钮
     * @param ok            确定按钮
     * @param action        关联id
     * @param lineMarginTop 分割线上边距
     * @return 对话框对象
     */
    public static PublicDialog newInstance2(String title, String content, String cancel, String ok, String action, int lineMarginTop) {
        PublicDialog fragment = new PublicDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("cancel", cancel);
        args.putString("ok", ok);
        args.putString("action", action);
        // Only this factory stores lineMarginTop; newInstance omits it, which leaves onCreate to
        // use the default of 20.
        args.putInt("lineMarginTop", lineMarginTop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment arguments are kept across recreation, so reading them here restores every field
        // after a configuration change.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
            cancel = bundle.getString("cancel");
            ok = bundle.getString("ok");
            action = bundle.getString("action");
            lineMarginTop = bundle.getInt("lineMarginTop", 20);
        }
    }

    @Override
    protected DialogPublicBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // The supplied inflater and container are ignored; the layout is inflated with no parent
        // and not attached.
        return DialogPublicBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvCancel.setText(cancel);
        binding.tvOK.setText(ok);

        // The cast requires the line view to sit inside a LinearLayout; any other parent type
        // throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.line.getLayoutParams();
        // lineMarginTop is converted from dp to pixels and the result is truncated to int by the
        // cast.
        layoutParams.topMargin = (int) DisplayUtil.dp2px(getContext(), lineMarginTop);
        // Setting the params back requests a new layout; changing the object alone would not.
        binding.line.setLayoutParams(layoutParams);
    }

    @Override
    protected void initLister() {
        binding.tvCancel.setOnClickListener(v -> {
            Bundle result = new Bundle();
            // For action "logout" the value becomes "logout_tvCancel", letting one listener tell
            // the two buttons apart.
            result.putSerializable("action", action + "_tvCancel");
            getParentFragmentManager().setFragmentResult(action, result);
            dismiss();
        });
        binding.tvOK.setOnClickListener(v -> {
            Bundle result = new Bundle();
            result.putSerializable("action", action + "_tvOK");
            // Same request key as the cancel button; only the "_tvOK" suffix differs.
            getParentFragmentManager().setFragmentResult(action, result);
            dismiss();
        });
    }
}
