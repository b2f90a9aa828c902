/*
 * Bottom sheet that asks for a document password and hands it to the host activity through
 * OnPasswordEnteredListener. Back presses and outside taps cannot close it. The user leaves only
 * by submitting non-blank text or by Cancel, which finishes the whole activity. A tap on the
 * field's end icon flips passwordShow and switches the field, together with its icon, between
 * masked and visible text.
 */
package com.pelveno.reader.uidoc.dialogsdoc

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.PaswwordDialogLayoutBinding

class PasswordProtectedDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: PaswwordDialogLayoutBinding
    /**
     * False means the text is masked; togglePasswordVisibility flips it and keeps the input type
     * and icon in step.
     */
    var passwordShow = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaswwordDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    interface OnPasswordEnteredListener {
        fun onPasswordEntered(password: String)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // With this off, the sheet ends only through the two buttons set below.
        isCancelable = false

        binding.apply {
            edtPageNumber.apply {
                isFocusable = true
                requestFocus()
                setMaxEms(8)
                // Caps the password at 127 characters, the most a PDF reads of one.
                filters = arrayOf(InputFilter.LengthFilter(127))
            }
            btnGo.setOnClickListener {
                // The blank check uses trimmed text but sends the untrimmed text: "   " is
                // refused, while " pw " arrives with its spaces.
                if (edtPageNumber.text.toString().trim().isNotEmpty()) {
                    dismiss()
                    val password = edtPageNumber.text.toString()
                    // Only the host activity is asked. If it does not implement the listener, the
                    // sheet still closes and no password is delivered.
                    if (activity as? OnPasswordEnteredListener != null) {
                        (activity as OnPasswordEnteredListener)?.onPasswordEntered(password)
                    }
                } else {
                    edtPageNumber.error = "Required"
                }
            }

            btnCancel.setOnClickListener {
                // Finishes the hosting activity, not just the sheet, so this path never delivers a
                // password.
                requireActivity().finish()
            }

            binding.edtPageNumber.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {

                    if (event.action == MotionEvent.ACTION_UP) {
                        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the
                        // right-hand icon.
                        val drawableEnd = 2
                        val drawableWidth =
                            binding.edtPageNumber.compoundDrawables[drawableEnd].bounds.width()
                        val rightBound = binding.edtPageNumber.right

                        // A release whose raw x is at or past right minus the icon width counts as
                        // a tap on the icon; for example, with right 1000 and icon width 60, x of
                        // 940 or more toggles. Returning true consumes that event, and any other
                        // touch returns false so the field handles it as usual.
                        if (event.rawX >= (rightBound - drawableWidth)) {
                            togglePasswordVisibility()
                            return true
                        }
                    }
                    return false
                }
            })

        }
    }

    /**
     * Each call reverses passwordShow and sets the input type and end icon to match. Since
     * passwordShow starts false, the first call reveals the text.
     */
    private fun togglePasswordVisibility() {
        if (passwordShow) {
            passwordShow = false
            binding.edtPageNumber.apply {
                inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Set after inputType, since changing the input type can replace the typeface.
                typeface = Typeface.SANS_SERIF
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_show_password, 0)

            }

        } else {
            passwordShow = true
            binding.edtPageNumber.apply {
                // A text field whose password shows; the font is reset as when it is hidden.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                typeface = Typeface.SANS_SERIF
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hide_password, 0)
            }

        }
    }


}
