/*
 * Binds the five views of the activity_permissions layout to typed final fields. inflate builds
 * the layout, adds it to a parent only when asked, and passes its root to bind. bind looks each
 * view up by id in field order, then either constructs the object or throws, naming the first id
 * it failed to find.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView btnAllowPermission;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvNoPermission;

  /**
   * Private, so bind is the only caller, and it calls this only after all five lookups succeeded.
   */
  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull TextView btnAllowPermission, @NonNull ImageView cross, @NonNull LinearLayout ll,
      @NonNull TextView tvNoPermission) {
    this.rootView = rootView;
    this.body = body;
    this.btnAllowPermission = btnAllowPermission;
    this.cross = cross;
    this.ll = ll;
    this.tvNoPermission = tvNoPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the root is added by hand instead; with attachToParent
   * true the parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast at construction to succeed, and each found
   * view must match the class of its local variable, or a ClassCastException is thrown.
   */
  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    // Leaving this block by break skips the constructor call and goes to the error path, with id
    // holding the last id that was tried.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // For example, if body is found but btn_allow_permission is not, the exception names
      // btn_allow_permission, and cross, ll and tv_no_permission are never searched.
      id = R.id.btn_allow_permission;
      TextView btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_no_permission;
      TextView tvNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermission == null) {
        break missingId;
      }

      return new ActivityPermissionsBinding((ConstraintLayout) rootView, body, btnAllowPermission,
          cross, ll, tvNoPermission);
    }
    // Converts the numeric id to its resource name so the message shows a readable id, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
