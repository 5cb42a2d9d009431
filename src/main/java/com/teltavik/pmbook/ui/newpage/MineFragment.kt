/*
 * Renders the user's "mine" page: profile header, VIP state, a notice banner, a paged row of
 * shortcut buttons and two tabbed child lists. onFragmentCreated wires click listeners and
 * LiveData observers on the activity-scoped UserViewModel, then builds the tabs and the button
 * pager. onResume fires the requests whose results come back through those observers. A scanned
 * code is classified by ScanResultParser, and its value is kept in resultData so the friend-check
 * observer can pass it on to RequestFriendActivity. A "click_mine_but" event carrying a label
 * string is mapped to the activity that label opens.
 */
package com.teltavik.pmbook.ui.newpage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentMineBinding
import com.teltavik.pmbook.ui.adapter.MyFragmentStateAdapter
import com.teltavik.pmbook.ui.im.friend.RequestFriendActivity
import com.teltavik.pmbook.ui.newpage.activity.AssignPermissionsActivity
import com.teltavik.pmbook.ui.newpage.activity.AuthorCenterActivity
import com.teltavik.pmbook.ui.newpage.activity.BenefitActivity
import com.teltavik.pmbook.ui.newpage.activity.CircleLeaderActivity
import com.teltavik.pmbook.ui.newpage.activity.CopyrightActivity
import com.teltavik.pmbook.ui.newpage.activity.InviteCodeActivity
import com.teltavik.pmbook.ui.newpage.activity.LingShiActivity
import com.teltavik.pmbook.ui.newpage.activity.MyInviteActivity
import com.teltavik.pmbook.ui.newpage.activity.MyWalletActivity
import com.teltavik.pmbook.ui.newpage.activity.PersonalPageActivity
import com.teltavik.pmbook.ui.newpage.activity.PlatfromMsgActivity
import com.teltavik.pmbook.ui.newpage.activity.PlatfromMsgDetailsActivity
import com.teltavik.pmbook.ui.newpage.activity.PointsActivity
import com.teltavik.pmbook.ui.newpage.activity.RealNameActivity
import com.teltavik.pmbook.ui.newpage.activity.ScanCodeActivity
import com.teltavik.pmbook.ui.newpage.activity.SetActivity
import com.teltavik.pmbook.ui.newpage.adapter.ButtonPagerAdapter
import com.teltavik.pmbook.ui.newpage.adapter.minedata.MineTitleAdapter
import com.teltavik.pmbook.ui.newpage.entity.ButtonEntity
import com.teltavik.pmbook.ui.newpage.fragment.mine.BooksShelfFragment
import com.teltavik.pmbook.ui.newpage.fragment.mine.HisFragment
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadRoundImage
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.utils.ActivityMessenger
import com.teltavik.pmbook.utils.ScanResultParser
import com.teltavik.pmbook.utils.getPrefBoolean
import com.teltavik.pmbook.utils.getPrefString
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.observeEvent
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

class MineFragment() : VMBaseFragment<UserViewModel>(R.layout.fragment_mine) {
    private val binding by viewBindingFragment<FragmentMineBinding>()
    /**
     * Scoped to the host activity, so this fragment shares one UserViewModel instance, and its
     * LiveData, with anything else in that activity that uses activityViewModels.
     */
    override val viewModel: UserViewModel by activityViewModels()
    private var titleAdapter: MineTitleAdapter? = null
    private var adapter: ButtonPagerAdapter? = null
    /**
     * Holds the last scanned value. The checkUserIsFriendResult observer reads it later to build
     * the friend request, so a newer scan overwrites the id that request will use.
     */
    var resultData: String = ""
    /**
     * Replaced in initPage by the view model's own list, so changing an entry here changes the
     * same object that ButtonPagerAdapter displays.
     */
    private var buttonList: ArrayList<ButtonEntity> = arrayListOf()

    /**
     * Stores the position in the arguments bundle under "position"; nothing in this file reads it
     * back.
     */
    constructor(position: Int) : this() {
        val bundle = Bundle()
        bundle.putInt("position", position)
        arguments = bundle
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Pushes the settings button down by the status bar height so it is not drawn under the
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rtvSet)
        binding.apply {
            cvHeader.setOnClickListener {
                startActivity(Intent(requireContext(), PersonalPageActivity::class.java))
            }

            rtvScanCode.setOnClickListener {
                val intent = Intent(requireActivity(), ScanCodeActivity::class.java)
                activity?.let {
                    // The result intent can be null, so scanData is nullable. ScanResultParser
                    // then calls either the success lambda with a type and value or the error
                    // lambda with an ErrorType.
                    ActivityMessenger.startActivityForResult(it, intent) { result ->
                        val scanData = result?.getStringExtra("SCAN_RESULT")
                        ScanResultParser.parseWithCallback(scanData, { type, value ->
                            when (type) {
                                "userID" ->{
                                    resultData = value
                                    // Compares the scanned id with the stored "userId" preference,
                                    // so scanning your own code shows a toast instead of sending a
                                    // friend check.
                                    if(resultData != (getPrefString("userId","") ?: "")){
                                        viewModel.checkUserIsFriend(value)
                                    }else{
                                        toastOnUi("不能添加自己为好友")
                                    }
                                }
                                "groupId" -> {
                                    resultData = value
                                    val paramsList=ArrayList<String>()
                                    // The join request carries a one-element list holding the
                                    // current user's id, together with the scanned group id.
                                    paramsList.add(getPrefString("userId","")?:"")
                                    viewModel.joinGroupNoPost(paramsList,resultData)
                                }
                                else -> {

                                    toastOnUi("未知类型: $type")
                                }
                            }
                                               }) { errorType ->
                           val errorMessage =
                               when (errorType) {
                                   ScanResultParser.ErrorType.EMPTY_INPUT -> "扫码内容为空"
                                   ScanResultParser.ErrorType.MISSING_DELIMITER -> "缺少分隔符(-)"
                                   ScanResultParser.ErrorType.EMPTY_VALUE -> "扫码值不能为空"
                               }
                            toastOnUi(errorMessage)
                        }
                    }
                }
            }
            rtvToLogin.setOnClickListener {
                //to登录
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }

            rtvSet.setOnClickListener {
                //to 设置
                startActivity(Intent(requireContext(), SetActivity::class.java))
            }


            rtvRealNameTag.setOnClickListener {
                //去实名
                startActivity(Intent(requireContext(), RealNameActivity::class.java))
            }

            mineCopyright.setOnClickListener {
                //版权
                startActivity(Intent(requireContext(), CopyrightActivity::class.java))

            }

            tvVipTime.setOnClickListener {
                //开通vip
                startActivity(Intent(requireContext(), VipActivity::class.java))
            }

            clVip.setOnClickListener {
                startActivity(Intent(requireContext(), VipActivity::class.java))
            }


            tvOpenVip.setOnClickListener {
                //开通vip
                startActivity(Intent(requireContext(), VipActivity::class.java))
            }


            mineMdCircle.setOnClickListener {
                startActivity(Intent(requireContext(), CircleLeaderActivity::class.java))

            }
        }
        // False means the scanned user is not yet a friend, so the request screen opens with
        // resultData as "userId". True only shows a toast.
        viewModel.checkUserIsFriendResult.observe(viewLifecycleOwner) { resultMap ->
            if(!resultMap)
                activity?.let {
                    it.startActivity(Intent(it, RequestFriendActivity::class.java).putExtras("userId" to resultData))

                }
            else{
                toastOnUi("当前已经是好友")
            }
        }
        // Index 2 is the third button, which falls on page 0 when each page holds five buttons
        // (indices 0 to 4). That is why only item 0 of the pager is refreshed after its count is
        // set to the mark value.
        viewModel.markResult.observe(viewLifecycleOwner) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                it.data?.let { it1 ->
                    buttonList[2].count =it1.mark
                    adapter?.notifyItemChanged(0)
                }
            }
        }

        viewModel.userProfileResult.observe(viewLifecycleOwner) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                binding.ivHeader.loadRoundImage(requireContext(), it.data!!.headUrl ?: "")
                it.data?.custName?.let { it1 ->
                    if (it1.length > 5) {
                        binding.tvNickname.text = it1.substring(0, 5) + "..."

                    } else {
                        binding.tvNickname.text = it1
                    }
                }

                binding.tvDesc.text = "个性签名：${it.data?.introduce ?: ""}"
                binding.tvQuan.text = "圈主身份：${it.data?.circleLevelName ?: ""}"


                // The tag reads as verified only when both realName and idCard are non-empty; a
                // missing or empty value in either one shows the prompt instead.
                if (!it.data?.realName.isNullOrEmpty() && !it.data?.idCard.isNullOrEmpty()) {
                    binding.rtvRealNameTag.text = "已实名"
                } else {
                    binding.rtvRealNameTag.text = "去实名"
                }
                // VIP means isVip equals 1. In that case the expiry time is shown and the open-VIP
                // button hidden; otherwise the expiry text is cleared and the button shown.
                if (it.data?.isVip != null && it.data!!.isVip == 1) {
                    binding.tvVipTime.text = "${it.data?.expirationTime ?: ""}到期"
                    binding.tvOpenVip.gone()
                } else {
                    binding.tvVipTime.text = ""
                    binding.tvOpenVip.visible()
                }

                // These four VIP decorations follow the same isVip == 1 test, and they are hidden
                // when the flag is null or any other value.
                binding.ivVipBg.visibleOrGone(it.data?.isVip != null && it.data?.isVip == 1)
                binding.ivVipHalt.visibleOrGone(it.data?.isVip != null && it.data?.isVip == 1)
                binding.ivVipTag.visibleOrGone(it.data?.isVip != null && it.data?.isVip == 1)
                binding.isVip.visibleOrGone(it.data?.isVip != null && it.data?.isVip == 1)
            }
        }
        // This observer is the only one here that calls dismissLoading, and it does so before the
        // status check so that a failed response also clears it.
        viewModel.newNoticesResult.observe(viewLifecycleOwner) {
            dismissLoading()
            if (requireActivity().checkCode(it.status, it.msg)) {
                binding.tvNotice.visible()
                binding.tvNotice.text = it.data!!.title

                // The click listener is set again on each emission, so a tap always opens the
                // notice from the most recent result.
                binding.tvNotice.setOnClickListener { _ ->
                    val noticeId = it.data!!.noticesId!!
                    activity?.let { act ->
                        act.startActivity(
                            Intent(act, PlatfromMsgDetailsActivity::class.java)
                                .putExtras("noticeId" to noticeId)
                        )
                    }
                }
            } else {
                binding.tvNotice.gone()

            }
        }
        initTitle()
        //创建普通设置页面
        initPage()

    }

    /**
     * Tab i drives page i, so the order of viewModel.titleList must match the child fragments
     * added below (history first, bookshelf second).
     */
    private fun initTitle() {
        binding.apply {
            titleAdapter = MineTitleAdapter(requireContext())
            titleRec.adapter = titleAdapter
            titleAdapter!!.submitList(viewModel.titleList)
            titleRec.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            var mList = mutableListOf<Fragment>()
            mList.add(HisFragment(""))
            mList.add(BooksShelfFragment(""))
            //创建适配器
            val adapter = MyFragmentStateAdapter(mList, this@MineFragment)
            binding.vpContent.adapter = adapter
            // With two pages, this limit keeps both child fragments alive instead of recreating
            // them on each swipe.
            binding.vpContent.offscreenPageLimit = mList.size
            titleAdapter!!.apply {
                // A tap clears isSelect on every title, marks the tapped one and redraws the list,
                // then moves the pager. The page callback below then repeats the same selection,
                // which has no further effect.
                addOnItemChildClickListener(R.id.item_title) { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    titleAdapter!!.items.forEach {
                        it.isSelect = false
                    }
                    var bean = titleAdapter!!.getItem(position)!!
                    bean.isSelect = true
                    titleAdapter!!.notifyDataSetChanged()
                    binding.vpContent.setCurrentItem(position)
                }
            }
            // Keeps the tab highlight in step when the user swipes the pager instead of tapping a
            // title.
            binding.vpContent.registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    titleAdapter!!.items.forEach {
                        it.isSelect = false
                    }
                    var bean = titleAdapter!!.getItem(position)!!
                    bean.isSelect = true
                    titleAdapter!!.notifyDataSetChanged()
                }
            })
        }
    }

    private fun initPage() {
        buttonList = viewModel.buttonList
        adapter = ButtonPagerAdapter(buttonList)
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager2.adapter = adapter
        //每页5个
        binding.indicator.setPageCount((buttonList.size + 4) / 5)
        //添加一个滑动监听
        binding.viewPager2.registerOnPageChangeCallback(object :
            OnPageChangeCallback() {
            // The indicator only follows the pager's position; it has no listener of its own.
            override fun onPageSelected(position: Int) {
                //设置切换时的页数
                binding.indicator.setCurrentPage(position)
            }
        })
    }

    override fun observeLiveBus() {
        super.observeLiveBus()
        // Each label opens its activity; any label not listed is ignored.
        observeEvent<String>("click_mine_but") {
            when (it) {
                "书友" -> startActivity(Intent(requireContext(), MyInviteActivity::class.java))
                "公告" -> startActivity(Intent(requireContext(), PlatfromMsgActivity::class.java))
                "创作" -> startActivity(Intent(requireContext(), AuthorCenterActivity::class.java))
                "分配" -> startActivity(Intent(requireContext(), AssignPermissionsActivity::class.java))
                "灵石" -> startActivity(Intent(requireContext(), LingShiActivity::class.java))
                "确权" -> startActivity(Intent(requireContext(), PointsActivity::class.java))
                "福利" -> startActivity(Intent(requireContext(), BenefitActivity::class.java))
                "钱包" -> startActivity(Intent(requireContext(), MyWalletActivity::class.java))
                "邀请码" -> startActivity(Intent(requireContext(), InviteCodeActivity::class.java))
            }
        }
    }

    /**
     * Runs on every return to this page. Notices are always fetched, but profile and badge data
     * are fetched only when the "isLogin" preference is true, so coming back from login refreshes
     * the header.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getNewNotices()
        if (getPrefBoolean("isLogin", false)) {
            viewModel.getUserProfile()
            viewModel.getNoticesMark()
            setLoginView(true)
        } else {
            setLoginView(false)
        }
    }

    private fun setLoginView(isLogin: Boolean) {
        binding.rtvToLogin.visibleOrGone(!isLogin)
        binding.tvDesc.visibleOrGone(isLogin)
        binding.tvNickname.visibleOrGone(isLogin)
        binding.tvQuan.visibleOrGone(isLogin)
        // VIP views are forced off only when logged out; when logged in, their visibility is left
        // to the userProfileResult observer.
        if (!isLogin) {
            binding.ivVipHalt.visibleOrGone(isLogin)
            binding.ivVipTag.visibleOrGone(isLogin)
            binding.ivVipBg.visibleOrGone(isLogin)
            binding.isVip.visibleOrGone(isLogin)
            binding.tvOpenVip.visible()
            binding.tvVipTime.text = ""
        }
    }
}
