/*
 * Wraps a header layout whose root and single required child are LinearLayouts. Both inflate
 * overloads inflate unattached, add the root to the parent only when asked, and then call bind.
 * bind looks up the one child by id and throws NullPointerException naming it if it is absent.
 * Both the root and the child must be LinearLayouts, or the cast and the typed lookup fail.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

/**
 * Binds the nav_header layout, included in activity_stting: the premium row.
 */
public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inapp;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout inapp) {
    this.rootView = rootView;
    this.inapp = inapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never attached here; when attachToParent is true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single lookup, a break can only name this id.
      id = R.id.inapp;
      LinearLayout inapp = ViewBindings.findChildViewById(rootView, id);
      if (inapp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any other root class.
      return new NavHeaderBinding((LinearLayout) rootView, inapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
