package com.teltavik.pmbook.ui.newpage.viewmodel

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** Where a picture goes and the multipart body that carries it. */
class UploadImgBody(val url: String, val reqBody: RequestBody)

/** A picture upload: the file as part "file" and the [module] it is for ("2" avatar, "7" feedback...). */
fun uploadImgRequest(filePath: String, module: String): UploadImgBody {
    val file = File(filePath)
    val body = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("module", module)
        .addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaType()))
        .build()
    return UploadImgBody("https://api.bookreader.example/api/business-service/front-api/file/uploadImg", body)
}
