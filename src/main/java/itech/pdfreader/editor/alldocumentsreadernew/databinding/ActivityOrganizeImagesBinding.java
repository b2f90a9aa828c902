/*
 * Binds the views of the organize-images screen layout to typed fields, so callers reach each view
 * without repeated id lookups. An instance comes from an inflate overload, which builds the tree
 * from R.layout.activity_organize_images and passes it to bind, or from bind called directly on a
 * tree the caller already holds. bind resolves every child view by id, in field order, and either
 * returns a fully populated binding or throws naming the first id it could not find. After
 * construction the object holds no mutable state: every field is final and set once.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelveno.reader.AdmobeAdsandRemoteConfig.TemplateViewSmall;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ActivityOrganizeImagesBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to RelativeLayout, so a layout whose root
   * has another type fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView IVtoodlebtn;

  @NonNull
  public final TextView TVjump;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView adv;

  @NonNull
  public final RelativeLayout adview;

  @NonNull
  public final ImageView fabSave;

  @NonNull
  public final AppCompatImageView infoClose;

  @NonNull
  public final RelativeLayout infoTapMoreOptions;

  @NonNull
  public final TextView pdfHeader;

  @NonNull
  public final AppCompatImageView pdfIcon;

  @NonNull
  public final LinearLayout pdfInnerWrapper;

  @NonNull
  public final ProgressBar progressBarOrganizePages;

  /**
   * This and recyle are found by two distinct ids, so they refer to two different RecyclerViews in
   * the layout.
   */
  @NonNull
  public final RecyclerView recyclerViewOrganizePages;

  @NonNull
  public final RecyclerView recyle;

  @NonNull
  public final TemplateViewSmall template;

  @NonNull
  public final ConstraintLayout toolbarOrganizePages;

  /**
   * Private, so instances only come from bind, which passes this constructor a value for every
   * view only after checking each one is non-null.
   */
  private ActivityOrganizeImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView IVtoodlebtn, @NonNull TextView TVjump, @NonNull ImageView add,
      @NonNull TextView adv, @NonNull RelativeLayout adview, @NonNull ImageView fabSave,
      @NonNull AppCompatImageView infoClose, @NonNull RelativeLayout infoTapMoreOptions,
      @NonNull TextView pdfHeader, @NonNull AppCompatImageView pdfIcon,
      @NonNull LinearLayout pdfInnerWrapper, @NonNull ProgressBar progressBarOrganizePages,
      @NonNull RecyclerView recyclerViewOrganizePages, @NonNull RecyclerView recyle,
      @NonNull TemplateViewSmall template, @NonNull ConstraintLayout toolbarOrganizePages) {
    this.rootView = rootView;
    this.IVtoodlebtn = IVtoodlebtn;
    this.TVjump = TVjump;
    this.add = add;
    this.adv = adv;
    this.adview = adview;
    this.fabSave = fabSave;
    this.infoClose = infoClose;
    this.infoTapMoreOptions = infoTapMoreOptions;
    this.pdfHeader = pdfHeader;
    this.pdfIcon = pdfIcon;
    this.pdfInnerWrapper = pdfInnerWrapper;
    this.progressBarOrganizePages = progressBarOrganizePages;
    this.recyclerViewOrganizePages = recyclerViewOrganizePages;
    this.recyle = recyle;
    this.template = template;
    this.toolbarOrganizePages = toolbarOrganizePages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and sits
    // in no hierarchy until the caller places it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent, and bind below receives the view it expects; a parent given here only supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_organize_images, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizeImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the search, so when a lookup returns null and the break
    // leaves this block, id still holds the id of the missing view. Lookups stop at the first
    // miss: if fab_save is absent, the five earlier views are found, id ends as R.id.fab_save, and
    // info_close onward are never searched.
    missingId: {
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

      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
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

      id = R.id.fab_save;
      ImageView fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.info_close;
      AppCompatImageView infoClose = ViewBindings.findChildViewById(rootView, id);
      if (infoClose == null) {
        break missingId;
      }

      id = R.id.info_tap_more_options;
      RelativeLayout infoTapMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (infoTapMoreOptions == null) {
        break missingId;
      }

      id = R.id.pdf_header;
      TextView pdfHeader = ViewBindings.findChildViewById(rootView, id);
      if (pdfHeader == null) {
        break missingId;
      }

      id = R.id.pdf_icon;
      AppCompatImageView pdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (pdfIcon == null) {
        break missingId;
      }

      id = R.id.pdf_inner_wrapper;
      LinearLayout pdfInnerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pdfInnerWrapper == null) {
        break missingId;
      }

      id = R.id.progress_bar_organize_pages;
      ProgressBar progressBarOrganizePages = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOrganizePages == null) {
        break missingId;
      }

      id = R.id.recycler_view_organize_pages;
      RecyclerView recyclerViewOrganizePages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrganizePages == null) {
        break missingId;
      }

      id = R.id.recyle;
      RecyclerView recyle = ViewBindings.findChildViewById(rootView, id);
      if (recyle == null) {
        break missingId;
      }

      id = R.id.template;
      TemplateViewSmall template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.toolbar_organize_pages;
      ConstraintLayout toolbarOrganizePages = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrganizePages == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view, so every field of the new binding
      // is non-null.
      return new ActivityOrganizeImagesBinding((RelativeLayout) rootView, IVtoodlebtn, TVjump, add,
          adv, adview, fabSave, infoClose, infoTapMoreOptions, pdfHeader, pdfIcon, pdfInnerWrapper,
          progressBarOrganizePages, recyclerViewOrganizePages, recyle, template,
          toolbarOrganizePages);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message shows the id as written in the layout instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
