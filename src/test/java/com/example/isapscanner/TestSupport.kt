package com.example.isapscanner

import android.os.Looper
import android.preference.PreferenceManager
import com.example.isapscanner.utils.AppPreference
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Stores what the login and settings screens would: the server address, device, user and warehouse. */
fun storePreferences(serverUrl: String, deviceName: String, userCode: String, whsCode: String) {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString(AppPreference.server_url, serverUrl)
        .putString(AppPreference.device_name, deviceName)
        .putString(AppPreference.user_code, userCode)
        .putString(AppPreference.whs_code_warehouse, whsCode)
        .commit()
}

/** Runs the main looper until done() holds: the service's reply is posted there from OkHttp's thread. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
