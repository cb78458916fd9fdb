// Small stand-in replacement for the SlidingRootNav drawer library, written for this project.
package com.yarolegovich.slidingrootnav.callback

/**
 * Told around every open or close that changes the drawer state: onDragStart before the change,
 * onDragEnd with the new state after it.
 */
interface DragStateListener {
    fun onDragStart()

    fun onDragEnd(isMenuOpened: Boolean)
}
