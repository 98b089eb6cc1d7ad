/*
 * Gives typed access to the fragment_consult_online_list layout, which holds the same three
 * children as the offline list layout. Those are a SmartRefreshLayout, a RecyclerView, and an
 * empty-page include bound through LayoutEmptyPageBinding. Inflation through either overload
 * finishes in bind. bind returns a complete object or throws with the resource name of the first
 * child it could not find.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentConsultOnlineListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmptyPageBinding includeLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentConsultOnlineListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyPageBinding includeLayout, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, with LayoutParams taken from parent when one
    // is given. attachToParent true requires a non-null parent because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.fragment_consult_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultOnlineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is updated before each search, a break carries the failing id to the throw. If
    // includeLayout is absent, for instance, the list and refreshLayout lookups are skipped and
    // the message names includeLayout.
    missingId: {
      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The included subtree is wrapped right after it is found, before list and refreshLayout are
      // looked up.
      LayoutEmptyPageBinding binding_includeLayout = LayoutEmptyPageBinding.bind(includeLayout);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last step, so a wrong root type surfaces as
      // ClassCastException only when every id was present.
      return new FragmentConsultOnlineListBinding((RelativeLayout) rootView, binding_includeLayout,
          list, refreshLayout);
    }
    // getResourceName converts the numeric id to its resource name, so the exception message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
