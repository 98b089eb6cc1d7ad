/*
 * Binds the dialog_consult_play_note layout: a ConstraintLayout root with a text input, close and
 * send image buttons, a title, a LinearLayout, and the status bar and navigation bar spacers. The
 * inflate overloads create the tree and call bind. bind takes the root as clParent and then
 * resolves seven children by id, stopping at the first that is absent. The private constructor
 * runs only after every lookup succeeds, so each public field of a returned binding is a live view
 * in getRoot's tree.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogConsultPlayNoteBinding implements ViewBinding {
  /**
   * Exposed through getRoot and identical to clParent for any binding built by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root view rather than by lookup, so it cannot be the view named in a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * The text input field, looked up first after the root. If it is missing, no other lookup runs.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageButton ivSend;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvTitle;

  private DialogConsultPlayNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull EditText etInput, @NonNull ImageButton ivClose,
      @NonNull ImageButton ivSend, @NonNull LinearLayout llParent,
      @NonNull NavigationHeightView navigationBar, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.ivSend = ivSend;
    this.llParent = llParent;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultPlayNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultPlayNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflater. The attach itself is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_consult_play_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultPlayNoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of the wrong type raises a
      // ClassCastException instead of a missing-view error.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ivSend is checked after ivClose. With both absent, only ivClose is reported.
      id = R.id.ivSend;
      ImageButton ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationHeightView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StartusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven children were found; clParent and the root field receive the
      // same object.
      return new DialogConsultPlayNoteBinding((ConstraintLayout) rootView, clParent, etInput,
          ivClose, ivSend, llParent, navigationBar, statusBar, tvTitle);
    }
    // For example, if llParent is the first missing view, id is R.id.llParent and the message ends
    // in id/llParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
