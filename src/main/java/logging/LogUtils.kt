/*
 * Routes debug messages through one object that calls Android's Log.d.
 */
package logging

import android.util.Log

object LogUtils {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
