/*
 * Binds an item_home_live row whose root is a ConstraintLayout, holding a dot view, a round icon,
 * a privacy tips image and four text views. inflate produces the tree, and bind resolves the
 * children one by one, stopping with an error at the first absent id. rlLiveParent is the root
 * itself, cast after the first three lookups, so it and the private rootView are one object.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.RoundImageView;

public final class ItemHomeLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final RoundImageView ivLiveIcon;

  @NonNull
  public final ImageView ivPrivacyLiveTips;

  /**
   * Same object as the private rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rlLiveParent;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLiveCount;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveTime;

  /**
   * Private; reached only after every lookup in bind has succeeded.
   */
  private ItemHomeLiveBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull RoundImageView ivLiveIcon, @NonNull ImageView ivPrivacyLiveTips,
      @NonNull ConstraintLayout rlLiveParent, @NonNull TextView tvJoin,
      @NonNull TextView tvLiveCount, @NonNull TextView tvLiveName, @NonNull TextView tvLiveTime) {
    this.rootView = rootView;
    this.dot = dot;
    this.ivLiveIcon = ivLiveIcon;
    this.ivPrivacyLiveTips = ivPrivacyLiveTips;
    this.rlLiveParent = rlLiveParent;
    this.tvJoin = tvJoin;
    this.tvLiveCount = tvLiveCount;
    this.tvLiveName = tvLiveName;
    this.tvLiveTime = tvLiveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the root, not parent, is returned; attaching, if asked
    // for, is done explicitly.
    View root = inflater.inflate(R.layout.item_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order is dot, ivLiveIcon, ivPrivacyLiveTips, then the four text views. If dot and tvJoin
      // are both missing, the message names dot and nothing after it is searched.
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.ivLiveIcon;
      RoundImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.ivPrivacyLiveTips;
      ImageView ivPrivacyLiveTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyLiveTips == null) {
        break missingId;
      }

      // The cast happens only once dot, ivLiveIcon and ivPrivacyLiveTips are found; a wrong root
      // type then raises ClassCastException, not the missing-view error.
      ConstraintLayout rlLiveParent = (ConstraintLayout) rootView;

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvLiveCount;
      TextView tvLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCount == null) {
        break missingId;
      }

      id = R.id.tvLiveName;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      return new ItemHomeLiveBinding((ConstraintLayout) rootView, dot, ivLiveIcon, ivPrivacyLiveTips,
          rlLiveParent, tvJoin, tvLiveCount, tvLiveName, tvLiveTime);
    }
    // id holds the lookup that broke out of the block, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
