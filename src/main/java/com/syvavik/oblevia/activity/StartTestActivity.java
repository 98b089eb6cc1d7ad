/*
 * Runs one test for the user. It loads the questions for testId through the view model and shows
 * one question per page in a ViewPager2 that cannot be swiped, so the previous and next buttons
 * are the only way to move between pages. Answers go into answerMap, keyed by 1-based question
 * number, from two sources: option clicks in ListAdapter and the text watcher in
 * Adapter.ViewHolder. pageChangeCallback decides which buttons show on each page. tvLook posts the
 * map as JSON with the elapsed time, then either finishes or opens TestResultActivity, and posts a
 * refresh event. answerMap is saved across recreation through the instance state.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityStartTestBinding;
import com.syvavik.oblevia.databinding.ItemStartTestSelectBinding;
import com.syvavik.oblevia.dialog.ConfirmExitTestDialog;
import com.syvavik.oblevia.eventbusbean.StartTestActivityTestRefreshBean;
import com.syvavik.oblevia.eventbusbean.TestResultActivityTestTopicCreateTestResultCode305Bean;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.StartTestActivityViewModel;
import com.google.gson.Gson;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.SelectBean;
import com.oblevia.common.bean.TestTopicGetTestQuestionsBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartTestActivity extends BaseActivity<ActivityStartTestBinding, StartTestActivityViewModel> {

    private Adapter adapter;
    private int testId;
    private int testWay;
    private String simpleUrl;
    /**
     * Key is the page index plus 1, and value is the answer string, with "" meaning unanswered.
     * For example, {1:"A", 2:"AC", 3:"some text"}. It is seeded with "" entries for every question
     * and sent as JSON on submit.
     */
    private HashMap<Integer, String> answerMap = new HashMap<>();
    /**
     * Set once in initData. The submit call sends the current time minus this value, so the
     * reported duration is in milliseconds since the questions were requested.
     */
    private long startTime;
    private TestTopicGetTestQuestionsBean.Data testTopicGetTestQuestionsBean;
    /**
     * Maps each bound page position to that holder's EditText so page selection can focus it.
     * Every bound page gets an entry, including choice pages where the field is hidden, and a
     * rebind of a position overwrites its entry.
     */
    private HashMap<Integer, EditText> etInputMap = new HashMap<>();
    private int buyFrom;
    /**
     * Set for 200 ms after each previous or next move so a quick second tap is ignored.
     */
    private boolean isOnClick;
    /**
     * Highest page index reached so far; it only grows. A page below it counts as revisited, which
     * changes which navigation buttons pageChangeCallback shows.
     */
    private int positionIndex;

    @Override
    protected ActivityStartTestBinding getBinding() {
        return ActivityStartTestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected StartTestActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(StartTestActivityViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Restored before super.onCreate so the map already holds the saved answers when the
        // question list arrives. initData then sees a non-empty map and does not reset it.
        if (savedInstanceState != null) {
            //試卷答案
            answerMap = (HashMap<Integer, String>) savedInstanceState.getSerializable("answerMap");
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("answerMap", answerMap);
        outState.putInt("buyFrom", buyFrom);
    }

    @Override
    protected void initData() {

        // Missing extras fall back to -1 for testId and testWay and to 0 for buyFrom.
        testId = getIntent().getIntExtra("testId", -1);
        testWay = getIntent().getIntExtra("testWay", -1);
        simpleUrl = getIntent().getStringExtra("simpleUrl");
        buyFrom = getIntent().getIntExtra("buyFrom", 0);

        startTime = System.currentTimeMillis();

        //題目列表
        viewModel.testTopicGetTestQuestions(testId).observe(this, verNo_test_details -> {

            testTopicGetTestQuestionsBean = verNo_test_details;

            adapter = new Adapter();

            binding.viewPager2.setAdapter(adapter);
            // Keeps up to three pages on each side bound. Those pages' EditTexts therefore stay
            // registered in etInputMap while nearby.
            binding.viewPager2.setOffscreenPageLimit(3);
            // Swiping is turned off so every move goes through the button handlers and their
            // answer checks.
            binding.viewPager2.setUserInputEnabled(false);
            binding.tvTitle.setText(testTopicGetTestQuestionsBean.getTestName());
            binding.tvTotalNumber.setText("/" + testTopicGetTestQuestionsBean.getTotalQuestion());

            if (answerMap.isEmpty()) {
                for (int i = 1; i <= testTopicGetTestQuestionsBean.getTotalQuestion(); i++) {
                    answerMap.put(i, "");
                }
            }
        });

    }

    @Override
    protected void initListener() {

        // Back does not finish directly; it shows the exit confirmation dialog.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new ConfirmExitTestDialog().show(getSupportFragmentManager());
            }
        });

        // Any fragment result posted under this key finishes the activity; the result bundle is
        // ignored.
        getSupportFragmentManager().setFragmentResultListener("StartTestActivity_ConfirmExitTestDialog_action",
                this, (requestKey, result) -> {
                    finish();
                });

        binding.ivBack.setOnClickListener(v -> {
            new ConfirmExitTestDialog().show(getSupportFragmentManager());
        });

        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback);

        binding.tvPreviousQuestion.setOnClickListener(v -> {

            if (isOnClick) {
                return;
            }

            // The previous button is hidden on page 0 by pageChangeCallback, so this step does not
            // normally go below index 0.
            binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() - 1);

            isOnClick = true;

            rootView.postDelayed(() -> {

                isOnClick = false;

            }, 200);

        });

        binding.tvNextQuestion.setOnClickListener(v -> {

            if (isOnClick) {
                return;
            }

            // Types 1 and 2 require a stored answer before moving on, and type 4 requires text,
            // with its own message. Any other type advances unconditionally. A type-1 option click
            // calls this handler after storing the key, so the check passes and the page advances.
            int currentItem = binding.viewPager2.getCurrentItem();

            // Relies on the question list having loaded; before that,
            // testTopicGetTestQuestionsBean is null.
            TestTopicGetTestQuestionsBean.Vo vo = testTopicGetTestQuestionsBean.getVos().get(currentItem);

            //判断当前题目是否填写了答案 如果没有填写 让其先填写答案
            if (vo.getQuestionOption() == 1 || vo.getQuestionOption() == 2) {
                if (!TextUtils.isEmpty(answerMap.get(currentItem + 1))) {
                    binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);
                    isOnClick = true;

                    rootView.postDelayed(() -> {

                        isOnClick = false;

                    }, 200);
                } else {
                    CommonMethodUtils.showToast(getResources().getString(R.string.pleaseSelectAnswer), this);
                }
            } else {
                if (vo.getQuestionOption() == 4) {
                    if (!TextUtils.isEmpty(answerMap.get(currentItem + 1))) {
                        binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);
                        isOnClick = true;

                        rootView.postDelayed(() -> {

                            isOnClick = false;

                        }, 200);
                    } else {
                        CommonMethodUtils.showToast(getResources().getString(R.string.pleaseFillAnswerQuestionFirstProceedSubsequentQuestions), this);
                    }
                } else {
                    binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);
                    isOnClick = true;

                    rootView.postDelayed(() -> {

                        isOnClick = false;

                    }, 200);
                }
            }
        });

        binding.tvLook.setOnClickListener(v -> {

            // Only type 4 is checked here. For other types the button is only made visible when
            // pageChangeCallback or an option click allows it.
            int currentItem = binding.viewPager2.getCurrentItem();

            TestTopicGetTestQuestionsBean.Vo vo = testTopicGetTestQuestionsBean.getVos().get(currentItem);

            //如果是问答题 必须写完之后才能查看测试结果
            if (vo.getQuestionOption() == 4) {
                if (TextUtils.isEmpty(answerMap.get(currentItem + 1))) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.pleaseFillAnswerQuestionFirstProceedSubsequentQuestions), this);
                    return;
                }
            }

            // Disabled while the request runs so the test cannot be submitted twice. It is
            // re-enabled once the observer fires, whether or not a result came back.
            binding.tvLook.setEnabled(false);

            // Gson writes the Integer keys as JSON strings, for example {"1":"A","2":"AC"}. The
            // third argument is the elapsed time in milliseconds.
            viewModel.testTopicCreateTestResult(testId, new Gson().toJson(answerMap), System.currentTimeMillis() - startTime, testWay).observe(this, verNo -> {
                if (verNo != null) {

                    // testWay 12 is hand-in mode: it shows a success toast and closes. Every other
                    // mode opens the result screen with the returned resultId.
                    if (testWay == 12) {
                        CommonMethodUtils.showToast(getResources().getString(R.string.submissionSuccessful), MMKVStorageUtils.application);
                        finish();
                    } else {
                        Intent intent = new Intent(mContext, TestResultActivity.class);
                        intent.putExtra("resultId", verNo.getResultId());
                        intent.putExtra("testId", testId);
                        intent.putExtra("simpleUrl", simpleUrl);
                        intent.putExtra("buyFrom", buyFrom);
                        startActivity(intent);
                        finish();
                    }


                    // Posted after navigation, and only when a non-null result came back.
                    EventBus.getDefault().post(new StartTestActivityTestRefreshBean());

                }

                binding.tvLook.setEnabled(true);
            });

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same callback instance registered in initListener is removed here.
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * 只显示上一题按钮时 其右边距为0 否则为25dp; 问答题时 ViewPager 顶部边距为10dp 否则为30dp
     */
    private void setRightMargin() {

        // Called after every page change and every option click, because both change which buttons
        // are visible.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvPreviousQuestion.getLayoutParams();

        // The right margin becomes 0 only when previous is the sole visible button. Any other
        // combination gets 25dp.
        if (binding.tvPreviousQuestion.getVisibility() == View.VISIBLE && binding.tvNextQuestion.getVisibility() == View.GONE && binding.tvLook.getVisibility() == View.GONE) {
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = (int) DisplayUtil.dp2px(mContext, 25);
        }

        binding.tvPreviousQuestion.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.viewPager2.getLayoutParams();
        // Reads the question type of the current page, so it needs the question list loaded and
        // the current item already set.
        TestTopicGetTestQuestionsBean.Vo vo = testTopicGetTestQuestionsBean.getVos().get(binding.viewPager2.getCurrentItem());
        if (vo.getQuestionOption() == 4) {
            layoutParams1.topMargin = (int) DisplayUtil.dp2px(mContext, 10);
        } else {
            layoutParams1.topMargin = (int) DisplayUtil.dp2px(mContext, 30);
        }

        binding.viewPager2.setLayoutParams(layoutParams1);

    }

    /**
     * Sets the fill width to round(i / total, 2 places, HALF_UP) times the width of
     * progressHorizontalWidth. For example, i=1 and total=3 gives 0.33, and on a 600px track that
     * is 198px. A total of 0 gives width 0, which avoids the ArithmeticException BigDecimal throws
     * when dividing by zero.
     */
    private void setProgressHorizontalWidth(int i) {

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.progressHorizontal.getLayoutParams();
        if (testTopicGetTestQuestionsBean.getTotalQuestion() == 0) {
            layoutParams.width = 0;
        } else {
            layoutParams.width = (int) (BigDecimal.valueOf(i).divide(BigDecimal.valueOf(testTopicGetTestQuestionsBean.getTotalQuestion()), 2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(binding.progressHorizontalWidth.getWidth()))).intValue();
        }

        binding.progressHorizontal.setLayoutParams(layoutParams);
    }

    /**
     * On each page selection it updates the counter, progress bar and question text, shows or
     * hides previous, next and tvLook by question type, sets margins, and moves keyboard focus.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            TestTopicGetTestQuestionsBean.Vo vo = testTopicGetTestQuestionsBean.getVos().get(position);
            // Raises the furthest-reached mark; moving back leaves it unchanged.
            if (position >= positionIndex) {
                positionIndex = position;
            }


            // The counter shows the page number, which is the index plus 1.
            binding.tvNumber.setText(position + 1 + "");

            setProgressHorizontalWidth(position + 1);

            binding.tvQuestionName.setText(vo.getQuestionName());

            //单选
            if (vo.getQuestionOption() == 1) {

                // Type 1 (single choice): next stays hidden on the frontier page because choosing
                // an option advances by itself. On a revisited page, previous is hidden and next
                // is shown. For example, after reaching index 3 and going back to index 1, only
                // next is offered, so from the frontier only one step back is possible.
                if (position == 0) {
                    binding.tvPreviousQuestion.setVisibility(View.GONE);
                } else if (positionIndex > position) {
                    binding.tvPreviousQuestion.setVisibility(View.GONE);
                } else {
                    binding.tvPreviousQuestion.setVisibility(View.VISIBLE);
                }
                binding.tvNextQuestion.setVisibility(View.GONE);

                if (positionIndex > position) {
                    binding.tvNextQuestion.setVisibility(View.VISIBLE);
                }

                //多选 必须填写
            } else if (vo.getQuestionOption() == 2) {

                // Type 2 (multiple choice): next appears only once an answer is stored for this
                // page, and never on the last page when it is the frontier.
                String string = answerMap.get(position + 1);

                if (position == 0) {
                    binding.tvPreviousQuestion.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(string)) {
                        binding.tvNextQuestion.setVisibility(View.GONE);
                    } else {
                        binding.tvNextQuestion.setVisibility(View.VISIBLE);
                    }
                } else if (positionIndex > position) {
                    binding.tvPreviousQuestion.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(string)) {
                        binding.tvNextQuestion.setVisibility(View.GONE);
                    } else {
                        binding.tvNextQuestion.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvPreviousQuestion.setVisibility(View.VISIBLE);

                    if (position == testTopicGetTestQuestionsBean.getVos().size() - 1) {
                        binding.tvNextQuestion.setVisibility(View.GONE);
                    } else if (TextUtils.isEmpty(string)) {
                        binding.tvNextQuestion.setVisibility(View.GONE);
                    } else {
                        binding.tvNextQuestion.setVisibility(View.VISIBLE);
                    }
                }

            } else if (vo.getQuestionOption() == 3) {
                // Type 3 shows next without needing an answer, except on the last page when it is
                // the frontier. Revisited pages hide previous.
                if (position == 0) {
                    binding.tvPreviousQuestion.setVisibility(View.GONE);
                    binding.tvNextQuestion.setVisibility(View.VISIBLE);
                } else if (positionIndex > position) {
                    binding.tvPreviousQuestion.setVisibility(View.GONE);
                    binding.tvNextQuestion.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPreviousQuestion.setVisibility(View.VISIBLE);
                    if (position == testTopicGetTestQuestionsBean.getVos().size() - 1) {
                        binding.tvNextQuestion.setVisibility(View.GONE);
                    } else {
                        binding.tvNextQuestion.setVisibility(View.VISIBLE);
                    }
                }

            } else if (vo.getQuestionOption() == 4) {

                //问答 必须填写
                if (position == 0) {
                    // Type 4 (free text) shows next the same way as type 3. The next button's
                    // handler is what refuses to advance while the text is empty.
                    binding.tvPreviousQuestion.setVisibility(View.GONE);
                    binding.tvNextQuestion.setVisibility(View.VISIBLE);
                } else if (positionIndex > position) {
                    binding.tvPreviousQuestion.setVisibility(View.GONE);
                    binding.tvNextQuestion.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPreviousQuestion.setVisibility(View.VISIBLE);
                    if (position == testTopicGetTestQuestionsBean.getVos().size() - 1) {
                        binding.tvNextQuestion.setVisibility(View.GONE);
                    } else {
                        binding.tvNextQuestion.setVisibility(View.VISIBLE);
                    }
                }
            }


            // tvLook appears only on the last page. There, types 3 and 4 always show it, while
            // types 1 and 2 show it only once an answer is stored.
            if (position < testTopicGetTestQuestionsBean.getVos().size() - 1) {

                binding.tvLook.setVisibility(View.GONE);

            } else {

                //最后一题
                if (vo.getQuestionOption() == 3 || vo.getQuestionOption() == 4 || !TextUtils.isEmpty(answerMap.get(position + 1))) {
                    binding.tvLook.setVisibility(View.VISIBLE);
                } else {
                    binding.tvLook.setVisibility(View.GONE);
                }

            }

            // testWay 12 labels the button as handing in the paper; other modes label it as
            // viewing results.
            if (testWay == 12) {
                binding.tvLook.setText(getResources().getString(R.string.handInTheTestPaper));
            } else {
                binding.tvLook.setText(getResources().getString(R.string.viewTestResults));
            }

            setRightMargin();

            // The keyboard is hidden on every page change. If the new page has a registered
            // EditText, it takes focus and the keyboard is requested again after 500 ms, giving
            // the page transition time to settle.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binding.viewPager2.getWindowToken(), 0);
            EditText editText = etInputMap.get(position);
            if (editText != null) {
                editText.requestFocus();
                editText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 500);
            }

        }
    };

    /**
     * Supplies one page per question from item_start_test. Each page holds an option list for
     * types 1 to 3 and a text field for type 4.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_start_test, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Uses the holder's absolute adapter position as the question index, which is also the
            // page index.
            TestTopicGetTestQuestionsBean.Vo vo = testTopicGetTestQuestionsBean.getVos().get(holder.getAbsoluteAdapterPosition());

            // Both views are hidden first and then one is shown by type, because a reused holder
            // may have shown a different question type before.
            holder.selectList.setVisibility(View.GONE);
            holder.etInput.setVisibility(View.GONE);
            // Registers this page's field for the focus step in pageChangeCallback.
            etInputMap.put(holder.getAbsoluteAdapterPosition(), holder.etInput);

            CommonMethodUtils.editTextFirstLineEmptyCheck(holder.etInput);

            switch (vo.getQuestionOption()) {
                case 1:
                    holder.selectList.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.selectList.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.selectList.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    holder.etInput.setVisibility(View.VISIBLE);
                    break;
            }

            // Builds the options from the question's TreeMap, which iterates in key order. Options
            // therefore list sorted by key, for example "A", "B", "C", and each one carries the
            // question type its click handler branches on.
            List<SelectBean> listData = new ArrayList<>();
            TreeMap<String, String> questionAnswer = vo.getQuestionAnswer();
            if (questionAnswer != null) {

                Set<Map.Entry<String, String>> entries = questionAnswer.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    SelectBean selectBean = new SelectBean();
                    selectBean.setQuestionOption(vo.getQuestionOption());
                    selectBean.setKey(entry.getKey());
                    selectBean.setValue(entry.getValue());
                    listData.add(selectBean);
                }
            }

            holder.selectList.setLayoutManager(new LinearLayoutManager(mContext));

            holder.selectList.setAdapter(new ListAdapter(listData));
            // The spacing decoration is added only once per holder so rebinding does not stack it.
            // It puts 10dp above and below each option.
            if (holder.selectList.getItemDecorationCount() == 0) {
                holder.selectList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.top = (int) DisplayUtil.dp2px(mContext, 10);
                        outRect.bottom = (int) DisplayUtil.dp2px(mContext, 10);
                    }
                });
            }

            // The watcher is detached while the stored answer is put back into the field. The
            // watcher saves under the ViewPager's current item, not this holder's page, so an
            // off-screen bind would otherwise write this text into the visible question's answer.
            holder.etInput.removeTextChangedListener(holder.textWatcher);

            holder.etInput.setText(answerMap.get(holder.getAbsoluteAdapterPosition() + 1));


            holder.etInput.addTextChangedListener(holder.textWatcher);

        }

        @Override
        public int getItemCount() {

            // Returns 0 when the question list is null, so an empty response shows no pages.
            if (testTopicGetTestQuestionsBean.getVos() == null) {
                return 0;
            }
            return testTopicGetTestQuestionsBean.getVos().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            RecyclerView selectList;
            EditText etInput;
            TextWatcher textWatcher;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                selectList = itemView.findViewById(R.id.selectList);
                etInput = itemView.findViewById(R.id.etInput);
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Saves the whole field text under the current page's number plus 1 on every
                    // edit. It relies on only the visible page's field being edited.
                    @Override
                    public void afterTextChanged(Editable s) {
                        //按当前题号保存输入的答案
                        answerMap.put(binding.viewPager2.getCurrentItem() + 1, s.toString());
                    }
                };
            }
        }
    }

    //选择题目的列表
    class ListAdapter extends BaseViewBindingAdapter<SelectBean, BaseViewBindHolder> {

        /**
         * Lists the options of one question page. Tapping an option updates its selected flag,
         * stores the answer in answerMap, and adjusts the navigation buttons.
         */
        public ListAdapter(@Nullable List<SelectBean> data) {
            super(R.layout.item_start_test_select, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {

            // Inflates with the activity's inflater into the parent without attaching, as
            // RecyclerView requires.
            return new BaseViewBindHolder(ItemStartTestSelectBinding.inflate(StartTestActivity.this.getLayoutInflater(), viewGroup, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, SelectBean item) {

            ItemStartTestSelectBinding itemStartTestSelectBinding = (ItemStartTestSelectBinding) holder.getViewBind();

            // Width is forced to MATCH_PARENT (-1); a freshly created params object uses
            // WRAP_CONTENT (-2) for height.
            ViewGroup.LayoutParams layoutParams = itemStartTestSelectBinding.clParent.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(-1, -2);
            }
            layoutParams.width = -1;
            itemStartTestSelectBinding.clParent.setLayoutParams(layoutParams);

            itemStartTestSelectBinding.tvContent.setText(item.getValue());

            // The background is picked from night mode and the selected flag, giving four
            // drawables in all.
            if (MethodUtils.checkNightMode(mContext)) {
                if (item.isSelected()) {
                    itemStartTestSelectBinding.tvContent.setBackgroundResource(R.drawable.bg_radius_white_night2_696aad_4dp);
                } else {
                    itemStartTestSelectBinding.tvContent.setBackgroundResource(R.drawable.bg_radius_white_4dp_night2);
                }
            } else {
                if (item.isSelected()) {
                    itemStartTestSelectBinding.tvContent.setBackgroundResource(R.drawable.bg_shadow_select_4dp);
                } else {
                    itemStartTestSelectBinding.tvContent.setBackgroundResource(R.drawable.bg_shadow_4dp);
                }
            }

            itemStartTestSelectBinding.tvContent.setOnClickListener(view -> {


                // The tapped list belongs to the visible page, so its index identifies the
                // question.
                int currentItem = binding.viewPager2.getCurrentItem();

                // The stored answer is cleared first, and each type branch below writes its own
                // value.
                answerMap.put(currentItem + 1, "");

                //单选题
                if (item.getQuestionOption() == 1) {
                    // Type 1 deselects every option, selects the tapped one and stores its key. On
                    // the last page it reveals tvLook; on other pages it presses next, which
                    // advances because the answer is now non-empty.
                    for (SelectBean bean : getData()) {
                        bean.setSelected(false);
                    }
                    item.setSelected(true);

                    answerMap.put(currentItem + 1, item.getKey());

                    if (currentItem == testTopicGetTestQuestionsBean.getVos().size() - 1) {
                        binding.tvLook.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvNextQuestion.performClick();
                    }

                } else if (item.getQuestionOption() == 2) {
                    //多选必须填写答案 才能进行下一步
                    item.setSelected(!item.isSelected());

                    // Type 2 collects the keys of all selected options, sorts them and joins them
                    // without a separator. Selecting C and then A stores "AC"; deselecting
                    // everything stores "".
                    List<String> selectKey = new ArrayList<>();
                    boolean flag = false;
                    for (SelectBean bean : getData()) {
                        if (bean.isSelected()) {
                            flag = true;
                            selectKey.add(bean.getKey());
                        }

                    }

                    Collections.sort(selectKey);

                    StringBuilder answer = new StringBuilder();

                    for (String key : selectKey) {
                        answer.append(key);
                    }

                    answerMap.put(currentItem + 1, answer.toString());

                    // With at least one option selected, the last page shows tvLook and other
                    // pages show next. With nothing selected, both are hidden.
                    if (flag) {

                        if (currentItem == testTopicGetTestQuestionsBean.getVos().size() - 1) {
                            binding.tvNextQuestion.setVisibility(View.GONE);
                            binding.tvLook.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvNextQuestion.setVisibility(View.VISIBLE);
                            binding.tvLook.setVisibility(View.GONE);
                        }

                    } else {

                        binding.tvNextQuestion.setVisibility(View.GONE);
                        binding.tvLook.setVisibility(View.GONE);
                    }

                } else if (item.getQuestionOption() == 3) {

                    // Type 3 toggles the tapped option and clears all others, so at most one stays
                    // selected. The stored value is its key, or "" after a second tap deselects
                    // it.
                    for (SelectBean bean : getData()) {
                        if (bean == item) {
                            item.setSelected(!item.isSelected());
                        } else {
                            bean.setSelected(false);
                        }

                    }

                    answerMap.put(currentItem + 1, item.isSelected() ? item.getKey() : "");

                    if (currentItem == testTopicGetTestQuestionsBean.getVos().size() - 1) {
                        binding.tvLook.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvLook.setVisibility(View.GONE);
                    }

                    // Type 3 always presses next, which advances type 3 without checking the
                    // answer. A deselecting tap therefore also moves on.
                    binding.tvNextQuestion.performClick();

                }

                // Redraws every option so the selected backgrounds update, then recomputes margins
                // because button visibility may have changed.
                notifyDataSetChanged();
                setRightMargin();

            });

        }
    }

    /**
     * Runs on the main thread when the result screen posts this event. It closes this screen and
     * opens TestDetailsActivity with the same testId and buyFrom.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusTestResultActivityTestTopicCreateTestResultCode305Bean(TestResultActivityTestTopicCreateTestResultCode305Bean bean) {
        finish();

        Intent intent = new Intent(mContext, TestDetailsActivity.class);
        intent.putExtra("testId", testId);
        intent.putExtra("buyFrom", buyFrom);
        startActivity(intent);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
