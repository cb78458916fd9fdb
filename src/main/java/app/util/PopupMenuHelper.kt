package app.util

import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import listener.OnAdCompleteListener

object PopupMenuHelper {
    /**
     * Shows the unit menu under anchor with the arrow turned up until it closes. Each menu item's
     * id name is the unit string handed to the listener, such as KG_SELECTED.
     */
    fun showPopupMenu(anchor: View, menuRes: Int, listener: OnAdCompleteListener, arrowIcon: ImageView, menuType: String) {
        val popupMenu = PopupMenu(anchor.context, anchor)
        popupMenu.menuInflater.inflate(menuRes, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            listener.onUnitSelected(menuType, anchor.resources.getResourceEntryName(item.itemId))
            true
        }
        popupMenu.setOnDismissListener { arrowIcon.rotation = 0f }
        arrowIcon.rotation = 180f
        popupMenu.show()
    }
}
