/*
 * Fetches an HTML fragment from the scanner info service and shows it in a WebView, with a header
 * title above it and an error text as the fallback. onCreate binds the views and passes the shared
 * activityName to loadHTMLCOntainsAPIs. That method matches the name against several literals,
 * picks a query layout and joins device, user, document, line, item, location, scenario and
 * warehouse values from AppPreference and AppConstants into one request path. The request runs
 * through Retrofit's enqueue. onResponse fills the title and the WebView from a table row or
 * routes a message to tvErrorMessage, while onFailure plays a sound, shows a toast and puts the
 * throwable's message on screen.
 */
package com.example.isapscanner.activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.isapscanner.APISetup.API
import com.example.isapscanner.R
import com.example.isapscanner.models.actionHTML.beanScannerHTML
import com.example.isapscanner.utils.AppConstants
import com.example.isapscanner.utils.AppPreference
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen that holds one WebView plus an error TextView that takes its place; which content it asks
 * for depends entirely on the companion activityName at the time onCreate runs.
 */
class WebviewActivity : AppCompatActivity() {
    /**
     * Every lateinit view below is assigned in onCreate, so touching one before setContentView and
     * the findViewById calls throws UninitializedPropertyAccessException.
     */
    private lateinit var lnrBack: LinearLayout
    private lateinit var textHeaderTitle:TextView
    /**
     * Hidden whenever the final message in onResponse is longer than its length threshold, and
     * also on failure; it is shown only when that message is short enough.
     */
    private lateinit var webviewContent: WebView
    /**
     * Progress overlay shown before the request and hidden again in both onResponse and onFailure,
     * so every outcome clears it.
     */
    private lateinit var relativeProgress : RelativeLayout

    /**
     * Displays either the server's status message, a message built from the action literal, the
     * text parsed from an error body, or the failure's localized message.
     */
    private lateinit var tvErrorMessage:TextView

    companion object {
        /**
         * Shared across all instances, so the caller sets it before starting the activity. It is
         * read once, in onCreate, and a later change does not reload a screen that is already
         * open. A null value equals none of the branch literals, because Kotlin's nullable equals
         * is true for null only when the other side is null too, so action and baseURL keep their
         * defaults.
         */
        var activityName: String? = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        // Variable Defination
        lnrBack = findViewById(R.id.lnr_back)
        textHeaderTitle = findViewById(R.id.textHeaderTitle)
        tvErrorMessage = findViewById(R.id.tvErrorMessage)
        // Starts hidden so that only the response or failure handling decides whether an error is
        // visible.
        tvErrorMessage.visibility = View.GONE
        webviewContent = findViewById(R.id.webviewContent)
        relativeProgress = findViewById(R.id.relativeProgress)

        // Variable click event
        lnrBack.setOnClickListener {
            // Goes through the dispatcher so any registered back callbacks run before the default
            // finish.
            onBackPressedDispatcher.onBackPressed()
        }

        // The request starts on every onCreate, so a configuration change that recreates the
        // activity sends the request again.
        loadHTMLCOntainsAPIs(activityName, relativeProgress)

    }

    /**
     * Builds the request path for the given screen name and sends it. The branches use
     * case-sensitive matching, and the first literal that matches wins. Each matching branch
     * appends a different subset of parameters: all eight values, everything up to location,
     * document plus scenario and warehouse, document plus line and location, or document, line,
     * location and item line. The second branch is empty, so that name and any unmatched name send
     * the default baseURL. The parameter shadows the companion field, and the callbacks below
     * capture this parameter.
     */
    fun loadHTMLCOntainsAPIs(activityName: String?, relativeProgressCal: RelativeLayout) {

        // These defaults are sent as they stand when no branch assigns them, and action also feeds
        // the fallback error text built in onResponse.
        var action: String = LiveLiterals.WebviewActivityKt.String_val_Action_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
        var baseURL:String = LiveLiterals.WebviewActivityKt.String_val_baseURL_fun_loadHTMLCOntainsAPIs_class_WebviewActivity


        // Device name, user code and warehouse are read on each call and appended to the path
        // exactly as stored.
        val deviceName: String = AppPreference.getStringPreference(
            this,
            AppPreference.device_name
        )

        val userCode : String = AppPreference.getStringPreference(
            this,
            AppPreference.user_code
        )

        val whsCodeWareHouse : String = AppPreference.getStringPreference(
            this,
            AppPreference.whs_code_warehouse
        )

        // Widest layout: objType, user, document number, line number, item code, location,
        // scenario and warehouse, each joined to the next by its own separator literal.
        if (activityName.equals(LiveLiterals.WebviewActivityKt.String_arg_0_call_equals_cond_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity, ignoreCase = false)){
              action = LiveLiterals.WebviewActivityKt.String_set_Action_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
              baseURL = AppConstants.commandtScannerGetInfo +
                        action +
                        LiveLiterals.WebviewActivityKt.String_2_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity +
                        deviceName +
                        LiveLiterals.WebviewActivityKt.String_4_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity +
                        AppConstants.objScenariosMain.objType +
                        LiveLiterals.WebviewActivityKt.String_6_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity +
                        userCode +
                        LiveLiterals.WebviewActivityKt.String_8_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity +
                      AppConstants.docNum+
                      LiveLiterals.WebviewActivityKt.String_10_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity +
                      AppConstants.lineNum+
                      LiveLiterals.WebviewActivityKt.String_12_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity +
                      AppConstants.itemCode+
                      LiveLiterals.WebviewActivityKt.String_14_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity +
                        AppConstants.locCode +
                        LiveLiterals.WebviewActivityKt.String_16_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity +
                        AppConstants.objScenariosMain.scenario +
                        LiveLiterals.WebviewActivityKt.String_18_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity +
                        whsCodeWareHouse +
                        LiveLiterals.WebviewActivityKt.String_20_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
        }else if (activityName.equals(LiveLiterals.WebviewActivityKt.String_arg_0_call_equals_cond_1_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity, ignoreCase = false)){

        }else if (activityName.equals(LiveLiterals.WebviewActivityKt.String_arg_0_call_equals_cond_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity, ignoreCase = false)){
            // Same prefix as the first branch through location, but ends there without scenario or
            // warehouse.
            action = LiveLiterals.WebviewActivityKt.String_set_Action_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
            baseURL = AppConstants.commandtScannerGetInfo +
                    action+
                    LiveLiterals.WebviewActivityKt.String_2_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    deviceName+
                    LiveLiterals.WebviewActivityKt.String_4_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.objScenariosMain.objType+
                    LiveLiterals.WebviewActivityKt.String_6_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    userCode+
                    LiveLiterals.WebviewActivityKt.String_8_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.docNum+
                    LiveLiterals.WebviewActivityKt.String_10_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.lineNum+
                    LiveLiterals.WebviewActivityKt.String_12_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.itemCode+
                    LiveLiterals.WebviewActivityKt.String_14_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.locCode+
                    LiveLiterals.WebviewActivityKt.String_16_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity

        }else if (activityName.equals(LiveLiterals.WebviewActivityKt.String_arg_0_call_equals_cond_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity, ignoreCase = false)){
            // Skips line, item and location: after the document number it appends scenario and
            // then warehouse.
            action = LiveLiterals.WebviewActivityKt.String_set_Action_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
            baseURL = AppConstants.commandtScannerGetInfo +
                    action+
                    LiveLiterals.WebviewActivityKt.String_2_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    deviceName+
                    LiveLiterals.WebviewActivityKt.String_4_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.objScenariosMain.objType+
                    LiveLiterals.WebviewActivityKt.String_6_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    userCode+
                    LiveLiterals.WebviewActivityKt.String_8_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.docNum+
                    LiveLiterals.WebviewActivityKt.String_10_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.objScenariosMain.scenario+
                    LiveLiterals.WebviewActivityKt.String_12_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    whsCodeWareHouse+
                    LiveLiterals.WebviewActivityKt.String_14_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
        }else if (activityName.equals(LiveLiterals.WebviewActivityKt.String_arg_0_call_equals_cond_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity, ignoreCase = false)){
            // Document, line and location only; no item code, scenario or warehouse.
            action = LiveLiterals.WebviewActivityKt.String_set_Action_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
            baseURL = AppConstants.commandtScannerGetInfo +
                    action+
                    LiveLiterals.WebviewActivityKt.String_2_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    deviceName+
                    LiveLiterals.WebviewActivityKt.String_4_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.objScenariosMain.objType+
                    LiveLiterals.WebviewActivityKt.String_6_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    userCode+
                    LiveLiterals.WebviewActivityKt.String_8_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.docNum+
                    LiveLiterals.WebviewActivityKt.String_10_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.lineNum+
                    LiveLiterals.WebviewActivityKt.String_12_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.locCode+
                    LiveLiterals.WebviewActivityKt.String_14_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity

        }else if (activityName.equals(LiveLiterals.WebviewActivityKt.String_arg_0_call_equals_cond_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity, ignoreCase = false)){
            // Same sequence as the previous branch plus AppConstants.itemCodeLine after the
            // location, not itemCode.
            action = LiveLiterals.WebviewActivityKt.String_set_Action_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
             baseURL = AppConstants.commandtScannerGetInfo +
                    action+
                    LiveLiterals.WebviewActivityKt.String_2_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    deviceName+
                    LiveLiterals.WebviewActivityKt.String_4_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.objScenariosMain.objType+
                    LiveLiterals.WebviewActivityKt.String_6_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    userCode+
                    LiveLiterals.WebviewActivityKt.String_8_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.docNum+
                    LiveLiterals.WebviewActivityKt.String_10_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.lineNum+
                    LiveLiterals.WebviewActivityKt.String_12_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.locCode+
                    LiveLiterals.WebviewActivityKt.String_14_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+
                    AppConstants.itemCodeLine+
                    LiveLiterals.WebviewActivityKt.String_16_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
        }

        // Logs the complete path so the exact request sent for a given screen name can be checked.
        AppConstants.logD(LiveLiterals.WebviewActivityKt.String_arg_0_call_logD_fun_loadHTMLCOntainsAPIs_class_WebviewActivity,
            LiveLiterals.WebviewActivityKt.String_0_str_arg_1_call_logD_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+baseURL)
        // onCreate already runs on the UI thread, where runOnUiThread executes the block at once,
        // so the overlay is visible before the call is queued.
        runOnUiThread {
            relativeProgressCal.visibility = View.VISIBLE
        }

        // Sends AppConstants.appDatabase together with the built path; baseURL is complete at this
        // point and is not changed after this.
        val call: Call<beanScannerHTML?> = API.getAPI(this).getScannerHTML(
            AppConstants.appDatabase,
            baseURL
        )

        // The enqueued call returns at once; the screen stays in its progress state until one of
        // the two callbacks runs.
        call.enqueue(object : Callback<beanScannerHTML?> {
            override fun onResponse(
                call: Call<beanScannerHTML?>,
                response: Response<beanScannerHTML?>
            ) {
               // The overlay is cleared first, whatever the body turns out to hold.
               runOnUiThread {
                    relativeProgressCal.visibility = View.GONE
                }
                AppConstants.logD(
                    LiveLiterals.WebviewActivityKt.String_arg_0_call_logD_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity,
                    response.body().toString()
                )

                // The final visibility decision rests only on this string's length, so every
                // branch below must leave a message in it or keep the default literal.
                var strMessage:String = LiveLiterals.WebviewActivityKt.String_val_strMessage_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
                if (response.body() != null) {
                    // Non-null was checked one line earlier, so the double-bang cannot throw here.
                    val itemData: beanScannerHTML = response.body()!!

                    // The status message is taken even when data follows. A message longer than
                    // the threshold therefore hides the WebView even after content has been loaded
                    // into it.
                    strMessage = itemData.status.message
                    val count = itemData.status.count

                    // Data is rendered only when the status count and the table size both exceed
                    // their threshold literals. If the table is too small, nothing is loaded and
                    // the status message alone decides what shows.
                    if (count > LiveLiterals.WebviewActivityKt.Int_arg_1_call_greater_cond_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity) {
                        if (itemData.table.size > LiveLiterals.WebviewActivityKt.Int_arg_1_call_greater_cond_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity) {


                             // A second name literal picks the title field: the row's name for
                             // that screen and itemName for all others. Both read the row at a
                             // fixed index literal, so a table shorter than that index throws
                             // IndexOutOfBoundsException here.
                             if (activityName.equals(LiveLiterals.WebviewActivityKt.String_arg_0_call_equals_cond_if_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity, ignoreCase = false)){
                                textHeaderTitle.text = itemData.table.get(
                                    LiveLiterals.WebviewActivityKt.Int_arg_0_call_get__this_call__get_Name__arg_0_call_setText_branch_if_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
                                ).name
                            }else{
                                textHeaderTitle.text = itemData.table.get(
                                    LiveLiterals.WebviewActivityKt.Int_arg_0_call_get__this_call__get_ItemName__arg_0_call_setText_else_if_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
                                ).itemName
                            }

                            // The HTML comes from the row at its own index literal, which is not
                            // tied to the size check above beyond that table size threshold.
                            val strHTMLCOntain = itemData.table.get(
                                LiveLiterals.WebviewActivityKt.Int_arg_0_call_get__this_call__get_Content__val_strHTMLCOntain_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
                            ).content

                            // Arguments follow WebView's order of base URL, data, MIME type,
                            // encoding and history URL. The server content is wrapped between a
                            // prefix literal and a suffix literal before loading.
                            webviewContent.loadDataWithBaseURL(
                                LiveLiterals.WebviewActivityKt.String_arg_0_call_loadDataWithBaseURL__this_call_toString___this_call_trimEnd_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity,
                                LiveLiterals.WebviewActivityKt.String_0_str_arg_1_call_loadDataWithBaseURL__this_call_toString___this_call_trimEnd_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity + strHTMLCOntain + LiveLiterals.WebviewActivityKt.String_2_str_arg_1_call_loadDataWithBaseURL__this_call_toString___this_call_trimEnd_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity,
                                LiveLiterals.WebviewActivityKt.String_arg_2_call_loadDataWithBaseURL__this_call_toString___this_call_trimEnd_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity,
                                LiveLiterals.WebviewActivityKt.String_arg_3_call_loadDataWithBaseURL__this_call_toString___this_call_trimEnd_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity,
                                LiveLiterals.WebviewActivityKt.String_arg_4_call_loadDataWithBaseURL__this_call_toString___this_call_trimEnd_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
                            )

                            // Text zoom is set through the WebView's settings after the load call,
                            // and it applies to how the loaded page is drawn.
                            webviewContent.settings.textZoom = LiveLiterals.WebviewActivityKt.Int_arg_0_call_setTextZoom_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
                            // A transparent background lets the layout behind the WebView show
                            // through any area the HTML leaves unpainted.
                            webviewContent.setBackgroundColor(Color.TRANSPARENT)

                        }
                    } else {
                        // Count at or below its threshold: the status message is kept as the text
                        // to show, converted with toString.
                        strMessage = itemData.status.message.toString()
                    }

                } else if (response.errorBody() == null) {
                    // No body and no error body, for example an empty successful response: the
                    // text is a literal followed by the action, so the screen names the action
                    // that returned nothing.
                    strMessage = LiveLiterals.WebviewActivityKt.String__this_call_plus_set_strMessage_branch_if_else_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+action

                } else {
                    // An error body that is not a JSON object holding the nested key read below
                    // falls back to the message that names the action. string() consumes the
                    // OkHttp body, so it can be read only once.
                    try {
                        // The negated null check above means the error body exists here; it is
                        // parsed as a whole JSON object.
                        val jObjError =
                            JSONObject(response.errorBody()!!.string())
                        // Reads a string field from a nested object. A missing object or key
                        // throws JSONException and drops to the action-based message.
                        strMessage =
                            jObjError.getJSONObject(LiveLiterals.WebviewActivityKt.String_arg_0_call_getJSONObject__this_call_getString_set_strMessage_else_if_else_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity)
                                .getString(LiveLiterals.WebviewActivityKt.String_arg_0_call_getString_set_strMessage_else_if_else_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity)
                    } catch (e: JSONException) {
                        // Same fallback text as the no-body case, so malformed error bodies and
                        // empty responses look alike to the user.
                        strMessage = LiveLiterals.WebviewActivityKt.String__this_call_plus_set_strMessage_branch_if_else_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity+action
                    }
                }

                // Single switch between the two views. Messages longer than the threshold replace
                // the WebView with the error text; shorter ones show the WebView and hide any
                // earlier error.
                if (strMessage.length > LiveLiterals.WebviewActivityKt.Int_arg_1_call_greater_cond_if_1_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity) {
                    webviewContent.visibility = View.GONE
                    tvErrorMessage.text = strMessage
                    tvErrorMessage.visibility = View.VISIBLE
                }else{
                    webviewContent.visibility = View.VISIBLE
                    tvErrorMessage.visibility = View.GONE
                }
            }

            // Runs when no HTTP response was obtained, such as a network or conversion error, so
            // no status or table data exists here.
            override fun onFailure(
                call: Call<beanScannerHTML?>,
                t: Throwable
            ) {
                // Play sound
                runOnUiThread {

                    // Sound and overlay are handled together inside one UI-thread block so the
                    // user hears the failure as the progress disappears.
                    AppConstants.soundGlobleFuncation(
                        this@WebviewActivity,
                        LiveLiterals.WebviewActivityKt.String_arg_1_call_soundGlobleFuncation_fun__anonymous__arg_0_call_runOnUiThread_fun_onFailure_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity
                    )

                    relativeProgressCal.visibility = View.GONE
                }
                // The toast and the error text both use localizedMessage, which can be null; a
                // TextView given null shows no text.
                AppConstants.toastMessage(this@WebviewActivity, t.localizedMessage)

                // Mirrors the error path of onResponse: the WebView hides and the error view
                // becomes the only visible content.
                webviewContent.visibility = View.GONE
                tvErrorMessage.text = t.localizedMessage
                tvErrorMessage.visibility = View.VISIBLE
            }

        })
    }



}
