/*
 * Document kinds a file can be classed as; TYPE_OTHER catches the rest.
 */
package com.pelveno.reader.datadoc.filesdoc

enum class FileTypeDoc {
    TYPE_PDF, TYPE_WORD, TYPE_EXCEL, TYPE_PPT, TYPE_TXT, TYPE_CSV, TYPE_RTF, TYPE_RAR, TYPE_ZIP, TYPE_OTHER
}
