/*
 * Holds typed references to the views of the activity_sign_wallpaper_perview layout. An inflate
 * overload inflates the layout and calls bind, which looks up each required child by id and throws
 * on the first one missing. The root ConstraintLayout is kept only in a private field and exposed
 * through getRoot.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivitySignWallpaperPerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final PhotoView iv;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivShareBlack;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * Declared as plain View, so any view class under this id binds.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind calls it, after every argument has been checked for null. ivBack and
   * ivShareBlack share a type, so swapping them in that call would still compile.
   */
  private ActivitySignWallpaperPerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSave, @NonNull PhotoView iv, @NonNull ImageButton ivBack,
      @NonNull ImageButton ivShareBlack, @NonNull NavigationHeightView navigationBar,
      @NonNull View rlTitle, @NonNull StartusBarHeightView statusBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSave = flSave;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivShareBlack = ivShareBlack;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignWallpaperPerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is acceptable only when attachToParent is false. The inflater is never asked to
   * attach, so it returns the layout's own root, which is the tree bind must search.
   */
  @NonNull
  public static ActivitySignWallpaperPerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_wallpaper_perview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike a binding that uses its root as a field, this one casts the root to ConstraintLayout
   * only when building the result. A root of another type therefore passes all eight lookups and
   * then fails with ClassCastException at the return.
   */
  @NonNull
  public static ActivitySignWallpaperPerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view.
      id = R.id.flSave;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.iv;
      PhotoView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShareBlack;
      ImageButton ivShareBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBlack == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySignWallpaperPerviewBinding((ConstraintLayout) rootView, flSave, iv, ivBack,
          ivShareBlack, navigationBar, rlTitle, statusBar, tvTitle);
    }
    // Builds the message from the resource name of the id left by the break. For example, a
    // missing flSave reports flSave's name, and none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
