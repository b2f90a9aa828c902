/*
 * Binds the gnt_medium__native_large_template_view layout, whose root is a NativeAdView holding
 * views for an ad's icon, headline, body, media, rating, call-to-action button and their
 * containers. Inflation forwards the root to bind, which checks eleven IDs in a fixed order and
 * throws on the first one absent. nativeAdView is not looked up by ID; it is the root itself,
 * taken by a cast. The binding only finds and stores these views; it does not register them with
 * the NativeAdView or fill them with ad content, so callers do that through the public fields.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class GntMediumNativeLargeTemplateViewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView AD;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * The view under ad_call_to_action must be an AppCompatButton at runtime, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * A MediaView from the Mobile Ads library rather than a plain view, so the layout must declare
   * that class under ad_media.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout background;

  /**
   * The same object as rootView, exposed under a public field so callers can reach the ad view
   * without calling getRoot.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final ConstraintLayout topcons;

  private GntMediumNativeLargeTemplateViewBinding(@NonNull NativeAdView rootView,
      @NonNull TextView AD, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull ConstraintLayout background,
      @NonNull NativeAdView nativeAdView, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout rowTwo, @NonNull TextView secondary,
      @NonNull ConstraintLayout topcons) {
    this.rootView = rootView;
    this.AD = AD;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.background = background;
    this.nativeAdView = nativeAdView;
    this.ratingBar = ratingBar;
    this.rowTwo = rowTwo;
    this.secondary = secondary;
    this.topcons = topcons;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static GntMediumNativeLargeTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GntMediumNativeLargeTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the NativeAdView root, not the parent, is what bind
    // receives and casts.
    View root = inflater.inflate(R.layout.gnt_medium__native_large_template_view, parent, false);
    // attachToParent true with a null parent throws at addView, so attaching callers must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GntMediumNativeLargeTemplateViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.AD;
      TextView AD = ViewBindings.findChildViewById(rootView, id);
      if (AD == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Not an ID lookup, so this step cannot break out and leaves id at R.id.background. A root
      // that is not a NativeAdView throws ClassCastException here, after the first seven lookups
      // pass, even if rating_bar or a later ID is also missing.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.topcons;
      ConstraintLayout topcons = ViewBindings.findChildViewById(rootView, id);
      if (topcons == null) {
        break missingId;
      }

      return new GntMediumNativeLargeTemplateViewBinding((NativeAdView) rootView, AD, adAppIcon,
          adBody, adCallToAction, adHeadline, adMedia, background, nativeAdView, ratingBar, rowTwo, 
          secondary, topcons);
    }
    // Example: if row_two is absent, the ten earlier steps pass, id equals R.id.row_two here, and
    // the message ends with id/row_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
