// Plain stand-in for the push messaging service; it holds no token and contacts no server.
package com.google.firebase.messaging

class FirebaseMessaging private constructor() {
    var tokenDeleted = false
        private set

    /**
     * Only flips tokenDeleted and returns nothing, while the real call returns a Task.
     */
    fun deleteToken() {
        tokenDeleted = true
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
