package unnamed

import org.koin.core.Koin
import org.koin.java.KoinJavaComponent

fun findInstance(id: String) : CountdownState? {
    val koin: Koin = KoinJavaComponent.getKoin()

    val scope = koin.getScopeOrNull(id)
    val countdownState: CountdownState? = scope?.getOrNull(CountdownState::class, null, null)
    if (countdownState == null) {
        Logger3.e("".decB())
    }
    return countdownState
}
