/*
 * Handles the reply to a Retrofit call that returns beanCalculateValue by turning the server's
 * table fields into a message, sound, action and scan values. onResponse starts from defaults and
 * overwrites them from the table when the status count passes a threshold. It swaps null fields
 * for fallbacks and writes location and line number into shared AppConstants state. A message
 * longer than a threshold is shown as an alert; otherwise refreshUI gets the values, and onFailure
 * plays a sound and shows a toast. On non-Zebra scanners each path finishes the activity unless
 * the scanned value matches one of two skip values.
 */
package com.example.isapscanner.utils

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout

import com.example.isapscanner.models.beanCalculateValue.beanCalculateValue

import kotlin.jvm.internal.Ref

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The action ref is read only to build fallback error text from its element, and
 * relativeProgressCal is the progress view this callback hides.
 */
class CalculateValueCallback(
    private val activity: Activity,
    private val isZebraScanner: Boolean,
    private val action: Ref.ObjectRef<String>,
    private val scanneValue: String,
    private val relativeProgressCal: RelativeLayout
) : Callback<beanCalculateValue> {

    override fun onResponse(
        call: Call<beanCalculateValue>,
        response: Response<beanCalculateValue>
    ) {
        // runOnUiThread hides the progress view on the UI thread whichever thread the callback
        // runs on.
        activity.runOnUiThread { relativeProgressCal.visibility = View.GONE }
        AppConstants.logD(LiveLiterals.logTag(), "${response.body()}")
        var message = LiveLiterals.strMessageDefault()
        // This local action shadows the constructor property, so the code below reaches the
        // constructor's ref only through this.action.
        var action = LiveLiterals.strActionDefault()
        var soundName = LiveLiterals.strSoundNameDefault()
        var filterTv = LiveLiterals.strFilterDefault()
        var scanTv = LiveLiterals.strScanDefault()

        var newLocCode = LiveLiterals.newLocCodeDefault()
        var qty = LiveLiterals.quantityDefault()
        var lineNum = LiveLiterals.lineNumDefault()
        var itemCode = LiveLiterals.itemCodeDefault()
        var locCode = LiveLiterals.locCodeDefault()

        if (response.body() != null) {
            val itemData = response.body()!!
            val count = itemData.status.count
            // The table is read only when the status count exceeds countThreshold, and each field
            // comes from its own index, so the table needs a row at every index used here.
            if (count > LiveLiterals.countThreshold()) {
                message = itemData.table[LiveLiterals.errorMessageIndex()].ErrorMessage
                soundName = itemData.table[LiveLiterals.soundIndex()].Sound
                action = itemData.table[LiveLiterals.actionIndex()].Action
                filterTv = itemData.table[LiveLiterals.filterIndex()].Filter
                scanTv = itemData.table[LiveLiterals.scanIndex()].Scan
                qty = itemData.table[LiveLiterals.quantityIndex()].Quantity
                lineNum = itemData.table[LiveLiterals.lineNumIndex()].LineNum
                itemCode = itemData.table[LiveLiterals.itemCodeIndex()].ItemCode
                locCode = itemData.table[LiveLiterals.locCodeIndex()].LocCode
                newLocCode = itemData.table[LiveLiterals.newLocCodeIndex()].NewLocCode

                // Null fields are replaced by fallbacks before the comparisons below and the call
                // to refreshUI.
                if (filterTv == null) {
                    filterTv = LiveLiterals.filterFallback()
                }
                if (scanTv == null) {
                    scanTv = LiveLiterals.scanFallback()
                }
                if (soundName == null) {
                    soundName = LiveLiterals.soundNameFallback()
                }
                if (action == null) {
                    action = LiveLiterals.actionFallback()
                }
                if (qty == null) {
                    qty = LiveLiterals.quantityFallback()
                }
                if (lineNum == null) {
                    lineNum = LiveLiterals.lineNumFallback()
                }
                if (itemCode == null) {
                    itemCode = LiveLiterals.itemCodeFallback()
                }
                if (locCode == null) {
                    locCode = LiveLiterals.locCodeFallback()
                }
                if (newLocCode == null) {
                    newLocCode = LiveLiterals.newLocCodeFallback()
                }

                // newLocCode is written first and locCode second, so when both differ from their
                // compare values the shared locCode ends up as locCode and action becomes
                // actionOnLocCode.
                if (newLocCode != null && newLocCode != LiveLiterals.newLocCodeCompare()) {
                    AppConstants.locCode = newLocCode
                }
                if (locCode != null && locCode != LiveLiterals.locCodeCompare()) {
                    AppConstants.locCode = locCode
                    action = LiveLiterals.actionOnLocCode()
                }
                // action becomes actionOnLineNum only when the line number differs from the stored
                // one, so a repeated line keeps the earlier action. This check runs last, so it
                // overrides the location action.
                if (lineNum != null && lineNum != LiveLiterals.lineNumCompare()) {
                    if (AppConstants.lineNum != lineNum) {
                        AppConstants.lineNum = lineNum
                        action = LiveLiterals.actionOnLineNum()
                    }
                }
                // Non-Zebra scans copy the row into AppConstants so the values outlast the
                // activity that may finish below.
                if (!isZebraScanner) {
                    AppConstants.scannResult = scanTv
                    AppConstants.scannAction = action
                    AppConstants.scannQuantity = qty
                    AppConstants.scannLineNum = lineNum
                    AppConstants.scannItemCode = itemCode
                    AppConstants.scannLocCode = locCode
                }
            } else {
                // At or below the threshold the status message becomes the text, and the length
                // check below decides whether it is shown as an alert.
                message = itemData.status.message.toString()
            }
        } else {
            if (response.errorBody() == null) {
                // With neither a body nor an error body, the message names the action held in the
                // constructor's ref.
                message = LiveLiterals.messagePrefix() + this.action.element
            } else {
                // An error body that is not the expected JSON falls back to the message naming the
                // action.
                try {
                    val jObjError =
                        JSONObject(response.errorBody()!!.string())
                    // The error text is read from a nested object under errorObjectKey, then from
                    // its errorMessageKey string.
                    message =
                        jObjError.getJSONObject(LiveLiterals.errorObjectKey())
                            .getString(LiveLiterals.errorMessageKey())
                } catch (e: JSONException) {
                    message = LiveLiterals.messagePrefix() + this.action.element
                }
            }
        }
        // A message longer than messageLengthThreshold is shown as an alert. The sound plays only
        // when soundName equals soundNameCompare.
        if (message.length > LiveLiterals.messageLengthThreshold()) {
            if (soundName == LiveLiterals.soundNameCompare()) {
                AppConstants.soundGlobleFuncation(
                    activity,
                    LiveLiterals.soundFuncArg()
                )
            }
            AppConstants.alertDialog(
                activity,
                message,
                LiveLiterals.alertDialogFlag2(),
                LiveLiterals.alertDialogFlag3()
            )
            if (!isZebraScanner) {
                // A scan equal to either skip value keeps the activity open; any other value
                // finishes it after the alert call.
                if (!scanneValue.equals(LiveLiterals.firstSkipValueInMessage()) && !scanneValue.equals(LiveLiterals.secondSkipValueInMessage())) {
                    activity.finish()
                }
            }
        } else {
            // Zebra scans store the raw scanned value; non-Zebra scans keep the server's scan value
            // saved above for after the activity finishes.
            AppConstants.scannResult = if (isZebraScanner) scanneValue else scanTv
            activity.runOnUiThread { relativeProgressCal.visibility = View.GONE }
            if (!isZebraScanner) {
                if (!scanneValue.equals(LiveLiterals.firstSkipValueInElse()) && !scanneValue.equals(
                        LiveLiterals.secondSkipValueInElse()
                    )
                ) {
                    activity.finish()
                }
            }
            // refreshUI gets the local action, which the location or line number checks above may
            // have replaced.
            AppConstants.refreshUI(
                activity,
                soundName,
                message,
                action,
                filterTv,
                scanTv
            )
        }
    }

    override fun onFailure(
        call: Call<beanCalculateValue>,
        t: Throwable
    ) {
        // The failure sound and hiding the progress view run together on the UI thread, and the
        // toast shows the throwable's localized message.
        activity.runOnUiThread {
            AppConstants.soundGlobleFuncation(
                activity,
                LiveLiterals.soundFuncFailureArg()
            )
            relativeProgressCal.visibility = View.GONE
        }
        AppConstants.toastMessage(activity, t.localizedMessage)
        // This is the same skip rule as in onResponse, using its own pair of skip values.
        if (!isZebraScanner) {
            if (!scanneValue.equals(LiveLiterals.firstSkipValueOnFailure()) && !scanneValue.equals(
                    LiveLiterals.secondSkipValueOnFailure()
                )
            ) {
                activity.finish()
            }
        }
    }
}
