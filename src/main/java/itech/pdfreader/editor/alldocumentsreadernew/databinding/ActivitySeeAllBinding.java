/*
 * Binds the 12 views of the activity_see_all layout to typed final fields, including a
 * RecyclerView, a RelativeLayout and a TemplateView whose class lives in a package outside this
 * app's own. inflate inflates the layout, adds the root to the parent only when asked, and then
 * calls bind. bind finds the views one at a time in field order and builds the object only if all
 * 12 exist. Otherwise it throws a NullPointerException that names the first id missing. Nothing
 * here sets adapters, listeners or ad content; the object only holds references.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelveno.reader.AdmobeAdsandRemoteConfig.TemplateView;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ActivitySeeAllBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; its type matches the cast bind applies to the view it
   * receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CLrv;

  @NonNull
  public final ConstraintLayout CLtoolbar;

  @NonNull
  public final ImageView IVbilling;

  @NonNull
  public final ImageView IVsearch;

  @NonNull
  public final ImageView IVtoodlebtn;

  @NonNull
  public final TextView TVjump;

  @NonNull
  public final TextView adv;

  @NonNull
  public final RelativeLayout adview;

  /**
   * bind does not give this RecyclerView an adapter or layout manager, so it shows no rows until
   * one is supplied.
   */
  @NonNull
  public final RecyclerView recyclerViewmain;

  @NonNull
  public final TextView removeadtv;

  /**
   * Typed as TemplateView, so the layout element with id template must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TemplateView template;

  @NonNull
  public final TextView textView3;

  /**
   * Only bind calls this, after every lookup returned a view, so each field holds a view from the
   * root's tree.
   */
  private ActivitySeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLrv, @NonNull ConstraintLayout CLtoolbar,
      @NonNull ImageView IVbilling, @NonNull ImageView IVsearch, @NonNull ImageView IVtoodlebtn,
      @NonNull TextView TVjump, @NonNull TextView adv, @NonNull RelativeLayout adview,
      @NonNull RecyclerView recyclerViewmain, @NonNull TextView removeadtv,
      @NonNull TemplateView template, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.CLrv = CLrv;
    this.CLtoolbar = CLtoolbar;
    this.IVbilling = IVbilling;
    this.IVsearch = IVsearch;
    this.IVtoodlebtn = IVtoodlebtn;
    this.TVjump = TVjump;
    this.adv = adv;
    this.adview = adview;
    this.recyclerViewmain = recyclerViewmain;
    this.removeadtv = removeadtv;
    this.template = template;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes parent.addView throw a NullPointerException; with
   * false, parent only shapes the root's layout parameters.
   */
  @NonNull
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast to that class when the object is built.
   */
  @NonNull
  public static ActivitySeeAllBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    // Each lookup stores its id in id before searching, so whichever check breaks out leaves the
    // matching id behind for the message.
    missingId: {
      id = R.id.CLrv;
      ConstraintLayout CLrv = ViewBindings.findChildViewById(rootView, id);
      if (CLrv == null) {
        break missingId;
      }

      id = R.id.CLtoolbar;
      ConstraintLayout CLtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (CLtoolbar == null) {
        break missingId;
      }

      id = R.id.IVbilling;
      ImageView IVbilling = ViewBindings.findChildViewById(rootView, id);
      if (IVbilling == null) {
        break missingId;
      }

      id = R.id.IVsearch;
      ImageView IVsearch = ViewBindings.findChildViewById(rootView, id);
      if (IVsearch == null) {
        break missingId;
      }

      id = R.id.IVtoodlebtn;
      ImageView IVtoodlebtn = ViewBindings.findChildViewById(rootView, id);
      if (IVtoodlebtn == null) {
        break missingId;
      }

      id = R.id.TVjump;
      TextView TVjump = ViewBindings.findChildViewById(rootView, id);
      if (TVjump == null) {
        break missingId;
      }

      // adv and adview are separate ids with separate types, TextView and RelativeLayout.
      id = R.id.adv;
      TextView adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      // If the layout declared adview as a FrameLayout, the typed assignment here would throw
      // ClassCastException rather than reach the missing-view error.
      id = R.id.adview;
      RelativeLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.recyclerViewmain;
      RecyclerView recyclerViewmain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewmain == null) {
        break missingId;
      }

      id = R.id.removeadtv;
      TextView removeadtv = ViewBindings.findChildViewById(rootView, id);
      if (removeadtv == null) {
        break missingId;
      }

      id = R.id.template;
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only after all 12 views were found; the root is cast to ConstraintLayout here,
      // after the lookups, so a root of the wrong class fails only once every child exists.
      return new ActivitySeeAllBinding((ConstraintLayout) rootView, CLrv, CLtoolbar, IVbilling,
          IVsearch, IVtoodlebtn, TVjump, adv, adview, recyclerViewmain, removeadtv, template,
          textView3);
    }
    // For example, if CLrv and CLtoolbar exist but IVbilling does not, id is R.id.IVbilling here,
    // and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
