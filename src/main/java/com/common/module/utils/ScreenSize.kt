package com.common.module.utils

import app.util.AppSettings

/**
 * Screen width in pixels, as storeScreenDimensions last recorded it.
 */
val SCREEN_WIDTH: Int get() = AppSettings.screenWidth
