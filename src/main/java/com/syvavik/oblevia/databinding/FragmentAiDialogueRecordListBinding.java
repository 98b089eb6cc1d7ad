/*
 * Binds fragment_ai_dialogue_record_list, which has a ConstraintLayout root, nine child views and
 * one included layout. inflate builds the tree and passes it to bind. bind resolves the ten ids in
 * declaration order and wraps the included layout in its own
 * ItemRecyclerViewRefreshEmptyPageBinding, so the nested views are reached through
 * courseIncludeLayout rather than directly. Any missing id stops the lookups and throws with that
 * id's resource name. The root is cast to ConstraintLayout only after every lookup has succeeded.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class FragmentAiDialogueRecordListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clInputSearch;

  public final ConstraintLayout clSelectAll;

  /**
   * Nested binding built by ItemRecyclerViewRefreshEmptyPageBinding.bind from the view found under
   * the courseIncludeLayout id. Views inside the include are reached through this object.
   */
  public final ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout;

  public final FrameLayout flTitle;

  public final ImageView ivInputSearch;

  public final ImageView ivSelectAll;

  public final LinearLayout llCancelDelete;

  public final TextView tvCancel;

  public final TextView tvDelete;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View vInputSearch;

  private FragmentAiDialogueRecordListBinding(ConstraintLayout rootView,
      ConstraintLayout clInputSearch, ConstraintLayout clSelectAll,
      ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout, FrameLayout flTitle,
      ImageView ivInputSearch, ImageView ivSelectAll, LinearLayout llCancelDelete,
      TextView tvCancel, TextView tvDelete, View vInputSearch) {
    this.rootView = rootView;
    this.clInputSearch = clInputSearch;
    this.clSelectAll = clSelectAll;
    this.courseIncludeLayout = courseIncludeLayout;
    this.flTitle = flTitle;
    this.ivInputSearch = ivInputSearch;
    this.ivSelectAll = ivSelectAll;
    this.llCancelDelete = llCancelDelete;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.vInputSearch = vInputSearch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAiDialogueRecordListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false, and the root is added to parent afterwards when
   * requested. A null parent with attachToParent true throws a NullPointerException at
   * parent.addView.
   */
  public static FragmentAiDialogueRecordListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_dialogue_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAiDialogueRecordListBinding bind(View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.clInputSearch;
      ConstraintLayout clInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (clInputSearch == null) {
        break missingId;
      }

      id = R.id.clSelectAll;
      ConstraintLayout clSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (clSelectAll == null) {
        break missingId;
      }

      // The include's id is first looked up as a plain View. A missing include is therefore
      // reported here under its own id, before any nested binding is attempted.
      id = R.id.courseIncludeLayout;
      View courseIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseIncludeLayout == null) {
        break missingId;
      }
      // An exception thrown by the nested bind leaves this method directly, and the lookups from
      // flTitle onward are never attempted.
      ItemRecyclerViewRefreshEmptyPageBinding binding_courseIncludeLayout = ItemRecyclerViewRefreshEmptyPageBinding.bind(courseIncludeLayout);

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivInputSearch;
      ImageView ivInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivInputSearch == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.llCancelDelete;
      LinearLayout llCancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCancelDelete == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.vInputSearch;
      View vInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (vInputSearch == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw included view.
      return new FragmentAiDialogueRecordListBinding((ConstraintLayout) rootView, clInputSearch,
          clSelectAll, binding_courseIncludeLayout, flTitle, ivInputSearch, ivSelectAll,
          llCancelDelete, tvCancel, tvDelete, vInputSearch);
    }
    // id holds the last lookup tried, which is the one that failed, and getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
