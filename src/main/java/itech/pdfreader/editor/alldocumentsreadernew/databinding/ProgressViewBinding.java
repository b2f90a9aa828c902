/*
 * Wraps the progress_view layout, whose root is a CoordinatorLayout, and exposes ten required
 * children as final typed fields: two buttons, two image views, four text views, a progress bar
 * and an inner ConstraintLayout. Inflation and binding are separate steps: inflate only creates
 * the tree and hands its root to bind, and bind can also be called on a tree built elsewhere. bind
 * resolves the ids in declaration order and builds the instance only when all ten resolve.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton cancelProgress;

  @NonNull
  public final AppCompatImageView closeProgressView;

  @NonNull
  public final TextView currentAction;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton openFile;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a different view from getRoot(): the root is the outer CoordinatorLayout, and this is
   * a ConstraintLayout found below it by id.
   */
  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TextView savedPath;

  @NonNull
  public final AppCompatImageView successIcon;

  private ProgressViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton cancelProgress, @NonNull AppCompatImageView closeProgressView,
      @NonNull TextView currentAction, @NonNull TextView description,
      @NonNull MaterialButton openFile, @NonNull TextView percent, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressView, @NonNull TextView savedPath,
      @NonNull AppCompatImageView successIcon) {
    this.rootView = rootView;
    this.cancelProgress = cancelProgress;
    this.closeProgressView = closeProgressView;
    this.currentAction = currentAction;
    this.description = description;
    this.openFile = openFile;
    this.percent = percent;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.savedPath = savedPath;
    this.successIcon = successIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached,
    // leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_progress;
      MaterialButton cancelProgress = ViewBindings.findChildViewById(rootView, id);
      if (cancelProgress == null) {
        break missingId;
      }

      id = R.id.close_progress_view;
      AppCompatImageView closeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (closeProgressView == null) {
        break missingId;
      }

      id = R.id.current_action;
      TextView currentAction = ViewBindings.findChildViewById(rootView, id);
      if (currentAction == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.open_file;
      MaterialButton openFile = ViewBindings.findChildViewById(rootView, id);
      if (openFile == null) {
        break missingId;
      }

      // Lookups stop at the first null: if both percent and progress_view were missing, the block
      // would break here and the message would name only percent.
      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ConstraintLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.saved_path;
      TextView savedPath = ViewBindings.findChildViewById(rootView, id);
      if (savedPath == null) {
        break missingId;
      }

      id = R.id.success_icon;
      AppCompatImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. currentAction, description,
      // percent and savedPath are all TextViews, so swapping two of them still compiles but binds
      // the wrong view. The cast requires a CoordinatorLayout root.
      return new ProgressViewBinding((CoordinatorLayout) rootView, cancelProgress,
          closeProgressView, currentAction, description, openFile, percent, progressBar,
          progressView, savedPath, successIcon);
    }
    // getResourceName returns the full package:type/entry form, so a missing saved_path is
    // reported as itech.pdfreader.editor.alldocumentsreadernew:id/saved_path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
