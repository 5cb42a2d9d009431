/*
 * Shows the user's invitation page. UserViewModel is asked for the profile and the invitation
 * data, and two observers fill in the avatar, the name, the invite code, the QR image and an
 * invitation link. Both the title bar's right action and the save button run only after
 * checkPermission reports a grant. Saving renders the scrolling content to a PNG in the album.
 * Sharing first reuses a file found under a DCIM entry named after the invite code and renders a
 * new image only when none is found, then hands that path to ShareUtils.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.Manifest.permission
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityInviteCodeBinding
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.utils.ShareUtils
import com.teltavik.pmbook.utils.toastOnUi
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class InviteCodeActivity : VMBaseActivity<ActivityInviteCodeBinding, UserViewModel>() {
    override val viewModel by viewModels<UserViewModel>()

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityInviteCodeBinding.inflate(layoutInflater)
    }

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()


    override fun onActivityCreated(savedInstanceState: Bundle?) {

        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }

        // The share action reads the invite code from the text view at click time, so clicking
        // before the invite data arrives builds the name from whatever text the view holds then.
        binding.titleBarView.setOnRightLeftTextClickListener {
            checkPermission { if (it) {
                val name = "maodoudushu_${binding.tvInviteCode.text}"
                val path = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    name
                )
                var url = ""
                // listFiles returns null when the path is missing or is not a directory, so the
                // null check covers that case. The first listed entry is reused, and
                // File.listFiles gives no guaranteed order.
                if (path.exists()) {
                    if (path.listFiles() != null && path.listFiles().isNotEmpty()) {
                        url = path.listFiles()[0]?.path ?: ""
                    }
                }
                // A new image is rendered and saved under the same name only when no reusable file
                // was found.
                if (url.isEmpty()) {
                    val bitmap = ImageUtils.view2Bitmap(binding.nsvContent)
                    LogUtils.e(">>>> bitmap = $bitmap")
                    val isSuccess = ImageUtils.save2Album(bitmap, name, Bitmap.CompressFormat.PNG)

                    LogUtils.e(">>>> isSuccess = $isSuccess")
                    // save2Album returns the saved File, or null on failure; on null the url stays
                    // empty.
                    if (isSuccess != null) {
                        url = isSuccess?.path ?: ""
                    } else {
                        this.toastOnUi("分享失败")
                        url = ""
                    }
                    // The bitmap is recycled only after save2Album has finished writing it,
                    // because recycling it earlier would leave nothing to save.
                    bitmap.recycle()
                }
                ShareUtils.get().qwShareImage(
                    this, 1000, url, 0,
                    0f
                ) { code, msg ->

                }
            } else {
                this.toastOnUi("权限被拒绝")
            } }
        }
        viewModel.getUserProfile()
        // Unlike sharing, this always renders a fresh image and lets save2Album choose the file
        // name.
        binding.llSave.setOnClickListener {
            checkPermission { if (it) {
                val bitmap = ImageUtils.view2Bitmap(binding.nsvContent)
                LogUtils.e(">>>> bitmap = $bitmap")
                val isSuccess = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
                LogUtils.e(">>>> isSuccess = $isSuccess")
                bitmap.recycle()
                if (isSuccess != null) {
                    this.toastOnUi("已保存至相册，快去邀请好友吧！")
                } else {
                    this.toastOnUi("保存失败")
                }
            } else {
                this.toastOnUi("权限被永久拒绝，无法保存")
            } }
        }
        binding.tvInvite.setOnClickListener {
            ClipboardUtils.copyText(binding.tvInviteCode.text.toString())

            this.toastOnUi("复制成功")
        }
        binding.tvCopyInvite.setOnClickListener {
            // The tag stays null until the invite observer sets it, so clicking before then copies
            // nothing.
            if (binding.tvCopyInvite.tag != null) {
                ClipboardUtils.copyText(binding.tvCopyInvite.tag as String)
                this.toastOnUi("复制成功")
            }
        }
        viewModel.getInviteMsg()
        // Both observers use this activity as lifecycle owner and touch views only when checkCode
        // accepts the status.
        viewModel.userProfileResult.observe(this) { entity ->
            if (checkCode(this, entity.status, entity.msg)) {
                binding.ivHeader.loadNormalImage(this, entity.data!!.headUrl ?: "")
                binding.tvUserName.text = entity!!.data!!.custName ?: ""
            }

        }
        viewModel.userInviteMsgResult.observe(this) { entity ->
            if (checkCode(this, entity.status, entity.msg)) {
                binding.tvInviteCode.text = entity!!.data!!.invitationCode ?: ""
                binding.ivCode.loadNormalImage(this, entity.data!!.qrcodeUrl ?: "")
                // The invitation link is kept in the tag rather than shown, so the copy button can
                // read it.
                binding.tvCopyInvite.tag = entity.data!!.invationUrl ?: ""
            }
        }
    }

    /**
     * Requests the image storage permission and hands [onResult] whether it was granted, once the
     * user has answered the system dialog.
     */
    fun checkPermission(onResult: (Boolean) -> Unit) {
        val mPermissions = ArrayList<String>()
        // API 33 (TIRAMISU) and later ask for READ_MEDIA_IMAGES; older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            mPermissions.add(permission.READ_MEDIA_IMAGES)
        } else {
            mPermissions.add(permission.WRITE_EXTERNAL_STORAGE)
        }

        PermissionX.init(this).permissions(mPermissions).request { isAllGranted, grantedList, deniedList ->
            LogUtils.e(">>>> isAllGranted = $isAllGranted")
            LogUtils.e(">>>> grantedList = ${grantedList.toString()}")
            LogUtils.e(">>>> deniedList = ${deniedList.toString()}")
            // Only one permission is in the list, so isAllGranted is true exactly when that
            // permission was granted.
            onResult(isAllGranted)
        }
    }
}
