/*
 * Binds the dialog_share layout to typed references: a ConstraintLayout root, a close ImageButton,
 * two LinearLayout rows each paired with a TextView, and the navigation-bar and status-bar height
 * views. inflate creates the tree, and bind resolves each child by id, stopping at the first
 * missing one. rlParent is not a child lookup: it is the root itself, so two fields hold the same
 * object.
 */
package com.oblevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblevia.common.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llWechatFriend;

  @NonNull
  public final LinearLayout llWechatMoments;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvWechatFriend;

  @NonNull
  public final TextView tvWechatMoments;

  /**
   * Private: instances come only from bind, which guarantees that every argument is non-null.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivClose,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llWechatFriend,
      @NonNull LinearLayout llWechatMoments, @NonNull NavigationHeightView navigationBar,
      @NonNull ConstraintLayout rlParent, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvWechatFriend, @NonNull TextView tvWechatMoments) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llParent = llParent;
    this.llWechatFriend = llWechatFriend;
    this.llWechatMoments = llWechatMoments;
    this.navigationBar = navigationBar;
    this.rlParent = rlParent;
    this.statusBar = statusBar;
    this.tvWechatFriend = tvWechatFriend;
    this.tvWechatMoments = tvWechatMoments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; attaching follows
    // only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it identifies the missing view for
    // the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views absent the exception names the
      // earliest one, e.g. ivClose before statusBar.
      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llWechatFriend;
      LinearLayout llWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (llWechatFriend == null) {
        break missingId;
      }

      id = R.id.llWechatMoments;
      LinearLayout llWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (llWechatMoments == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // No lookup and no break here: the root is cast and reused, so rlParent == rootView, and a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rlParent = (ConstraintLayout) rootView;

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvWechatFriend;
      TextView tvWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriend == null) {
        break missingId;
      }

      id = R.id.tvWechatMoments;
      TextView tvWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatMoments == null) {
        break missingId;
      }

      // Same root cast as for rlParent, so both fields end up holding one object.
      return new DialogShareBinding((ConstraintLayout) rootView, ivClose, llParent, llWechatFriend,
          llWechatMoments, navigationBar, rlParent, statusBar, tvWechatFriend, tvWechatMoments);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
