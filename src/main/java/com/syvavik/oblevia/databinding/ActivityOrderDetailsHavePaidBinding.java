/*
 * Holds typed references to the views of the activity_order_details_have_paid layout, so callers
 * can reach them without repeated id lookups. A caller either inflates the layout through one of
 * the two inflate overloads, both of which end in bind, or passes an already inflated tree
 * straight to bind. bind looks up each required id below the root in a fixed order. On the first
 * miss it stops and throws a NullPointerException naming that id, so a returned instance has every
 * public field pointing at a non-null view. All fields are final and refer to views inside the
 * hierarchy returned by getRoot.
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

/**
 * Implements ViewBinding so code that only knows the interface can still reach the top view
 * through getRoot().
 */
public final class ActivityOrderDetailsHavePaidBinding implements ViewBinding {
  /**
   * The top of the inflated tree, and the same object as clParent, because bind passes the one
   * cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind obtains it by casting the root itself, so it is identical to what
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageButton ivBack;

  /**
   * Typed as the custom RoundImageView class, so that class's own methods are reachable without a
   * cast; the same holds for ivHead below.
   */
  @NonNull
  public final RoundImageView ivConsultHead;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivType;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llConsultName;

  @NonNull
  public final NavigationHeightView navigationBar;

  /**
   * A LinearLayout rather than a ConstraintLayout, so casting it to ConstraintLayout would throw
   * at run time.
   */
  @NonNull
  public final LinearLayout rlConsultMoney;

  @NonNull
  public final ConstraintLayout rlCountdown;

  @NonNull
  public final ConstraintLayout rlFavorableConsult;

  @NonNull
  public final ConstraintLayout rlMoney;

  @NonNull
  public final ConstraintLayout rlOrderInfo;

  /**
   * Typed only as View; code that needs it as a ViewGroup must cast it, and that cast throws
   * ClassCastException if the layout element is not one.
   */
  @NonNull
  public final View rlTitle;

  @NonNull
  public final ConstraintLayout rlTotalConsult;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvConsultMoney;

  @NonNull
  public final TextView tvConsultName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFavorable;

  @NonNull
  public final TextView tvFavorableConsult;

  @NonNull
  public final TextView tvFavorableConsultMoney;

  @NonNull
  public final TextView tvFavorableMoney;

  @NonNull
  public final TextView tvGoToOpen;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOrderCountdown;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOutPocket;

  @NonNull
  public final TextView tvOutPocketConsult;

  @NonNull
  public final TextView tvOutPocketMoney;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalConsult;

  @NonNull
  public final TextView tvTotalConsultMoney;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself only stores references and checks nothing.
   */
  private ActivityOrderDetailsHavePaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageButton ivBack,
      @NonNull RoundImageView ivConsultHead, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivType, @NonNull View line, @NonNull LinearLayout llConsultName,
      @NonNull NavigationHeightView navigationBar, @NonNull LinearLayout rlConsultMoney,
      @NonNull ConstraintLayout rlCountdown, @NonNull ConstraintLayout rlFavorableConsult,
      @NonNull ConstraintLayout rlMoney, @NonNull ConstraintLayout rlOrderInfo,
      @NonNull View rlTitle, @NonNull ConstraintLayout rlTotalConsult,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvConsultMoney,
      @NonNull TextView tvConsultName, @NonNull TextView tvCopy, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFavorable, @NonNull TextView tvFavorableConsult,
      @NonNull TextView tvFavorableConsultMoney, @NonNull TextView tvFavorableMoney,
      @NonNull TextView tvGoToOpen, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvOption, @NonNull TextView tvOrderCountdown,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOutPocket, @NonNull TextView tvOutPocketConsult,
      @NonNull TextView tvOutPocketMoney, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentTime, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalConsult, @NonNull TextView tvTotalConsultMoney,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivBack = ivBack;
    this.ivConsultHead = ivConsultHead;
    this.ivHead = ivHead;
    this.ivType = ivType;
    this.line = line;
    this.llConsultName = llConsultName;
    this.navigationBar = navigationBar;
    this.rlConsultMoney = rlConsultMoney;
    this.rlCountdown = rlCountdown;
    this.rlFavorableConsult = rlFavorableConsult;
    this.rlMoney = rlMoney;
    this.rlOrderInfo = rlOrderInfo;
    this.rlTitle = rlTitle;
    this.rlTotalConsult = rlTotalConsult;
    this.statusBar = statusBar;
    this.tvConsultMoney = tvConsultMoney;
    this.tvConsultName = tvConsultName;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvFavorable = tvFavorable;
    this.tvFavorableConsult = tvFavorableConsult;
    this.tvFavorableConsultMoney = tvFavorableConsultMoney;
    this.tvFavorableMoney = tvFavorableMoney;
    this.tvGoToOpen = tvGoToOpen;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.tvOrderCountdown = tvOrderCountdown;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOutPocket = tvOutPocket;
    this.tvOutPocketConsult = tvOutPocketConsult;
    this.tvOutPocketMoney = tvOutPocketMoney;
    this.tvPayment = tvPayment;
    this.tvPaymentTime = tvPaymentTime;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalConsult = tvTotalConsult;
    this.tvTotalConsultMoney = tvTotalConsultMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Returns the inflated top view; the binding object is not itself a View, so this is what gets
   * passed to setContentView or added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new view gets no layout params from a parent and is not
   * attached; to show it, the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityOrderDetailsHavePaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * root, when given, is used only to build layout params for the inflated view. LayoutInflater is
   * always called with attach false, so it returns the inflated view rather than the parent, and
   * any attach is done afterwards by addView.
   */
  @NonNull
  public static ActivityOrderDetailsHavePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View root_ = inflater.inflate(R.layout.activity_order_details_have_paid, root, false);
    // attachToRoot true needs a non-null root, since addView is called on it directly.
    if (attachToRoot) {
      root.addView(root_);
    }
    // bind receives the new view, not the parent, so its cast to ConstraintLayout applies to the
    // layout's own top element.
    return bind(root_);
  }

  /**
   * rootView must be the top of an inflated activity_order_details_have_paid tree whose root is a
   * ConstraintLayout; otherwise the first cast throws ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityOrderDetailsHavePaidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any failed lookup jumps past the return to the error path below, so each
    // call reports at most one missing id even when several are absent.
    missingId: {
      // The root is taken as clParent without a lookup; if the layout's top element stops being a
      // ConstraintLayout, this cast is the first thing to fail.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // The lookups run in the same order as the fields. For example, if ivBack is found but
      // ivConsultHead is not, id ends as R.id.ivConsultHead and none of the later checks run.
      id = R.id.ivBack;
      // The result is checked against the declared type on assignment. A view that has this id but
      // a different type throws ClassCastException here instead of taking the missing-id path.
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivConsultHead;
      RoundImageView ivConsultHead = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultHead == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llConsultName;
      LinearLayout llConsultName = ViewBindings.findChildViewById(rootView, id);
      if (llConsultName == null) {
        break missingId;
      }

      // navigationBar and statusBar are custom view classes; the layout elements with these ids
      // must be of those classes for the assignments to succeed.
      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlConsultMoney;
      // Assigned to LinearLayout, so the element with this id must be a LinearLayout or a subclass
      // of it.
      LinearLayout rlConsultMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlConsultMoney == null) {
        break missingId;
      }

      id = R.id.rlCountdown;
      ConstraintLayout rlCountdown = ViewBindings.findChildViewById(rootView, id);
      if (rlCountdown == null) {
        break missingId;
      }

      id = R.id.rlFavorableConsult;
      ConstraintLayout rlFavorableConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlFavorableConsult == null) {
        break missingId;
      }

      id = R.id.rlMoney;
      ConstraintLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rlOrderInfo;
      ConstraintLayout rlOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderInfo == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      // Taken as a plain View, so any element type with this id passes the type check.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlTotalConsult;
      ConstraintLayout rlTotalConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalConsult == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvConsultMoney;
      TextView tvConsultMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultMoney == null) {
        break missingId;
      }

      id = R.id.tvConsultName;
      TextView tvConsultName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultName == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvFavorable;
      TextView tvFavorable = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorable == null) {
        break missingId;
      }

      id = R.id.tvFavorableConsult;
      TextView tvFavorableConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableConsult == null) {
        break missingId;
      }

      id = R.id.tvFavorableConsultMoney;
      TextView tvFavorableConsultMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableConsultMoney == null) {
        break missingId;
      }

      id = R.id.tvFavorableMoney;
      TextView tvFavorableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableMoney == null) {
        break missingId;
      }

      id = R.id.tvGoToOpen;
      TextView tvGoToOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToOpen == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOrderCountdown;
      TextView tvOrderCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountdown == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOutPocket;
      TextView tvOutPocket = ViewBindings.findChildViewById(rootView, id);
      if (tvOutPocket == null) {
        break missingId;
      }

      id = R.id.tvOutPocketConsult;
      TextView tvOutPocketConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvOutPocketConsult == null) {
        break missingId;
      }

      id = R.id.tvOutPocketMoney;
      TextView tvOutPocketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOutPocketMoney == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentTime;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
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

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalConsult;
      TextView tvTotalConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConsult == null) {
        break missingId;
      }

      id = R.id.tvTotalConsultMoney;
      TextView tvTotalConsultMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConsultMoney == null) {
        break missingId;
      }

      // Final check; getting past it means every lookup succeeded and the constructor receives no
      // nulls.
      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the private root and clParent, so both fields
      // refer to one object.
      return new ActivityOrderDetailsHavePaidBinding((ConstraintLayout) rootView, clParent, ivBack,
          ivConsultHead, ivHead, ivType, line, llConsultName, navigationBar, rlConsultMoney,
          rlCountdown, rlFavorableConsult, rlMoney, rlOrderInfo, rlTitle, rlTotalConsult, statusBar,
          tvConsultMoney, tvConsultName, tvCopy, tvCreateTime, tvFavorable, tvFavorableConsult,
          tvFavorableConsultMoney, tvFavorableMoney, tvGoToOpen, tvMoney, tvName, tvOption,
          tvOrderCountdown, tvOrderInfo, tvOrderNumber, tvOutPocket, tvOutPocketConsult,
          tvOutPocketMoney, tvPayment, tvPaymentTime, tvTag1, tvTag2, tvTag3, tvTitle, tvTotal,
          tvTotalConsult, tvTotalConsultMoney, tvTotalMoney);
    }
    // This line is reached only through a break. The resource name has the form
    // "package:id/entry", for example "com.syvavik.oblevia:id/ivBack" when that lookup was
    // the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as this exception and never as a null return, so callers need
    // not null-check the binding or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
