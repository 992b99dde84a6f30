/*
 * Backs a phone-login screen. It checks the phone number before asking VipRepository to send a
 * code, and derives a countdown start or cancel from the repository's code LiveData. It also runs
 * registration on the IO dispatcher, turning known response codes into toast events. The UI
 * observes toast, countDownState and response. All updates use postValue because they can come
 * from a background thread, and observers see only the latest posted value.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ixvirex.unionvipfusionclientlib.captcha.TallalixCaptcha
import com.ixvirex.unionvipfusionclientlib.captcha.onFailure
import com.ixvirex.unionvipfusionclientlib.captcha.onSuccess
import com.ixvirex.unionvipfusionclientlib.captcha.runCatchingCaptcha
import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login2.PhoneLoginResponse
import vip.VipRepository

class VipPhoneViewModel(private val vipRepository: VipRepository): ViewModel() {
    private val toastMutable = MutableLiveData<TOAST?>()
    val toast: LiveData<TOAST?>
        get() = toastMutable

    /**
     * An empty code maps to CANCEL and any non-empty code to START; the mapping runs only while
     * something observes it.
     */
    val countDownState: LiveData<CountDownTimerState> =
        vipRepository.code.map { code ->
            when {
                code.isEmpty() -> CountDownTimerState.CANCEL
                else -> CountDownTimerState.START
            }
        }

    private val responseMutable: MutableLiveData<ApiResponse<PhoneLoginResponse>?> = MutableLiveData()
    val response: LiveData<ApiResponse<PhoneLoginResponse>?>
        get() = responseMutable

    /**
     * Checks run in order, and only a non-empty number that passes isValidPhoneNumber reaches
     * sendCode. That call runs on the caller's thread, since no coroutine is started here.
     */
    fun sendVerifyCode(phoneNum: String?, captcha: TallalixCaptcha) {
        // 1. handle invalidate event
        if(phoneNum.isNullOrEmpty()) {
            toastMutable.postValue(TOAST.EMPTY_PHONE_NUMBER)
            return
        }
        if(!UnionVipUtil.isValidPhoneNumber(phoneNum)) {
            toastMutable.postValue(TOAST.INVALIDATE_PHONE_NUMBER)
            return
        }
        vipRepository.sendCode(phoneNum, captcha)
    }

    fun performLogin(phoneNum: String, verityCode: String, packageName: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The onSuccess block receives any returned response, and the onFailure block
                // handles the thrown case.
                runCatchingCaptcha { vipRepository.register(phoneNum, verityCode, packageName) }.apply {
                    onSuccess { response ->
                        if(response.code == 200) {
                            val data = response.data
                            toastMutable.postValue(TOAST.LOGIN_SUCCESS)
                            UnionVipUtil.logDebug("performLogin onSuccess $data")
                        }
                        if(response.code == 413) {
                            toastMutable.postValue(TOAST.LOGIN_PHONE_ERR)
                            UnionVipUtil.logError("performLogin onLoginPhoneErr ${response.code},${response.msg}")
                        }
                        if(response.code == 411) {
                            toastMutable.postValue(TOAST.VERITY_CODE_ERR)
                            UnionVipUtil.logError("performLogin onVerityCodeErr ${response.code},${response.msg}")
                        }
                        // Code 201 gets neither a toast nor an error log, and any other unlisted
                        // code is only logged.
                        if(200 != response.code && 201 != response.code && 413 != response.code
                            && 411 != response.code) {
                            UnionVipUtil.logError("performLogin onOtherCode ${response.code},${response.msg}")
                        }
                        UnionVipUtil.logDebug("performLogin  response=$response")
                        // The raw response is posted for every code, including error codes, after
                        // any toast.
                        responseMutable.postValue(response)
                    }

                    onFailure { t ->
                        toastMutable.postValue(TOAST.LOGIN_ERR)
                        // Observers still get a value on failure: code -1 with null data, distinct
                        // from the server codes handled above.
                        responseMutable.postValue(ApiResponse<PhoneLoginResponse>(-1, null, ""))
                        UnionVipUtil.logDebug("performLogin  onFailure=$t")
                    }
                }
            }
        }
    }

}
