/*
 * Binds the connection dialog layout to typed fields: a ConstraintLayout root holding two buttons,
 * two dividers, a picture, a text and a linear container. Callers get an instance through inflate,
 * which inflates the layout, optionally attaches it and then calls bind, or by calling bind
 * directly on an already inflated view. bind resolves the seven children one by one. Each lookup
 * first overwrites id, so a null result leaves id naming the missing view for the exception. All
 * fields are final and set once in the private constructor.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.callanex.uikit.livekit.R;

/**
 * Instances exist only through bind, since the constructor is private, and bind's null checks
 * ensure every field is non-null.
 */
public final class LivekitConnectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final LinearLayout llConnection;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View verticalDivider;

  private LivekitConnectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull View horizontalDivider,
      @NonNull ShapeableImageView ivPicture, @NonNull LinearLayout llConnection,
      @NonNull TextView tvContent, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.horizontalDivider = horizontalDivider;
    this.ivPicture = ivPicture;
    this.llConnection = llConnection;
    this.tvContent = tvContent;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment, if asked for, happens in the next
    // step, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.livekit_connection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitConnectionDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the error names the first
      // of them; for example, btn_negative if both buttons are absent.
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ShapeableImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_connection;
      LinearLayout llConnection = ViewBindings.findChildViewById(rootView, id);
      if (llConnection == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found; a root of
      // another type then throws ClassCastException.
      return new LivekitConnectionDialogBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, horizontalDivider, ivPicture, llConnection, tvContent, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
