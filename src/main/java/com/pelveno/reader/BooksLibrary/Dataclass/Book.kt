/*
 * Immutable book record: three boolean flags plus five strings, compared and copied by value.
 */
package com.pelveno.reader.BooksLibrary.Dataclass

data class Book(
    val isfiction: Boolean = false,
    val isreligious: Boolean = false,
    val name: String = "",
    val nameicon: String = "",
    val path: String = "",
    val thumbnail: String = "",
    val url: String = "",
    val ispro: Boolean = false
)
