/*
 * Wraps the bottom_sheet_sort_options layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind resolves every field by resource ID under that root, then either builds the object
 * through the private constructor or throws on the first view it cannot find. The root must be a
 * ConstraintLayout because bind casts it, and getRoot later returns that same instance.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class BottomSheetSortOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IVlastmodified;

  @NonNull
  public final LinearLayout LLName;

  @NonNull
  public final LinearLayout LLassending;

  @NonNull
  public final LinearLayout LLbysize;

  @NonNull
  public final LinearLayout LLdecending;

  /**
   * LLfile is typed ConstraintLayout, unlike the LinearLayout fields. bind assigns the lookup
   * result to that type, so a view of another class under this ID fails with a ClassCastException
   * there.
   */
  @NonNull
  public final ConstraintLayout LLfile;

  @NonNull
  public final LinearLayout LLlastmodified;

  @NonNull
  public final TextView TVlastmodified;

  @NonNull
  public final TextView TVsize;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivassending;

  @NonNull
  public final ImageView ivdecending;

  @NonNull
  public final ImageView ivname;

  @NonNull
  public final ImageView ivsize;

  @NonNull
  public final TextView tvassending;

  @NonNull
  public final TextView tvdecending;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvsize;

  /**
   * Typed ImageView and bound from R.id.view.
   */
  @NonNull
  public final ImageView view;

  /**
   * Private, so bind is the only path to an instance and every argument has already been found
   * non-null; each field is assigned once here and never changes.
   */
  private BottomSheetSortOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView IVlastmodified, @NonNull LinearLayout LLName,
      @NonNull LinearLayout LLassending, @NonNull LinearLayout LLbysize,
      @NonNull LinearLayout LLdecending, @NonNull ConstraintLayout LLfile,
      @NonNull LinearLayout LLlastmodified, @NonNull TextView TVlastmodified,
      @NonNull TextView TVsize, @NonNull ImageView imageView4, @NonNull ImageView ivassending,
      @NonNull ImageView ivdecending, @NonNull ImageView ivname, @NonNull ImageView ivsize,
      @NonNull TextView tvassending, @NonNull TextView tvdecending, @NonNull TextView tvname,
      @NonNull TextView tvsize, @NonNull ImageView view) {
    this.rootView = rootView;
    this.IVlastmodified = IVlastmodified;
    this.LLName = LLName;
    this.LLassending = LLassending;
    this.LLbysize = LLbysize;
    this.LLdecending = LLdecending;
    this.LLfile = LLfile;
    this.LLlastmodified = LLlastmodified;
    this.TVlastmodified = TVlastmodified;
    this.TVsize = TVsize;
    this.imageView4 = imageView4;
    this.ivassending = ivassending;
    this.ivdecending = ivdecending;
    this.ivname = ivname;
    this.ivsize = ivsize;
    this.tvassending = tvassending;
    this.tvdecending = tvdecending;
    this.tvname = tvname;
    this.tvsize = tvsize;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build the root's layout params from;
    // use the three-argument form when the sheet must size itself against its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are created, with attachToRoot false;
    // the view is then added by hand. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_sort_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSortOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in the order written, which decides which ID is reported: if both LLName and
    // tvsize are absent, the block breaks at LLName and tvsize is never checked.
    missingId: {
      id = R.id.IVlastmodified;
      ImageView IVlastmodified = ViewBindings.findChildViewById(rootView, id);
      if (IVlastmodified == null) {
        break missingId;
      }

      id = R.id.LLName;
      LinearLayout LLName = ViewBindings.findChildViewById(rootView, id);
      if (LLName == null) {
        break missingId;
      }

      id = R.id.LLassending;
      LinearLayout LLassending = ViewBindings.findChildViewById(rootView, id);
      if (LLassending == null) {
        break missingId;
      }

      id = R.id.LLbysize;
      LinearLayout LLbysize = ViewBindings.findChildViewById(rootView, id);
      if (LLbysize == null) {
        break missingId;
      }

      id = R.id.LLdecending;
      LinearLayout LLdecending = ViewBindings.findChildViewById(rootView, id);
      if (LLdecending == null) {
        break missingId;
      }

      id = R.id.LLfile;
      ConstraintLayout LLfile = ViewBindings.findChildViewById(rootView, id);
      if (LLfile == null) {
        break missingId;
      }

      id = R.id.LLlastmodified;
      LinearLayout LLlastmodified = ViewBindings.findChildViewById(rootView, id);
      if (LLlastmodified == null) {
        break missingId;
      }

      id = R.id.TVlastmodified;
      TextView TVlastmodified = ViewBindings.findChildViewById(rootView, id);
      if (TVlastmodified == null) {
        break missingId;
      }

      id = R.id.TVsize;
      TextView TVsize = ViewBindings.findChildViewById(rootView, id);
      if (TVsize == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivassending;
      ImageView ivassending = ViewBindings.findChildViewById(rootView, id);
      if (ivassending == null) {
        break missingId;
      }

      id = R.id.ivdecending;
      ImageView ivdecending = ViewBindings.findChildViewById(rootView, id);
      if (ivdecending == null) {
        break missingId;
      }

      id = R.id.ivname;
      ImageView ivname = ViewBindings.findChildViewById(rootView, id);
      if (ivname == null) {
        break missingId;
      }

      id = R.id.ivsize;
      ImageView ivsize = ViewBindings.findChildViewById(rootView, id);
      if (ivsize == null) {
        break missingId;
      }

      id = R.id.tvassending;
      TextView tvassending = ViewBindings.findChildViewById(rootView, id);
      if (tvassending == null) {
        break missingId;
      }

      id = R.id.tvdecending;
      TextView tvdecending = ViewBindings.findChildViewById(rootView, id);
      if (tvdecending == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvsize;
      TextView tvsize = ViewBindings.findChildViewById(rootView, id);
      if (tvsize == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast still throws ClassCastException
      // if rootView is not a ConstraintLayout, even though every child was found.
      return new BottomSheetSortOptionsBinding((ConstraintLayout) rootView, IVlastmodified, LLName,
          LLassending, LLbysize, LLdecending, LLfile, LLlastmodified, TVlastmodified, TVsize,
          imageView4, ivassending, ivdecending, ivname, ivsize, tvassending, tvdecending, tvname,
          tvsize, view);
    }
    // id still holds the ID that failed, and getResourceName gives it in package:type/entry form,
    // so a missing ivname yields "Missing required view with ID: <package>:id/ivname".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a layout without one of these IDs
    // crashes the caller of inflate or bind unless it catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
