/*
 * Body for sendPhoneCode; client_time defaults to construction time in milliseconds.
 */
package login2

data class PhoneCodeRequest(
    val phone: String,
    val validate: String,
    val client_time: Long = System.currentTimeMillis()
)
