/*
 * Gives typed access to every view in the activity_mall_address_add layout, so callers use fields
 * instead of looking views up by id. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves each required id in a fixed order and calls the private constructor only
 * when all of them were found. Since bind is the only caller of that constructor, every field of a
 * returned object is non-null, and getRoot hands back the top of the tree for the caller to
 * install.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class ActivityMallAddressAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final EditText etDetailedLocal;

  @NonNull
  public final EditText etLocal;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * bind looks this up like any other view, so the layout must give the Guideline its own id or
   * binding fails.
   */
  @NonNull
  public final Guideline guidelineTopOneFifth;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivDefault;

  /**
   * Typed as plain View, as are nameLine and rlTitle, so the lookup accepts any view class under
   * this id without a cast failure.
   */
  @NonNull
  public final View locusLine;

  @NonNull
  public final View nameLine;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final ConstraintLayout rlDefault;

  @NonNull
  public final ConstraintLayout rlName;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  /**
   * Each plain TextView and its "2" partner are separate required ids; bind fails if either one is
   * absent.
   */
  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvConsignee2;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvContactNumber2;

  @NonNull
  public final TextView tvDefaultShippingAddress;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvDetailedAddress2;

  @NonNull
  public final TextView tvLocus;

  @NonNull
  public final TextView tvLocus2;

  @NonNull
  public final TextView tvSave;

  /**
   * Only assigns its arguments, so the non-null guarantee depends on bind checking every view
   * first. The argument order must match the call in bind: many neighbouring parameters share a
   * type, so a swap would still compile and wire the wrong view.
   */
  private ActivityMallAddressAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull EditText etDetailedLocal,
      @NonNull EditText etLocal, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull Guideline guidelineTopOneFifth, @NonNull ImageButton ivBack,
      @NonNull ImageView ivDefault, @NonNull View locusLine, @NonNull View nameLine,
      @NonNull NavigationHeightView navigationBar, @NonNull ConstraintLayout rlDefault,
      @NonNull ConstraintLayout rlName, @NonNull View rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvConsignee,
      @NonNull TextView tvConsignee2, @NonNull TextView tvContactNumber,
      @NonNull TextView tvContactNumber2, @NonNull TextView tvDefaultShippingAddress,
      @NonNull TextView tvDetailedAddress, @NonNull TextView tvDetailedAddress2,
      @NonNull TextView tvLocus, @NonNull TextView tvLocus2, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.etDetailedLocal = etDetailedLocal;
    this.etLocal = etLocal;
    this.etName = etName;
    this.etPhone = etPhone;
    this.guidelineTopOneFifth = guidelineTopOneFifth;
    this.ivBack = ivBack;
    this.ivDefault = ivDefault;
    this.locusLine = locusLine;
    this.nameLine = nameLine;
    this.navigationBar = navigationBar;
    this.rlDefault = rlDefault;
    this.rlName = rlName;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvConsignee = tvConsignee;
    this.tvConsignee2 = tvConsignee2;
    this.tvContactNumber = tvContactNumber;
    this.tvContactNumber2 = tvContactNumber2;
    this.tvDefaultShippingAddress = tvDefaultShippingAddress;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvDetailedAddress2 = tvDetailedAddress2;
    this.tvLocus = tvLocus;
    this.tvLocus2 = tvLocus2;
    this.tvSave = tvSave;
  }

  /**
   * Returns the same ConstraintLayout that bind received; every field above is a view beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityMallAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so LayoutInflater can create layout
   * params suited to it while this method still controls attaching. If attachToParent is true,
   * parent must be non-null, because addView is called on it directly. Attaching happens before
   * bind, so if a view is missing, the root is already in the parent when the exception is thrown.
   */
  @NonNull
  public static ActivityMallAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all the ids below. Each found view is assigned to
   * a typed local, so a view of the wrong class under an id fails with ClassCastException rather
   * than producing null.
   */
  @NonNull
  public static ActivityMallAddressAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id gets reported. For a layout missing both
      // etLocal and tvSave, only etLocal is named.
      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.etDetailedLocal;
      EditText etDetailedLocal = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedLocal == null) {
        break missingId;
      }

      id = R.id.etLocal;
      EditText etLocal = ViewBindings.findChildViewById(rootView, id);
      if (etLocal == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.guidelineTopOneFifth;
      Guideline guidelineTopOneFifth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopOneFifth == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.locusLine;
      View locusLine = ViewBindings.findChildViewById(rootView, id);
      if (locusLine == null) {
        break missingId;
      }

      id = R.id.nameLine;
      View nameLine = ViewBindings.findChildViewById(rootView, id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rlDefault;
      ConstraintLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDefault == null) {
        break missingId;
      }

      id = R.id.rlName;
      ConstraintLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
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

      id = R.id.tvConsignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tvConsignee2;
      TextView tvConsignee2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee2 == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvContactNumber2;
      TextView tvContactNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber2 == null) {
        break missingId;
      }

      id = R.id.tvDefaultShippingAddress;
      TextView tvDefaultShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultShippingAddress == null) {
        break missingId;
      }

      id = R.id.tvDetailedAddress;
      TextView tvDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tvDetailedAddress2;
      TextView tvDetailedAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddress2 == null) {
        break missingId;
      }

      id = R.id.tvLocus;
      TextView tvLocus = ViewBindings.findChildViewById(rootView, id);
      if (tvLocus == null) {
        break missingId;
      }

      id = R.id.tvLocus2;
      TextView tvLocus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocus2 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityMallAddressAddBinding((ConstraintLayout) rootView, clAddress,
          etDetailedLocal, etLocal, etName, etPhone, guidelineTopOneFifth, ivBack, ivDefault,
          locusLine, nameLine, navigationBar, rlDefault, rlName, rlTitle, statusBar, tvConsignee,
          tvConsignee2, tvContactNumber, tvContactNumber2, tvDefaultShippingAddress, tvDetailedAddress,
          tvDetailedAddress2, tvLocus, tvLocus2, tvSave);
    }
    // Reachable only through a break, since the block ends in a return. getResourceName turns the
    // numeric id into its full name, of the form package:id/entry, so a missing etLocal gives a
    // message ending in id/etLocal. The local can share its name with the label because labels
    // have a namespace of their own.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
