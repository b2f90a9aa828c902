/*
 * Binds the ConstraintLayout root of R.layout.activity_imgtopdffirst_screen to seven typed child
 * views: one ConstraintLayout, three ImageViews and three TextViews. Callers get an instance only
 * through inflate or bind. inflate creates the view tree and forwards its root to bind, which
 * checks each id in turn. bind either returns a fully populated holder or throws for the first
 * absent id.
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

public final class ActivityImgtopdffirstScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CLtoolbar;

  @NonNull
  public final ImageView IVPlus;

  @NonNull
  public final ImageView IVtoodlebtn;

  @NonNull
  public final TextView TVchoosefile;

  @NonNull
  public final TextView TVjump;

  @NonNull
  public final TextView Tvplus;

  @NonNull
  public final ImageView imageView;

  /**
   * Private and reached only from bind, after every argument has passed its null check, so callers
   * can read the NonNull public fields without checks.
   */
  private ActivityImgtopdffirstScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLtoolbar, @NonNull ImageView IVPlus, @NonNull ImageView IVtoodlebtn,
      @NonNull TextView TVchoosefile, @NonNull TextView TVjump, @NonNull TextView Tvplus,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.CLtoolbar = CLtoolbar;
    this.IVPlus = IVPlus;
    this.IVtoodlebtn = IVtoodlebtn;
    this.TVchoosefile = TVchoosefile;
    this.TVjump = TVjump;
    this.Tvplus = Tvplus;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityImgtopdffirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgtopdffirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imgtopdffirst_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgtopdffirstScreenBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // findChildViewById searches below rootView, not rootView itself, so nested views are found as
    // well as direct children, but the root's own id is never matched.
    missingId: {
      id = R.id.CLtoolbar;
      ConstraintLayout CLtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (CLtoolbar == null) {
        break missingId;
      }

      id = R.id.IVPlus;
      ImageView IVPlus = ViewBindings.findChildViewById(rootView, id);
      if (IVPlus == null) {
        break missingId;
      }

      id = R.id.IVtoodlebtn;
      ImageView IVtoodlebtn = ViewBindings.findChildViewById(rootView, id);
      if (IVtoodlebtn == null) {
        break missingId;
      }

      id = R.id.TVchoosefile;
      TextView TVchoosefile = ViewBindings.findChildViewById(rootView, id);
      if (TVchoosefile == null) {
        break missingId;
      }

      id = R.id.TVjump;
      TextView TVjump = ViewBindings.findChildViewById(rootView, id);
      if (TVjump == null) {
        break missingId;
      }

      id = R.id.Tvplus;
      TextView Tvplus = ViewBindings.findChildViewById(rootView, id);
      if (Tvplus == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityImgtopdffirstScreenBinding((ConstraintLayout) rootView, CLtoolbar, IVPlus,
          IVtoodlebtn, TVchoosefile, TVjump, Tvplus, imageView);
    }
    // For example, a layout lacking TVchoosefile but containing CLtoolbar, IVPlus and IVtoodlebtn
    // fails on the fourth lookup, and the message carries the full resource name for TVchoosefile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
