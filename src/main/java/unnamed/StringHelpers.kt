package unnamed

import kotlin.text.StringsKt___StringsKt

class StringHelpers private constructor() : StringsKt___StringsKt()
