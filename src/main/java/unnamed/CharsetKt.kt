package unnamed

import java.nio.charset.Charset

private fun charsetOf(
    charsetName: String
): Charset {
    return Charset.forName(charsetName)
}
