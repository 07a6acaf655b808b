package unnamed

import java.util.regex.Pattern

/**
 * Private, so only this file can wrap a compiled Pattern as a Kotlin Regex.
 */
private fun Pattern.toRegex(): Regex {
  return Regex(this)
}
