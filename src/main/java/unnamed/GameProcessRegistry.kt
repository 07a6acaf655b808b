package unnamed

import org.koin.java.KoinJavaComponent
import unnamed.Logger2 as LaunchStore

fun findGameComponent(scopeId: String): GameLogger? {
    val gameScope = KoinJavaComponent.getKoin().getScopeOrNull(scopeId)
    val logicPresenter = gameScope?.getOrNull<GameLogger>()
    if (logicPresenter == null) {
        LaunchStore.e(StringDecoder.decode(""))
    }
    return logicPresenter
}
