package com.pelveno.reader.AdmobeAdsandRemoteConfig

import android.content.Context
import android.util.AttributeSet

import itech.pdfreader.editor.alldocumentsreadernew.R

/**
 * The small native-ad template: a TemplateView whose default layout is gnt_native_mediation.
 */
class TemplateViewSmall(context: Context, attrs: AttributeSet?) :
    TemplateView(context, attrs, R.layout.gnt_native_mediation)
