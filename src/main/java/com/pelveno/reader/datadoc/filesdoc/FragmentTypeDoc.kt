/*
 * The file categories a fragment can show, plus TYPE_ALL.
 */
package com.pelveno.reader.datadoc.filesdoc

enum class FragmentTypeDoc {
    TYPE_ALL,
    TYPE_PDF,
    TYPE_DOC,
    TYPE_EXCEL,
    TYPE_PPT,
    TYPE_TXT,
    TYPE_CSV,
    TYPE_RTF,
    TYPE_RAR,
    TYPE_ZIP
}
