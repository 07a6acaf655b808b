package unnamed

/** Games the server recommends. */
class GameRecommendPage(val games: List<ProductInfo> = emptyList())
