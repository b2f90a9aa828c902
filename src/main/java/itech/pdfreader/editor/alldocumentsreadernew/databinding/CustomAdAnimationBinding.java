/*
 * Exposes the single Lottie animation view of the custom_ad_animation layout through a typed
 * field. inflate builds the view tree and passes its root to bind, which finds
 * lottieAnimationView3 under that root and wraps both in a new instance, or throws naming the ID
 * if it is absent.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class CustomAdAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView3;

  private CustomAdAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView3) {
    this.rootView = rootView;
    this.lottieAnimationView3 = lottieAnimationView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAdAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAdAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.custom_ad_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottieAnimationView3;
      LottieAnimationView lottieAnimationView3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even when the animation view was
      // found.
      return new CustomAdAnimationBinding((ConstraintLayout) rootView, lottieAnimationView3);
    }
    // With only one lookup in the block, id here is always R.id.lottieAnimationView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
