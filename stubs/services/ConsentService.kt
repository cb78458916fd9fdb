// Plain stand-in for the ad consent service; it shows a plain form and contacts no server.
package services

import android.app.Activity
import android.app.AlertDialog

/**
 * Answers that the user is outside the EEA unless eeaUser is set.
 */
object ConsentService {
    var eeaUser = false

    fun showForm(activity: Activity) {
        AlertDialog.Builder(activity).setTitle("Ad consent")
            .setMessage("Choose whether ads may use your data.")
            .setPositiveButton("Consent", null).setNegativeButton("Do not consent", null).show()
    }
}
