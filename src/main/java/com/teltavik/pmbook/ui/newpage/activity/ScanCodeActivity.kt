/*
 * Runs a camera barcode scanner and returns the scanned text to the screen that started it. The
 * camera callback, the title bar's back action and the gallery picture decode all end in
 * backActivity. backActivity puts the text under SCAN_RESULT, sets RESULT_OK and closes the
 * screen. Cancelling and failed picture decodes return an empty string.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.TextView
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.util.CodeUtils
import com.teltavik.pmbook.R
import com.teltavik.pmbook.ui.im.user.MyQrCodeActivity
import com.teltavik.pmbook.ui.newpage.utils.PicSelUtils
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView
import com.teltavik.pmbook.utils.putExtras

class ScanCodeActivity : BarcodeCameraScanActivity() {
    /**
     * Null results are ignored, so only an actual decoded code closes this screen.
     */
    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        if (result.result != null){
            backActivity(result.result.toString())
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun initUI() {
        super.initUI()
        // Leaving by the title bar still reports RESULT_OK, with an empty string, so callers must
        // check for empty text rather than the result code.
        findViewById<TitleBarView>(R.id.title_bar_view).onLeftTextClickListener = {
            this.backActivity("")
        }
        findViewById<TextView>(R.id.my_code).setOnClickListener {
            this.startActivity(Intent(this, MyQrCodeActivity::class.java).putExtras())
        }

        // Decode a QR code from a picture picked from the gallery
        findViewById<TextView>(R.id.my_picture).setOnClickListener {
            PicSelUtils.setSelectPic(1, this, arrayListOf()) { result ->
                result?.let {
                    // decodeFile gives null for an unreadable file, which leaves qrScan null and
                    // the reply empty. The bitmap is recycled only after parseQRCode is done with
                    // it.
                    val bitmap = BitmapFactory.decodeFile(result[0]?.realPath)
                    var qrScan: String? = bitmap?.let { CodeUtils.parseQRCode(it) }
                    bitmap?.recycle()
                    backActivity(qrScan ?: "")
                }
            }
        }
    }

    fun backActivity(result: String){
        val intent = Intent()
        intent.putExtra("SCAN_RESULT", result)
        setResult(RESULT_OK, intent);
        finish();
    }
}
