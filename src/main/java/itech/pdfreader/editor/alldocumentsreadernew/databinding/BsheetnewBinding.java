/*
 * Binds the bsheetnew layout's twenty-four child views to typed final fields. The three-argument
 * inflate builds the view tree, adds it to a parent only when asked, and passes the root to bind.
 * bind looks up each ID under that root and either constructs the object through the private
 * constructor or throws naming the first ID it could not find. The root must be a
 * ConstraintLayout, and getRoot returns the same instance bind received.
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

public final class BsheetnewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is only exposed: this class sets no text, images or listeners on any of them, so
   * that work belongs to whatever code holds the binding.
   */
  @NonNull
  public final ImageView IVfile;

  @NonNull
  public final ImageView IVlastmodified;

  @NonNull
  public final LinearLayout LLName;

  @NonNull
  public final LinearLayout LLassending;

  @NonNull
  public final LinearLayout LLbysize;

  @NonNull
  public final LinearLayout LLdelete;

  /**
   * Typed ConstraintLayout, not LinearLayout; a view of another class under R.id.LLfile makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout LLfile;

  @NonNull
  public final LinearLayout LLinfo;

  @NonNull
  public final LinearLayout LLlastmodified;

  @NonNull
  public final TextView TVfile;

  @NonNull
  public final TextView TVlastmodified;

  @NonNull
  public final TextView TVsize;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivassending;

  @NonNull
  public final ImageView ivinfo;

  @NonNull
  public final ImageView ivname;

  @NonNull
  public final ImageView ivsize;

  @NonNull
  public final TextView tvassending;

  @NonNull
  public final TextView tvinfo;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvsize;

  /**
   * Bound from R.id.your_image_view_id; the field uses the camel-cased name while missing-view
   * messages show the underscored resource name.
   */
  @NonNull
  public final ImageView yourImageViewId;

  /**
   * Bound from R.id.your_text_view_id, with the same naming split as yourImageViewId.
   */
  @NonNull
  public final TextView yourTextViewId;

  /**
   * Private, so instances come only from bind after all twenty-four views were found; each field
   * is set once and stays fixed.
   */
  private BsheetnewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IVfile,
      @NonNull ImageView IVlastmodified, @NonNull LinearLayout LLName,
      @NonNull LinearLayout LLassending, @NonNull LinearLayout LLbysize,
      @NonNull LinearLayout LLdelete, @NonNull ConstraintLayout LLfile,
      @NonNull LinearLayout LLinfo, @NonNull LinearLayout LLlastmodified,
      @NonNull TextView TVfile, @NonNull TextView TVlastmodified, @NonNull TextView TVsize,
      @NonNull TextView date, @NonNull ImageView imageView4, @NonNull ImageView ivassending,
      @NonNull ImageView ivinfo, @NonNull ImageView ivname, @NonNull ImageView ivsize,
      @NonNull TextView tvassending, @NonNull TextView tvinfo, @NonNull TextView tvname,
      @NonNull TextView tvsize, @NonNull ImageView yourImageViewId,
      @NonNull TextView yourTextViewId) {
    this.rootView = rootView;
    this.IVfile = IVfile;
    this.IVlastmodified = IVlastmodified;
    this.LLName = LLName;
    this.LLassending = LLassending;
    this.LLbysize = LLbysize;
    this.LLdelete = LLdelete;
    this.LLfile = LLfile;
    this.LLinfo = LLinfo;
    this.LLlastmodified = LLlastmodified;
    this.TVfile = TVfile;
    this.TVlastmodified = TVlastmodified;
    this.TVsize = TVsize;
    this.date = date;
    this.imageView4 = imageView4;
    this.ivassending = ivassending;
    this.ivinfo = ivinfo;
    this.ivname = ivname;
    this.ivsize = ivsize;
    this.tvassending = tvassending;
    this.tvinfo = tvinfo;
    this.tvname = tvname;
    this.tvsize = tvsize;
    this.yourImageViewId = yourImageViewId;
    this.yourTextViewId = yourTextViewId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsheetnewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not built against any container, which can
    // change how the sheet is measured compared with the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsheetnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but with attachToRoot false, then adds the
    // root manually; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bsheetnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsheetnewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups stop at the first gap, so if LLdelete and tvinfo are both absent only LLdelete is
    // reported and nothing after it is checked.
    missingId: {
      id = R.id.IVfile;
      ImageView IVfile = ViewBindings.findChildViewById(rootView, id);
      if (IVfile == null) {
        break missingId;
      }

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

      id = R.id.LLdelete;
      LinearLayout LLdelete = ViewBindings.findChildViewById(rootView, id);
      if (LLdelete == null) {
        break missingId;
      }

      id = R.id.LLfile;
      ConstraintLayout LLfile = ViewBindings.findChildViewById(rootView, id);
      if (LLfile == null) {
        break missingId;
      }

      id = R.id.LLinfo;
      LinearLayout LLinfo = ViewBindings.findChildViewById(rootView, id);
      if (LLinfo == null) {
        break missingId;
      }

      id = R.id.LLlastmodified;
      LinearLayout LLlastmodified = ViewBindings.findChildViewById(rootView, id);
      if (LLlastmodified == null) {
        break missingId;
      }

      id = R.id.TVfile;
      TextView TVfile = ViewBindings.findChildViewById(rootView, id);
      if (TVfile == null) {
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

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.ivinfo;
      ImageView ivinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivinfo == null) {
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

      id = R.id.tvinfo;
      TextView tvinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvinfo == null) {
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

      // The lookup uses the underscored ID, so a missing view here is reported as
      // <package>:id/your_image_view_id, not by the field name.
      id = R.id.your_image_view_id;
      ImageView yourImageViewId = ViewBindings.findChildViewById(rootView, id);
      if (yourImageViewId == null) {
        break missingId;
      }

      id = R.id.your_text_view_id;
      TextView yourTextViewId = ViewBindings.findChildViewById(rootView, id);
      if (yourTextViewId == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must still be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new BsheetnewBinding((ConstraintLayout) rootView, IVfile, IVlastmodified, LLName,
          LLassending, LLbysize, LLdelete, LLfile, LLinfo, LLlastmodified, TVfile, TVlastmodified,
          TVsize, date, imageView4, ivassending, ivinfo, ivname, ivsize, tvassending, tvinfo,
          tvname, tvsize, yourImageViewId, yourTextViewId);
    }
    // id holds the ID whose lookup returned null, since each step assigns it before searching; for
    // example a missing date gives "Missing required view with ID: <package>:id/date".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a mismatched layout surfaces as a crash at
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
