/*
 * Wraps the webview layout and exposes twenty-four required children of its ConstraintLayout root
 * as final typed fields: a WebView, a ProgressBar, three inner ConstraintLayouts, a FrameLayout,
 * five LinearLayouts, six ImageViews and seven TextViews. inflate only creates the tree from the
 * resource and hands its root to bind. bind resolves the children one by one in declaration order
 * and returns a binding only after all twenty-four are found. If any id is absent, the block is
 * left at that lookup and a NullPointerException is thrown with the id's resource name, so a
 * layout that drops even one of these views cannot be bound. Every field is final and set once in
 * the constructor.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class WebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CLtoolbar, adArea and constraintLayoutbottom are ConstraintLayouts found below the root by id,
   * so none of them is the view returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout CLtoolbar;

  @NonNull
  public final ImageView IVfav;

  @NonNull
  public final ImageView IVprint;

  @NonNull
  public final ImageView IVshare;

  @NonNull
  public final ImageView IVsnip;

  @NonNull
  public final ImageView IVtoodlebtn;

  @NonNull
  public final TextView TVfav;

  @NonNull
  public final TextView TVjump;

  /**
   * TVjump and TVjump1 are two separate TextViews with their own ids, and both must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextView TVjump1;

  @NonNull
  public final TextView TVprint;

  @NonNull
  public final TextView TVshare;

  @NonNull
  public final TextView TVsnip;

  @NonNull
  public final ConstraintLayout adArea;

  /**
   * This field's id is ad_view_container, the only snake_case id in this binding; every other
   * field carries its id's exact spelling.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * The WebView is held only as a reference here; nothing in this class loads content into it or
   * configures it.
   */
  @NonNull
  public final WebView browser;

  @NonNull
  public final ConstraintLayout constraintLayoutbottom;

  @NonNull
  public final ImageView ivJump;

  /**
   * The five linearLayout fields are separate containers, each looked up by its own id, and none
   * of them is optional.
   */
  @NonNull
  public final LinearLayout linearLayoutfav;

  @NonNull
  public final LinearLayout linearLayoutjump;

  @NonNull
  public final LinearLayout linearLayoutprint;

  @NonNull
  public final LinearLayout linearLayoutshare;

  @NonNull
  public final LinearLayout linearLayoutsnip;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView7;

  /**
   * The constructor takes twenty-five positional parameters with runs of the same type, such as
   * five consecutive ImageViews followed by six consecutive TextViews. Its argument order has to
   * be kept exactly in step with the call in bind.
   */
  private WebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout CLtoolbar,
      @NonNull ImageView IVfav, @NonNull ImageView IVprint, @NonNull ImageView IVshare,
      @NonNull ImageView IVsnip, @NonNull ImageView IVtoodlebtn, @NonNull TextView TVfav,
      @NonNull TextView TVjump, @NonNull TextView TVjump1, @NonNull TextView TVprint,
      @NonNull TextView TVshare, @NonNull TextView TVsnip, @NonNull ConstraintLayout adArea,
      @NonNull FrameLayout adViewContainer, @NonNull WebView browser,
      @NonNull ConstraintLayout constraintLayoutbottom, @NonNull ImageView ivJump,
      @NonNull LinearLayout linearLayoutfav, @NonNull LinearLayout linearLayoutjump,
      @NonNull LinearLayout linearLayoutprint, @NonNull LinearLayout linearLayoutshare,
      @NonNull LinearLayout linearLayoutsnip, @NonNull ProgressBar progress,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.CLtoolbar = CLtoolbar;
    this.IVfav = IVfav;
    this.IVprint = IVprint;
    this.IVshare = IVshare;
    this.IVsnip = IVsnip;
    this.IVtoodlebtn = IVtoodlebtn;
    this.TVfav = TVfav;
    this.TVjump = TVjump;
    this.TVjump1 = TVjump1;
    this.TVprint = TVprint;
    this.TVshare = TVshare;
    this.TVsnip = TVsnip;
    this.adArea = adArea;
    this.adViewContainer = adViewContainer;
    this.browser = browser;
    this.constraintLayoutbottom = constraintLayoutbottom;
    this.ivJump = ivJump;
    this.linearLayoutfav = linearLayoutfav;
    this.linearLayoutjump = linearLayoutjump;
    this.linearLayoutprint = linearLayoutprint;
    this.linearLayoutshare = linearLayoutshare;
    this.linearLayoutsnip = linearLayoutsnip;
    this.progress = progress;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach; attachToParent is honoured by the addView below, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field declaration order and stop at the first null. Example: if
      // ad_view_container were absent, the thirteen lookups before it succeed, the block breaks
      // there, and the ten after it are never tried, so only that id is reported.
      id = R.id.CLtoolbar;
      ConstraintLayout CLtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (CLtoolbar == null) {
        break missingId;
      }

      id = R.id.IVfav;
      ImageView IVfav = ViewBindings.findChildViewById(rootView, id);
      if (IVfav == null) {
        break missingId;
      }

      id = R.id.IVprint;
      ImageView IVprint = ViewBindings.findChildViewById(rootView, id);
      if (IVprint == null) {
        break missingId;
      }

      id = R.id.IVshare;
      ImageView IVshare = ViewBindings.findChildViewById(rootView, id);
      if (IVshare == null) {
        break missingId;
      }

      id = R.id.IVsnip;
      ImageView IVsnip = ViewBindings.findChildViewById(rootView, id);
      if (IVsnip == null) {
        break missingId;
      }

      id = R.id.IVtoodlebtn;
      ImageView IVtoodlebtn = ViewBindings.findChildViewById(rootView, id);
      if (IVtoodlebtn == null) {
        break missingId;
      }

      id = R.id.TVfav;
      TextView TVfav = ViewBindings.findChildViewById(rootView, id);
      if (TVfav == null) {
        break missingId;
      }

      id = R.id.TVjump;
      TextView TVjump = ViewBindings.findChildViewById(rootView, id);
      if (TVjump == null) {
        break missingId;
      }

      id = R.id.TVjump1;
      TextView TVjump1 = ViewBindings.findChildViewById(rootView, id);
      if (TVjump1 == null) {
        break missingId;
      }

      id = R.id.TVprint;
      TextView TVprint = ViewBindings.findChildViewById(rootView, id);
      if (TVprint == null) {
        break missingId;
      }

      id = R.id.TVshare;
      TextView TVshare = ViewBindings.findChildViewById(rootView, id);
      if (TVshare == null) {
        break missingId;
      }

      id = R.id.TVsnip;
      TextView TVsnip = ViewBindings.findChildViewById(rootView, id);
      if (TVsnip == null) {
        break missingId;
      }

      id = R.id.adArea;
      ConstraintLayout adArea = ViewBindings.findChildViewById(rootView, id);
      if (adArea == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.browser;
      WebView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.constraintLayoutbottom;
      ConstraintLayout constraintLayoutbottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutbottom == null) {
        break missingId;
      }

      id = R.id.ivJump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.linearLayoutfav;
      LinearLayout linearLayoutfav = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutfav == null) {
        break missingId;
      }

      id = R.id.linearLayoutjump;
      LinearLayout linearLayoutjump = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutjump == null) {
        break missingId;
      }

      id = R.id.linearLayoutprint;
      LinearLayout linearLayoutprint = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutprint == null) {
        break missingId;
      }

      id = R.id.linearLayoutshare;
      LinearLayout linearLayoutshare = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutshare == null) {
        break missingId;
      }

      id = R.id.linearLayoutsnip;
      LinearLayout linearLayoutsnip = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutsnip == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. TVfav through TVsnip are all
      // TextViews and the five linearLayout views are all LinearLayouts, so a swap compiles and
      // binds the wrong view. The cast needs the layout root to be a ConstraintLayout.
      return new WebviewBinding((ConstraintLayout) rootView, CLtoolbar, IVfav, IVprint, IVshare,
          IVsnip, IVtoodlebtn, TVfav, TVjump, TVjump1, TVprint, TVshare, TVsnip, adArea,
          adViewContainer, browser, constraintLayoutbottom, ivJump, linearLayoutfav, linearLayoutjump,
          linearLayoutprint, linearLayoutshare, linearLayoutsnip, progress, textView7);
    }
    // getResourceName gives the package:type/entry form, so the example above would report
    // itech.pdfreader.editor.alldocumentsreadernew:id/ad_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
