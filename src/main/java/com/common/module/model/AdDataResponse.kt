package com.common.module.model

/**
 * The app's ad settings document, read with Gson.
 */
data class AdDataResponse(
    val isStatusChanged: Boolean = false,
    val changeStatus: ChangeStatus? = null,
)
