/*
 * Lambda object that pairs its two arguments into a Pair, with one shared instance exposed as
 * INSTANCE.
 */
package kotlinx.coroutines.channels

import kotlin.jvm.internal.Lambda

class `ChannelsKt__Channels_commonKt$zip$1` : Lambda<Pair<Any?, Any?>>(2), (Any?, Any?) -> Pair<Any?, Any?> {

    override fun invoke(t: Any?, r: Any?): Pair<Any?, Any?> {
        return t to r
    }

    companion object {
        @JvmField
        val INSTANCE = `ChannelsKt__Channels_commonKt$zip$1`()
    }
}
