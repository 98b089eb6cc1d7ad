/*
 * Searches the user's AI chat history as they type. The query text goes through the view model,
 * and the results fill a RecyclerView whose rows highlight the first match of the query. Tapping a
 * row opens the chat scrolled to that message. The text watcher, pull-to-refresh and load-more all
 * share `currentPage` and `listAdapter`. A new query or a refresh restarts at page 1, while
 * load-more asks for the next page and adopts the page number the response reports. Cancel clears
 * the text, the list and the paging state, then asks the host activity to switch back to its list
 * tag. An event-bus message focuses the box and shows the keyboard.
 */
package com.syvavik.oblevia.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.AIChatActivity;
import com.syvavik.oblevia.activity.AIDialogueRecordActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentAiDialogueRecordResultBinding;
import com.syvavik.oblevia.databinding.ItemAiRecordSearchBinding;
import com.syvavik.oblevia.eventbusbean.AIDialogueRecordResultFragmentShowKeyBean;
import com.syvavik.oblevia.utils.Constants;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.AIDialogueRecordResultFragmentViewModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.AiPageHistoryConvBean;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIDialogueRecordResultFragment extends BaseFragment<FragmentAiDialogueRecordResultBinding, AIDialogueRecordResultFragmentViewModel> {
    private SmartRefreshLayout refreshLayout;
    /**
     * Page number of the last loaded result page. It resets to 1 whenever a fresh search or
     * refresh starts, and after a successful load-more it is overwritten with the current page the
     * response reports.
     */
    private int currentPage = 1;
    private ListAdapter listAdapter;
    /**
     * Current user's profile, read from MMKV, AES-decrypted and parsed from JSON in initData. Rows
     * whose sender type is 1 use its picture as the avatar, so it must be loaded before any row is
     * bound.
     */
    private UserGetUserinfoBean.Data userGetUserinfo;

    @Override
    protected FragmentAiDialogueRecordResultBinding getBinding() {
        return FragmentAiDialogueRecordResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AIDialogueRecordResultFragmentViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(AIDialogueRecordResultFragmentViewModel.class);
    }

    @Override
    protected void initData() {
        userGetUserinfo = new Gson().fromJson(AESUtils.decrypt(MMKVStorageUtils.getString("userGetUserinfo")), UserGetUserinfoBean.Data.class);

        MethodUtils.setEditTextInputFeed(binding.vInputSearch);
        // The refresh layout, list and empty-page views sit inside the included layout, so they
        // are looked up by id from its root rather than through generated binding fields.
        refreshLayout = binding.courseIncludeLayout.getRoot().findViewById(R.id.refreshLayout);
        ((ImageView) binding.courseIncludeLayout.getRoot().findViewById(R.id.ivPageImage)).setImageResource(R.drawable.iv_no_related_content_page);
        ((TextView) binding.courseIncludeLayout.getRoot().findViewById(R.id.tvPageShow)).setText(getResources().getString(R.string.noRelatedContent));

        RecyclerView recyclerView = binding.courseIncludeLayout.getRoot().findViewById(R.id.list);
        recyclerView.setAdapter(listAdapter = new ListAdapter(new ArrayList<>()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds the spacing decoration only when none is present, so running initData again on the
        // same RecyclerView does not stack a second set of offsets.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // The first row gets 20dp above it and every other row 10dp, and each row gets
                    // 10dp below it. For example, the gap between two consecutive rows is 10 + 10
                    // = 20dp.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(getContext(), 20);
                    } else {
                        outRect.top = (int) DisplayUtil.dp2px(getContext(), 10);
                    }

                    outRect.bottom = (int) DisplayUtil.dp2px(getContext(), 10);
                }
            });
        }
    }

    @Override
    protected void initListener() {
        binding.ivCloseGrayWhite.setOnClickListener(view -> {

            binding.vInputSearch.setText("");
        });
        binding.tvCancel.setOnClickListener(view -> {
            // Only an AIDialogueRecordActivity host is told to switch to its list tag; any other
            // host just gets the local reset below.
            if (baseActivity instanceof AIDialogueRecordActivity) {
                AIDialogueRecordActivity aiDialogueRecordActivity = (AIDialogueRecordActivity) baseActivity;
                aiDialogueRecordActivity.setCurrentTag(aiDialogueRecordActivity.getTAG_LIST());
                aiDialogueRecordActivity.switchFragment();
            }

            // Setting the text to empty fires the text watcher, which also empties the list. The
            // explicit reset afterwards restores page 1 and lifts the no-more-data flag so the
            // next search can page again.
            binding.vInputSearch.setText("");
            listAdapter.setNewData(new ArrayList<>());
            currentPage = 1;
            refreshLayout.resetNoMoreData();
            // 隐藏软键盘
            ((InputMethodManager) baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.tvCancel.getWindowToken(), 0);
        });
        // A blank or whitespace-only query skips the request and just ends the refresh spinner.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            String inputSearchString = binding.vInputSearch.getText().toString();
            if (TextUtils.isEmpty(inputSearchString.trim())) {
                refreshLayout.finishRefresh();
                return;
            }

            currentPage = 1;
            // A null result is shown as an empty list. The empty page is updated before the
            // spinner is finished.
            viewModel.aiPageHistoryConv(currentPage, Constants.PAGE_SIZE_10, inputSearchString).observe(this, data -> {
                if (data != null) {
                    listAdapter.setNewData(data.getRecords());
                } else {
                    listAdapter.setNewData(null);
                }

                isShowEmptyPage();

                refreshLayout.finishRefresh();
            });
        });
        // Load-more requests `currentPage + 1`. When records come back, they are appended and the
        // reported page is adopted. A null result, null records or an empty list marks no more
        // data, which stays set until a new query or Cancel calls resetNoMoreData.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            String inputSearchString = binding.vInputSearch.getText().toString();
            if (TextUtils.isEmpty(inputSearchString.trim())) {
                refreshLayout.finishLoadMore();
                return;
            }

            viewModel.aiPageHistoryConv(currentPage + 1, Constants.PAGE_SIZE_10, inputSearchString).observe(this, data -> {
                if (data != null && data.getRecords() != null && !data.getRecords().isEmpty()) {
                    listAdapter.addData(data.getRecords());
                    currentPage = data.getCurrentPage();
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            });
        });
        binding.vInputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is made INVISIBLE rather than GONE, so it keeps its space beside
                // the input.
                if (TextUtils.isEmpty(editable)) {
                    binding.ivCloseGrayWhite.setVisibility(View.INVISIBLE);
                } else {
                    // 有输入内容的情况下-清空搜索框图标才进行显示
                    binding.ivCloseGrayWhite.setVisibility(View.VISIBLE);
                }

                // Empty or whitespace-only input clears the results and shows the empty page
                // without sending a request.
                if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(editable.toString().trim())) {
                    listAdapter.setNewData(null);
                    isShowEmptyPage();
                    return;
                }

                // A new query restarts paging: page 1 and the no-more-data flag lifted.
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                String query = editable.toString();
                viewModel.aiPageHistoryConv(currentPage, Constants.PAGE_SIZE_10, query).observe(getViewLifecycleOwner(), data -> {
                    // Responses can arrive after further typing, so a result whose query no longer
                    // equals the box text is dropped. For example, typing "a" then "ab" sends two
                    // requests, and a late answer for "a" is ignored.
                    if (!query.equals(binding.vInputSearch.getText().toString())) {
                        return;
                    }
                    if (data != null) {
                        listAdapter.setNewData(data.getRecords());
                    } else {
                        listAdapter.setNewData(null);
                    }

                    isShowEmptyPage();
                });
            }
        });
    }

    /**
     * Shows the empty-page view when the adapter holds no rows and hides it otherwise. It is
     * called after each full replacement of the data, not after appends.
     */
    private void isShowEmptyPage() {
        if (listAdapter.getData().isEmpty()) {
            binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
        } else {
            binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * POSTING delivers on the poster's thread. postDelayed moves the focus and keyboard request
     * onto the view's message queue and runs it 500 ms later.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusAIDialogueRecordResultFragmentShowKeyBean(AIDialogueRecordResultFragmentShowKeyBean eventBusBean) {
        binding.vInputSearch.postDelayed(() -> {
            // 使文本输入框获取焦点
            binding.vInputSearch.requestFocus();

            // 弹出键盘
            // 显示软键盘
            ((InputMethodManager) baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.vInputSearch, InputMethodManager.SHOW_IMPLICIT);
        }, 500);
    }

    /**
     * Binds one matching message per row. The search box text is read at bind time, so the
     * highlight follows whatever the box holds when the row is drawn.
     */
    class ListAdapter extends BaseViewBindingAdapter<AiPageHistoryConvBean.Record, BaseViewBindHolder> {

        public ListAdapter(@Nullable List<AiPageHistoryConvBean.Record> data) {
            super(R.layout.item_ai_record_search, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return new BaseViewBindHolder<>(ItemAiRecordSearchBinding.inflate(getLayoutInflater(), viewGroup, false));
        }

        @Override
        protected void convert(BaseViewBindHolder helper, AiPageHistoryConvBean.Record item) {
            // Sender type 1 shows the user's picture with the "my" label, type 2 shows the fixed
            // AI avatar and name, and any other type shows the placeholder with a blank name.
            ItemAiRecordSearchBinding binding = (ItemAiRecordSearchBinding) helper.getViewBind();
            // 头像 消息发送方类型;1普通用户 2.AI
            // senderType
            if (item.getSenderType() == 1) {
                Glide.with(mContext).load(userGetUserinfo.getUserPicture()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivSemmiHead);
                binding.tvSemmiName.setText(getResources().getString(R.string.xintongtongMy));
            } else if (item.getSenderType() == 2) {
                Glide.with(mContext).load(com.oblevia.common.R.drawable.iv_semmi2).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivSemmiHead);
                binding.tvSemmiName.setText(getResources().getString(R.string.Semmi));
            } else {
                Glide.with(mContext).load(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivSemmiHead);
                binding.tvSemmiName.setText("");
            }

            // 内容
            SpannableString spannable = new SpannableString(item.getContent());
            // indexOf finds only the first, case-sensitive match, and both spans cover the query's
            // length from there. For example, content "hello world" with query "wor" gives search
            // 6 and styles characters 6 to 9. No match leaves the text plain.
            int search = item.getContent().indexOf(AIDialogueRecordResultFragment.this.binding.vInputSearch.getText().toString());
            if (search != -1) {
                // 字体颜色
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.C_696AAD, null)), search, search + AIDialogueRecordResultFragment.this.binding.vInputSearch.getText().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // 粗体
                spannable.setSpan(new StyleSpan(Typeface.BOLD), search, search + AIDialogueRecordResultFragment.this.binding.vInputSearch.getText().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            binding.tvSemmiContent.setText(spannable);

            // 时间
            binding.tvSemmiDate.setText(CommonMethodUtils.resolutionTime7(CommonMethodUtils.resolutionTimeLong(CommonMethodUtils.resolutionTime2(item.getCreateTime()))));

            // The divider is hidden at even absolute positions (0, 2, 4…) and shown at odd ones.
            if (helper.getAbsoluteAdapterPosition() % 2 == 0) {
                binding.line.setVisibility(View.GONE);
            } else {
                binding.line.setVisibility(View.VISIBLE);
            }

            // Tapping hides the keyboard and opens AIChatActivity for this conversation, with the
            // reset flag set and scrollMessageId set to this message's id.
            binding.clRecordParent.setOnClickListener(view -> {
                // 隐藏软键盘
                ((InputMethodManager) baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.clRecordParent.getWindowToken(), 0);

                Intent intent = new Intent(getContext(), AIChatActivity.class);
                intent.putExtra("convId", item.getConvId());
                intent.putExtra("resetAIChatActivity", true);
                intent.putExtra("scrollMessageId", item.getId());
                startActivity(intent);
            });
        }
    }
}
