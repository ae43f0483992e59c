package callbacks

import android.graphics.PorterDuff

import androidx.core.content.ContextCompat

import app.main.ColorRes

import com.dev.toolsmeta.aichatgpt.MainActivity
import com.dev.toolsmeta.aichatgpt.widget.ratingbar.RatingBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Each callback casts target to the one type it needs, so a target of any other type fails
 * with ClassCastException only when that callback runs.
 * Roles: MainActivity's tab strategy, and the carrier of RateUsPopupView for RatingBarView.
 */
class TabAndRatingCallbacks(
    @JvmField val target: Any,
) :
    TabLayoutMediator.TabConfigurationStrategy,
    RatingBarView.OnRatingListener {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (target as MainActivity).run {
            tab.customView = tabBindings[position].root
            tabBindings[position].tabText.text = (tabTitlesLazy.value as Array<*>)[position] as String
            tabBindings[position].tabIcon.setImageResource((tabIconsLazy.value as Array<*>)[position] as Int)

            // Only position 0 gets the start_color, so the first tab starts highlighted.
            // position must be a valid index into all three lists.
            if (position == 0) {
                tabBindings[position].tabText.setTextColor(resources.getColor(ColorRes.start_color))
                tabBindings[position].tabIcon.setColorFilter(ContextCompat.getColor(this, ColorRes.start_color), PorterDuff.Mode.SRC_IN)
            } else {
                tabBindings[position].tabText.setTextColor(resources.getColor(ColorRes.white))
                tabBindings[position].tabIcon.setColorFilter(ContextCompat.getColor(this, ColorRes.white), PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
