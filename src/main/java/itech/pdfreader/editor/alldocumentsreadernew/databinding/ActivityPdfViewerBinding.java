/*
 * Binds the views of the activity_pdf_viewer layout to typed final fields, so callers reach the
 * PDFView, the progress bar, the icon and label pairs and the ad containers without repeated id
 * lookups. An instance can only come from bind, either called directly on a tree that is already
 * inflated or called by inflate after it inflates the layout. bind looks up each of the 25 views
 * in a fixed order and builds the object only when every one is found. Otherwise it throws, naming
 * the first id it could not find. getRoot returns the top ConstraintLayout that bind was given.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached only through getRoot; it is typed
   * ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The IV and TV fields are separate lookups with no link between them in this class, so each
   * icon and its label must be updated separately.
   */
  @NonNull
  public final ImageView IVfav;

  @NonNull
  public final ImageView IVprint;

  @NonNull
  public final ImageView IVshare;

  @NonNull
  public final ImageView IVsnip;

  @NonNull
  public final TextView TVfav;

  @NonNull
  public final TextView TVjump;

  @NonNull
  public final TextView TVprint;

  @NonNull
  public final TextView TVshare;

  @NonNull
  public final TextView TVsnip;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout constra;

  @NonNull
  public final ConstraintLayout constraintLayoutbottom;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CardView layoutNativeSmall;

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

  /**
   * The PDFView widget from the pdfviewer library; bind only finds it and does not load any
   * document or set any options on it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvPdf;

  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IVfav,
      @NonNull ImageView IVprint, @NonNull ImageView IVshare, @NonNull ImageView IVsnip,
      @NonNull TextView TVfav, @NonNull TextView TVjump, @NonNull TextView TVprint,
      @NonNull TextView TVshare, @NonNull TextView TVsnip, @NonNull FrameLayout adViewContainer,
      @NonNull ConstraintLayout constra, @NonNull ConstraintLayout constraintLayoutbottom,
      @NonNull ImageView ivBackIcon, @NonNull ImageView ivJump, @NonNull ImageView ivMore,
      @NonNull CardView layoutNativeSmall, @NonNull LinearLayout linearLayoutfav,
      @NonNull LinearLayout linearLayoutjump, @NonNull LinearLayout linearLayoutprint,
      @NonNull LinearLayout linearLayoutshare, @NonNull LinearLayout linearLayoutsnip,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar, @NonNull TextView textView7,
      @NonNull TextView tvPdf) {
    this.rootView = rootView;
    this.IVfav = IVfav;
    this.IVprint = IVprint;
    this.IVshare = IVshare;
    this.IVsnip = IVsnip;
    this.TVfav = TVfav;
    this.TVjump = TVjump;
    this.TVprint = TVprint;
    this.TVshare = TVshare;
    this.TVsnip = TVsnip;
    this.adViewContainer = adViewContainer;
    this.constra = constra;
    this.constraintLayoutbottom = constraintLayoutbottom;
    this.ivBackIcon = ivBackIcon;
    this.ivJump = ivJump;
    this.ivMore = ivMore;
    this.layoutNativeSmall = layoutNativeSmall;
    this.linearLayoutfav = linearLayoutfav;
    this.linearLayoutjump = linearLayoutjump;
    this.linearLayoutprint = linearLayoutprint;
    this.linearLayoutshare = linearLayoutshare;
    this.linearLayoutsnip = linearLayoutsnip;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.textView7 = textView7;
    this.tvPdf = tvPdf;
  }

  /**
   * Returns the same view object that was passed to bind; after inflate it is the freshly inflated
   * root, attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout parameters from a container and has no
   * parent when it is returned.
   */
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is then added by hand when
   * attachToParent is true; with attachToParent true and a null parent, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout parameters for the root from parent's
    // type, even though the root is not added here.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the cast at construction throws ClassCastException;
   * each typed assignment from findChildViewById also throws ClassCastException if a view with the
   * right id has another class.
   */
  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    // The label missingId and the String missingId below are in separate Java namespaces and do
    // not clash; break missingId jumps to the code right after this block.
    missingId: {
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

      // For example, if IVfav and IVprint are found but IVshare is not, id still holds
      // R.id.IVshare when the block is left here, the message names it, and the later ids are
      // never searched.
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

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.constra;
      ConstraintLayout constra = ViewBindings.findChildViewById(rootView, id);
      if (constra == null) {
        break missingId;
      }

      id = R.id.constraintLayoutbottom;
      ConstraintLayout constraintLayoutbottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutbottom == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ivJump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_native_small;
      CardView layoutNativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeSmall == null) {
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

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      TextView tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null views, so every public field of the new
      // object is set.
      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, IVfav, IVprint, IVshare,
          IVsnip, TVfav, TVjump, TVprint, TVshare, TVsnip, adViewContainer, constra,
          constraintLayoutbottom, ivBackIcon, ivJump, ivMore, layoutNativeSmall, linearLayoutfav,
          linearLayoutjump, linearLayoutprint, linearLayoutshare, linearLayoutsnip, pdfView,
          progressBar, textView7, tvPdf);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so if tvPdf is
    // the first missing view the message ends in id/tv_pdf.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no throws clause, and a layout without one of these
    // views fails here at bind time rather than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
