/*
 * Exposes the UnionVip endpoints through one lazily created ApiClient obtained with get(). Each
 * suspend method forwards to the matching UnionVipApi call, building a PhoneCodeRequest for
 * sendPhoneCode, and returns the ApiResponse unchanged. Every call goes through the OkHttpClient
 * from createHttpClient, where the EncryptionInterceptor, as an application interceptor, rewrites
 * requests before the logging network interceptor sees them.
 */
package network

import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import java.net.Proxy
import java.util.concurrent.TimeUnit
import login2.CheckLoginResponse
import login2.PhoneCodeRequest
import login2.PhoneLoginRequest
import login2.PhoneLoginResponse
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    /**
     * Built in the constructor, so createHttpClient runs once per ApiClient; it must precede api,
     * whose initializer reads retrofit.
     */
    val retrofit = Retrofit.Builder()
            .baseUrl(ApiConfig.BASE_URL)
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    private val api: UnionVipApi = retrofit.create(UnionVipApi::class.java)

    companion object {
        @Volatile
        private var INSTANCE: ApiClient? = null

        /**
         * 获取实例
         */
        fun get(): ApiClient {
            // Double-checked locking: the volatile read skips the lock once set, and the second
            // check inside synchronized stops two racing callers from both constructing an
            // ApiClient.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ApiClient().also { INSTANCE = it }
            }
        }
    }

    // 登录
    suspend fun phoneLogin(
            phoneLoginRequest: PhoneLoginRequest,
    ): ApiResponse<PhoneLoginResponse> {
        return api.phoneLogin(phoneLoginRequest)
    }

    // 发送验证码
    suspend fun sendPhoneCode(phoneNum: String, validate: String): ApiResponse<Any> {
        // The PhoneCodeRequest is built per call, so its client_time is the moment of this call.
        return api.sendPhoneCode(
                PhoneCodeRequest(
                        phone = phoneNum,
                        validate = validate
                )
        )
    }

    // 检查登录状态
    suspend fun checkLoginStatus(
            openId: String,
            deviceId: String,
    ): ApiResponse<CheckLoginResponse> {
        return api.checkLoginStatus(openId, deviceId)
    }

    // 注销
    suspend fun hwLoginOut(
            openId: String,
    ): ApiResponse<Any> {
        return api.hwLoginOut(openId)
    }

    /**
     * 创建 HttpClient
     * 包含：
     *  - 日志拦截器
     *  - 加密拦截器
     *  - 超时设置
     *  - 不使用代理
     */
    fun createHttpClient(): OkHttpClient {

        val builder = OkHttpClient()
                .newBuilder()

        // 日志拦截器
        val loggingInterceptor = HttpLoggingInterceptor { msg: String ->
            UnionVipUtil.logDebug(msg)
        }

        // BODY logs full bodies; as a network interceptor it sees the already encrypted request
        // and the response before decryption.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        builder.addNetworkInterceptor(loggingInterceptor)

        // Connections go direct, ignoring any system proxy setting.
        builder.proxy(Proxy.NO_PROXY)

        // 超时设置
        builder.connectTimeout(20, TimeUnit.SECONDS)
        builder.readTimeout(20, TimeUnit.SECONDS)

        // 加密拦截
        builder.addInterceptor(EncryptionInterceptor())

        return builder.build()
    }
}
