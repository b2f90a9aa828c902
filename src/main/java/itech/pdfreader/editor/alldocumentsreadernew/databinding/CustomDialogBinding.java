/*
 * Gives typed access to the ten TextViews of the custom_dialog layout under one ConstraintLayout
 * root. Callers inflate it, optionally attaching to a parent, and bind resolves each ID under the
 * root in the order written. It returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find. Every field is final and set once in
 * the private constructor, and getRoot returns the root bind was given.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All ten fields, ok included, are TextViews; this class sets no text or listeners on them,
   * leaving that to the code holding the binding.
   */
  @NonNull
  public final TextView dateLabelTextView;

  @NonNull
  public final TextView dateValueTextView;

  @NonNull
  public final TextView fileNameLabelTextView;

  @NonNull
  public final TextView fileNameValueTextView;

  @NonNull
  public final TextView fileTypeLabelTextView;

  @NonNull
  public final TextView fileTypeValueTextView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView timeLabelTextView;

  /**
   * Private, so only bind creates instances, and only after every one of the ten lookups returned
   * a view.
   */
  private CustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateLabelTextView, @NonNull TextView dateValueTextView,
      @NonNull TextView fileNameLabelTextView, @NonNull TextView fileNameValueTextView,
      @NonNull TextView fileTypeLabelTextView, @NonNull TextView fileTypeValueTextView,
      @NonNull TextView info, @NonNull TextView ok, @NonNull TextView size,
      @NonNull TextView timeLabelTextView) {
    this.rootView = rootView;
    this.dateLabelTextView = dateLabelTextView;
    this.dateValueTextView = dateValueTextView;
    this.fileNameLabelTextView = fileNameLabelTextView;
    this.fileNameValueTextView = fileNameValueTextView;
    this.fileTypeLabelTextView = fileTypeLabelTextView;
    this.fileTypeValueTextView = fileTypeValueTextView;
    this.info = info;
    this.ok = ok;
    this.size = size;
    this.timeLabelTextView = timeLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not resolved against a container;
    // pass the parent through the three-argument form when that matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches; the view is added below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // With dateValueTextView and ok both absent, only dateValueTextView is reported, because the
    // block breaks at the first null and skips the rest.
    missingId: {
      id = R.id.dateLabelTextView;
      TextView dateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelTextView == null) {
        break missingId;
      }

      id = R.id.dateValueTextView;
      TextView dateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateValueTextView == null) {
        break missingId;
      }

      id = R.id.fileNameLabelTextView;
      TextView fileNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.fileNameValueTextView;
      TextView fileNameValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameValueTextView == null) {
        break missingId;
      }

      id = R.id.fileTypeLabelTextView;
      TextView fileTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.fileTypeValueTextView;
      TextView fileTypeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeValueTextView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.timeLabelTextView;
      TextView timeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelTextView == null) {
        break missingId;
      }

      // Runs only when all ten views were found; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new CustomDialogBinding((ConstraintLayout) rootView, dateLabelTextView,
          dateValueTextView, fileNameLabelTextView, fileNameValueTextView, fileTypeLabelTextView,
          fileTypeValueTextView, info, ok, size, timeLabelTextView);
    }
    // id is the ID that just failed; a missing ok, for example, produces "Missing required view
    // with ID: <package>:id/ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
