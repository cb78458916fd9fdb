// Plain stand-in for the app store's billing service; nothing is bought and no store is contacted.
package services

import android.app.Activity

/**
 * Answers every purchase as unpaid. Only a test's own call may set answerPaid.
 */
object BillingService {
    var answerPaid = false

    fun purchase(activity: Activity, productId: String, onResult: (paid: Boolean) -> Unit) {
        onResult(answerPaid)
    }
}
