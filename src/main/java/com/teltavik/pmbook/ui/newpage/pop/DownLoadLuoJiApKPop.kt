/*
 * Shows a centered confirm dialog that turns into a download progress display once confirmed.
 * Tapping confirm reports to onResult, hides the prompt and both buttons, and shows the progress
 * bar and text. The caller then sets the total once with setTotalProgress and updates progress
 * with repeated setCurrentProgress calls. Both setters use views bound in onCreate, so they must
 * only be called after the popup has been created.
 */
package com.teltavik.pmbook.ui.newpage.pop

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.utils.GradientBuilder

class DownLoadLuoJiApKPop(
    var mContext: Context,
    private var eventUrl: String = "",
    var onResult: ((Int, url: String) -> Unit)? = null

) : CenterPopupView(mContext) {
    private lateinit var progressBar: ProgressBar
    private lateinit var downloadProgress: TextView
    /**
     * Byte total saved by setTotalProgress so that setCurrentProgress can reprint the total. It
     * stays 0 until that call.
     */
    private var totalSize = 0

    fun setTotalProgress(total: Long) {
        // Converts bytes to megabytes with two decimals; for example, 5,242,880 gives 5.00.
        val totalProgress = String.format("%.2f", total / (1024 * 1024.0))
        // The bar's max is the raw byte count, so progress values passed later must also be in
        // bytes.
        progressBar.max = total.toInt().also { totalSize = it }
        downloadProgress.text = "下载进度：0M/" + totalProgress + "M"
    }

    fun setCurrentProgress(currentProgress: Long) {
        progressBar.progress = currentProgress.toInt()
        val totalProgress = String.format("%.2f", totalSize / (1024 * 1024.0))
        // For example, 1,572,864 bytes against a 5,242,880 total shows as 1.50M/5.00M.
        val currentProgressStr = String.format("%.2f", currentProgress / (1024 * 1024.0))
        downloadProgress.text = "下载进度：" + currentProgressStr + "M/" + totalProgress + "M"
    }

    override fun onCreate() {
        super.onCreate()
        progressBar = findViewById(R.id.progress)
        downloadProgress = findViewById(R.id.download_progress)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvYes = findViewById<TextView>(R.id.tv_yes)
        val tvNo = findViewById<TextView>(R.id.tv_no)
        GradientBuilder(tvYes)
            .setRadiusDp(50f)
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setGradient(colorRes = R.color.color_A75BE4, R.color.color_DEBBFF)
            .apply()
        GradientBuilder(tvNo)
            .setRadiusDp(50f)
            .setSolidColor(R.color.color_E4E4E4)
            .apply()

        tvYes.setOnClickListener {
            // Sends result code 1 with the stored eventUrl before the views switch over.
            onResult!!.invoke(1, eventUrl)
            // Swap the prompt and buttons for the download progress views
            tvNo.visibility = INVISIBLE
            tvYes.visibility = INVISIBLE
            tvContent.visibility = INVISIBLE
            progressBar.visibility = VISIBLE
            downloadProgress.visibility = VISIBLE
        }
        // Cancelling closes the dialog without calling onResult.
        tvNo.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_download_luo_ji_apk
    }
}
