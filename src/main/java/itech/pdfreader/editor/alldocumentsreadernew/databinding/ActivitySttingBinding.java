/*
 * Binds the activity_stting layout, whose root is a ScrollView, to typed fields for seventeen
 * required child views, one of which is itself a nested binding. inflate builds the tree and then
 * defers to bind. bind looks up each id in field order, wraps the included view at R.id.incluf
 * with NavHeaderBinding, and only then calls the private constructor. If any id is missing,
 * nothing is constructed and a NullPointerException naming that id is thrown instead.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

/**
 * Field names copy the layout ids exactly, including casing, so renaming an id in the layout
 * changes the field name that callers use.
 */
public final class ActivitySttingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView IVbackbtn;

  @NonNull
  public final ImageView IVdocreader;

  @NonNull
  public final ImageView IVgps;

  @NonNull
  public final ImageView IVpdf;

  /**
   * TVdictionary and the other TV-prefixed fields except TVrateus are LinearLayout containers, not
   * TextViews; bind enforces these types when it assigns each lookup result.
   */
  @NonNull
  public final LinearLayout TVdictionary;

  @NonNull
  public final LinearLayout TVfav;

  @NonNull
  public final LinearLayout TVfeedback;

  @NonNull
  public final LinearLayout TVguide;

  @NonNull
  public final LinearLayout TVhistory;

  @NonNull
  public final LinearLayout TVprivacy;

  @NonNull
  public final TextView TVrateus;

  @NonNull
  public final LinearLayout TVshare;

  @NonNull
  public final LinearLayout inapp;

  /**
   * Holds a NavHeaderBinding for the included layout rather than a view, so that layout's views
   * are reached through incluf and not directly on this binding.
   */
  @NonNull
  public final NavHeaderBinding incluf;

  @NonNull
  public final TextView languagename;

  @NonNull
  public final ImageView pdf;

  @NonNull
  public final LinearLayout tvlanguage;

  /**
   * Arguments are matched by position to the call in bind; many share the LinearLayout type, so
   * swapping two of them would still compile while binding the wrong view to a field.
   */
  private ActivitySttingBinding(@NonNull ScrollView rootView, @NonNull ImageView IVbackbtn,
      @NonNull ImageView IVdocreader, @NonNull ImageView IVgps, @NonNull ImageView IVpdf,
      @NonNull LinearLayout TVdictionary, @NonNull LinearLayout TVfav,
      @NonNull LinearLayout TVfeedback, @NonNull LinearLayout TVguide,
      @NonNull LinearLayout TVhistory, @NonNull LinearLayout TVprivacy, @NonNull TextView TVrateus,
      @NonNull LinearLayout TVshare, @NonNull LinearLayout inapp, @NonNull NavHeaderBinding incluf,
      @NonNull TextView languagename, @NonNull ImageView pdf, @NonNull LinearLayout tvlanguage) {
    this.rootView = rootView;
    this.IVbackbtn = IVbackbtn;
    this.IVdocreader = IVdocreader;
    this.IVgps = IVgps;
    this.IVpdf = IVpdf;
    this.TVdictionary = TVdictionary;
    this.TVfav = TVfav;
    this.TVfeedback = TVfeedback;
    this.TVguide = TVguide;
    this.TVhistory = TVhistory;
    this.TVprivacy = TVprivacy;
    this.TVrateus = TVrateus;
    this.TVshare = TVshare;
    this.inapp = inapp;
    this.incluf = incluf;
    this.languagename = languagename;
    this.pdf = pdf;
    this.tvlanguage = tvlanguage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater derive the root's layout params
    // from it and still return the layout root, which bind below requires instead of the parent.
    View root = inflater.inflate(R.layout.activity_stting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySttingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being searched, so after a break it names the missing view;
    // when several are missing, only the first in this sequence is reported.
    missingId: {
      id = R.id.IVbackbtn;
      ImageView IVbackbtn = ViewBindings.findChildViewById(rootView, id);
      if (IVbackbtn == null) {
        break missingId;
      }

      id = R.id.IVdocreader;
      ImageView IVdocreader = ViewBindings.findChildViewById(rootView, id);
      if (IVdocreader == null) {
        break missingId;
      }

      id = R.id.IVgps;
      ImageView IVgps = ViewBindings.findChildViewById(rootView, id);
      if (IVgps == null) {
        break missingId;
      }

      id = R.id.IVpdf;
      ImageView IVpdf = ViewBindings.findChildViewById(rootView, id);
      if (IVpdf == null) {
        break missingId;
      }

      id = R.id.TVdictionary;
      LinearLayout TVdictionary = ViewBindings.findChildViewById(rootView, id);
      if (TVdictionary == null) {
        break missingId;
      }

      id = R.id.TVfav;
      LinearLayout TVfav = ViewBindings.findChildViewById(rootView, id);
      if (TVfav == null) {
        break missingId;
      }

      id = R.id.TVfeedback;
      LinearLayout TVfeedback = ViewBindings.findChildViewById(rootView, id);
      if (TVfeedback == null) {
        break missingId;
      }

      id = R.id.TVguide;
      LinearLayout TVguide = ViewBindings.findChildViewById(rootView, id);
      if (TVguide == null) {
        break missingId;
      }

      id = R.id.TVhistory;
      LinearLayout TVhistory = ViewBindings.findChildViewById(rootView, id);
      if (TVhistory == null) {
        break missingId;
      }

      id = R.id.TVprivacy;
      LinearLayout TVprivacy = ViewBindings.findChildViewById(rootView, id);
      if (TVprivacy == null) {
        break missingId;
      }

      id = R.id.TVrateus;
      TextView TVrateus = ViewBindings.findChildViewById(rootView, id);
      if (TVrateus == null) {
        break missingId;
      }

      id = R.id.TVshare;
      LinearLayout TVshare = ViewBindings.findChildViewById(rootView, id);
      if (TVshare == null) {
        break missingId;
      }

      id = R.id.inapp;
      LinearLayout inapp = ViewBindings.findChildViewById(rootView, id);
      if (inapp == null) {
        break missingId;
      }

      id = R.id.incluf;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // bound by NavHeaderBinding.bind in the next step.
      View incluf = ViewBindings.findChildViewById(rootView, id);
      if (incluf == null) {
        break missingId;
      }
      // Runs before languagename is searched, so any exception from NavHeaderBinding.bind ends
      // this method before the remaining lookups; a missing incluf is already caught by the null
      // check above.
      NavHeaderBinding binding_incluf = NavHeaderBinding.bind(incluf);

      id = R.id.languagename;
      TextView languagename = ViewBindings.findChildViewById(rootView, id);
      if (languagename == null) {
        break missingId;
      }

      id = R.id.pdf;
      ImageView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.tvlanguage;
      LinearLayout tvlanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvlanguage == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the layout's root becomes another type,
      // even when all children are present.
      return new ActivitySttingBinding((ScrollView) rootView, IVbackbtn, IVdocreader, IVgps, IVpdf,
          TVdictionary, TVfav, TVfeedback, TVguide, TVhistory, TVprivacy, TVrateus, TVshare, inapp,
          binding_incluf, languagename, pdf, tvlanguage);
    }
    // For example, if every view up to TVshare exists but inapp does not, id is R.id.inapp and the
    // message ends with :id/inapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
