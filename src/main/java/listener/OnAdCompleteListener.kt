/*
 * Declares one callback that carries the menu key and the chosen unit text.
 */
package listener

/**
 * Receives the unit picked from a PopupMenuHelper menu; menuType is the key the screen passed in.
 */
interface OnAdCompleteListener {
    fun onUnitSelected(menuType: String, selectedUnit: String)
}
