/*
 * Gives typed access to the dashboard layout's CircleIndicator, RecyclerView and three TextViews,
 * so callers do not repeat id lookups. Both inflate overloads load
 * R.layout.livekit_stream_dashboard and pass the root to bind. bind finds every child by id and
 * builds the instance only if all five are present. The constructor is private, so inflate and
 * bind are the only ways to get an instance, and every public field is then non-null.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.component.dashboard.view.CircleIndicator;

public final class LivekitStreamDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator ciPager;

  @NonNull
  public final RecyclerView rvMediaInfo;

  @NonNull
  public final TextView tvDownLoss;

  @NonNull
  public final TextView tvRtt;

  @NonNull
  public final TextView tvUpLoss;

  private LivekitStreamDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator ciPager, @NonNull RecyclerView rvMediaInfo,
      @NonNull TextView tvDownLoss, @NonNull TextView tvRtt, @NonNull TextView tvUpLoss) {
    this.rootView = rootView;
    this.ciPager = ciPager;
    this.rvMediaInfo = rvMediaInfo;
    this.tvDownLoss = tvDownLoss;
    this.tvRtt = tvRtt;
    this.tvUpLoss = tvUpLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivekitStreamDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the inflater has no parent to size layout params for, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivekitStreamDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always deferred here and done by addView below, so attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.livekit_stream_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivekitStreamDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out of this labeled
    // block, so the code after it knows which view failed. The search stops at the first missing
    // view. For example, if ci_pager is found but rv_media_info is not, id holds
    // R.id.rv_media_info and the last three ids are never searched.
    missingId: {
      id = R.id.ci_pager;
      CircleIndicator ciPager = ViewBindings.findChildViewById(rootView, id);
      if (ciPager == null) {
        break missingId;
      }

      id = R.id.rv_media_info;
      RecyclerView rvMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvMediaInfo == null) {
        break missingId;
      }

      id = R.id.tv_downLoss;
      TextView tvDownLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoss == null) {
        break missingId;
      }

      id = R.id.tv_rtt;
      TextView tvRtt = ViewBindings.findChildViewById(rootView, id);
      if (tvRtt == null) {
        break missingId;
      }

      id = R.id.tv_upLoss;
      TextView tvUpLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLoss == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException even when all five children were found.
      return new LivekitStreamDashboardBinding((LinearLayout) rootView, ciPager, rvMediaInfo,
          tvDownLoss, tvRtt, tvUpLoss);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
