package unnamed

import kotlinx.serialization.Serializable

/** Games the server recommends. */
@Serializable
class GameRecommendPage(val games: List<ProductInfo> = emptyList())
