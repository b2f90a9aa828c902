/*
 * Second onboarding page. It reuses the first page's layout and swaps in the merge icon, title and
 * description, so all four pages share one view structure and differ only in content.
 */
package com.pelveno.reader.LandingScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.FragmentLanding1Binding

class LandingFragment2 : Fragment() {

    lateinit var binding: FragmentLanding1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The views are filled right after inflation, so the content is set every time the pager
        // recreates this fragment.
        binding = FragmentLanding1Binding.inflate(inflater, container, false)
        binding.IVicon.setImageResource(R.drawable.img22x)
        binding.TVtitlelanding.text = getString(R.string.Merge)
        binding.TVbody.text = getString(R.string.Combine)
        return binding.root
    }
}
