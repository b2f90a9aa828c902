/*
 * Wraps the spinner_list layout, a ConstraintLayout root holding a required TextView and
 * ImageView, in an object with typed final fields. inflate creates the tree and hands it to bind,
 * which finds folderNameTextView first and iconImageView second and returns a binding only if both
 * exist. A missing one raises a NullPointerException carrying its resource name.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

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

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class SpinnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView folderNameTextView;

  @NonNull
  public final ImageView iconImageView;

  private SpinnerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView folderNameTextView, @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.folderNameTextView = folderNameTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. When attachToParent
    // is true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.folderNameTextView;
      TextView folderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (folderNameTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout ties this binding to the layout's root type; a different root
      // fails here with a ClassCastException.
      return new SpinnerListBinding((ConstraintLayout) rootView, folderNameTextView,
          iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
