/*
 * Binds the feedbackitem layout, a ConstraintLayout root holding an ImageView cross and an
 * ImageFilterView image: inflate creates the view tree and bind looks up both ids, throwing if
 * either is absent.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class FeedbackitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageFilterView image;

  /**
   * Private; bind calls it only once both lookups succeed, so neither field is ever null.
   */
  private FeedbackitemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cross,
      @NonNull ImageFilterView image) {
    this.rootView = rootView;
    this.cross = cross;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the ConstraintLayout root itself; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.feedbackitem, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackitemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.image;
      // A view under this id that is not an ImageFilterView, such as a plain ImageView, fails this
      // assignment with ClassCastException.
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new FeedbackitemBinding((ConstraintLayout) rootView, cross, image);
    }
    // Reached only by a break; if cross is missing, image is never looked up and the message names
    // cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
