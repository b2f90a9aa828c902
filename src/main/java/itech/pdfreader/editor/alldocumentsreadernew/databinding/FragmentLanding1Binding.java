/*
 * Binds the three views of the fragment_landing1 layout, an image view and two text views, to
 * public final fields. Inflation builds the view tree and forwards its root to bind. bind checks
 * IVicon, TVbody and TVtitlelanding in that order and throws on the first one absent, so a
 * returned binding never holds a null field.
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

public final class FragmentLanding1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IVicon;

  @NonNull
  public final TextView TVbody;

  @NonNull
  public final TextView TVtitlelanding;

  private FragmentLanding1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView IVicon,
      @NonNull TextView TVbody, @NonNull TextView TVtitlelanding) {
    this.rootView = rootView;
    this.IVicon = IVicon;
    this.TVbody = TVbody;
    this.TVtitlelanding = TVtitlelanding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind; addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_landing1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanding1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // The check order matters for the error: a layout missing both text IDs reports TVbody,
      // because the break happens before TVtitlelanding is looked up.
      id = R.id.IVicon;
      ImageView IVicon = ViewBindings.findChildViewById(rootView, id);
      if (IVicon == null) {
        break missingId;
      }

      id = R.id.TVbody;
      TextView TVbody = ViewBindings.findChildViewById(rootView, id);
      if (TVbody == null) {
        break missingId;
      }

      id = R.id.TVtitlelanding;
      TextView TVtitlelanding = ViewBindings.findChildViewById(rootView, id);
      if (TVtitlelanding == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root of any class other than ConstraintLayout
      // throws ClassCastException here.
      return new FragmentLanding1Binding((ConstraintLayout) rootView, IVicon, TVbody,
          TVtitlelanding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
