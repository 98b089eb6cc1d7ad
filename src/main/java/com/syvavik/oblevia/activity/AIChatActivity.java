/*
 * Runs the AI chat screen. With no conversation id it shows a blank start view with three
 * endlessly scrolling rows of suggested questions; with an id it shows that conversation's
 * messages, loaded through the view model. Sending, whether typed or tapped from a suggestion,
 * appends the user's message and a thinking placeholder, then replaces the placeholder with the
 * answer or a busy notice. aiIsThinking blocks a second send until then and, together with the
 * text watcher, sets how the send button looks. MessageAdapter binds each row, keyboard height
 * moves the input bar, and a delete event for the shown conversation makes the screen restart
 * blank on resume.
 */
package com.syvavik.oblevia.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityAiChatBinding;
import com.syvavik.oblevia.databinding.ItemAiMessageListBinding;
import com.syvavik.oblevia.databinding.ItemAiMessageQuestionBinding;
import com.syvavik.oblevia.eventbusbean.AIDialogueRecordActivityDeleteBean;
import com.syvavik.oblevia.viewmodel.AIChatActivityViewModel;
import com.google.gson.Gson;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.AiGetConvDetailBean;
import com.oblevia.common.bean.AiRecommendationQuestionBean;
import com.oblevia.common.bean.AiRecommendationShopBean;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.eventbusbean.BaseApplicationOpenService;
import com.oblevia.common.utils.AESUtils;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.OnKeyboardHeightChangeListener;
import com.oblevia.common.view.StableJumpTextView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the keyboard height callback: onKeyboardHeightUpdated receives heights from the
 * layout listener registered in initListener.
 */
public class AIChatActivity extends BaseActivity<ActivityAiChatBinding, AIChatActivityViewModel> implements OnKeyboardHeightChangeListener.OnKeyboardCallback {
    /**
     * True from the moment a message is sent until its answer or failure arrives. sendMessage
     * refuses new sends while it is true. Its observer and the text watcher enable the send button
     * only when it is false and the input is non-empty. It starts as false, so the unboxing
     * getValue calls never see null.
     */
    private final MutableLiveData<Boolean> aiIsThinking = new MutableLiveData<>(false);
    private OnKeyboardHeightChangeListener onKeyboardHeightChangeListener;
    /**
     * Null or empty means a new conversation. sendMessage fills it from the first answer, and
     * onSaveInstanceState keeps it so a recreated screen reopens that conversation.
     */
    private String convId;
    /**
     * Screen width minus 5dp. It is the left padding that makes suggestion rows start just inside
     * the right edge, and the distance from which the auto-scroll speed is derived.
     */
    private float questionPaddingStart;
    private QuestionListAdapter questionListAdapter1;
    private QuestionListAdapter questionListAdapter2;
    private QuestionListAdapter questionListAdapter3;
    private MessageAdapter messageAdapter;
    private UserGetUserinfoBean.Data userGetUserinfo;
    /**
     * Measured height of the collapsed bottom bar, captured after the first layout;
     * inputHeightSwitch either restores it or adds 44dp to it.
     */
    private int clBottomInputHeight;
    /**
     * Set by the delete event when the shown conversation is removed elsewhere; onResume checks it
     * and restarts the screen.
     */
    private boolean isDeleteConvId;
    /**
     * Id of a message to flash and scroll to; 0 means none, and scrollMessageList resets it to 0
     * once it has been used.
     */
    private int scrollMessageId;

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outBundle) {
        super.onSaveInstanceState(outBundle);
        // convId may have been assigned by sendMessage after launch, so saving it lets a recreated
        // screen reload that conversation instead of starting blank.
        outBundle.putString("convId", convId);
        outBundle.putInt("scrollMessageId", scrollMessageId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A saved bundle takes precedence over the launching intent, so a conversation started on
        // this screen survives recreation even though the intent never carried its id.
        if (savedInstanceState == null) {
            convId = getIntent().getStringExtra("convId");
            scrollMessageId = getIntent().getIntExtra("scrollMessageId", 0);
        } else {
            convId = savedInstanceState.getString("convId");
            scrollMessageId = savedInstanceState.getInt("scrollMessageId", 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The scroll target is always taken from the new intent, so it applies whichever branch
        // runs below, including the relaunch.
        scrollMessageId = intent.getIntExtra("scrollMessageId", 0);
        if (intent.getBooleanExtra("resetAIChatActivity", false)) {
            String convIdTemp = intent.getStringExtra("convId");
            // The conversation is bound only once, in initData, so a different or empty id cannot
            // be swapped in on this instance. Instead the screen finishes and relaunches itself
            // with the new extras. The same id only scrolls to the requested message.
            if (TextUtils.isEmpty(convIdTemp) || !convIdTemp.equals(convId)) {
                finish();
                Intent i = new Intent(this, AIChatActivity.class);
                i.putExtra("convId", convIdTemp);
                i.putExtra("scrollMessageId", scrollMessageId);
                startActivity(i);
            } else {
                scrollMessageList();
            }
        } else {
            scrollMessageList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting without extras leaves convId empty, so the new instance opens on the blank
        // start view rather than the deleted conversation.
        if (isDeleteConvId) {
            finish();
            startActivity(new Intent(this, AIChatActivity.class));
        }
    }

    @Override
    protected ActivityAiChatBinding getBinding() {
        return ActivityAiChatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AIChatActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(AIChatActivityViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy. The keyboard listener is detached from the decor
        // view, and the three suggestion runnables, which repost themselves every 16 ms, have
        // their pending posts removed so their loops end.
        View rootView = getWindow().getDecorView();
        if (onKeyboardHeightChangeListener != null) {
            onKeyboardHeightChangeListener.clear();
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onKeyboardHeightChangeListener);
        }
        if (autoScrollRunnable1 != null) {
            binding.rvQuestionList1.removeCallbacks(autoScrollRunnable1);
            autoScrollRunnable1 = null;
        }
        if (autoScrollRunnable2 != null) {
            binding.rvQuestionList2.removeCallbacks(autoScrollRunnable2);
            autoScrollRunnable2 = null;
        }
        if (autoScrollRunnable3 != null) {
            binding.rvQuestionList3.removeCallbacks(autoScrollRunnable3);
            autoScrollRunnable3 = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Stored user info is decrypted and parsed once here; its picture URL becomes the avatar
        // in every message row.
        userGetUserinfo = new Gson().fromJson(AESUtils.decrypt(MMKVStorageUtils.getString("userGetUserinfo")), UserGetUserinfoBean.Data.class);

        // Posted so the text has been laid out. The gradient runs from the start of the text to
        // its measured width and across the text size vertically, clamping to the end colours
        // beyond that.
        binding.tvSemmi.post(() -> {
            TextPaint paint = binding.tvSemmi.getPaint();
            float width = paint.measureText(binding.tvSemmi.getText().toString());
            float textHeight = binding.tvSemmi.getTextSize();
            Shader textShader = new LinearGradient(0, 0, width, textHeight,
                    new int[]{getResources().getColor(R.color.C_696AAD, null), getResources().getColor(R.color.C_1D1E5B, null)},
                    null, Shader.TileMode.CLAMP);
            paint.setShader(textShader);
            binding.tvSemmi.invalidate();
        });

        // Example: a 1080 px screen at density 3 gives 1080 - 15 = 1065 px of padding.
        questionPaddingStart = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(mContext, 5);

        // Read after layout; until that post runs, clBottomInputHeight is 0.
        binding.clBottomInput.post(() -> clBottomInputHeight = binding.clBottomInput.getHeight());
        // Send starts disabled, with the grey icon and text colour. The same enable rule is
        // applied by the observer below and by the text watcher in initListener.
        binding.etInput.setText("");
        binding.llSend.setEnabled(false);
        binding.icSend.setImageResource(com.oblevia.common.R.drawable.ic_chat_send);
        binding.tvSend.setTextColor(getResources().getColor(R.color.C_9094A6, null));
        // Fires once on observe with the current value and again on each change, so the button
        // re-enables when an answer arrives if text is already typed.
        aiIsThinking.observe(this, isThinking -> {
            if (!isThinking && !TextUtils.isEmpty(binding.etInput.getText())) {
                binding.llSend.setEnabled(true);
                binding.icSend.setImageResource(com.oblevia.common.R.drawable.ic_chat_send2);
                binding.tvSend.setTextColor(getResources().getColor(R.color.C_1f2635, null));
            } else {
                binding.llSend.setEnabled(false);
                binding.icSend.setImageResource(com.oblevia.common.R.drawable.ic_chat_send);
                binding.tvSend.setTextColor(getResources().getColor(R.color.C_9094A6, null));
            }
        });

        // This left padding places the first suggestion nearly a screen width to the right, so
        // items scroll in from the edge rather than starting on screen.
        binding.rvQuestionList1.setPadding((int) questionPaddingStart, 0, 0, 0);
        questionListAdapter1 = new QuestionListAdapter(new ArrayList<>());
        binding.rvQuestionList1.setAdapter(questionListAdapter1);
        binding.rvQuestionList1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A decoration is added only when none is attached, so re-running this setup does not
        // stack spacing. Each item gets 5dp on both sides, and the same pattern is used for the
        // other two rows.
        if (binding.rvQuestionList1.getItemDecorationCount() == 0) {
            binding.rvQuestionList1.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(mContext, 5);
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 5);
                }
            });
        }

        binding.rvQuestionList2.setPadding((int) questionPaddingStart, 0, 0, 0);
        questionListAdapter2 = new QuestionListAdapter(new ArrayList<>());
        binding.rvQuestionList2.setAdapter(questionListAdapter2);
        binding.rvQuestionList2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (binding.rvQuestionList2.getItemDecorationCount() == 0) {
            binding.rvQuestionList2.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(mContext, 5);
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 5);
                }
            });
        }

        binding.rvQuestionList3.setPadding((int) questionPaddingStart, 0, 0, 0);
        questionListAdapter3 = new QuestionListAdapter(new ArrayList<>());
        binding.rvQuestionList3.setAdapter(questionListAdapter3);
        binding.rvQuestionList3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (binding.rvQuestionList3.getItemDecorationCount() == 0) {
            binding.rvQuestionList3.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(mContext, 5);
                    outRect.right = (int) DisplayUtil.dp2px(mContext, 5);
                }
            });
        }

        messageAdapter = new MessageAdapter(new ArrayList<>());
        binding.rvMessageList.setAdapter(messageAdapter);
        binding.rvMessageList.setLayoutManager(new LinearLayoutManager(mContext));
        // The first row gets no top gap and every other row gets 11dp; every row gets 11dp below.
        if (binding.rvMessageList.getItemDecorationCount() == 0) {
            binding.rvMessageList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = (int) DisplayUtil.dp2px(mContext, 0);
                    } else {
                        outRect.top = (int) DisplayUtil.dp2px(mContext, 11);
                    }
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext, 11);
                }
            });
        }
        // Change animations are turned off so that notifyItemChanged, used for flashes and like
        // updates, rebinds the row in place without a crossfade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.rvMessageList.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        binding.llFirstDisplay.setVisibility(View.GONE);
        binding.llMessage.setVisibility(View.GONE);
        // An empty id shows the start view filled with suggested questions. Otherwise the message
        // list is shown and filled from the conversation detail.
        if (TextUtils.isEmpty(convId)) {
            binding.llFirstDisplay.setVisibility(View.VISIBLE);
            viewModel.aiListDanmaku().observe(this, strings -> {
                List<String> list1 = new ArrayList<>();
                List<String> list2 = new ArrayList<>();
                List<String> list3 = new ArrayList<>();
                // The adapters are cleared before refilling, so a repeated emission replaces the
                // questions rather than appending to them.
                questionListAdapter1.data.clear();
                questionListAdapter2.data.clear();
                questionListAdapter3.data.clear();
                if (strings != null) {
                    // Spread the suggested questions over the three scrolling rows
                    for (int i = 0; i < strings.size(); i++) {
                        // Even indices go to row 2, odd multiples of 3 go to row 3, and the rest
                        // go to row 1. Example with eight strings, indices 0-7: row 2 gets 0, 2, 4
                        // and 6; row 3 gets 3; row 1 gets 1, 5 and 7.
                        if (i % 2 == 0) {
                            list2.add(strings.get(i));
                        } else if (i % 3 == 0) {
                            list3.add(strings.get(i));
                        } else {
                            list1.add(strings.get(i));
                        }
                    }
                    questionListAdapter1.data.addAll(list1);
                    questionListAdapter2.data.addAll(list2);
                    questionListAdapter3.data.addAll(list3);
                }
                questionListAdapter1.notifyDataSetChanged();
                questionListAdapter2.notifyDataSetChanged();
                questionListAdapter3.notifyDataSetChanged();
                // The hint image and auto-scroll start only when at least one row has items. On
                // later emissions startAutoScroll returns the loop that is already running, so the
                // speed does not stack.
                if (list1.isEmpty() && list2.isEmpty() && list3.isEmpty()) {
                    binding.ivYoucanaskingme.setVisibility(View.GONE);
                } else {
                    binding.ivYoucanaskingme.setVisibility(View.VISIBLE);
                    autoScrollRunnable1 = startAutoScroll(binding.rvQuestionList1, autoScrollRunnable1);
                    autoScrollRunnable2 = startAutoScroll(binding.rvQuestionList2, autoScrollRunnable2);
                    autoScrollRunnable3 = startAutoScroll(binding.rvQuestionList3, autoScrollRunnable3);
                }
            });
        } else {
            binding.llMessage.setVisibility(View.VISIBLE);
            // setNewData replaces whatever rows the list held with the loaded messages before any
            // scrolling.
            viewModel.aiGetConvDetail(convId).observe(this, data -> {
                messageAdapter.setNewData(data);
                // A requested message is highlighted and scrolled to. Otherwise this is posted so the
                // new rows exist before scrolling, and it scrolls to the last message, or to 0 when
                // there are none.
                if (scrollMessageId != 0) {
                    scrollMessageList();
                } else {
                    binding.rvMessageList.post(() -> binding.rvMessageList.scrollToPosition(messageAdapter.getData().isEmpty() ? 0 : messageAdapter.getData().size() - 1));
                }
            });
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Passes the current id to the record screen; for a new conversation that has had no
        // answer yet, this is still null.
        binding.ivMenu.setOnClickListener(v -> {
            Intent i = new Intent(AIChatActivity.this, AIDialogueRecordActivity.class);
            i.putExtra("convId", convId);
            startActivity(i);
        });
        View rootView = getWindow().getDecorView();
        // Hooked into the decor view's layout passes, it reports keyboard height back to
        // onKeyboardHeightUpdated; onDestroy detaches it.
        onKeyboardHeightChangeListener = new OnKeyboardHeightChangeListener(rootView, AIChatActivity.this);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(onKeyboardHeightChangeListener);
        binding.llHumanCustomerService.setOnClickListener(view -> {
            // Disabled for one second after a tap, so repeated taps do not post several
            // open-service events.
            binding.llHumanCustomerService.setEnabled(false);
            binding.llHumanCustomerService.postDelayed(() -> {
                binding.llHumanCustomerService.setEnabled(true);
            }, 1000);
            EventBus.getDefault().post(new BaseApplicationOpenService());
        });
        binding.llNewConversation.setOnClickListener(view -> {
            // An empty list is already a fresh conversation, so the tap does nothing; otherwise
            // the screen restarts without a conversation id and opens on the start view.
            if (messageAdapter.getData().isEmpty()) {
                return;
            }
            finish();
            startActivity(new Intent(AIChatActivity.this, AIChatActivity.class));
        });
        // Gaining focus expands the input and losing it collapses it, but inputHeightSwitch keeps
        // it expanded while any text remains.
        binding.etInput.setOnFocusChangeListener((v, hasFocus) -> {
            inputHeightSwitch(hasFocus);
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the aiIsThinking observer: the button is enabled only when text is
                // present and no answer is pending.
                if (!TextUtils.isEmpty(s) && !aiIsThinking.getValue()) {
                    binding.llSend.setEnabled(true);
                    binding.icSend.setImageResource(com.oblevia.common.R.drawable.ic_chat_send2);
                    binding.tvSend.setTextColor(getResources().getColor(R.color.C_1f2635, null));
                } else {
                    binding.llSend.setEnabled(false);
                    binding.icSend.setImageResource(com.oblevia.common.R.drawable.ic_chat_send);
                    binding.tvSend.setTextColor(getResources().getColor(R.color.C_9094A6, null));
                }
            }
        });
        binding.llSend.setOnClickListener(v -> {
            // Whitespace-only input is rejected with a toast, while valid input is sent as typed,
            // without trimming.
            if (TextUtils.isEmpty(binding.etInput.getText().toString().trim())) {
                CommonMethodUtils.showToast(getResources().getString(R.string.contentCannotEmpty), mContext);
                return;
            }
            sendMessage(binding.etInput.getText().toString());
            // The keyboard is hidden, the field cleared and focus dropped before collapsing, so
            // inputHeightSwitch sees empty text and no focus and picks the compact layout.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binding.etInput.getWindowToken(), 0);
            binding.etInput.setText("");
            binding.etInput.clearFocus();
            inputHeightSwitch(false);
        });
    }

    /**
     * The compact layout applies only when the field is empty and unfocused: a 36dp input inside
     * the measured bar height. Otherwise the input becomes 80dp and the bar grows by 44dp, which
     * is exactly 80 - 36, so the bar grows by the input's extra height. Corners and gravity change
     * with it.
     */
    private void inputHeightSwitch(boolean isFocusFlag) {
        ConstraintLayout.LayoutParams layoutParamsCl = (ConstraintLayout.LayoutParams) binding.clBottomInput.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsRl = (ConstraintLayout.LayoutParams) binding.rlInput.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsEt = (ConstraintLayout.LayoutParams) binding.etInput.getLayoutParams();
        if (TextUtils.isEmpty(binding.etInput.getText()) && !isFocusFlag) {
            layoutParamsRl.height = (int) DisplayUtil.dp2px(mContext, 36);
            layoutParamsCl.height = clBottomInputHeight;
            binding.rlInput.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_white_30dp);
            binding.etInput.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            layoutParamsEt.leftMargin = (int) DisplayUtil.dp2px(mContext, 11);
        } else {
            layoutParamsRl.height = (int) DisplayUtil.dp2px(mContext, 80);
            layoutParamsCl.height = (int) (clBottomInputHeight + DisplayUtil.dp2px(mContext, 44));
            binding.rlInput.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_white_15dp);
            binding.etInput.setGravity(Gravity.START);
            layoutParamsEt.leftMargin = (int) DisplayUtil.dp2px(mContext, 8);
        }
        // The params are changed in place, then set again so each view requests a new layout.
        binding.rlInput.setLayoutParams(layoutParamsRl);
        binding.clBottomInput.setLayoutParams(layoutParamsCl);
        binding.etInput.setLayoutParams(layoutParamsEt);
    }

    private void scrollMessageList() {
        // Delayed by 100 ms so that rows from a just-applied data update exist before scrolling.
        binding.rvMessageList.postDelayed(() -> {
            if (scrollMessageId == 0) {
                binding.rvMessageList.smoothScrollToPosition(messageAdapter.getData().isEmpty() ? 0 : messageAdapter.getData().size() - 1);
            } else {
                // Defaults to the last row, so an id that is not in the list still scrolls to the
                // end. Example: target id 42 at index 3 marks that row to flash, rebinds it and
                // smooth-scrolls to index 3.
                int position = messageAdapter.getData().isEmpty() ? 0 : messageAdapter.getData().size() - 1;
                for (int i = 0; i < messageAdapter.getData().size(); i++) {
                    AiGetConvDetailBean.Datum datum = messageAdapter.getData().get(i);
                    if (scrollMessageId == datum.getId()) {
                        datum.setShowTwinkleAnimation(true);
                        messageAdapter.notifyItemChanged(i);
                        position = i;
                        break;
                    }
                }
                binding.rvMessageList.smoothScrollToPosition(position);
                // Cleared so that later calls scroll to the end instead of flashing the same
                // message again.
                scrollMessageId = 0;
            }
        }, 100);
    }

    /**
     * Each holds the running loop of one suggestion row. Null means no loop is running; onDestroy
     * removes the callbacks and nulls them.
     */
    private Runnable autoScrollRunnable1;
    private Runnable autoScrollRunnable2;
    private Runnable autoScrollRunnable3;

    // Keeps the list scrolling horizontally about once per frame; reuses an already running runnable
    private Runnable startAutoScroll(RecyclerView recyclerView, Runnable autoScrollRunnable) {
        if (autoScrollRunnable == null) {
            // Pixels per 16 ms tick, chosen so the padding distance passes in about 10 seconds
            // (10000 / 16 = 625 ticks), rounded up. Example: 1065 px / 625 = 1.704, which rounds
            // up to 2 px per tick.
            int scrollSpeed = new BigDecimal(questionPaddingStart / (10000f / 16)).setScale(0, BigDecimal.ROUND_UP).intValue();
            Runnable is = new Runnable() {
                @Override
                public void run() {
                    // Each run scrolls and then reposts itself, forming a loop that stops only
                    // when its callbacks are removed.
                    recyclerView.scrollBy(scrollSpeed, 0);
                    recyclerView.postDelayed(this, 16);
                }
            };
            recyclerView.post(is);
            return is;
        } else {
            return autoScrollRunnable;
        }
    }

    /**
     * Raw screen coordinates of the last press, compared with the release position.
     */
    private float downX;
    private float downY;
    /**
     * Movement limit in raw pixels on either axis; beyond it the gesture counts as a drag, not a
     * tap.
     */
    private static final int TOUCH_SLOP = 10;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A tap outside the focused text field hides the keyboard and clears focus, while drags
        // and taps on the send button are left alone. Every event still goes on to super, so child
        // views receive it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = ev.getRawX();
                float upY = ev.getRawY();
                float deltaX = Math.abs(upX - downX);
                float deltaY = Math.abs(upY - downY);
                float touchUpEventX = ev.getRawX();
                float touchUpEventY = ev.getRawY();
                // A drag, such as scrolling the message list, leaves the keyboard open.
                if (deltaX > TOUCH_SLOP || deltaY > TOUCH_SLOP) {
                    break;
                }
                int[] loc = new int[2];
                binding.llSend.getLocationOnScreen(loc);
                int x1 = loc[0], y1 = loc[1], x2 = x1 + binding.llSend.getWidth(), y2 = y1 + binding.llSend.getHeight();
                // A release inside the send button is skipped here; the send click handler hides
                // the keyboard and clears focus itself.
                if (touchUpEventX >= x1 && touchUpEventX <= x2 && touchUpEventY >= y1 && touchUpEventY <= y2) {
                    break;
                }
                View v = getCurrentFocus();
                if (v instanceof EditText) {
                    int[] l = {0, 0};
                    v.getLocationOnScreen(l);
                    int left = l[0], top = l[1], right = left + v.getWidth(), bottom = top + v.getHeight();
                    // Only a release outside the field's on-screen bounds closes the keyboard; a
                    // tap inside the field keeps it open.
                    if (touchUpEventX < left || touchUpEventX > right || touchUpEventY < top || touchUpEventY > bottom) {
                        InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                            v.clearFocus();
                        }
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Feeds one endlessly scrolling suggestion row; tapping an item sends its text through
     * sendMessage.
     */
    private class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.ViewHolder> {
        List<String> data;

        public QuestionListAdapter(List<String> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_ai_question, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The position wraps by modulo, so the questions repeat. Example: with three
            // questions, position 7 shows index 1.
            String string = data.get(position % data.size());
            holder.tvShow.setText(string);
            holder.clParentClick.setOnClickListener(v -> {
                sendMessage(string);
            });
        }

        @Override
        public int getItemCount() {
            // Integer.MAX_VALUE rows make the row look endless. Returning 0 when the list is empty
            // keeps the modulo in onBindViewHolder from dividing by zero.
            if (data.isEmpty()) {
                return 0;
            }
            return Integer.MAX_VALUE;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout clParentClick;
            TextView tvShow;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                clParentClick = itemView.findViewById(R.id.clParentClick);
                tvShow = itemView.findViewById(R.id.tvShow);
            }
        }
    }

    /**
     * Lists up to three follow-up questions under an answer; tapping one sends it like a typed
     * message.
     */
    class MessageQuestionAdapter extends BaseViewBindingAdapter<String, BaseViewBindHolder<ItemAiMessageQuestionBinding>> {
        public MessageQuestionAdapter(List<String> data) {
            super(R.layout.item_ai_message_question, data);
        }

        @Override
        protected BaseViewBindHolder<ItemAiMessageQuestionBinding> getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
            return new BaseViewBindHolder(ItemAiMessageQuestionBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder<ItemAiMessageQuestionBinding> holder, String item) {
            ItemAiMessageQuestionBinding binding = (ItemAiMessageQuestionBinding) holder.getViewBind();
            binding.tvAiMessageQuestion.setText(item);
            binding.tvAiMessageQuestion.setOnClickListener(v -> {
                sendMessage(item);
            });
        }
    }

    /**
     * Binds every chat row from one layout holding both sides. senderType 1 shows the user's
     * bubble; senderType 2 shows the AI side with card, feedback and follow-ups; any other value
     * hides both sides.
     */
    class MessageAdapter extends BaseViewBindingAdapter<AiGetConvDetailBean.Datum, BaseViewBindHolder<ItemAiMessageListBinding>> {
        public MessageAdapter(List<AiGetConvDetailBean.Datum> data) {
            super(R.layout.item_ai_message_list, data);
        }

        @Override
        protected BaseViewBindHolder<ItemAiMessageListBinding> getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
            return new BaseViewBindHolder(ItemAiMessageListBinding.inflate(getLayoutInflater(), parent, false));
        }

        /**
         * Card size is computed once, from the first card posted, and reused by later binds. While
         * either value is 0, the next bind measures again.
         */
        private int clShopWidth;
        private int clShopHeight;

        @Override
        protected void convert(BaseViewBindHolder<ItemAiMessageListBinding> holder, AiGetConvDetailBean.Datum item) {
            ItemAiMessageListBinding binding = (ItemAiMessageListBinding) holder.getViewBind();
            // The flash fades the background from white to the highlight colour over one second
            // and back again (one reversed repeat, two seconds in total). When it ends, the normal
            // drawable returns and the flag is cleared, so a later rebind does not replay it.
            if (item.isShowTwinkleAnimation()) {
                ValueAnimator animator = ValueAnimator.ofArgb(
                        ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.C_CACDD9)
                );
                animator.setDuration(1000);
                animator.addUpdateListener(animation -> {
                    if (item.getSenderType() == 1) {
                        binding.tvMySenderMessage.setBackgroundColor((Integer) animation.getAnimatedValue());
                    } else if (item.getSenderType() == 2) {
                        binding.llParentAiMessage.setBackgroundColor((Integer) animation.getAnimatedValue());
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        if (item.getSenderType() == 1) {
                            binding.tvMySenderMessage.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_white_top_left_bottom_8dp);
                        } else if (item.getSenderType() == 2) {
                            binding.llParentAiMessage.setBackgroundResource(com.oblevia.common.R.drawable.bg_radius_white_top_right_bottom_4dp);
                        }
                        item.setShowTwinkleAnimation(false);
                    }
                });
                animator.setRepeatCount(1);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.start();
            }
            binding.llParentAiMessage.setOnClickListener(v -> {

            });
            binding.tvMySenderMessage.setOnClickListener(v -> {

            });
            // The time is shown only on the row at adapter position 0; every other row hides it.
            binding.tvTime.setText(CommonMethodUtils.formatTime(CommonMethodUtils.resolutionTimeLong(item.getCreateTime())));
            if (holder.getAbsoluteAdapterPosition() == 0) {
                binding.tvTime.setVisibility(View.VISIBLE);
            } else {
                binding.tvTime.setVisibility(View.GONE);
            }
            // The avatar is loaded for every row. AI rows keep that view INVISIBLE, which still
            // reserves its space.
            Glide.with(mContext)
                    .load(userGetUserinfo.getUserPicture())
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    .into(binding.ivMySender);
            if (item.getSenderType() == 1) {
                binding.ivAiSender.setVisibility(View.INVISIBLE);
                binding.ivMySender.setVisibility(View.VISIBLE);
                binding.llParentAiMessage.setVisibility(View.GONE);
                binding.llParentMyMessage.setVisibility(View.VISIBLE);
            } else if (item.getSenderType() == 2) {
                binding.ivAiSender.setVisibility(View.VISIBLE);
                binding.ivMySender.setVisibility(View.INVISIBLE);
                binding.llParentAiMessage.setVisibility(View.VISIBLE);
                binding.llParentMyMessage.setVisibility(View.GONE);
            } else {
                binding.ivAiSender.setVisibility(View.INVISIBLE);
                binding.ivMySender.setVisibility(View.INVISIBLE);
                binding.llParentAiMessage.setVisibility(View.GONE);
                binding.llParentMyMessage.setVisibility(View.GONE);
            }
            // Stop any jump animation left over from the recycled view
            List<Runnable> runnableList = (List<Runnable>) binding.tvMessageAnimation.getTag();
            if (runnableList != null) {
                for (Runnable r : runnableList) {
                    binding.tvMessageAnimation.removeCallbacks(r);
                }
                binding.tvMessageAnimation.setTag(null);
            }
            // Both text views are reset here, so a recycled row starts clean before
            // startJumpAnimation decides which one to show.
            binding.tvMessageAnimation.setText("");
            binding.tvMessageAnimation.setVisibility(View.GONE);
            binding.tvAISenderMessage.setText("");
            binding.tvAISenderMessage.setVisibility(View.GONE);
            // The user bubble gets the content on every row; the visibility of the parent layouts
            // decides which side is shown.
            binding.tvMySenderMessage.setText(item.getContent());
            startJumpAnimation(item.getContent(), binding.tvMessageAnimation, binding.tvAISenderMessage);
            // Example on a phone: a measured card width of 1000 px times 104/221, rounded to 0.47,
            // gives a height of 470 with width -1 (match parent). Tablets use a fixed 221 x 104
            // dp.
            if (clShopWidth != 0 && clShopHeight != 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.clShop.getLayoutParams();
                layoutParams.width = clShopWidth;
                layoutParams.height = clShopHeight;
                binding.clShop.setLayoutParams(layoutParams);
            } else {
                binding.clShop.post(() -> {
                    if (ConstantsUtils.IS_TABLET) {
                        clShopWidth = (int) DisplayUtil.dp2px(mContext, 221);
                        clShopHeight = (int) DisplayUtil.dp2px(mContext, 104);
                    } else {
                        clShopWidth = -1;
                        clShopHeight = new BigDecimal(104).divide(new BigDecimal(221), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(binding.clShop.getWidth())).intValue();
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.clShop.getLayoutParams();
                    layoutParams.width = clShopWidth;
                    layoutParams.height = clShopHeight;
                    binding.clShop.setLayoutParams(layoutParams);
                });
            }
            // goodsInfo holds JSON. Empty or unparseable input hides the card instead of failing
            // the bind.
            if (TextUtils.isEmpty(item.getGoodsInfo())) {
                binding.clShop.setVisibility(View.GONE);
            } else {
                try {
                    AiRecommendationShopBean aiRecommendationShopBean = new Gson().fromJson(item.getGoodsInfo(), AiRecommendationShopBean.class);
                    Glide.with(mContext)
                            .load(aiRecommendationShopBean.getGoodsImage())
                            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            .into(binding.ivRecommendation);
                    binding.tvRecommendation.setText(aiRecommendationShopBean.getGoodsName());
                    // This call runs on every bind that shows a card, including rebinds of the
                    // same row.
                    viewModel.datapointAddPVCount(11, 5, 2);
                    binding.clShop.setOnClickListener(v -> {
                        Intent intent = null;
                        // Only goods types 1 and 4 lead to a detail screen; any other type returns
                        // early and the tap does nothing.
                        switch (aiRecommendationShopBean.getGoodsType()) {
                            case 1:
                                intent = new Intent(mContext, TestDetailsActivity.class);
                                intent.putExtra("testId", aiRecommendationShopBean.getGoodsId());
                                break;
                            case 4:
                                intent = new Intent(mContext, CourseDetailsActivity.class);
                                intent.putExtra("courseId", aiRecommendationShopBean.getGoodsId());
                                break;
                        }
                        if (intent == null) {
                            return;
                        }
                        intent.putExtra("buyFrom", 2);
                        startActivity(intent);
                        viewModel.datapointAddPVCount(-1, 5, 1);
                    });
                    binding.clShop.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    binding.clShop.setVisibility(View.GONE);
                }
            }
            // Feedback is offered only on AI rows with status 2, the same status the like handlers
            // require before sending.
            if (item.getSenderType() == 1) {
                binding.rlFeedback.setVisibility(View.GONE);
            } else if (item.getSenderType() == 2) {
                if (item.getStatus() == 2) {
                    binding.rlFeedback.setVisibility(View.VISIBLE);
                } else {
                    binding.rlFeedback.setVisibility(View.GONE);
                }
            } else {
                binding.rlFeedback.setVisibility(View.GONE);
            }

            // isLike 1 highlights agree, 2 highlights disagree, and any other value shows both as
            // neutral.
            if (item.getIsLike() == 1) {
                binding.ivAgree.setImageResource(com.oblevia.common.R.drawable.ic_agree_select);
                binding.tvAgree.setTextColor(getResources().getColor(R.color.C_696AAD, null));
                binding.ivDontWantKindThing.setImageResource(com.oblevia.common.R.drawable.ic_disagree);
                binding.tvDontWantKindThing.setTextColor(getResources().getColor(R.color.C_A5A9BC_night, null));
            } else if (item.getIsLike() == 2) {
                binding.ivAgree.setImageResource(com.oblevia.common.R.drawable.ic_agree);
                binding.tvAgree.setTextColor(getResources().getColor(R.color.C_A5A9BC_night, null));
                binding.ivDontWantKindThing.setImageResource(com.oblevia.common.R.drawable.ic_disagree_select);
                binding.tvDontWantKindThing.setTextColor(getResources().getColor(R.color.C_4A4F5B_night, null));
            } else {
                binding.ivAgree.setImageResource(com.oblevia.common.R.drawable.ic_agree);
                binding.tvAgree.setTextColor(getResources().getColor(R.color.C_A5A9BC_night, null));
                binding.ivDontWantKindThing.setImageResource(com.oblevia.common.R.drawable.ic_disagree);
                binding.tvDontWantKindThing.setTextColor(getResources().getColor(R.color.C_A5A9BC_night, null));
            }
            binding.llAgree.setOnClickListener(v -> {
                CommonMethodUtils.onClickAnimator(binding.llAgree);
                // Ignored for user rows, for rows without a message id (such as the thinking
                // placeholder or the busy notice) and for rows whose status is not 2.
                if (item.getSenderType() == 1 || TextUtils.isEmpty(item.getMsgId()) || item.getStatus() != 2) {
                    return;
                }
                binding.llAgree.setEnabled(false);
                int message_is_like;
                // Toggles: pressing agree when already agreed sends 0, otherwise it sends 1. The
                // button stays disabled until the reply arrives; the returned value is stored on
                // the item, then the row is rebound.
                if (item.getIsLike() == 1) {
                    message_is_like = 0;
                } else {
                    message_is_like = 1;
                }
                viewModel.aiMsgLike(item.getMsgId(), message_is_like).observe(AIChatActivity.this, data -> {
                    item.setIsLike(data);
                    notifyItemChanged(holder.getLayoutPosition());
                    binding.llAgree.setEnabled(true);
                });
            });
            binding.llDontWantKindThing.setOnClickListener(v -> {
                CommonMethodUtils.onClickAnimator(binding.llDontWantKindThing);
                if (item.getSenderType() == 1 || TextUtils.isEmpty(item.getMsgId()) || item.getStatus() != 2) {
                    return;
                }
                binding.llDontWantKindThing.setEnabled(false);
                int message_is_like;
                // Mirrors agree: sends 2 when the message is not yet disliked, and 0 to clear an
                // existing dislike.
                if (item.getIsLike() == 2) {
                    message_is_like = 0;
                } else {
                    message_is_like = 2;
                }
                viewModel.aiMsgLike(item.getMsgId(), message_is_like).observe(AIChatActivity.this, data -> {
                    item.setIsLike(data);
                    notifyItemChanged(holder.getLayoutPosition());
                    binding.llDontWantKindThing.setEnabled(true);
                });
            });
            // relatedQuestion holds JSON with up to three issue fields. Blank fields are dropped,
            // and the header and list hide when none remain or parsing fails.
            if (TextUtils.isEmpty(item.getRelatedQuestion())) {
                binding.tvYouMightAlsoInterestedKnowing.setVisibility(View.GONE);
                binding.rvYouMightAlsoInterestedKnowing.setVisibility(View.GONE);
            } else {
                try {
                    AiRecommendationQuestionBean aiRecommendationQuestionBean = new Gson().fromJson(item.getRelatedQuestion(), AiRecommendationQuestionBean.class);
                    List<String> list = new ArrayList<>();
                    if (!TextUtils.isEmpty(aiRecommendationQuestionBean.getIssue_1())) {
                        list.add(aiRecommendationQuestionBean.getIssue_1());
                    }
                    if (!TextUtils.isEmpty(aiRecommendationQuestionBean.getIssue_2())) {
                        list.add(aiRecommendationQuestionBean.getIssue_2());
                    }
                    if (!TextUtils.isEmpty(aiRecommendationQuestionBean.getIssue_3())) {
                        list.add(aiRecommendationQuestionBean.getIssue_3());
                    }
                    // A new adapter and layout manager are set on each bind, so a recycled row
                    // never shows another row's questions.
                    binding.rvYouMightAlsoInterestedKnowing.setAdapter(new MessageQuestionAdapter(list));
                    binding.rvYouMightAlsoInterestedKnowing.setLayoutManager(new LinearLayoutManager(mContext));
                    if (list.isEmpty()) {
                        binding.tvYouMightAlsoInterestedKnowing.setVisibility(View.GONE);
                        binding.rvYouMightAlsoInterestedKnowing.setVisibility(View.GONE);
                    } else {
                        binding.tvYouMightAlsoInterestedKnowing.setVisibility(View.VISIBLE);
                        binding.rvYouMightAlsoInterestedKnowing.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    binding.tvYouMightAlsoInterestedKnowing.setVisibility(View.GONE);
                    binding.rvYouMightAlsoInterestedKnowing.setVisibility(View.GONE);
                }
            }
        }

        // Shows the "thinking" placeholder with a jumping-letter animation, any other content as plain text
        private void startJumpAnimation(String content, StableJumpTextView tvMessageAnimation, TextView tvAISenderMessage) {
            // Only content exactly equal to the thinking string animates; anything else goes
            // straight to the plain text view.
            if (!getResources().getString(R.string.AissemmiThinkingMoment).equals(content)) {
                tvAISenderMessage.setText(content);
                tvAISenderMessage.setVisibility(View.VISIBLE);
                return;
            }
            tvMessageAnimation.setText(content);
            tvMessageAnimation.setVisibility(View.VISIBLE);
            List<Runnable> runnableList = new ArrayList<>();
            // The index steps through the characters every 100 ms and wraps. Example: length 5
            // gives 0, 1, 2, 3, 4, 0 and so on.
            final int[] i = {0};
            final int len = content.length();
            final Runnable jumpRunnable = new Runnable() {
                @Override
                public void run() {
                    tvMessageAnimation.setJumpIndex(i[0]);
                    i[0]++;
                    if (i[0] >= len) {
                        i[0] = 0;
                    }
                    tvMessageAnimation.postDelayed(this, 100);
                    // Every entry in the list is this same runnable object, so removing its
                    // callbacks in convert cancels the pending repost.
                    runnableList.add(this);
                }
            };
            runnableList.add(jumpRunnable);
            // The tag keeps the runnable list, so the next convert on this recycled view can stop
            // the animation.
            tvMessageAnimation.setTag(runnableList);
            tvMessageAnimation.post(jumpRunnable);
        }
    }

    /**
     * The flow is: append the user row and a placeholder, scroll to the end, request the answer,
     * then swap the placeholder for the result and clear the thinking flag.
     */
    private void sendMessage(String content) {
        // While an answer is pending, a second message is refused with a toast. This also keeps
        // the placeholder as the last row this method has added until its answer replaces it.
        if (aiIsThinking.getValue()) {
            CommonMethodUtils.showToast(getResources().getString(R.string.issueBeingDealtPriority), mContext);
            return;
        }
        aiIsThinking.setValue(true);
        // The user's message is senderType 1 and the placeholder is an AI row, senderType 2,
        // holding the thinking text. Neither has a message id, so feedback stays inactive on both.
        AiGetConvDetailBean.Datum needSend = new AiGetConvDetailBean.Datum();
        needSend.setContent(content);
        needSend.setConvId(convId);
        if (convId == null) {
            needSend.setCreateTime(CommonMethodUtils.resolutionTime4(System.currentTimeMillis() / 1000));
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Timestamps are formatted in a fixed time zone, independent of the device setting, with
        // the same pattern for every row this method creates.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        needSend.setCreateTime(simpleDateFormat.format(new Date()));
        needSend.setSenderType(1);
        messageAdapter.addData(needSend);
        AiGetConvDetailBean.Datum needWait = new AiGetConvDetailBean.Datum();
        needWait.setContent(getResources().getString(R.string.AissemmiThinkingMoment));
        needWait.setConvId(convId);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        needWait.setCreateTime(simpleDateFormat.format(new Date()));
        needWait.setSenderType(2);
        messageAdapter.addData(needWait);
        binding.rvMessageList.postDelayed(() -> binding.rvMessageList.smoothScrollToPosition(messageAdapter.getData().isEmpty() ? 0 : messageAdapter.getData().size() - 1), 100);
        // convId may still be null for a new conversation; the reply's id is adopted below, so
        // later sends continue the same conversation.
        viewModel.aiMessage(content, convId).observe(this, data -> {
            AiGetConvDetailBean.Datum needUpdate = new AiGetConvDetailBean.Datum();
            // A null result shows a busy notice in place of the answer. It has no msgId, so it
            // offers no feedback.
            if (data == null) {
                needUpdate.setContent(getResources().getString(R.string.networkBusyPleaseAgainLater));
                needUpdate.setConvId(convId);
                SimpleDateFormat updateDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                updateDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                needUpdate.setCreateTime(updateDateFormat.format(new Date()));
                needUpdate.setSenderType(2);
            } else {
                needUpdate.setContent(data.getAnswer());
                needUpdate.setConvId(data.getConvId());
                SimpleDateFormat updateDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                updateDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                needUpdate.setCreateTime(updateDateFormat.format(new Date()));
                needUpdate.setGoodsInfo(data.getGoodsInfo());
                needUpdate.setMsgId(data.getMsgId());
                needUpdate.setRelatedQuestion(data.getRelatedQuestion());
                needUpdate.setSenderType(2);
                needUpdate.setStatus(data.getStatus());
                if (TextUtils.isEmpty(convId)) {
                    // Only the first answer of a new conversation sets the id; later replies leave
                    // it unchanged.
                    convId = data.getConvId();
                }
            }
            // Replace the "thinking" placeholder with the answer
            messageAdapter.remove(messageAdapter.getData().size() - 1);
            messageAdapter.addData(needUpdate);
            binding.rvMessageList.postDelayed(() -> binding.rvMessageList.smoothScrollToPosition(messageAdapter.getData().isEmpty() ? 0 : messageAdapter.getData().size() - 1), 100);
            // Cleared last, which re-runs the send button observer with the field's current text.
            aiIsThinking.setValue(false);
        });
        // Switches from the start view to the message list, which is what a first message sent
        // from a tapped suggestion needs.
        binding.llFirstDisplay.setVisibility(View.GONE);
        binding.llMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKeyboardHeightUpdated(int keyboardHeight) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clBottomInput.getLayoutParams();
        // The input bar's bottom margin equals the keyboard height, lifting the bar above the
        // keyboard; a height of 0 or less returns it to the bottom.
        if (keyboardHeight <= 0) {
            layoutParams.bottomMargin = 0;
        } else {
            layoutParams.bottomMargin = keyboardHeight;
            // Scrolls to the last message after the layout change, so it stays visible above the
            // raised bar.
            binding.rvMessageList.postDelayed(() -> binding.rvMessageList.smoothScrollToPosition(messageAdapter.getData().isEmpty() ? 0 : messageAdapter.getData().size() - 1), 100);
        }
        binding.clBottomInput.setLayoutParams(layoutParams);
        // Only when there are no messages and the keyboard is open: the header fades out, the
        // privacy text slides up by the header's height plus 12dp, and the suggestions hide.
        // Otherwise everything is restored, and the hint image reappears only if some row has
        // questions.
        if (messageAdapter.getData().isEmpty() && keyboardHeight != 0) {
            binding.tvAiSemmiShow.animate().alpha(0).setDuration(500).start();
            binding.tvContentGeneratedPrivacy.animate().translationY(-binding.tvAiSemmiShow.getHeight() - DisplayUtil.dp2px(mContext, 12)).setDuration(500).start();
            binding.ivYoucanaskingme.setVisibility(View.GONE);
            binding.rvQuestionList1.setVisibility(View.GONE);
            binding.rvQuestionList2.setVisibility(View.GONE);
            binding.rvQuestionList3.setVisibility(View.GONE);
        } else {
            binding.tvAiSemmiShow.animate().alpha(1).setDuration(500).start();
            binding.tvContentGeneratedPrivacy.animate().translationY(0).setDuration(500).start();
            if (questionListAdapter1.data.isEmpty() && questionListAdapter2.data.isEmpty() && questionListAdapter3.data.isEmpty()) {
                binding.ivYoucanaskingme.setVisibility(View.GONE);
            } else {
                binding.ivYoucanaskingme.setVisibility(View.VISIBLE);
            }
            binding.rvQuestionList1.setVisibility(View.VISIBLE);
            binding.rvQuestionList2.setVisibility(View.VISIBLE);
            binding.rvQuestionList3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * POSTING runs the handler on whichever thread posted the event. It only sets a flag, and
     * onResume acts on that flag.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusAIDialogueRecordActivityDeleteBean(AIDialogueRecordActivityDeleteBean bean) {
        // Ids arrive separated by commas. A null convId never matches, so a new conversation with
        // no answer yet is left untouched.
        String[] deleteConvIds = bean.getDeleteConvIds().split(",");
        for (String deleteConvId : deleteConvIds) {
            if (deleteConvId.equals(convId)) {
                isDeleteConvId = true;
                break;
            }
        }
    }
}
