package network

import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse
import login2.CheckLoginResponse
import login2.PhoneCodeRequest
import login2.PhoneLoginRequest
import login2.PhoneLoginResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API接口定义
 */
interface UnionVipApi {

    // 登录
    @POST("/api/v1/unionVip/vipAccount/phone/login")
    suspend fun phoneLogin(@Body phoneLoginRequest: PhoneLoginRequest): ApiResponse<PhoneLoginResponse>

    // 是否已登录
    @GET("/api/v1/unionVip/vipAccount/checkLoginStatus")
    suspend fun checkLoginStatus(
            @Query("openId") openId: String,
            @Query("deviceId") deviceId: String
    ): ApiResponse<CheckLoginResponse>

    // 注销用户
    @GET("/api/v1/unionVip/vipAccount/hwLoginOut")
    suspend fun hwLoginOut(
            @Query("openId") openId: String,
    ): ApiResponse<Any>

    // 发送验证码
    @POST("/api/v1/unionVip/vipAccount/send")
    suspend fun sendPhoneCode(@Body phoneCodeRequest: PhoneCodeRequest): ApiResponse<Any>

}
