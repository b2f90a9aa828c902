/*
 * Defines the preferences file name and the key strings shared by preference readers and writers.
 */
@file:JvmName("SharedPrefUtilDocKt")

package com.pelveno.reader.utilsDoc

const val mainPreferences = "mainPreferences"
const val isDarkMode = "isDarkMode"
const val alreadyRatedKey = "alreadyRatedKey"
const val isSubscribedKey = "isSubscribedKey"
const val copyFlow = "copyFlow"
