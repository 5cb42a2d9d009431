/*
 * Builds one lazily created OkHttp client whose interceptor sends requests for .example hosts to
 * the server named by BACKEND_PROPERTY and adds the saved token header, plus helpers to run a call
 * on the IO dispatcher, read a body as text and post JSON.
 */
package com.teltavik.pmbook.help.http

import com.teltavik.pmbook.App
import com.teltavik.pmbook.utils.getPrefString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.util.concurrent.TimeUnit

/**
 * The backend's hosts are placeholders (api.*.example). The system property `pmbook.backend`
 * (for example http://127.0.0.1:8080) names the server that answers for all of them.
 */
const val BACKEND_PROPERTY = "pmbook.backend"

@get:JvmName("okHttpClient")
val okHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            var request = chain.request()
            val backend = System.getProperty(BACKEND_PROPERTY)
            if (!backend.isNullOrEmpty() && request.url.host.endsWith(".example")) {
                val target = backend.toHttpUrl()
                request = request.newBuilder()
                    .url(request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build())
                    .build()
            }
            // Read on every request, so a newly saved token applies at once; an empty or absent
            // token adds no header.
            val token = App.getInstance()?.getPrefString("token")
            if (!token.isNullOrEmpty()) request = request.newBuilder().header("token", token).build()
            chain.proceed(request)
        }
        .build()
}

fun getOkHttpClient(): OkHttpClient = okHttpClient

suspend fun OkHttpClient.newCallResponseBody(builder: Request.Builder.() -> Unit): ResponseBody =
    withContext(Dispatchers.IO) {
        // execute() blocks, hence the IO dispatcher; the body must be closed, which text() does.
        newCall(Request.Builder().apply(builder).build()).execute().body!!
    }

fun ResponseBody.text(): String = use { it.string() }

fun Request.Builder.postJson(json: String?): Request.Builder =
    post((json ?: "").toRequestBody("application/json; charset=UTF-8".toMediaType()))

@JvmName("postJsonTo")
fun postJson(builder: Request.Builder, json: String?): Request.Builder = builder.postJson(json)
