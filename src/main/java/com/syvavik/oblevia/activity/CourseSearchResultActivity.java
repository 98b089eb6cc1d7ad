/*
 * Implements a course search screen: the user types a term into an input box and the matching
 * courses are listed below it. The search can be started from the keyboard's search or Enter key,
 * from the purple search icon, or from the search button, and each of these ends in the same
 * search-button click handler. That handler hides the keyboard and asks the view model for
 * courses. It then swaps the results into ListAdapter and toggles an empty-result view.
 * checkInputSearch keeps the clear icon and the search button in step with the input's text and
 * focus. dispatchTouchEvent drops the keyboard on short taps made outside the focused input.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityCourseSearchResultBinding;
import com.syvavik.oblevia.databinding.ItemCourseListBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.CourseSearchResultActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CourseSearchCourseBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 课程搜索结果界面
 */
public class CourseSearchResultActivity extends BaseActivity<ActivityCourseSearchResultBinding, CourseSearchResultActivityViewModel> {

    /**
     * These hold screen-pixel coordinates, because getRawX/getRawY are used. They are written on
     * ACTION_DOWN and read back on the following ACTION_UP.
     */
    private float downX, downY; // 记录手指按下时的坐标
    /**
     * This value is compared against raw pixel movement on each axis separately, not against a
     * scaled system touch slop.
     */
    private static final int TOUCH_SLOP = 10; // 设定阈值，区分点击和滑动

    /**
     * This field is created once in initData and reused for every search; each search result
     * replaces its whole data set.
     */
    private ListAdapter listAdapter;

    @Override
    protected ActivityCourseSearchResultBinding getBinding() {
        return ActivityCourseSearchResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CourseSearchResultActivityViewModel initViewModel() {
        return new ViewModelProvider(
                this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(CourseSearchResultActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        // 设置输入框反馈
        MethodUtils.setEditTextInputFeed(binding.etInputSearch);

        // The adapter starts with an empty list so the RecyclerView has an adapter before any
        // search has run.
        listAdapter = new ListAdapter(new ArrayList<>());
        RecyclerView recyclerView = binding.courseIncludeLayout.getRoot().findViewById(R.id.list);
        recyclerView.setAdapter(listAdapter);
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // 设置item的间距
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    //其中view为带处理的itemView，parent为对应的RecyclerView
                    int pos = parent.getChildAdapterPosition(view);
                    // Only the item at adapter position 0 gets a top gap, 16dp converted to
                    // pixels, so it is spaced from the top of the list; the other items get no
                    // offset.
                    if (pos == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(mContext, 16);
                    }
                }
            });
        }
        // The page image and text are set once here; the same included layout serves every search.
        ImageView imageView = binding.courseIncludeLayout.getRoot().findViewById(R.id.ivPageImage);
        TextView textView = binding.courseIncludeLayout.getRoot().findViewById(R.id.tvPageShow);
        imageView.setImageResource(R.drawable.iv_course_page);
        textView.setText(getResources().getString(R.string.noCourse));

        final SmartRefreshLayout smartRefreshLayout = binding.courseIncludeLayout.getRoot().findViewById(R.id.refreshLayout);
        // Pull-to-refresh and load-more are both turned off, so the list changes only through the
        // search button.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        // 延迟500毫秒后请求焦点并显示键盘
        binding.etInputSearch.postDelayed(() -> {
            // 请求获取焦点
            binding.etInputSearch.requestFocus();
            // 显示键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The 500ms delay in postDelayed gives the window time to attach before focus is
            // requested; SHOW_IMPLICIT asks for the keyboard without forcing it.
            imm.showSoftInput(binding.etInputSearch, InputMethodManager.SHOW_IMPLICIT);
        }, 500);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // The clear icon empties the input, and afterTextChanged then runs checkInputSearch, which
        // hides the icon again.
        binding.ivCloseGrayWhite.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivCloseGrayWhite);
            binding.etInputSearch.setText("");
        });
        binding.etInputSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The IME search action, and an Enter key-down from a hardware key, are both routed to
            // the search button's click, so there is a single search path. Returning true consumes
            // the event; any other action returns false and falls through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                binding.tvSearch.performClick();
                return true;
            }
            return false;
        });
        //焦点改变的监听
        binding.etInputSearch.setOnFocusChangeListener((v, hasFocus) -> checkInputSearch());
        //输入框输入值变化
        binding.etInputSearch.addTextChangedListener(new TextWatcher() {
            // 输入内容改变前调用
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // 输入内容改变时调用
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // 输入内容改变后调用
            @Override
            public void afterTextChanged(Editable s) {
                // Visibility is re-evaluated after every edit, including programmatic ones such as
                // setText("").
                checkInputSearch();
            }
        });
        binding.ivSearchPurple.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.ivSearchPurple);
            binding.tvSearch.performClick();
        });
        binding.tvSearch.setOnClickListener(v -> {
            String inputSearch = binding.etInputSearch.getText().toString();
            // An empty term stops here with a toast, so neither the keyboard hiding nor the
            // request below runs.
            if (TextUtils.isEmpty(inputSearch)) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseEnterYourSearchTerm), this);
                return;
            }
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘

            // The observer is bound to this activity's lifecycle. Each emitted list replaces the
            // adapter's data, and includeLayout is shown only when the adapter then reports no
            // items.
            viewModel.courseSearchCourse(inputSearch).observe(CourseSearchResultActivity.this, datumList -> {
                listAdapter.setNewData(datumList);
                if (listAdapter.getData().isEmpty()) {
                    binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.VISIBLE);
                } else {
                    binding.courseIncludeLayout.getRoot().findViewById(R.id.includeLayout).setVisibility(View.GONE);
                }
            });
        });
    }

    /**
     * The input's text and focus drive two separate decisions here. First, text alone decides the
     * clear icon and the button background: empty text means the icon is GONE with the 9094a6
     * background, and any text means the icon is VISIBLE with the c696aad background. Second, the
     * search button is visible when the input has focus or holds text, and is hidden only when it
     * is both unfocused and empty.
     */
    private void checkInputSearch() {
        //判断输入框是否有焦点以及有没有输入内容
        if (TextUtils.isEmpty(binding.etInputSearch.getText())) {
            binding.ivCloseGrayWhite.setVisibility(View.GONE);
            binding.tvSearch.setBackgroundResource(R.drawable.bg_radius_9094a6_2dp);
        } else {
            binding.ivCloseGrayWhite.setVisibility(View.VISIBLE);
            binding.tvSearch.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_c696aad_2dp);
        }

        if (binding.etInputSearch.hasFocus() || !TextUtils.isEmpty(binding.etInputSearch.getText())) {
            binding.tvSearch.setVisibility(View.VISIBLE);
        } else {
            binding.tvSearch.setVisibility(View.GONE);
        }
    }

    /**
     * 点击空白处自动隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Other actions, such as ACTION_MOVE, are ignored here and are only passed on to super.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取手指按下时的坐标
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // 获取手指抬起时的坐标
                float upX = ev.getRawX();
                float upY = ev.getRawY();
                // 计算手指位移
                float moveX = Math.abs(upX - downX);
                float moveY = Math.abs(upY - downY);

                // 只有当位移小于阈值时才处理点击
                if (moveX <= TOUCH_SLOP && moveY <= TOUCH_SLOP) {
                    View v = getCurrentFocus();
                    // The check runs only when the focused view is an EditText; otherwise there is
                    // no keyboard target to dismiss.
                    if (v instanceof EditText) {
                        int[] leftTop = {0, 0};
                        v.getLocationOnScreen(leftTop);
                        int left = leftTop[0];
                        int top = leftTop[1];
                        int right = left + v.getWidth();
                        int bottom = top + v.getHeight();

                        // 如果手指抬起的位置不在EditText上，则隐藏键盘
                        if (!(upX >= left && upX <= right && upY >= top && upY <= bottom)) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                                v.clearFocus(); // 清除EditText的焦点
                            }
                        }
                    }
                }
                break;
        }

        // The event is always forwarded, so child views still receive the tap even when the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * This inner adapter binds CourseSearchCourseBean.Datum rows to item_course_list. It reads the
     * enclosing activity's viewModel and calls its startActivity.
     */
    class ListAdapter extends BaseViewBindingAdapter<CourseSearchCourseBean.Datum, BaseViewBindHolder> {

        public ListAdapter(List<CourseSearchCourseBean.Datum> data) {
            super(R.layout.item_course_list, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemCourseListBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder baseViewBindHolder, CourseSearchCourseBean.Datum data) {
            ItemCourseListBinding binding = (ItemCourseListBinding) baseViewBindHolder.getViewBind();
            // 加载图片
            Glide.with(mContext).load(data.getCourseHomeurl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(binding.ivHead);
            binding.tvFree.setVisibility(View.INVISIBLE);
            binding.tvTitle.setText(data.getCourseName());
            binding.tvTag1.setVisibility(View.INVISIBLE);
            binding.tvTag2.setVisibility(View.INVISIBLE);
            binding.tvTag3.setVisibility(View.INVISIBLE);
            // The parsed label string is split on commas, so a label such as "A,B" fills tvTag1
            // and tvTag2 and sets tvTag3 to GONE. An empty string still yields a one-element
            // array, so reading index 0 is always in bounds. When that first element is empty, all
            // three tags stay INVISIBLE.
            String[] courseLabel = MethodUtils.tagParsing(data.getCourseLabel()).split(",");
            if (!TextUtils.isEmpty(courseLabel[0])) {
                binding.tvTag1.setText(courseLabel[0]);
                // 确保视图已经布局
                binding.tvTag1.post(() -> {
                    if (MethodUtils.isViewFullyVisible(binding.clParentCourseList, binding.tvTag1)) {
                        // 视图完全显示
                        binding.tvTag1.setVisibility(View.VISIBLE);
                    } else {
                        // 视图未完全显示
                        binding.tvTag1.setVisibility(View.GONE);
                    }
                });
                if (courseLabel.length > 1) {
                    binding.tvTag2.setText(courseLabel[1]);
                    // 确保视图已经布局
                    binding.tvTag2.post(() -> {
                        if (MethodUtils.isViewFullyVisible(binding.clParentCourseList, binding.tvTag2)) {
                            // 视图完全显示
                            binding.tvTag2.setVisibility(View.VISIBLE);
                        } else {
                            // 视图未完全显示
                            binding.tvTag2.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.tvTag2.setVisibility(View.GONE);
                }
                if (courseLabel.length > 2) {
                    binding.tvTag3.setText(courseLabel[2]);
                    // 确保视图已经布局
                    binding.tvTag3.post(() -> {
                        if (MethodUtils.isViewFullyVisible(binding.clParentCourseList, binding.tvTag3)) {
                            // 视图完全显示
                            binding.tvTag3.setVisibility(View.VISIBLE);
                        } else {
                            // 视图未完全显示
                            binding.tvTag3.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.tvTag3.setVisibility(View.GONE);
                }
            }
            // The section text is the "total" string, then the chapter count, then the "section"
            // string; for example, a chapter count of 12 gives total + "12" + section.
            binding.tvSection.setText(getResources().getString(R.string.total) + data.getCourseChapterNum() + getResources().getString(R.string.section));
            binding.tvHumanLearning.setText(data.getCourseNum() + getResources().getString(R.string.humanLearning));
            if (data.getCoursePay() == 1) {
                //0免费1付费
                binding.tvAudition.setVisibility(View.INVISIBLE);
            }
            // The preview flag sets the audition button's final visibility: 1 shows it, and any
            // other value hides it while keeping its space.
            if (data.getPreview() == 1) {
                //0禁止  1允许
                binding.tvAudition.setVisibility(View.VISIBLE);
            } else {
                binding.tvAudition.setVisibility(View.INVISIBLE);
            }
            // A tap on the row always opens course details with only courseId, whatever the
            // purchase state.
            binding.clParentCourseList.setOnClickListener(v -> {
                //没有购买可以查看课程相关目录
                Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                intent.putExtra("courseId", data.getCourseId());
                startActivity(intent);
            });
            binding.tvAudition.setOnClickListener(v -> {
                //免费可查看或收费课程购买可查看
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    startActivity(new Intent(mContext, PhoneSMSLoginActivity.class));
                    return;
                }
                // The purchase check picks the screen to open: true opens the study screen and
                // false opens the audition screen. Both get the same courseId extra.
                viewModel.courseIsUserBuyCourse(data.getCourseId()).observe(CourseSearchResultActivity.this, isBuy -> {
                    Intent intent;
                    //判断用户是否购买课程
                    if (isBuy) {
                        intent = new Intent(mContext, CourseDetailsStudyActivity.class);
                    } else {
                        intent = new Intent(mContext, CourseDetailsAuditionActivity.class);
                        //试听
                    }
                    intent.putExtra("courseId", data.getCourseId());
                    startActivity(intent);
                });
            });
        }
    }
}
