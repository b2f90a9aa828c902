/*
 * Holds one native ad in a FrameLayout. On construction it reads the template layout from the XML
 * attributes and inflates that layout as its own child. Later, setNativeAd finds the inflated
 * views, fills them from the ad and registers them with the NativeAdView. The layout that gets
 * inflated must therefore contain native_ad_view and every ad_* and secondary id that setNativeAd
 * looks up, because each lookup is assigned to a non-null view type.
 */
package com.pelveno.reader.AdmobeAdsandRemoteConfig

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import itech.pdfreader.editor.alldocumentsreadernew.R

/**
 * Native-ad template: inflates the layout named by gnt_template_type (or defaultTemplate) into
 * itself and binds a NativeAd to the views with the ad_* ids inside its native_ad_view.
 */
open class TemplateView(context: Context, attrs: AttributeSet?, defaultTemplate: Int) :
    FrameLayout(context, attrs) {

    /**
     * Used when the view is inflated from XML. It falls back to the large template when
     * gnt_template_type is not set.
     */
    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, R.layout.gnt_medium__native_large_template_view)

    init {
        // With a default style attribute and style resource of 0, only values set on the view's
        // tag or its style attribute are read. The finally block recycles the TypedArray even if
        // reading the resource id throws.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0)
        val templateType = try {
            attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, defaultTemplate)
        } finally {
            attributes.recycle()
        }
        // Inflating with this as the root attaches the template's root view as this FrameLayout's
        // child.
        LayoutInflater.from(context).inflate(templateType, this)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        val nativeAdView: NativeAdView = findViewById(R.id.native_ad_view)
        val headlineView: TextView = findViewById(R.id.ad_headline)
        val bodyView: TextView = findViewById(R.id.ad_body)
        val callToActionView: Button = findViewById(R.id.ad_call_to_action)
        val iconView: ImageView = findViewById(R.id.ad_app_icon)
        val mediaView: MediaView = findViewById(R.id.ad_media)
        val secondaryView: TextView = findViewById(R.id.secondary)

        headlineView.text = nativeAd.headline
        bodyView.text = nativeAd.body
        callToActionView.text = nativeAd.callToAction
        // Shows the advertiser when there is one and otherwise the store; when both are null the
        // text is empty.
        secondaryView.text = nativeAd.advertiser ?: nativeAd.store
        // Visibility is set in both branches. A view that hid its icon for one ad shows it again
        // for a later ad that has an icon.
        if (nativeAd.icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.setImageDrawable(nativeAd.icon!!.drawable)
            iconView.visibility = View.VISIBLE
        }
        mediaView.setMediaContent(nativeAd.mediaContent)

        // Each asset view is registered with the NativeAdView so the SDK can attribute clicks on
        // it. setNativeAd comes only after all of them are assigned.
        nativeAdView.headlineView = headlineView
        nativeAdView.bodyView = bodyView
        nativeAdView.callToActionView = callToActionView
        nativeAdView.iconView = iconView
        nativeAdView.mediaView = mediaView
        nativeAdView.setNativeAd(nativeAd)
    }
}
