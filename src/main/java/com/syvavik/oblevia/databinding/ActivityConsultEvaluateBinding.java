/*
 * Wraps the activity_consult_evaluate layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind, which finds each required child by id and passes them all to the private constructor.
 * bind can also be called on a tree inflated elsewhere. The object then only holds references, and
 * an absent view stops construction with a NullPointerException that names the missing id.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityConsultEvaluateBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText eyInput;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final ConstraintLayout rlName;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTalkAboutFeelings;

  /**
   * Arguments are matched by position, and three of them are TextViews, so a reordered call still
   * compiles but binds the wrong views. Keep it in step with the call in bind.
   */
  private ActivityConsultEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText eyInput, @NonNull ImageButton ivBack, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivType, @NonNull NavigationHeightView navigationBar,
      @NonNull ConstraintLayout rlName, @NonNull View rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvCommit, @NonNull TextView tvName,
      @NonNull TextView tvTalkAboutFeelings) {
    this.rootView = rootView;
    this.eyInput = eyInput;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivType = ivType;
    this.navigationBar = navigationBar;
    this.rlName = rlName;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
    this.tvTalkAboutFeelings = tvTalkAboutFeelings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_consult_evaluate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultEvaluateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Views are checked in a fixed order and the block stops at the first absent one, so only that
    // id is reported even when later ones are also missing.
    missingId: {
      id = R.id.eyInput;
      EditText eyInput = ViewBindings.findChildViewById(rootView, id);
      if (eyInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlName;
      ConstraintLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTalkAboutFeelings;
      TextView tvTalkAboutFeelings = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkAboutFeelings == null) {
        break missingId;
      }

      return new ActivityConsultEvaluateBinding((ConstraintLayout) rootView, eyInput, ivBack, ivHead,
          ivType, navigationBar, rlName, rlTitle, statusBar, tvCommit, tvName, tvTalkAboutFeelings);
    }
    // id still holds the last id tried. If eyInput is found but ivBack is not, the break comes
    // right after id was set to R.id.ivBack, and getResourceName turns that into the resource's
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
