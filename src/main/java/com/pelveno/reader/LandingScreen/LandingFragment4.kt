/*
 * Fourth and last onboarding page. It uses the shared landing layout with the password-protection
 * icon, title and body. When the pager reaches it, the activity switches its button to "get
 * started".
 */
package com.pelveno.reader.LandingScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.FragmentLanding1Binding

class LandingFragment4 : Fragment() {

    lateinit var binding: FragmentLanding1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All three views are overwritten here, so nothing from the layout's default content shows
        // on this page.
        binding = FragmentLanding1Binding.inflate(inflater, container, false)
        binding.IVicon.setImageResource(R.drawable.img42x)
        binding.TVtitlelanding.text = getString(R.string.protect_pdf)
        binding.TVbody.text = getString(R.string.easily_add_a_password_to_your_pdf_files)
        return binding.root
    }
}
