/*
 * Binds the dialog_exit layout, rooted at a CoordinatorLayout, to twenty required child views of
 * mixed types, including a RatingBar, a TemplateView and one plain View. Callers either inflate,
 * which creates the layout and optionally adds it to a parent before delegating, or pass an
 * already inflated root to bind. bind walks the ids in a fixed sequence and stops at the first
 * absent one. A successful return therefore means every public field is non-null, and any gap in
 * the layout makes binding fail as a whole rather than leaving a field empty.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelveno.reader.AdmobeAdsandRemoteConfig.TemplateView;

import itech.pdfreader.editor.alldocumentsreadernew.R;

/**
 * Fields are final and public so callers reach views directly; nothing is reassigned after
 * construction, so the references stay tied to the one tree that was bound.
 */
public final class DialogExitBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as CoordinatorLayout, the exact class bind casts to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView IVImage;

  @NonNull
  public final TextView TVdescription;

  @NonNull
  public final TextView TVtrynow;

  @NonNull
  public final TextView adv;

  @NonNull
  public final RelativeLayout adview;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ConstraintLayout exitapp;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final FrameLayout sheet;

  @NonNull
  public final RatingBar simpleRatingBar;

  @NonNull
  public final TemplateView template;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvexit;

  @NonNull
  public final TextView tvv;

  /**
   * Declared as plain View, so any widget class under the view id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Takes all twenty views in the order bind finds them; adding a view to the layout means
   * extending this parameter list, the fields and bind together.
   */
  private DialogExitBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView IVImage,
      @NonNull TextView TVdescription, @NonNull TextView TVtrynow, @NonNull TextView adv,
      @NonNull RelativeLayout adview, @NonNull TextView cancel,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout20,
      @NonNull TextView exit, @NonNull ConstraintLayout exitapp,
      @NonNull LinearLayout linearLayout3, @NonNull FrameLayout sheet,
      @NonNull RatingBar simpleRatingBar, @NonNull TemplateView template, @NonNull TextView title,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tvexit, @NonNull TextView tvv,
      @NonNull View view) {
    this.rootView = rootView;
    this.IVImage = IVImage;
    this.TVdescription = TVdescription;
    this.TVtrynow = TVtrynow;
    this.adv = adv;
    this.adview = adview;
    this.cancel = cancel;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout20 = constraintLayout20;
    this.exit = exit;
    this.exitapp = exitapp;
    this.linearLayout3 = linearLayout3;
    this.sheet = sheet;
    this.simpleRatingBar = simpleRatingBar;
    this.template = template;
    this.title = title;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvexit = tvexit;
    this.tvv = tvv;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate: with no parent, the root's layout_ attributes have no
   * container to produce layout params from.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the CoordinatorLayout
    // itself; with true the inflater would return the parent and the cast in bind would not hold.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order and nothing is cached between them, so each findChildViewById
    // call searches the tree under rootView again.
    missingId: {
      id = R.id.IVImage;
      ImageView IVImage = ViewBindings.findChildViewById(rootView, id);
      if (IVImage == null) {
        break missingId;
      }

      id = R.id.TVdescription;
      TextView TVdescription = ViewBindings.findChildViewById(rootView, id);
      if (TVdescription == null) {
        break missingId;
      }

      id = R.id.TVtrynow;
      TextView TVtrynow = ViewBindings.findChildViewById(rootView, id);
      if (TVtrynow == null) {
        break missingId;
      }

      id = R.id.adv;
      TextView adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.adview;
      RelativeLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitapp;
      ConstraintLayout exitapp = ViewBindings.findChildViewById(rootView, id);
      if (exitapp == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.sheet;
      FrameLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      RatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      // The lookup result is assigned to a TemplateView, so a view of another class under this id
      // throws ClassCastException here rather than the NullPointerException below.
      id = R.id.template;
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvexit;
      TextView tvexit = ViewBindings.findChildViewById(rootView, id);
      if (tvexit == null) {
        break missingId;
      }

      id = R.id.tvv;
      TextView tvv = ViewBindings.findChildViewById(rootView, id);
      if (tvv == null) {
        break missingId;
      }

      // Last lookup; the binding is built only after it succeeds, so a missing view id still
      // throws even when all nineteen earlier views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes dialog_exit's root is a CoordinatorLayout; binding some other view whose
      // descendants carry these ids throws ClassCastException here.
      return new DialogExitBinding((CoordinatorLayout) rootView, IVImage, TVdescription, TVtrynow,
          adv, adview, cancel, constraintLayout2, constraintLayout20, exit, exitapp, linearLayout3,
          sheet, simpleRatingBar, template, title, tv, tv1, tvexit, tvv, view);
    }
    // With tvexit missing, for example, this yields tvexit's full resource name, and the
    // NullPointerException carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
