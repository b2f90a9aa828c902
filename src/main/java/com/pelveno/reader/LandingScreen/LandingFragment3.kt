/*
 * Third onboarding page. It inflates the shared landing layout and replaces its icon and texts
 * with the image-to-PDF artwork and copy, the same way the second and fourth pages do.
 */
package com.pelveno.reader.LandingScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.FragmentLanding1Binding

class LandingFragment3 : Fragment() {

    lateinit var binding: FragmentLanding1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the ViewPager2 attaches the returned root itself; the
        // content is reapplied on each view creation.
        binding = FragmentLanding1Binding.inflate(inflater, container, false)
        binding.IVicon.setImageResource(R.drawable.img32x)
        binding.TVtitlelanding.text = getString(R.string.image_to_pdf)
        binding.TVbody.text = getString(R.string.convrtphotos)
        return binding.root
    }
}
