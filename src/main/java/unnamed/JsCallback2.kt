package unnamed

import wendu.dsbridgex5.CompletionHandler

/** DSBridge's handler of one asynchronous call of the page, answered with JSON text. */
typealias JsCallback2 = CompletionHandler<String>
