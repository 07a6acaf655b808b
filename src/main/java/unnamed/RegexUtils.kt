/*
 * Converts a java.util.regex.Pattern into a Kotlin Regex.
 */
package unnamed

import java.util.regex.Pattern
import kotlin.text.toRegex as toKotlinRegex

private fun Pattern.toRegex(): Regex {
  // The aliased import keeps this call from recursing into this same-named extension.
  return toKotlinRegex()
}
