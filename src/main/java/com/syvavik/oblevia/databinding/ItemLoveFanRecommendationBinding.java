/*
 * Binds item_love_fan_recommendation, a ConstraintLayout root with one round head image. inflate
 * builds the tree and hands the root to bind. bind casts the root into clParent and looks up
 * ivHead, throwing with that id's resource name if it is missing. clParent and the private
 * rootView refer to the same view.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.RoundImageView;

public final class ItemLoveFanRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child; identical to the object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RoundImageView ivHead;

  private ItemLoveFanRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RoundImageView ivHead) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveFanRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveFanRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root comes back; attaching to parent is done by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_love_fan_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveFanRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    // The only lookup, so the message is built straight from R.id.ivHead. The root cast just above
    // runs first, so a wrong root type throws ClassCastException before this search.
    RoundImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.ivHead);
    if (ivHead == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivHead);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView is cast again for the root field; it is the same reference as clParent.
    return new ItemLoveFanRecommendationBinding((ConstraintLayout) rootView, clParent, ivHead);
  }
}
