package unnamed

/** Where a dialog flies from: the left, top, width and height of the view it opens over. */
data class DialogTranslateData(val left: Int, val top: Int, val width: Int, val height: Int)
