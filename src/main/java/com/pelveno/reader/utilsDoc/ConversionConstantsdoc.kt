/*
 * Groups fixed folder names, including the root folder and the hidden temporary folder, as
 * compile-time constants.
 */
package com.pelveno.reader.utilsDoc

object ConversionConstantsdoc {
    const val tempFolder = ".temp"

    const val LOCKED_PATH: String = "PdfLock"
    const val ROOT_FOLDER_NAME: String = "PDF Reader"
}
