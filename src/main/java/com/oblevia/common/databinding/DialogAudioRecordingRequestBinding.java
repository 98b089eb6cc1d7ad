/*
 * Binds the dialog_audio_recording_request layout to typed references: a root RelativeLayout, a
 * navigation-bar and a status-bar height view, and four TextViews. inflate builds the tree from
 * the layout resource and passes its root to bind, which looks up each child by id and either
 * returns a complete binding or throws. Callers use the public final fields directly, and these
 * never change after construction.
 */
package com.oblevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblevia.common.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogAudioRecordingRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTitle;

  private DialogAudioRecordingRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationHeightView navigationBar, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvOK,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOK = tvOK;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioRecordingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the resulting root has no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioRecordingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_audio_recording_request, parent, false);
    // Attaching here rather than in inflater.inflate keeps the returned root the layout root;
    // passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioRecordingRequestBinding bind(@NonNull View rootView) {
    // id always holds the resource id being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and reaching the return
    // means all six views were found.
    missingId: {
      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // Lookup order is fixed, so when several views are missing the error names the first one in
      // this order, e.g. navigationBar before tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAudioRecordingRequestBinding((RelativeLayout) rootView, navigationBar,
          statusBar, tvCancel, tvContent, tvOK, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
