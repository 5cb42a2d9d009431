/*
 * Runs a book search: load sends json unchanged through HomeViewModelGetKeySearhRequest, parses
 * the text reply with gsonList into BookInfoEntity items and posts them to model.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonList
import com.teltavik.pmbook.utils.LogUtils

/**
 * json is the prepared request payload; this class neither builds nor checks it.
 */
class HomeViewModelGetKeySearh(val json:String,
                               val model: HomeViewModel) {

    suspend fun load(){
        // The builder arrives as this, and the request object sets the search URL and body on it.
        val result =
            okHttpClient.newCallResponseBody { HomeViewModelGetKeySearhRequest(json).invoke(this) }
                .text()
        LogUtils.e(":>>>",">>."+result)
        val entity = gsonList(result, BookInfoEntity::class.java)
        model.keySearchBook.postValue(entity)
    }
}
