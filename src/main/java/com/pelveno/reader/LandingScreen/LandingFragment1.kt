/*
 * First onboarding page, shown at pager position 0. It inflates the shared landing layout and
 * keeps the layout's own icon and texts, while pages 2 to 4 overwrite them.
 */
package com.pelveno.reader.LandingScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import itech.pdfreader.editor.alldocumentsreadernew.databinding.FragmentLanding1Binding

class LandingFragment1 : Fragment() {

    lateinit var binding: FragmentLanding1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the pager that hosts the fragment.
        binding = FragmentLanding1Binding.inflate(inflater, container, false)
        return binding.root
    }
}
