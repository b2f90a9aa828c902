/*
 * Holds typed references to the eight required child views of the activity_language layout and to
 * its ConstraintLayout root. Instances come only from the static methods. inflate builds the view
 * tree and passes its root to bind. bind looks up every child by id in a fixed order before it
 * calls the private constructor. A missing child ends bind with a NullPointerException that names
 * that id, so every instance has all of its fields set.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ActivityLanguageBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind casts the view it receives to
     * ConstraintLayout before the view is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout CLtoolbar;

    @NonNull
    public final ImageView IVtoodlebtn;

    @NonNull
    public final TextView TVjump;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tick;

    private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CLtoolbar, @NonNull ImageView IVtoodlebtn,
            @NonNull TextView TVjump, @NonNull FrameLayout adViewContainer,
            @NonNull RecyclerView recyclerview, @NonNull TextView textView,
            @NonNull TextView textView7, @NonNull TextView tick) {
        this.rootView = rootView;
        this.CLtoolbar = CLtoolbar;
        this.IVtoodlebtn = IVtoodlebtn;
        this.TVjump = TVjump;
        this.adViewContainer = adViewContainer;
        this.recyclerview = recyclerview;
        this.textView = textView;
        this.textView7 = textView7;
        this.tick = tick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the tree is built with no parent and is left
        // unattached. The caller must place getRoot() in the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // without adding the view. Attaching is done on the next lines, and attachToParent true
        // with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each failed lookup jumps out of this block while id still holds the id that failed. The
        // return at the end runs only when all eight views were found.
        missingId: {
            id = R.id.CLtoolbar;
            // The result is cast to the declared type on assignment. A view with this id but
            // another class therefore throws ClassCastException instead of taking the missing-id
            // path.
            ConstraintLayout CLtoolbar = ViewBindings.findChildViewById(rootView, id);
            if (CLtoolbar == null) {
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

            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tick;
            TextView tick = ViewBindings.findChildViewById(rootView, id);
            if (tick == null) {
                break missingId;
            }

            return new ActivityLanguageBinding((ConstraintLayout) rootView, CLtoolbar, IVtoodlebtn,
                    TVjump, adViewContainer, recyclerview, textView, textView7, tick);
        }
        // getResourceName turns the number into the full resource name. For example, if CLtoolbar
        // and IVtoodlebtn are found but TVjump is not, the message ends with the resource name of
        // R.id.TVjump.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
