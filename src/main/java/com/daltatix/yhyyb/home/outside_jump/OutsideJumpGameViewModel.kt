/*
 * Holds the state behind a screen of game categories and guild recommendations, and fetches it
 * through GameApiClient. Each request wraps a ResponseCallback in suspendCoroutine inside
 * viewModelScope, so the code reads in sequence and resumes on the scope's main dispatcher before
 * it writes LiveData. Most failed or empty responses become null rather than exceptions; only the
 * create and join calls throw and catch. The private guildsRecommendList is shared. The lazy-init
 * request fills it, the join and secondary-resume requests update each entry's joinState, and
 * dismissing clears it. Observers only ever get copies of it.
 */
package com.daltatix.yhyyb.home.outside_jump

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import unnamed.AllowCreateData
import unnamed.ClassifyListData
import unnamed.FlagChecker
import unnamed.GameApiClient
import unnamed.GameSearchData
import unnamed.GuildApplyInfoData
import unnamed.GuildAuditItem
import unnamed.GuildItem
import unnamed.GuildsApplyAuditData
import unnamed.GuildsConfigData
import unnamed.GuildsRecommendData
import unnamed.JoinGuildData
import unnamed.Logger2
import unnamed.MineGuildsData
import unnamed.ResponseCallback
import unnamed.SpeedPassPopData
import unnamed.StringDecoder
import unnamed.UserDataStore

class OutsideJumpGameViewModel: ViewModel() {

    /**
     * Last config result from requestGuildsConfig; null before the first reply or after a failed
     * one.
     */
    var guildsConfigInfo: GuildsConfigData? = null
    /**
     * Set by both mine-guild requests and by a successful join. guildsRecommendDismiss reads it to
     * decide whether to post the guide flag.
     */
    var mineGuildsInfo: MineGuildsData? = null
    val mineGuildsInfoLiveData = MutableLiveData<MineGuildsData?>()

    val outsideJumpClassifyListLiveData = MutableLiveData<ClassifyListData?>()
    /**
     * Relays the raw scroll state passed to onListScrollStateChange, unchanged.
     */
    val listScrollStateChangeLiveData = MutableLiveData<Int>()
    val gameSearchInfoLiveData = MutableLiveData<GameSearchData>()

    /**
     * Gets the fresh list when recommendations are first loaded. updateGuildsRecommendLiveData
     * gets the same list again after joinState values are refreshed.
     */
    val guildsRecommendListLiveData = MutableLiveData<List<GuildItem>>()
    val updateGuildsRecommendLiveData = MutableLiveData<List<GuildItem>>()
    val guildsRecommendDismissLiveData = MutableLiveData<Boolean>()
    val guildsGuideListLiveData = MutableLiveData<Boolean>()
    val guildsApplyAuditResultLiveData = MutableLiveData<MutableList<GuildAuditItem>>()
    /**
     * Join outcomes split in two: a reply with data goes here, and a failure or exception sends
     * its message to guildsEnterFailedLiveData.
     */
    val guildsEnterResultLiveData = MutableLiveData<GuildsEnterResult>()
    val guildsEnterFailedLiveData = MutableLiveData<String>()
    /**
     * Exactly one of this pair fires per guildsAllowCreate call: true when allowed, or a message
     * when refused or failed.
     */
    val allowCreateGuildsLiveData = MutableLiveData<Boolean>()
    val disAllowCreateGuildsLiveData = MutableLiveData<String>()
    val speedPassPopLiveData = MutableLiveData<SpeedPassPopData>()

    /**
     * Backing list for the recommendations. It is replaced wholesale on load, cleared on dismiss,
     * and its items are changed in place by join results.
     */
    private val guildsRecommendList = arrayListOf<GuildItem>()

    /**
     * Returns true only when the audit reply has at least one item, after posting a copy of them.
     * A failed call, a null items collection and an empty one all give false.
     */
    private suspend fun guildsApplyAuditResult(): Boolean {
        val auditData = suspendCoroutine<GuildsApplyAuditData?> { c ->
            val callback = object: ResponseCallback<GuildsApplyAuditData> {
                override fun onResponse(ok: Boolean, r: GuildsApplyAuditData?, phase: String?, dbg: String?) {
                    if(ok && r != null) {
                        c.resume(r)
                    }
                    else {
                        c.resume(null)
                    }
                }
            }
            GameApiClient.fetchRecommendList(callback)
        }
        val datas: Collection<GuildAuditItem> = auditData?.items ?: emptyList()
        if(datas.isEmpty()) {
            return false
        }
        else {
            guildsApplyAuditResultLiveData.value = ArrayList(datas)
            return true
        }
    }

    /**
     * Suspends until fetchByIds answers for the given ids. Any failure resolves to null, so
     * callers must check it.
     */
    private suspend fun queryGuildApplyInfoList(guildIdList: List<Long>): GuildApplyInfoData? {
        return suspendCoroutine<GuildApplyInfoData?> { c ->
            val callback = object: ResponseCallback<GuildApplyInfoData> {
                override fun onResponse(ok: Boolean, r: GuildApplyInfoData?, phase: String?, dbg: String?) {
                    if(ok && r != null) {
                        c.resume(r)
                    }
                    else {
                        c.resume(null)
                    }
                }
            }
            GameApiClient.fetchByIds(guildIdList, callback)
        }
    }

    /**
     * Same pattern for the recommendation request: the reply, or null when ok is false or no body
     * came back.
     */
    private suspend fun requestGuildsRecommend(): GuildsRecommendData? {
        return suspendCoroutine<GuildsRecommendData?> { c ->
            val callback = object: ResponseCallback<GuildsRecommendData> {
                override fun onResponse(ok: Boolean, r: GuildsRecommendData?, phase: String?, dbg: String?) {
                    if(ok && r != null) {
                        c.resume(r)
                    }
                    else {
                        c.resume(null)
                    }
                }
            }
            GameApiClient.fetchCategoryList(callback)
        }
    }

    /**
     * Checks whether a guild may be created. A failure reply is turned into an exception so one
     * catch block covers it and any other error in the launch.
     */
    fun guildsAllowCreate() {
        viewModelScope.launch {
            try {
                suspendCoroutine<AllowCreateData> { c ->
                    val callback = object: ResponseCallback<AllowCreateData> {
                        override fun onResponse(ok: Boolean, r: AllowCreateData?, phase: String?, dbg: String?) {
                            if(ok && r != null) {
                                c.resume(r)
                            }
                            else {
                                // dbg may be null, which leaves the exception message null; the
                                // catch below then posts an empty string.
                                c.resumeWithException(IllegalStateException(dbg))
                            }
                        }
                    }
                    GameApiClient.fetchSubscribeList(callback)
                }.also { ret ->
                    if(ret.status == 1) {
                        allowCreateGuildsLiveData.value = true
                    }
                    else {
                        disAllowCreateGuildsLiveData.value = ret.message
                    }
                }
            } catch (e: Exception) {
                // Posts "" when the exception has no message, so observers always get a non-null
                // String.
                disAllowCreateGuildsLiveData.value = e.message ?: ""
            }
        }
    }

    /**
     * Joins the given guild with fromView passed through to the request. It marks the matching
     * recommended entry, and records the guild as the user's own when resultCode is 0.
     */
    fun guildsJoin(item: GuildItem, fromView: String) {
        viewModelScope.launch {
            try {
                val joinResult = suspendCoroutine<JoinGuildData> { c ->
                    val callback = object: ResponseCallback<JoinGuildData> {
                        override fun onResponse(ok: Boolean, r: JoinGuildData?, phase: String?, dbg: String?) {
                            if(ok && r != null) {
                                c.resume(r)
                            }
                            else {
                                // Logs the debug text before throwing, and the catch below logs
                                // again with the exception message.
                                Logger2.log(StringDecoder.decode("elBZ"), StringDecoder.decode("yqWE35eE3b6W16iU0rKU14Su05ac2YOS14+i") + dbg)
                                c.resumeWithException(IllegalStateException(dbg))
                            }
                        }
                    }
                    GameApiClient.fetchItemDetail(item.roomInfo.id, fromView, callback)
                }.also { ret ->
                    guildsRecommendList.find { g ->
                        g.roomInfo.id == item.roomInfo.id
                    }?.apply {
                        // Matching is by roomInfo.id. For example, resultCode 1 sets joinState 0
                        // and any other code sets 1. A guild not in the list is left alone.
                        joinState = if(ret.resultCode == 1) 0 else 1
                    }
                    // Only code 0 replaces mineGuildsInfo. Later dismiss calls then skip the guide
                    // for that user.
                    if(ret.resultCode == 0) {
                        mineGuildsInfo = MineGuildsData(item.roomInfo.id)
                    }
                }
                // Copies the list so that a later clear or reload of guildsRecommendList cannot
                // change what observers received.
                val guilds = ArrayList(guildsRecommendList)
                guildsEnterResultLiveData.value = GuildsEnterResult(joinResult, guilds, item.roomInfo.id)
            }
            catch (e: Exception) {
                Logger2.log(StringDecoder.decode("elBZ"), StringDecoder.decode("yqWE35eE3b6W16iU0rKU14Su05ac2YOS14+i") + e.message)
                guildsEnterFailedLiveData.value = e.message ?: ""
            }
        }
    }

    /**
     * Clearing first means a later join or secondary refresh finds no entries to update until the
     * list is loaded again.
     */
    fun guildsRecommendDismiss() {
        guildsRecommendList.clear()
        // The guide is posted only when no own guild is known and the user store's isEnabled flag
        // is set.
        if(mineGuildsInfo == null && UserDataStore.getInstance().isEnabled) {
            guildsGuideListLiveData.value = true
        }
    }

    fun onListScrollStateChange(newState: Int) {
        listScrollStateChangeLiveData.value = newState
    }

    /**
     * Posts null on failure, so observers must handle a missing category list.
     */
    fun requestClassifyList() {
        viewModelScope.launch {
            val classifyData = suspendCoroutine<ClassifyListData?> { c ->
                GameApiClient.fetchCouponList(ClassifyListCallback(c))
            }
            outsideJumpClassifyListLiveData.value = classifyData
        }
    }

    /**
     * Stores the result without notifying anyone, so readers see null until this coroutine
     * resumes.
     */
    fun requestGuildsConfig() {
        viewModelScope.launch {
            val configData = suspendCoroutine<GuildsConfigData?> { c ->
                GameApiClient.fetchHomeConfig(GuildsConfigCallback(c))
            }
            guildsConfigInfo = configData
        }
    }

    /**
     * Runs in this order: load the own guild, then maybe show audit results or recommendations,
     * and only if neither did so, the speed-pass popup.
     */
    fun requestMineGuildsOnLazyInitData(initClassifyId: Long?) {
        viewModelScope.launch {
            val mineGuilds = suspendCoroutine<MineGuildsData?> { c ->
                GameApiClient.fetchBoxList(MineGuildsInfoCallback(c))
            }
            mineGuildsInfo = mineGuilds
            mineGuildsInfoLiveData.value = mineGuilds

            // classify id -2 only loads the own guild info
            if(initClassifyId == -2L) {
                return@launch
            }
            // Reads a named flag compared against an encoded value. A null own guild together with
            // a true flag is the only case that reaches recommendations.
            val flag = FlagChecker.isMatch(StringDecoder.decode("X1RUWFVeXVpSdVhYW1N5UQ=="), StringDecoder.decode("bw=="))
            // click is true when something was already shown. For example, with no own guild, the
            // flag true, the date due and a status-1 reply with three guilds, the list is posted
            // and click is true, so the popup is skipped.
            val click = if(mineGuilds != null || !flag) {
                guildsApplyAuditResult()
            }
            else {
                Logger2.log(StringDecoder.decode("elBZ"), StringDecoder.decode("yLSb04Sp3rqe2qCh0ouB1JKj2Y631LKb3I+i0ImTy7CY04CJ352M3ZG90oel25eh07eB1Yut3r2Q3LuixLGM34ai"))
                if (UserDataStore.getInstance().isDueByDateN) {
                    Logger2.log(StringDecoder.decode("elBZ"), StringDecoder.decode("yLSb04Sp3rqe2qCh0ouB1JKj2Y6314WW3q+x0YqLypug2IS/0ai22ouw35iP1Ym2"))
                    // Reached only when the stored date check says the recommendation is due.
                    val guildsRecommend = requestGuildsRecommend()
                    if(guildsRecommend != null) {
                        // Status 0 stores the date, so the next due check starts from now, and
                        // then falls back to the audit result, which becomes click.
                        if(guildsRecommend.status == 0) {
                            UserDataStore.getInstance().saveDateN()
                            Logger2.log(StringDecoder.decode("elBZ"), StringDecoder.decode("yLSb04Sp3rqe2qCh0ouB1JKj2Y631ICF34i30qq7yLSb04Sp3ryg2q200oCK1IO70aae2ZiA3Im+0bOeyY2t2IS/3Iy727Gx35G51bac3r+9"))
                            guildsApplyAuditResult()
                        }
                        else {
                            if(guildsRecommend.list.isEmpty()) {
                                Logger2.log(StringDecoder.decode("elBZ"), StringDecoder.decode("yLSb04Sp3rqe2qCh0ouB1JKj2Y6317mf0L6o0b6lxZCf04CJ352M"))
                                guildsApplyAuditResult()
                            }
                            else {
                                // Each raw entry is wrapped in a new GuildItem. The wrapped list
                                // then replaces the backing list entirely rather than being
                                // appended.
                                val guilds = guildsRecommend.list.map {
                                    GuildItem(it)
                                }
                                guildsRecommendList.clear()
                                guildsRecommendList.addAll(guilds)
                                ArrayList(guildsRecommendList).also { guilds ->
                                    guildsRecommendListLiveData.value = guilds
                                }
                                true
                            }
                        }
                    }
                    else {
                        // A failed recommendation request still counts as shown, so the popup is
                        // also skipped in that case.
                        true
                    }
                }
                else {
                    Logger2.log(StringDecoder.decode("elBZ"), StringDecoder.decode("yLSb04Sp3rqe2qCh0ouB1JKj2Y631Yy93qSd0b6CxY+J04C50a2m3ZG90b+u1o+G0Ymi16u+36eL3JmFyLuf04Wv14i61pW80ouB1JKj"))
                    guildsApplyAuditResult()
                }
            }
            if(click) {
                return@launch
            }
            // Fetched only when nothing above was shown. A null or failed reply shows nothing.
            val speedPassPopData = suspendCoroutine<SpeedPassPopData?> { c ->
                GameApiClient.fetchSpeedPassPop(SpeedPassPopCallback(c))
            }
            // Shown only when the data passes its own validity check and the user store reports
            // this popup id as due.
            if(speedPassPopData?.isValid() == true &&
                UserDataStore.getInstance().isPairDue(speedPassPopData.id)) {
                speedPassPopLiveData.value = speedPassPopData
            }
        }
    }

    /**
     * hasGuildsRecommend reports whether a recommendation view is showing. Without one, only the
     * audit result is refreshed.
     */
    fun requestMineGuildsOnSecondaryResume(hasGuildsRecommend: Boolean) {
        viewModelScope.launch {
            val mineGuilds = suspendCoroutine<MineGuildsData?> { c ->
                GameApiClient.fetchBoxList(SecondaryMineGuildsInfoCallback(c))
            }
            mineGuildsInfo = mineGuilds
            mineGuildsInfoLiveData.value = mineGuilds
            if(!hasGuildsRecommend) {
                guildsApplyAuditResult()
                return@launch
            }
            // Once the user has a guild, the recommendation view is told to close and the audit
            // result is checked instead.
            if(mineGuilds != null) {
                guildsRecommendDismissLiveData.value = true
                guildsApplyAuditResult()
                return@launch
            }
            Logger2.log(StringDecoder.decode("elBZ"), StringDecoder.decode("yLSb04Sp3rqe2qCh0ouB1JKj2Y6316u+3Y+B05ylwo273qSz0JK31LaF0aGI14C/0aae2ZiA3IyZ0red"))
            // Ids are sent in list order; an empty list still makes the request.
            val guildIdList = guildsRecommendList.map { g ->
                g.roomInfo.id
            }
            val applyInfoData = queryGuildApplyInfoList(guildIdList)
            if(applyInfoData == null) {
                Logger2.log(StringDecoder.decode("elBZ"), StringDecoder.decode("yLSb04Sp3rqe2qCh0ouB1JKj2Y631qOE0JyP0ImTy7CY0rCk0JWe2oKG0Ya61pyF3oaI"))
                return@launch
            }
            // Pairs by position, so response entry i updates the i-th recommended guild's
            // joinState from its score. getOrNull skips surplus response entries, and guilds with
            // no entry keep their old state.
            applyInfoData.list.forEachIndexed { index, applyInfoItem ->
                guildsRecommendList.getOrNull(index)?.apply {
                    joinState = applyInfoItem.score
                }
            }
            // Posts a copy on the update channel, not the initial-list channel, so observers can
            // tell a refresh from a first load.
            ArrayList(guildsRecommendList).also { guilds ->
                updateGuildsRecommendLiveData.value = guilds
            }
        }
    }

    /**
     * Requests tab content with the fixed arguments 1 and 0.
     */
    fun requestSearchInfo() {
        viewModelScope.launch {
            val gameSearchInfo = suspendCoroutine<GameSearchData?> { c ->
                GameApiClient.fetchTabContent(1, 0, GameSearchInfoCallback(c))
            }
            // A null reply posts nothing, so observers keep the previous search info.
            gameSearchInfo?.apply {
                gameSearchInfoLiveData.value = this
            }
        }
    }

    /**
     * Bundles a join reply with a snapshot of the recommended list and the target guild id. The
     * defaults are an empty list and -1.
     */
    data class GuildsEnterResult(
        val joinResult: JoinGuildData,
        val guilds: List<GuildItem> = arrayListOf(),
        val guildId: Long = -1L
    )

    /**
     * This and the callback classes below resume their continuation exactly once, with the body,
     * or null when ok is false or the body is missing.
     */
    private class ClassifyListCallback(private val c: Continuation<ClassifyListData?>): ResponseCallback<ClassifyListData> {
        override fun onResponse(ok: Boolean, r: ClassifyListData?, phase: String?, dbg: String?) {
            if(ok && r != null) {
                c.resume(r)
            }
            else {
                c.resume(null)
            }
        }
    }

    private class GuildsConfigCallback(private val c: Continuation<GuildsConfigData?>): ResponseCallback<GuildsConfigData> {
        override fun onResponse(ok: Boolean, r: GuildsConfigData?, phase: String?, dbg: String?) {
            if(ok && r != null) {
                c.resume(r)
            }
            else {
                c.resume(null)
            }
        }
    }

    private class MineGuildsInfoCallback(
        private val c: Continuation<MineGuildsData?>
    ): ResponseCallback<MineGuildsData> {
        override fun onResponse(ok: Boolean, r: MineGuildsData?, phase: String?, dbg: String?) {
            if(ok && r != null) {
                c.resume(r)
            }
            else {
                c.resume(null)
            }
        }
    }

    /**
     * Same null-on-failure handling as MineGuildsInfoCallback, used only by the secondary-resume
     * request.
     */
    private class SecondaryMineGuildsInfoCallback(
        private val c: Continuation<MineGuildsData?>
    ): ResponseCallback<MineGuildsData> {
        override fun onResponse(ok: Boolean, r: MineGuildsData?, phase: String?, dbg: String?) {
            if(ok && r != null) {
                c.resume(r)
            }
            else {
                c.resume(null)
            }
        }
    }

    private class SpeedPassPopCallback(
        private val c: Continuation<SpeedPassPopData?>
    ): ResponseCallback<SpeedPassPopData> {
        override fun onResponse(ok: Boolean, r: SpeedPassPopData?, phase: String?, dbg: String?) {
            if(ok && r != null) {
                c.resume(r)
            }
            else {
                c.resume(null)
            }
        }
    }

    private class GameSearchInfoCallback(
        private val c: Continuation<GameSearchData?>
    ): ResponseCallback<GameSearchData> {
        override fun onResponse(ok: Boolean, r: GameSearchData?, phase: String?, dbg: String?) {
            if(ok && r != null) {
                c.resume(r)
            }
            else {
                c.resume(null)
            }
        }
    }
}
