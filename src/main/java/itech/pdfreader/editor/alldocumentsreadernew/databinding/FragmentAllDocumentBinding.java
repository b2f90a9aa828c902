/*
 * Holds typed references to the views of the fragment_all_document layout, so callers can reach
 * them without looking up IDs themselves. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds each of the five child views by ID in a fixed
 * order and only then calls the private constructor, so no public field of a returned binding is
 * null. If any ID is missing from the layout, bind throws before any object exists, and a root
 * that is not a ConstraintLayout fails the cast.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class FragmentAllDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final CardView layoutNativeSmall;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvNoData;

  private FragmentAllDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivNoData,
      @NonNull CardView layoutNativeSmall, @NonNull RecyclerView rvFiles,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivNoData = ivNoData;
    this.layoutNativeSmall = layoutNativeSmall;
    this.rvFiles = rvFiles;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built with no parent to supply its layout
    // params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach, because LayoutInflater
    // returns the parent rather than the layout root when attaching, and bind needs the layout
    // root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_all_document, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllDocumentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layout_native_small;
      CardView layoutNativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeSmall == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentAllDocumentBinding((ConstraintLayout) rootView, animationView, ivNoData,
          layoutNativeSmall, rvFiles, tvNoData);
    }
    // id still holds the ID of the lookup that failed; for a missing rv_files, getResourceName
    // gives its full name in the form package:id/rv_files, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
