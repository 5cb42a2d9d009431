/*
 * Edits the signed-in user's profile: nickname, introduction, sex, phone, province/city and
 * avatar. On creation it requests the profile from UserViewModel, and the userProfileResult
 * observer fills the form and seeds mSex, headUrl, provinceName and cityName. Saving checks phone,
 * nickname and address, shows a loading indicator, then either sends the update directly or, when
 * a new avatar was picked, uploads the image first. In that case the upload observer sends the
 * update with the returned URL. A successful update dismisses loading, reloads the profile and
 * shows a toast.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import androidx.activity.viewModels
import cn.hutool.core.util.CharUtil
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityBaseInfoBinding
import com.teltavik.pmbook.lib.dialogs.selector
import com.teltavik.pmbook.ui.newpage.utils.ImUtil
import com.teltavik.pmbook.ui.newpage.utils.PicSelUtils
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadRoundImage
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.isPhone
import com.teltavik.pmbook.utils.putPrefString
import com.teltavik.pmbook.utils.toastOnUi

class BaseInfoActivity : VMBaseActivity<ActivityBaseInfoBinding, UserViewModel>() {
    override val binding by lazy { ActivityBaseInfoBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<UserViewModel>()
    /**
     * Sex code sent with the update: 0 until the profile loads or the user picks, then 1 for the
     * first selector entry and 2 for the second.
     */
    var mSex = 0
    /**
     * Matched against one character at a time in the nickname filter, so each character must lie
     * in the CJK ideograph range U+4E00–U+9FA5 or be an ASCII letter or digit.
     */
    private val ALLOWED_CHARS_REGEX = "^[\\u4E00-\\u9FA5a-zA-Z0-9]+$"

    /**
     * Local path of a newly picked avatar; empty means no new image, which decides the save branch
     * below.
     */
    var realPath = ""
    /**
     * Avatar URL from the loaded profile, sent again unchanged when no new image is picked.
     */
    var headUrl = ""
    var provinceName = ""
    var cityName = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        // Keep only Chinese characters, letters and digits; drop surrogates and emoji
        binding.etNickname.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val str = source?.subSequence(start, end)?.filter {
                it.toString().matches(Regex(ALLOWED_CHARS_REGEX)) &&
                        !Character.isSurrogate(it) &&
                        !CharUtil.isEmoji(it)
            } ?: ""

            // For styled input, a SpannableString of the filtered text is returned with spans
            // copied from the source; otherwise the plain filtered text replaces what was typed.
            if (source is Spanned) {
                val sps = SpannableString(str)
                TextUtils.copySpansFrom(source, start, str.length, null, sps, 0)
                sps
            } else {
                str
            }
        })
        binding.addressPick.setOnClickListener {
            val picker = AddressPicker(this)
            val parser = AddressJsonParser.Builder()
                .provinceCodeField("code")
                .provinceNameField("name")
                .provinceChildField("city")
                .cityCodeField("code")
                .cityNameField("name")
                .cityChildField("area")
                .build()
            // address mode 1: province and city only
            picker.setAddressMode("city.json", 1, parser)
            // The wheels open on this province and city; the empty third value leaves the county
            // unset.
            picker.setDefaultValue("贵州省", "毕节市", "")
            // Only the province and city names are kept; the county argument is ignored, matching
            // the two-level mode.
            picker.setOnAddressPickedListener { province: ProvinceEntity, city: CityEntity, county: CountyEntity ->
                provinceName = province.name
                cityName = city.name
                binding.cityName.text = "$provinceName$cityName"
            }
            // While the wheels scroll, the title shows the three wheels' current items joined
            // without separators.
            picker.wheelLayout.setOnLinkageSelectedListener { first: Any, second: Any, third: Any ->
                picker.titleView.text = String.format(
                    "%s%s%s",
                    picker.firstWheelView.formatItem(first),
                    picker.secondWheelView.formatItem(second),
                    picker.thirdWheelView.formatItem(third)
                )
            }
            picker.show()
        }
        viewModel.getUserProfile()
        binding.ivHeader.setOnClickListener {
            PicSelUtils.selPic(1, this, arrayListOf(), true) {
                // Prefers the cropped path and falls back to the original path, giving an empty
                // string when neither is usable.
                realPath = it?.firstOrNull()?.cutPath.takeIf { !it.isNullOrEmpty() }
                    ?: it?.firstOrNull()?.realPath ?: ""
                binding.ivHeader.loadRoundImage(this@BaseInfoActivity, this.realPath)
                LogUtils.d("cropPic", "${it!![0].realPath}")
                LogUtils.d("cropPic", "${it[0].cutPath}")
                LogUtils.d("cropPic", "${realPath}")
            }
        }
        binding.rtvSex.setOnClickListener {
            val list = arrayListOf("男", "女")
            selector(list) { _, i ->
                when (i) {
                    0 -> {
                        binding.rtvSex.text = "男"
                        mSex = 1
                    }
                    1 -> {
                        binding.rtvSex.text = "女"
                        mSex = 2
                    }
                }
            }
        }
        binding.rtvSave.setOnClickListener {
            val nickname = binding.etNickname.text.toString()
            val intro = binding.etIntroduce.text.toString()
            val phone = binding.etPhone.text.toString()
            // The checks run in this order and stop at the first failure, so only one toast
            // appears: phone, then nickname, then address.
            if (!phone.isPhone()) {
                toastOnUi("请输入正确的手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(nickname)) {
                toastOnUi("请输入昵称")
                return@setOnClickListener
            }

            // The joined string is empty only when both names are empty, so a province alone
            // passes.
            if (TextUtils.isEmpty("$provinceName$cityName")) {
                toastOnUi("请选择地址")
                return@setOnClickListener
            }
            // Loading is dismissed in the update observer, or in the upload observer when the
            // upload fails or its phone check fails.
            showLoading()
            if (TextUtils.isEmpty(realPath)) {
                viewModel.updateUserProfile(nickname, headUrl, intro, mSex, phone, provinceName, cityName)
            } else {
                // The update is sent later from uploadImgResult, once the image URL is known.
                viewModel.uploadImg("", realPath, "2")
            }
        }
        viewModel.userProfileResult.observe(this, {
            if (checkCode(it.status, it.msg)) {
                // headUrl gets an empty string when the profile has no avatar.
                headUrl = it.data!!.headUrl ?: ""
                binding.ivHeader.loadRoundImage(this, it.data!!.headUrl ?: "")
                binding.etNickname.setText(it.data!!.custName)
                binding.etIntroduce.setText(it.data!!.introduce ?: "")
                // A null sex becomes 2, and any value other than 1 shows the second label, so for
                // null the label and the stored code agree.
                mSex = it.data!!.sex ?: 2
                binding.rtvSex.text = if (it.data!!.sex == 1) "男" else "女"
                binding.etPhone.setText(it.data!!.phone)
                binding.cityName.text = StringBuilder().apply {
                    if (!TextUtils.isEmpty(it.data!!.province)) {
                        append(it.data!!.province)
                    }
                    if (!TextUtils.isEmpty(it.data!!.city)) {
                        append(it.data!!.city)
                    }
                }.toString()
                // Null values leave the current names in place, such as ones picked earlier in the
                // address picker.
                if (it.data!!.province != null)
                    provinceName = it.data!!.province!!
                if (it.data!!.city != null)
                    cityName = it.data!!.city!!
                // Stores name, avatar URL and id in preferences, then registers the user with
                // ImUtil, passing an empty head URL when there is none.
                putPrefString("userName", it.data!!.custName)
                putPrefString("userHeadImg", it.data!!.headUrl)
                putPrefString("userId", it.data!!.customerId)
                ImUtil.addUserToClient(it.data!!.customerId!!, it.data!!.custName!!, it.data!!.headUrl ?: "")
            }
        })
        viewModel.uploadImgResult.observe(this, {
            if (checkCode(it.status, it.msg)) {
                // The fields are read again here, so the update carries what the form holds when
                // the upload finishes, not when save was pressed.
                val nickname = binding.etNickname.text.toString()
                val intro = binding.etIntroduce.text.toString()
                val phone = binding.etPhone.text.toString()
                if (!phone.isPhone()) {
                    toastOnUi("请输入正确的手机号")
                    dismissLoading()
                    return@observe
                }
                // it.data is used as the new head URL; headUrl itself is refreshed by the profile
                // reload after the update succeeds.
                viewModel.updateUserProfile(nickname, it.data ?: "", intro, mSex, phone, provinceName, cityName)
            } else {
                dismissLoading()
            }
        })
        viewModel.updateUserInfoSucResult.observe(this, {
            dismissLoading()
            if (checkCode(it.status, it.msg)) {
                // Loading is dismissed whatever the status. When the status passes checkCode, the
                // profile is then reloaded to show the saved values.
                viewModel.getUserProfile()
                toastOnUi("修改成功")
            }
        })
    }

}
