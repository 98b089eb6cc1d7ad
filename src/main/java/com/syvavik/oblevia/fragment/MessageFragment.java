/*
 * Hosts the chat conversation list in flSessionList and hides that container when no token is
 * stored. Each onResume styles the list through TUIConversationConfigClassic and adds a
 * TUIConversationFragment only while isAdded is false. Login success and the two handled event-bus
 * strings clear isAdded, so the next resume builds a fresh list. Pull-to-refresh replaces the list
 * immediately.
 */
package com.syvavik.oblevia.fragment;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentMessageBinding;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.utils.MMKVStorageUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment<FragmentMessageBinding, BaseViewModel> {

    /**
     * True once a conversation list has been committed. The event handlers clear it to force a
     * rebuild on the next onResume.
     */
    private boolean isAdded;

    @Override
    protected FragmentMessageBinding getBinding() {
        return FragmentMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen re-applies the colours and the token
        // check.
        initTabLayoutAndList();
    }

    @Override
    protected void initData() {
        ImageView ivPageImage = binding.includeLayout.getRoot().findViewById(R.id.ivPageImage);
        TextView tvPageShow = binding.includeLayout.getRoot().findViewById(R.id.tvPageShow);
        ivPageImage.setImageResource(com.oblevia.common.R.drawable.iv_message_page);
        tvPageShow.setText(getResources().getString(R.string.noNews));
    }

    @Override
    protected void initListener() {
        // Replaces the list with a new fragment without changing isAdded, then ends the refresh
        // right away.
        binding.refreshLayout.setOnRefreshListener((v) -> {
            // 会话列表
            getChildFragmentManager().beginTransaction().replace(R.id.flSessionList, new TUIConversationFragment()).commit();
            binding.refreshLayout.finishRefresh();
        });
    }

    private void initTabLayoutAndList() {

        //修改会话列表的背景颜色、每一个会话 item 的背景颜色、置顶会话 item 的背景颜色和标题文字颜色
        TUIConversationConfigClassic.setListBackground(new ColorDrawable(ContextCompat.getColor(baseActivity, R.color.white_night2)));
        TUIConversationConfigClassic.setCellBackground(new ColorDrawable(ContextCompat.getColor(baseActivity, R.color.white_night2)));
        TUIConversationConfigClassic.setPinnedCellBackground(new ColorDrawable(ContextCompat.getColor(baseActivity, R.color.white_night3)));
        TUIConversationConfigClassic.setCellTitleLabelFontTextColor(ColorStateList.valueOf(ContextCompat.getColor(baseActivity, R.color.C_1f2635_night_white)));
        if (!isAdded) {
            // 会话列表
            getChildFragmentManager().beginTransaction().replace(R.id.flSessionList, new TUIConversationFragment()).commit();
            isAdded = true;
        }

        // An empty or missing token hides the container, but the conversation fragment inside is
        // still added.
        if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
            binding.flSessionList.setVisibility(View.GONE);
        } else {
            binding.flSessionList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean loginSuccessfulBean) {
        //登录成功后刷新信息列表
        isAdded = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String str) {
        // Both recognised strings only clear isAdded; any other string is ignored.
        switch (str) {
            case "MessageFragment_refresh_message_list":
                isAdded = false;
                break;
            case "login_logOut":
                isAdded = false;
                break;
        }
    }
}
