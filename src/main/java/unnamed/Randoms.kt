@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.SinceKotlin
import kotlin.internal.IMPLEMENTATIONS
import kotlin.random.AbstractPlatformRandom
import kotlin.random.KotlinRandom
import kotlin.random.PlatformRandom
import kotlin.random.Random

@SinceKotlin("1.3")
public fun Random.asJavaRandom(): java.util.Random =
    (this as? AbstractPlatformRandom)?.impl ?: KotlinRandom(this)

/**
 * Returns a [Random] instance that uses this [java.util.Random] as its source of randomness.
 */
@SinceKotlin("1.3")
public fun java.util.Random.asKotlinRandom(): Random =
    (this as? KotlinRandom)?.impl ?: PlatformRandom(this)

@kotlin.internal.InlineOnly
private inline fun defaultPlatformRandom(): Random = IMPLEMENTATIONS.defaultPlatformRandom()

public fun doubleFromParts(highBits: Int, lowBits: Int): Double = (((highBits.toLong() shl 27) + lowBits)) / 9007199254740992.0
