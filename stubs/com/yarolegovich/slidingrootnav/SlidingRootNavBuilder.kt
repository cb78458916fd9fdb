// Small stand-in replacement for the SlidingRootNav drawer library, written for this project.
package com.yarolegovich.slidingrootnav

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.yarolegovich.slidingrootnav.callback.DragStateListener

/**
 * Wraps the content view of an activity (setContentView must have run) in a [SlidingRootNavLayout].
 */
class SlidingRootNavBuilder(private val activity: Activity) {
    @LayoutRes
    private var menuLayoutRes = 0
    private var menuOpened = false
    private val dragStateListeners = mutableListOf<DragStateListener>()

    fun withMenuLayout(@LayoutRes layoutResource: Int) = apply { menuLayoutRes = layoutResource }

    fun withMenuOpened(opened: Boolean) = apply { menuOpened = opened }

    /**
     * The content stays clickable while the menu is open, which is what this app asks for; this
     * replacement has no other mode.
     */
    fun withContentClickableWhenMenuOpened(clickable: Boolean) = apply { }

    fun addDragStateListener(listener: DragStateListener) = apply { dragStateListeners.add(listener) }

    fun inject(): SlidingRootNav {
        check(menuLayoutRes != 0) { "withMenuLayout must be called before inject" }
        val contentParent = activity.findViewById<ViewGroup>(android.R.id.content)
        val content = checkNotNull(contentParent.getChildAt(0)) { "setContentView must run before inject" }
        val contentParams = content.layoutParams
        contentParent.removeView(content)

        val root = SlidingRootNavLayout(activity)
        val menu = LayoutInflater.from(activity).inflate(menuLayoutRes, root, false)
        root.addView(menu)
        root.addView(content, contentParams ?: FrameLayout.LayoutParams(MATCH, MATCH))
        root.setUp(menu, content, dragStateListeners, menuOpened)
        contentParent.addView(root, ViewGroup.LayoutParams(MATCH, MATCH))
        return root
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
