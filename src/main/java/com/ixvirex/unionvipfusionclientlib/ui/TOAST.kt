/*
 * Toast kinds that PhoneLoginActivity maps to strings; LOGIN_SUCCESS also closes it.
 */
package com.ixvirex.unionvipfusionclientlib.ui

/** Toast值 */
enum class TOAST {
    EMPTY_PHONE_NUMBER,
    INVALIDATE_PHONE_NUMBER,
    LOGIN_ERR,
    LOGIN_SUCCESS,
    LOGIN_PHONE_ERR,
    VERITY_CODE_ERR
}
