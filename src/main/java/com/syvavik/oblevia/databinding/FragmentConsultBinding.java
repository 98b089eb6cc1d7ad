/*
 * Gives typed access to the views of the fragment_consult layout. Both inflate overloads inflate
 * that layout and hand its root to bind. bind can also be called directly on a tree that is
 * already inflated. bind looks up each required child by id and wraps the included empty-page
 * subtree in its own LayoutEmptyPageBinding. Only after every lookup succeeds does it call the
 * private constructor, so callers either get a fully populated object or an exception naming the
 * first absent id.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.view.ViewPage2AtViewPage2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.oblevia.common.view.RoundImageView;
import com.oblevia.common.view.StartusBarHeightView;

/**
 * Implementing ViewBinding lets code that handles any binding reach the root through getRoot
 * without knowing this concrete layout.
 */
public final class FragmentConsultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it receives to RelativeLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etInputSearch;

  /**
   * A nested binding rather than a View: bind wraps the view found under R.id.includeLayout with
   * LayoutEmptyPageBinding.bind, so that subtree's children are reached through this object's
   * fields.
   */
  @NonNull
  public final LayoutEmptyPageBinding includeLayout;

  @NonNull
  public final ImageView ivConsultMessage;

  /**
   * The view under this id must be a RoundImageView or a subclass, because the generic lookup
   * result is cast to this type on assignment in bind; any other class fails there with
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivSearchPurple;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llConsultCount;

  @NonNull
  public final LinearLayout llConsultationReview;

  @NonNull
  public final LinearLayout llMyConsultationSmall;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlMyConsult;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancelAppointment1;

  @NonNull
  public final TextView tvCancelAppointment2;

  @NonNull
  public final TextView tvConsultAgain;

  @NonNull
  public final TextView tvConsultCount;

  @NonNull
  public final TextView tvConsultationReview;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvEvaluate1;

  @NonNull
  public final TextView tvEvaluate2;

  @NonNull
  public final TextView tvMakeAppointment;

  @NonNull
  public final TextView tvMyConsultationSmall;

  @NonNull
  public final TextView tvMyConsultingRoom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow1;

  @NonNull
  public final TextView tvShow2;

  @NonNull
  public final TextView tvShow3;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPage2AtViewPage2 viewpager2Fl;

  private FragmentConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText etInputSearch, @NonNull LayoutEmptyPageBinding includeLayout,
      @NonNull ImageView ivConsultMessage, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivSearchPurple, @NonNull View line, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llConsultCount, @NonNull LinearLayout llConsultationReview,
      @NonNull LinearLayout llMyConsultationSmall, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rlMyConsult, @NonNull RelativeLayout rlTitle,
      @NonNull StartusBarHeightView statusBar, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCancelAppointment1, @NonNull TextView tvCancelAppointment2,
      @NonNull TextView tvConsultAgain, @NonNull TextView tvConsultCount,
      @NonNull TextView tvConsultationReview, @NonNull TextView tvEnter,
      @NonNull TextView tvEvaluate1, @NonNull TextView tvEvaluate2,
      @NonNull TextView tvMakeAppointment, @NonNull TextView tvMyConsultationSmall,
      @NonNull TextView tvMyConsultingRoom, @NonNull TextView tvName, @NonNull TextView tvShow1,
      @NonNull TextView tvShow2, @NonNull TextView tvShow3, @NonNull View vStatusBar,
      @NonNull ViewPage2AtViewPage2 viewpager2Fl) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.etInputSearch = etInputSearch;
    this.includeLayout = includeLayout;
    this.ivConsultMessage = ivConsultMessage;
    this.ivHead = ivHead;
    this.ivSearchPurple = ivSearchPurple;
    this.line = line;
    this.llBtn = llBtn;
    this.llConsultCount = llConsultCount;
    this.llConsultationReview = llConsultationReview;
    this.llMyConsultationSmall = llMyConsultationSmall;
    this.refreshLayout = refreshLayout;
    this.rlMyConsult = rlMyConsult;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvCancelAppointment1 = tvCancelAppointment1;
    this.tvCancelAppointment2 = tvCancelAppointment2;
    this.tvConsultAgain = tvConsultAgain;
    this.tvConsultCount = tvConsultCount;
    this.tvConsultationReview = tvConsultationReview;
    this.tvEnter = tvEnter;
    this.tvEvaluate1 = tvEvaluate1;
    this.tvEvaluate2 = tvEvaluate2;
    this.tvMakeAppointment = tvMakeAppointment;
    this.tvMyConsultationSmall = tvMyConsultationSmall;
    this.tvMyConsultingRoom = tvMyConsultingRoom;
    this.tvName = tvName;
    this.tvShow1 = tvShow1;
    this.tvShow2 = tvShow2;
    this.tvShow3 = tvShow3;
    this.vStatusBar = vStatusBar;
    this.viewpager2Fl = viewpager2Fl;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast; it is the same
   * object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are dropped and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since parent.addView is called
   * otherwise.
   */
  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root instead of parent. A
    // non-null parent still lets LayoutInflater turn the root's layout_ attributes into
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_consult, parent, false);
    // Adding afterwards keeps the LayoutParams made during inflation; the binding is built from
    // root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation; it works on any tree whose descendants carry the ids listed below, whether
   * it came from inflate or elsewhere.
   */
  @NonNull
  public static FragmentConsultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view's id and skips every later lookup. For example, if R.id.tabLayout is absent,
    // the 16 lookups before it succeed, the 17th returns null, and control jumps past the return
    // to the throw with id equal to R.id.tabLayout.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById looks below rootView for a view with this id and returns
      // null when none matches; its generic result is cast to the variable's declared type.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.etInputSearch;
      EditText etInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (etInputSearch == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      // Found as a plain View, because only the subtree rooted at this id is needed to build the
      // nested binding on the next step.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The nested binding is created at this point, ahead of the remaining lookups, and passed to
      // the constructor in the includeLayout position.
      LayoutEmptyPageBinding binding_includeLayout = LayoutEmptyPageBinding.bind(includeLayout);

      id = R.id.ivConsultMessage;
      ImageView ivConsultMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultMessage == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSearchPurple;
      ImageView ivSearchPurple = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPurple == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llConsultCount;
      LinearLayout llConsultCount = ViewBindings.findChildViewById(rootView, id);
      if (llConsultCount == null) {
        break missingId;
      }

      id = R.id.llConsultationReview;
      LinearLayout llConsultationReview = ViewBindings.findChildViewById(rootView, id);
      if (llConsultationReview == null) {
        break missingId;
      }

      id = R.id.llMyConsultationSmall;
      LinearLayout llMyConsultationSmall = ViewBindings.findChildViewById(rootView, id);
      if (llMyConsultationSmall == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlMyConsult;
      ConstraintLayout rlMyConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlMyConsult == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCancelAppointment1;
      TextView tvCancelAppointment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAppointment1 == null) {
        break missingId;
      }

      id = R.id.tvCancelAppointment2;
      TextView tvCancelAppointment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAppointment2 == null) {
        break missingId;
      }

      id = R.id.tvConsultAgain;
      TextView tvConsultAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultAgain == null) {
        break missingId;
      }

      id = R.id.tvConsultCount;
      TextView tvConsultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultCount == null) {
        break missingId;
      }

      id = R.id.tvConsultationReview;
      TextView tvConsultationReview = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationReview == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvEvaluate1;
      TextView tvEvaluate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate1 == null) {
        break missingId;
      }

      id = R.id.tvEvaluate2;
      TextView tvEvaluate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate2 == null) {
        break missingId;
      }

      id = R.id.tvMakeAppointment;
      TextView tvMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeAppointment == null) {
        break missingId;
      }

      id = R.id.tvMyConsultationSmall;
      TextView tvMyConsultationSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvMyConsultationSmall == null) {
        break missingId;
      }

      id = R.id.tvMyConsultingRoom;
      TextView tvMyConsultingRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvMyConsultingRoom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShow1;
      TextView tvShow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShow1 == null) {
        break missingId;
      }

      id = R.id.tvShow2;
      TextView tvShow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShow2 == null) {
        break missingId;
      }

      id = R.id.tvShow3;
      TextView tvShow3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShow3 == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.viewpager2Fl;
      // The last of the 34 lookups; reaching the return below means every required child was
      // found.
      ViewPage2AtViewPage2 viewpager2Fl = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Fl == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed, so a root of another type
      // fails with ClassCastException rather than the missing-id message.
      return new FragmentConsultBinding((RelativeLayout) rootView, appBarLayout, coordinatorLayout,
          etInputSearch, binding_includeLayout, ivConsultMessage, ivHead, ivSearchPurple, line,
          llBtn, llConsultCount, llConsultationReview, llMyConsultationSmall, refreshLayout,
          rlMyConsult, rlTitle, statusBar, tabLayout, tvCancelAppointment1, tvCancelAppointment2,
          tvConsultAgain, tvConsultCount, tvConsultationReview, tvEnter, tvEvaluate1, tvEvaluate2,
          tvMakeAppointment, tvMyConsultationSmall, tvMyConsultingRoom, tvName, tvShow1, tvShow2,
          tvShow3, vStatusBar, viewpager2Fl);
    }
    // Resolves the numeric id to its full resource name, so the message identifies the view, for
    // example ending in id/tabLayout in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially filled binding is ever returned; the message names the one
    // id that broke the chain, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
