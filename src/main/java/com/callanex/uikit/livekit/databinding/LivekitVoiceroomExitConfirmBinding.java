/*
 * Binds the exit confirm layout: a LinearLayout root with two TextViews, confirmText and tvCancel.
 * inflate builds the tree and defers to bind, which finds both children and builds the binding, or
 * throws if either is absent.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivekitVoiceroomExitConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView tvCancel;

  private LivekitVoiceroomExitConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmText, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitVoiceroomExitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, the form that needs no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitVoiceroomExitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livekit_voiceroom_exit_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitVoiceroomExitConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups guard this block, confirm_text then tv_cancel; if confirm_text is absent
    // the message names it and tv_cancel is never searched.
    missingId: {
      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LivekitVoiceroomExitConfirmBinding((LinearLayout) rootView, confirmText, tvCancel);
    }
    // getResourceName gives the id's full name, so the NullPointerException message identifies
    // which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
