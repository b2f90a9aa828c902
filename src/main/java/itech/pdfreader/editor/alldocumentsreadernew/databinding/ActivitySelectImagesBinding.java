/*
 * Binds the ten views of the activity_select_images layout to typed final fields, among them a
 * Spinner, a RecyclerView, a ProgressBar, an ImageFilterView and a TemplateView. inflate inflates
 * the layout, optionally adds the root to a parent, and hands the root to bind. bind looks the
 * views up in a fixed order and, once all are found, passes them to the private constructor. The
 * first lookup that returns null stops the search and leads to a NullPointerException carrying
 * that id's resource name.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelveno.reader.AdmobeAdsandRemoteConfig.TemplateView;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ActivitySelectImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adv;

  @NonNull
  public final RelativeLayout adview;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final TextView jcgv;

  @NonNull
  public final ProgressBar progressBarSelectImages;

  @NonNull
  public final RecyclerView recyclerViewSelectImages;

  /**
   * Although named relative, this is typed ConstraintLayout, and bind assigns it as one, so the
   * layout element with this id must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout relative;

  @NonNull
  public final TextView select;

  /**
   * bind only finds the Spinner and sets no adapter or selection listener on it.
   */
  @NonNull
  public final Spinner spinnerImgDirectories;

  @NonNull
  public final TemplateView template;

  /**
   * Private, so objects exist only through bind, and only once every one of the ten views was
   * found.
   */
  private ActivitySelectImagesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adv,
      @NonNull RelativeLayout adview, @NonNull ImageFilterView imageFilterView,
      @NonNull TextView jcgv, @NonNull ProgressBar progressBarSelectImages,
      @NonNull RecyclerView recyclerViewSelectImages, @NonNull ConstraintLayout relative,
      @NonNull TextView select, @NonNull Spinner spinnerImgDirectories,
      @NonNull TemplateView template) {
    this.rootView = rootView;
    this.adv = adv;
    this.adview = adview;
    this.imageFilterView = imageFilterView;
    this.jcgv = jcgv;
    this.progressBarSelectImages = progressBarSelectImages;
    this.recyclerViewSelectImages = recyclerViewSelectImages;
    this.relative = relative;
    this.select = select;
    this.spinnerImgDirectories = spinnerImgDirectories;
    this.template = template;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; when attachToParent is true the root is added
   * here, and a null parent then throws a NullPointerException.
   */
  @NonNull
  public static ActivitySelectImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and each found view must match its declared class, or a
   * ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static ActivitySelectImagesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    // A break from inside this block leaves id set to the view that failed, which the code after
    // the block uses in its message.
    missingId: {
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

      // ImageFilterView comes from the constraintlayout utils package, so the layout element with
      // this id must be of that class.
      id = R.id.imageFilterView;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.jcgv;
      TextView jcgv = ViewBindings.findChildViewById(rootView, id);
      if (jcgv == null) {
        break missingId;
      }

      // For example, if adv, adview, imageFilterView and jcgv are found but
      // progress_bar_select_images is not, the block ends here, that id is reported, and the
      // remaining five are never looked up.
      id = R.id.progress_bar_select_images;
      ProgressBar progressBarSelectImages = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSelectImages == null) {
        break missingId;
      }

      id = R.id.recycler_view_select_images;
      RecyclerView recyclerViewSelectImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectImages == null) {
        break missingId;
      }

      id = R.id.relative;
      ConstraintLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.spinner_img_directories;
      Spinner spinnerImgDirectories = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImgDirectories == null) {
        break missingId;
      }

      id = R.id.template;
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is cast to ConstraintLayout only now.
      return new ActivitySelectImagesBinding((ConstraintLayout) rootView, adv, adview, imageFilterView,
          jcgv, progressBarSelectImages, recyclerViewSelectImages, relative, select,
          spinnerImgDirectories, template);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows a readable
    // id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
