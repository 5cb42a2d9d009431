/*
 * Screen of actions on one IM user: setting a remark, toggling blacklist membership and deleting
 * the friend. The user's id and name come from the launching intent, and each button runs an
 * ImUtil call whose success callback updates the UI or closes screens through AppManager. On
 * creation it also queries the friendship and blacklist state, and those callbacks set the delete
 * button's visibility and the blacklist button's selected state.
 */
package com.teltavik.pmbook.ui.im.user

import android.os.Bundle
import androidx.activity.viewModels
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityMoreBinding
import com.teltavik.pmbook.ui.newpage.pop.CenterEditTextPop
import com.teltavik.pmbook.ui.newpage.pop.DelFriendPop
import com.teltavik.pmbook.ui.newpage.utils.AppManager
import com.teltavik.pmbook.ui.newpage.utils.ImUtil
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.IMViewModel
import com.teltavik.pmbook.utils.getPrefString
import com.teltavik.pmbook.utils.toastOnUi
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.FriendRelationType

class MoreActivity : VMBaseActivity<ActivityMoreBinding, IMViewModel>() {
    override val viewModel by viewModels<IMViewModel>()
    override val binding: ActivityMoreBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMoreBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Falls back to an empty string when the intent has no "userID" extra, and every later call
     * still receives that value.
     */
    var userID = ""
    private var userName = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        userID = intent.getStringExtra("userID") ?: ""
        userName = intent.getStringExtra("userName") ?: ""
        // The signed-in user's id from preferences, used only to compare against userID.
        val userId = getPrefString("userId")
        binding.apply {
            // Deleting yourself is not offered
            delFriend.visibleOrGone(userID != userId)
            titleBarView.setOnLeftTextClickListener {
                finish()
            }

            remark.setOnClickListener {
                XPopup.Builder(this@MoreActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(CenterEditTextPop(
                        this@MoreActivity
                    ) {
                        // The callback runs only after the remark is saved. It then closes this
                        // screen plus any open ImUserInfoActivity and UserProfileActivity.
                        ImUtil.setRemark(userID, it) {
                            this@MoreActivity.toastOnUi("备注设置成功")
                            AppManager.getInstance().killActivity(ImUserInfoActivity::class.java)
                            AppManager.getInstance().killActivity(UserProfileActivity::class.java)
                            this@MoreActivity.finish()
                        }
                    }).show()
            }

            friendBlackList.setOnClickListener {
                // The selected state stands for "currently blacklisted". It changes only in
                // success callbacks and in the startup query, so a failed call leaves it as it
                // was.
                if (friendBlackList.isSelected) {
                    ImUtil.removeToBlackList(userID) {
                        friendBlackList.isSelected = false
                        this@MoreActivity.toastOnUi("黑名单设置完成")
                    }
                } else {
                    ImUtil.addToBlackList(userID) {
                        friendBlackList.isSelected = true
                        this@MoreActivity.toastOnUi("黑名单设置完成")
                    }
                }
            }

            delFriend.setOnClickListener {
                XPopup.Builder(this@MoreActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(DelFriendPop(this@MoreActivity, userName) {
                        // The private conversation is removed only after the friend is deleted. A
                        // null result shows nothing, and false reports that only the friend was
                        // deleted while this screen stays open.
                        ImUtil.deleteFriend(userID) {
                            ImUtil.removeConversation(userID, Conversation.ConversationType.PRIVATE) {
                                if (it != null) {
                                    if (it) {
                                        this@MoreActivity.toastOnUi("删除成功")
                                        AppManager.getInstance()
                                            .killActivity(ImUserInfoActivity::class.java)
                                        AppManager.getInstance()
                                            .killActivity(UserProfileActivity::class.java)
                                        finish()
                                    } else {
                                        this@MoreActivity.toastOnUi("删除成功,会话删除失败")
                                    }
                                }
                            }

                        }
                    }).show()
            }

            // This callback shows the button only for a two-way friendship, and its result
            // replaces the earlier self-check visibility.
            viewModel.checkUserIsFriendNoPost(userID) {
                delFriend.visibleOrGone(it.relationType == FriendRelationType.BothWay)
            }
            // Any status other than the two listed leaves the selected state unchanged.
            ImUtil.checkIdInBackList(userID) {
                when (it) {
                    RongIMClient.BlacklistStatus.IN_BLACK_LIST -> friendBlackList.isSelected =
                        true
                    RongIMClient.BlacklistStatus.NOT_IN_BLACK_LIST -> friendBlackList.isSelected =
                        false
                    else -> {

                    }
                }
            }
        }
    }
}
