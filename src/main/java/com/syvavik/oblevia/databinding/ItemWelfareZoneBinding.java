/*
 * Holds typed references to the views of the item_welfare_zone layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child view by id in a fixed order and builds the instance only if every lookup
 * succeeds; otherwise it throws, naming the first missing id. The root also serves as
 * clParentWelfareZone, so that field and getRoot return the same view.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.RoundImageView;

public final class ItemWelfareZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParentWelfareZone;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RoundImageView rivHead;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTitle;

  private ItemWelfareZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentWelfareZone, @NonNull FrameLayout flHead,
      @NonNull LinearLayout llTag, @NonNull RoundImageView rivHead, @NonNull TextView tvAudition,
      @NonNull TextView tvCount, @NonNull TextView tvFree, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParentWelfareZone = clParentWelfareZone;
    this.flHead = flHead;
    this.llTag = llTag;
    this.rivHead = rivHead;
    this.tvAudition = tvAudition;
    this.tvCount = tvCount;
    this.tvFree = tvFree;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so bind
    // receives the inflated root rather than the parent that an attaching inflate would return.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_welfare_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareZoneBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails here
    // with ClassCastException before any id check runs.
    ConstraintLayout clParentWelfareZone = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      // Each step stores its id before searching, so after a break, id names the lookup that
      // failed. For example, if tvCount is absent, the message names tvCount's resource and the
      // later tags and tvTitle are never searched.
      id = R.id.flHead;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tvAudition;
      TextView tvAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten child lookups found a view; the root is cast again for the
      // private root field.
      return new ItemWelfareZoneBinding((ConstraintLayout) rootView, clParentWelfareZone, flHead,
          llTag, rivHead, tvAudition, tvCount, tvFree, tvTag1, tvTag2, tvTag3, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, giving the exception a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
