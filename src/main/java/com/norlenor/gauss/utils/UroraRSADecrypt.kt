package com.norlenor.gauss.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

/**
 * 极光一键登录返回的手机号解密：密文与私钥(PKCS#8)都是Base64，RSA/ECB/PKCS1Padding
 */
object UroraRSADecrypt {

    /** The plain text, or null when the key or the cipher text does not fit. */
    fun decrypt(cryptograph: String, privateKey: String?): String? = try {
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        String(cipher.doFinal(Base64.decode(cryptograph, Base64.DEFAULT)), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }
}
