package unnamed

import org.koin.java.KoinJavaComponent

fun findGameComponent(scopeId: String): GameLogger? {
    val gameScope = KoinJavaComponent.getKoin().getScopeOrNull(scopeId)
    val logicPresenter = gameScope?.get<GameLogger>()
    if (logicPresenter == null) {
        LaunchStore.e(iu2.a(""))
    }
    return logicPresenter
}
