/*
 * Shows a menu of six image tiles, and each tile opens ConfusionActivity with its own integer type
 * from 1 to 6 while the dialog stays open. The dialog has no view model. Instead it listens on the
 * EventBus and closes when the refresh-message-list string is posted. On destruction it sends an
 * empty fragment result so the parent can react. initData builds a two-part header text, then
 * waits for layout to measure rightHidden and uses that width to set the right margins of three of
 * the tiles.
 */
package com.syvavik.oblevia.dialog;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.ConfusionActivity;
import com.syvavik.oblevia.databinding.DialogHomeShowConfusionBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.DisplayUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeShowConfusionDialog extends BaseDialogFragment<DialogHomeShowConfusionBinding, BaseViewModel> {
    @Override
    protected BaseViewModel initViewModel() {
        // No view model is created, and nothing in this dialog reads viewModel.
        return null;
    }

    @Override
    protected DialogHomeShowConfusionBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogHomeShowConfusionBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true when the base onCreate runs. The
        // eventBusStr subscriber depends on it.
        useEventBus = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Sent before super.onDestroy with an empty bundle. The key itself is the signal, so a
        // parent listener needs no payload.
        getParentFragmentManager().setFragmentResult("HomeShowConfusionDialog_onDestroy", new Bundle());
        super.onDestroy();
    }

    @Override
    protected void initData() {
        binding.tvRelationshipConfusion.setText(getResources().getString(R.string.relationshipConfusion));
        // This second string is appended after the first one as a separately styled run.
        String relationship = getResources().getString(R.string.relationshipConfusion2);
        SpannableString spannableString = new SpannableString(relationship);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the span's text and turns off the underline that a ClickableSpan draws by
                // default.
                ds.setColor(getResources().getColor(R.color.C_1f2635_night_white, null));
                ds.setUnderlineText(false);
            }
        };
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        // Both spans cover the whole appended string, from 0 to its length. All of it is bold and
        // colored, while the text set just before keeps its plain style.
        spannableString.setSpan(clickableSpan, 0, relationship.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(bold, 0, relationship.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvRelationshipConfusion.append(spannableString);

        // Posted so the code runs after layout, because rightHidden reports a width of 0 until it
        // has been measured.
        binding.rightHidden.post(() -> {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivOriginalFamily.getLayoutParams();
            // The margin equals rightHidden's width minus 40dp. Example: at density 2, 40dp is
            // 80px, so if rightHidden is 30px wide the margin is -50px and the tile extends 50px
            // past its right constraint. The (int) cast truncates toward zero.
            layoutParams.rightMargin = (int) -(DisplayUtil.dp2px(baseActivity, 40) - binding.rightHidden.getWidth());
            binding.ivOriginalFamily.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.ivWorkplaceBottleneck.getLayoutParams();
            layoutParams1.rightMargin = (int) -(DisplayUtil.dp2px(baseActivity, 40) - binding.rightHidden.getWidth());
            binding.ivWorkplaceBottleneck.setLayoutParams(layoutParams1);
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.ivMarriageRunsAground.getLayoutParams();
            layoutParams2.rightMargin = (int) -(DisplayUtil.dp2px(baseActivity, 40) - binding.rightHidden.getWidth());
            binding.ivMarriageRunsAground.setLayoutParams(layoutParams2);
        });
    }

    @Override
    protected void initLister() {
        binding.ivClose.setOnClickListener(view -> dismiss());
        // Each tile plays the click animation and starts ConfusionActivity with its own type. The
        // dialog is not dismissed, so it is still shown when the user comes back.
        binding.ivParentChildEducation.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.ivParentChildEducation);
            Intent intent = new Intent(baseActivity, ConfusionActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        binding.ivOriginalFamily.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.ivOriginalFamily);
            Intent intent = new Intent(baseActivity, ConfusionActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });
        binding.ivHighQualitySingles.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.ivHighQualitySingles);
            Intent intent = new Intent(baseActivity, ConfusionActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        });
        binding.ivWorkplaceBottleneck.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.ivWorkplaceBottleneck);
            Intent intent = new Intent(baseActivity, ConfusionActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);
        });
        binding.ivSocialDifficulties.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.ivSocialDifficulties);
            Intent intent = new Intent(baseActivity, ConfusionActivity.class);
            intent.putExtra("type", 5);
            startActivity(intent);
        });
        binding.ivMarriageRunsAground.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.ivMarriageRunsAground);
            Intent intent = new Intent(baseActivity, ConfusionActivity.class);
            intent.putExtra("type", 6);
            startActivity(intent);
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusStr(String str) {
        // POSTING delivers the event on whatever thread posted the string. Every string other than
        // the refresh key is ignored.
        switch (str) {
            case "MessageFragment_refresh_message_list":
                dismiss();
                break;
        }
    }
}
