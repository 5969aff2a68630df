package com.example.isapscanner.utils

import android.content.Context
import android.preference.PreferenceManager

/**
 * Values kept in the app's default shared preferences, set by the login and settings screens.
 */
object AppPreference {
    const val device_name = "device_name"
    const val user_code = "user_code"
    const val whs_code_warehouse = "whs_code_warehouse"

    /** The scanner service's address, such as http://host:port/ */
    const val server_url = "server_url"

    /** The stored value, or "" when none is set. */
    fun getStringPreference(context: Context, key: String): String {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "") ?: ""
    }
}
