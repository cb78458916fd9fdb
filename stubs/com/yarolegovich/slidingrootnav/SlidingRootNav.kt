// Small stand-in replacement for the SlidingRootNav drawer library, written for this project.
package com.yarolegovich.slidingrootnav

import android.view.ViewGroup

/**
 * A drawer whose menu lies behind the activity content; opening slides the content aside.
 */
interface SlidingRootNav {
    val isMenuOpened: Boolean
    val isMenuClosed: Boolean

    /** The root view that holds the menu and, on top of it, the content. */
    val layout: ViewGroup

    fun openMenu()

    fun closeMenu()
}
