/*
 * Binds the livelist_layout_refresh_footer layout, a ConstraintLayout holding a ProgressBar and
 * two text views for the loading and no-more-data states, to typed fields. Both inflate overloads
 * end in bind, which verifies all three children and returns one object holding them. It sets no
 * visibility or text, so callers decide which view shows.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

public final class LivelistLayoutRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tvLoadingData;

  @NonNull
  public final TextView tvNoMoreData;

  private LivelistLayoutRefreshFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbProgressBar, @NonNull TextView tvLoadingData,
      @NonNull TextView tvNoMoreData) {
    this.rootView = rootView;
    this.pbProgressBar = pbProgressBar;
    this.tvLoadingData = tvLoadingData;
    this.tvNoMoreData = tvNoMoreData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivelistLayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivelistLayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the footer root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.livelist_layout_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivelistLayoutRefreshFooterBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // code below, with id still set to the ID searched last.
    missingId: {
      id = R.id.pb_progress_bar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_loading_data;
      TextView tvLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingData == null) {
        break missingId;
      }

      id = R.id.tv_no_more_data;
      TextView tvNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreData == null) {
        break missingId;
      }

      return new LivelistLayoutRefreshFooterBinding((ConstraintLayout) rootView, pbProgressBar,
          tvLoadingData, tvNoMoreData);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
