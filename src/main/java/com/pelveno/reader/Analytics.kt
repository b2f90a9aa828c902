/*
 * Logs one Firebase Analytics event whose bundle carries a single string parameter.
 */
package com.pelveno.reader

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

fun logCustomEvent(name: String, paramKey: String, paramValue: String, firebaseAnalytics: FirebaseAnalytics) {
    firebaseAnalytics.logEvent(name, bundleOf(paramKey to paramValue))
}
