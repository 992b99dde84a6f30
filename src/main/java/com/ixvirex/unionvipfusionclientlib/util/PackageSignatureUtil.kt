/*
 * Reads the signing certificates of an installed package and returns them either as raw character
 * strings or as uppercase hex MD5, SHA1 or SHA256 digests. Every public getter goes through
 * getSignatures2, which uses the signature API that matches the running Android version, and
 * getSignInfo2 digests each signer in order. The single-value getters return the first signer's
 * result. On any exception, such as an unknown package, missing signer data or no signers, they
 * log the error and return an empty string or an empty list.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest
import java.util.Locale

object PackageSignatureUtil {

    /**
     * These values act as the type selector in getSignInfo2 and are also the algorithm name handed
     * to MessageDigest.getInstance.
     */
    const val SHA256: String = "SHA256"
    const val SHA1: String = "SHA1"
    const val MD5: String = "MD5"

    fun getCharsString(context: Context, packageName: String): String {
        try {
            // 通过包管理器获得指定包名包含签名的包信息
            return getSignatures2(context, packageName)[0].toCharsString()
        } catch (ex: Exception) {
            UnionVipUtil.logError("getCharsString err->$ex")
        }
        return ""
    }

    fun getMd5(context: Context, packageName: String): String {
        try {
            // 通过包管理器获得指定包名包含签名的包信息
            return getSignInfo2(context, packageName, MD5)[0]
        } catch (ex: Exception) {
            UnionVipUtil.logError("getMD5 err->$ex")
        }
        return ""
    }

    fun getMd5List(context: Context, packageName: String): List<String> {
        try {
            return getSignInfo2(context, packageName, MD5)
        } catch (ex: Exception) {
            UnionVipUtil.logError("getMD5 err->$ex")
        }
        return emptyList()
    }

    fun getSha256(context: Context, packageName: String): String {
        try {
            // 通过包管理器获得指定包名包含签名的包信息
            return getSignInfo2(context, packageName, SHA256)[0]
        } catch (ex: Exception) {
            UnionVipUtil.logError("getSHA256 err->$ex")
        }
        return ""
    }

    fun getSha1(context: Context, packageName: String): String {
        try {
            return getSignInfo2(context, packageName, SHA1)[0]
        } catch (ex: Exception) {
            UnionVipUtil.logError("getSha1 err->$ex")
        }
        return ""
    }

    fun getSignInfo2(
        context: Context,
        packageName: String,
        type: String
    ): ArrayList<String> {
        val list: ArrayList<String> = ArrayList()
        for (it in getSignatures2(context, packageName)) {
            // Any type other than the three constants adds the literal "error!" for each signer
            // instead of throwing.
            val o = if (MD5 == type) {
                digestSignature(it, MD5)
            } else if (SHA1 == type) {
                digestSignature(it, SHA1)
            } else if (SHA256 == type) {
                digestSignature(it, SHA256)
            } else {
                "error!"
            }
            list.add(o)
        }
        return list
    }

    private fun digestSignature(sig: Signature, type: String): String {
        val signByte = sig.toByteArray()
        return try {
            val messageDigest = MessageDigest.getInstance(type)
            val digest = messageDigest.digest(signByte)
            val stringBuilder = StringBuilder()
            for (byte in digest) {
                // Setting bit 0x100 always gives three hex digits, so substring(1, 3) keeps a
                // zero-padded pair: 0x0A becomes 0x10A, "10a", then "0a", and byte -1 masks to
                // 0xFF, giving 0x1FF and "ff"; both are then uppercased.
                val hexString = Integer.toHexString(0x00ff and byte.toInt() or 0x0100).substring(1, 3)
                stringBuilder.append(hexString.uppercase(Locale.getDefault()))
            }
            stringBuilder.toString()
        } catch (e: Exception) {
            UnionVipUtil.logError(e.toString())
            "error!"
        }
    }

    /**
     * 获取指定包名的签名信息
     */
    private fun getSignatures2(context: Context, packageName: String): Array<Signature> {
        val packageManager = context.packageManager
        // From Android P on, signers are requested with GET_SIGNING_CERTIFICATES and read from
        // signingInfo; older versions use GET_SIGNATURES and the signatures field.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageManager.GET_SIGNING_CERTIFICATES
        } else {
            PackageManager.GET_SIGNATURES
        }
        val packageInfo =
            packageManager.getPackageInfo(packageName, flags)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The !! turns missing signer data into a NullPointerException, and getPackageInfo
            // throws NameNotFoundException for an unknown package; the public callers catch both.
            packageInfo.signingInfo!!.apkContentsSigners
        } else
            packageInfo.signatures!!
    }
}
