/*
 * Binds an item_excellent_writing row whose root is a RelativeLayout, giving typed access to a
 * round head image and three text views. inflate builds the tree and hands the root to bind. bind
 * finds each child by id in a fixed order and throws as soon as one is missing.
 * rlParentExcellentWriting is not a separate child: it is the root itself, obtained by casting.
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
import com.oblevia.common.view.RoundImageView;

/**
 * ItemExcellentWritingBinding 使用 ViewBinding 为 item_excellent_writing.xml 提供访问 View 的方法
 *
 * 文件名： item_excellent_writing.xml
 */
public final class ItemExcellentWritingBinding implements ViewBinding {
  /**
   * Same object as rlParentExcellentWriting; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView rivHead;

  @NonNull
  public final RelativeLayout rlParentExcellentWriting;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemExcellentWritingBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView rivHead, @NonNull RelativeLayout rlParentExcellentWriting,
      @NonNull TextView tvLook, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.rlParentExcellentWriting = rlParentExcellentWriting;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcellentWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcellentWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root; attaching to parent, if
    // requested, happens afterwards by hand.
    View root = inflater.inflate(R.layout.item_excellent_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcellentWritingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // rivHead is searched for before the root cast below, so when it is missing the message
      // names rivHead even though the cast has not yet run.
      id = R.id.rivHead;
      RoundImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      // The cast sits between lookups and does not change id; it throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlParentExcellentWriting = (RelativeLayout) rootView;

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemExcellentWritingBinding((RelativeLayout) rootView, rivHead,
          rlParentExcellentWriting, tvLook, tvName, tvTitle);
    }
    // id still holds the id of the lookup that failed, so the message names that view, e.g. tvName
    // when rivHead and tvLook were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
