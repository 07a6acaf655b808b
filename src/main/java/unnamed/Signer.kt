package unnamed

import com.blankj.utilcode.util.EncryptUtils

/**
 * Seals a request's fields with the game's data key: AES (the key is the MD5 of the data key), in Base64.
 * The server opens it with the same key, so the fields inside reach it only this way.
 */
object Signer {
    fun sign(dataKey: String, text: String): String = String(
        EncryptUtils.encryptAES2Base64(text.toByteArray(), EncryptUtils.encryptMD5(dataKey.toByteArray()), "AES/ECB/PKCS5Padding", null)
    )
}
