/*
 * Binds the welfare-zone screen layout: a back button, a RoundImageView, status-bar and
 * navigation-bar spacers, two title containers, three text views and a ViewPager2. Inflate loads
 * R.layout.activity_welfare_zone and passes the root to bind. Bind resolves ten child IDs in
 * order. The first one that is not found ends the search and is reported in a
 * NullPointerException, so a returned binding has every field set. The root and rlTitleName are
 * both ConstraintLayouts, but only rlTitleName is found by ID; the root is obtained by casting the
 * view passed to bind.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityWelfareZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  /**
   * Declared as the library's RoundImageView, so the view with this ID must be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivTestOrder;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final View rlTitle;

  /**
   * A ConstraintLayout found below the root, separate from rootView even though it has the same
   * type.
   */
  @NonNull
  public final ConstraintLayout rlTitleName;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvConsultant;

  @NonNull
  public final TextView tvSpecialAssessment;

  @NonNull
  public final TextView tvWelfareClass;

  /**
   * Declared as androidx ViewPager2, so the layout must use that class for this ID.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityWelfareZoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivBack,
      @NonNull RoundImageView ivTestOrder, @NonNull NavigationHeightView navigationBar,
      @NonNull View rlTitle, @NonNull ConstraintLayout rlTitleName,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvConsultant,
      @NonNull TextView tvSpecialAssessment, @NonNull TextView tvWelfareClass,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTestOrder = ivTestOrder;
    this.navigationBar = navigationBar;
    this.rlTitle = rlTitle;
    this.rlTitleName = rlTitleName;
    this.statusBar = statusBar;
    this.tvConsultant = tvConsultant;
    this.tvSpecialAssessment = tvSpecialAssessment;
    this.tvWelfareClass = tvWelfareClass;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the parent only shapes the layout
    // params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welfare_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareZoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each null lookup breaks to the throw after the block. Only a run with no
    // break reaches the return.
    missingId: {
      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookup order decides what is reported. If ivTestOrder and viewpager2 are both missing, the
      // message names ivTestOrder, because ivBack was already found and ivTestOrder is checked
      // next.
      id = R.id.ivTestOrder;
      RoundImageView ivTestOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivTestOrder == null) {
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

      id = R.id.rlTitleName;
      // The generic lookup takes its type from this variable, so a view with this ID of another
      // class fails here.
      ConstraintLayout rlTitleName = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleName == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvConsultant;
      TextView tvConsultant = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultant == null) {
        break missingId;
      }

      id = R.id.tvSpecialAssessment;
      TextView tvSpecialAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialAssessment == null) {
        break missingId;
      }

      id = R.id.tvWelfareClass;
      TextView tvWelfareClass = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareClass == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Casting the root requires the layout root itself to be a ConstraintLayout.
      return new ActivityWelfareZoneBinding((ConstraintLayout) rootView, ivBack, ivTestOrder,
          navigationBar, rlTitle, rlTitleName, statusBar, tvConsultant, tvSpecialAssessment,
          tvWelfareClass, viewpager2);
    }
    // id still holds the ID whose lookup failed, and it is turned into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
