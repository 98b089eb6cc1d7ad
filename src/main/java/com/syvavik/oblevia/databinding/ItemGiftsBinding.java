/*
 * Binds an item_gifts row with a LinearLayout root and two text views, a title and a content line.
 * inflate builds the tree and passes its root to bind, which checks both children and throws if
 * either is missing. Despite its name, rlParentExcellentWriting here is this LinearLayout root,
 * cast from rootView.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

public final class ItemGiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout in this binding: the same object as the private rootView.
   */
  @NonNull
  public final LinearLayout rlParentExcellentWriting;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemGiftsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlParentExcellentWriting, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlParentExcellentWriting = rlParentExcellentWriting;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast directly, so no id is recorded for it; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout rlParentExcellentWriting = (LinearLayout) rootView;

      // tvContent is checked before tvTitle, so if both are missing the message names tvContent
      // only.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGiftsBinding((LinearLayout) rootView, rlParentExcellentWriting, tvContent,
          tvTitle);
    }
    // Builds the error from whichever of the two ids failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
