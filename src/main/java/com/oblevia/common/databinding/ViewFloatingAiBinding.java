/*
 * Binds the view_floating_ai layout to typed fields: one RelativeLayout root plus six child views
 * found by ID. The inflate overloads only inflate the layout, attach it when asked, and hand the
 * root to bind. bind looks up each child in a fixed order and throws on the first one it cannot
 * find, so a returned instance never holds a null view reference.
 */
package com.oblevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblevia.common.R;

/**
 * Every field is set once in the private constructor, so instances come only from inflate or bind.
 */
public final class ViewFloatingAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSemmiAssistant;

  @NonNull
  public final TextView tvImMrHe;

  @NonNull
  public final TextView tvWaitingYouLongTime;

  @NonNull
  public final View vClick;

  private ViewFloatingAiBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivHead, @NonNull ImageView ivSemmiAssistant, @NonNull TextView tvImMrHe,
      @NonNull TextView tvWaitingYouLongTime, @NonNull View vClick) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivHead = ivHead;
    this.ivSemmiAssistant = ivSemmiAssistant;
    this.tvImMrHe = tvImMrHe;
    this.tvWaitingYouLongTime = tvWaitingYouLongTime;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The cast in bind means the layout's top element must be a RelativeLayout, which is why this
    // override can narrow the return type.
    return rootView;
  }

  @NonNull
  public static ViewFloatingAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view, so attachment happens only through addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_floating_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingAiBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so the code after the labelled block can name the
    // view that was missing.
    int id;
    // Each break leaves this block, skips the return and reaches the error path with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSemmiAssistant;
      ImageView ivSemmiAssistant = ViewBindings.findChildViewById(rootView, id);
      if (ivSemmiAssistant == null) {
        break missingId;
      }

      id = R.id.tvImMrHe;
      TextView tvImMrHe = ViewBindings.findChildViewById(rootView, id);
      if (tvImMrHe == null) {
        break missingId;
      }

      id = R.id.tvWaitingYouLongTime;
      TextView tvWaitingYouLongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingYouLongTime == null) {
        break missingId;
      }

      id = R.id.vClick;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new ViewFloatingAiBinding((RelativeLayout) rootView, flContent, ivHead,
          ivSemmiAssistant, tvImMrHe, tvWaitingYouLongTime, vClick);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
