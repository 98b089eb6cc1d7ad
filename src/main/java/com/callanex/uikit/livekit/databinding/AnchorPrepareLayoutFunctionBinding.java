/*
 * Wraps an inflated anchor_prepare_layout_function view tree and keeps direct, final references to
 * its four ImageView and four RelativeLayout children, so callers avoid repeated lookups. Both
 * inflate overloads end in bind, and bind also works on a view that was inflated elsewhere. bind
 * looks up each child by id in a fixed order and builds the object only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. Each field is set once in
 * the private constructor, so a binding always reflects the view tree it was bound to.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

/**
 * A view binding class for the anchor_prepare_layout_function.xml layout file.
 * This class provides access to the views in the layout and simplifies the process of finding these views.
 */
public final class AnchorPrepareLayoutFunctionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioEffect;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivFlip;

  @NonNull
  public final ImageView ivLayout;

  @NonNull
  public final RelativeLayout rlAudioEffect;

  @NonNull
  public final RelativeLayout rlBeauty;

  @NonNull
  public final RelativeLayout rlFlip;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AnchorPrepareLayoutFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudioEffect, @NonNull ImageView ivBeauty, @NonNull ImageView ivFlip,
      @NonNull ImageView ivLayout, @NonNull RelativeLayout rlAudioEffect,
      @NonNull RelativeLayout rlBeauty, @NonNull RelativeLayout rlFlip,
      @NonNull RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.ivAudioEffect = ivAudioEffect;
    this.ivBeauty = ivBeauty;
    this.ivFlip = ivFlip;
    this.ivLayout = ivLayout;
    this.rlAudioEffect = rlAudioEffect;
    this.rlBeauty = rlBeauty;
    this.rlFlip = rlFlip;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorPrepareLayoutFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorPrepareLayoutFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so root is the layout's own root view rather than the
    // parent; the parent only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.anchor_prepare_layout_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorPrepareLayoutFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so after an early break the code below the block
    // knows which view was absent. Example: if iv_flip is missing, the first two lookups succeed,
    // id equals R.id.iv_flip at the break, and the message ends with a resource name of the form
    // package:id/iv_flip.
    missingId: {
      id = R.id.iv_audio_effect;
      ImageView ivAudioEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioEffect == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      ImageView ivBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_flip;
      ImageView ivFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivFlip == null) {
        break missingId;
      }

      id = R.id.iv_layout;
      ImageView ivLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivLayout == null) {
        break missingId;
      }

      id = R.id.rl_audio_effect;
      RelativeLayout rlAudioEffect = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioEffect == null) {
        break missingId;
      }

      id = R.id.rl_beauty;
      RelativeLayout rlBeauty = ViewBindings.findChildViewById(rootView, id);
      if (rlBeauty == null) {
        break missingId;
      }

      id = R.id.rl_flip;
      RelativeLayout rlFlip = ViewBindings.findChildViewById(rootView, id);
      if (rlFlip == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the layout's root
      // to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new AnchorPrepareLayoutFunctionBinding((LinearLayout) rootView, ivAudioEffect, ivBeauty,
          ivFlip, ivLayout, rlAudioEffect, rlBeauty, rlFlip, rlLayout);
    }
    // Runs only after a break and turns the numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
