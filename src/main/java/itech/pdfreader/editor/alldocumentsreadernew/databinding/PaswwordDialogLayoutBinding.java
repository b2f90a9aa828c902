/*
 * Wraps the view tree of the paswword_dialog_layout resource in an object that exposes its four
 * required children as final, typed fields. Either inflate overload builds the tree from that
 * resource and passes its root to bind. bind looks the children up by id and constructs the
 * binding only when all four are found. A child that cannot be found ends the lookup with a
 * NullPointerException naming its id, so no partly filled binding is returned. The fields are
 * assigned once in the private constructor and keep pointing at the views found at bind time.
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

public final class PaswwordDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final EditText edtPageNumber;

  @NonNull
  public final TextView heading;

  private PaswwordDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnGo, @NonNull EditText edtPageNumber,
      @NonNull TextView heading) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGo = btnGo;
    this.edtPageNumber = edtPageNumber;
    this.heading = heading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaswwordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaswwordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root that container's layout params, while the
    // false flag keeps it detached. Attaching happens just below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.paswword_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaswwordDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGo;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.edtPageNumber;
      EditText edtPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPageNumber == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, not with the missing-id error.
      return new PaswwordDialogLayoutBinding((ConstraintLayout) rootView, btnCancel, btnGo,
          edtPageNumber, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
