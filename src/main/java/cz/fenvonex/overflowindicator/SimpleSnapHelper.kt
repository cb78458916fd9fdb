/*
 * A LinearSnapHelper that reports each fling's chosen snap position to the indicator and returns
 * it unchanged.
 */
package cz.fenvonex.overflowindicator

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SimpleSnapHelper internal constructor(private val overflowPagerIndicator: OverflowPagerIndicator) : LinearSnapHelper() {

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // Super may return RecyclerView.NO_POSITION, which is passed on as is.
        overflowPagerIndicator.onPageSelected(position)
        return position
    }
}
