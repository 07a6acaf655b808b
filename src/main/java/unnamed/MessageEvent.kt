package unnamed

/** An event the activity centre page subscribes to; nothing in the app posts one. */
class MessageEvent
