package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SubscribeListData
