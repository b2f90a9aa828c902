/*
 * Keeps typed references to the RelativeLayout root of R.layout.activity_image, its Spinner
 * folderSpinner and its RecyclerView imageRecyclerView. Inflating routes through bind, which finds
 * both views by id below the root and throws if either is absent.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner folderSpinner;

  @NonNull
  public final RecyclerView imageRecyclerView;

  private ActivityImageBinding(@NonNull RelativeLayout rootView, @NonNull Spinner folderSpinner,
      @NonNull RecyclerView imageRecyclerView) {
    this.rootView = rootView;
    this.folderSpinner = folderSpinner;
    this.imageRecyclerView = imageRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root is returned unattached; when it is true, parent must be
   * non-null for addView.
   */
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * folderSpinner is checked first, so if both views are missing the message names folderSpinner.
   * A view found under one of these ids but of another class fails at the assignment with
   * ClassCastException.
   */
  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.folderSpinner;
      Spinner folderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (folderSpinner == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      // Unlike the other bindings, this cast succeeds only if the root is a RelativeLayout.
      return new ActivityImageBinding((RelativeLayout) rootView, folderSpinner, imageRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
