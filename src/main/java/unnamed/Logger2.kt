/*
 * Routes every logging call to android.util.Log, and the method names differ only in level. log,
 * print, info, i, logSystem and logWithTag write at info; d and debug at debug; e, error and
 * logError at error; warn and verbose at their own levels.
 */
package unnamed

import android.util.Log

/**
 * The app's log. Callers name it under several names (Logger2, Logger3, AppLogger, HLog, LogUtil ...)
 * and reach it statically or through [logger] / [instance]; a message without a tag goes under the
 * default tag.
 */
object Logger2 {
    private const val TAG = "yhyyb"

    /**
     * Both fields hold this same object. Java code can write Logger2.logger.info(...) or
     * Logger2.instance.info(...) and reach the same methods.
     */
    @JvmField
    val logger = this

    @JvmField
    val instance = this

    @JvmStatic
    fun log(msg: String?) = info(TAG, msg)

    @JvmStatic
    fun log(tag: String?, msg: String?) = info(tag, msg)

    @JvmStatic
    fun print(tag: String?, msg: String?) = info(tag, msg)

    @JvmStatic
    fun info(msg: String?) = info(TAG, msg)

    @JvmStatic
    fun info(tag: String?, msg: String?) {
        // A null tag falls back to TAG and a null message is logged as an empty string, so null
        // arguments never throw here.
        Log.i(tag ?: TAG, msg.orEmpty())
    }

    @JvmStatic
    fun debug(msg: String?) = debug(TAG, msg)

    @JvmStatic
    fun d(msg: String?) = debug(TAG, msg)

    @JvmStatic
    fun e(msg: String?) = error(TAG, msg)

    @JvmStatic
    fun i(msg: String?) = info(TAG, msg)

    @JvmStatic
    fun debug(tag: String?, msg: String?) {
        Log.d(tag ?: TAG, msg.orEmpty())
    }

    @JvmStatic
    fun verbose(tag: String?, msg: String?) {
        Log.v(tag ?: TAG, msg.orEmpty())
    }

    @JvmStatic
    fun warn(msg: String?) = warn(TAG, msg)

    @JvmStatic
    fun warn(tag: String?, msg: String?) {
        Log.w(tag ?: TAG, msg.orEmpty())
    }

    @JvmStatic
    fun error(msg: String?) = error(TAG, msg)

    @JvmStatic
    fun error(tag: String?, msg: String?) {
        Log.e(tag ?: TAG, msg.orEmpty())
    }

    @JvmStatic
    fun logSystem(msg: String?) = info(TAG, msg)

    @JvmStatic
    fun logWithTag(tag: String?, msg: String?) = info(tag, msg)

    @JvmStatic
    fun logError(msg: String?) = error(TAG, msg)
}
