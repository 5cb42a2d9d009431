package com.teltavik.pmbook.ui.newpage.viewmodel

import android.app.Application

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.BuyBookCtyEntity
import com.teltavik.pmbook.ui.newpage.entity.CopyrightListEntity
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.utils.LogUtils

import okhttp3.RequestBody.Companion.toRequestBody

class CopyrightViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Filled only by myCytList when isCopyRightAll is false.
     */
    val myCopyRightDetailResult = MutableLiveData<BaseEntity<CopyrightListEntity>>()
    /**
     * Filled by getCopyrightBook, entitlementList and myCytList with isCopyRightAll true; the
     * field alone does not say which request produced the value.
     */
    val copyRightBooksResult = MutableLiveData<BaseEntity<CopyrightListEntity>>()
    val buyBookCtyResult = MutableLiveData<BaseEntity<BuyBookCtyEntity>>()
    val preOrderResult = MutableLiveData<BaseEntity<BuyBookCtyEntity>>()
    val rulePopResult = MutableLiveData<BaseEntity<String>>()

    //图书版权库
    fun getCopyrightBook(
        keyword: String = "",
        pageNo: String = "",
        pageSize: String = "10",
        type: String = ""
    ) {
        // Values are typed Any so Gson writes each as it stands; every value here is a String, so
        // the default pageSize goes out as the JSON string "10", not the number that myCytList
        // sends.
        val map = ArrayMap<String, Any>()
        map["keyword"] = keyword
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["type"] = type
        execute {
            val returnData = okHttpClient.newCallResponseBody {
                url("https://api.bookstore.example/api/business-service/front-api/book-copyright/bq_book_list")
                    .postJson(Gson().toJson(map))
            }.text()
            LogUtils.e("getCopyrightBook", ">>." + returnData)

            val resultEntity = returnData.gsonNormal(CopyrightListEntity::class.java)
            copyRightBooksResult.postValue(resultEntity)
        }.onError {
            // On failure nothing is posted, so observers keep their previous value and only the
            // tip is shown.
            context.errTip("getCopyrightBook->" + it.localizedMessage)
        }
    }

    //我的书籍
    fun myCytList(pageNo: Int, isCopyRightAll: Boolean = true) {
        val map = ArrayMap<String, Any>()
        map["pageNo"] = pageNo
        // Page size is fixed at 10 and sent as a number; callers only choose the page.
        map["pageSize"] = 10
        execute {
            val returnData = okHttpClient.newCallResponseBody {
                url("https://api.bookstore.example/api/business-service/front-api/bookCytOrder/myCytList")
                    .postJson(Gson().toJson(map))
            }.text()
            val resultEntity = returnData.gsonNormal(CopyrightListEntity::class.java)
            // The same reply goes to one of two LiveData fields, so list and detail screens can
            // use one request.
            if (isCopyRightAll) {
                copyRightBooksResult.postValue(resultEntity)
            } else {
                myCopyRightDetailResult.postValue(resultEntity)
            }
        }.onError {
            context.errTip("myCytList->" + it.localizedMessage)
        }
    }

    //我的授权
    fun entitlementList(pageNo: Int) {
        val map = ArrayMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        execute {
            val returnData = okHttpClient.newCallResponseBody {
                url("https://api.bookstore.example/api/business-service/front-api/bookCytOrder/entitlementList")
                    .postJson(Gson().toJson(map))
            }.text()
            val resultEntity = returnData.gsonNormal(CopyrightListEntity::class.java)
            copyRightBooksResult.postValue(resultEntity)
        }.onError {
            context.errTip("entitlementList->" + it.localizedMessage)
        }
    }

    //我要购买
    fun buyBookCty(
        authorizationNumber: String,
        orderNumber: String,
        payType: Int
    ) {
        val map = ArrayMap<String, Any>()
        map["authorizationNumber"] = authorizationNumber
        map["orderNumber"] = orderNumber
        map["payType"] = payType
        execute {
            val returnData = okHttpClient.newCallResponseBody {
                url("https://api.bookstore.example/api/business-service/front-api/bookCytOrder/buyBookCty")
                    .postJson(Gson().toJson(map))
            }.text()
            val resultEntity = returnData.gsonNormal(BuyBookCtyEntity::class.java)
            // payType does not come from the reply; the request argument is copied in so observers
            // know which payment was chosen, and the safe call skips this when data is null.
            resultEntity.data?.payType = payType
            buyBookCtyResult.postValue(resultEntity)
        }.onError {
            context.errTip("buyBookCty->" + it.localizedMessage)
        }
    }

    //预定
    fun preOrder(
        bookCytId: Int,
        recType: Int
    ) {
        val map = ArrayMap<String, Any>()
        map["bookCytId"] = bookCytId
        execute {
            val returnData = okHttpClient.newCallResponseBody {
                // bookCytId is sent both in the query string and in the JSON body.
                url("https://api.bookstore.example/api/business-service/front-api/bookCytOrder/preOrder?bookCytId=" + bookCytId)
                    .postJson(Gson().toJson(map))
            }.text()
            val resultEntity = returnData.gsonNormal(BuyBookCtyEntity::class.java)
            // recType is never sent to the server; it only rides along on the reply for observers,
            // and is dropped when data is null.
            resultEntity.data?.recType = recType
            preOrderResult.postValue(resultEntity)
        }.onError {
            context.errTip("preOrder->" + it.localizedMessage)
        }
    }

    //预定弹窗
    fun rulePop() {
        execute {
            val returnData = okHttpClient.newCallResponseBody {
                // This endpoint takes no parameters, so an empty body is posted.
                url("https://api.bookstore.example/api/business-service/front-api/bookCytOrder/ruleDescribe")
                    .post("".toRequestBody())
            }.text()
            // Parsed with String as the data type, so data holds the rule text itself.
            val resultEntity = returnData.gsonNormal(String::class.java)
            rulePopResult.postValue(resultEntity)
        }.onError {
            context.errTip("rulePop->" + it.localizedMessage)
        }
    }
}
