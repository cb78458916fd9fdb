package com.common.module.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preferences file; BaseApplication creates it at start.
 */
class AppPref private constructor(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("app_pref", Context.MODE_PRIVATE)

    companion object {
        private lateinit var instance: AppPref

        fun init(context: Context) {
            instance = AppPref(context.applicationContext)
        }

        fun getInstance(): AppPref = instance
    }
}
