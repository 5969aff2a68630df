/*
 * Holds the fixed strings and numbers the info screen uses to build its request, read the
 * service's reply and show it. Each screen name is matched against the screen to open; the match
 * picks an action and a run of query separators, which are joined with the stored device, user and
 * warehouse and the shared document, line, item and location values. A screen with no match sends
 * the default request. The reply's first row supplies the title and the HTML, which is wrapped in
 * a page shell before loading; an empty reply, an error body or a failed call shows a message
 * instead.
 */
package com.example.isapscanner.activities

/**
 * The literal values that WebviewActivity reads, one property each, named after the place where
 * each is used.
 */
object LiveLiterals {
    object WebviewActivityKt {
        // The default request, for a screen with no query of its own: the service's own page.
        val String_val_Action_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "About"
        /**
         * A full relative URL, not just a query, so an unmatched screen needs nothing else; the
         * tests expect both Menu and an unknown name to send Action=About&Format=HTML.
         */
        val String_val_baseURL_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "api/Scanner/GetInfo?Action=About&Format=HTML"

        // Screen names, each with its action and the separators of its query.
        val String_arg_0_call_equals_cond_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "Stock"
        /**
         * The Stock query is the widest: it carries the line, item and location as well as the
         * scenario and warehouse.
         */
        val String_set_Action_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "StockInfo"
        val String_2_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&DeviceName="
        val String_4_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&ObjType="
        val String_6_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&UserCode="
        val String_8_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&DocNum="
        val String_10_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&LineNum="
        val String_12_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&ItemCode="
        val String_14_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&LocCode="
        val String_16_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&Scenario="
        val String_18_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&WhsCode="
        /**
         * Every branch ends its query with this format flag, so the service answers with HTML
         * content.
         */
        val String_20_str_set_baseURL_branch_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&Format=HTML"
        /**
         * Menu has no action of its own here; the tests expect it to send the same About request
         * as an unmatched screen.
         */
        val String_arg_0_call_equals_cond_1_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "Menu"
        val String_arg_0_call_equals_cond_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "Item"
        /**
         * Item sends the line, item and location but neither scenario nor warehouse.
         */
        val String_set_Action_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "ItemInfo"
        val String_2_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&DeviceName="
        val String_4_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&ObjType="
        val String_6_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&UserCode="
        val String_8_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&DocNum="
        val String_10_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&LineNum="
        val String_12_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&ItemCode="
        val String_14_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&LocCode="
        val String_16_str_set_baseURL_branch_2_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&Format=HTML"
        val String_arg_0_call_equals_cond_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "Document"
        /**
         * Document sends no line, item or location, only the scenario and warehouse after the
         * document number.
         */
        val String_set_Action_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "DocumentInfo"
        val String_2_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&DeviceName="
        val String_4_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&ObjType="
        val String_6_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&UserCode="
        val String_8_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&DocNum="
        val String_10_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&Scenario="
        val String_12_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&WhsCode="
        val String_14_str_set_baseURL_branch_3_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&Format=HTML"
        val String_arg_0_call_equals_cond_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "Location"
        /**
         * Location sends the line and location but no item code.
         */
        val String_set_Action_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "LocationInfo"
        val String_2_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&DeviceName="
        val String_4_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&ObjType="
        val String_6_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&UserCode="
        val String_8_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&DocNum="
        val String_10_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&LineNum="
        val String_12_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&LocCode="
        val String_14_str_set_baseURL_branch_4_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&Format=HTML"
        val String_arg_0_call_equals_cond_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "Line"
        /**
         * Line is the only screen that adds the line's own item code, from itemCodeLine, before
         * the format flag.
         */
        val String_set_Action_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "LineInfo"
        val String_2_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&DeviceName="
        val String_4_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&ObjType="
        val String_6_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&UserCode="
        val String_8_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&DocNum="
        val String_10_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&LineNum="
        val String_12_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&LocCode="
        val String_14_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&ItemCodeLine="
        val String_16_str_set_baseURL_branch_5_if_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "&Format=HTML"

        /**
         * The log tag and the text placed before the built request URL when it is logged.
         */
        val String_arg_0_call_logD_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "WebviewActivity"
        val String_0_str_arg_1_call_logD_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "Request: "
        val String_arg_0_call_logD_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "WebviewActivity"

        // An empty message leaves the HTML shown.
        val String_val_strMessage_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = ""
        /**
         * Zero is the bound in the reply's greater-than checks; a reply whose Count is 0 and whose
         * Message is set shows that message, as the tests expect.
         */
        val Int_arg_1_call_greater_cond_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: Int = 0
        val Int_arg_1_call_greater_cond_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: Int = 0
        val Int_arg_1_call_greater_cond_if_1_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: Int = 0

        // The one screen titled with the row's Name.
        val String_arg_0_call_equals_cond_if_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "Document"
        /**
         * Index zero in each of these: the title and the HTML all come from the reply's first row.
         */
        val Int_arg_0_call_get__this_call__get_Name__arg_0_call_setText_branch_if_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: Int = 0
        /**
         * Every screen but Document takes its title from the first row's ItemName.
         */
        val Int_arg_0_call_get__this_call__get_ItemName__arg_0_call_setText_else_if_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: Int = 0
        val Int_arg_0_call_get__this_call__get_Content__val_strHTMLCOntain_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: Int = 0

        /**
         * The base URL lets relative links in the HTML resolve against the app's assets.
         */
        val String_arg_0_call_loadDataWithBaseURL__this_call_toString___this_call_trimEnd_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "file:///android_asset/"
        /**
         * The prefix and suffix wrap the row's Content with nothing between; the tests look for
         * <body><p>2 lines</p></body>. The viewport tag fits the page to the device width.
         */
        val String_0_str_arg_1_call_loadDataWithBaseURL__this_call_toString___this_call_trimEnd_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>"
        val String_2_str_arg_1_call_loadDataWithBaseURL__this_call_toString___this_call_trimEnd_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "</body></html>"
        /**
         * MIME type, encoding and history URL passed to loadDataWithBaseURL.
         */
        val String_arg_2_call_loadDataWithBaseURL__this_call_toString___this_call_trimEnd_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "text/html"
        val String_arg_3_call_loadDataWithBaseURL__this_call_toString___this_call_trimEnd_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "UTF-8"
        val String_arg_4_call_loadDataWithBaseURL__this_call_toString___this_call_trimEnd_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "about:blank"
        /**
         * Shows the page's text at 90 percent of its normal size.
         */
        val Int_arg_0_call_setTextZoom_branch_if_branch_if_branch_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: Int = 90

        /**
         * Followed by the action name, such as DocumentInfo; the tests expect it both for an empty
         * 204 reply and for a 502 whose body is not JSON.
         */
        val String__this_call_plus_set_strMessage_branch_if_else_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "No readable reply for action "
        // The error body's keys: {"error": {"message": "..."}}
        val String_arg_0_call_getJSONObject__this_call_getString_set_strMessage_else_if_else_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "error"
        /**
         * Read from the error object; a 400 reply with this body shows its message text as the
         * error.
         */
        val String_arg_0_call_getString_set_strMessage_else_if_else_if_fun_onResponse_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "message"

        /**
         * Played when the call fails; the shared sound helper maps Error to the error tone, and
         * the tests expect a tone and a toast matching the error text.
         */
        val String_arg_1_call_soundGlobleFuncation_fun__anonymous__arg_0_call_runOnUiThread_fun_onFailure_class__no_name_provided__arg_0_call_enqueue_fun_loadHTMLCOntainsAPIs_class_WebviewActivity: String = "Error"
    }
}
