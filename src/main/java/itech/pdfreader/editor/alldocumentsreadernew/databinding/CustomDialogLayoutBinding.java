/*
 * Holds typed references to the nine required child views of the custom_dialog_layout resource,
 * whose root must be a CardView. Both inflate overloads end in bind, which looks up each id under
 * the root in a fixed order. bind then either builds the binding through the private constructor
 * or throws on the first id it cannot find, so an instance only ever exists with every field
 * filled.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class CustomDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot, typed as CardView because bind casts the root to
   * that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView IVcross;

  @NonNull
  public final TextView TVtitledi;

  @NonNull
  public final ConstraintLayout freeunlock;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView removeadtv;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final ConstraintLayout unlock;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded; the arguments
   * are stored without further checks.
   */
  private CustomDialogLayoutBinding(@NonNull CardView rootView, @NonNull ImageView IVcross,
      @NonNull TextView TVtitledi, @NonNull ConstraintLayout freeunlock,
      @NonNull ImageView imageView1, @NonNull ImageView imageView11, @NonNull ImageView imageView2,
      @NonNull TextView removeadtv, @NonNull TextView textView21,
      @NonNull ConstraintLayout unlock) {
    this.rootView = rootView;
    this.IVcross = IVcross;
    this.TVtitledi = TVtitledi;
    this.freeunlock = freeunlock;
    this.imageView1 = imageView1;
    this.imageView11 = imageView11;
    this.imageView2 = imageView2;
    this.removeadtv = removeadtv;
    this.textView21 = textView21;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to turn them into
   * layout params until it is added to one.
   */
  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the returned View the layout's own CardView root: with true the inflater
    // would return the parent instead. A given parent only supplies layout params here, and the
    // add happens below.
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.IVcross;
      ImageView IVcross = ViewBindings.findChildViewById(rootView, id);
      if (IVcross == null) {
        break missingId;
      }

      id = R.id.TVtitledi;
      TextView TVtitledi = ViewBindings.findChildViewById(rootView, id);
      if (TVtitledi == null) {
        break missingId;
      }

      id = R.id.freeunlock;
      ConstraintLayout freeunlock = ViewBindings.findChildViewById(rootView, id);
      if (freeunlock == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.removeadtv;
      TextView removeadtv = ViewBindings.findChildViewById(rootView, id);
      if (removeadtv == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.unlock;
      ConstraintLayout unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; a rootView that is not a CardView fails
      // here with a ClassCastException.
      return new CustomDialogLayoutBinding((CardView) rootView, IVcross, TVtitledi, freeunlock,
          imageView1, imageView11, imageView2, removeadtv, textView21, unlock);
    }
    // getResourceName gives the full package:type/entry form; with IVcross and unlock both absent,
    // the message names only IVcross, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
