package com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import itech.pdfreader.editor.alldocumentsreadernew.R

class RemoteConfigViewModel(application: Application, private val repository: RemoteConfigRepository) :
    AndroidViewModel(application) {

    /**
     * The value is set from a task completion listener, so it is posted rather than set directly.
     */
    val remoteConfig: MutableLiveData<RemoteClient.RemoteConfig> = MutableLiveData()

    /**
     * Fetches and activates the remote values, then posts the parsed config whether the fetch
     * succeeded or not (a failed fetch leaves the defaults or the last activated values).
     */
    fun getRemoteConfigSplash(context: Context) {
        // The completion listener runs on success and on failure, so each call posts exactly one
        // value.
        repository.firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            remoteConfig.postValue(getRemoteConfig(context))
        }
    }

    /**
     * Parses the JSON under R.string.remotevalue; an empty or unreadable value gives the defaults
     * of RemoteClient.RemoteConfig, and fields missing from the JSON keep their defaults.
     */
    fun getRemoteConfig(context: Context): RemoteClient.RemoteConfig {
        return try {
            // Gson gives null for an empty string, and the elvis turns that into the defaults.
            Gson().fromJson(
                repository.firebaseRemoteConfig.getString(context.getString(R.string.remotevalue)),
                RemoteClient.RemoteConfig::class.java
            ) ?: RemoteClient.RemoteConfig()
        } catch (e: Exception) {
            RemoteClient.RemoteConfig()
        }
    }
}
