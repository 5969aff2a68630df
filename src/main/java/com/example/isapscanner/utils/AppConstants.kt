package com.example.isapscanner.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

/**
 * State shared between the screens, with the helpers they all use.
 */
object AppConstants {
    /** The service's get-info path, up to the action. */
    const val commandtScannerGetInfo = "api/Scanner/GetInfo?Action="

    /** The company database sent with every request. */
    var appDatabase = ""

    // The document, line, item and location being worked on.
    var docNum = ""
    var lineNum = ""
    var itemCode = ""
    var locCode = ""
    var itemCodeLine = ""

    /** The object type and scenario chosen on the main screen. */
    var objScenariosMain = ObjScenarios()

    class ObjScenarios(var objType: String = "", var scenario: String = "")

    // The last scan's results, kept for the screen that opened the camera scan.
    var scannResult = ""
    var scannAction = ""
    var scannQuantity = ""
    var scannLineNum = ""
    var scannItemCode = ""
    var scannLocCode = ""

    // The scanning screen's filter and scan texts, as refreshUI leaves them.
    var filterText = ""
    var scanText = ""

    fun logD(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun toastMessage(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Plays the tone named by soundName; a blank name plays nothing. */
    fun soundGlobleFuncation(context: Context, soundName: String) {
        if (soundName.isBlank()) return
        val tone = when (soundName) {
            "Error" -> ToneGenerator.TONE_SUP_ERROR
            "Success" -> ToneGenerator.TONE_PROP_ACK
            else -> ToneGenerator.TONE_PROP_BEEP
        }
        val toneGenerator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)
        toneGenerator.startTone(tone, 300)
        Handler(Looper.getMainLooper()).postDelayed({ toneGenerator.release() }, 400)
    }

    fun alertDialog(activity: Activity, message: String, cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        val dialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setCancelable(cancelable)
            .create()
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.show()
    }

    /**
     * Brings the scanning screen up to date after a reply: plays the sound, shows a message when
     * there is one, and keeps the action, filter and scan texts for the screen to read.
     */
    fun refreshUI(activity: Activity, soundName: String, message: String, action: String, filterTv: String, scanTv: String) {
        soundGlobleFuncation(activity, soundName)
        if (message.isNotEmpty()) {
            toastMessage(activity, message)
        }
        scannAction = action
        filterText = filterTv
        scanText = scanTv
    }
}
