/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every required view by ID under that root and passes them to the private constructor. The
 * fields are final and set once, so a binding always reflects the tree it was built from. If any
 * required view is absent, bind throws a NullPointerException naming the first missing ID instead
 * of returning a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.view.RecyclerviewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts it to RelativeLayout, so a
   * layout whose root is another type fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * Holds the LayoutEmptyPageBinding that bind builds from the included view, not that view
   * itself.
   */
  @NonNull
  public final LayoutEmptyPageBinding includeLayout;

  @NonNull
  public final ImageView ivBgHome;

  @NonNull
  public final ImageView ivOriginalTest;

  @NonNull
  public final LinearLayout llChooseClassesCarefully;

  @NonNull
  public final LinearLayout llCounselingRelieveAnxiety;

  @NonNull
  public final LinearLayout llF6F6F6;

  @NonNull
  public final LinearLayout llInstantTalk;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llOriginalTest;

  @NonNull
  public final LinearLayout llRvAllConsultants;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlChooseClassesCarefully;

  @NonNull
  public final RelativeLayout rlExcellentWriting;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlLoveFanRecommendation;

  @NonNull
  public final RelativeLayout rlRvAllConsultants;

  @NonNull
  public final RelativeLayout rlWelfareZone;

  /**
   * Typed as RecyclerviewAtViewPager2 rather than plain RecyclerView, so bind's lookup is checked
   * against that class. A view of another type under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerviewAtViewPager2 rvAllConsultants;

  @NonNull
  public final RecyclerView rvChooseClassesCarefully;

  @NonNull
  public final RecyclerView rvExcellentWriting;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvLoveFanRecommendation;

  @NonNull
  public final RecyclerView rvWelfareZone;

  @NonNull
  public final TextView tvAllConsultants;

  @NonNull
  public final TextView tvAllFreeCourses;

  @NonNull
  public final TextView tvChooseClassesCarefully;

  @NonNull
  public final TextView tvCounselingRelieveAnxiety;

  @NonNull
  public final TextView tvForwardReview;

  @NonNull
  public final TextView tvFullCourse;

  @NonNull
  public final TextView tvInstantTalk;

  @NonNull
  public final TextView tvMoreArticles;

  @NonNull
  public final TextView tvMoreGoodies;

  @NonNull
  public final TextView tvOriginalTest;

  @NonNull
  public final ImageView vStatusBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It only stores each reference and makes no further checks.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flBanner, @NonNull LayoutEmptyPageBinding includeLayout,
      @NonNull ImageView ivBgHome, @NonNull ImageView ivOriginalTest,
      @NonNull LinearLayout llChooseClassesCarefully,
      @NonNull LinearLayout llCounselingRelieveAnxiety, @NonNull LinearLayout llF6F6F6,
      @NonNull LinearLayout llInstantTalk, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llOriginalTest, @NonNull LinearLayout llRvAllConsultants,
      @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlChooseClassesCarefully,
      @NonNull RelativeLayout rlExcellentWriting, @NonNull RelativeLayout rlLive,
      @NonNull RelativeLayout rlLoveFanRecommendation, @NonNull RelativeLayout rlRvAllConsultants,
      @NonNull RelativeLayout rlWelfareZone, @NonNull RecyclerviewAtViewPager2 rvAllConsultants,
      @NonNull RecyclerView rvChooseClassesCarefully, @NonNull RecyclerView rvExcellentWriting,
      @NonNull RecyclerView rvLive, @NonNull RecyclerView rvLoveFanRecommendation,
      @NonNull RecyclerView rvWelfareZone, @NonNull TextView tvAllConsultants,
      @NonNull TextView tvAllFreeCourses, @NonNull TextView tvChooseClassesCarefully,
      @NonNull TextView tvCounselingRelieveAnxiety, @NonNull TextView tvForwardReview,
      @NonNull TextView tvFullCourse, @NonNull TextView tvInstantTalk,
      @NonNull TextView tvMoreArticles, @NonNull TextView tvMoreGoodies,
      @NonNull TextView tvOriginalTest, @NonNull ImageView vStatusBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBanner = flBanner;
    this.includeLayout = includeLayout;
    this.ivBgHome = ivBgHome;
    this.ivOriginalTest = ivOriginalTest;
    this.llChooseClassesCarefully = llChooseClassesCarefully;
    this.llCounselingRelieveAnxiety = llCounselingRelieveAnxiety;
    this.llF6F6F6 = llF6F6F6;
    this.llInstantTalk = llInstantTalk;
    this.llMenu = llMenu;
    this.llOriginalTest = llOriginalTest;
    this.llRvAllConsultants = llRvAllConsultants;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rlBanner = rlBanner;
    this.rlChooseClassesCarefully = rlChooseClassesCarefully;
    this.rlExcellentWriting = rlExcellentWriting;
    this.rlLive = rlLive;
    this.rlLoveFanRecommendation = rlLoveFanRecommendation;
    this.rlRvAllConsultants = rlRvAllConsultants;
    this.rlWelfareZone = rlWelfareZone;
    this.rvAllConsultants = rvAllConsultants;
    this.rvChooseClassesCarefully = rvChooseClassesCarefully;
    this.rvExcellentWriting = rvExcellentWriting;
    this.rvLive = rvLive;
    this.rvLoveFanRecommendation = rvLoveFanRecommendation;
    this.rvWelfareZone = rvWelfareZone;
    this.tvAllConsultants = tvAllConsultants;
    this.tvAllFreeCourses = tvAllFreeCourses;
    this.tvChooseClassesCarefully = tvChooseClassesCarefully;
    this.tvCounselingRelieveAnxiety = tvCounselingRelieveAnxiety;
    this.tvForwardReview = tvForwardReview;
    this.tvFullCourse = tvFullCourse;
    this.tvInstantTalk = tvInstantTalk;
    this.tvMoreArticles = tvMoreArticles;
    this.tvMoreGoodies = tvMoreGoodies;
    this.tvOriginalTest = tvOriginalTest;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Returns the view passed to bind, which is the inflated layout's top view when reached through
   * inflate. This is the view to place in a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root therefore gets no LayoutParams from a parent,
   * and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home and binds it. parent may be null only when attachToParent is false,
   * since the attach step calls parent.addView directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent, if given, still supplies
    // LayoutParams for the root, and the inflater returns the layout's own root instead of the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching happens here, before bind, so the root is already in the parent's hierarchy when
      // the binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding only when
   * all are found. Each lookup is typed by the variable it is assigned to, so a view of the wrong
   * class under a listed ID throws ClassCastException rather than returning null. Lookups use
   * ViewBindings.findChildViewById, which searches the root's descendants, not the root itself.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. Each step assigns it before its lookup so that,
    // after a break, it names the view that was missing. A new lookup added without first setting
    // id would report the previous view's ID.
    int id;
    // Labeled block: any failed lookup breaks out of it to the error path below, skipping the
    // constructor. The success path leaves only through the return at its end.
    missingId: {
      // Example: if banner is found but flBanner is absent, the break at the flBanner check leaves
      // id at R.id.flBanner, and the later views are never looked up.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      // Fetched as a plain View because the binding stores a nested LayoutEmptyPageBinding
      // instead. A missing include breaks out like any other view.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The nested binding is made as soon as the include is found, before the later lookups. It
      // is therefore built even when a later view is missing and bind then throws.
      LayoutEmptyPageBinding binding_includeLayout = LayoutEmptyPageBinding.bind(includeLayout);

      id = R.id.ivBgHome;
      ImageView ivBgHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHome == null) {
        break missingId;
      }

      id = R.id.ivOriginalTest;
      ImageView ivOriginalTest = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalTest == null) {
        break missingId;
      }

      id = R.id.llChooseClassesCarefully;
      LinearLayout llChooseClassesCarefully = ViewBindings.findChildViewById(rootView, id);
      if (llChooseClassesCarefully == null) {
        break missingId;
      }

      id = R.id.llCounselingRelieveAnxiety;
      LinearLayout llCounselingRelieveAnxiety = ViewBindings.findChildViewById(rootView, id);
      if (llCounselingRelieveAnxiety == null) {
        break missingId;
      }

      id = R.id.llF6F6F6;
      LinearLayout llF6F6F6 = ViewBindings.findChildViewById(rootView, id);
      if (llF6F6F6 == null) {
        break missingId;
      }

      id = R.id.llInstantTalk;
      LinearLayout llInstantTalk = ViewBindings.findChildViewById(rootView, id);
      if (llInstantTalk == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llOriginalTest;
      LinearLayout llOriginalTest = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalTest == null) {
        break missingId;
      }

      id = R.id.llRvAllConsultants;
      LinearLayout llRvAllConsultants = ViewBindings.findChildViewById(rootView, id);
      if (llRvAllConsultants == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Unlike the mall layouts, refreshLayout here is a descendant of the RelativeLayout root, so
      // it is looked up rather than taken from rootView.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rlChooseClassesCarefully;
      RelativeLayout rlChooseClassesCarefully = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseClassesCarefully == null) {
        break missingId;
      }

      id = R.id.rlExcellentWriting;
      RelativeLayout rlExcellentWriting = ViewBindings.findChildViewById(rootView, id);
      if (rlExcellentWriting == null) {
        break missingId;
      }

      id = R.id.rlLive;
      RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rlLoveFanRecommendation;
      RelativeLayout rlLoveFanRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rlLoveFanRecommendation == null) {
        break missingId;
      }

      id = R.id.rlRvAllConsultants;
      RelativeLayout rlRvAllConsultants = ViewBindings.findChildViewById(rootView, id);
      if (rlRvAllConsultants == null) {
        break missingId;
      }

      id = R.id.rlWelfareZone;
      RelativeLayout rlWelfareZone = ViewBindings.findChildViewById(rootView, id);
      if (rlWelfareZone == null) {
        break missingId;
      }

      id = R.id.rvAllConsultants;
      RecyclerviewAtViewPager2 rvAllConsultants = ViewBindings.findChildViewById(rootView, id);
      if (rvAllConsultants == null) {
        break missingId;
      }

      id = R.id.rvChooseClassesCarefully;
      RecyclerView rvChooseClassesCarefully = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseClassesCarefully == null) {
        break missingId;
      }

      id = R.id.rvExcellentWriting;
      RecyclerView rvExcellentWriting = ViewBindings.findChildViewById(rootView, id);
      if (rvExcellentWriting == null) {
        break missingId;
      }

      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.rvLoveFanRecommendation;
      RecyclerView rvLoveFanRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvLoveFanRecommendation == null) {
        break missingId;
      }

      id = R.id.rvWelfareZone;
      RecyclerView rvWelfareZone = ViewBindings.findChildViewById(rootView, id);
      if (rvWelfareZone == null) {
        break missingId;
      }

      id = R.id.tvAllConsultants;
      TextView tvAllConsultants = ViewBindings.findChildViewById(rootView, id);
      if (tvAllConsultants == null) {
        break missingId;
      }

      id = R.id.tvAllFreeCourses;
      TextView tvAllFreeCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFreeCourses == null) {
        break missingId;
      }

      id = R.id.tvChooseClassesCarefully;
      TextView tvChooseClassesCarefully = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseClassesCarefully == null) {
        break missingId;
      }

      id = R.id.tvCounselingRelieveAnxiety;
      TextView tvCounselingRelieveAnxiety = ViewBindings.findChildViewById(rootView, id);
      if (tvCounselingRelieveAnxiety == null) {
        break missingId;
      }

      id = R.id.tvForwardReview;
      TextView tvForwardReview = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardReview == null) {
        break missingId;
      }

      id = R.id.tvFullCourse;
      TextView tvFullCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvFullCourse == null) {
        break missingId;
      }

      id = R.id.tvInstantTalk;
      TextView tvInstantTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantTalk == null) {
        break missingId;
      }

      id = R.id.tvMoreArticles;
      TextView tvMoreArticles = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreArticles == null) {
        break missingId;
      }

      id = R.id.tvMoreGoodies;
      TextView tvMoreGoodies = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGoodies == null) {
        break missingId;
      }

      id = R.id.tvOriginalTest;
      TextView tvOriginalTest = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTest == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view was found.
      id = R.id.vStatusBar;
      ImageView vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field declarations.
      // Many share a type, so swapping two of the same class would still compile; keep the order
      // aligned when editing.
      return new FragmentHomeBinding((RelativeLayout) rootView, banner, flBanner,
          binding_includeLayout, ivBgHome, ivOriginalTest, llChooseClassesCarefully,
          llCounselingRelieveAnxiety, llF6F6F6, llInstantTalk, llMenu, llOriginalTest,
          llRvAllConsultants, nestedScrollView, refreshLayout, rlBanner,
          rlChooseClassesCarefully, rlExcellentWriting, rlLive, rlLoveFanRecommendation,
          rlRvAllConsultants, rlWelfareZone, rvAllConsultants, rvChooseClassesCarefully,
          rvExcellentWriting, rvLive, rvLoveFanRecommendation, rvWelfareZone, tvAllConsultants,
          tvAllFreeCourses, tvChooseClassesCarefully, tvCounselingRelieveAnxiety, tvForwardReview,
          tvFullCourse, tvInstantTalk, tvMoreArticles, tvMoreGoodies, tvOriginalTest, vStatusBar);
    }
    // Error path: id still holds the ID whose lookup failed. getResourceName turns it into the
    // package:type/entry form, which for example ends in id/tvFullCourse when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the NullPointerException message, so a missing view fails
    // at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
