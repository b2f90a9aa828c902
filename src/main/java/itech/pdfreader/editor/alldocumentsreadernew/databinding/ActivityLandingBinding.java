/*
 * Holds typed references to the ConstraintLayout root of R.layout.activity_landing and eleven
 * views within it. Among them are a TabLayout, a ViewPager2, the ImageViews tabIcon1 to tabIcon4
 * and a TemplateView. inflate builds the view tree and delegates to bind, which resolves each id
 * in a fixed order and throws on the first one missing. A returned instance therefore always has
 * every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelveno.reader.AdmobeAdsandRemoteConfig.TemplateView;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView IVgotomain;

  @NonNull
  public final TextView TVskip;

  @NonNull
  public final TextView advgf;

  @NonNull
  public final ConstraintLayout constra;

  @NonNull
  public final ImageView tabIcon1;

  @NonNull
  public final ImageView tabIcon2;

  @NonNull
  public final ImageView tabIcon3;

  @NonNull
  public final ImageView tabIcon4;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * TemplateView is imported from another package, and the view under id template1 must be that
   * class or a subclass.
   */
  @NonNull
  public final TemplateView template1;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * All eleven views plus the root arrive already checked by bind; the constructor only stores
   * them.
   */
  private ActivityLandingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView IVgotomain,
      @NonNull TextView TVskip, @NonNull TextView advgf, @NonNull ConstraintLayout constra,
      @NonNull ImageView tabIcon1, @NonNull ImageView tabIcon2, @NonNull ImageView tabIcon3,
      @NonNull ImageView tabIcon4, @NonNull TabLayout tabLayout, @NonNull TemplateView template1,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.IVgotomain = IVgotomain;
    this.TVskip = TVskip;
    this.advgf = advgf;
    this.constra = constra;
    this.tabIcon1 = tabIcon1;
    this.tabIcon2 = tabIcon2;
    this.tabIcon3 = tabIcon3;
    this.tabIcon4 = tabIcon4;
    this.tabLayout = tabLayout;
    this.template1 = template1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout params during inflation. Attachment happens only through
   * addView when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in declaration order from IVgotomain to viewPager. For example, if tabIcon3 is
   * missing, the first six lookups succeed, id is left as R.id.tabIcon3, and the remaining three
   * lookups are skipped.
   */
  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.IVgotomain;
      TextView IVgotomain = ViewBindings.findChildViewById(rootView, id);
      if (IVgotomain == null) {
        break missingId;
      }

      id = R.id.TVskip;
      TextView TVskip = ViewBindings.findChildViewById(rootView, id);
      if (TVskip == null) {
        break missingId;
      }

      id = R.id.advgf;
      TextView advgf = ViewBindings.findChildViewById(rootView, id);
      if (advgf == null) {
        break missingId;
      }

      id = R.id.constra;
      ConstraintLayout constra = ViewBindings.findChildViewById(rootView, id);
      if (constra == null) {
        break missingId;
      }

      id = R.id.tabIcon1;
      ImageView tabIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon1 == null) {
        break missingId;
      }

      id = R.id.tabIcon2;
      ImageView tabIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon2 == null) {
        break missingId;
      }

      id = R.id.tabIcon3;
      ImageView tabIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon3 == null) {
        break missingId;
      }

      id = R.id.tabIcon4;
      ImageView tabIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon4 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A view with id template1 of a class other than TemplateView throws ClassCastException at
      // this assignment rather than returning null.
      id = R.id.template1;
      TemplateView template1 = ViewBindings.findChildViewById(rootView, id);
      if (template1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityLandingBinding((ConstraintLayout) rootView, IVgotomain, TVskip, advgf,
          constra, tabIcon1, tabIcon2, tabIcon3, tabIcon4, tabLayout, template1, viewPager);
    }
    // getResourceName yields the id's full resource name, giving a readable message instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
