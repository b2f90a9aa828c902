/*
 * Same fields and defaults as Book; every parameter defaults, so a no-argument constructor exists.
 */
package com.pelveno.reader.BooksLibrary.Dataclass

data class RecomendBook(
    val isfiction: Boolean = false,
    val isreligious: Boolean = false,
    val name: String = "",
    val nameicon: String = "",
    val path: String = "",
    val thumbnail: String = "",
    val url: String = "",
   val ispro: Boolean = false
)
