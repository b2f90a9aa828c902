/*
 * Binds the fragment_all_books layout, whose root is a ScrollView, to twenty-one required views:
 * two ConstraintLayouts, three RecyclerViews, a ProgressBar and several TextViews and ImageViews.
 * inflate builds the tree unattached, optionally adds it to a parent, then hands the root to bind.
 * bind resolves each id in declaration order and builds the binding only if every one is found;
 * otherwise it throws, naming the first missing id. Once built, the binding holds fixed references
 * and does no lookups of its own.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class FragmentAllBooksBinding implements ViewBinding {
  /**
   * A ScrollView hosts at most one direct child, so every view below is found inside that single
   * child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout CLNetwork;

  @NonNull
  public final ConstraintLayout CLNetwork1;

  @NonNull
  public final RecyclerView RVbooks;

  @NonNull
  public final RecyclerView RVbooks1;

  @NonNull
  public final RecyclerView RVbooks11;

  @NonNull
  public final TextView TVSetting;

  @NonNull
  public final TextView TVSetting1;

  @NonNull
  public final TextView TVtitlelanding;

  @NonNull
  public final TextView TVtitlelanding1;

  @NonNull
  public final TextView TVtitlelanding11;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView check11;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView101;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView111;

  /**
   * A separate id from imageView10, imageView101, imageView11 and imageView111; these resource
   * names differ by case and digits, and each must exist on its own.
   */
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView nointer;

  @NonNull
  public final TextView nointer1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Arguments are stored as given; the parameter order matches both bind's lookup order and the
   * field declarations.
   */
  private FragmentAllBooksBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout CLNetwork, @NonNull ConstraintLayout CLNetwork1,
      @NonNull RecyclerView RVbooks, @NonNull RecyclerView RVbooks1,
      @NonNull RecyclerView RVbooks11, @NonNull TextView TVSetting, @NonNull TextView TVSetting1,
      @NonNull TextView TVtitlelanding, @NonNull TextView TVtitlelanding1,
      @NonNull TextView TVtitlelanding11, @NonNull TextView check, @NonNull TextView check11,
      @NonNull ImageView imageView10, @NonNull ImageView imageView101, @NonNull ImageView imageView11,
      @NonNull ImageView imageView111, @NonNull ImageView imageview, @NonNull TextView nointer,
      @NonNull TextView nointer1, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.CLNetwork = CLNetwork;
    this.CLNetwork1 = CLNetwork1;
    this.RVbooks = RVbooks;
    this.RVbooks1 = RVbooks1;
    this.RVbooks11 = RVbooks11;
    this.TVSetting = TVSetting;
    this.TVSetting1 = TVSetting1;
    this.TVtitlelanding = TVtitlelanding;
    this.TVtitlelanding1 = TVtitlelanding1;
    this.TVtitlelanding11 = TVtitlelanding11;
    this.check = check;
    this.check11 = check11;
    this.imageView10 = imageView10;
    this.imageView101 = imageView101;
    this.imageView11 = imageView11;
    this.imageView111 = imageView111;
    this.imageview = imageview;
    this.nointer = nointer;
    this.nointer1 = nointer1;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height have no container to turn them into
   * layout params.
   */
  @NonNull
  public static FragmentAllBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the ScrollView; with true the inflater would return the
    // parent and the cast in bind would not hold.
    View root = inflater.inflate(R.layout.fragment_all_books, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBooksBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The reported id depends on the lookup order: with both nointer and progressBar absent, the
    // message names nointer because it is checked first.
    missingId: {
      id = R.id.CLNetwork;
      ConstraintLayout CLNetwork = ViewBindings.findChildViewById(rootView, id);
      if (CLNetwork == null) {
        break missingId;
      }

      id = R.id.CLNetwork1;
      ConstraintLayout CLNetwork1 = ViewBindings.findChildViewById(rootView, id);
      if (CLNetwork1 == null) {
        break missingId;
      }

      id = R.id.RVbooks;
      // A view of another type under RVbooks throws ClassCastException at this assignment instead
      // of reaching the missing-id path.
      RecyclerView RVbooks = ViewBindings.findChildViewById(rootView, id);
      if (RVbooks == null) {
        break missingId;
      }

      id = R.id.RVbooks1;
      RecyclerView RVbooks1 = ViewBindings.findChildViewById(rootView, id);
      if (RVbooks1 == null) {
        break missingId;
      }

      id = R.id.RVbooks11;
      RecyclerView RVbooks11 = ViewBindings.findChildViewById(rootView, id);
      if (RVbooks11 == null) {
        break missingId;
      }

      id = R.id.TVSetting;
      TextView TVSetting = ViewBindings.findChildViewById(rootView, id);
      if (TVSetting == null) {
        break missingId;
      }

      id = R.id.TVSetting1;
      TextView TVSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (TVSetting1 == null) {
        break missingId;
      }

      id = R.id.TVtitlelanding;
      TextView TVtitlelanding = ViewBindings.findChildViewById(rootView, id);
      if (TVtitlelanding == null) {
        break missingId;
      }

      id = R.id.TVtitlelanding1;
      TextView TVtitlelanding1 = ViewBindings.findChildViewById(rootView, id);
      if (TVtitlelanding1 == null) {
        break missingId;
      }

      id = R.id.TVtitlelanding11;
      TextView TVtitlelanding11 = ViewBindings.findChildViewById(rootView, id);
      if (TVtitlelanding11 == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check11;
      TextView check11 = ViewBindings.findChildViewById(rootView, id);
      if (check11 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView101;
      ImageView imageView101 = ViewBindings.findChildViewById(rootView, id);
      if (imageView101 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView111;
      ImageView imageView111 = ViewBindings.findChildViewById(rootView, id);
      if (imageView111 == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.nointer;
      TextView nointer = ViewBindings.findChildViewById(rootView, id);
      if (nointer == null) {
        break missingId;
      }

      id = R.id.nointer1;
      TextView nointer1 = ViewBindings.findChildViewById(rootView, id);
      if (nointer1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a non-ScrollView root passes every lookup yet
      // throws ClassCastException here.
      return new FragmentAllBooksBinding((ScrollView) rootView, CLNetwork, CLNetwork1, RVbooks,
          RVbooks1, RVbooks11, TVSetting, TVSetting1, TVtitlelanding, TVtitlelanding1,
          TVtitlelanding11, check, check11, imageView10, imageView101, imageView11, imageView111,
          imageview, nointer, nointer1, progressBar, progressText);
    }
    // getResourceName turns the int id into package:type/entry text for the message; it runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so nothing forces callers to handle a missing view at
    // compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
