/*
 * Wraps a FirebaseRemoteConfig and returns that same instance through a read-only property.
 */
package com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigRepository(private val remoteData: FirebaseRemoteConfig) {

    val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = remoteData
}
