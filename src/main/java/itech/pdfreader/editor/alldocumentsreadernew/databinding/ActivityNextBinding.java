/*
 * Holds typed references to the nine required child views of the activity_next layout, plus its
 * ConstraintLayout root; among the children are a RecyclerView, three ImageViews and a
 * TemplateViewSmall. inflate builds the tree from that layout and passes its root to bind. bind
 * checks each child by id in order before the private constructor stores them. If a lookup fails,
 * bind throws a NullPointerException with the resource name of the first missing id, so every
 * instance has all nine fields filled.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelveno.reader.AdmobeAdsandRemoteConfig.TemplateViewSmall;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ActivityNextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout CLtoolbar;

    @NonNull
    public final ImageView IVtick;

    @NonNull
    public final ImageView IVtoodlebtn;

    @NonNull
    public final TextView TVjump;

    @NonNull
    public final TextView adv;

    @NonNull
    public final RelativeLayout adview;

    @NonNull
    public final ImageView finish;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as TemplateViewSmall, so the view with id template in activity_next must be of that
     * class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TemplateViewSmall template;

    /**
     * Private, so construction always goes through bind. The argument order in bind's return must
     * match these parameters.
     */
    private ActivityNextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CLtoolbar, @NonNull ImageView IVtick,
            @NonNull ImageView IVtoodlebtn, @NonNull TextView TVjump, @NonNull TextView adv,
            @NonNull RelativeLayout adview, @NonNull ImageView finish,
            @NonNull RecyclerView recyclerView, @NonNull TemplateViewSmall template) {
        this.rootView = rootView;
        this.CLtoolbar = CLtoolbar;
        this.IVtick = IVtick;
        this.IVtoodlebtn = IVtoodlebtn;
        this.TVjump = TVjump;
        this.adv = adv;
        this.adview = adview;
        this.finish = finish;
        this.recyclerView = recyclerView;
        this.template = template;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching. The caller must put getRoot()
        // into the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the root. It is added to parent below only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup that returns null breaks out with id holding that view's id. Control reaches
        // the return only when all nine views are found.
        missingId: {
            id = R.id.CLtoolbar;
            ConstraintLayout CLtoolbar = ViewBindings.findChildViewById(rootView, id);
            if (CLtoolbar == null) {
                break missingId;
            }

            id = R.id.IVtick;
            ImageView IVtick = ViewBindings.findChildViewById(rootView, id);
            if (IVtick == null) {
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

            id = R.id.finish;
            ImageView finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.template;
            TemplateViewSmall template = ViewBindings.findChildViewById(rootView, id);
            if (template == null) {
                break missingId;
            }

            // The cast of rootView comes after the lookups. A root of the wrong class therefore
            // fails with ClassCastException only once every child has been found.
            return new ActivityNextBinding((ConstraintLayout) rootView, CLtoolbar, IVtick,
                    IVtoodlebtn, TVjump, adv, adview, finish, recyclerView, template);
        }
        // For example, if the first six views exist but finish is absent, recyclerView and
        // template are never looked up and the message ends with the resource name of R.id.finish.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
