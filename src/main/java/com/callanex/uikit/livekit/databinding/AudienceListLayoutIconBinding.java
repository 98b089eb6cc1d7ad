/*
 * Binds a RelativeLayout whose descendants must include a LinearLayout, a RecyclerView and a
 * TextView, each found by ID. inflate loads the layout, optionally attaches it, then calls bind.
 * bind checks the three IDs in a fixed order and either returns all the references together or
 * throws, so a returned binding never holds a null field.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class AudienceListLayoutIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAudienceCount;

  @NonNull
  public final RecyclerView rvAudienceList;

  @NonNull
  public final TextView tvAudienceCount;

  private AudienceListLayoutIconBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAudienceCount, @NonNull RecyclerView rvAudienceList,
      @NonNull TextView tvAudienceCount) {
    this.rootView = rootView;
    this.llAudienceCount = llAudienceCount;
    this.rvAudienceList = rvAudienceList;
    this.tvAudienceCount = tvAudienceCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceListLayoutIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceListLayoutIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the view when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.audience_list_layout_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceListLayoutIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ll_audience_count, then rv_audience_list, then tv_audience_count. The first null
    // breaks out with id left on it, so if only the last two are missing, the message still names
    // rv_audience_list.
    missingId: {
      id = R.id.ll_audience_count;
      // findChildViewById searches the root's descendants, not the root itself.
      LinearLayout llAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (llAudienceCount == null) {
        break missingId;
      }

      id = R.id.rv_audience_list;
      RecyclerView rvAudienceList = ViewBindings.findChildViewById(rootView, id);
      if (rvAudienceList == null) {
        break missingId;
      }

      id = R.id.tv_audience_count;
      TextView tvAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, whether it was inflated or passed in;
      // any other type throws ClassCastException here.
      return new AudienceListLayoutIconBinding((RelativeLayout) rootView, llAudienceCount,
          rvAudienceList, tvAudienceCount);
    }
    // Turns the int ID into its resource name, e.g. com.callanex.uikit.livekit:id/rv_audience_list, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
