/*
 * Binds the views of the PDF lock screen layout, with its password and confirm fields, search box,
 * locked-file list and empty-state views, to typed final fields. The inflate overloads build the
 * tree from R.layout.activity_pdf_lock and hand it to bind; bind can also be called on a tree the
 * caller already has. bind looks up twenty child views by id in a fixed order and either returns a
 * binding where none of them is null or throws a NullPointerException naming the first id that was
 * not found. The object only keeps references and has no other state.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ActivityPdfLockBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to ConstraintLayout, so a layout whose root is of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IVback;

  @NonNull
  public final ImageView IVsearch;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCreatePassword;

  @NonNull
  public final LinearLayout btnSelectPdf;

  @NonNull
  public final MaterialCardView card;

  /**
   * One of several ConstraintLayouts in this binding, alongside mainLayout, resultlayout and
   * toolbar; each is located by its own id, so they are distinct views.
   */
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final CardView cvSearch;

  /**
   * This and the two password fields are three separate EditTexts found by the ids ed_search1,
   * edtConfirmPassword and edtPassword.
   */
  @NonNull
  public final EditText edSearch1;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView lockedPdfRv;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout resultlayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView selectedPdfNameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private; the only caller is bind, which reaches this constructor only after every lookup
   * succeeded, keeping the non-null promise of the fields.
   */
  private ActivityPdfLockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IVback,
      @NonNull ImageView IVsearch, @NonNull ImageView btnBack,
      @NonNull TextView btnCreatePassword, @NonNull LinearLayout btnSelectPdf,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout cons, @NonNull CardView cvSearch,
      @NonNull EditText edSearch1, @NonNull EditText edtConfirmPassword,
      @NonNull EditText edtPassword, @NonNull ImageView ivNoData,
      @NonNull RecyclerView lockedPdfRv, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout resultlayout, @NonNull LinearLayout searchLayout,
      @NonNull TextView selectedPdfNameTv, @NonNull TextView titleTv,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.IVback = IVback;
    this.IVsearch = IVsearch;
    this.btnBack = btnBack;
    this.btnCreatePassword = btnCreatePassword;
    this.btnSelectPdf = btnSelectPdf;
    this.card = card;
    this.cons = cons;
    this.cvSearch = cvSearch;
    this.edSearch1 = edSearch1;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtPassword = edtPassword;
    this.ivNoData = ivNoData;
    this.lockedPdfRv = lockedPdfRv;
    this.mainLayout = mainLayout;
    this.resultlayout = resultlayout;
    this.searchLayout = searchLayout;
    this.selectedPdfNameTv = selectedPdfNameTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  /**
   * Returns the same view that was passed to bind, typed as the layout's ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent layout params and must
    // be placed by the caller, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root and not the parent;
    // bind needs that root, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_pdf_lock, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfLockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a null result breaks out of this block it still
    // holds the id that failed. The order of the steps decides which id is reported: if both
    // cv_search and tv_no_data were absent, the first eight lookups succeed, the break happens at
    // cv_search, and tv_no_data is never searched.
    missingId: {
      id = R.id.IVback;
      ImageView IVback = ViewBindings.findChildViewById(rootView, id);
      if (IVback == null) {
        break missingId;
      }

      id = R.id.IVsearch;
      ImageView IVsearch = ViewBindings.findChildViewById(rootView, id);
      if (IVsearch == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCreatePassword;
      TextView btnCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePassword == null) {
        break missingId;
      }

      id = R.id.btnSelectPdf;
      LinearLayout btnSelectPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPdf == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.cv_search;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.ed_search1;
      EditText edSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (edSearch1 == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.lockedPdfRv;
      RecyclerView lockedPdfRv = ViewBindings.findChildViewById(rootView, id);
      if (lockedPdfRv == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.resultlayout;
      ConstraintLayout resultlayout = ViewBindings.findChildViewById(rootView, id);
      if (resultlayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selectedPdfNameTv;
      TextView selectedPdfNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedPdfNameTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Only reached after all twenty lookups found a view, so the new binding holds no null
      // field.
      return new ActivityPdfLockBinding((ConstraintLayout) rootView, IVback, IVsearch, btnBack,
          btnCreatePassword, btnSelectPdf, card, cons, cvSearch, edSearch1, edtConfirmPassword,
          edtPassword, ivNoData, lockedPdfRv, mainLayout, resultlayout, searchLayout,
          selectedPdfNameTv, titleTv, toolbar, tvNoData);
    }
    // getResourceName maps the failing numeric id to its full resource name, which makes the
    // message point to the exact id in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the layout lacks one of the views this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
