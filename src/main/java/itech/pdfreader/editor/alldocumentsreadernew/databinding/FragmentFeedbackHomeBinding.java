/*
 * Binds the fragment_feedback_home layout, a form made of text views, two EditText fields,
 * guidelines, scroll views, a toolbar, a TemplateViewSmall and a RecyclerView. The inflate
 * overloads build the view tree and hand its root to bind. bind resolves thirty views by ID in one
 * fixed sequence, and the private constructor then stores them in final fields. Because
 * construction happens only after every lookup succeeds, a returned binding never holds a null
 * field. The first ID absent from the layout ends the lookups with a NullPointerException naming
 * that ID.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelveno.reader.AdmobeAdsandRemoteConfig.TemplateViewSmall;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class FragmentFeedbackHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ads;

  @NonNull
  public final TextView adv;

  @NonNull
  public final RelativeLayout adview;

  @NonNull
  public final TextView appNotResponsive;

  @NonNull
  public final TextView crash;

  @NonNull
  public final TextView dontKnowUse;

  /**
   * With explain, one of the only two EditText fields in this binding, and so the only views here
   * whose text the user types.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final EditText explain;

  @NonNull
  public final TextView filterNotApplied;

  @NonNull
  public final TextView functionDisable;

  /**
   * Each of the four Guideline fields is looked up and required like any other view, so removing
   * one from the layout makes bind throw, even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBack;

  /**
   * layoutFeedback and myScroll are two ScrollView fields with separate IDs; bind only checks that
   * both exist and does not check how they nest.
   */
  @NonNull
  public final ScrollView layoutFeedback;

  @NonNull
  public final ScrollView myScroll;

  @NonNull
  public final TextView others;

  @NonNull
  public final TextView premiumNotWorking;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView suggestion;

  /**
   * The view under R.id.template must be a TemplateViewSmall or a subclass of it for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TemplateViewSmall template;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final ConstraintLayout toolbarFeedback;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only stored here, so its adapter and layout manager must be set by the code using this
   * binding.
   */
  @NonNull
  public final RecyclerView uploadScreenShot;

  @NonNull
  public final ImageView uploadScreenShotClick;

  /**
   * Private so that only bind creates instances, after every argument has been found. The argument
   * order must match the call in bind: most neighbouring parameters share the TextView type, so a
   * swapped pair would still compile and put the wrong views into fields.
   */
  private FragmentFeedbackHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ads,
      @NonNull TextView adv, @NonNull RelativeLayout adview, @NonNull TextView appNotResponsive,
      @NonNull TextView crash, @NonNull TextView dontKnowUse, @NonNull EditText email,
      @NonNull EditText explain, @NonNull TextView filterNotApplied,
      @NonNull TextView functionDisable, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivBack,
      @NonNull ScrollView layoutFeedback, @NonNull ScrollView myScroll, @NonNull TextView others,
      @NonNull TextView premiumNotWorking, @NonNull TextView submitBtn, @NonNull TextView suggestion,
      @NonNull TemplateViewSmall template, @NonNull TextView textView29,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull ConstraintLayout toolbarFeedback, @NonNull TextView toolbarTitle,
      @NonNull RecyclerView uploadScreenShot, @NonNull ImageView uploadScreenShotClick) {
    this.rootView = rootView;
    this.ads = ads;
    this.adv = adv;
    this.adview = adview;
    this.appNotResponsive = appNotResponsive;
    this.crash = crash;
    this.dontKnowUse = dontKnowUse;
    this.email = email;
    this.explain = explain;
    this.filterNotApplied = filterNotApplied;
    this.functionDisable = functionDisable;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.layoutFeedback = layoutFeedback;
    this.myScroll = myScroll;
    this.others = others;
    this.premiumNotWorking = premiumNotWorking;
    this.submitBtn = submitBtn;
    this.suggestion = suggestion;
    this.template = template;
    this.textView29 = textView29;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.toolbarFeedback = toolbarFeedback;
    this.toolbarTitle = toolbarTitle;
    this.uploadScreenShot = uploadScreenShot;
    this.uploadScreenShotClick = uploadScreenShotClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the inflater returns the layout root for bind rather
    // than the parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_feedback_home, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers attaching must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, the variable names
    // the view that was not found, and no later lookups run.
    missingId: {
      id = R.id.ads;
      TextView ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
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

      id = R.id.appNotResponsive;
      TextView appNotResponsive = ViewBindings.findChildViewById(rootView, id);
      if (appNotResponsive == null) {
        break missingId;
      }

      id = R.id.crash;
      TextView crash = ViewBindings.findChildViewById(rootView, id);
      if (crash == null) {
        break missingId;
      }

      id = R.id.dontKnowUse;
      TextView dontKnowUse = ViewBindings.findChildViewById(rootView, id);
      if (dontKnowUse == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.explain;
      EditText explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.filterNotApplied;
      TextView filterNotApplied = ViewBindings.findChildViewById(rootView, id);
      if (filterNotApplied == null) {
        break missingId;
      }

      id = R.id.functionDisable;
      TextView functionDisable = ViewBindings.findChildViewById(rootView, id);
      if (functionDisable == null) {
        break missingId;
      }

      // Guideline IDs are looked up the same way as visible views; the lookup sequence, not the
      // view tree, decides which missing view gets reported when several are absent.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      ScrollView layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.myScroll;
      ScrollView myScroll = ViewBindings.findChildViewById(rootView, id);
      if (myScroll == null) {
        break missingId;
      }

      id = R.id.others;
      TextView others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.premiumNotWorking;
      TextView premiumNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (premiumNotWorking == null) {
        break missingId;
      }

      // Example: if the layout has every ID except submitBtn, the nineteen lookups before this one
      // succeed, id equals R.id.submitBtn at the break, and the exception names submitBtn.
      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.suggestion;
      TextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.template;
      // A view under this ID of another class fails the assignment with ClassCastException rather
      // than reaching the null check.
      TemplateViewSmall template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.toolbar_feedback;
      ConstraintLayout toolbarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFeedback == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.uploadScreenShot;
      RecyclerView uploadScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (uploadScreenShot == null) {
        break missingId;
      }

      id = R.id.uploadScreenShotClick;
      ImageView uploadScreenShotClick = ViewBindings.findChildViewById(rootView, id);
      if (uploadScreenShotClick == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentFeedbackHomeBinding((ConstraintLayout) rootView, ads, adv, adview,
          appNotResponsive, crash, dontKnowUse, email, explain, filterNotApplied, functionDisable,
          guideline1, guideline2, guidelineEnd, guidelineStart, ivBack, layoutFeedback, myScroll,
          others, premiumNotWorking, submitBtn, suggestion, template, textView29, textView36,
          textView37, textView38, toolbarFeedback, toolbarTitle, uploadScreenShot,
          uploadScreenShotClick);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the ID is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
