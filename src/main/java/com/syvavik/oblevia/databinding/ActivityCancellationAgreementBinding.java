/*
 * Binds the activity_cancellation_agreement layout to six typed child views, among them a WebView,
 * plus its ConstraintLayout root. The inflate overloads build the tree, attach it to a parent only
 * on request, and then call bind. bind checks each id in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first missing view.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityCancellationAgreementBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * Declared as RelativeLayout, so a view with this id of any other class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvReadConfirmLogout;

  @NonNull
  public final WebView webView;

  /**
   * Private; only bind creates instances, after checking every view for null.
   */
  private ActivityCancellationAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivBack, @NonNull NavigationHeightView navigationBar,
      @NonNull RelativeLayout rlTitle, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvReadConfirmLogout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvReadConfirmLogout = tvReadConfirmLogout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own top view comes back and can be cast in bind.
    View root = inflater.inflate(R.layout.activity_cancellation_agreement, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and reaches the throw after the block.
    missingId: {
      // The order decides which id is reported; with ivBack and navigationBar found but rlTitle
      // absent, the message names rlTitle.
      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvReadConfirmLogout;
      TextView tvReadConfirmLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvReadConfirmLogout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All six views exist here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityCancellationAgreementBinding((ConstraintLayout) rootView, ivBack,
          navigationBar, rlTitle, statusBar, tvReadConfirmLogout, webView);
    }
    // Resolves the failed id to its readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
