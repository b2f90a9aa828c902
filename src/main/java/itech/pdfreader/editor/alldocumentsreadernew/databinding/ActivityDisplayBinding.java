/*
 * Binds the activity_display layout to typed references: inflate builds the tree from that
 * resource and passes its root to bind, which looks up forty-three child views by id and hands
 * them with the root to the private constructor. No child is optional; the first id not found ends
 * the lookup and is reported by resource name in a NullPointerException. Besides standard Android
 * widgets the tree holds a RecyclerView and a TemplateView, and the finished object holds only
 * final references, reachable directly or, for the top ConstraintLayout, through getRoot.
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

/**
 * Built only through bind or inflate because the constructor is private, so an instance never
 * exists with a missing view.
 */
public final class ActivityDisplayBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to ConstraintLayout, so another
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CLlibrary;

  @NonNull
  public final ConstraintLayout CLrv;

  @NonNull
  public final ConstraintLayout CLseeall;

  @NonNull
  public final ConstraintLayout CLsumerize;

  @NonNull
  public final ConstraintLayout CLtoolbar;

  @NonNull
  public final ImageView IVbilling;

  @NonNull
  public final ImageView IVimgtopdf;

  @NonNull
  public final ImageView IVmerge;

  @NonNull
  public final ImageView IVpdftool;

  @NonNull
  public final ImageView IVprotectpdf;

  @NonNull
  public final ImageView IVsearch;

  @NonNull
  public final ImageView IVtoodlebtn;

  @NonNull
  public final TextView TVjump;

  @NonNull
  public final TextView TVlibrary;

  @NonNull
  public final TextView TVseall;

  @NonNull
  public final RelativeLayout adArea;

  @NonNull
  public final RelativeLayout adsBannerPlaceHolder;

  @NonNull
  public final TextView adv;

  @NonNull
  public final RelativeLayout adview;

  @NonNull
  public final ImageView book1;

  @NonNull
  public final ImageView book11;

  @NonNull
  public final ImageView book2;

  @NonNull
  public final ImageView book21;

  @NonNull
  public final ImageView book3;

  @NonNull
  public final ImageView book31;

  @NonNull
  public final ImageView book4;

  @NonNull
  public final ImageView book41;

  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout cltx;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView31;

  /**
   * Declared as plain View, so the layout may use any widget class for line1 and line2 without the
   * lookup failing on type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView pdftool;

  /**
   * Only located here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView recyclerViewmain;

  @NonNull
  public final TemplateView template;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout tool;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvtoolimgtopdf;

  @NonNull
  public final TextView tvtoolmerge;

  @NonNull
  public final TextView tvtoolpdf;

  /**
   * Parameters follow the same order as the lookups in bind and the field list; with forty-four
   * views of few repeated types, swapping two arguments of the same type still compiles, so keep
   * the three orders in step when adding a view.
   */
  private ActivityDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLlibrary, @NonNull ConstraintLayout CLrv,
      @NonNull ConstraintLayout CLseeall, @NonNull ConstraintLayout CLsumerize,
      @NonNull ConstraintLayout CLtoolbar, @NonNull ImageView IVbilling, @NonNull ImageView IVimgtopdf,
      @NonNull ImageView IVmerge, @NonNull ImageView IVpdftool, @NonNull ImageView IVprotectpdf,
      @NonNull ImageView IVsearch, @NonNull ImageView IVtoodlebtn, @NonNull TextView TVjump,
      @NonNull TextView TVlibrary, @NonNull TextView TVseall, @NonNull RelativeLayout adArea,
      @NonNull RelativeLayout adsBannerPlaceHolder, @NonNull TextView adv,
      @NonNull RelativeLayout adview, @NonNull ImageView book1, @NonNull ImageView book11,
      @NonNull ImageView book2, @NonNull ImageView book21, @NonNull ImageView book3,
      @NonNull ImageView book31, @NonNull ImageView book4, @NonNull ImageView book41,
      @NonNull ConstraintLayout clt, @NonNull ConstraintLayout cltx, @NonNull ImageView imageView3,
      @NonNull ImageView imageView31, @NonNull View line1, @NonNull View line2,
      @NonNull TextView pdftool, @NonNull RecyclerView recyclerViewmain,
      @NonNull TemplateView template, @NonNull TextView textView3, @NonNull TextView textView7,
      @NonNull ConstraintLayout tool, @NonNull TextView tvname, @NonNull TextView tvtoolimgtopdf,
      @NonNull TextView tvtoolmerge, @NonNull TextView tvtoolpdf) {
    this.rootView = rootView;
    this.CLlibrary = CLlibrary;
    this.CLrv = CLrv;
    this.CLseeall = CLseeall;
    this.CLsumerize = CLsumerize;
    this.CLtoolbar = CLtoolbar;
    this.IVbilling = IVbilling;
    this.IVimgtopdf = IVimgtopdf;
    this.IVmerge = IVmerge;
    this.IVpdftool = IVpdftool;
    this.IVprotectpdf = IVprotectpdf;
    this.IVsearch = IVsearch;
    this.IVtoodlebtn = IVtoodlebtn;
    this.TVjump = TVjump;
    this.TVlibrary = TVlibrary;
    this.TVseall = TVseall;
    this.adArea = adArea;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.adv = adv;
    this.adview = adview;
    this.book1 = book1;
    this.book11 = book11;
    this.book2 = book2;
    this.book21 = book21;
    this.book3 = book3;
    this.book31 = book31;
    this.book4 = book4;
    this.book41 = book41;
    this.clt = clt;
    this.cltx = cltx;
    this.imageView3 = imageView3;
    this.imageView31 = imageView31;
    this.line1 = line1;
    this.line2 = line2;
    this.pdftool = pdftool;
    this.recyclerViewmain = recyclerViewmain;
    this.template = template;
    this.textView3 = textView3;
    this.textView7 = textView7;
    this.tool = tool;
    this.tvname = tvname;
    this.tvtoolimgtopdf = tvtoolimgtopdf;
    this.tvtoolmerge = tvtoolmerge;
    this.tvtoolpdf = tvtoolpdf;
  }

  /**
   * Returns the same ConstraintLayout on every call; it is the view to attach when no parent was
   * passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are not resolved until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The form the one-argument overload delegates to; passing a parent lets layout_ attributes on
   * the root resolve against it.
   */
  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only supplies layout params and the
    // returned view is the layout's own root rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_display, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the lookups search the inflated root in both cases.
    return bind(root);
  }

  /**
   * Checks the children one at a time in a fixed order and stops at the first absent id, so only
   * that one is reported even if several are absent; a found view of the wrong class throws
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityDisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor call and landing on
    // the error path with id still set.
    missingId: {
      // id is written before each lookup so that a break leaves it holding the missing view's id.
      id = R.id.CLlibrary;
      ConstraintLayout CLlibrary = ViewBindings.findChildViewById(rootView, id);
      if (CLlibrary == null) {
        break missingId;
      }

      id = R.id.CLrv;
      ConstraintLayout CLrv = ViewBindings.findChildViewById(rootView, id);
      if (CLrv == null) {
        break missingId;
      }

      id = R.id.CLseeall;
      ConstraintLayout CLseeall = ViewBindings.findChildViewById(rootView, id);
      if (CLseeall == null) {
        break missingId;
      }

      id = R.id.CLsumerize;
      ConstraintLayout CLsumerize = ViewBindings.findChildViewById(rootView, id);
      if (CLsumerize == null) {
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

      id = R.id.IVimgtopdf;
      ImageView IVimgtopdf = ViewBindings.findChildViewById(rootView, id);
      if (IVimgtopdf == null) {
        break missingId;
      }

      id = R.id.IVmerge;
      ImageView IVmerge = ViewBindings.findChildViewById(rootView, id);
      if (IVmerge == null) {
        break missingId;
      }

      id = R.id.IVpdftool;
      ImageView IVpdftool = ViewBindings.findChildViewById(rootView, id);
      if (IVpdftool == null) {
        break missingId;
      }

      id = R.id.IVprotectpdf;
      ImageView IVprotectpdf = ViewBindings.findChildViewById(rootView, id);
      if (IVprotectpdf == null) {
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

      id = R.id.TVlibrary;
      TextView TVlibrary = ViewBindings.findChildViewById(rootView, id);
      if (TVlibrary == null) {
        break missingId;
      }

      id = R.id.TVseall;
      TextView TVseall = ViewBindings.findChildViewById(rootView, id);
      if (TVseall == null) {
        break missingId;
      }

      id = R.id.adArea;
      RelativeLayout adArea = ViewBindings.findChildViewById(rootView, id);
      if (adArea == null) {
        break missingId;
      }

      // The resource is ads_banner_place_holder while the local and field are
      // adsBannerPlaceHolder, so searching the layout for the field name finds nothing; use the
      // underscored id there.
      id = R.id.ads_banner_place_holder;
      RelativeLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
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

      id = R.id.book1;
      ImageView book1 = ViewBindings.findChildViewById(rootView, id);
      if (book1 == null) {
        break missingId;
      }

      id = R.id.book11;
      ImageView book11 = ViewBindings.findChildViewById(rootView, id);
      if (book11 == null) {
        break missingId;
      }

      id = R.id.book2;
      ImageView book2 = ViewBindings.findChildViewById(rootView, id);
      if (book2 == null) {
        break missingId;
      }

      id = R.id.book21;
      ImageView book21 = ViewBindings.findChildViewById(rootView, id);
      if (book21 == null) {
        break missingId;
      }

      id = R.id.book3;
      ImageView book3 = ViewBindings.findChildViewById(rootView, id);
      if (book3 == null) {
        break missingId;
      }

      id = R.id.book31;
      ImageView book31 = ViewBindings.findChildViewById(rootView, id);
      if (book31 == null) {
        break missingId;
      }

      id = R.id.book4;
      ImageView book4 = ViewBindings.findChildViewById(rootView, id);
      if (book4 == null) {
        break missingId;
      }

      id = R.id.book41;
      ImageView book41 = ViewBindings.findChildViewById(rootView, id);
      if (book41 == null) {
        break missingId;
      }

      id = R.id.clt;
      ConstraintLayout clt = ViewBindings.findChildViewById(rootView, id);
      if (clt == null) {
        break missingId;
      }

      id = R.id.cltx;
      ConstraintLayout cltx = ViewBindings.findChildViewById(rootView, id);
      if (cltx == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      // Looked up as plain View, so any widget with this id passes; only absence makes it fail.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.pdftool;
      TextView pdftool = ViewBindings.findChildViewById(rootView, id);
      if (pdftool == null) {
        break missingId;
      }

      // The assignment targets the androidx RecyclerView class, so the layout must declare that
      // class or a subclass of it for this lookup to succeed.
      id = R.id.recyclerViewmain;
      RecyclerView recyclerViewmain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewmain == null) {
        break missingId;
      }

      id = R.id.template;
      // template is a TemplateView from com.pelveno.reader.AdmobeAdsandRemoteConfig. The layout must
      // declare that exact class, or a subclass, for the cast to succeed.
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      // A missing template is handled like any other absent view: it breaks to the error path
      // rather than leaving the field null.
      if (template == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tool;
      ConstraintLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvtoolimgtopdf;
      TextView tvtoolimgtopdf = ViewBindings.findChildViewById(rootView, id);
      if (tvtoolimgtopdf == null) {
        break missingId;
      }

      id = R.id.tvtoolmerge;
      TextView tvtoolmerge = ViewBindings.findChildViewById(rootView, id);
      if (tvtoolmerge == null) {
        break missingId;
      }

      id = R.id.tvtoolpdf;
      TextView tvtoolpdf = ViewBindings.findChildViewById(rootView, id);
      if (tvtoolpdf == null) {
        break missingId;
      }

      // Reached only after all forty-three lookups returned non-null views, so every field of the
      // result is set.
      return new ActivityDisplayBinding((ConstraintLayout) rootView, CLlibrary, CLrv, CLseeall,
          CLsumerize, CLtoolbar, IVbilling, IVimgtopdf, IVmerge, IVpdftool, IVprotectpdf, IVsearch,
          IVtoodlebtn, TVjump, TVlibrary, TVseall, adArea, adsBannerPlaceHolder, adv, adview, book1,
          book11, book2, book21, book3, book31, book4, book41, clt, cltx, imageView3, imageView31,
          line1, line2, pdftool, recyclerViewmain, template, textView3, textView7, tool, tvname,
          tvtoolimgtopdf, tvtoolmerge, tvtoolpdf);
    }
    // getResourceName gives the id in package:type/name form; a missing tvname, for instance,
    // yields a message ending in "id/tvname".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException instead of a null return, so callers of bind
    // or inflate never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
