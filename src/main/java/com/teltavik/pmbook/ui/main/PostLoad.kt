/*
 * Holds a suspend step that seeds appDb's httpTTS table from DefaultData.
 */
package com.teltavik.pmbook.ui.main

import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.help.DefaultData

//没有朗读引擎时写入默认数据
suspend fun postLoad() {
    if (appDb.httpTTSDao.count == 0) {
        // The spread operator turns the default list into insert's varargs.
        appDb.httpTTSDao.insert(*DefaultData.httpTTS.toTypedArray())
    }
}
