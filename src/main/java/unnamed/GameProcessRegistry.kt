package unnamed

import org.koin.java.KoinJavaComponent
import unnamed.Logger2 as LaunchStore
import unnamed.StringDecoder as iu2

fun findGameComponent(scopeId: String): GameLogger? {
    val gameScope = KoinJavaComponent.getKoin().getScopeOrNull(scopeId)
    val logicPresenter = gameScope?.getOrNull<GameLogger>()
    if (logicPresenter == null) {
        LaunchStore.e(iu2.a(""))
    }
    return logicPresenter
}
