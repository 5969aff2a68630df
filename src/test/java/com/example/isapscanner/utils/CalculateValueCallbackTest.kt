/*
 * Tests, under Robolectric, how a CalculateValue reply from a mock server sets the shared
 * AppConstants scan state and drives tones, dialogs, toasts and whether the scanning activity
 * finishes. setUp starts the server, stores preferences pointing at its URL and resets the
 * AppConstants fields that the tests read. Each test queues replies with row and then calls scan,
 * which goes through sendScan. The server answers in the order replies were queued, so the queue
 * order must match the order of the scans.
 */
package com.example.isapscanner.utils

import android.app.Activity
import com.example.isapscanner.activities.WebviewActivity
import com.example.isapscanner.idleUntil
import com.example.isapscanner.sendScan
import com.example.isapscanner.storePreferences
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowToneGenerator

@RunWith(RobolectricTestRunner::class)
class CalculateValueCallbackTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // The stored base URL is the mock server's root, so every request the app builds reaches
        // the queued replies.
        storePreferences(server.url("/").toString(), "SCN-01", "manager", "01")
        AppConstants.appDatabase = "DEMO"
        AppConstants.docNum = "1001"
        // Cleared so each test starts with no stored line or location.
        AppConstants.lineNum = ""
        AppConstants.locCode = ""
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Builds a one-row reply with Quantity fixed at 5 and Scan at "scan". Arguments go into the
     * JSON unescaped, so a quote inside one would break the body.
     */
    private fun row(action: String = "", error: String = "", sound: String = "Success", lineNum: String = "",
                    itemCode: String = "", locCode: String = "", newLocCode: String = "") =
        MockResponse().setBody("""{"Status":{"Message":"","Count":1},"Table":[{"Action":"$action",
            "ErrorMessage":"$error","Filter":"filter","Param":"","Scan":"scan","Variable":"","Sound":"$sound",
            "LineNum":"$lineNum","ItemCode":"$itemCode","Quantity":"5","LocCode":"$locCode","NewLocCode":"$newLocCode"}]}""")

    /**
     * camera = true sends zebra = false, so the same reply can be checked for both scan sources.
     */
    private fun scan(value: String, camera: Boolean): Activity =
        sendScan("api/Scanner/GetInfo?Action=CalculateValue&Value=$value", value, zebra = !camera)

    @Test
    fun cameraScanOfALocationStoresItClosesTheScanAndReachesTheInfoScreen() {
        server.enqueue(row(action = "ScanLocation", locCode = "01-A-01"))
        val activity = scan("01-A-01", camera = true)

        assertEquals("/api/Scanner/GetInfo?Action=CalculateValue&Value=01-A-01", server.takeRequest().path)
        assertEquals("01-A-01", AppConstants.locCode)
        assertEquals("01-A-01", AppConstants.scannLocCode)
        assertEquals("ScanItem", AppConstants.scannAction)
        assertEquals("scan", AppConstants.scannResult)
        assertTrue(ShadowToneGenerator.getPlayedTones().isNotEmpty())
        assertTrue(activity.isFinishing)

        server.enqueue(MockResponse().setBody("""{"Status":{"Message":"","Count":0},"Table":[]}"""))
        // With activityName "Location", the opened screen's first request is expected to carry the
        // location stored by the scan above.
        WebviewActivity.activityName = "Location"
        Robolectric.buildActivity(WebviewActivity::class.java).setup()
        // Waits until the screen has made its own request, which is the second one after the scan.
        idleUntil { server.requestCount == 2 }
        assertTrue(server.takeRequest().path!!.contains("&LocCode=01-A-01&"))
    }

    @Test
    fun locationThenLineSwitchTheActionAndARepeatedLineKeepsTheServers() {
        // The first reply has an empty LocCode and only NewLocCode set, yet the location still
        // becomes 02-B-01 and the action stays ScanLocation.
        server.enqueue(row(action = "ScanLocation", newLocCode = "02-B-01"))
        server.enqueue(row(action = "ScanLocation", locCode = "01-A-01"))
        server.enqueue(row(action = "ScanItem", lineNum = "1", itemCode = "A100"))
        server.enqueue(row(action = "ScanNext", lineNum = "1", itemCode = "A100"))

        scan("02-B-01", camera = false)
        assertEquals("02-B-01", AppConstants.locCode)
        assertEquals("ScanLocation", AppConstants.scannAction)

        scan("01-A-01", camera = false)
        assertEquals("01-A-01", AppConstants.locCode)
        assertEquals("ScanItem", AppConstants.scannAction)

        // A ScanItem reply stores LineNum 1, moves the action to ScanQuantity and leaves the Zebra
        // scan open.
        val activity = scan("A100", camera = false)
        assertEquals("1", AppConstants.lineNum)
        assertEquals("ScanQuantity", AppConstants.scannAction)
        assertFalse(activity.isFinishing)

        // The same line again with a ScanNext reply takes the server's action as it is.
        scan("A100", camera = false)
        assertEquals("ScanNext", AppConstants.scannAction)
    }

    @Test
    fun anErrorMessageOrAnUnreadableErrorAlertsAndASkipValueKeepsTheCameraScanOpen() {
        server.enqueue(row(error = "Unknown value XYZ", sound = "Error"))
        server.enqueue(row(error = "Unknown value NEXT", sound = "Error"))

        // The error reply closes the camera scan, shows its message in a dialog that can't be
        // cancelled and plays exactly one tone.
        assertTrue(scan("XYZ", camera = true).isFinishing)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Unknown value XYZ", shadowOf(dialog).message.toString())
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size)

        assertFalse(scan("NEXT", camera = true).isFinishing)

        // A 502 with a non-JSON body is expected to produce the generic "No readable reply"
        // message.
        server.enqueue(MockResponse().setResponseCode(502).setBody("Bad gateway"))
        scan("XYZ", camera = true)
        assertEquals("No readable reply for action CalculateValue",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun aFailedCallWarnsAndClosesTheCameraScan() {
        // With the server stopped, the call fails to connect, so a toast and a tone are expected
        // and the scan closes.
        server.shutdown()
        val activity = scan("01-A-01", camera = true)

        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertTrue(ShadowToneGenerator.getPlayedTones().isNotEmpty())
        assertTrue(activity.isFinishing)
    }
}
