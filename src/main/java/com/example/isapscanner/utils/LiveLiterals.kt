package com.example.isapscanner.utils

/**
 * The literal values that CalculateValueCallback reads, one function each.
 */
object LiveLiterals {
    fun logTag(): String = "CalculateValueCallback"

    // Values before a reply is read, and in place of a field the reply leaves out.
    fun strMessageDefault(): String = ""
    fun strActionDefault(): String = ""
    fun strSoundNameDefault(): String = ""
    fun strFilterDefault(): String = ""
    fun strScanDefault(): String = ""
    fun newLocCodeDefault(): String = ""
    fun quantityDefault(): String = ""
    fun lineNumDefault(): String = ""
    fun itemCodeDefault(): String = ""
    fun locCodeDefault(): String = ""
    fun filterFallback(): String = ""
    fun scanFallback(): String = ""
    fun soundNameFallback(): String = ""
    fun actionFallback(): String = ""
    fun quantityFallback(): String = ""
    fun lineNumFallback(): String = ""
    fun itemCodeFallback(): String = ""
    fun locCodeFallback(): String = ""
    fun newLocCodeFallback(): String = ""

    // The reply's rows are read when the count is above this; every field comes from the first row.
    fun countThreshold(): Int = 0
    fun errorMessageIndex(): Int = 0
    fun soundIndex(): Int = 0
    fun actionIndex(): Int = 0
    fun filterIndex(): Int = 0
    fun scanIndex(): Int = 0
    fun quantityIndex(): Int = 0
    fun lineNumIndex(): Int = 0
    fun itemCodeIndex(): Int = 0
    fun locCodeIndex(): Int = 0
    fun newLocCodeIndex(): Int = 0

    // A location or line is taken when the reply's value differs from these.
    fun newLocCodeCompare(): String = ""
    fun locCodeCompare(): String = ""
    fun lineNumCompare(): String = ""

    // The next step after a location, and after a document line, is found.
    fun actionOnLocCode(): String = "ScanItem"
    fun actionOnLineNum(): String = "ScanQuantity"

    fun messagePrefix(): String = "No readable reply for action "

    // The error body's keys: {"error": {"message": "..."}}
    fun errorObjectKey(): String = "error"
    fun errorMessageKey(): String = "message"

    // A longer message is an error, shown in an alert.
    fun messageLengthThreshold(): Int = 0
    fun soundNameCompare(): String = "Error"
    fun soundFuncArg(): String = "Error"
    fun soundFuncFailureArg(): String = "Error"

    // The alert is neither cancelable nor closed by a touch outside it.
    fun alertDialogFlag2(): Boolean = false
    fun alertDialogFlag3(): Boolean = false

    // Scanned values after which the camera scan stays open.
    fun firstSkipValueInMessage(): String = "NEXT"
    fun secondSkipValueInMessage(): String = "SKIP"
    fun firstSkipValueInElse(): String = "NEXT"
    fun secondSkipValueInElse(): String = "SKIP"
    fun firstSkipValueOnFailure(): String = "NEXT"
    fun secondSkipValueOnFailure(): String = "SKIP"
}
