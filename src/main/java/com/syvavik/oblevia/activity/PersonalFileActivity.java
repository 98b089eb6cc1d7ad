/*
 * Shows an editable archive form (name, gender, birthday, area, two groups of multi-choice tags
 * and a free-text problem), fills it from viewModel.userGetUserArchives(), and saves it through
 * the view model as either a new archive or an update. initData reads the intent flags, styles the
 * form and starts the load. initListener wires every input, and most edits call mustCheck so that,
 * when isMust is set, the save button's background tracks whether the form is complete. Tag
 * choices live only in the selected state of the image views; archivesPlague and archivesBring
 * turn that state into bracketed strings when saving. A successful save posts an EventBus string
 * that this same activity receives in eventBusStr, which re-fetches the archive, finishes and
 * posts a follow-up event.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityPersonalFileBinding;
import com.syvavik.oblevia.dialog.CalendarView2Dialog;
import com.syvavik.oblevia.dialog.PublicDialog;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.PersonalFileActivityViewModel;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.oblevia.common.bean.UserGetUserArchivesBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.TimeZone;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the form; the binding and view model come from the base class hooks getBinding and
 * initViewModel, and the form logic is in initData and initListener.
 */
public class PersonalFileActivity extends BaseActivity<ActivityPersonalFileBinding, PersonalFileActivityViewModel> {
    /**
     * Key for the exit-confirmation PublicDialog; its result's action value arrives as this key
     * plus "_tvCancel", which is the only action the listener handles.
     */
    private static final String REQUEST_KEY = "PersonalFileActivity_PublicDialog_action";
    /**
     * Key under which CalendarView2Dialog returns the picked CalendarDay in the "selectedDate"
     * entry of its result bundle.
     */
    private static final String REQUEST_KEY2 = "PersonalFileActivity_CalendarView2Dialog_action";
    /**
     * isShowBtn picks which save button layout is visible, and isNewActivityFinish decides whether
     * leaving from the exit dialog just finishes or brings MainActivity forward.
     */
    private boolean isMust, isShowBtn, isNewActivityFinish;//是否显示必填项
    /**
     * Stays null until the load returns data; while it is null, saving calls userAddUserArchives,
     * otherwise userUpdateUserArchives with its archive id, and its area also seeds the address
     * picker.
     */
    private UserGetUserArchivesBean.UserArchivesVo userArchivesVo;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected ActivityPersonalFileBinding getBinding() {
        return ActivityPersonalFileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PersonalFileActivityViewModel initViewModel() {
        // The factory is bound to the application, and the provider scopes the instance to this
        // activity, so it is kept across configuration changes.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(PersonalFileActivityViewModel.class);
    }

    @Override
    protected void initData() {
        // Each missing extra defaults to false, which gives optional fields, the single tvSave
        // button and the MainActivity path on exit.
        isMust = getIntent().getBooleanExtra("isMust", false);
        isShowBtn = getIntent().getBooleanExtra("isShowBtn", false);
        isNewActivityFinish = getIntent().getBooleanExtra("isNewActivityFinish", false);

        // Only the selected flag is set here, not the tick image, yet the save path reads this
        // flag and sends gender 2 even if the user never touches the gender rows.
        binding.ivSelectWoman.setSelected(true);
        if (isMust) {
            // In required mode all seven field markers get the xintongtong_must text and the
            // C_FF6045 colour; otherwise they keep whatever the layout gives them.
            binding.tvDot1.setText(getResources().getString(R.string.xintongtong_must));
            binding.tvDot2.setText(getResources().getString(R.string.xintongtong_must));
            binding.tvDot3.setText(getResources().getString(R.string.xintongtong_must));
            binding.tvDot4.setText(getResources().getString(R.string.xintongtong_must));
            binding.tvDot5.setText(getResources().getString(R.string.xintongtong_must));
            binding.tvDot6.setText(getResources().getString(R.string.xintongtong_must));
            binding.tvDot7.setText(getResources().getString(R.string.xintongtong_must));

            binding.tvDot1.setTextColor(getResources().getColor(R.color.C_FF6045, null));
            binding.tvDot2.setTextColor(getResources().getColor(R.color.C_FF6045, null));
            binding.tvDot3.setTextColor(getResources().getColor(R.color.C_FF6045, null));
            binding.tvDot4.setTextColor(getResources().getColor(R.color.C_FF6045, null));
            binding.tvDot5.setTextColor(getResources().getColor(R.color.C_FF6045, null));
            binding.tvDot6.setTextColor(getResources().getColor(R.color.C_FF6045, null));
            binding.tvDot7.setTextColor(getResources().getColor(R.color.C_FF6045, null));
        }

        // Shows the llSave2 row or tvSave alone; tvSave2 forwards its click to tvSave, so both
        // layouts reach the same save handler.
        if (isShowBtn) {
            binding.llSave2.setVisibility(View.VISIBLE);
            binding.tvSave.setVisibility(View.GONE);
        } else {
            binding.llSave2.setVisibility(View.GONE);
            binding.tvSave.setVisibility(View.VISIBLE);
        }

        // With no key listener the date and area fields cannot be typed into; their text comes
        // only from the calendar dialog and the address picker opened by their click listeners.
        binding.etDate.setKeyListener(null);
        binding.etLocation.setKeyListener(null);

        // Fills every field from the loaded archive; with a null result or null data the form
        // keeps its defaults and only the button state is refreshed.
        viewModel.userGetUserArchives().observe(this, res -> {
            if (res != null && res.getData() != null) {
                userArchivesVo = res.getData();
                binding.etName.setText(userArchivesVo.getArchivesName());
                // Gender 1 selects the man row and any other value selects the woman row,
                // mirroring the save side, which sends 2 for woman and 1 otherwise.
                if (1 == userArchivesVo.getArchivesGender()) {
                    binding.ivSelectMan.setSelected(true);
                    binding.ivSelectMan.setImageResource(R.mipmap.iv_selected_tick);
                    binding.ivSelectWoman.setSelected(false);
                    binding.ivSelectWoman.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
                } else {
                    binding.ivSelectMan.setSelected(false);
                    binding.ivSelectMan.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
                    binding.ivSelectWoman.setSelected(true);
                    binding.ivSelectWoman.setImageResource(R.mipmap.iv_selected_tick);
                }
                binding.etDate.setText(userArchivesVo.getArchivesBirthday());
                binding.etLocation.setText(userArchivesVo.getArchivesArea());
                // The stored tag text goes through MethodUtils.tagParsing and is split on commas;
                // each option is then matched by exact equality with the current resource string,
                // so an entry whose text differs from the resource leaves its box unticked.
                if (!TextUtils.isEmpty(userArchivesVo.getArchivesPlague())) {
                    // Arrays.asList gives a fixed-size view, which is enough here because the list
                    // is only searched with contains.
                    List<String> list = Arrays.asList(MethodUtils.tagParsing(userArchivesVo.getArchivesPlague()).split(","));
                    if (list.contains(getResources().getString(R.string.intimateRelationship))) {
                        binding.ivSelectIntimateRelationship.setSelected(true);
                        binding.ivSelectIntimateRelationship.setImageResource(R.mipmap.iv_selected_tick);
                    }
                    if (list.contains(getResources().getString(R.string.parentChildRelationship))) {
                        binding.ivSelectParentChildRelationship.setSelected(true);
                        binding.ivSelectParentChildRelationship.setImageResource(R.mipmap.iv_selected_tick);
                    }
                    if (list.contains(getResources().getString(R.string.interpersonalRelationship))) {
                        binding.ivSelectInterpersonalRelationship.setSelected(true);
                        binding.ivSelectInterpersonalRelationship.setImageResource(R.mipmap.iv_selected_tick);
                    }
                    if (list.contains(getResources().getString(R.string.personalGrowth))) {
                        binding.ivSelectPersonalGrowth.setSelected(true);
                        binding.ivSelectPersonalGrowth.setImageResource(R.mipmap.iv_selected_tick);
                    }
                    if (list.contains(getResources().getString(R.string.selfExploration))) {
                        binding.ivSelectSelfExploration.setSelected(true);
                        binding.ivSelectSelfExploration.setImageResource(R.mipmap.iv_selected_tick);
                    }
                    if (list.contains(getResources().getString(R.string.emotionalDisturbance))) {
                        binding.ivSelectEmotionalDisturbance.setSelected(true);
                        binding.ivSelectEmotionalDisturbance.setImageResource(R.mipmap.iv_selected_tick);
                    }
                    // The same xintongtong_other string is an option in both tag groups; which box
                    // it ticks depends only on whether it came from archivesPlague or
                    // archivesBring.
                    if (list.contains(getResources().getString(R.string.xintongtong_other))) {
                        binding.ivSelectOther.setSelected(true);
                        binding.ivSelectOther.setImageResource(R.mipmap.iv_selected_tick);
                    }
                }
                // setText on the problem field triggers its watcher, so the character counter and
                // mustCheck update as part of the load.
                binding.etInputProblem.setText(userArchivesVo.getArchivesProblem());
                // The second tag group is parsed the same way and ticks its four named options
                // plus its own "other" box.
                if (!TextUtils.isEmpty(userArchivesVo.getArchivesBring())) {
                    List<String> list = Arrays.asList(MethodUtils.tagParsing(userArchivesVo.getArchivesBring()).split(","));
                    if (list.contains(getResources().getString(R.string.analyzeYourOwnCharacterAndLearnMoreAboutYourself))) {
                        binding.ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself.setSelected(true);
                        binding.ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself.setImageResource(R.mipmap.iv_selected_tick);
                    }
                    if (list.contains(getResources().getString(R.string.getEmotionalReliefAndSupport))) {
                        binding.ivSelectGetEmotionalReliefAndSupport.setSelected(true);
                        binding.ivSelectGetEmotionalReliefAndSupport.setImageResource(R.mipmap.iv_selected_tick);
                    }
                    if (list.contains(getResources().getString(R.string.helpSortThroughTheCurrentDifficulties))) {
                        binding.ivSelectHelpSortThroughTheCurrentDifficulties.setSelected(true);
                        binding.ivSelectHelpSortThroughTheCurrentDifficulties.setImageResource(R.mipmap.iv_selected_tick);
                    }
                    if (list.contains(getResources().getString(R.string.findYouNeedProfessionalCounseling))) {
                        binding.ivSelectFindYouNeedProfessionalCounseling.setSelected(true);
                        binding.ivSelectFindYouNeedProfessionalCounseling.setImageResource(R.mipmap.iv_selected_tick);
                    }
                    if (list.contains(getResources().getString(R.string.xintongtong_other))) {
                        binding.ivSelectOther2.setSelected(true);
                        binding.ivSelectOther2.setImageResource(R.mipmap.iv_selected_tick);
                    }
                }
                // With data loaded, mustCheck runs again 500 ms later on the root view; with no
                // data it runs at once, so in required mode the button shows the incomplete
                // background for the empty form.
                rootView.postDelayed(() -> mustCheck(), 500);
            } else {
                mustCheck();
            }
        });
    }

    @Override
    protected void initListener() {
        // Sends the system back action through ivBack's click, so gesture back and the on-screen
        // back button follow one exit rule.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                binding.ivBack.performClick();
            }
        });

        binding.ivBack.setOnClickListener(v -> {
            // The confirmation dialog appears only in required mode, when the single-button layout
            // is shown and the stored progress under "userGetUserArchivesProgress" is not 100 (a
            // missing value reads as 0); in every other case the screen just closes.
            if (isMust && !isShowBtn && MMKVStorageUtils.getInt("userGetUserArchivesProgress", 0) != 100) {
                PublicDialog.newInstance(getResources().getString(R.string.fillVisitorInformation),
                                getResources().getString(R.string.fillVisitorInformation2),
                                getResources().getString(R.string.exitAppointment),
                                getResources().getString(R.string.continueFill),
                                REQUEST_KEY)
                        .show(getSupportFragmentManager());
            } else finish();
        });
        // Handles results from the exit dialog; only the tvCancel action does anything, and any
        // other action is ignored.
        getSupportFragmentManager().setFragmentResultListener(REQUEST_KEY, this, (requestKey, result) -> {
            String action = result.getString("action");
            switch (action) {
                case REQUEST_KEY + "_" + "tvCancel":
                    // When isNewActivityFinish is false, MainActivity is started with CLEAR_TOP
                    // and SINGLE_TOP, which reuse an existing instance and close the activities
                    // above it in the task, passing "ConsultFragment" in the onClick extra.
                    if (isNewActivityFinish) finish();
                    else {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("onClick", "ConsultFragment");
                        startActivity(intent);
                    }
                    break;
            }
        });

        // afterTextChanged also fires on programmatic setText, so filling the name during the load
        // refreshes the button state too.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mustCheck();
            }
        });

        // The two gender rows act as a radio pair: picking one always clears the other, so exactly
        // one stays selected and mustCheck is not needed here.
        binding.llSelectMan.setOnClickListener(v -> {
            binding.ivSelectMan.setSelected(true);
            binding.ivSelectMan.setImageResource(R.mipmap.iv_selected_tick);
            binding.ivSelectWoman.setSelected(false);
            binding.ivSelectWoman.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
        });

        binding.llSelectWoman.setOnClickListener(v -> {
            binding.ivSelectWoman.setSelected(true);
            binding.ivSelectWoman.setImageResource(R.mipmap.iv_selected_tick);
            binding.ivSelectMan.setSelected(false);
            binding.ivSelectMan.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
        });

        // Receives the picked day; on API 33 and above the typed getSerializable overload is used,
        // and older levels use the untyped call with a cast.
        getSupportFragmentManager().setFragmentResultListener(REQUEST_KEY2, this, (requestKey, result) -> {
            CalendarDay selectedDate;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selectedDate = result.getSerializable("selectedDate", CalendarDay.class);
            } else {
                selectedDate = (CalendarDay) result.getSerializable("selectedDate");
            }
            LocalDate localDate = selectedDate.getDate();
            int year = localDate.getYear();
            int month = localDate.getMonthValue();
            int day = localDate.getDayOfMonth();
            // The text is year, month and day joined by "-" after passing month and day through
            // CommonMethodUtils.complementZero; the date click handler splits on "-" and parses
            // three integers, so this shape has to stay in step with it.
            binding.etDate.setText(year + "-" + CommonMethodUtils.complementZero("" + month) + "-" + CommonMethodUtils.complementZero("" + day));
            mustCheck();
        });

        binding.etDate.setOnClickListener(v -> {
            // The field is disabled for 1000 ms so that a quick double tap cannot open two
            // calendar dialogs.
            binding.etDate.setEnabled(false);
            binding.etDate.postDelayed(() -> binding.etDate.setEnabled(true), 1000);
            YearMonth startMonth, endMonth;
            // The range runs from January of the year 200 years back to December of the current
            // year; for a current year Y that is months Y-200/01 through Y/12.
            endMonth = YearMonth.of(YearMonth.now().getYear(), 12);
            startMonth = YearMonth.of(endMonth.minusYears(200).getYear(), 1);
            CalendarDay calendarDay;
            // An empty field starts the calendar on today's date in the Asia/Shanghai time zone,
            // adding 1 because Calendar.MONTH counts from 0; otherwise the calendar starts on the
            // date already in the field.
            if (TextUtils.isEmpty(binding.etDate.getText())) {
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
                LocalDate localDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
                calendarDay = new CalendarDay(localDate, DayPosition.MonthDate);
            } else {
                String[] s = binding.etDate.getText().toString().split("-");
                LocalDate localDate = LocalDate.of(Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2]));
                calendarDay = new CalendarDay(localDate, DayPosition.MonthDate);
            }
            // The dialog reports the chosen day back through the REQUEST_KEY2 listener registered
            // above, which writes the field and calls mustCheck.
            CalendarView2Dialog
                    .newInstance(startMonth, endMonth, calendarDay, REQUEST_KEY2)
                    .show(getSupportFragmentManager());
        });

        binding.etLocation.setOnClickListener(v -> {
            // Same 1000 ms lock as the date field, to stop a double tap from showing two pickers.
            binding.etLocation.setEnabled(false);
            binding.etLocation.postDelayed(() -> binding.etLocation.setEnabled(true), 1000);
            AddressPicker picker = new AddressPicker(this);
            // The default comes from the loaded archive's area rather than from the field's text,
            // split on "-" into province, city and county, the same format the pick listener
            // writes.
            if (userArchivesVo != null && !TextUtils.isEmpty(userArchivesVo.getArchivesArea())) {
                String[] s = userArchivesVo.getArchivesArea().split("-");
                picker.setDefaultValue(s[0], s[1], s[2]);
            }
            // province-city-county mode
            picker.setAddressMode(0);
            // Writes province-city-county names joined by "-", then refreshes the button state.
            picker.setOnAddressPickedListener((province, city, county) -> {
                binding.etLocation.setText(province.getName() + "-" + city.getName() + "-" + county.getName());
                mustCheck();
            });
            picker.show();
        });

        // Each tag row toggles its image's selected flag and switches between the tick and the
        // empty box; archivesPlague later reads only the selected flag, so flag and image must
        // change together.
        binding.llSelectIntimateRelationship.setOnClickListener(v -> {
            if (binding.ivSelectIntimateRelationship.isSelected()) {
                binding.ivSelectIntimateRelationship.setSelected(false);
                binding.ivSelectIntimateRelationship.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
            } else {
                binding.ivSelectIntimateRelationship.setSelected(true);
                binding.ivSelectIntimateRelationship.setImageResource(R.mipmap.iv_selected_tick);
            }
            mustCheck();
        });

        binding.llSelectParentChildRelationship.setOnClickListener(v -> {
            if (binding.ivSelectParentChildRelationship.isSelected()) {
                binding.ivSelectParentChildRelationship.setSelected(false);
                binding.ivSelectParentChildRelationship.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
            } else {
                binding.ivSelectParentChildRelationship.setSelected(true);
                binding.ivSelectParentChildRelationship.setImageResource(R.mipmap.iv_selected_tick);
            }
            mustCheck();
        });

        binding.llSelectInterpersonalRelationship.setOnClickListener(v -> {
            if (binding.ivSelectInterpersonalRelationship.isSelected()) {
                binding.ivSelectInterpersonalRelationship.setSelected(false);
                binding.ivSelectInterpersonalRelationship.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
            } else {
                binding.ivSelectInterpersonalRelationship.setSelected(true);
                binding.ivSelectInterpersonalRelationship.setImageResource(R.mipmap.iv_selected_tick);
            }
            mustCheck();
        });

        binding.llSelectPersonalGrowth.setOnClickListener(v -> {
            if (binding.ivSelectPersonalGrowth.isSelected()) {
                binding.ivSelectPersonalGrowth.setSelected(false);
                binding.ivSelectPersonalGrowth.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
            } else {
                binding.ivSelectPersonalGrowth.setSelected(true);
                binding.ivSelectPersonalGrowth.setImageResource(R.mipmap.iv_selected_tick);
            }
            mustCheck();
        });

        binding.llSelectSelfExploration.setOnClickListener(v -> {
            if (binding.ivSelectSelfExploration.isSelected()) {
                binding.ivSelectSelfExploration.setSelected(false);
                binding.ivSelectSelfExploration.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
            } else {
                binding.ivSelectSelfExploration.setSelected(true);
                binding.ivSelectSelfExploration.setImageResource(R.mipmap.iv_selected_tick);
            }
            mustCheck();
        });

        binding.llSelectEmotionalDisturbance.setOnClickListener(v -> {
            if (binding.ivSelectEmotionalDisturbance.isSelected()) {
                binding.ivSelectEmotionalDisturbance.setSelected(false);
                binding.ivSelectEmotionalDisturbance.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
            } else {
                binding.ivSelectEmotionalDisturbance.setSelected(true);
                binding.ivSelectEmotionalDisturbance.setImageResource(R.mipmap.iv_selected_tick);
            }
            mustCheck();
        });

        binding.llSelectOther.setOnClickListener(v -> {
            if (binding.ivSelectOther.isSelected()) {
                binding.ivSelectOther.setSelected(false);
                binding.ivSelectOther.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
            } else {
                binding.ivSelectOther.setSelected(true);
                binding.ivSelectOther.setImageResource(R.mipmap.iv_selected_tick);
            }
            mustCheck();
        });

        binding.etInputProblem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 400; this watcher only displays the
                // count and does not cut the text.
                binding.tvInputProblemProgress.setText(binding.etInputProblem.getText().length() + "/400");
                mustCheck();
            }
        });

        // Rows of the second tag group toggle the same way; archivesBring reads their selected
        // flags.
        binding.llSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself.setOnClickListener(v -> {
            if (binding.ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself.isSelected()) {
                binding.ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself.setSelected(false);
                binding.ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
            } else {
                binding.ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself.setSelected(true);
                binding.ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself.setImageResource(R.mipmap.iv_selected_tick);
            }
            mustCheck();
        });

        binding.llSelectGetEmotionalReliefAndSupport.setOnClickListener(v -> {
            if (binding.ivSelectGetEmotionalReliefAndSupport.isSelected()) {
                binding.ivSelectGetEmotionalReliefAndSupport.setSelected(false);
                binding.ivSelectGetEmotionalReliefAndSupport.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
            } else {
                binding.ivSelectGetEmotionalReliefAndSupport.setSelected(true);
                binding.ivSelectGetEmotionalReliefAndSupport.setImageResource(R.mipmap.iv_selected_tick);
            }
            mustCheck();
        });

        binding.llSelectHelpSortThroughTheCurrentDifficulties.setOnClickListener(v -> {
            if (binding.ivSelectHelpSortThroughTheCurrentDifficulties.isSelected()) {
                binding.ivSelectHelpSortThroughTheCurrentDifficulties.setSelected(false);
                binding.ivSelectHelpSortThroughTheCurrentDifficulties.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
            } else {
                binding.ivSelectHelpSortThroughTheCurrentDifficulties.setSelected(true);
                binding.ivSelectHelpSortThroughTheCurrentDifficulties.setImageResource(R.mipmap.iv_selected_tick);
            }
            mustCheck();
        });

        binding.llSelectFindYouNeedProfessionalCounseling.setOnClickListener(v -> {
            if (binding.ivSelectFindYouNeedProfessionalCounseling.isSelected()) {
                binding.ivSelectFindYouNeedProfessionalCounseling.setSelected(false);
                binding.ivSelectFindYouNeedProfessionalCounseling.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
            } else {
                binding.ivSelectFindYouNeedProfessionalCounseling.setSelected(true);
                binding.ivSelectFindYouNeedProfessionalCounseling.setImageResource(R.mipmap.iv_selected_tick);
            }
            mustCheck();
        });

        binding.llSelectOther2.setOnClickListener(v -> {
            if (binding.ivSelectOther2.isSelected()) {
                binding.ivSelectOther2.setSelected(false);
                binding.ivSelectOther2.setImageResource(R.drawable.rectangle_bg_select_box_360dp);
            } else {
                binding.ivSelectOther2.setSelected(true);
                binding.ivSelectOther2.setImageResource(R.mipmap.iv_selected_tick);
            }
            mustCheck();
        });

        // Closes without saving and broadcasts "PersonalFileActivity_tvNotSave" to any other
        // EventBus subscriber.
        binding.tvNotSave.setOnClickListener(v -> {
            finish();
            EventBus.getDefault().post("PersonalFileActivity_tvNotSave");
        });

        binding.tvSave2.setOnClickListener(v -> binding.tvSave.performClick());

        binding.tvSave.setOnClickListener(v -> {
            // Both tag strings are built once and reused for the check and the request; an empty
            // string means nothing in that group is ticked.
            String archivesPlague = archivesPlague();
            String archivesBring = archivesBring();
            // In required mode, a blank name, date, area or problem, an empty tag group, or no
            // gender shows a toast and stops the save; when isMust is false, any field may be
            // blank.
            if (isMust && (
                    TextUtils.isEmpty(binding.etName.getText()) ||
                            (!binding.ivSelectMan.isSelected() && !binding.ivSelectWoman.isSelected()) ||
                            TextUtils.isEmpty(binding.etDate.getText()) ||
                            TextUtils.isEmpty(binding.etLocation.getText()) ||
                            TextUtils.isEmpty(archivesPlague) ||
                            TextUtils.isEmpty(binding.etInputProblem.getText()) ||
                            TextUtils.isEmpty(archivesBring)
            )) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseCompleteTheVisitForm), this);
                return;
            }

            // Both save buttons are disabled so that repeated taps cannot send duplicate requests;
            // they come back on failure, or in eventBusStr after a success.
            binding.tvSave.setEnabled(false);
            binding.tvSave2.setEnabled(false);
            // A null userArchivesVo means no archive was loaded, so a new one is added; otherwise
            // the loaded archive's id is updated.
            if (userArchivesVo == null) {
                viewModel.userAddUserArchives(
                                binding.etName.getText().toString(),
                                binding.ivSelectWoman.isSelected() ? 2 : 1,
                                binding.etDate.getText().toString(),
                                binding.etLocation.getText().toString(),
                                archivesPlague,
                                binding.etInputProblem.getText().toString(),
                                archivesBring
                        )
                        .observe(this, res -> {
                            // On success the string event is posted and handled by eventBusStr in
                            // this activity, which does the follow-up fetch and closes the screen.
                            if (res) {
                                EventBus.getDefault().post("PersonalFileActivity_save_successful");
                            } else {
                                binding.tvSave.setEnabled(true);
                                binding.tvSave2.setEnabled(true);
                            }
                        });
            } else {
                // Sends the same field values as the add path, with the loaded archive's id as the
                // first argument.
                viewModel.userUpdateUserArchives(
                                userArchivesVo.getArchivesId(),
                                binding.etName.getText().toString(),
                                binding.ivSelectWoman.isSelected() ? 2 : 1,
                                binding.etDate.getText().toString(),
                                binding.etLocation.getText().toString(),
                                archivesPlague,
                                binding.etInputProblem.getText().toString(),
                                archivesBring
                        )
                        .observe(this, res -> {
                            if (res) {
                                EventBus.getDefault().post("PersonalFileActivity_save_successful");
                            } else {
                                binding.tvSave.setEnabled(true);
                                binding.tvSave2.setEnabled(true);
                            }
                        });
            }
        });
    }

    /**
     * Only the background of tvSave changes between two drawables; the button stays clickable, and
     * the click handler runs the same completeness check again before saving.
     */
    private void mustCheck() {
        if (isMust) {
            String archivesPlague = archivesPlague();
            String archivesBring = archivesBring();
            // Uses the same conditions as the save check, inverted: every field must be non-empty
            // and at least one tag must be ticked in each group.
            if (
                    !TextUtils.isEmpty(binding.etName.getText()) &&
                            (binding.ivSelectMan.isSelected() || binding.ivSelectWoman.isSelected()) &&
                            !TextUtils.isEmpty(binding.etDate.getText()) &&
                            !TextUtils.isEmpty(binding.etLocation.getText()) &&
                            !TextUtils.isEmpty(archivesPlague) &&
                            !TextUtils.isEmpty(binding.etInputProblem.getText()) &&
                            !TextUtils.isEmpty(archivesBring)
            ) {
                binding.tvSave.setBackgroundResource(R.drawable.bg_radius_c696aad_30dp);
            } else {
                binding.tvSave.setBackgroundResource(R.drawable.bg_radius_enabled_30dp);
            }
        }
    }

    /**
     * Builds a bracketed list of quoted resource strings for the ticked options of the second
     * group, in a fixed order; for example, ticking only the second and fifth options gives
     * ["<getEmotionalReliefAndSupport>","<xintongtong_other>"].
     */
    private String archivesBring() {
        StringBuilder stringBuilder = new StringBuilder("[");
        if (binding.ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself.isSelected()) {
            stringBuilder.append("\"" + getResources().getString(R.string.analyzeYourOwnCharacterAndLearnMoreAboutYourself) + "\",");
        }
        if (binding.ivSelectGetEmotionalReliefAndSupport.isSelected()) {
            stringBuilder.append("\"" + getResources().getString(R.string.getEmotionalReliefAndSupport) + "\",");
        }
        if (binding.ivSelectHelpSortThroughTheCurrentDifficulties.isSelected()) {
            stringBuilder.append("\"" + getResources().getString(R.string.helpSortThroughTheCurrentDifficulties) + "\",");
        }
        if (binding.ivSelectFindYouNeedProfessionalCounseling.isSelected()) {
            stringBuilder.append("\"" + getResources().getString(R.string.findYouNeedProfessionalCounseling) + "\",");
        }
        if (binding.ivSelectOther2.isSelected()) {
            stringBuilder.append("\"" + getResources().getString(R.string.xintongtong_other) + "\",");
        }

        // Each appended item ends with a comma, so at most one trailing comma has to be removed
        // before the closing bracket is added.
        String result = stringBuilder.toString();
        // 使用substring方法删除最后一个逗号
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        result += "]";

        // With nothing ticked the result would be "[]"; it is turned into an empty string so that
        // TextUtils.isEmpty in the save and mustCheck checks treats the group as missing.
        if ("[]".equals(result)) {
            result = "";
        }
        return result;
    }

    /**
     * Builds the same bracketed, quoted list for the seven options of the first group, trimming
     * the trailing comma and turning "[]" into an empty string the same way as archivesBring.
     */
    private String archivesPlague() {
        StringBuilder stringBuilder = new StringBuilder("[");
        if (binding.ivSelectIntimateRelationship.isSelected()) {
            stringBuilder.append("\"" + getResources().getString(R.string.intimateRelationship) + "\",");
        }
        if (binding.ivSelectParentChildRelationship.isSelected()) {
            stringBuilder.append("\"" + getResources().getString(R.string.parentChildRelationship) + "\",");
        }
        if (binding.ivSelectInterpersonalRelationship.isSelected()) {
            stringBuilder.append("\"" + getResources().getString(R.string.interpersonalRelationship) + "\",");
        }
        if (binding.ivSelectPersonalGrowth.isSelected()) {
            stringBuilder.append("\"" + getResources().getString(R.string.personalGrowth) + "\",");
        }
        if (binding.ivSelectSelfExploration.isSelected()) {
            stringBuilder.append("\"" + getResources().getString(R.string.selfExploration) + "\",");
        }
        if (binding.ivSelectEmotionalDisturbance.isSelected()) {
            stringBuilder.append("\"" + getResources().getString(R.string.emotionalDisturbance) + "\",");
        }
        if (binding.ivSelectOther.isSelected()) {
            stringBuilder.append("\"" + getResources().getString(R.string.xintongtong_other) + "\",");
        }

        String result = stringBuilder.toString();
        // 使用substring方法删除最后一个逗号
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        result += "]";

        if ("[]".equals(result)) {
            result = "";
        }
        return result;
    }

    /**
     * POSTING runs this on the posting thread; the save-success event is posted from a LiveData
     * observer, so here that is the main thread and touching views is allowed.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusStr(String event) {
        switch (event) {
            case "PersonalFileActivity_save_successful":
                // Fetches the archive again after saving and hands the fresh data to
                // MethodUtils.userGetUserArchivesProgressSave; the screen then finishes whether or
                // not data came back.
                viewModel.userGetUserArchives().observe(this, res -> {
                    if (res != null && res.getData() != null) {
                        MethodUtils.userGetUserArchivesProgressSave(res.getData());
                    }
                    finish();
                    // Tells other subscribers that saving and the follow-up fetch are done, after
                    // this activity has started finishing.
                    EventBus.getDefault().post("PersonalFileActivity_save_successful_finish");
                    // The save buttons are re-enabled here, because the success path in the save
                    // handler leaves them disabled.
                    binding.tvSave.setEnabled(true);
                    binding.tvSave2.setEnabled(true);
                });
                break;
        }
    }
}
