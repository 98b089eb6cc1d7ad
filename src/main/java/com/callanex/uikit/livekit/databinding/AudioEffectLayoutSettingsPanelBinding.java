/*
 * Binds a LinearLayout panel that holds two RecyclerViews, two SeekBars, a SwitchCompat and three
 * TextViews, all of them required. inflate loads the layout, optionally attaches it, and hands it
 * to bind. bind resolves the eight children by ID one after another and builds the binding only
 * when every lookup succeeds. Any missing child stops it with a NullPointerException that carries
 * the child's resource name, so callers never receive a binding with a null field.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class AudioEffectLayoutSettingsPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChangeVoice;

  @NonNull
  public final RecyclerView rvReverb;

  @NonNull
  public final SeekBar sbEarReturnVolume;

  @NonNull
  public final SeekBar sbPeopleVolume;

  @NonNull
  public final SwitchCompat scEnableEar;

  @NonNull
  public final TextView tvEarReturnVolume;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPeopleVolume;

  private AudioEffectLayoutSettingsPanelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChangeVoice, @NonNull RecyclerView rvReverb,
      @NonNull SeekBar sbEarReturnVolume, @NonNull SeekBar sbPeopleVolume,
      @NonNull SwitchCompat scEnableEar, @NonNull TextView tvEarReturnVolume,
      @NonNull TextView tvFinish, @NonNull TextView tvPeopleVolume) {
    this.rootView = rootView;
    this.rvChangeVoice = rvChangeVoice;
    this.rvReverb = rvReverb;
    this.sbEarReturnVolume = sbEarReturnVolume;
    this.sbPeopleVolume = sbPeopleVolume;
    this.scEnableEar = scEnableEar;
    this.tvEarReturnVolume = tvEarReturnVolume;
    this.tvFinish = tvFinish;
    this.tvPeopleVolume = tvPeopleVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioEffectLayoutSettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioEffectLayoutSettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only. addView below attaches the view when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_effect_layout_settings_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioEffectLayoutSettingsPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order from rv_change_voice to tv_people_volume, and the first null
    // breaks out with id still set to it. If sb_people_volume and tv_finish are both absent, id
    // stops at R.id.sb_people_volume and the later lookups never run.
    missingId: {
      id = R.id.rv_change_voice;
      // findChildViewById searches below the root only and returns null when nothing matches.
      RecyclerView rvChangeVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeVoice == null) {
        break missingId;
      }

      id = R.id.rv_reverb;
      RecyclerView rvReverb = ViewBindings.findChildViewById(rootView, id);
      if (rvReverb == null) {
        break missingId;
      }

      id = R.id.sb_ear_return_volume;
      SeekBar sbEarReturnVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbEarReturnVolume == null) {
        break missingId;
      }

      id = R.id.sb_people_volume;
      SeekBar sbPeopleVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbPeopleVolume == null) {
        break missingId;
      }

      id = R.id.sc_enable_ear;
      // The result is assigned to a SwitchCompat, so a view with this ID but of another type fails
      // with ClassCastException instead of the missing-view error.
      SwitchCompat scEnableEar = ViewBindings.findChildViewById(rootView, id);
      if (scEnableEar == null) {
        break missingId;
      }

      id = R.id.tv_ear_return_volume;
      TextView tvEarReturnVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvEarReturnVolume == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_people_volume;
      TextView tvPeopleVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleVolume == null) {
        break missingId;
      }

      // At this point all eight children are non-null. The root cast requires a LinearLayout at
      // the top of the layout.
      return new AudioEffectLayoutSettingsPanelBinding((LinearLayout) rootView, rvChangeVoice,
          rvReverb, sbEarReturnVolume, sbPeopleVolume, scEnableEar, tvEarReturnVolume, tvFinish,
          tvPeopleVolume);
    }
    // The resource name, e.g. com.callanex.uikit.livekit:id/tv_finish, makes the message point at the
    // view rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
