/*
 * Keeps typed references to the seven child views of the dialog_apk_update layout, whose root is a
 * RelativeLayout. The inflate overloads load the layout and hand its root to bind. bind looks up
 * each child by ID in a fixed order and builds the holder through the private constructor only
 * when all are found. A missing view makes bind throw with that view's resource name.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogApkUpdateBinding implements ViewBinding {
  /**
   * No public field refers to the root; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar apkDownloadProgress;

  @NonNull
  public final ImageButton icCloseGray;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTitle;

  private DialogApkUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar apkDownloadProgress, @NonNull ImageButton icCloseGray,
      @NonNull NavigationHeightView navigationBar, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvContent, @NonNull TextView tvOK, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.apkDownloadProgress = apkDownloadProgress;
    this.icCloseGray = icCloseGray;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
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
  public static DialogApkUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApkUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attachToRoot stays false
    // so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_apk_update, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApkUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // A failed lookup leaves this block early with id set to that lookup's ID, which the code
    // after the block turns into the exception message.
    missingId: {
      // First in the order, so a layout lacking this progress bar is reported as missing
      // apkDownloadProgress even if later views are absent too.
      id = R.id.apkDownloadProgress;
      ProgressBar apkDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (apkDownloadProgress == null) {
        break missingId;
      }

      id = R.id.icCloseGray;
      ImageButton icCloseGray = ViewBindings.findChildViewById(rootView, id);
      if (icCloseGray == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all seven lookups succeed, so a wrong root type
      // with a missing child surfaces as the missing-view error, not a ClassCastException.
      return new DialogApkUpdateBinding((RelativeLayout) rootView, apkDownloadProgress, icCloseGray,
          navigationBar, statusBar, tvContent, tvOK, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so bind keeps its non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
