/*
 * A banner with a head image, a name/time label, progress texts, a progress ring, and play and
 * stop buttons; it turns taps into EventBus events. Each constructor inflates consult_play_banner
 * into this view, binds the child views by id, then picks a background by night mode. Callers push
 * state in through the setters. setPlayStatus must track the real player state, because the play
 * button posts a pause event when isPlay is true and a start event otherwise. The stop button
 * hides the banner and then posts a stop event.
 */
package com.syvavik.oblevia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.utils.MethodUtils;
import com.oblevia.common.eventbusbean.ConsultPlayBannerViewPlayPauseBean;
import com.oblevia.common.eventbusbean.ConsultPlayBannerViewPlayStartBean;
import com.oblevia.common.eventbusbean.ConsultPlayBannerViewPlayStopBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.view.ProgressRingView;
import com.oblevia.common.view.RoundImageView;

import org.greenrobot.eventbus.EventBus;

public class ConsultPlayBannerView extends ConstraintLayout {

    /**
     * These fields are public, so callers can reach the child views directly. They are set in
     * init, which every constructor runs.
     */
    public ConstraintLayout clConsultPlayBannerParent;
    public RoundImageView ivConsultHead;
    public TextView tvConsultNameTime;
    public TextView tvPlayProgress;
    public TextView tvPlayDurationProgress;
    public FrameLayout flPlayProgress;
    public ProgressRingView progressRing;
    public ImageView ivPlayStatus;
    public ImageButton ivPlayStop;

    public ConsultPlayBannerView(Context context) {
        super(context);
        init(context);
    }

    public ConsultPlayBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConsultPlayBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true adds the layout's views as children of this ConstraintLayout, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.consult_play_banner, this, true);
        clConsultPlayBannerParent = findViewById(R.id.clConsultPlayBannerParent);
        ivConsultHead = findViewById(R.id.ivConsultHead);
        tvConsultNameTime = findViewById(R.id.tvConsultNameTime);
        tvPlayProgress = findViewById(R.id.tvPlayProgress);
        tvPlayDurationProgress = findViewById(R.id.tvPlayDurationProgress);
        flPlayProgress = findViewById(R.id.flPlayProgress);
        progressRing = findViewById(R.id.progressRing);
        ivPlayStatus = findViewById(R.id.ivPlayStatus);
        ivPlayStop = findViewById(R.id.ivPlayStop);

        // Night mode gets a plain color and day mode a drawable. The check runs only at
        // construction.
        if (CommonMethodUtils.checkNightMode(context)){
            clConsultPlayBannerParent.setBackgroundResource(R.color.C_181818);
        }else {
            clConsultPlayBannerParent.setBackgroundResource(R.drawable.iv_consult_play_banner);
        }

        // isPlay is false until setPlayStatus is first called, so a first tap before that posts a
        // start event.
        flPlayProgress.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(flPlayProgress);
            if (isPlay) {
                EventBus.getDefault().post(new ConsultPlayBannerViewPlayPauseBean());
            } else {
                EventBus.getDefault().post(new ConsultPlayBannerViewPlayStartBean());
            }
        });
        ivPlayStop.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(ivPlayStop);
            // The banner hides itself before posting the stop event; making it visible again is
            // left to the caller.
            setVisibility(GONE);
            EventBus.getDefault().post(new ConsultPlayBannerViewPlayStopBean());
        });
    }

    public void setConsultHead(String url){
        // Glide ties the load to this view's lifecycle. The same picture-library placeholder shows
        // while loading and when the load fails.
        Glide.with(this)
                .load(url)
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .error(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(ivConsultHead);
    }

    public void setConsultNameTime(String consultNameTime){
        tvConsultNameTime.setText(consultNameTime);
    }

    public void setPlayTimeProgress(String progress){
        tvPlayProgress.setText(progress);
    }

    public void setPlayDurationProgress(String progress){
        tvPlayDurationProgress.setText(progress);
    }

    public void setProgress(float progress){
        // The value is passed straight to the ring; any range or clamping is handled by
        // ProgressRingView.
        progressRing.setProgress(progress);
    }

    /**
     * Holds the last status given to setPlayStatus. The play button's click listener reads it to
     * choose between posting a pause event and a start event.
     */
    private boolean isPlay;

    public void setPlayStatus(boolean isPlay){
        this.isPlay = isPlay;
        // While playing, the icon is the ic_play_stop drawable; otherwise it is the ic_play
        // drawable.
        if (isPlay){
            ivPlayStatus.setImageResource(com.oblevia.common.R.drawable.ic_play_stop_1f2635_night_white);
        }else {
            ivPlayStatus.setImageResource(com.oblevia.common.R.drawable.ic_play_1f2635_night_white);
        }

    }

}
