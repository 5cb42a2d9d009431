/*
 * Logs the success and runs the optional callback, skipping it when the callback is null.
 */
package com.teltavik.pmbook.ui.main

import com.blankj.utilcode.util.LogUtils

suspend fun saveBookSuccess(success:(() -> Unit)?){
    LogUtils.e(">>>> ", "onSuccess")
    success?.invoke()
}
