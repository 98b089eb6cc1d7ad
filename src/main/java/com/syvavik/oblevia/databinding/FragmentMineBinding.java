/*
 * Gives typed access to the views of the fragment_mine layout, whose root is a SmartRefreshLayout.
 * Both inflate overloads create the view tree and pass its root to bind. bind finds each required
 * descendant by id, in field order, and builds the binding only after every lookup has succeeded.
 * If any lookup returns null, bind throws a NullPointerException naming the first missing id, so
 * no partly filled binding is ever returned. All fields are final and set once by the private
 * constructor. rootView and refreshLayout hold the same object, because bind takes the latter by
 * casting the root instead of searching for it.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.view.ProgressRingView;
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

/**
 * Every public field is non-null and refers to a view inside the tree returned by getRoot; the
 * binding only holds references to those views.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot; it is the same
   * instance as refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flArchives;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivNewAppVersion;

  @NonNull
  public final LinearLayout llMyInfo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ProgressRingView progressRing;

  /**
   * Not a separate child view: bind fills it with the root itself, so calls on it act on the
   * layout's outermost container.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlArchives;

  @NonNull
  public final RelativeLayout rlBusinessCooperation;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlGroupService;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFillFile;

  @NonNull
  public final TextView tvGoodOrder;

  @NonNull
  public final TextView tvMyConsultation;

  @NonNull
  public final TextView tvMyCourse;

  @NonNull
  public final TextView tvMyPouringOut;

  @NonNull
  public final TextView tvMyTest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvOnlineService;

  @NonNull
  public final TextView tvPersonalConsultationFile;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvPsychologicalOrder;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSignForGifts;

  @NonNull
  public final View vStatusBar;

  /**
   * Reached only from bind, after every lookup has produced a non-null view. The parameter order
   * must match the argument list in bind's return statement. Many parameters share the type
   * TextView, so a swapped order would still compile but point fields at the wrong views.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull FrameLayout flArchives,
      @NonNull FrameLayout flSetting, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivNewAppVersion, @NonNull LinearLayout llMyInfo,
      @NonNull LinearLayout llName, @NonNull ProgressRingView progressRing,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlArchives,
      @NonNull RelativeLayout rlBusinessCooperation, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlGroupService, @NonNull RelativeLayout rlHead,
      @NonNull StartusBarHeightView statusBar, @NonNull TextView tvCoupon,
      @NonNull TextView tvFillFile, @NonNull TextView tvGoodOrder,
      @NonNull TextView tvMyConsultation, @NonNull TextView tvMyCourse,
      @NonNull TextView tvMyPouringOut, @NonNull TextView tvMyTest, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvOnlineService,
      @NonNull TextView tvPersonalConsultationFile, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvProgress, @NonNull TextView tvPsychologicalOrder,
      @NonNull TextView tvSetting, @NonNull TextView tvSignForGifts, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.flArchives = flArchives;
    this.flSetting = flSetting;
    this.ivHead = ivHead;
    this.ivNewAppVersion = ivNewAppVersion;
    this.llMyInfo = llMyInfo;
    this.llName = llName;
    this.progressRing = progressRing;
    this.refreshLayout = refreshLayout;
    this.rlArchives = rlArchives;
    this.rlBusinessCooperation = rlBusinessCooperation;
    this.rlFeedback = rlFeedback;
    this.rlGroupService = rlGroupService;
    this.rlHead = rlHead;
    this.statusBar = statusBar;
    this.tvCoupon = tvCoupon;
    this.tvFillFile = tvFillFile;
    this.tvGoodOrder = tvGoodOrder;
    this.tvMyConsultation = tvMyConsultation;
    this.tvMyCourse = tvMyCourse;
    this.tvMyPouringOut = tvMyPouringOut;
    this.tvMyTest = tvMyTest;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvOnlineService = tvOnlineService;
    this.tvPersonalConsultationFile = tvPersonalConsultationFile;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProgress = tvProgress;
    this.tvPsychologicalOrder = tvPsychologicalOrder;
    this.tvSetting = tvSetting;
    this.tvSignForGifts = tvSignForGifts;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true, because an attached
    // inflate returns the parent rather than the layout root, and bind needs the root. The parent
    // is still passed so that the root's layout params are built for it; attaching then happens by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a view already inflated from fragment_mine. ViewBindings.findChildViewById searches
   * only the root's descendants, not the root itself, so each id looked up below must belong to a
   * child at some depth. The root must be a SmartRefreshLayout, or the cast for refreshLayout
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Success returns from inside the labeled block, so the code after it runs only after a break.
    // id must be assigned before each search; otherwise the report would name the previous id,
    // which was found.
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.flArchives;
      FrameLayout flArchives = ViewBindings.findChildViewById(rootView, id);
      if (flArchives == null) {
        break missingId;
      }

      id = R.id.flSetting;
      FrameLayout flSetting = ViewBindings.findChildViewById(rootView, id);
      if (flSetting == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivNewAppVersion;
      ImageView ivNewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAppVersion == null) {
        break missingId;
      }

      id = R.id.llMyInfo;
      LinearLayout llMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyInfo == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.progressRing;
      ProgressRingView progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      // No lookup here: the refresh layout is the root, which findChildViewById would not find
      // because it checks only descendants. A root of another type makes this cast throw
      // ClassCastException after the eight earlier lookups have passed and before the remaining
      // ones run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rlArchives;
      RelativeLayout rlArchives = ViewBindings.findChildViewById(rootView, id);
      if (rlArchives == null) {
        break missingId;
      }

      id = R.id.rlBusinessCooperation;
      RelativeLayout rlBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
      if (rlBusinessCooperation == null) {
        break missingId;
      }

      id = R.id.rlFeedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rlGroupService;
      RelativeLayout rlGroupService = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupService == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvFillFile;
      TextView tvFillFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFillFile == null) {
        break missingId;
      }

      id = R.id.tvGoodOrder;
      TextView tvGoodOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodOrder == null) {
        break missingId;
      }

      id = R.id.tvMyConsultation;
      TextView tvMyConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyConsultation == null) {
        break missingId;
      }

      id = R.id.tvMyCourse;
      TextView tvMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourse == null) {
        break missingId;
      }

      id = R.id.tvMyPouringOut;
      TextView tvMyPouringOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPouringOut == null) {
        break missingId;
      }

      id = R.id.tvMyTest;
      TextView tvMyTest = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTest == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvOnlineService;
      TextView tvOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineService == null) {
        break missingId;
      }

      id = R.id.tvPersonalConsultationFile;
      TextView tvPersonalConsultationFile = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalConsultationFile == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvPsychologicalOrder;
      TextView tvPsychologicalOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPsychologicalOrder == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvSignForGifts;
      TextView tvSignForGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvSignForGifts == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView argument; it is the same object as
      // refreshLayout, so the layout's top view appears twice in the binding.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, clParent, flArchives, flSetting,
          ivHead, ivNewAppVersion, llMyInfo, llName, progressRing, refreshLayout, rlArchives,
          rlBusinessCooperation, rlFeedback, rlGroupService, rlHead, statusBar, tvCoupon, tvFillFile,
          tvGoodOrder, tvMyConsultation, tvMyCourse, tvMyPouringOut, tvMyTest, tvName, tvName2,
          tvOnlineService, tvPersonalConsultationFile, tvPhoneNumber, tvProgress,
          tvPsychologicalOrder, tvSetting, tvSignForGifts, vStatusBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name. For example, if rlFeedback is absent, id equals R.id.rlFeedback, and the message ends
    // with that id's name rather than a bare number. Views after the first missing one are never
    // looked up, so each call reports only one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
