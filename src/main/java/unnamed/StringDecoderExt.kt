package unnamed

/** The hidden string decoder, called on the string itself. */
fun String.decB(): String = StringDecoder.decode(this)
