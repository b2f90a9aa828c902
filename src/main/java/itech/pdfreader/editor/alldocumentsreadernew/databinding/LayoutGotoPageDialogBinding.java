/*
 * Wraps a dialog layout holding a page-number field and two text buttons, exposing them as final
 * fields. Both inflate overloads inflate unattached, add the root to the parent only when asked,
 * and then call bind. bind finds each view by id in turn and throws NullPointerException naming
 * the first id it cannot find. A root that is not a ConstraintLayout fails the cast.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

/**
 * Binds the layout_goto_page_dialog layout: the page number field with its go and cancel buttons.
 */
public final class LayoutGotoPageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edtPageNumber;

  private LayoutGotoPageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGo,
        @NonNull TextView cancel, @NonNull EditText edtPageNumber) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.cancel = cancel;
    this.edtPageNumber = edtPageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGotoPageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGotoPageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is acted on below rather than here; when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_goto_page_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGotoPageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is recorded before each lookup, so the exception names the view that actually
      // failed.
      id = R.id.btnGo;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edtPageNumber;
      EditText edtPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPageNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any other root class.
      return new LayoutGotoPageDialogBinding((ConstraintLayout) rootView, btnGo, cancel,
            edtPageNumber);
    }
    // Reached only by a break, when at least one of the three views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
