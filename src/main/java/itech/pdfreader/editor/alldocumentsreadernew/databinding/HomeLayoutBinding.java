/*
 * Exposes the 43 required child views of the home_layout screen as public final fields under a
 * ConstraintLayout root. Callers get an instance through one of the two inflate methods, which
 * build a fresh view tree and pass its root to bind, or by calling bind on a tree that already
 * exists. bind checks each id in a fixed order, so the binding is either complete or not created
 * at all, and a missing view surfaces as a NullPointerException naming its resource. Nothing is
 * cached or shared between instances, and each bind call walks the tree again.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class HomeLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout CLtoolbar;
    @NonNull
    public final ImageView IVback;
    @NonNull
    public final ImageView IVbilling;
    @NonNull
    public final ImageView IVsearch;
    @NonNull
    public final ImageView IVtoodlebtn;
    @NonNull
    public final TextView TVjump;
    @NonNull
    public final RelativeLayout adArea;
    @NonNull
    public final LinearLayout btnPdfPassword;
    @NonNull
    public final LinearLayout btnWordToPdf;
    @NonNull
    public final ConstraintLayout constra;
    @NonNull
    public final CardView cvSearch;
    @NonNull
    public final CardView cvTabs;
    @NonNull
    public final ConstraintLayout datalayout;
    @NonNull
    public final EditText edSearch1;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageicon;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivDrawerIcon;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivMore;
    /**
     * Typed as MaterialCheckBox rather than ImageView, so callers get checked-state methods on it;
     * a view of another class under this id fails in bind instead of being stored.
     */
    @NonNull
    public final MaterialCheckBox ivSelect;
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
    public final ImageView lock;
    @NonNull
    public final MaterialCardView pdfcard;
    @NonNull
    public final MaterialCardView pdftoolscard;
    /**
     * Only the reference is held; this class sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView rvTabs;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final ImageView star;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final MaterialCardView topdfcard;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvPdf;
    @NonNull
    public final TextView tvReader;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvheader1;
    /**
     * Declared as plain View, so bind accepts a view of any class under this id, and its lookup
     * can fail only by absence.
     */
    @NonNull
    public final View view2;
    /**
     * Held as ViewPager2; as with the list above, no adapter is attached by this class.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are positional and many share a type, such as the ImageView and TextView
     * parameters. The order here must match the call in bind exactly, because swapping two
     * same-typed arguments compiles and silently binds the wrong views.
     */
    private HomeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CLtoolbar, @NonNull ImageView IVback,
            @NonNull ImageView IVbilling, @NonNull ImageView IVsearch, @NonNull ImageView IVtoodlebtn,
            @NonNull TextView TVjump, @NonNull RelativeLayout adArea,
            @NonNull LinearLayout btnPdfPassword, @NonNull LinearLayout btnWordToPdf,
            @NonNull ConstraintLayout constra, @NonNull CardView cvSearch,
            @NonNull CardView cvTabs, @NonNull ConstraintLayout datalayout,
            @NonNull EditText edSearch1, @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageicon, @NonNull ImageView ivDelete,
            @NonNull ImageView ivDrawerIcon, @NonNull ImageView ivHeader, @NonNull ImageView ivMore,
            @NonNull MaterialCheckBox ivSelect, @NonNull ImageView ivSort,
            @NonNull TextView labelPdfConverter, @NonNull TextView labelTopdfConverter,
            @NonNull ConstraintLayout layoutMore, @NonNull TextView lblPdfTools,
            @NonNull ImageView lock, @NonNull MaterialCardView pdfcard,
            @NonNull MaterialCardView pdftoolscard, @NonNull RecyclerView rvTabs,
            @NonNull LinearLayout searchLayout, @NonNull ImageView star,
            @NonNull TabLayout tabLayout, @NonNull TextView textView3, @NonNull TextView textView7,
            @NonNull MaterialCardView topdfcard, @NonNull TextView tvDetails, @NonNull TextView tvPdf,
            @NonNull TextView tvReader, @NonNull TextView tvTitle, @NonNull TextView tvheader1,
            @NonNull View view2, @NonNull ViewPager2 viewPager) {
        // Stores each reference as given, with no null checks, since bind has already rejected
        // every null before calling.
        this.rootView = rootView;
        this.CLtoolbar = CLtoolbar;
        this.IVback = IVback;
        this.IVbilling = IVbilling;
        this.IVsearch = IVsearch;
        this.IVtoodlebtn = IVtoodlebtn;
        this.TVjump = TVjump;
        this.adArea = adArea;
        this.btnPdfPassword = btnPdfPassword;
        this.btnWordToPdf = btnWordToPdf;
        this.constra = constra;
        this.cvSearch = cvSearch;
        this.cvTabs = cvTabs;
        this.datalayout = datalayout;
        this.edSearch1 = edSearch1;
        this.frameLayout = frameLayout;
        this.imageicon = imageicon;
        this.ivDelete = ivDelete;
        this.ivDrawerIcon = ivDrawerIcon;
        this.ivHeader = ivHeader;
        this.ivMore = ivMore;
        this.ivSelect = ivSelect;
        this.ivSort = ivSort;
        this.labelPdfConverter = labelPdfConverter;
        this.labelTopdfConverter = labelTopdfConverter;
        this.layoutMore = layoutMore;
        this.lblPdfTools = lblPdfTools;
        this.lock = lock;
        this.pdfcard = pdfcard;
        this.pdftoolscard = pdftoolscard;
        this.rvTabs = rvTabs;
        this.searchLayout = searchLayout;
        this.star = star;
        this.tabLayout = tabLayout;
        this.textView3 = textView3;
        this.textView7 = textView7;
        this.topdfcard = topdfcard;
        this.tvDetails = tvDetails;
        this.tvPdf = tvPdf;
        this.tvReader = tvReader;
        this.tvTitle = tvTitle;
        this.tvheader1 = tvheader1;
        this.view2 = view2;
        this.viewPager = viewPager;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
     * need no cast to use layout-specific methods.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance on every call; it was fixed when the binding was built.
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent: the root comes back detached, and the caller must
     * place it into a window or container itself.
     */
    @NonNull
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, since the parent is then used to
     * add the root; with a null parent and true, the addView call throws a NullPointerException.
     */
    @NonNull
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can receive layout parameters from it. Attaching
        // is always off here and is done separately below, so the inflater returns the layout's
        // own root rather than the parent.
        View root = inflater.inflate(R.layout.home_layout, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps root as this layout's own ConstraintLayout, which bind
            // needs for its cast; the mediation binding, by contrast, binds against the parent.
            parent.addView(root);
        }
        // bind searches only below root, so views that were already in parent are never
        // considered.
        return bind(root);
    }

    /**
     * Lookups run on descendants of rootView and stop at the first null. For example, if both
     * iv_delete and tv_title are absent, iv_delete is checked first, so the exception names
     * iv_delete and tv_title is never looked up.
     */
    @NonNull
    public static HomeLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup's result type comes from the variable it is assigned to. A view found
            // under the right id but of another class fails with ClassCastException at that
            // assignment, not with the missing-view message.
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

            id = R.id.IVbilling;
            ImageView IVbilling = ViewBindings.findChildViewById(rootView, id);
            if (IVbilling == null) {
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

            id = R.id.adArea;
            RelativeLayout adArea = ViewBindings.findChildViewById(rootView, id);
            if (adArea == null) {
                break missingId;
            }

            id = R.id.btn_pdf_password;
            LinearLayout btnPdfPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnPdfPassword == null) {
                break missingId;
            }

            id = R.id.btn_word_to_pdf;
            LinearLayout btnWordToPdf = ViewBindings.findChildViewById(rootView, id);
            if (btnWordToPdf == null) {
                break missingId;
            }

            id = R.id.constra;
            ConstraintLayout constra = ViewBindings.findChildViewById(rootView, id);
            if (constra == null) {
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

            id = R.id.ed_search1;
            EditText edSearch1 = ViewBindings.findChildViewById(rootView, id);
            if (edSearch1 == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.imageicon;
            ImageView imageicon = ViewBindings.findChildViewById(rootView, id);
            if (imageicon == null) {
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

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_select;
            MaterialCheckBox ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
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

            id = R.id.lock;
            ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.pdfcard;
            MaterialCardView pdfcard = ViewBindings.findChildViewById(rootView, id);
            if (pdfcard == null) {
                break missingId;
            }

            id = R.id.pdftoolscard;
            MaterialCardView pdftoolscard = ViewBindings.findChildViewById(rootView, id);
            if (pdftoolscard == null) {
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

            id = R.id.star;
            ImageView star = ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }

            // The TabLayout and the ViewPager2 below are only located here; binding does not link
            // them to each other.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.topdfcard;
            MaterialCardView topdfcard = ViewBindings.findChildViewById(rootView, id);
            if (topdfcard == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvheader1;
            TextView tvheader1 = ViewBindings.findChildViewById(rootView, id);
            if (tvheader1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // This is the last check, so reaching the return below means all 43 views were found.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // bind accepts any View, but the root must be a ConstraintLayout. Any other root type
            // throws ClassCastException here, and only after every child lookup has already
            // succeeded.
            return new HomeLayoutBinding((ConstraintLayout) rootView, CLtoolbar, IVback, IVbilling,
                    IVsearch, IVtoodlebtn, TVjump, adArea, btnPdfPassword, btnWordToPdf, constra,
                    cvSearch, cvTabs, datalayout, edSearch1, frameLayout, imageicon, ivDelete,
                    ivDrawerIcon, ivHeader, ivMore, ivSelect, ivSort, labelPdfConverter,
                    labelTopdfConverter, layoutMore, lblPdfTools, lock, pdfcard, pdftoolscard,
                    rvTabs, searchLayout, star, tabLayout, textView3, textView7, topdfcard,
                    tvDetails, tvPdf, tvReader, tvTitle, tvheader1, view2, viewPager);
        }
        // For a missing tv_title the message reads "Missing required view with ID:
        // itech.pdfreader.editor.alldocumentsreadernew:id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
