package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/** The game container's key-value stores: the default one, and one per id. */
object MmkvProvider {
    fun getDefault(context: Context): MMKV = MMKV.defaultMMKV()

    fun getNamed(context: Context, storeId: String): MMKV = MMKV.mmkvWithID(storeId)

    fun getById(context: Context, storeId: String): MMKV = MMKV.mmkvWithID(storeId)
}
