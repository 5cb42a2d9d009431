package com.teltavik.pmbook.utils

/**
 * Reads the app's QR codes: "type-value", e.g. "userID-10001" (a user) or "groupId-g1" (a group).
 * The type is what comes before the first '-', the value what follows it.
 */
object ScanResultParser {

    enum class ErrorType { EMPTY_INPUT, MISSING_DELIMITER, EMPTY_VALUE }

    fun parseWithCallback(
        input: String?,
        onSuccess: (type: String, value: String) -> Unit,
        onError: (ErrorType) -> Unit
    ) {
        val text = input?.trim()
        if (text.isNullOrEmpty()) {
            onError(ErrorType.EMPTY_INPUT)
            return
        }
        val index = text.indexOf('-')
        if (index < 0) {
            onError(ErrorType.MISSING_DELIMITER)
            return
        }
        val value = text.substring(index + 1).trim()
        if (value.isEmpty()) {
            onError(ErrorType.EMPTY_VALUE)
            return
        }
        onSuccess(text.substring(0, index).trim(), value)
    }
}
