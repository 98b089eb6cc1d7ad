/*
 * Binds the include_user_agreement layout, a FrameLayout root whose descendants are a close
 * ImageButton, a LinearLayout and five TextViews, all exposed as final fields. inflate creates the
 * tree and calls bind, which looks up the seven children in declaration order and passes them to
 * the private constructor. A missing child stops the lookup at that point with a
 * NullPointerException naming it.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class IncludeUserAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvUsageAgreement4;

  @NonNull
  public final TextView tvUserAgreement6;

  private IncludeUserAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ivClose, @NonNull LinearLayout llParent, @NonNull TextView tvCancel,
      @NonNull TextView tvOK, @NonNull TextView tvOperator, @NonNull TextView tvUsageAgreement4,
      @NonNull TextView tvUserAgreement6) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llParent = llParent;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
    this.tvOperator = tvOperator;
    this.tvUsageAgreement4 = tvUsageAgreement4;
    this.tvUserAgreement6 = tvUserAgreement6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserAgreementBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup's result type comes from the variable it is assigned to. A view with this id
      // that is not an ImageButton therefore fails with ClassCastException rather than being
      // reported as missing.
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      LinearLayout llParent = ViewBindings.findChildViewById(rootView, R.id.llParent);
      if (llParent == null) {
        id = R.id.llParent;
        break missingId;
      }

      // Checks are sequential: with ivClose and llParent present but tvCancel and tvOK both
      // missing, the message names com.syvavik.oblevia:id/tvCancel.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }

      TextView tvOK = ViewBindings.findChildViewById(rootView, R.id.tvOK);
      if (tvOK == null) {
        id = R.id.tvOK;
        break missingId;
      }

      TextView tvOperator = ViewBindings.findChildViewById(rootView, R.id.tvOperator);
      if (tvOperator == null) {
        id = R.id.tvOperator;
        break missingId;
      }

      TextView tvUsageAgreement4 = ViewBindings.findChildViewById(rootView, R.id.tvUsageAgreement4);
      if (tvUsageAgreement4 == null) {
        id = R.id.tvUsageAgreement4;
        break missingId;
      }

      // This is the last required child; once it is found, every field is non-null.
      TextView tvUserAgreement6 = ViewBindings.findChildViewById(rootView, R.id.tvUserAgreement6);
      if (tvUserAgreement6 == null) {
        id = R.id.tvUserAgreement6;
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new IncludeUserAgreementBinding((FrameLayout) rootView, ivClose, llParent, tvCancel,
          tvOK, tvOperator, tvUsageAgreement4, tvUserAgreement6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
