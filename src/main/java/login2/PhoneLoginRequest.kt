/*
 * Body for phoneLogin; loginType defaults to 1, client_time to construction-time milliseconds.
 */
package login2

data class PhoneLoginRequest(
    val phone: String,
    val code: String,
    val device_id: String = "XXXXXX",
    val packageName: String,
    val loginType: Int = 1,
    val client_time: Long = System.currentTimeMillis()
)
