/*
 * Gives typed access to the views of the activity_splash layout, so callers do not look each one
 * up themselves. Either inflate overload builds the view tree from R.layout.activity_splash and
 * hands its root to bind. bind finds each required child by id and passes all of them to the
 * private constructor, so a binding exists only when every listed view was found. getRoot returns
 * the layout's ConstraintLayout root.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelveno.reader.AdmobeAdsandRemoteConfig.TemplateView;

import itech.pdfreader.editor.alldocumentsreadernew.R;

/**
 * Every public field is final and set once by the constructor, so an instance always describes the
 * single view tree it was bound to; a different tree needs a new bind call.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adv;

  @NonNull
  public final RelativeLayout adview;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final ProgressBar progress;

  /**
   * TemplateView is a custom view class imported from outside android and androidx; bind requires
   * the view found at R.id.template to be of that class or a subclass.
   */
  @NonNull
  public final TemplateView template;

  @NonNull
  public final TextView textViedw5;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so only bind creates instances, and only after it has checked every argument against
   * null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adv,
      @NonNull RelativeLayout adview, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LottieAnimationView lottieAnimationView2, @NonNull ProgressBar progress,
      @NonNull TemplateView template, @NonNull TextView textViedw5, @NonNull TextView textView11,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.adv = adv;
    this.adview = adview;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.progress = progress;
    this.template = template;
    this.textViedw5 = textViedw5;
    this.textView11 = textView11;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it while still returning the layout root itself, which bind needs; attaching
    // happens below instead.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this
    // labeled block with id still naming the missing view, so only the first absent view in this
    // order is reported.
    missingId: {
      id = R.id.adv;
      // findChildViewById searches below rootView, and its generic result is cast at this
      // assignment, so a view of another class under this id throws ClassCastException here rather
      // than producing the missing-view error.
      TextView adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.adview;
      RelativeLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.template;
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.textViedw5;
      TextView textViedw5 = ViewBindings.findChildViewById(rootView, id);
      if (textViedw5 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException even when every child was found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adv, adview, constraintLayout2,
          constraintLayout3, lottieAnimationView, lottieAnimationView2, progress, template,
          textViedw5, textView11, textView5);
    }
    // getResourceName returns the package:type/entry form; for example, if adv was found but
    // adview was not, id still holds R.id.adview and the message ends with :id/adview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
