/*
 * Shows a text-entry dialog for a new name and passes what was typed to a callback. Confirming
 * with blank text marks the field "required" and keeps the dialog open; otherwise the callback
 * runs and the dialog closes. No closes it without calling back.
 */
package com.pelveno.reader.uidoc.dialogsdoc

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelveno.reader.utilsDoc.getWindowWidth
import itech.pdfreader.editor.alldocumentsreadernew.databinding.LayoutRenameDialogBinding

class RenameDialogdoc(context: Context) : Dialog(context) {

    lateinit var binding: LayoutRenameDialogBinding

    fun showDialog(dismissCallBack: (name: String) -> Unit) {
        // Inflated anew on each showDialog call, so each call's listeners act on its own dialog
        // and field.
        binding = LayoutRenameDialogBinding.inflate(LayoutInflater.from(this.context))

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(context.getWindowWidth(0.9f), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        var mDialogBuilder = MaterialAlertDialogBuilder(context)
        mDialogBuilder.setView(binding.root)
        mDialogBuilder.setCancelable(true)
        var dialog = mDialogBuilder.create()
        dialog.show()
        binding.apply {

            btnYes.setOnClickListener {
                // Whitespace-only input such as "   " is refused, but accepted text is passed
                // untrimmed, so " report " keeps its spaces.
                if(TextUtils.isEmpty(edtName.text.toString().trim())){
                    edtName.error="required"
                }else{
                    // The callback runs before dismiss, the reverse of the order in DeleteDialog.
                    dismissCallBack.invoke(edtName.text.toString())
                    dialog.dismiss()

                }

            }
            btnNo.setOnClickListener {
                dialog.dismiss()
            }
        }
    }
}
