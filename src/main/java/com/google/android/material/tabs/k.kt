/*
 * Mode 0 moves a ViewPager to the tab's d value. Mode 1 posts an m runnable on the agenda tab
 * layout, and any mode above 3 posts one on the messaging tab layout. Mode 2 hides a tutorial
 * fragment's slider from both a and c. Mode 3 switches the tab's text view between the bold and
 * regular styles of a MainTabLayout. Each branch casts [b] to the type its mode expects, so the
 * mode and the object must be paired correctly when the listener is built.
 */
package com.google.android.material.tabs

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.audio.m
import com.cyravex.agenda.databinding.AgendaMainBinding
import com.cyravex.agenda.ui.AgendaFragment
import com.cyravex.companion.ui.physicaltest.PhysicalTestTutorialBaseFragment
import com.cyravex.core_ui.components.MainTabLayout
import com.cyravex.messaging.databinding.MainTabsBinding
import com.cyravex.messaging.ui.list.ConversationsListFragment

// Tab listener whose behaviour is picked by [a]; [b] is the object it acts on.
class k(
    @JvmField val a: Int,
    @JvmField val b: Any
) : d {

    /**
     * Only mode 2 reacts here; every other mode ignores this call.
     */
    override fun a(tab: g) {
        when (a) {
            2 -> {
                (b as com.cyravex.companion.ui.physicaltest.PhysicalTestTutorialBaseFragment)
                    .hideSliderLayout()
            }
        }
    }

    override fun b(tab: g) {
        when (a) {
            0 -> {
                (b as ViewPager).setCurrentItem(tab.d)
            }
            1 -> {
                val fragment = b as com.cyravex.agenda.ui.AgendaFragment
                // The post is skipped once the view model reports loaded. The binding must be
                // non-null, or the !! throws.
                if (!fragment.viewModel.isLoaded) {
                    (fragment.binding!! as com.cyravex.agenda.databinding.AgendaMainBinding)
                        .tabLayout.post(m(tab, 22, fragment))
                }
            }
            // This empty branch keeps mode 2 out of else, whose cast to ConversationsListFragment
            // would throw for the tutorial fragment that mode 2 carries.
            2 -> {
            }
            3 -> {
                // tab.e must be an AppCompatTextView, or this cast throws.
                val view = tab.e as AppCompatTextView
                view.setTextAppearance(
                    (b as com.cyravex.core_ui.components.MainTabLayout).boldTabStyle
                )
            }
            else -> {
                // Mode 4 and above, and any negative mode, land here. Unlike mode 1, the post is
                // unconditional.
                val fragment2 = b as com.cyravex.messaging.ui.list.ConversationsListFragment
                (fragment2.binding!! as com.cyravex.messaging.databinding.MainTabsBinding)
                    .tabLayout.post(m(tab, 25, fragment2))
            }
        }
    }

    /**
     * Mirrors b for mode 3 by restoring the regular style that b replaced with bold; mode 2 hides
     * the slider here as well.
     */
    override fun c(tab: g) {
        when (a) {
            2 -> {
                (b as com.cyravex.companion.ui.physicaltest.PhysicalTestTutorialBaseFragment)
                    .hideSliderLayout()
            }
            3 -> {
                val view = tab.e as AppCompatTextView
                val tabLayout = b as com.cyravex.core_ui.components.MainTabLayout
                view.setTextAppearance(tabLayout.regularTabStyle)
            }
        }
    }
}
