package unnamed

import kotlin.jvm.JvmField

/**
 * wrap for state
 */
class StateHolder (
        @JvmField
        val state: JobHolder
)
