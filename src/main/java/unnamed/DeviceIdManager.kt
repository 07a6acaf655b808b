package unnamed

import android.os.Build
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import org.json.JSONObject

object DeviceIdManager {

    fun startMigration() {
        Thread(::runMigrationTask).start()
    }

    private fun runMigrationTask() {
        migrateLegacyId()
    }

    fun buildFingerprint(): String {
        val value = buildString {
            append(StringDecoder.decode(""))
            append(Build.BOARD.length % 10)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                append(java.util.Arrays.toString(Build.SUPPORTED_ABIS).length % 10)
            } else {
                append(Build.CPU_ABI.length % 10)
            }

            append(Build.DEVICE.length % 10)
            append(Build.DISPLAY.length % 10)
            append(Build.HOST.length % 10)
            append(Build.ID.length % 10)
            append(Build.MANUFACTURER.length % 10)
            append(Build.BRAND.length % 10)
            append(Build.MODEL.length % 10)
            append(Build.PRODUCT.length % 10)
            append(Build.BOOTLOADER.length % 10)
            append(Build.HARDWARE.length % 10)
            append(Build.TAGS.length % 10)
            append(Build.TYPE.length % 10)
            append(Build.USER.length % 10)
        }
        return value
    }

    fun getOrCreateDeviceId(): String {
        var deviceId = UserDataStore.getInstance().userText
        if (deviceId.isNullOrBlank()) {
            deviceId = buildFingerprint()
            val event = EventLogger.builder(StringDecoder.decode(""))
            event.put(StringDecoder.decode(""), deviceId).report()
            UserDataStore.getInstance().setUserText(deviceId)
        }
        return deviceId
    }

    fun migrateLegacyId() {
        try {
            var filesDir = PathUtils.getInternalAppFilesPath()
            filesDir = PathUtils.join(filesDir, StringDecoder.decode(""))
            val legacyPath = PathUtils.join(filesDir, StringDecoder.decode(""))
            if (!FileUtils.isFileExists(legacyPath)) return
            val content = FileIOUtils.readFile2String(legacyPath)
            val legacyId = JSONObject(content).optString(StringDecoder.decode(""), "")
            if (legacyId.isNotEmpty()) {
                val event = EventLogger.builder(StringDecoder.decode(""))
                event.put(StringDecoder.decode(""), legacyId).report()
            }
        } catch (_: Exception) {
        }
    }
}
