/*
 * Gives typed, ready-made references to the views of the settings screen layout, so screen code
 * can reach them without looking up ids itself. The two inflate methods build the view tree from
 * R.layout.activity_setting and pass its root to bind. bind finds each required child by id and
 * hands them all to the private constructor, and getRoot returns that root for use as the screen's
 * content. Every field is final and set once, so a binding always refers to the single tree it was
 * built from, and rebinding needs a new instance.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

/**
 * An instance exists only after every looked-up view was found, so none of its public fields is
 * ever null.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivNewAppVersion;

  @NonNull
  public final ImageView ivNextGrayAboutAPP;

  @NonNull
  public final ImageView ivNextGrayAccountCancellation;

  @NonNull
  public final ImageView ivNextGrayPhoneNumber;

  @NonNull
  public final ImageView ivNextGrayPrivacyAgreement;

  @NonNull
  public final ImageView ivNextGrayUserAgreement2;

  /**
   * The divider fields are typed as plain View, so any widget carrying these ids satisfies the
   * lookup; only their presence is checked.
   */
  @NonNull
  public final View lineAccountCancellation;

  @NonNull
  public final View linePhoneNumber;

  @NonNull
  public final View linePrivacy;

  @NonNull
  public final View lineUserAgreement;

  @NonNull
  public final View lineWechat;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final ConstraintLayout rlAboutAPP;

  @NonNull
  public final ConstraintLayout rlAccountCancellation;

  @NonNull
  public final ConstraintLayout rlPhoneNumber;

  @NonNull
  public final ConstraintLayout rlPrivacyAgreement;

  /**
   * Although named like the other row layouts, this is typed as plain View, so bind only requires
   * that some view with this id exists.
   */
  @NonNull
  public final View rlSetting;

  @NonNull
  public final ConstraintLayout rlUserAgreement2;

  @NonNull
  public final ConstraintLayout rlWechat;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvAboutAPPLabel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotBound;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberLabel;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvWechatLabel;

  /**
   * Reached only from bind. Many parameters share a type (ten plain View or ImageView slots, seven
   * TextViews), so reordering arguments at the call site would still compile but would silently
   * wire views to the wrong fields.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ImageButton ivBack,
      @NonNull ImageView ivNewAppVersion, @NonNull ImageView ivNextGrayAboutAPP,
      @NonNull ImageView ivNextGrayAccountCancellation, @NonNull ImageView ivNextGrayPhoneNumber,
      @NonNull ImageView ivNextGrayPrivacyAgreement, @NonNull ImageView ivNextGrayUserAgreement2,
      @NonNull View lineAccountCancellation, @NonNull View linePhoneNumber,
      @NonNull View linePrivacy, @NonNull View lineUserAgreement, @NonNull View lineWechat,
      @NonNull NavigationHeightView navigationBar, @NonNull ConstraintLayout rlAboutAPP,
      @NonNull ConstraintLayout rlAccountCancellation, @NonNull ConstraintLayout rlPhoneNumber,
      @NonNull ConstraintLayout rlPrivacyAgreement, @NonNull View rlSetting,
      @NonNull ConstraintLayout rlUserAgreement2, @NonNull ConstraintLayout rlWechat,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvAboutAPPLabel,
      @NonNull TextView tvLogout, @NonNull TextView tvNotBound, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberLabel, @NonNull TextView tvSettingTitle,
      @NonNull TextView tvWechatLabel) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivBack = ivBack;
    this.ivNewAppVersion = ivNewAppVersion;
    this.ivNextGrayAboutAPP = ivNextGrayAboutAPP;
    this.ivNextGrayAccountCancellation = ivNextGrayAccountCancellation;
    this.ivNextGrayPhoneNumber = ivNextGrayPhoneNumber;
    this.ivNextGrayPrivacyAgreement = ivNextGrayPrivacyAgreement;
    this.ivNextGrayUserAgreement2 = ivNextGrayUserAgreement2;
    this.lineAccountCancellation = lineAccountCancellation;
    this.linePhoneNumber = linePhoneNumber;
    this.linePrivacy = linePrivacy;
    this.lineUserAgreement = lineUserAgreement;
    this.lineWechat = lineWechat;
    this.navigationBar = navigationBar;
    this.rlAboutAPP = rlAboutAPP;
    this.rlAccountCancellation = rlAccountCancellation;
    this.rlPhoneNumber = rlPhoneNumber;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlSetting = rlSetting;
    this.rlUserAgreement2 = rlUserAgreement2;
    this.rlWechat = rlWechat;
    this.statusBar = statusBar;
    this.tvAboutAPPLabel = tvAboutAPPLabel;
    this.tvLogout = tvLogout;
    this.tvNotBound = tvNotBound;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberLabel = tvPhoneNumberLabel;
    this.tvSettingTitle = tvSettingTitle;
    this.tvWechatLabel = tvWechatLabel;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed from the View type the
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout_* attributes on the root element of the XML are not resolved
   * against a container, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent; bind needs that root. A non-null parent still supplies the layout params
    // the root is given.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Passing true with a null parent throws a NullPointerException here; null is only usable
    // together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a ConstraintLayout. Lookups search
   * rootView's descendants, and when several views are absent, only the first one in the order
   * below is reported.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break leaves this labeled block and skips the return, so the constructor runs only when
    // every lookup succeeded; falling out of the block always means a view was missing.
    missingId: {
      // Example: if guideLeft is found but guideRight is absent, id still holds R.id.guideRight
      // when the break happens, and that is the name placed in the exception message.
      id = R.id.guideLeft;
      // The generic lookup returns the found view cast to the local's type, so a view with this id
      // but a different class throws ClassCastException on assignment rather than producing null.
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNewAppVersion;
      ImageView ivNewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAppVersion == null) {
        break missingId;
      }

      id = R.id.ivNextGrayAboutAPP;
      ImageView ivNextGrayAboutAPP = ViewBindings.findChildViewById(rootView, id);
      if (ivNextGrayAboutAPP == null) {
        break missingId;
      }

      id = R.id.ivNextGrayAccountCancellation;
      ImageView ivNextGrayAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (ivNextGrayAccountCancellation == null) {
        break missingId;
      }

      id = R.id.ivNextGrayPhoneNumber;
      ImageView ivNextGrayPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNextGrayPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivNextGrayPrivacyAgreement;
      ImageView ivNextGrayPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivNextGrayPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ivNextGrayUserAgreement2;
      ImageView ivNextGrayUserAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNextGrayUserAgreement2 == null) {
        break missingId;
      }

      id = R.id.lineAccountCancellation;
      View lineAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (lineAccountCancellation == null) {
        break missingId;
      }

      id = R.id.linePhoneNumber;
      View linePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (linePhoneNumber == null) {
        break missingId;
      }

      id = R.id.linePrivacy;
      View linePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linePrivacy == null) {
        break missingId;
      }

      id = R.id.lineUserAgreement;
      View lineUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (lineUserAgreement == null) {
        break missingId;
      }

      id = R.id.lineWechat;
      View lineWechat = ViewBindings.findChildViewById(rootView, id);
      if (lineWechat == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // Custom view types from the common view package are matched the same way; the view in the
      // layout must be exactly this class or a subclass of it.
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlAboutAPP;
      ConstraintLayout rlAboutAPP = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutAPP == null) {
        break missingId;
      }

      id = R.id.rlAccountCancellation;
      ConstraintLayout rlAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountCancellation == null) {
        break missingId;
      }

      id = R.id.rlPhoneNumber;
      ConstraintLayout rlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rlPrivacyAgreement;
      ConstraintLayout rlPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAgreement == null) {
        break missingId;
      }

      // Requires only a view with this id of any class, unlike the surrounding row lookups, which
      // require a ConstraintLayout.
      id = R.id.rlSetting;
      View rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rlUserAgreement2;
      ConstraintLayout rlUserAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement2 == null) {
        break missingId;
      }

      id = R.id.rlWechat;
      ConstraintLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvAboutAPPLabel;
      TextView tvAboutAPPLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAPPLabel == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNotBound;
      TextView tvNotBound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotBound == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberLabel;
      TextView tvPhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.tvWechatLabel;
      TextView tvWechatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLabel == null) {
        break missingId;
      }

      // Reached after all thirty lookups succeed; the cast fails with ClassCastException if the
      // root passed to bind is not a ConstraintLayout, even though every child was found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, guideLeft, guideRight, ivBack,
          ivNewAppVersion, ivNextGrayAboutAPP, ivNextGrayAccountCancellation, ivNextGrayPhoneNumber,
          ivNextGrayPrivacyAgreement, ivNextGrayUserAgreement2, lineAccountCancellation,
          linePhoneNumber, linePrivacy, lineUserAgreement, lineWechat, navigationBar, rlAboutAPP,
          rlAccountCancellation, rlPhoneNumber, rlPrivacyAgreement, rlSetting, rlUserAgreement2,
          rlWechat, statusBar, tvAboutAPPLabel, tvLogout, tvNotBound, tvPhoneNumber,
          tvPhoneNumberLabel, tvSettingTitle, tvWechatLabel);
    }
    // Converts the numeric id recorded at the last lookup into its readable package:type/name
    // resource string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null; callers either get a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
