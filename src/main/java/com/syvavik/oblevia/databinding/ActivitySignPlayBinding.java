/*
 * Holds typed references to the views of the activity_sign_play layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree from that layout and hands
 * its root to bind. bind looks up each required child by id and either returns a fully populated
 * instance or throws when any id is absent. The references are final and set once in the private
 * constructor, so an instance always reflects the one tree it was bound to. getRoot returns that
 * tree's top ConstraintLayout.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivitySignPlayBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the passed view to ConstraintLayout, so
   * a root of another type fails with ClassCastException before any lookup runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from a child lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout flPlayerBg;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivPlayBlack;

  @NonNull
  public final ImageView ivPlayerBg;

  @NonNull
  public final RoundImageView ivPlayerHead;

  /**
   * The twenty ivScrollLine fields run in text sort order (1, 10 to 19, 2, 20, 3 to 9), not
   * numeric order. The constructor parameters and bind's lookups follow the same order, so a new
   * one must go in at the matching place in all three.
   */
  @NonNull
  public final ImageView ivScrollLine1;

  @NonNull
  public final ImageView ivScrollLine10;

  @NonNull
  public final ImageView ivScrollLine11;

  @NonNull
  public final ImageView ivScrollLine12;

  @NonNull
  public final ImageView ivScrollLine13;

  @NonNull
  public final ImageView ivScrollLine14;

  @NonNull
  public final ImageView ivScrollLine15;

  @NonNull
  public final ImageView ivScrollLine16;

  @NonNull
  public final ImageView ivScrollLine17;

  @NonNull
  public final ImageView ivScrollLine18;

  @NonNull
  public final ImageView ivScrollLine19;

  @NonNull
  public final ImageView ivScrollLine2;

  @NonNull
  public final ImageView ivScrollLine20;

  @NonNull
  public final ImageView ivScrollLine3;

  @NonNull
  public final ImageView ivScrollLine4;

  @NonNull
  public final ImageView ivScrollLine5;

  @NonNull
  public final ImageView ivScrollLine6;

  @NonNull
  public final ImageView ivScrollLine7;

  @NonNull
  public final ImageView ivScrollLine8;

  @NonNull
  public final ImageView ivScrollLine9;

  @NonNull
  public final ImageButton ivShareBlack;

  @NonNull
  public final ImageView ivSignPlayBtnBg;

  @NonNull
  public final ImageView ivSignToday;

  @NonNull
  public final ImageView ivSunflower;

  @NonNull
  public final LinearLayout llScrollSpeed;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * Declared as plain View, so any view class under this id binds, and callers must cast it
   * themselves to use anything beyond View methods.
   */
  @NonNull
  public final View onCLick;

  /**
   * Like onCLick, declared as plain View, so this lookup can fail only on absence, never on class.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tv357;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvTimeLine;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameters are positional and twenty-five of them are ImageView, so swapping two in the call
   * at the end of bind still compiles and silently binds the wrong views.
   */
  private ActivitySignPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout flPlayerBg,
      @NonNull ImageButton ivBack, @NonNull ImageView ivPlayBlack, @NonNull ImageView ivPlayerBg,
      @NonNull RoundImageView ivPlayerHead, @NonNull ImageView ivScrollLine1,
      @NonNull ImageView ivScrollLine10, @NonNull ImageView ivScrollLine11,
      @NonNull ImageView ivScrollLine12, @NonNull ImageView ivScrollLine13,
      @NonNull ImageView ivScrollLine14, @NonNull ImageView ivScrollLine15,
      @NonNull ImageView ivScrollLine16, @NonNull ImageView ivScrollLine17,
      @NonNull ImageView ivScrollLine18, @NonNull ImageView ivScrollLine19,
      @NonNull ImageView ivScrollLine2, @NonNull ImageView ivScrollLine20,
      @NonNull ImageView ivScrollLine3, @NonNull ImageView ivScrollLine4,
      @NonNull ImageView ivScrollLine5, @NonNull ImageView ivScrollLine6,
      @NonNull ImageView ivScrollLine7, @NonNull ImageView ivScrollLine8,
      @NonNull ImageView ivScrollLine9, @NonNull ImageButton ivShareBlack,
      @NonNull ImageView ivSignPlayBtnBg, @NonNull ImageView ivSignToday,
      @NonNull ImageView ivSunflower, @NonNull LinearLayout llScrollSpeed,
      @NonNull NavigationHeightView navigationBar, @NonNull View onCLick, @NonNull View rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tv357,
      @NonNull TextView tvProgressTime, @NonNull TextView tvSignTitle,
      @NonNull TextView tvTimeLine, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.flPlayerBg = flPlayerBg;
    this.ivBack = ivBack;
    this.ivPlayBlack = ivPlayBlack;
    this.ivPlayerBg = ivPlayerBg;
    this.ivPlayerHead = ivPlayerHead;
    this.ivScrollLine1 = ivScrollLine1;
    this.ivScrollLine10 = ivScrollLine10;
    this.ivScrollLine11 = ivScrollLine11;
    this.ivScrollLine12 = ivScrollLine12;
    this.ivScrollLine13 = ivScrollLine13;
    this.ivScrollLine14 = ivScrollLine14;
    this.ivScrollLine15 = ivScrollLine15;
    this.ivScrollLine16 = ivScrollLine16;
    this.ivScrollLine17 = ivScrollLine17;
    this.ivScrollLine18 = ivScrollLine18;
    this.ivScrollLine19 = ivScrollLine19;
    this.ivScrollLine2 = ivScrollLine2;
    this.ivScrollLine20 = ivScrollLine20;
    this.ivScrollLine3 = ivScrollLine3;
    this.ivScrollLine4 = ivScrollLine4;
    this.ivScrollLine5 = ivScrollLine5;
    this.ivScrollLine6 = ivScrollLine6;
    this.ivScrollLine7 = ivScrollLine7;
    this.ivScrollLine8 = ivScrollLine8;
    this.ivScrollLine9 = ivScrollLine9;
    this.ivShareBlack = ivShareBlack;
    this.ivSignPlayBtnBg = ivSignPlayBtnBg;
    this.ivSignToday = ivSignToday;
    this.ivSunflower = ivSunflower;
    this.llScrollSpeed = llScrollSpeed;
    this.navigationBar = navigationBar;
    this.onCLick = onCLick;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tv357 = tv357;
    this.tvProgressTime = tvProgressTime;
    this.tvSignTitle = tvSignTitle;
    this.tvTimeLine = tvTimeLine;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so LayoutInflater creates no LayoutParams for the layout's
   * root and its layout_ attributes take no effect until a parent supplies its own.
   */
  @NonNull
  public static ActivitySignPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it only to build the root's LayoutParams. A true
   * attachToParent with a null parent reaches addView on null and throws NullPointerException.
   */
  @NonNull
  public static ActivitySignPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_play, parent, false);
    // Attaching here instead of through the inflater keeps root as the inflated view itself. Had
    // the inflater attached, it would have returned parent, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so a missing id still throws even though the view is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose top is a ConstraintLayout holding all the ids below,
   * not only one from inflate. Each lookup uses ViewBindings.findChildViewById, which searches
   * beneath rootView and returns null when nothing matches. The first null aborts the block, so
   * later views are never looked up and no partial binding is returned.
   */
  @NonNull
  public static ActivitySignPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root itself serves as clParent, so it needs no lookup and no id assignment. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any id check.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, so after a break id still names the view that was not
      // found.
      id = R.id.flPlayerBg;
      ConstraintLayout flPlayerBg = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // The result type is inferred from the variable, so a view found under this id but of
      // another class fails with ClassCastException at this assignment rather than producing a
      // null.
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPlayBlack;
      ImageView ivPlayBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBlack == null) {
        break missingId;
      }

      id = R.id.ivPlayerBg;
      ImageView ivPlayerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerBg == null) {
        break missingId;
      }

      id = R.id.ivPlayerHead;
      RoundImageView ivPlayerHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerHead == null) {
        break missingId;
      }

      // Lookups follow field order, so when several ids are missing only the earliest is reported.
      // With ivScrollLine10 and ivScrollLine2 both absent, the break happens at ivScrollLine10 and
      // only that id appears in the message.
      id = R.id.ivScrollLine1;
      ImageView ivScrollLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine1 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine10;
      ImageView ivScrollLine10 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine10 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine11;
      ImageView ivScrollLine11 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine11 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine12;
      ImageView ivScrollLine12 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine12 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine13;
      ImageView ivScrollLine13 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine13 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine14;
      ImageView ivScrollLine14 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine14 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine15;
      ImageView ivScrollLine15 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine15 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine16;
      ImageView ivScrollLine16 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine16 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine17;
      ImageView ivScrollLine17 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine17 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine18;
      ImageView ivScrollLine18 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine18 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine19;
      ImageView ivScrollLine19 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine19 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine2;
      ImageView ivScrollLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine2 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine20;
      ImageView ivScrollLine20 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine20 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine3;
      ImageView ivScrollLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine3 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine4;
      ImageView ivScrollLine4 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine4 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine5;
      ImageView ivScrollLine5 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine5 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine6;
      ImageView ivScrollLine6 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine6 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine7;
      ImageView ivScrollLine7 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine7 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine8;
      ImageView ivScrollLine8 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine8 == null) {
        break missingId;
      }

      id = R.id.ivScrollLine9;
      ImageView ivScrollLine9 = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollLine9 == null) {
        break missingId;
      }

      id = R.id.ivShareBlack;
      ImageButton ivShareBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBlack == null) {
        break missingId;
      }

      id = R.id.ivSignPlayBtnBg;
      ImageView ivSignPlayBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignPlayBtnBg == null) {
        break missingId;
      }

      id = R.id.ivSignToday;
      ImageView ivSignToday = ViewBindings.findChildViewById(rootView, id);
      if (ivSignToday == null) {
        break missingId;
      }

      id = R.id.ivSunflower;
      ImageView ivSunflower = ViewBindings.findChildViewById(rootView, id);
      if (ivSunflower == null) {
        break missingId;
      }

      id = R.id.llScrollSpeed;
      LinearLayout llScrollSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llScrollSpeed == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.onCLick;
      View onCLick = ViewBindings.findChildViewById(rootView, id);
      if (onCLick == null) {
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

      id = R.id.tv357;
      TextView tv357 = ViewBindings.findChildViewById(rootView, id);
      if (tv357 == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvSignTitle;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeLine;
      TextView tvTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLine == null) {
        break missingId;
      }

      // This is the last check: reaching the return below means all thirty-nine looked-up views
      // were found.
      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside clParent, so the private rootView field and
      // the public clParent end up as the same object.
      return new ActivitySignPlayBinding((ConstraintLayout) rootView, clParent, flPlayerBg, ivBack,
          ivPlayBlack, ivPlayerBg, ivPlayerHead, ivScrollLine1, ivScrollLine10, ivScrollLine11,
          ivScrollLine12, ivScrollLine13, ivScrollLine14, ivScrollLine15, ivScrollLine16,
          ivScrollLine17, ivScrollLine18, ivScrollLine19, ivScrollLine2, ivScrollLine20,
          ivScrollLine3, ivScrollLine4, ivScrollLine5, ivScrollLine6, ivScrollLine7, ivScrollLine8,
          ivScrollLine9, ivShareBlack, ivSignPlayBtnBg, ivSignToday, ivSunflower, llScrollSpeed,
          navigationBar, onCLick, rlTitle, statusBar, tv357, tvProgressTime, tvSignTitle,
          tvTimeLine, tvTotalTime);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // it into the full package:type/entry name for the message. The exception is a
    // NullPointerException even though nothing was dereferenced, so callers catching by type must
    // catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
