/*
 * Wraps the UserInfo that phoneLogin returns inside its ApiResponse.
 */
package login2

data class PhoneLoginResponse(
        val userInfo: UserInfo
)
