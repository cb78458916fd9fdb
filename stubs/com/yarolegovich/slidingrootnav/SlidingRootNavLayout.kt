// Small stand-in replacement for the SlidingRootNav drawer library, written for this project.
package com.yarolegovich.slidingrootnav

import android.os.Handler
import android.os.Looper
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.yarolegovich.slidingrootnav.callback.DragStateListener

/**
 * Root layout that keeps the menu behind the content. Opening moves the content to the right by
 * [SLIDE_FRACTION] of the width; the drawer counts as moving until the next turn of the main loop,
 * when the new state is set and reported. The menu is hidden while the drawer is closed.
 */
class SlidingRootNavLayout internal constructor(context: Context) : FrameLayout(context), SlidingRootNav {
    private lateinit var menuView: View
    private lateinit var contentView: View
    private var listeners: List<DragStateListener> = emptyList()
    private var opened = false
    private var moving = false

    override val isMenuOpened: Boolean get() = opened
    override val isMenuClosed: Boolean get() = !opened
    override val layout: ViewGroup get() = this

    internal fun setUp(menu: View, content: View, dragStateListeners: List<DragStateListener>, startOpened: Boolean) {
        menuView = menu
        contentView = content
        listeners = dragStateListeners.toList()
        opened = startOpened
        applyState()
    }

    /**
     * Only these calls change the state here; the real drawer also opens and closes as the user
     * drags the content.
     */
    override fun openMenu() = changeState(true)

    override fun closeMenu() = changeState(false)

    private fun changeState(open: Boolean) {
        if (opened == open || moving) return
        // Listeners reading isMenuOpened in onDragStart still see the state being left.
        listeners.forEach { it.onDragStart() }
        moving = true
        menuView.visibility = View.VISIBLE
        contentView.translationX = if (open) slideDistance() else 0f
        // Like the end of a slide animation, the new state holds from the next turn of the main loop.
        Handler(Looper.getMainLooper()).post {
            moving = false
            opened = open
            applyState()
            listeners.forEach { it.onDragEnd(open) }
        }
    }

    private fun applyState() {
        menuView.visibility = if (opened) View.VISIBLE else View.INVISIBLE
        contentView.translationX = if (opened) slideDistance() else 0f
    }

    /** Before the first layout the width is still 0, so the screen width stands in for it. */
    private fun slideDistance(): Float {
        val w = if (width > 0) width else resources.displayMetrics.widthPixels
        return w * SLIDE_FRACTION
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (::contentView.isInitialized) applyState()
    }

    private companion object {
        const val SLIDE_FRACTION = 0.65f
    }
}
