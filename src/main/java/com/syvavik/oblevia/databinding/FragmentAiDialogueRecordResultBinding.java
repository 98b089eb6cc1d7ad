/*
 * Binds fragment_ai_dialogue_record_result: a ConstraintLayout root, an included layout wrapped in
 * its own binding, and five child views, one of them an EditText. inflate creates the tree and
 * passes it to bind. bind resolves the six ids in turn and builds the binding only when all six
 * lookups succeed. Otherwise it throws with the resource name of the first id that was not found.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class FragmentAiDialogueRecordResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clInputSearch;

  /**
   * Built by ItemRecyclerViewRefreshEmptyPageBinding.bind from the included layout's root view.
   * The included layout's children are reached through this object.
   */
  public final ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout;

  public final ImageButton ivCloseGrayWhite;

  public final ImageView ivSearchPurple;

  public final TextView tvCancel;

  /**
   * Typed as an EditText here. The generic lookup casts on assignment, so a view of a different
   * class under this id throws a ClassCastException in bind.
   */
  public final EditText vInputSearch;

  private FragmentAiDialogueRecordResultBinding(ConstraintLayout rootView,
      ConstraintLayout clInputSearch, ItemRecyclerViewRefreshEmptyPageBinding courseIncludeLayout,
      ImageButton ivCloseGrayWhite, ImageView ivSearchPurple, TextView tvCancel,
      EditText vInputSearch) {
    this.rootView = rootView;
    this.clInputSearch = clInputSearch;
    this.courseIncludeLayout = courseIncludeLayout;
    this.ivCloseGrayWhite = ivCloseGrayWhite;
    this.ivSearchPurple = ivSearchPurple;
    this.tvCancel = tvCancel;
    this.vInputSearch = vInputSearch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAiDialogueRecordResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false, and the root is added to parent only when
   * requested. A null parent with attachToParent true throws a NullPointerException at
   * parent.addView.
   */
  public static FragmentAiDialogueRecordResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_dialogue_record_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAiDialogueRecordResultBinding bind(View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.clInputSearch;
      ConstraintLayout clInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (clInputSearch == null) {
        break missingId;
      }

      // The include's id is checked as a plain View first, so a missing include is reported under
      // this id rather than failing inside the nested bind.
      id = R.id.courseIncludeLayout;
      View courseIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseIncludeLayout == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method and the four later lookups are
      // skipped.
      ItemRecyclerViewRefreshEmptyPageBinding binding_courseIncludeLayout = ItemRecyclerViewRefreshEmptyPageBinding.bind(courseIncludeLayout);

      id = R.id.ivCloseGrayWhite;
      ImageButton ivCloseGrayWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGrayWhite == null) {
        break missingId;
      }

      id = R.id.ivSearchPurple;
      ImageView ivSearchPurple = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPurple == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vInputSearch;
      EditText vInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (vInputSearch == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a wrong root
      // type would be.
      return new FragmentAiDialogueRecordResultBinding((ConstraintLayout) rootView, clInputSearch,
          binding_courseIncludeLayout, ivCloseGrayWhite, ivSearchPurple, tvCancel, vInputSearch);
    }
    // id still holds the failed lookup. getResourceName renders it as package:type/name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
