/*
 * Holds typed references to the twelve required child views of the activity_lock layout, together
 * with its ConstraintLayout root; among the children are two EditText fields and two card views.
 * inflate builds the tree from that layout and hands the root to bind. bind finds each child by id
 * in the listed order and only then calls the private constructor. If any lookup returns null,
 * bind throws a NullPointerException that names the first missing id, so no instance exists with
 * an unset field.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ActivityLockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout CLtoolbar;

    @NonNull
    public final ImageView IVtoodlebtn;

    @NonNull
    public final TextView TVjump;

    @NonNull
    public final TextView btnCreatePassword;

    /**
     * Typed as MaterialCardView, while nativecc below is a plain CardView. The views in the layout
     * must match these classes or the assignment cast in bind fails.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final EditText edtConfirmPassword;

    @NonNull
    public final EditText edtPassword;

    @NonNull
    public final FrameLayout framelock;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CardView nativecc;

    @NonNull
    public final ConstraintLayout resultlayout;

    @NonNull
    public final TextView selectedPdfNameTv;

    /**
     * Private, so instances come only from bind after all twelve lookups succeed. The parameter
     * order must match the argument order in bind's return statement.
     */
    private ActivityLockBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CLtoolbar, @NonNull ImageView IVtoodlebtn,
            @NonNull TextView TVjump, @NonNull TextView btnCreatePassword,
            @NonNull MaterialCardView card, @NonNull EditText edtConfirmPassword,
            @NonNull EditText edtPassword, @NonNull FrameLayout framelock,
            @NonNull LinearLayout linearLayout, @NonNull CardView nativecc,
            @NonNull ConstraintLayout resultlayout, @NonNull TextView selectedPdfNameTv) {
        this.rootView = rootView;
        this.CLtoolbar = CLtoolbar;
        this.IVtoodlebtn = IVtoodlebtn;
        this.TVjump = TVjump;
        this.btnCreatePassword = btnCreatePassword;
        this.card = card;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtPassword = edtPassword;
        this.framelock = framelock;
        this.linearLayout = linearLayout;
        this.nativecc = nativecc;
        this.resultlayout = resultlayout;
        this.selectedPdfNameTv = selectedPdfNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching. The caller is responsible for
        // putting getRoot() into a window or parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for the root's layout params, and attaching is left to the
        // next step. That step calls addView on parent directly, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLockBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Every null result breaks out of this block with id set to the view that failed. Once one
        // view is missing, the later views are never looked up.
        missingId: {
            id = R.id.CLtoolbar;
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

            id = R.id.btnCreatePassword;
            TextView btnCreatePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnCreatePassword == null) {
                break missingId;
            }

            id = R.id.card;
            // The result is cast to MaterialCardView at assignment. A view with this id of another
            // class raises ClassCastException here rather than the missing-view error.
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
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

            id = R.id.framelock;
            FrameLayout framelock = ViewBindings.findChildViewById(rootView, id);
            if (framelock == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.nativecc;
            CardView nativecc = ViewBindings.findChildViewById(rootView, id);
            if (nativecc == null) {
                break missingId;
            }

            id = R.id.resultlayout;
            ConstraintLayout resultlayout = ViewBindings.findChildViewById(rootView, id);
            if (resultlayout == null) {
                break missingId;
            }

            id = R.id.selectedPdfNameTv;
            TextView selectedPdfNameTv = ViewBindings.findChildViewById(rootView, id);
            if (selectedPdfNameTv == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout happens only after all lookups pass. A wrong
            // root type therefore surfaces as ClassCastException only when all the children are
            // present.
            return new ActivityLockBinding((ConstraintLayout) rootView, CLtoolbar, IVtoodlebtn,
                    TVjump, btnCreatePassword, card, edtConfirmPassword, edtPassword, framelock,
                    linearLayout, nativecc, resultlayout, selectedPdfNameTv);
        }
        // Reached only through a break. For example, if the first six views exist but edtPassword
        // does not, id still holds R.id.edtPassword and the message ends with its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
