/*
 * Runs a real-name verification screen. On start it requests the user's profile; if a real name is
 * already stored, it shows the stored name and ID number read-only and hides the commit button and
 * agreement row, otherwise it shows both for entry. Text watchers on the two fields gate the
 * commit button through updateCommitEnabled(). The click handler requires the agreement checkbox
 * before calling viewModel.toRealName. Results arrive through the view model's LiveData, and each
 * observer passes status and message to checkCode before changing any view.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityRealNameBinding
import com.teltavik.pmbook.ui.newpage.PrivateDealActivity
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.toastOnUi

class RealNameActivity : VMBaseActivity<ActivityRealNameBinding, UserViewModel>() {


    // Inflated without calling setContentView; the base class attaches the root view.
    override val binding: ActivityRealNameBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRealNameBinding.inflate(layoutInflater)
    }
    override val viewModel by viewModels<UserViewModel>()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }

        setDealText()

        // The request is sent before the observers below are registered, but a result set earlier
        // is still delivered, because a LiveData observer receives the latest value once it
        // becomes active.
        viewModel.getUserProfile()

        // Both fields call updateCommitEnabled() so the button state follows edits to either one.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateCommitEnabled()
            }
        })

        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateCommitEnabled()
            }

        })

        binding.rtvCommit.setOnClickListener {
            val name = binding.etName.text.toString()
            val num = binding.etNum.text.toString()
            // The agreement checkbox is checked only on submit; updateCommitEnabled() ignores it, so
            // the button can be enabled while it is unchecked.
            if (!binding.rcbCheckDeal.isChecked) {
                toastOnUi("请先阅读并同意《实名认证协议")
                return@setOnClickListener
            }
            // The raw text is sent untrimmed; the only length rule is the one enforced by
            // updateCommitEnabled().
            viewModel.toRealName(name, num)
        }

        viewModel.toRealNameResult.observe(this) { entity ->
            if (checkCode(this@RealNameActivity, entity.status, entity.msg)) {
                toastOnUi("已实名")
                // On success the fields are locked and the button is hidden so the same data
                // cannot be resubmitted; llDeal stays visible here, unlike the profile path below.
                binding.rtvCommit.gone()
                binding.etName.setEnabled(false)
                binding.etNum.setEnabled(false)
            }
        }

        viewModel.userProfileResult.observe(this) { entity ->
            if (checkCode(this@RealNameActivity, entity.status, entity.msg)) {
                // A null or empty realName is treated as not yet verified and leads to the else
                // branch.
                if (!TextUtils.isEmpty(entity.data!!.realName)) {
                    binding.rtvCommit.gone()
                    binding.llDeal.gone()
                    // setText fires the watchers and runs updateCommitEnabled(), but the commit button
                    // is already gone here.
                    binding.etName.setText(entity.data!!.realName ?: "")
                    binding.etNum.setText(entity.data!!.idCard ?: "")
                    binding.etName.setEnabled(false)
                    binding.etNum.setEnabled(false)
                } else {
                    binding.rtvCommit.visible()
                    binding.llDeal.visible()
                }
            }
        }
    }

    // Commit is enabled only with a name and an 18-character ID number.
    fun updateCommitEnabled() {
        // For example, name "A" with a 17-character number gives false, and the same name with an
        // 18-character number gives true; an empty name gives false whatever the number.
        binding.rtvCommit.isEnabled =
            !TextUtils.isEmpty(binding.etName.text.toString()) &&
                    !TextUtils.isEmpty(binding.etNum.text.toString()) &&
                    binding.etNum.text.toString().length == 18
    }

    fun setDealText() {
        // Without LinkMovementMethod the click span would not receive touches, and the agreement
        // title could not be tapped.
        binding.rtvDeal.movementMethod = LinkMovementMethod.getInstance()
        binding.rtvDeal.text = SpanUtils()
            .append("我已阅读并同意")
            .append("《实名认证协议》")
            .setClickSpan(ContextCompat.getColor(this, R.color.color4C70FF), false) {
                val intent = Intent(this@RealNameActivity, PrivateDealActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("agtType", "5")
                startActivity(intent)
            }
            .create()

    }
}
