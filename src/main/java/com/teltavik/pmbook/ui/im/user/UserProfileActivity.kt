/*
 * Shows the settings screen for a private conversation with one user and lets the user change how
 * that conversation behaves. onActivityCreated reads the user id from the launching intent and
 * fills in the name, id line and avatar from ImUtil. It then wires the buttons and asks ImUtil for
 * the current notification, pin and blacklist states. Each toggle's selected flag reflects one of
 * these settings. A click only sends a request through ImUtil, and the flag changes only when the
 * callback reports the result. Every handler reads the shared userID field, so that field must be
 * set before anything else runs.
 */
package com.teltavik.pmbook.ui.im.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityUsertProfileBinding
import com.teltavik.pmbook.ui.im.MyConversationActivity
import com.teltavik.pmbook.ui.im.friend.SelectFriendActivity
import com.teltavik.pmbook.ui.newpage.pop.CenterEditTextPop
import com.teltavik.pmbook.ui.newpage.utils.AppManager
import com.teltavik.pmbook.ui.newpage.utils.ImUtil
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.viewmodel.IMViewModel
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class UserProfileActivity : VMBaseActivity<ActivityUsertProfileBinding, IMViewModel>() {
    /**
     * Id of the user whose profile is shown. It stays empty when the intent carries no "userID"
     * extra, and all later ImUtil calls then receive the empty string.
     */
    private var userID:String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This assignment must come first, because the click handlers and status queries below all
        // read userID.
        userID = intent.getStringExtra("userID")?:""
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        binding.imNameTv.setOnClickListener {
            startActivity(
                Intent(
                    this, ImUserInfoActivity::class.java
                ).putExtras("userID" to userID)
            )
        }
        // The user info is read once, so name and avatar do not refresh while the screen stays
        // open.
        val userInfo = ImUtil.getUserInfo(userID)
        binding.imNameTv.text = userInfo.name
        binding.imMdNumber.text = "锚豆号:$userID"
        binding.imHeadImg.loadNormalImage(this,userInfo.portraitUri.toString())

        binding.conversationNotification.setOnClickListener {
            // Selected means do-not-disturb is on, so a click asks for the opposite status. The
            // visible state changes only inside setConversationNotificationStatus's callback.
            if(binding.conversationNotification.isSelected){
                setConversationNotificationStatus(Conversation.ConversationNotificationStatus.NOTIFY)
            }else{
                setConversationNotificationStatus(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)
            }
        }
        binding.createGroup.setOnClickListener {
            startActivity(
                Intent(
                    this, SelectFriendActivity::class.java
                ).putExtras("userID" to userID)
            )
        }
        binding.conversationToTop.setOnClickListener {
            // The requested pin state is the inverse of the current selected flag. The flag itself
            // is updated by the callback in setConversionIsTop.
            setConversionIsTop(!binding.conversationToTop.isSelected)
        }
        binding.friendBlackList.setOnClickListener {
            // Selected means the user is already blacklisted. The flag flips only after ImUtil
            // confirms the add or remove.
            if(binding.friendBlackList.isSelected){
                ImUtil.removeToBlackList(userID){
                    binding.friendBlackList.isSelected = false
                }
            }else{
                ImUtil.addToBlackList(userID){
                    binding.friendBlackList.isSelected = true
                }
            }
        }
        binding.remark.setOnClickListener {
            // The popup is destroyed on dismiss, so each click builds a fresh CenterEditTextPop.
            // The remark is sent only when the popup hands back its text.
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(CenterEditTextPop(this){ content ->
                    ImUtil.setRemark(userID,content){
                        toastOnUi("备注设置成功")
                    }
                }).show()
        }
        binding.clearConversion.setOnClickListener {
            ImUtil.clearHistoryMessages(
                Conversation.ConversationType.PRIVATE,
                userID,0,false
            ){
                toastOnUi("删除成功")
                // After the history is cleared, any open MyConversationActivity is closed and this
                // screen finishes, so no chat view stays on the stack.
                AppManager.getInstance().killActivity(MyConversationActivity::class.java)
                finish()
            }
        }
        // The three queries below set the starting toggle states. Any status other than the two
        // listed, and a null pin result, leaves that toggle unselected as inflated.
        ImUtil.getConversationNotificationStatus(
            Conversation.ConversationType.PRIVATE,
            userID
        ){
            when(it){
                Conversation.ConversationNotificationStatus.DO_NOT_DISTURB -> binding.conversationNotification.isSelected = true
                Conversation.ConversationNotificationStatus.NOTIFY -> binding.conversationNotification.isSelected = false
                else -> {}
            }
        }
        ImUtil.checkConversionIsTop(
            Conversation.ConversationType.PRIVATE,
            userID
        ){
            it?.let {
                binding.conversationToTop.isSelected = it
            }
        }
        ImUtil.checkIdInBackList(userID){
            when(it){
                RongIMClient.BlacklistStatus.IN_BLACK_LIST -> binding.friendBlackList.isSelected = true
                RongIMClient.BlacklistStatus.NOT_IN_BLACK_LIST -> binding.friendBlackList.isSelected = false
                else -> {}
            }
        }
    }
    /**
     * Sends the requested status and sets the toggle from the status the callback returns, not
     * from the one requested.
     */
    private fun setConversationNotificationStatus(status:Conversation.ConversationNotificationStatus){
        ImUtil.setConversationNotificationStatus(
            Conversation.ConversationType.PRIVATE,
            userID,
            status
        ){
            when(it){
                Conversation.ConversationNotificationStatus.DO_NOT_DISTURB -> binding.conversationNotification.isSelected = true
                Conversation.ConversationNotificationStatus.NOTIFY -> binding.conversationNotification.isSelected = false
                else -> {}
            }
        }
    }

    /**
     * A null result from ImUtil leaves the pin toggle as it was.
     */
    private fun setConversionIsTop(status: Boolean){
        ImUtil.setConversionIsTop(
            Conversation.ConversationType.PRIVATE, userID, status
        ){
            it?.let {
                binding.conversationToTop.isSelected = it
            }
        }
    }

    override val viewModel: IMViewModel by viewModels()
    /**
     * The binding is created lazily from layoutInflater on first access, with synchronized
     * initialisation, so it is only inflated once.
     */
    override val binding: ActivityUsertProfileBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityUsertProfileBinding.inflate(layoutInflater)
    }
}
