/*
 * Shows one consultation booking as a three-step progress view, together with the consultant card,
 * the booking mode and the user's intake profile, and offers actions that depend on the booking
 * state. The record id from the launching intent drives everything. Each onResume calls
 * consultGetReserveDetail, which asks the view model for the detail, stores it in data and
 * repaints every view. The click handlers read that stored data, so most of them do nothing until
 * the first response arrives. The cancel dialog's outcome arrives over EventBus: one event closes
 * the screen and the other reloads the detail.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityConsultProcessedBinding;
import com.syvavik.oblevia.dialog.ConsultCancelAppointmentDialog;
import com.syvavik.oblevia.dialog.ConsultCancelAppointmentDialogErrorBean;
import com.syvavik.oblevia.eventbusbean.ConsultCancelAppointmentDialogCancelBean;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.ConsultProcessedActivityViewModel;
import com.tencent.qcloud.tuicore.TUICore;
import com.oblevia.common.bean.ConsultGetReserveDetailBean;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;

/**
 * 咨询的已处理界面
 */

public class ConsultProcessedActivity extends BaseActivity<ActivityConsultProcessedBinding, ConsultProcessedActivityViewModel> {
    /**
     * Holds the latest detail from the view model. It is null until the first response, which is
     * why the handlers that read it check for null first. Each reload replaces it.
     */
    private ConsultGetReserveDetailBean.Data data;
    /**
     * Booking id read from the "recordId" extra, 0 when the extra is absent. It is used both to
     * load the detail and to open the cancel dialog.
     */
    private int recordId;
    /**
     * Read from the intent and passed unchanged to the appointment-time screen when the user
     * rebooks with remaining class hours.
     */
    private boolean isNewActivityFinish;

    @Override
    protected ActivityConsultProcessedBinding getBinding() {
        return ActivityConsultProcessedBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ConsultProcessedActivityViewModel initViewModel() {
        // Uses the activity as owner with the application factory, so the same view model instance
        // comes back across configuration changes of this activity.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())).get(ConsultProcessedActivityViewModel.class);
    }

    @Override
    protected boolean useEventBus() {
        // Opts this screen into EventBus delivery, which the two subscriber methods at the end
        // depend on.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //每次页面显示都重新获取一遍数据
        consultGetReserveDetail();
    }

    @Override
    protected void initData() {
        // The extras are read here and stored in fields; onResume then loads the detail using
        // recordId.
        recordId = getIntent().getIntExtra("recordId", 0);
        isNewActivityFinish = getIntent().getBooleanExtra("isNewActivityFinish", false);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Opens a preview of the same workCode URL that is loaded into ivQRCode, with saving
        // allowed. Nothing happens before a record has loaded.
        binding.ivQRCode.setOnClickListener(v -> {
            if (data == null || data.getRecord() == null) {
                return;
            }
            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtra("url", data.getRecord().getWorkCode());//工作室二维码地址
            intent.putExtra("isSave", true);
            startActivity(intent);
        });
        // Opens the personal file screen with isMust set to true.
        binding.tvEdit.setOnClickListener(v -> startActivity(new Intent(ConsultProcessedActivity.this, PersonalFileActivity.class).putExtra("isMust", true)));
        // Passes the consultant id, record id, avatar URL, name and consult type, so the
        // evaluation screen can show the consultant without loading it again.
        binding.tvEvaluate.setOnClickListener(v -> {
            if (data != null && data.getRecord() != null) {
                Intent intent = new Intent(ConsultProcessedActivity.this, ConsultEvaluateActivity.class);
                intent.putExtra("recordConsultid", data.getRecord().getRecordConsultid());
                intent.putExtra("recordId", data.getRecord().getRecordId());
                intent.putExtra("consultHomeurl", data.getRecord().getConsultHomeurl());
                intent.putExtra("consultName", data.getRecord().getConsultName());
                intent.putExtra("consultZxtype", data.getRecord().getConsultZxtype());
                startActivity(intent);
            }
        });
        // tvRebook2 is shown in states 7 and 8, and tvReschedule is shown for cancelled or refused
        // states. Both reuse tvRebook's handler through performClick, so the rebooking rule lives
        // in one place. The handler runs even while tvRebook itself is invisible.
        binding.tvRebook2.setOnClickListener(v -> binding.tvRebook.performClick());
        binding.tvRebook.setOnClickListener(v -> {
            if (data == null || data.getRecord() == null) {
                return;
            }
            // With more than 0 class hours left, the user goes straight to picking a time with the
            // same consultant. With 0 or fewer, the user goes to the booking screen.
            if (data.getUserClassHour() > 0) {
                MethodUtils.startConsultAppointmentTimeActivity(data.getRecord().getRecordConsultid(), ConsultProcessedActivity.this,"","",isNewActivityFinish, false);
            }else {
                // The booking screen always gets isNewActivityFinish true here, whatever this
                // screen's own flag holds.
                Intent intent = new Intent(mContext, AppointmentConsultationActivity.class);
                intent.putExtra("consultId", data.getRecord().getRecordConsultid());
                intent.putExtra("isNewActivityFinish", true);
                startActivity(intent);
            }
            // This screen closes in both branches, so leaving the next screen does not return
            // here.
            finish();
        });
        // Second contact button, shown in cancelled and refused states, which delegates to the
        // first one.
        binding.tvContactAssistant2.setOnClickListener(v -> binding.tvContactAssistant.performClick());
        binding.tvContactAssistant.setOnClickListener(v -> {
            ConsultGetReserveDetailBean.Record record = data == null ? null : data.getRecord();
            if (record != null) {
                // The assistant is stored as a worker id. The view model resolves it to an IM id,
                // and each emitted id opens a one-to-one chat (chatType 1) through TUICore.
                viewModel.commonGetImidByWorkerid(record.getConsultAssistant())
                        .observe(ConsultProcessedActivity.this, imid -> {
                            Bundle extras = new Bundle();
                            extras.putInt("chatType", 1);
                            extras.putString("chatId", imid);
                            // 跳转聊天界面
                            TUICore.startActivity("TUIC2CChatActivity", extras);
                        });
            }
        });
        // The dialog gets the record id so it can act on this booking. Its outcome comes back
        // through the EventBus handlers at the end.
        binding.tvCancelAppointment.setOnClickListener(v -> ConsultCancelAppointmentDialog.newInstance(recordId).show(getSupportFragmentManager()));
        binding.tvReschedule.setOnClickListener(v -> binding.tvRebook.performClick());
    }

    /**
     * 获取预约详情并刷新界面
     */
    private void consultGetReserveDetail() {
        // Each emission replaces the stored data and repaints every section. onResume and the
        // error event use this same path to refresh.
        viewModel.consultGetReserveDetail(recordId).observe(this, data -> {
            this.data = data;
            //超时评价内容
            if (TextUtils.isEmpty(data.getComment())) {
                binding.tvTimeoutEvaluation.setText("");
            } else {
                binding.tvTimeoutEvaluation.setText(data.getComment().trim());
            }

            // Without a record, the progress, consultant and mode sections keep whatever they
            // showed before. The profile section below is still filled.
            ConsultGetReserveDetailBean.Record record = data.getRecord();
            if (record != null) {
                //默认显示，待处理
                binding.tvDot1.setBackgroundResource(R.drawable.bg_radius_d4e5ef_babcd5_360dp);
                binding.tvDot1.setText("1");
                binding.tvStatus1.setText("");
                binding.tvDot2.setBackgroundResource(R.drawable.bg_radius_e4e5e9_360dp);
                binding.tvDot2.setText("2");
                binding.tvStatus2.setText("");
                binding.tvDot3.setBackgroundResource(R.drawable.bg_radius_e4e5e9_360dp);
                binding.tvDot3.setText("3");
                binding.tvStatus3.setText("");

                // The mode views are reset here as well, although the recordWay check further down
                // always sets them again.
                binding.rlConsultingAssistantManual.setVisibility(View.GONE);
                binding.tvVideoConsultation.setVisibility(View.VISIBLE);
                binding.tvOfflineConsultation.setVisibility(View.INVISIBLE);
                binding.rlAddress.setVisibility(View.GONE);
                binding.llCauseInadmissibility.setVisibility(View.GONE);
                binding.tvCauseInadmissibility.setText("");
                binding.tvConsultantOvertime.setText("");
                binding.llTimeoutEvaluation.setVisibility(View.GONE);

                // All action buttons start INVISIBLE rather than GONE, so they keep their layout
                // space while hidden. Each case below reveals only its own buttons.
                binding.tvEvaluate.setVisibility(View.INVISIBLE);
                binding.tvRebook.setVisibility(View.INVISIBLE);
                binding.tvRebook2.setVisibility(View.INVISIBLE);
                binding.tvContactAssistant.setVisibility(View.INVISIBLE);
                binding.tvCancelAppointment.setVisibility(View.INVISIBLE);
                binding.tvContactAssistant2.setVisibility(View.INVISIBLE);
                binding.tvReschedule.setVisibility(View.INVISIBLE);
                // Each case sets the three step dots to a tick, a fork or a number, sets their
                // labels and shows that state's buttons. States 0 and 1 allow contacting the
                // assistant and cancelling; 2 allows evaluating and rebooking; 3, 4, 9, 5 and 6
                // show a reason panel with contact and reschedule; 7 and 8 tick every step and
                // offer rebooking.
                switch (record.getRecordState()) {
                    case 0://待接受
                        binding.tvStatus1.setText(getResources().getString(R.string.toBeProcessed));
                        binding.tvStatus2.setText(getResources().getString(R.string.consulted));
                        binding.tvStatus3.setText(getResources().getString(R.string.remainEvaluated));
                        binding.rlConsultingAssistantManual.setVisibility(View.VISIBLE);
                        binding.tvContactAssistant.setVisibility(View.VISIBLE);
                        binding.tvCancelAppointment.setVisibility(View.VISIBLE);
                        break;
                    case 2://已完成
                        binding.tvDot1.setBackgroundResource(R.drawable.iv_tick_black);
                        binding.tvDot1.setText("");
                        binding.tvStatus1.setText(getResources().getString(R.string.haveAccepted));

                        binding.tvDot2.setBackgroundResource(R.drawable.iv_tick_black);
                        binding.tvDot2.setText("");
                        binding.tvStatus2.setText(getResources().getString(R.string.haveConsulted));

                        binding.tvStatus3.setText(getResources().getString(R.string.remainEvaluated));

                        binding.tvEvaluate.setVisibility(View.VISIBLE);
                        binding.tvRebook.setVisibility(View.VISIBLE);
                        break;
                    case 1://已受理
                        binding.tvDot1.setBackgroundResource(R.drawable.iv_tick_black);
                        binding.tvDot1.setText("");
                        binding.tvStatus1.setText(getResources().getString(R.string.haveAccepted));
                        binding.tvStatus2.setText(getResources().getString(R.string.consulted));
                        binding.tvStatus3.setText(getResources().getString(R.string.remainEvaluated));
                        binding.rlConsultingAssistantManual.setVisibility(View.VISIBLE);
                        binding.tvContactAssistant.setVisibility(View.VISIBLE);
                        binding.tvCancelAppointment.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                    case 4:
                    case 9:
                        binding.tvDot1.setBackgroundResource(R.drawable.iv_fork_black);
                        binding.tvDot1.setText("");
                        binding.tvStatus1.setText(getResources().getString(R.string.expired));
                        binding.tvStatus2.setText(getResources().getString(R.string.notConsulted));
                        binding.tvStatus3.setText(getResources().getString(R.string.remainEvaluated));
                        binding.rlConsultingAssistantManual.setVisibility(View.VISIBLE);
                        binding.llCauseInadmissibility.setVisibility(View.VISIBLE);
                        binding.tvCauseInadmissibility.setText(getResources().getString(R.string.cancellationReason));
                        // State 3 gets the student-cancelled text, while states 4 and 9 both get
                        // the consultant-cancelled text.
                        if (record.getRecordState() == 3) {
                            binding.tvConsultantOvertime.setText(getResources().getString(R.string.cancelConsultationStudent));
                        } else if (record.getRecordState() == 4) {
                            binding.tvConsultantOvertime.setText(getResources().getString(R.string.cancellationConsultationConsultant));
                        } else {
                            binding.tvConsultantOvertime.setText(getResources().getString(R.string.cancellationConsultationConsultant));
                        }
                        binding.tvContactAssistant2.setVisibility(View.VISIBLE);
                        binding.tvReschedule.setVisibility(View.VISIBLE);
                        break;
                    case 5://已拒绝-咨询师
                        binding.tvDot1.setBackgroundResource(R.drawable.iv_fork_black);
                        binding.tvDot1.setText("");
                        binding.tvStatus1.setText(getResources().getString(R.string.notEntertained));
                        binding.tvStatus2.setText(getResources().getString(R.string.notConsulted));
                        binding.tvStatus3.setText(getResources().getString(R.string.remainEvaluated));
                        binding.rlConsultingAssistantManual.setVisibility(View.VISIBLE);
                        binding.llCauseInadmissibility.setVisibility(View.VISIBLE);
                        binding.tvCauseInadmissibility.setText(getResources().getString(R.string.causeInadmissibility));
                        binding.tvConsultantOvertime.setText(getResources().getString(R.string.consultantRefused));
                        binding.tvContactAssistant2.setVisibility(View.VISIBLE);
                        binding.tvReschedule.setVisibility(View.VISIBLE);
                        break;
                    // State 6 differs from state 5 only in its reason text, which shows consultant
                    // overtime instead of consultant refused.
                    case 6://已拒绝-超时
                        binding.tvDot1.setBackgroundResource(R.drawable.iv_fork_black);
                        binding.tvDot1.setText("");
                        binding.tvStatus1.setText(getResources().getString(R.string.notEntertained));
                        binding.tvStatus2.setText(getResources().getString(R.string.notConsulted));
                        binding.tvStatus3.setText(getResources().getString(R.string.remainEvaluated));
                        binding.rlConsultingAssistantManual.setVisibility(View.VISIBLE);
                        binding.llCauseInadmissibility.setVisibility(View.VISIBLE);
                        binding.tvCauseInadmissibility.setText(getResources().getString(R.string.causeInadmissibility));
                        binding.tvConsultantOvertime.setText(getResources().getString(R.string.consultantOvertime));
                        binding.tvContactAssistant2.setVisibility(View.VISIBLE);
                        binding.tvReschedule.setVisibility(View.VISIBLE);
                        break;
                    case 7://已完成
                        binding.tvDot1.setBackgroundResource(R.drawable.iv_tick_black);
                        binding.tvDot1.setText("");
                        binding.tvStatus1.setText(getResources().getString(R.string.haveAccepted));
                        binding.tvDot2.setBackgroundResource(R.drawable.iv_tick_black);
                        binding.tvDot2.setText("");
                        binding.tvStatus2.setText(getResources().getString(R.string.haveConsulted));
                        binding.tvDot3.setBackgroundResource(R.drawable.iv_tick_black);
                        binding.tvDot3.setText("");
                        binding.tvStatus3.setText(getResources().getString(R.string.rated));
                        binding.llTimeoutEvaluation.setVisibility(View.VISIBLE);
                        binding.tvRebook2.setVisibility(View.VISIBLE);
                        break;
                    case 8://已完成（超时自动评价完成）
                        binding.tvDot1.setBackgroundResource(R.drawable.iv_tick_black);
                        binding.tvDot1.setText("");
                        binding.tvStatus1.setText(getResources().getString(R.string.haveAccepted));
                        binding.tvDot2.setBackgroundResource(R.drawable.iv_tick_black);
                        binding.tvDot2.setText("");
                        binding.tvStatus2.setText(getResources().getString(R.string.haveConsulted));
                        binding.tvDot3.setBackgroundResource(R.drawable.iv_tick_black);
                        binding.tvDot3.setText("");
                        binding.tvStatus3.setText(getResources().getString(R.string.rated));
                        binding.llTimeoutEvaluation.setVisibility(View.VISIBLE);
                        binding.tvRebook2.setVisibility(View.VISIBLE);
                        // Overrides the comment text set at the start of the callback, so state 8
                        // always shows the fixed timeout-evaluation string.
                        binding.tvTimeoutEvaluation.setText(getResources().getString(R.string.timeoutEvaluation));
                        break;
                }
                // Both images use the same placeholder while loading and on error.
                Glide.with(this)
                        .load(record.getWorkCode())
                        .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .into(binding.ivQRCode);
                Glide.with(this)
                        .load(record.getConsultHomeurl())
                        .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        .into(binding.ivConsultHead);
                binding.tvConsultName.setText(record.getConsultName());
                // MethodUtils picks the type icon resource from the consult type.
                binding.ivType.setImageResource(MethodUtils.getConsultZxtypeID(ConsultProcessedActivity.this, record.getConsultZxtype()));

                // All three tags are hidden first, so a label with fewer items leaves no earlier
                // text visible.
                binding.tvTag1.setVisibility(View.INVISIBLE);
                binding.tvTag2.setVisibility(View.INVISIBLE);
                binding.tvTag3.setVisibility(View.INVISIBLE);
                // String.split always returns at least one element, so split[0] exists even for an
                // empty result; if that element is empty, no tag is shown. For example, "a,b"
                // gives tvTag1 "a" and tvTag2 "b", and tvTag3 is set to GONE.
                String[] split = MethodUtils.tagParsing(record.getConsultLabel()).split(",");
                if (!TextUtils.isEmpty(split[0])) {
                    binding.tvTag1.setText(split[0]);
                    // The check is posted so that it runs after the new text has been measured. A
                    // tag whose measured width is below its minimum width is removed with GONE;
                    // otherwise it is made visible.
                    binding.tvTag1.post(() -> {
                        if (binding.tvTag1.getMeasuredWidth() < binding.tvTag1.getMinWidth()) {
                            binding.tvTag1.setVisibility(View.GONE);
                        } else {
                            binding.tvTag1.setVisibility(View.VISIBLE);
                        }
                    });
                    if (split.length > 1) {
                        binding.tvTag2.setText(split[1]);
                        binding.tvTag2.post(() -> {
                            if (binding.tvTag2.getMeasuredWidth() < binding.tvTag2.getMinWidth()) {
                                binding.tvTag2.setVisibility(View.GONE);
                            } else {
                                binding.tvTag2.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        binding.tvTag2.setVisibility(View.GONE);
                    }

                    if (split.length > 2) {
                        binding.tvTag3.setText(split[2]);
                        binding.tvTag3.post(() -> {
                            if (binding.tvTag3.getMeasuredWidth() < binding.tvTag3.getMinWidth()) {
                                binding.tvTag3.setVisibility(View.GONE);
                            } else {
                                binding.tvTag3.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        binding.tvTag3.setVisibility(View.GONE);
                    }
                }
                // Way 1 is shown as a video consultation with the address row hidden. Any other
                // value is shown as offline with the address row visible. The address text is set
                // in both cases.
                if (record.getRecordWay() == 1) {
                    binding.tvVideoConsultation.setVisibility(View.VISIBLE);
                    binding.tvOfflineConsultation.setVisibility(View.INVISIBLE);
                    binding.rlAddress.setVisibility(View.GONE);
                } else {
                    binding.tvVideoConsultation.setVisibility(View.INVISIBLE);
                    binding.tvOfflineConsultation.setVisibility(View.VISIBLE);
                    binding.rlAddress.setVisibility(View.VISIBLE);
                }
                binding.tvAddress.setText(record.getBelongStoreAddress());
            }

            // The profile is filled independently of the record, so it shows even when the record
            // is null.
            ConsultGetReserveDetailBean.UserArchives userArchives = data.getUserArchives();
            if (userArchives != null) {
                StringBuilder stringBuilder1 = new StringBuilder();
                // Builds "name，gender，age plus the ageOf suffix，region". Gender 1 selects the man
                // string; any other value selects the woman string.
                stringBuilder1.append(userArchives.getArchivesName()).append("，");
                if (userArchives.getArchivesGender() == 1) {
                    stringBuilder1.append(getResources().getString(R.string.xintongtong_man));
                } else {
                    stringBuilder1.append(getResources().getString(R.string.xintongtong_woman));
                }
                // The birthday must be year-month-day with numeric parts. The age counts only
                // whole years from that date to today, so it is one lower until this year's
                // birthday has passed.
                String[] split = userArchives.getArchivesBirthday().split("-");
                // The region is the text of archivesArea before its first "-".
                stringBuilder1.append("，").append(Period.between(LocalDate.of(new BigDecimal(split[0]).intValue(), new BigDecimal(split[1]).intValue(), new BigDecimal(split[2]).intValue()), LocalDate.now()).getYears())
                        .append(getResources().getString(R.string.ageOf)).append("，").append(userArchives.getArchivesArea().split("-")[0]);
                binding.tvBasicInformation.setText(stringBuilder1.toString());
                StringBuilder stringBuilder2 = new StringBuilder();
                // Joins the parsed items with "、". Each item gets a trailing separator and the
                // last separator is then removed, so "a,b" becomes "a、b" and an empty value ends
                // as an empty string.
                String[] split1 = MethodUtils.tagParsing(userArchives.getArchivesPlague()).split(",");
                for (String string : split1) {
                    stringBuilder2.append(string).append("、");
                }
                String string = stringBuilder2.toString();
                if (string.endsWith("、")) {
                    string = string.substring(0, string.length() - 1);
                }
                binding.tvFaceTrouble.setText(string);
                binding.tvProblemsEncountered.setText(userArchives.getArchivesProblem());
                StringBuilder stringBuilder3 = new StringBuilder();
                // The same joining as the troubles list, applied to what the user hopes to get.
                String[] split2 = MethodUtils.tagParsing(userArchives.getArchivesBring()).split(",");
                for (String string1 : split2) {
                    stringBuilder3.append(string1).append("、");
                }
                String string1 = stringBuilder3.toString();
                if (string1.endsWith("、")) {
                    string1 = string1.substring(0, string1.length() - 1);
                }
                binding.tvWhatHopeFor.setText(string1);
            }
        });
    }

    /**
     * 接收通知
     *
     * @param bean 接收此通知，关闭当前activity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusConsultCancelAppointmentDialogCancelBean(ConsultCancelAppointmentDialogCancelBean bean) {
        // Delivered on the main thread. This screen closes instead of reloading to show the new
        // state.
        finish();
    }

    /**
     * 接收通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusConsultCancelAppointmentDialogErrorBean(ConsultCancelAppointmentDialogErrorBean bean) {
        // Delivered on the main thread. Reloads the detail through the same path as onResume, so
        // every view is repainted from fresh data.
        consultGetReserveDetail();
    }
}
