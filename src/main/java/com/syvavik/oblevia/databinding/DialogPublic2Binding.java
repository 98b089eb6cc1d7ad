/*
 * Binds the dialog_public2 layout, whose root is a RelativeLayout, to six required children: a
 * divider view, the navigation and status bar views, and title, content and OK text views. inflate
 * produces the tree and passes its root to bind. bind finds every child by id in field order and
 * returns a binding that holds them all. If a child is missing, bind throws instead, so a caller
 * never receives a partly filled binding.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;
import com.oblevia.common.view.NavigationHeightView;
import com.oblevia.common.view.StartusBarHeightView;

public final class DialogPublic2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so whatever widget the layout puts under this id is accepted without a
   * narrower type requirement.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NavigationHeightView navigationBar;

  @NonNull
  public final StartusBarHeightView statusBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTitle;

  private DialogPublic2Binding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull NavigationHeightView navigationBar, @NonNull StartusBarHeightView statusBar,
      @NonNull TextView tvContent, @NonNull TextView tvOK, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.navigationBar = navigationBar;
    this.statusBar = statusBar;
    this.tvContent = tvContent;
    this.tvOK = tvOK;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublic2Binding inflate(@NonNull LayoutInflater inflater) {
    // Here the root is built without a parent, so no container layout params are applied and it is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done separately below, so bind always gets the
    // layout root rather than the parent container.
    View root = inflater.inflate(R.layout.dialog_public2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, so that combination must not
      // be passed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublic2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must actually be a RelativeLayout; a layout with another root class fails this
      // cast after all lookups have succeeded.
      return new DialogPublic2Binding((RelativeLayout) rootView, line, navigationBar, statusBar,
          tvContent, tvOK, tvTitle);
    }
    // Only the break path arrives here, with id naming the first failed lookup. If line is
    // missing, id is R.id.line and none of the other five are searched; getResourceName turns it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
