/*
 * Binds the item_course_details_note layout: a LinearLayout root with two ImageButtons and two
 * TextViews. bind finds the four children by id and stops at the first absent one with an
 * exception carrying its resource name. Otherwise it builds a holder whose fields never change.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class ItemCourseDetailsNoteBinding implements ViewBinding {

  public final ImageButton ivDeleteGray;

  public final ImageButton ivEditorGray;

  /**
   * Refers to the root itself, so llParent and getRoot return the same view.
   */
  public final LinearLayout llParent;

  private final LinearLayout rootView;

  public final TextView tvNoteContent;

  public final TextView tvTime;

  private ItemCourseDetailsNoteBinding(final LinearLayout rootView,
      final ImageButton ivDeleteGray, final ImageButton ivEditorGray,
      final LinearLayout llParent, final TextView tvNoteContent, final TextView tvTime) {
    this.rootView = rootView;
    this.ivDeleteGray = ivDeleteGray;
    this.ivEditorGray = ivEditorGray;
    this.llParent = llParent;
    this.tvNoteContent = tvNoteContent;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCourseDetailsNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseDetailsNoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so bind always gets the inflated root; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_course_details_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseDetailsNoteBinding bind(View rootView) {

    int id;
    missingId: {
      id = R.id.ivDeleteGray;
      ImageButton ivDeleteGray = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteGray == null) {
        break missingId;
      }

      id = R.id.ivEditorGray;
      ImageButton ivEditorGray = ViewBindings.findChildViewById(rootView, id);
      if (ivEditorGray == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no missing-id check; a root of
      // another type fails here with ClassCastException after both buttons were found.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvNoteContent;
      TextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCourseDetailsNoteBinding((LinearLayout) rootView, ivDeleteGray, ivEditorGray,
          llParent, tvNoteContent, tvTime);
    }
    // Only reached by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
