/*
 * Wraps an ad-row layout that has no id-bearing children. bind only checks the root and casts it,
 * and both inflate overloads end in bind.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import itech.pdfreader.editor.alldocumentsreadernew.R;

/**
 * Binds the list_ad_item layout, a row in a file list that holds an ad; it has no views with an id.
 */
public final class ListAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListAdItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdItemBinding bind(@NonNull View rootView) {
    // No child lookup is done here, so the root is checked for null explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ListAdItemBinding((ConstraintLayout) rootView);
  }
}
