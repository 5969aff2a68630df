package com.example.isapscanner.models.beanCalculateValue

import com.google.gson.annotations.SerializedName

/**
 * The scanner service's reply to a calculate-value request: a status and the rows it computed.
 */
data class beanCalculateValue(
    @SerializedName("Status") val status: beanCalculateValueStatus,
    @SerializedName("Table") val table: List<beanCalculateValueTable>
)

data class beanCalculateValueStatus(
    @SerializedName("Message") val message: String,
    @SerializedName("Count") val count: Int
)
