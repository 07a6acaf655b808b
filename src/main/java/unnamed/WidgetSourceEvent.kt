package unnamed

/** Tells the home screen which widget launch brought it to the front: what triggered it and where from. */
class WidgetSourceEvent(val trigger: String, val from: String)
