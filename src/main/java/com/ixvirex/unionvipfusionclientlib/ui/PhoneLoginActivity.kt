/*
 * Runs a phone-number and SMS-code login screen whose buttons are enabled by the lengths of the
 * typed text. Clicks go to VipPhoneViewModel, which gets the code, using the captcha, or performs
 * the login. The view model's LiveData then drives toasts, the 60-second resend countdown, and the
 * response sent to the caller. PhoneLoginBuild.loginParams is shared state: it is read for display
 * options and the callback, and cleared in onDestroy. If the activity finishes before a login
 * request is sent, the callback receives a -1 response.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import com.ixvirex.unionvipfusionclientlib.R
import com.ixvirex.unionvipfusionclientlib.captcha.TallalixCaptcha
import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse
import com.ixvirex.unionvipfusionclientlib.util.EditTextUtil
import com.ixvirex.unionvipfusionclientlib.util.PhoneLoginBuild
import com.ixvirex.unionvipfusionclientlib.util.PhoneLoginData
import com.ixvirex.unionvipfusionclientlib.util.ProviderHolder
import com.ixvirex.unionvipfusionclientlib.util.ToastUtil

internal class PhoneLoginActivity : FragmentActivity(), TextWatcher,
    View.OnClickListener {

    private lateinit var phoneNumEditText: UnionClearEditText
    private lateinit var verifyCodeEditText: UnionClearEditText
    private lateinit var getVerifiedBtn: TextView
    private lateinit var loginBtn: TextView
    private lateinit var checkBox: CheckBox
    /**
     * Set only once a login request is actually sent. finish() checks it, and it stays true even
     * if that login later fails.
     */
    private var loginAttempted = false
    /**
     * Compared against trimmed text in afterTextChanged and updateVerifyButton. An 11-character
     * phone enables the code button, and adding a 6-character code enables login.
     */
    private val verifyCodeLength = 6
    private val phoneLength = 11
    /**
     * Built with this activity. onConfigurationChanged forwards configuration changes to it.
     */
    private val captcha = TallalixCaptcha(this)
    private val viewModel: VipPhoneViewModel by viewModels { ProviderHolder.provider.createViewModelFactory(this) }
    /**
     * Lazy, so it is built on the first start or cancel from countDownState. It runs 60 seconds
     * with 1-second ticks, and onFinish restores the button's label and state.
     */
    private val countDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                updateVerifyButton()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 45500 ms remaining shows as 45.
                getVerifiedBtn.text =
                    getString(R.string.regain_verification_code, millisUntilFinished / 1000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vip_phone_login)
        phoneNumEditText = findViewById<UnionClearEditText>(R.id.et_phone_num)!!
        verifyCodeEditText = findViewById<UnionClearEditText>(R.id.etVerificationCode)!!
        getVerifiedBtn = findViewById<TextView>(R.id.getVerifiedBtn)!!
        checkBox = findViewById<CheckBox>(R.id.checkBox)!!
        loginBtn = findViewById<TextView>(R.id.loginBtn)!!
        val title = findViewById<TextView>(R.id.phone_login_title)!!
        val des = findViewById<TextView>(R.id.phone_login_des)!!
        val proto = findViewById<TextView>(R.id.phone_login_proto)!!
        proto.movementMethod = LinkMovementMethod.getInstance()

        // 获取用户传递的配置信息
        val data = PhoneLoginBuild.loginParams
        // Each option replaces the layout default only when it is non-empty or non-null.
        data?.let {
            if (it.title.isNotEmpty()) {
                title.text = it.title
            }

            if (it.description.isNotEmpty()) {
                des.text = it.description
            }

            it.proto?.let { content ->
                proto.text = content
            }

            // A value of -1 or lower means the option is unset. Applying the margin is posted, so
            // it runs after onCreate returns.
            if (it.checkBoxMarginTop > -1) {
                checkBox.post {
                    applyCheckBoxTopMargin(this, it)
                }
            }
        }

        phoneNumEditText.addTextChangedListener(this)
        verifyCodeEditText.addTextChangedListener(this)
        getVerifiedBtn.setOnClickListener(this)
        loginBtn.setOnClickListener(this)

        // LOGIN_SUCCESS also closes the screen. Because loginAttempted is already true then,
        // finish() sends no -1 response.
        viewModel.toast.observe(this) {
            val strId = when (it) {
                TOAST.EMPTY_PHONE_NUMBER -> R.string.empty_phone_number
                TOAST.INVALIDATE_PHONE_NUMBER -> R.string.invalid_phone_number
                TOAST.LOGIN_ERR -> R.string.phone_login_err
                TOAST.LOGIN_SUCCESS -> R.string.phone_login_success
                TOAST.LOGIN_PHONE_ERR -> R.string.phone_login_phone_err
                TOAST.VERITY_CODE_ERR -> R.string.verity_code_err
                else -> R.string.vip_empty
            }

            ToastUtil.showShortResource(this, strId)

            if (it == TOAST.LOGIN_SUCCESS) {
                finish()
            }
        }

        // 监听获取验证码按钮状态
        viewModel.countDownState.observe(this) {
            // Any state other than START cancels the timer. cancel() does not call onFinish, so
            // the countdown label is not reset here.
            if (it == CountDownTimerState.START) {
                countDownTimer.start()
            } else {
                countDownTimer.cancel()
            }
        }

        // 获取登录结果
        viewModel.response.observe(this) {
            // Each response is passed to the caller's callback as it arrives; a null value throws
            // because of !!.
            PhoneLoginBuild.loginParams?.responseCallback?.onResponse(it!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after finish() has run, so the -1 response in finish() can still reach the
        // callback.
        PhoneLoginBuild.loginParams = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs for edits in either field and recomputes both buttons from scratch. For example, an
     * 11-digit phone with a 5-digit code enables the code button but not login.
     */
    override fun afterTextChanged(s: Editable?) {
        val phone = phoneNumEditText.text.toString().trim()
        if (phone.length == phoneLength) {
            getVerifiedBtn.isEnabled = true
            getVerifiedBtn.setTextColor(
                AppCompatResources.getColorStateList(
                    this,
                    R.color.theme_color
                )
            )
        } else {
            getVerifiedBtn.isEnabled = false
            getVerifiedBtn.setTextColor(
                AppCompatResources.getColorStateList(
                    this,
                    R.color.text_annotation
                )
            )
        }

        val verifyCode = verifyCodeEditText.text.toString().trim()
        if (phone.length == phoneLength && verifyCode.length == verifyCodeLength) {
            loginBtn.isEnabled = true
        } else {
            loginBtn.isEnabled = false
        }
    }

    /**
     * Reached by back navigation or by the LOGIN_SUCCESS toast path.
     */
    override fun finish() {
        if (!loginAttempted) {
            val d = PhoneLoginBuild.loginParams
            d?.responseCallback?.onResponse(ApiResponse(-1, null, "login activity is finish"))
        }
        super.finish()
    }

    override fun onClick(v: View?) {
        // Both buttons require the agreement checkbox. Without it, they show a toast and hide the
        // keyboard instead of calling the view model.
        if (v == getVerifiedBtn) {
            if (checkBox.isChecked) {
                // The untrimmed text is passed on, whereas the length checks use trimmed text.
                viewModel.sendVerifyCode(phoneNumEditText.text.toString(), captcha)
            } else {
                ToastUtil.showShortResource(this, R.string.union_vip_need_agree_agreement_first)
                EditTextUtil.hideSoftInput(verifyCodeEditText)
            }
        } else if (v == loginBtn) {
            if (checkBox.isChecked) {
                loginAttempted = true
                viewModel.performLogin(
                    phoneNumEditText.text.toString(), verifyCodeEditText.text.toString(), packageName
                )
            } else {
                ToastUtil.showShortResource(this, R.string.union_vip_need_agree_agreement_first)
                EditTextUtil.hideSoftInput(verifyCodeEditText)
            }
        }
    }

    /**
     * Applies the same enable and colour rule as afterTextChanged, then resets the label that
     * onTick overwrote.
     */
    private fun updateVerifyButton() {
        val phone = phoneNumEditText.text.toString().trim()
        if (phone.length == phoneLength) {
            getVerifiedBtn.isEnabled = true
            getVerifiedBtn.setTextColor(
                AppCompatResources.getColorStateList(
                    this,
                    R.color.theme_color
                )
            )
        } else {
            getVerifiedBtn.isEnabled = false
            getVerifiedBtn.setTextColor(
                AppCompatResources.getColorStateList(
                    this,
                    R.color.text_annotation
                )
            )
        }
        getVerifiedBtn.setText(R.string.get_verification_code)
    }

    /**
     * The margin is set only when the parent supplies LinearLayout params. Reassigning
     * layoutParams makes the change take effect.
     */
    private fun applyCheckBoxTopMargin(activity: PhoneLoginActivity, data: PhoneLoginData) {
        val layoutParams = activity.checkBox.layoutParams
        if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.topMargin = data.checkBoxMarginTop
            activity.checkBox.layoutParams = layoutParams
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        captcha.onConfigChanged(newConfig)
    }
}
