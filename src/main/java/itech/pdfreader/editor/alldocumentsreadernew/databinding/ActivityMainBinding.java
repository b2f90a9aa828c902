/*
 * Binds the activity_main layout, whose root is a DrawerLayout, together with the
 * HomeLayoutBinding for the child whose id is home_layout. inflate builds the tree and passes it
 * to bind. bind finds that child and delegates the child's own lookups to HomeLayoutBinding.bind.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final HomeLayoutBinding homeLayout;

    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
            @NonNull HomeLayoutBinding homeLayout) {
        this.rootView = rootView;
        this.drawer = drawer;
        this.homeLayout = homeLayout;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the required view that is missing.
        int id;
        missingId: {
            // drawer and the private root are the same object. A root that is not a DrawerLayout
            // fails here with ClassCastException before any id lookup.
            DrawerLayout drawer = (DrawerLayout) rootView;

            id = R.id.home_layout;
            View homeLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeLayout == null) {
                break missingId;
            }
            // The found child is bound as its own binding, so its views are reached through
            // homeLayout rather than as fields of this class.
            HomeLayoutBinding binding_homeLayout = HomeLayoutBinding.bind(homeLayout);

            return new ActivityMainBinding((DrawerLayout) rootView, drawer, binding_homeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
