package com.example.isapscanner

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.RelativeLayout
import com.example.isapscanner.APISetup.API
import com.example.isapscanner.utils.AppConstants
import com.example.isapscanner.utils.AppPreference
import com.example.isapscanner.utils.CalculateValueCallback
import kotlin.jvm.internal.Ref
import org.robolectric.Robolectric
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

/**
 * Sends a scanned value through the API's calculate-value call with CalculateValueCallback, as the
 * scanning screen does, and returns that screen once the reply is handled.
 */
fun sendScan(url: String, value: String, zebra: Boolean): Activity {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val progress = RelativeLayout(activity)
    val action = Ref.ObjectRef<String>()
    action.element = "CalculateValue"
    API.getAPI(activity).getCalculateValue(AppConstants.appDatabase, url)
        .enqueue(CalculateValueCallback(activity, zebra, action, value, progress))
    idleUntil { progress.visibility == View.GONE }
    return activity
}
