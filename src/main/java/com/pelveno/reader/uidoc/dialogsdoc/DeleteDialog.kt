/*
 * Shows a yes/no confirmation with a given heading and body, and runs a callback only when the
 * user confirms.
 */
package com.pelveno.reader.uidoc.dialogsdoc

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelveno.reader.utilsDoc.getWindowWidth
import itech.pdfreader.editor.alldocumentsreadernew.databinding.SimpleDialogBinding

class DeleteDialog(context: Context) : Dialog(context) {

    lateinit var binding: SimpleDialogBinding

    fun showDialog(
        heading: String,
        body: String,
        dismissCallBack: () -> Unit,
    ) {
        // A fresh binding is inflated on each call, so the listeners set below belong to this
        // call's dialog alone.
        binding = SimpleDialogBinding.inflate(LayoutInflater.from(this.context))
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(context.getWindowWidth(0.9f), ViewGroup.LayoutParams.WRAP_CONTENT)
        var mDialogBuilder = MaterialAlertDialogBuilder(context)
        mDialogBuilder.setView(binding.root)
        mDialogBuilder.setCancelable(true)
        var dialog = mDialogBuilder.create()
        dialog.show()
        // Text and listeners are set after show. Yes dismisses first and then runs
        // dismissCallBack; No, back or an outside tap closes the dialog without it.
        binding.apply {
            tvHeading.text = heading
            tvBody.text = body
            btnYes.setOnClickListener {
                dialog.dismiss()
                dismissCallBack.invoke()
            }
            btnNo.setOnClickListener {
                dialog.dismiss()
            }
        }
    }
}
