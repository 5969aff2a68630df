/*
 * Checks the info screen against a local HTTP server standing in for the scanner service. Before
 * each test the stored server address points at that server and the shared document, line, item
 * and location values are fixed, so every expected query path is exact. Each test queues a reply,
 * opens a screen, waits for the progress view to hide, then checks the request sent and what the
 * screen shows. The checks cover each screen's query, the title source, each kind of error reply
 * and a failed connection, and the back control.
 */
package com.example.isapscanner.activities

import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.isapscanner.R
import com.example.isapscanner.idleUntil
import com.example.isapscanner.storePreferences
import com.example.isapscanner.utils.AppConstants
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowToneGenerator

@RunWith(RobolectricTestRunner::class)
class WebviewActivityTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // The server's own address becomes the stored base URL, so getAPI sends every request
        // here.
        storePreferences(server.url("/").toString(), "SCN-01", "manager", "01")
        AppConstants.appDatabase = "DEMO"
        AppConstants.objScenariosMain.objType = "22"
        AppConstants.objScenariosMain.scenario = "Receipt"
        AppConstants.docNum = "1001"
        AppConstants.lineNum = "0"
        AppConstants.itemCode = "A100"
        AppConstants.locCode = "01-A-01"
        AppConstants.itemCodeLine = "A100"
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Builds a reply with one row and Count 1; the values are placed raw inside the JSON, so they
     * must not hold quotes or backslashes.
     */
    private fun page(name: String, itemName: String, content: String) =
        MockResponse().setBody("""{"Status":{"Message":"","Count":1},"Table":[{"Name":"$name","ItemName":"$itemName","Content":"$content"}]}""")

    /**
     * Sets the screen name before building the activity, then waits up to ten seconds for its
     * reply to be handled.
     */
    private fun open(screen: String): WebviewActivity {
        WebviewActivity.activityName = screen
        val activity = Robolectric.buildActivity(WebviewActivity::class.java).setup().get()
        idleUntil { activity.findViewById<RelativeLayout>(R.id.relativeProgress).visibility == View.GONE }
        return activity
    }

    /**
     * An error must both show the message view and hide the web view; returns the shown text.
     */
    private fun errorText(activity: WebviewActivity): String {
        val error = activity.findViewById<TextView>(R.id.tvErrorMessage)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, activity.findViewById<WebView>(R.id.webviewContent).visibility)
        return error.text.toString()
    }

    @Test
    fun documentScreenShowsTheServicePageTitledWithItsName() {
        server.enqueue(page("Purchase order 1001", "", "<p>2 lines</p>"))
        val activity = open("Document")

        // Only one request is queued and taken per screen, so this is the one the Document screen
        // just sent.
        val request = server.takeRequest()
        assertEquals("/api/Scanner/GetInfo?Action=DocumentInfo&DeviceName=SCN-01&ObjType=22&UserCode=manager" +
                "&DocNum=1001&Scenario=Receipt&WhsCode=01&Format=HTML", request.path)
        assertEquals("DEMO", request.getHeader("Database"))
        assertEquals("Purchase order 1001", activity.findViewById<TextView>(R.id.textHeaderTitle).text.toString())
        val webView = activity.findViewById<WebView>(R.id.webviewContent)
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("<body><p>2 lines</p></body>"))
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, activity.findViewById<TextView>(R.id.tvErrorMessage).visibility)
    }

    @Test
    fun otherScreensSendTheirOwnQueryOrTheDefaultAndAreTitledWithItemName() {
        // The part every screen's query shares after its action.
        val query = "&DeviceName=SCN-01&ObjType=22&UserCode=manager&DocNum=1001"
        val expected = mapOf(
            "Stock" to "StockInfo$query&LineNum=0&ItemCode=A100&LocCode=01-A-01&Scenario=Receipt&WhsCode=01&Format=HTML",
            "Item" to "ItemInfo$query&LineNum=0&ItemCode=A100&LocCode=01-A-01&Format=HTML",
            "Location" to "LocationInfo$query&LineNum=0&LocCode=01-A-01&Format=HTML",
            "Line" to "LineInfo$query&LineNum=0&LocCode=01-A-01&ItemCodeLine=A100&Format=HTML",
            "Menu" to "About&Format=HTML",
            "Unknown" to "About&Format=HTML"
        )
        // Each pass queues one reply and takes one request, so the server's order keeps replies
        // and requests paired.
        for ((screen, path) in expected) {
            server.enqueue(page("row name", "Title of $screen", "<p>$screen</p>"))
            val activity = open(screen)

            assertEquals("/api/Scanner/GetInfo?Action=$path", server.takeRequest().path)
            assertEquals("Title of $screen", activity.findViewById<TextView>(R.id.textHeaderTitle).text.toString())
        }
    }

    @Test
    fun errorsReplaceThePageWithTheirText() {
        // A status message with Count 0 is shown as the error in place of the page.
        server.enqueue(MockResponse().setBody("""{"Status":{"Message":"Document 1001 not found","Count":0},"Table":[]}"""))
        assertEquals("Document 1001 not found", errorText(open("Document")))

        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":{"message":"No company database given"}}"""))
        assertEquals("No company database given", errorText(open("Document")))

        // An empty 204 and a non-JSON 502 both fall back to the generic message with the action
        // name.
        server.enqueue(MockResponse().setResponseCode(204))
        assertEquals("No readable reply for action DocumentInfo", errorText(open("Document")))

        server.enqueue(MockResponse().setResponseCode(502).setBody("Bad gateway"))
        assertEquals("No readable reply for action DocumentInfo", errorText(open("Document")))

        // With the server down the call fails outright, which takes the failure path: the error
        // text, a toast and a tone.
        server.shutdown()
        val activity = open("Document")
        val text = errorText(activity)
        assertTrue(text.isNotEmpty())
        assertEquals(text, ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowToneGenerator.getPlayedTones().isNotEmpty())
    }

    @Test
    fun backControlClosesTheScreen() {
        // An empty page is enough here; only the back control's effect is checked.
        server.enqueue(page("", "", ""))
        val activity = open("Menu")

        activity.findViewById<View>(R.id.lnr_back).performClick()

        assertTrue(activity.isFinishing)
    }
}
