/*
 * Account profile from phone login: display name and flag, email, picture URL, order count, ids
 * and OpenID strings.
 */
package login2

data class UserInfo(
    val accountID : String,
    val aliOpenID : String,
    val displayName : String,
    val displayNameFlag : Int,
    val email : String,
    val headPictureUrl : String,
    val hwOpenID : String,
    val id : Int,
    val openID : String,
    val orderCnt : Int,
    val phnOpenID : String,
    val wxOpenID : String
)
