/*
 * Declares the Retrofit endpoint that posts an ApkCheckRequest and returns a Call wrapping an
 * ApiResponse of untyped data.
 */
package security.util

import com.tallalix.talneza.external.mode.remote.response.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    @POST("check/apk")
    fun checkApk(@Body apkCheckRequest: ApkCheckRequest): Call<ApiResponse<Any>>

}
