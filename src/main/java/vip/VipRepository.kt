/*
 * Singleton for phone login. sendCode clears the code LiveData and passes the number to the
 * captcha, verifyCode posts the captcha result and calls sendPhoneCode, and register builds a
 * PhoneLoginRequest for phoneLogin. The companion holds token, sessionId and protocolText as
 * shared mutable state.
 */
package vip

import android.text.SpannableStringBuilder
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvirex.unionvipfusionclientlib.captcha.TallalixCaptcha
import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import login2.PhoneLoginRequest
import login2.PhoneLoginResponse
import network.ApiClient

class VipRepository private constructor(
        private val vipService: ApiClient,

        private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

) {

    private val codeLiveData = MutableLiveData<String>()
    val code: LiveData<String> = codeLiveData
    @MainThread
    fun sendCode(phoneNum: String, captcha: TallalixCaptcha) {
        // postValue delivers later on the main thread, so observers see the empty value after this
        // call returns.
        codeLiveData.postValue("")
        captcha.validatePhone(phoneNum, this)
    }

    suspend fun verifyCode(phoneNum: String, validate: String): ApiResponse<Any> {
        codeLiveData.postValue(validate)
        return vipService.sendPhoneCode(phoneNum, validate)
    }
    suspend fun register(phoneNum: String, verityCode: String, packageName: String): ApiResponse<PhoneLoginResponse> {
        val request = PhoneLoginRequest(phoneNum, verityCode,packageName=packageName)
        return vipService.phoneLogin(request)
    }


    companion object {

        @Volatile
        private var instance: VipRepository? = null

        var token: String = ""

        var sessionId: String = ""

        var protocolText: SpannableStringBuilder? = null

        /**
         * Double-checked locking: the volatile read avoids taking the lock once an instance
         * exists, and the second check inside synchronized stops two threads from creating
         * separate instances. A later call with a different ApiClient still gets the first
         * instance.
         */
        fun getInstance(plantService: ApiClient) =
                instance ?: synchronized(this) {
                    instance ?: VipRepository(plantService)
                            .also { instance = it }
                }

        fun clearToken() {
            token = ""
        }
    }
}
