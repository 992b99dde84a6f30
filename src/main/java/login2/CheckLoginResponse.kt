/*
 * Carries the isLogin flag returned inside checkLoginStatus's ApiResponse.
 */
package login2

data class CheckLoginResponse(
    val isLogin: Boolean
)
