/*
 * Holds twelve non-null String values as one immutable record, with equality, hashing and copy
 * supplied by Kotlin's data class.
 */
package com.example.isapscanner.models.beanCalculateValue

data class beanCalculateValueTable(

    val Action: String,
    val ErrorMessage: String,
    val Filter: String,
    val Param: String,
    val Scan: String,
    val Variable: String,
    val Sound: String,
    val LineNum : String,
    val ItemCode : String,
    val Quantity : String,
    val LocCode : String,
    val NewLocCode : String

)
