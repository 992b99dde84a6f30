/*
 * Maps integer codes 1 to 5 onto APK check modes.
 */
package com.tallalix.talneza.external.mode.remote

enum class ApkCheckMode(val mode: Int) {

    ONLY_CHECK_SHA1(1),

    ONLY_CHECK_MD5(2),

    ONLY_CHECK_TOKEN(3),

    CHECK_ALL(4),

    CHECK_SHA_AND_MD(5);

    companion object {

        /**
         * Codes with no match, such as 0 or 99, give CHECK_ALL, as does 4.
         */
        fun fromMode(mode: Int): ApkCheckMode {
            return when (mode) {
                ONLY_CHECK_SHA1.mode -> ONLY_CHECK_SHA1
                ONLY_CHECK_MD5.mode -> ONLY_CHECK_MD5
                ONLY_CHECK_TOKEN.mode -> ONLY_CHECK_TOKEN
                CHECK_SHA_AND_MD.mode -> CHECK_SHA_AND_MD
                else -> CHECK_ALL
            }
        }
    }
}
