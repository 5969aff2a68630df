/*
 * Starts the app's flow from the command line without a device by filling the shared values and
 * preferences, then printing what changed. The scan step builds the same query the info screen
 * sends, with CalculateValue as the action and the scanned value last, and reports every shared
 * value the reply changed along with any alert or toast. The info screen then opens on the named
 * screen and prints its title, loaded HTML and error text once loading ends.
 */
package com.example.isapscanner

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.example.isapscanner.activities.WebviewActivity
import com.example.isapscanner.utils.AppConstants
import com.example.isapscanner.utils.AppPreference
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The app's start under Robolectric, the Android host here (see start.sh). It sets what the login,
 * settings, main and scanning screens would have set from -D values, sends an optional scan through
 * the API's calculate-value call, then opens the info screen and prints what it shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    /**
     * An unset property reads as "", so any value left out stays empty in the query.
     */
    private fun arg(name: String): String = System.getProperty(name, "")

    /**
     * Snapshot of the values a scan reply may set, taken before and after so only the changes are
     * printed.
     */
    private fun scanned(): Map<String, String> = mapOf(
        "locCode" to AppConstants.locCode, "lineNum" to AppConstants.lineNum,
        "scannResult" to AppConstants.scannResult, "scannAction" to AppConstants.scannAction,
        "scannQuantity" to AppConstants.scannQuantity, "scannLineNum" to AppConstants.scannLineNum,
        "scannItemCode" to AppConstants.scannItemCode, "scannLocCode" to AppConstants.scannLocCode,
        "filterText" to AppConstants.filterText, "scanText" to AppConstants.scanText
    )

    /** The scanning screen's request: the scanned value with the values the info screen sends. */
    private fun scan(value: String, zebra: Boolean) {
        val context = RuntimeEnvironment.getApplication()
        // The order matches the info screen's Stock query, with &Value= last; an empty setting
        // still adds its key with no value.
        val url = AppConstants.commandtScannerGetInfo + "CalculateValue" +
                "&DeviceName=" + AppPreference.getStringPreference(context, AppPreference.device_name) +
                "&ObjType=" + AppConstants.objScenariosMain.objType +
                "&UserCode=" + AppPreference.getStringPreference(context, AppPreference.user_code) +
                "&DocNum=" + AppConstants.docNum + "&LineNum=" + AppConstants.lineNum + "&LocCode=" + AppConstants.locCode +
                "&Scenario=" + AppConstants.objScenariosMain.scenario +
                "&WhsCode=" + AppPreference.getStringPreference(context, AppPreference.whs_code_warehouse) + "&Value=" + value
        val before = scanned()
        val activity = sendScan(url, value, zebra)

        println("== Scan of $value (${if (zebra) "Zebra" else "camera"})")
        scanned().filter { it.value != before[it.key] }.forEach { println("AppConstants.${it.key} = ${it.value}") }
        ShadowAlertDialog.getLatestAlertDialog()?.let { println("Alert: " + shadowOf(it).message) }
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        println("Scanning activity closed: ${activity.isFinishing}")
        // Clears the scan's toast so the info screen's printout only shows a toast of its own.
        ShadowToast.reset()
    }

    @Test
    fun start() {
        storePreferences(arg("server"), arg("device"), arg("user"), arg("whs"))
        AppConstants.appDatabase = arg("database")
        AppConstants.objScenariosMain.objType = arg("objType")
        AppConstants.objScenariosMain.scenario = arg("scenario")
        AppConstants.docNum = arg("doc")
        AppConstants.lineNum = arg("line")
        AppConstants.itemCode = arg("item")
        AppConstants.locCode = arg("loc")
        AppConstants.itemCodeLine = arg("itemLine")
        // The scan runs only when a value is given, and before the info screen opens, so that
        // screen's query uses what the scan left.
        if (arg("scan").isNotEmpty()) {
            scan(arg("scan"), arg("scanner") == "zebra")
        }

        // Set before the activity is built so its setup sees the screen name.
        WebviewActivity.activityName = System.getProperty("screen")
        val activity = Robolectric.buildActivity(WebviewActivity::class.java).setup().get()
        // The progress view hides once the reply is handled, so this waits for the title, HTML and
        // error text to be final.
        idleUntil { activity.findViewById<View>(R.id.relativeProgress).visibility == View.GONE }
        val error = activity.findViewById<TextView>(R.id.tvErrorMessage)
        println("== Info screen ${WebviewActivity.activityName}")
        println("Title: " + activity.findViewById<TextView>(R.id.textHeaderTitle).text)
        // Prints null when no HTML was loaded, as on an error.
        println("HTML: " + shadowOf(activity.findViewById<WebView>(R.id.webviewContent)).lastLoadDataWithBaseURL?.data)
        println("Error text (${if (error.visibility == View.VISIBLE) "shown" else "hidden"}): " + error.text)
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
    }
}
