package com.pelveno.reader.utilsDoc

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and writes two boolean flags in the private mainPreferences store, and both default to
 * false when never written.
 */
class MySharedPreferencesDoc(private val context: Context) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(mainPreferences, Context.MODE_PRIVATE)
    /**
     * One editor is kept for the instance's lifetime. Each apply updates memory at once and writes
     * to disk in the background.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun setAlreadyRated() {
        editor.putBoolean(alreadyRatedKey, true).apply()
    }

    fun getAlreadyRated(): Boolean {
        return sharedPreferences.getBoolean(alreadyRatedKey, false)
    }

    fun setIsSubscribed(isSubscribed : Boolean) {
        editor.putBoolean(isSubscribedKey, isSubscribed).apply()
    }

    fun getIsSubscribed(): Boolean {
        return sharedPreferences.getBoolean(isSubscribedKey, false)
    }



}
