/*
 * Shows a search screen that sends the typed term to the view model and lists the returned stores
 * and counselors in one RecyclerView with two row layouts. The keyboard's search action, the Enter
 * key and the purple icon all reach the search through a click on tvSearch, whose handler does the
 * work. Each returned Datum is wrapped in an item bean whose type, 1 or 2, picks the store or
 * counselor row in TypeAdapter, which fills the row and opens a details screen on tap.
 * checkInputSearch keeps the clear icon and search button in step with the text and focus, and
 * dispatchTouchEvent drops focus and the keyboard when a tap lands outside the focused EditText.
 */
package com.syvavik.oblevia.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityConsultSearchResultBinding;
import com.syvavik.oblevia.databinding.ItemConsultList4Binding;
import com.syvavik.oblevia.databinding.ItemConsultList5Binding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ConsultSearchResultActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.bean.ConsultSearchResultItemTypeBean;
import com.oblevia.common.bean.StoreSearchStoreOrCounselorBean;
import com.oblevia.common.utils.CommonMethodUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果页面
 */
public class ConsultSearchResultActivity extends BaseActivity<ActivityConsultSearchResultBinding, ConsultSearchResultActivityViewModel> {

    // 两个咨询师或门店（门店1，咨询师2）item类型
    class TypeAdapter extends BaseMultiItemQuickAdapter<ConsultSearchResultItemTypeBean, BaseViewBindHolder> {

        /**
         * The type values registered here must match the ones the search observer copies from
         * Datum.getType, or rows fall through to the exception in onCreateDefViewHolder.
         */
        public TypeAdapter(List<ConsultSearchResultItemTypeBean> data) {
            super(data);
            addItemType(1, R.layout.item_consult_list5);
            addItemType(2, R.layout.item_consult_list4);
        }

        @Override
        protected BaseViewBindHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Inflating a view binding here lets convert cast holder.getViewBind to the matching
            // binding class; any view type other than 1 or 2 throws.
            if (viewType == 1) {
                ItemConsultList5Binding bind5 = ItemConsultList5Binding.inflate(ConsultSearchResultActivity.this.getLayoutInflater(), parent, false);
                return new BaseViewBindHolder(bind5);
            } else if (viewType == 2) {
                ItemConsultList4Binding bind4 = ItemConsultList4Binding.inflate(ConsultSearchResultActivity.this.getLayoutInflater(), parent, false);
                return new BaseViewBindHolder(bind4);
            } else {
                throw new IllegalStateException("Invalid viewType: " + viewType);
            }
        }

        @Override
        protected void convert(BaseViewBindHolder holder, ConsultSearchResultItemTypeBean item) {
            StoreSearchStoreOrCounselorBean.Datum itemDatum = item.getDatum();
            // Null or empty city and district each become "", so a city with no district shows the
            // city alone, and both missing gives "", which hides the address row below.
            String cityAndDistrictText = (TextUtils.isEmpty(itemDatum.getCity()) ? "" : itemDatum.getCity()) + (TextUtils.isEmpty(itemDatum.getDistrict()) ? "" : itemDatum.getDistrict());

            switch (holder.getItemViewType()) {
                case 1:
                    // 门店
                    ItemConsultList5Binding bind5 = (ItemConsultList5Binding) holder.getViewBind();
                    Glide.with(mContext).load(itemDatum.getCoverImage()) // 封面
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .into(bind5.ivStoreHead);
                    bind5.tvStoreName.setText(itemDatum.getName()); // 门店名称
                    // 门店简介
                    bind5.tvStoreShow.setText(!TextUtils.isEmpty(itemDatum.getIntroduction()) ? itemDatum.getIntroduction() : "");
                    bind5.tvStoreAddress.setText(cityAndDistrictText); // 门店地址
                    // 判断地址文字是否为空
                    if (TextUtils.isEmpty(cityAndDistrictText)) {
                        // Icon and text are hidden together so an empty address leaves no stray
                        // icon.
                        bind5.ivStoreAddress.setVisibility(View.GONE);
                        bind5.tvStoreAddress.setVisibility(View.GONE);
                    } else {
                        bind5.ivStoreAddress.setVisibility(View.VISIBLE);
                        bind5.tvStoreAddress.setVisibility(View.VISIBLE);
                    }
                    // 门店布局
                    bind5.clParentConsultStore.setOnClickListener(v -> {
                        // The listener is set again on every bind, so a recycled holder always
                        // opens the datum it currently shows.
                        Intent intent = new Intent(mContext, ConsultStoreDetailsActivity.class);
                        intent.putExtra("storeId", itemDatum.getId());
                        ConsultSearchResultActivity.this.startActivity(intent);
                    });
                    break;
                case 2:
                    // 咨询师
                    ItemConsultList4Binding bind4 = (ItemConsultList4Binding) holder.getViewBind();
                    Glide.with(mContext).load(itemDatum.getCoverImage()) // 封面
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .into(bind4.ivHead);
                    bind4.tvName.setText(itemDatum.getName()); // 咨询师姓名
                    bind4.ivType.setImageResource(MethodUtils.getConsultZxtypeID(mContext, itemDatum.getCounselorLevel())); // 咨询师等级
                    // 咨询师标签
                    bind4.tvTag1.setVisibility(View.INVISIBLE);
                    // Tags start INVISIBLE so they keep their layout space for the fit check below
                    // without flashing text that may later be hidden.
                    bind4.tvTag2.setVisibility(View.INVISIBLE);
                    bind4.tvTag3.setVisibility(View.INVISIBLE);
                    // split always returns at least one element, so listStr[0] exists; an empty
                    // tag string gives [""], which takes the branch that hides all three tags.
                    String[] listStr = MethodUtils.tagParsing(itemDatum.getLabel()).split(",");
                    if (!TextUtils.isEmpty(listStr[0])) {
                        bind4.tvTag1.setText(listStr[0]); // 显示第一个标签
                        // post runs the check after the next layout pass, so isViewFullyVisible
                        // measures the tag with its new text inside clParentConsultList; a tag
                        // that would be clipped becomes GONE instead of showing cut off.
                        bind4.tvTag1.post(() -> {
                            if (MethodUtils.isViewFullyVisible(bind4.clParentConsultList, bind4.tvTag1)) {
                                bind4.tvTag1.setVisibility(View.VISIBLE);
                            } else {
                                bind4.tvTag1.setVisibility(View.GONE);
                            }
                        });
                        // For example "a,b" gives length 2: the second tag gets the fit check and
                        // the third is hidden below.
                        if (listStr.length > 1) {
                            bind4.tvTag2.setText(listStr[1]); // 显示第二个标签
                            bind4.tvTag2.post(() -> {
                                if (MethodUtils.isViewFullyVisible(bind4.clParentConsultList, bind4.tvTag2)) {
                                    bind4.tvTag2.setVisibility(View.VISIBLE);
                                } else {
                                    bind4.tvTag2.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            bind4.tvTag2.setVisibility(View.GONE);
                        }
                        if (listStr.length > 2) {
                            bind4.tvTag3.setText(listStr[2]); // 显示第三个标签
                            bind4.tvTag3.post(() -> {
                                if (MethodUtils.isViewFullyVisible(bind4.clParentConsultList, bind4.tvTag3)) {
                                    bind4.tvTag3.setVisibility(View.VISIBLE);
                                } else {
                                    bind4.tvTag3.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            bind4.tvTag3.setVisibility(View.GONE);
                        }
                    } else {
                        bind4.tvTag1.setVisibility(View.GONE);
                        bind4.tvTag2.setVisibility(View.GONE);
                        bind4.tvTag3.setVisibility(View.GONE);
                    }
                    // An empty introduction clears the text so a recycled row does not keep old
                    // text; otherwise each newline becomes "/", so "a\nb" shows as "a/b" on one
                    // line.
                    if (TextUtils.isEmpty(itemDatum.getIntroduction())) {
                        bind4.tvShow.setText("");
                    } else {
                        // 换行文字内的/代替
                        bind4.tvShow.setText(itemDatum.getIntroduction().replaceAll("\n", "/"));
                    }
                    // 判断咨询方式
                    switch (itemDatum.getConsultWay()) {
                        case 1: // 只线上
                            bind4.llOnlineConsultation.setVisibility(View.VISIBLE);
                            bind4.llOfflineConsultation.setVisibility(View.GONE);
                            break;
                        case 2: // 只线下
                            bind4.llOnlineConsultation.setVisibility(View.GONE);
                            bind4.llOfflineConsultation.setVisibility(View.VISIBLE);
                            break;
                        case 3: // 都能
                            bind4.llOnlineConsultation.setVisibility(View.VISIBLE);
                            bind4.llOfflineConsultation.setVisibility(View.VISIBLE);
                            break;
                        // Any consultation code other than 1, 2 or 3 hides both the online and
                        // offline rows.
                        default:
                            bind4.llOnlineConsultation.setVisibility(View.GONE);
                            bind4.llOfflineConsultation.setVisibility(View.GONE);
                            break;
                    }
                    bind4.tvAddress.setText(cityAndDistrictText);
                    // 判断地址文字是否为空
                    if (TextUtils.isEmpty(cityAndDistrictText)) {
                        bind4.ivAddress.setVisibility(View.GONE);
                        bind4.tvAddress.setVisibility(View.GONE);
                    } else {
                        bind4.ivAddress.setVisibility(View.VISIBLE);
                        bind4.tvAddress.setVisibility(View.VISIBLE);
                    }

                    // Counselor rows pass the datum id as consultId, while store rows pass it as
                    // storeId to a different screen.
                    bind4.clParentConsultList.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, ConsultDetailsActivity.class);
                        intent.putExtra("consultId", itemDatum.getId());
                        ConsultSearchResultActivity.this.startActivity(intent);
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created in initData and refilled by the search observer on each result.
     */
    private TypeAdapter typeAdapter;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, read on ACTION_UP to tell a tap from a
     * swipe.
     */
    private float downX, downY;
    /**
     * Compared with raw pixel distances, not dp, so a move of 10 px or less on both axes counts as
     * a tap.
     */
    private static final int TOUCH_SLOP = 10; // 判断是否为滑动的阈值

    @Override
    protected ActivityConsultSearchResultBinding getBinding() {
        return ActivityConsultSearchResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ConsultSearchResultActivityViewModel initViewModel() {
        // The Android view model factory lets the view model receive the Application, and the
        // provider hands back the same instance for this activity across configuration changes.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ConsultSearchResultActivityViewModel.class);
    }

    @Override
    protected void initData() {
        // 设置输入框的过滤规则
        MethodUtils.setEditTextInputFeed(binding.etInputSearch);

        /** 列表 **/
        // 两个咨询师或门店item类型
        typeAdapter = new TypeAdapter(new ArrayList<>());
        // The list, empty-page image and text all live inside the included layout, so they are
        // looked up from its root.
        RecyclerView list = binding.consultIncludeLayout.getRoot().findViewById(R.id.list);
        list.setAdapter(typeAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));

        /** 空展示 **/
        ImageView iv = binding.consultIncludeLayout.getRoot().findViewById(R.id.ivPageImage);
        TextView tv = binding.consultIncludeLayout.getRoot().findViewById(R.id.tvPageShow);
        iv.setImageResource(R.drawable.iv_no_related_content_page);
        // The empty-state content is set once here; only its visibility changes after each search.
        tv.setText(getResources().getString(R.string.noRelatedContent));
        // 页面进入后，打开键盘
        binding.etInputSearch.postDelayed(() -> {
            // The 500 ms delay gives the window time to attach before focus and the keyboard are
            // requested; SHOW_IMPLICIT asks for the keyboard without forcing it.
            binding.etInputSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etInputSearch, InputMethodManager.SHOW_IMPLICIT);
        }, 500);
    }

    @Override
    protected void initListener() {
        // 返回
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        /** list **/
        SmartRefreshLayout refresh = binding.consultIncludeLayout.getRoot().findViewById(R.id.refreshLayout);
        // Results arrive in one batch per search, so neither pull gesture has anything to load.
        refresh.setEnableRefresh(false); // 禁用下拉刷新
        refresh.setEnableLoadMore(false); // 禁用加载更多（上拉加载）

        /** 输入框 **/
        // 清除输入
        binding.ivCloseGrayWhite.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivCloseGrayWhite);
            // Clearing the text fires afterTextChanged, which runs checkInputSearch and hides the
            // clear icon again.
            binding.etInputSearch.setText("");
        });
        // 监听输入框焦点变化
        binding.etInputSearch.setOnFocusChangeListener((v, hasFocus) -> {
            // Losing focus on an empty box hides the search button; gaining focus shows it.
            checkInputSearch();
        });
        // 监听回车键
        binding.etInputSearch.setOnEditorActionListener((v, keyCode, keyEvent) -> {
            // The keyboard's search action or an Enter key-down runs the search, so the matching
            // key-up does not search a second time.
            if (keyCode == EditorInfo.IME_ACTION_SEARCH
                    || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                binding.tvSearch.performClick(); // 调用搜索按钮的点击事件
                return true;
            }
            // Returning false leaves other editor actions to the default handling.
            return false;
        });
        // 监听搜索输入框输入框
        binding.etInputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including programmatic ones such as the clear button.
                checkInputSearch();
            }
        });

        /** 搜索 **/
        binding.ivSearchPurple.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivSearchPurple);
            // The icon only animates and forwards to the text button, so the search logic stays in
            // one place.
            binding.tvSearch.performClick();
        });
        binding.tvSearch.setOnClickListener(v -> {
            // Only zero-length input is rejected here; the text is sent as typed, without
            // trimming.
            String input = binding.etInputSearch.getText().toString();
            if (TextUtils.isEmpty(input)) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseEnterYourSearchTerm), this);
                return;
            }

            // 收起键盘
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the request so the results are not covered.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            // The result is observed with this activity as lifecycle owner, so callbacks stop once
            // it is destroyed; each click calls storeSearchStoreOrCounselor again and attaches a
            // new observer to what it returns.
            viewModel.storeSearchStoreOrCounselor(input).observe(ConsultSearchResultActivity.this, res -> {
                /** 列表 **/
                if (res != null && !res.isEmpty()) {
                    // Each Datum is wrapped in an item bean so the adapter can choose a row layout
                    // from the bean's type.
                    List<ConsultSearchResultItemTypeBean> listTemp = new ArrayList<>();
                    for (StoreSearchStoreOrCounselorBean.Datum datumTemp : res) {
                        ConsultSearchResultItemTypeBean resultItemTypeBean = new ConsultSearchResultItemTypeBean();

                        // The type is copied only when it is 1 or 2; the bean keeps the Datum
                        // either way.
                        if (datumTemp.getType() == 1) {
                            resultItemTypeBean.setType(1);
                        } else if (datumTemp.getType() == 2) {
                            resultItemTypeBean.setType(2);
                        }
                        resultItemTypeBean.setDatum(datumTemp);

                        listTemp.add(resultItemTypeBean);
                    }

                    // setNewData replaces the whole list and refreshes it, so earlier results
                    // never mix with new ones.
                    typeAdapter.setNewData(listTemp);
                } else {
                    // The empty-state check below reads getData right after this, so it relies on
                    // the adapter treating null as an empty list.
                    typeAdapter.setNewData(null);
                }

                /** 空展示 **/
                if (typeAdapter.getData().isEmpty()) {
                    // includeLayout is the empty-page panel; it shows only when the search left no
                    // rows.
                    binding.consultIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
                } else {
                    binding.consultIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
                }
            });
        });
    }

    /**
     * 输入框和搜索按钮显示隐藏
     */
    private void checkInputSearch() {
        // An empty box hides the clear icon and gives the button the gray background; any text
        // shows the icon and switches to the colored background.
        if (TextUtils.isEmpty(binding.etInputSearch.getText())) { // 输入框为空
            binding.ivCloseGrayWhite.setVisibility(View.GONE); // 清除图标
            binding.tvSearch.setBackgroundResource(R.drawable.bg_radius_9094a6_2dp); // 搜索按钮背景
        } else {
            binding.ivCloseGrayWhite.setVisibility(View.VISIBLE);
            binding.tvSearch.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_c696aad_2dp);
        }
        // The search button is hidden only when the box is both unfocused and empty; focus or any
        // text keeps it visible.
        if (!binding.etInputSearch.hasFocus() && TextUtils.isEmpty(binding.etInputSearch.getText())) {
            binding.tvSearch.setVisibility(View.GONE);
        } else {
            binding.tvSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean useEventBus() {
        // This screen takes no bus events.
        return false;
    }

    // 不是按下滑动时，判断点击事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is compared without masking, so secondary-pointer events fall to default and
        // are ignored.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used so they share screen space with getLocationOnScreen
                // below.
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float x = ev.getRawX();
                float y = ev.getRawY();
                // For example, down at (100, 200) and up at (105, 208) gives differences 5 and 8,
                // both within the threshold, so it counts as a tap.
                float diffX = Math.abs(x - downX);
                float diffY = Math.abs(y - downY);

                // 未发生滑动（即点击）时，点击输入框外部就退出输入框焦点
                if (!(diffX > TOUCH_SLOP) && !(diffY > TOUCH_SLOP)) {
                    float curX = ev.getRawX();
                    float curY = ev.getRawY();

                    // Only a focused EditText is handled; taps while any other view holds focus
                    // pass straight through.
                    View view = getCurrentFocus();
                    if (view instanceof EditText) {

                        int[] location = new int[2];
                        view.getLocationOnScreen(location);

                        int viewX = location[0];
                        int viewY = location[1];
                        // The right and bottom edges count as inside the field, because the bounds
                        // test below uses strict comparisons.
                        int viewRight = viewX + view.getWidth();
                        int viewBottom = viewY + view.getHeight();

                        // 判断点击是否在 EditText 的上下左右之外
                        if (curX < viewX || curX > viewRight || curY < viewY || curY > viewBottom) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Clearing focus fires the focus listener, which runs checkInputSearch
                            // and hides the search button if the box is empty.
                            if (imm != null) {
                                // 隐藏软键盘
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                // 清除焦点
                                view.clearFocus();
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }

        // The event is always passed on, so the tap still reaches its target, such as a list row
        // or the search button, after focus is dropped.
        return super.dispatchTouchEvent(ev);
    }
}
