package unnamed

import com.daltatix.yhyyb.game.bussiness.container.GameTimeStatistician
import org.koin.java.KoinJavaComponent

/** Finds the play-time statistician of a game container page (its Koin scope id). */
object StatisticianHolder {
    fun getStatistician(scopeId: String): GameTimeStatistician? =
        KoinJavaComponent.getKoin().getScopeOrNull(scopeId)?.getOrNull()
}
