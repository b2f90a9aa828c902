/*
 * Binds the activity_books_main layout to typed references: inflate builds the view tree from that
 * resource and passes its root to bind, which looks up sixteen child views by id and hands them,
 * with the root, to the private constructor. Every child is required, so the first id that cannot
 * be found ends the lookup and is reported by resource name in a NullPointerException. The
 * finished object holds only final references, so callers read the views directly and get the top
 * ConstraintLayout through getRoot.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

/**
 * The constructor is private, so instances come only from bind or inflate, and every field is set
 * once from a completed lookup.
 */
public final class ActivityBooksMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a layout whose
   * root is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final RelativeLayout adArea;

  @NonNull
  public final ConstraintLayout constra;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final TextView tabIcon1;

  @NonNull
  public final TextView tabIcon2;

  @NonNull
  public final TextView tabIcon3;

  @NonNull
  public final TextView tabIcon4;

  @NonNull
  public final TextView tabIcon5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final FrameLayout viewPager;

  /**
   * Takes the views in the same order bind finds them, so adding a view to the layout means adding
   * a field, a parameter here and a lookup in bind together.
   */
  private ActivityBooksMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLtoolbar, @NonNull ImageView IVbilling, @NonNull ImageView IVsearch,
      @NonNull ImageView IVtoodlebtn, @NonNull TextView TVjump, @NonNull RelativeLayout adArea,
      @NonNull ConstraintLayout constra, @NonNull ConstraintLayout constraintLayout,
      @NonNull HorizontalScrollView scroll, @NonNull TextView tabIcon1, @NonNull TextView tabIcon2,
      @NonNull TextView tabIcon3, @NonNull TextView tabIcon4, @NonNull TextView tabIcon5,
      @NonNull TextView textView7, @NonNull FrameLayout viewPager) {
    this.rootView = rootView;
    this.CLtoolbar = CLtoolbar;
    this.IVbilling = IVbilling;
    this.IVsearch = IVsearch;
    this.IVtoodlebtn = IVtoodlebtn;
    this.TVjump = TVjump;
    this.adArea = adArea;
    this.constra = constra;
    this.constraintLayout = constraintLayout;
    this.scroll = scroll;
    this.tabIcon1 = tabIcon1;
    this.tabIcon2 = tabIcon2;
    this.tabIcon3 = tabIcon3;
    this.tabIcon4 = tabIcon4;
    this.tabIcon5 = tabIcon5;
    this.textView7 = textView7;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes have no parent to resolve
   * against until the caller attaches it.
   */
  @NonNull
  public static ActivityBooksMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooksMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the call returns the layout's own root, which bind needs; with true it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_books_main, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one, so later ids are
   * never checked in that call.
   */
  @NonNull
  public static ActivityBooksMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and landing on
    // the error path with the failing id still in id.
    missingId: {
      // id is set before each lookup so that after a break it names the missing view; a view found
      // under this id but of another class throws ClassCastException at the assignment instead of
      // breaking.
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

      id = R.id.adArea;
      RelativeLayout adArea = ViewBindings.findChildViewById(rootView, id);
      if (adArea == null) {
        break missingId;
      }

      id = R.id.constra;
      ConstraintLayout constra = ViewBindings.findChildViewById(rootView, id);
      if (constra == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tabIcon1;
      TextView tabIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon1 == null) {
        break missingId;
      }

      id = R.id.tabIcon2;
      TextView tabIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon2 == null) {
        break missingId;
      }

      id = R.id.tabIcon3;
      TextView tabIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon3 == null) {
        break missingId;
      }

      id = R.id.tabIcon4;
      TextView tabIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon4 == null) {
        break missingId;
      }

      id = R.id.tabIcon5;
      TextView tabIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FrameLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBooksMainBinding((ConstraintLayout) rootView, CLtoolbar, IVbilling,
          IVsearch, IVtoodlebtn, TVjump, adArea, constra, constraintLayout, scroll, tabIcon1,
          tabIcon2, tabIcon3, tabIcon4, tabIcon5, textView7, viewPager);
    }
    // Reached only when a lookup returned null; getResourceName gives the id in package:type/name
    // form, so a missing IVsearch yields a message ending in "id/IVsearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
