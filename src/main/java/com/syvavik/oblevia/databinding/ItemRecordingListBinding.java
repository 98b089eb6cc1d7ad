/*
 * Gives typed access to the views of the item_recording_list layout. inflate builds that view tree
 * and passes it to bind; a caller can also pass an existing root straight to bind. bind finds the
 * recording icon and the two text views by id, and reuses the root itself as rlRecordingList. It
 * then stores them all in an instance whose fields never change. If any child is not found, bind
 * throws a NullPointerException that names the missing id, so every field of a returned instance
 * is set.
 */
package com.syvavik.oblevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavik.oblevia.R;

/**
 * <P>录音列表条目</P>
 */
public final class ItemRecordingListBinding implements ViewBinding {
  /**
   * This is the same object as rlRecordingList, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icRecording;

  @NonNull
  public final ConstraintLayout rlRecordingList;

  @NonNull
  public final TextView tvShowRecording;

  @NonNull
  public final TextView tvShowTime;

  private ItemRecordingListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icRecording,
      @NonNull ConstraintLayout rlRecordingList, @NonNull TextView tvShowRecording,
      @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.icRecording = icRecording;
    this.rlRecordingList = rlRecordingList;
    this.tvShowRecording = tvShowRecording;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params and the view is not added yet.
    // The addView below attaches it only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recording_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. The lines
    // after the block report that id.
    missingId: {
      id = R.id.icRecording;
      ImageView icRecording = ViewBindings.findChildViewById(rootView, id);
      if (icRecording == null) {
        break missingId;
      }

      // The root doubles as rlRecordingList. A root of any other type makes this cast throw
      // ClassCastException.
      ConstraintLayout rlRecordingList = (ConstraintLayout) rootView;

      id = R.id.tvShowRecording;
      TextView tvShowRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRecording == null) {
        break missingId;
      }

      id = R.id.tvShowTime;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      return new ItemRecordingListBinding((ConstraintLayout) rootView, icRecording,
          rlRecordingList, tvShowRecording, tvShowTime);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
