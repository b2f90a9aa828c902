/*
 * Gives typed, final references to the ten required views of the gnt_native_mediation layout.
 * inflate puts that layout's content straight into the given parent and then binds against the
 * parent, so the parent becomes the root returned by getRoot, not a view from the layout. bind
 * looks each view up by id in a fixed order. It then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find, so no
 * partial binding is ever returned.
 */
package itech.pdfreader.editor.alldocumentsreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import itech.pdfreader.editor.alldocumentsreadernew.R;

public final class GntNativeMediationBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView adAppIcon;
    @NonNull
    public final TextView adBody;
    @NonNull
    public final AppCompatButton adCallToAction;
    @NonNull
    public final TextView adHeadline;
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final TextView body;
    @NonNull
    public final Guideline gntGuideline;
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView secondary;

    private GntNativeMediationBinding(@NonNull View rootView, @NonNull ImageView adAppIcon,
            @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
            @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull TextView body,
            @NonNull Guideline gntGuideline, @NonNull NativeAdView nativeAdView,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView secondary) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.body = body;
        this.gntGuideline = gntGuideline;
        this.nativeAdView = nativeAdView;
        this.relativeLayout = relativeLayout;
        this.secondary = secondary;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GntNativeMediationBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the layout is inflated into it and bound through it; a
        // null parent fails here with the message "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so its returned view is not
        // needed and is ignored.
        inflater.inflate(R.layout.gnt_native_mediation, parent);
        // Binding against parent means ids are searched among everything inside parent, including
        // children it held before this call, not only the views just added.
        return bind(parent);
    }

    /**
     * Each step stores the id before its lookup, so when a lookup fails, id still holds the one
     * that failed and the message can name it. The order of the steps therefore decides which id
     * is reported when several views are missing.
     */
    @NonNull
    public static GntNativeMediationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.gnt_guideline;
            Guideline gntGuideline = ViewBindings.findChildViewById(rootView, id);
            if (gntGuideline == null) {
                break missingId;
            }

            id = R.id.native_ad_view;
            NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.secondary;
            TextView secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new GntNativeMediationBinding(rootView, adAppIcon, adBody, adCallToAction,
                    adHeadline, adMedia, body, gntGuideline, nativeAdView, relativeLayout,
                    secondary);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:type/entry, for example itech.pdfreader.editor.alldocumentsreadernew:id/ad_media
        // when the media view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
