/*
 * Binds the activityinappmain layout, rooted in a ConstraintLayout, to twenty-nine public final
 * fields, one per required view id. Both inflate overloads build the tree from
 * R.layout.activityinappmain and pass its root to bind. bind searches each id in turn and stops at
 * the first absent one, reporting it in a NullPointerException. Otherwise it hands every view to
 * the private constructor in a single call, and callers then reach the views through the fields
 * and the root through getRoot.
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

/**
 * Each instance is tied to one inflated tree: the fields are final, and the root is private and
 * exposed only through getRoot.
 */
public final class ActivityinappmainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * IVYearly is capitalised differently from IVmonthly and IVweekly; field names follow the layout
   * ids exactly, so references must use this spelling.
   */
  @NonNull
  public final ImageView IVYearly;

  @NonNull
  public final ImageView IVicon;

  @NonNull
  public final ImageView IVmonthly;

  @NonNull
  public final ImageView IVweekly;

  @NonNull
  public final TextView TVmonthly;

  @NonNull
  public final TextView TVweekly;

  @NonNull
  public final TextView TVyearly;

  /**
   * btnpurchase is declared as an ImageView, so bind expects an ImageView or subclass at that id
   * and fails with ClassCastException for any other class.
   */
  @NonNull
  public final ImageView btnpurchase;

  /**
   * constraintLayout3 through constraintLayout8 are six ConstraintLayout containers found by
   * searching below rootView, so none of them is the root, which is held separately.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView continueads;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView2a;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView removeadtv;

  @NonNull
  public final TextView removeadtvw;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvdf;

  /**
   * view2 is typed as plain View, so any view class at R.id.view2 satisfies bind; every other
   * field requires its declared class or a subclass.
   */
  @NonNull
  public final View view2;

  /**
   * Thirty parameters are matched by position, and many share the TextView or ImageView type, so
   * reordering an argument in bind would still compile while binding the wrong view to a field.
   */
  private ActivityinappmainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IVYearly,
      @NonNull ImageView IVicon, @NonNull ImageView IVmonthly, @NonNull ImageView IVweekly,
      @NonNull TextView TVmonthly, @NonNull TextView TVweekly, @NonNull TextView TVyearly,
      @NonNull ImageView btnpurchase, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView continueads,
      @NonNull ImageView cross, @NonNull ImageView imageView2, @NonNull ImageView imageView2a,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull TextView privacy,
      @NonNull TextView removeadtv, @NonNull TextView removeadtvw, @NonNull TextView term,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textView6,
      @NonNull TextView tvdf, @NonNull View view2) {
    this.rootView = rootView;
    this.IVYearly = IVYearly;
    this.IVicon = IVicon;
    this.IVmonthly = IVmonthly;
    this.IVweekly = IVweekly;
    this.TVmonthly = TVmonthly;
    this.TVweekly = TVweekly;
    this.TVyearly = TVyearly;
    this.btnpurchase = btnpurchase;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.continueads = continueads;
    this.cross = cross;
    this.imageView2 = imageView2;
    this.imageView2a = imageView2a;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.privacy = privacy;
    this.removeadtv = removeadtv;
    this.removeadtvw = removeadtvw;
    this.term = term;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.tvdf = tvdf;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityinappmainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityinappmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root; when attachToParent is
    // set, the root is added to parent just below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activityinappmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityinappmainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, and breaking out of this labeled block leaves it
    // holding the id that was not found; the code after the block runs only on that failure path.
    missingId: {
      id = R.id.IVYearly;
      // findChildViewById searches only inside rootView, and its generic result is cast at this
      // assignment, so a view of the wrong class here raises ClassCastException instead of the
      // missing-view error.
      ImageView IVYearly = ViewBindings.findChildViewById(rootView, id);
      if (IVYearly == null) {
        break missingId;
      }

      id = R.id.IVicon;
      ImageView IVicon = ViewBindings.findChildViewById(rootView, id);
      if (IVicon == null) {
        break missingId;
      }

      id = R.id.IVmonthly;
      ImageView IVmonthly = ViewBindings.findChildViewById(rootView, id);
      if (IVmonthly == null) {
        break missingId;
      }

      id = R.id.IVweekly;
      ImageView IVweekly = ViewBindings.findChildViewById(rootView, id);
      if (IVweekly == null) {
        break missingId;
      }

      id = R.id.TVmonthly;
      TextView TVmonthly = ViewBindings.findChildViewById(rootView, id);
      if (TVmonthly == null) {
        break missingId;
      }

      id = R.id.TVweekly;
      TextView TVweekly = ViewBindings.findChildViewById(rootView, id);
      if (TVweekly == null) {
        break missingId;
      }

      id = R.id.TVyearly;
      TextView TVyearly = ViewBindings.findChildViewById(rootView, id);
      if (TVyearly == null) {
        break missingId;
      }

      id = R.id.btnpurchase;
      ImageView btnpurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnpurchase == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: with both continueads
      // and term missing, only continueads is named because it is searched first.
      id = R.id.continueads;
      TextView continueads = ViewBindings.findChildViewById(rootView, id);
      if (continueads == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView2a;
      ImageView imageView2a = ViewBindings.findChildViewById(rootView, id);
      if (imageView2a == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.removeadtv;
      TextView removeadtv = ViewBindings.findChildViewById(rootView, id);
      if (removeadtv == null) {
        break missingId;
      }

      id = R.id.removeadtvw;
      TextView removeadtvw = ViewBindings.findChildViewById(rootView, id);
      if (removeadtvw == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvdf;
      TextView tvdf = ViewBindings.findChildViewById(rootView, id);
      if (tvdf == null) {
        break missingId;
      }

      id = R.id.view2;
      // This is the last lookup; reaching the return below means all twenty-nine views were found
      // and are non-null.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast depends on the layout's root element; if the root type changes,
      // this line throws ClassCastException even though every child was found.
      return new ActivityinappmainBinding((ConstraintLayout) rootView, IVYearly, IVicon, IVmonthly,
          IVweekly, TVmonthly, TVweekly, TVyearly, btnpurchase, constraintLayout3,
          constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7,
          constraintLayout8, continueads, cross, imageView2, imageView2a, imageView6, imageView7,
          privacy, removeadtv, removeadtvw, term, textView, textView3, textView6, tvdf, view2);
    }
    // getResourceName yields the package:type/entry form, so a missing view2 produces a message
    // ending in :id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the full resource name is resolved; no binding has been constructed at
    // this point, so no partly filled instance reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
