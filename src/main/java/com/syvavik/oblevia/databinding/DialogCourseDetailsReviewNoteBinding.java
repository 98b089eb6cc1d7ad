/*
 * Binds the views of the dialog_course_details_review_note layout to typed fields. The layout has
 * a ConstraintLayout root, and that root also serves as clParent. inflate builds the layout and
 * forwards the new root to bind, or a caller can bind a root it already holds. bind casts the
 * root, then searches below it for seven children in a fixed order, including the text input and
 * the send and close buttons. If any child is missing, bind throws with that id's resource name
 * instead of constructing the object.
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

public final class DialogCourseDetailsReviewNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as the root: bind fills it from the cast root rather than from a lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout clParent;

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

  /**
   * Private; reached only from bind after the cast and all seven lookups succeed.
   */
  private DialogCourseDetailsReviewNoteBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCourseDetailsReviewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseDetailsReviewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so that LayoutInflater returns the inflated root, which bind needs;
    // with attaching on, it would return the parent.
    View root = inflater.inflate(R.layout.dialog_course_details_review_note, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a parent, so true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseDetailsReviewNoteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      // Taken directly because findChildViewById searches only below the given view and could not
      // return the root. The cast comes first, so a wrong root type throws ClassCastException
      // before any child is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // etInput is the first id checked; the order decides which id appears in the error when
      // several are absent.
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

      // The root goes in twice, as rootView and as clParent.
      return new DialogCourseDetailsReviewNoteBinding((ConstraintLayout) rootView, clParent, etInput,
          ivClose, ivSend, llParent, navigationBar, statusBar, tvTitle);
    }
    // Reports the id from the step that broke out. For example, if etInput, ivClose and ivSend are
    // found but llParent is not, the message ends with the name of id/llParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
