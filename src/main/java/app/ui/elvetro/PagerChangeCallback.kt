/*
 * Page change callback that overrides nothing, so each of its callbacks keeps the base class's
 * empty behavior.
 */
package app.ui.elvetro

import androidx.viewpager2.widget.ViewPager2

class PagerChangeCallback : ViewPager2.OnPageChangeCallback()
