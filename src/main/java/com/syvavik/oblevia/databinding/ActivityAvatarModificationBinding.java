/*
 * Binds the views of the activity_avatar_modification layout to typed fields, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up eleven child views by id in a fixed order and passes them, with the root, to
 * the private constructor. The first lookup that returns null stops bind with a
 * NullPointerException naming that view, so a binding object exists only when every field is set.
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

public final class ActivityAvatarModificationBinding implements ViewBinding {
  /**
   * The view that bind received, returned by getRoot; every public field below is one of its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final ConstraintLayout rlEtName;

  /**
   * Declared as plain View, so a view of any class carrying this id passes the lookup.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvClickChangeAvatar;

  @NonNull
  public final TextView tvNicknameLabel;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAvatarModificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etName, @NonNull ImageButton ivBack, @NonNull ImageView ivCamera,
      @NonNull RoundImageView ivHead, @NonNull NavigationHeightView navigationBar,
      @NonNull ConstraintLayout rlEtName, @NonNull View rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvClickChangeAvatar,
      @NonNull TextView tvNicknameLabel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivHead = ivHead;
    this.navigationBar = navigationBar;
    this.rlEtName = rlEtName;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvClickChangeAvatar = tvClickChangeAvatar;
    this.tvNicknameLabel = tvNicknameLabel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarModificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the layout params of the layout's top element, and
    // the caller decides where getRoot is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root; attaching is done by
    // hand below, so root is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.activity_avatar_modification, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarModificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block ends in a return, so the code after it runs only when a lookup breaks out.
    missingId: {
      // Views are checked in this order, and the error names the first absent one; for example,
      // with etName found and ivBack absent, id holds R.id.ivBack at the break.
      id = R.id.etName;
      // Returns null when no descendant of rootView has this id; a view with the id but of another
      // class throws ClassCastException at this assignment.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlEtName;
      ConstraintLayout rlEtName = ViewBindings.findChildViewById(rootView, id);
      if (rlEtName == null) {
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

      id = R.id.tvClickChangeAvatar;
      TextView tvClickChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvClickChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tvNicknameLabel;
      TextView tvNicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameLabel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws after all eleven lookups
      // have succeeded.
      return new ActivityAvatarModificationBinding((ConstraintLayout) rootView, etName, ivBack,
          ivCamera, ivHead, navigationBar, rlEtName, rlTitle, statusBar, tvClickChangeAvatar,
          tvNicknameLabel, tvSave);
    }
    // Turns the int id back into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
