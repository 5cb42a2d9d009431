/*
 * Blocking task that executes the given request and streams the body into filesDir under fileName,
 * reporting through MainViewModel LiveData: downloadTotalSize once, downloadProgress after each
 * 4096-byte chunk, then downloadResult. A non-2xx code or missing body posts a result with success
 * false and a message before any file is created. Because it calls execute(), it must run off the
 * main thread, and since postValue keeps only the latest pending value, observers may skip
 * progress steps.
 */
package com.teltavik.pmbook.ui.main

import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import java.io.File
import java.io.FileOutputStream
import okhttp3.Request

internal class DownloadFileTask(
    private val request: Request,
    private val viewModel: MainViewModel,
    private val fileName: String
) : () -> Unit {
    
    override fun invoke() {
        // 使用OkHttpClient执行请求并获取响应
        val response = okHttpClient.newCall(request).execute()
        // 检查响应是否成功
        if (!response.isSuccessful) {
            // 不成功则发送错误结果并返回
            viewModel.downloadResult.postValue(BaseEntity<String>().apply { success = false; msg = "下载失败：${response.code}" })
            response.close()
            return
        }
        
        // 获取响应体
        val body = response.body
        // 检查响应体是否为空
        if (body == null) {
            // 空则发送错误结果并返回
            viewModel.downloadResult.postValue(BaseEntity<String>().apply { success = false; msg = "下载失败：响应体为空" })
            return
        }
        
        // 获取输入流和内容长度
        val inputStream = body.byteStream()
        // OkHttp returns -1 when the length is unknown, so downloadTotalSize observers must handle
        // that value.
        val contentLength = body.contentLength()
        // 更新下载总大小
        viewModel.downloadTotalSize.postValue(contentLength)
        
        // 创建输出流写入到目标文件
        val outputStream = FileOutputStream(File(viewModel.context.filesDir, fileName))
        val buffer = ByteArray(4096)
        var bytesRead: Int
        var totalBytesRead: Long = 0
        
        try {
            // 读取输入流并写入输出流，更新已下载大小
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
                totalBytesRead += bytesRead
                viewModel.downloadProgress.postValue(totalBytesRead)
            }
        } finally {
            // 关闭流
            outputStream.close()
            inputStream.close()
        }
        
        // 发送成功结果
        viewModel.downloadResult.postValue(BaseEntity<String>().apply { success = true; data = fileName })
    }
}
