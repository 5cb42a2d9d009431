/*
 * Centered update dialog that shows a version, release notes and a progress bar for a download
 * driven from outside. The caller gets onResult(1, url) on accept or onResult(0, url) on decline,
 * and then reports sizes through setTotalProgress and setCurrentProgress. Both of those methods
 * touch views bound in onCreate, so they must only run after the popup is created.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R

class DownLoadApKPop(
    var mContext: Context,
    private var eventContent: String = "",
    private var eventVersion: String = "",
    private var eventUrl: String = "",
    private var force: Int = 0,
    var onResult: ((Int, String) -> Unit)? = null
) : CenterPopupView(mContext) {
    private lateinit var progressBar: ProgressBar
    private lateinit var downloadProgress: TextView
    private var totalSize = 0

    //文件总大小
    fun setTotalProgress(total: Long) {
        // Byte counts are shown in megabytes with two decimals, so 5242880 gives "5.00". The bar's
        // max takes the same count truncated to Int.
        val format = String.format("%.2f", total / (1024 * 1024.0))
        totalSize = total.toInt()
        progressBar.max = totalSize
        downloadProgress.text = "下载进度：0M/${format}M"
    }

    //文件当前写入大小
    fun setCurrentProgress(currentProgress: Long) {
        progressBar.progress = currentProgress.toInt()
        val total = String.format("%.2f", totalSize / (1024 * 1024.0))
        val current = String.format("%.2f", currentProgress / (1024 * 1024.0))
        downloadProgress.text = "下载进度：${current}M/${total}M"
    }

    override fun onCreate() {
        super.onCreate()
        progressBar = findViewById<ProgressBar>(R.id.progress)
        downloadProgress = findViewById<TextView>(R.id.download_progress)
        findViewById<TextView>(R.id.tv_version).text = "V$eventVersion"
        findViewById<TextView>(R.id.tv_content).text = eventContent
        val tv_yes = findViewById<TextView>(R.id.tv_yes)
        val tv_no = findViewById<TextView>(R.id.tv_no)

        tv_yes!!.setOnClickListener {
            onResult!!.invoke(1, eventUrl)
            // Accepting keeps the dialog open and swaps both buttons for the progress views.
            tv_no.visibility = View.INVISIBLE
            tv_yes.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE
            downloadProgress.visibility = View.VISIBLE
        }

        tv_no!!.setOnClickListener {
            onResult!!.invoke(0, eventUrl)
            // Declining closes the dialog only when force is 0. Any other value leaves it open.
            if (force == 0)
                dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.layout_download_apk
    }

}
