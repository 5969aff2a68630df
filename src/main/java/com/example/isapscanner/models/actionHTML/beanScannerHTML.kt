package com.example.isapscanner.models.actionHTML

import com.google.gson.annotations.SerializedName

/**
 * The scanner service's reply to a get-info request: a status and the rows holding the HTML.
 */
data class beanScannerHTML(
    @SerializedName("Status") val status: beanScannerHTMLStatus,
    @SerializedName("Table") val table: List<beanScannerHTMLTable>
)

data class beanScannerHTMLStatus(
    @SerializedName("Message") val message: String,
    @SerializedName("Count") val count: Int
)

data class beanScannerHTMLTable(
    @SerializedName("Name") val name: String,
    @SerializedName("ItemName") val itemName: String,
    @SerializedName("Content") val content: String
)
