/*
 * Binds the two required views of the home_tabs_item layout, an icon and a title under a
 * LinearLayout root, along the same inflate-then-bind path as the home screen binding. Inflation
 * never attaches inside the inflater, attaching is done by addView when asked, and bind either
 * returns a complete binding or throws a NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class HomeTabsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView tabIcon;
    @NonNull
    public final TextView tabTitle;

    private HomeTabsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
            @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTabsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTabsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attaching off gives the root layout parameters from parent without
        // adding it. Passing attachToParent as true with a null parent fails at the addView call
        // below.
        View root = inflater.inflate(R.layout.home_tabs_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTabsItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tabIcon;
            ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tabTitle;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException after both lookups have already succeeded.
            return new HomeTabsItemBinding((LinearLayout) rootView, tabIcon, tabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
