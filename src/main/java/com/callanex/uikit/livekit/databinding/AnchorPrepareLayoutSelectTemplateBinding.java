/*
 * Holds typed references to the children of the anchor_prepare_layout_select_template layout: an
 * ImageView, two RecyclerViews and a TextView under a LinearLayout root. Either inflate overload
 * inflates the layout and passes its root to bind; bind can also be called on a view that already
 * exists. Lookups run in a fixed order, and the first child that is not found stops the process
 * with an exception naming its id. A returned binding therefore always has all four children set.
 */
package com.callanex.uikit.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callanex.uikit.livekit.R;

/**
 * A view binding class for the anchor_prepare_layout_select_template.xml layout file.
 * This class provides a straightforward way to access views in the layout.
 */
public final class AnchorPrepareLayoutSelectTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTemplate;

  /**
   * A second, separate RecyclerView from rvTemplate; each is found by its own id, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvTemplateCoHost;

  @NonNull
  public final TextView title;

  private AnchorPrepareLayoutSelectTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvTemplate,
      @NonNull RecyclerView rvTemplateCoHost, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvTemplate = rvTemplate;
    this.rvTemplateCoHost = rvTemplateCoHost;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorPrepareLayoutSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorPrepareLayoutSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the method gets the layout's own root view back. When
    // attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.anchor_prepare_layout_select_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorPrepareLayoutSelectTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so breaking out of the block leaves the failing id in
    // place. Example: if rv_template_co_host is missing, iv_back and rv_template are found, id
    // equals R.id.rv_template_co_host at the break, and title is not checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_template;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.rv_template_co_host;
      RecyclerView rvTemplateCoHost = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateCoHost == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the inflated root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new AnchorPrepareLayoutSelectTemplateBinding((LinearLayout) rootView, ivBack,
          rvTemplate, rvTemplateCoHost, title);
    }
    // Reached only through a break, so id here is always the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
