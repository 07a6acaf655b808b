/*
 * Every method ignores the Context and returns an MMKV store. getDefault gives the default store,
 * while getNamed, getById and getStorage all open the store of storeId in the same way.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/** The game container's key-value stores: the default one, and one per id. */
object MmkvProvider {
    fun getDefault(context: Context): MMKV = MMKV.defaultMMKV()

    fun getNamed(context: Context, storeId: String): MMKV = MMKV.mmkvWithID(storeId)

    fun getById(context: Context, storeId: String): MMKV = MMKV.mmkvWithID(storeId)

    /** A named store; the MMKV stand-in encrypts no store, so the key is not used. */
    fun getStorage(context: Context, storeId: String, cryptKey: String): MMKV = MMKV.mmkvWithID(storeId)
}
