/*
 * A dialog with no title bar that shows custom_dialog_layout and dismisses itself when its IVcross
 * image is tapped.
 */
package com.pelveno.reader.Language

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.ImageView

import itech.pdfreader.editor.alldocumentsreadernew.R

class CustomDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView below, because a window
        // rejects feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.custom_dialog_layout)
        val cross = findViewById<ImageView>(R.id.IVcross)
        cross.setOnClickListener {
            dismiss()
        }
    }
}
