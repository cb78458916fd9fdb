package com.common.module.model

/**
 * What the demo screen shows when the app's status changed.
 */
data class ChangeStatus(
    val appLogo: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val playStoreUrl: String? = null,
)
