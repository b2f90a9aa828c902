package com.pelveno.reader.LandingScreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Supplies the four onboarding pages in order. The activity relies on itemCount and on positions 0
 * to 3 matching the indicator icons.
 */
class MainPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) { // Create an array of fragments

    /**
     * One constructor per page; createFragment builds a new fragment each time the pager asks,
     * since the pager removes a page's fragment when it drops the page.
     */
    private var allFragments: Array<() -> Fragment> =
        arrayOf(::LandingFragment1, ::LandingFragment2, ::LandingFragment3, ::LandingFragment4)

    override fun createFragment(position: Int): Fragment {
        // Positions come from the pager, which stays within 0 to itemCount - 1.
        return allFragments[position]() }

    override fun getItemCount(): Int {
        return allFragments.size } }
