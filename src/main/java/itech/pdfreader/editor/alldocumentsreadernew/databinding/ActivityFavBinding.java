/*
 * Holds typed references to the ConstraintLayout root of R.layout.activity_fav and twenty-nine
 * views inside it. Among them are a SwipeRefreshLayout, a TabLayout, a ViewPager2, a RecyclerView,
 * an EditText and several card and layout containers. inflate creates the view tree and passes its
 * root to bind, which resolves every id in a fixed order. It either returns a holder with all
 * fields set or throws for the first id it cannot find. The fields are public and final, so
 * callers read the views directly and the references never change after construction.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ActivityFavBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids: ids with underscores become camel case, so btn_pdf_password
   * becomes btnPdfPassword, while ids already written in mixed case, such as CLtoolbar or
   * ivDelete, keep their spelling.
   */
  @NonNull
  public final ConstraintLayout CLtoolbar;

  @NonNull
  public final ImageView IVback;

  @NonNull
  public final ImageView IVsearch;

  @NonNull
  public final ImageView IVtoodlebtn;

  @NonNull
  public final TextView TVjump;

  @NonNull
  public final LinearLayout btnPdfPassword;

  @NonNull
  public final LinearLayout btnWordToPdf;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final CardView cvTabs;

  @NonNull
  public final ConstraintLayout datalayout;

  @NonNull
  public final EditText edSearch1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrawerIcon;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView labelPdfConverter;

  @NonNull
  public final TextView labelTopdfConverter;

  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final TextView lblPdfTools;

  @NonNull
  public final CardView nativecc;

  /**
   * pdftoolscard is typed as MaterialCardView, while cvSearch, cvTabs and nativecc are plain
   * CardView. Since MaterialCardView extends CardView, the views behind those three ids may be
   * either class, but pdftoolscard and topdfcard must be MaterialCardView.
   */
  @NonNull
  public final MaterialCardView pdftoolscard;

  /**
   * bind checks only that this view exists and has a compatible class, not what it contains.
   */
  @NonNull
  public final SwipeRefreshLayout refreshayout;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialCardView topdfcard;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvReader;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and called only from bind, after all twenty-nine lookups have returned non-null. The
   * argument order must match both this parameter list and the call in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityFavBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout CLtoolbar,
      @NonNull ImageView IVback, @NonNull ImageView IVsearch, @NonNull ImageView IVtoodlebtn,
      @NonNull TextView TVjump, @NonNull LinearLayout btnPdfPassword,
      @NonNull LinearLayout btnWordToPdf, @NonNull CardView cvSearch, @NonNull CardView cvTabs,
      @NonNull ConstraintLayout datalayout, @NonNull EditText edSearch1,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDrawerIcon, @NonNull ImageView ivHeader,
      @NonNull ImageView ivSort, @NonNull TextView labelPdfConverter,
      @NonNull TextView labelTopdfConverter, @NonNull ConstraintLayout layoutMore,
      @NonNull TextView lblPdfTools, @NonNull CardView nativecc,
      @NonNull MaterialCardView pdftoolscard, @NonNull SwipeRefreshLayout refreshayout,
      @NonNull RecyclerView rvTabs, @NonNull LinearLayout searchLayout,
      @NonNull TabLayout tabLayout, @NonNull MaterialCardView topdfcard, @NonNull TextView tvPdf,
      @NonNull TextView tvReader, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.CLtoolbar = CLtoolbar;
    this.IVback = IVback;
    this.IVsearch = IVsearch;
    this.IVtoodlebtn = IVtoodlebtn;
    this.TVjump = TVjump;
    this.btnPdfPassword = btnPdfPassword;
    this.btnWordToPdf = btnWordToPdf;
    this.cvSearch = cvSearch;
    this.cvTabs = cvTabs;
    this.datalayout = datalayout;
    this.edSearch1 = edSearch1;
    this.ivDelete = ivDelete;
    this.ivDrawerIcon = ivDrawerIcon;
    this.ivHeader = ivHeader;
    this.ivSort = ivSort;
    this.labelPdfConverter = labelPdfConverter;
    this.labelTopdfConverter = labelTopdfConverter;
    this.layoutMore = layoutMore;
    this.lblPdfTools = lblPdfTools;
    this.nativecc = nativecc;
    this.pdftoolscard = pdftoolscard;
    this.refreshayout = refreshayout;
    this.rvTabs = rvTabs;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.topdfcard = topdfcard;
    this.tvPdf = tvPdf;
    this.tvReader = tvReader;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params from it. Attachment is
   * done here by addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, so views at any depth are found, but the root itself is
   * never matched.
   */
  @NonNull
  public static ActivityFavBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // CLtoolbar is looked up first, and when several views are missing the message names the
      // earliest one in this order. For example, with both cv_search and tv_pdf absent, it names
      // cv_search.
      id = R.id.CLtoolbar;
      ConstraintLayout CLtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (CLtoolbar == null) {
        break missingId;
      }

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

      id = R.id.btn_pdf_password;
      LinearLayout btnPdfPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfPassword == null) {
        break missingId;
      }

      // btn_word_to_pdf and btn_pdf_password must resolve to a LinearLayout or a subclass;
      // changing their type in the layout requires changing these declarations.
      id = R.id.btn_word_to_pdf;
      LinearLayout btnWordToPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnWordToPdf == null) {
        break missingId;
      }

      id = R.id.cv_search;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.cv_tabs;
      CardView cvTabs = ViewBindings.findChildViewById(rootView, id);
      if (cvTabs == null) {
        break missingId;
      }

      id = R.id.datalayout;
      ConstraintLayout datalayout = ViewBindings.findChildViewById(rootView, id);
      if (datalayout == null) {
        break missingId;
      }

      // If the view under ed_search1 is not an EditText or a subclass, this assignment throws
      // ClassCastException instead of reaching the null check.
      id = R.id.ed_search1;
      EditText edSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (edSearch1 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_drawer_icon;
      ImageView ivDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerIcon == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.label_pdf_converter;
      TextView labelPdfConverter = ViewBindings.findChildViewById(rootView, id);
      if (labelPdfConverter == null) {
        break missingId;
      }

      id = R.id.label_topdf_converter;
      TextView labelTopdfConverter = ViewBindings.findChildViewById(rootView, id);
      if (labelTopdfConverter == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.lbl_pdf_tools;
      TextView lblPdfTools = ViewBindings.findChildViewById(rootView, id);
      if (lblPdfTools == null) {
        break missingId;
      }

      id = R.id.nativecc;
      CardView nativecc = ViewBindings.findChildViewById(rootView, id);
      if (nativecc == null) {
        break missingId;
      }

      id = R.id.pdftoolscard;
      MaterialCardView pdftoolscard = ViewBindings.findChildViewById(rootView, id);
      if (pdftoolscard == null) {
        break missingId;
      }

      id = R.id.refreshayout;
      SwipeRefreshLayout refreshayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshayout == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topdfcard;
      MaterialCardView topdfcard = ViewBindings.findChildViewById(rootView, id);
      if (topdfcard == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      TextView tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_reader;
      TextView tvReader = ViewBindings.findChildViewById(rootView, id);
      if (tvReader == null) {
        break missingId;
      }

      // view_pager is the last of the twenty-nine lookups, so getting past this check means every
      // field is non-null.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type of the
      // rootView field.
      return new ActivityFavBinding((ConstraintLayout) rootView, CLtoolbar, IVback, IVsearch,
          IVtoodlebtn, TVjump, btnPdfPassword, btnWordToPdf, cvSearch, cvTabs, datalayout,
          edSearch1, ivDelete, ivDrawerIcon, ivHeader, ivSort, labelPdfConverter,
          labelTopdfConverter, layoutMore, lblPdfTools, nativecc, pdftoolscard, refreshayout,
          rvTabs, searchLayout, tabLayout, topdfcard, tvPdf, tvReader, viewPager);
    }
    // getResourceName turns the failing id into its full resource name, so a missing tab_layout
    // yields a message ending in that id's full name rather than a bare number. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
