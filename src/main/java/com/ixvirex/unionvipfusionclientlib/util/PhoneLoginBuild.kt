/*
 * Collects the text and layout settings for a phone login screen through chained setters, then
 * show() packs them with the caller's callback into the shared companion field loginParams and
 * starts an activity by intent action. Setters must come before show(), because show() copies the
 * values at that moment. The companion also holds a shared Application and two network calls that
 * run on the IO dispatcher and hand the raw result to an optional callback. login() passes a
 * request straight to CommunicationManager.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest
import login2.CheckLoginResponse
import login2.PhoneLoginResponse
import network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PhoneLoginBuild {
    private var title: String = ""
    private var description: String = ""
    private var contentSpannable: SpannableStringBuilder? = null
    /**
     * -1 is passed through unchanged when checkBoxMarginTop() is never called.
     */
    private var checkBoxMarginTop: Int = -1

    companion object {
        /**
         * Shared by every builder. Each show() call replaces it, so the most recent call's
         * settings and callback win.
         */
        var loginParams: PhoneLoginData? = null
        var application: Application? = null

        fun checkLoginStatus(openId: String, deviceId: String = "dddd", resultCallback: ApiCallback<CheckLoginResponse>?) {
            // The callback runs on the IO worker thread, not the main thread.
            MainScope().launch(Dispatchers.IO) {
                val result = ApiClient.get().checkLoginStatus(openId, deviceId)
                resultCallback?.onResponse(result)
            }
        }

        fun loginOut(openId: String, resultCallback: ApiCallback<Any>?) {
            MainScope().launch(Dispatchers.IO) {
                val r = ApiClient.get().hwLoginOut(openId)
                resultCallback?.onResponse(r)
            }
        }

    }

    fun application(application: Application):PhoneLoginBuild {
        // This writes the companion field, so every builder instance sees the last Application
        // set.
        PhoneLoginBuild.application = application
        return this
    }

    fun description(description: String):PhoneLoginBuild {
        this.description = description
        return this
    }

    fun contentSpannable(proto: SpannableStringBuilder):PhoneLoginBuild {
        this.contentSpannable = proto
        return this
    }

    fun title(title: String):PhoneLoginBuild {
        this.title = title
        return this
    }

    /**
     * 勾选框的顶部边距
     */
    fun checkBoxMarginTop(checkBoxMarginTop: Int):PhoneLoginBuild {
        this.checkBoxMarginTop = checkBoxMarginTop
        return this
    }

    fun show(context:Context, responseCallback: ApiCallback<PhoneLoginResponse>?) {
        // These are the builder's current values at this point. Setter calls made after show() do
        // not reach loginParams.
        loginParams = PhoneLoginData(
            title,
            description,
            contentSpannable,
            checkBoxMarginTop,
            responseCallback
        )

        context.startActivity(Intent("tallalix.intent.action.PHONE_LOGIN").apply {
            // NEW_TASK lets the launch succeed from a non-Activity context, such as an Application
            // context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    fun login(loginRequest: LoginRequest) {
        // isUseUnion chooses between the signature-checked login and loginNotCheckSign.
        if (loginRequest.isUseUnion) {
            CommunicationManager.login(loginRequest)
        } else {
            CommunicationManager.loginNotCheckSign(loginRequest)
        }
    }
}
