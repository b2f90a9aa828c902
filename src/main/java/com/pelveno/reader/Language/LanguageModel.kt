/*
 * One language row: the round image's drawable, the name shown, and a second icon drawable.
 */
package com.pelveno.reader.Language

data class LanguageModel(

    var image: Int,
    var name: String,
    var pro: Int

)
