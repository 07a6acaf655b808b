package com.daltatix.yhyyb.game.bussiness.container.props

import com.blankj.utilcode.util.GsonUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.json.JSONObject
import unnamed.EventLogger as Analytics
import unnamed.ChallengeEntry
import unnamed.GameApi
import unnamed.ResponseCallback
import unnamed.GameLogger
import unnamed.findGameComponent
import unnamed.GameProp
import unnamed.GameStorage
import unnamed.JsCallback
import unnamed.Logger2 as Logger3
import unnamed.PropsSceneParams
import unnamed.RewardResponse
import unnamed.SceneRewardResult
import unnamed.ShowConfig
import unnamed.StringDecoder
import unnamed.TimeState
import unnamed.UserDataStore

/**
 * 道具场景管理器
 * 负责管理道具获取的各种场景和状态
 */
class PropsSceneManager(private val gameContainerTag: String) {

    /**
     * 场景监听器接口
     */
    interface SceneListener {
        /**
         * 道具数据更新回调
         * @param hasChange 是否新增了道具
         * @param propsData 当前的道具列表数据
         */
        fun onPropsUpdated(hasChange: Boolean, propsData: List<GameProp>)

        /**
         * 类型3场景回调
         */
        fun onSceneType3(level: Int, gameRequest: ChallengeEntry, propsSceneParams: PropsSceneParams, result: SceneRewardResult? = null)

        /**
         * 类型4场景回调，默认不处理
         */
        fun onSceneType4(level: Int, gameRequest: ChallengeEntry, propsSceneParams: PropsSceneParams, result: SceneRewardResult? = null) {}

        /**
         * 类型2场景回调
         */
        fun onSceneType2(level: Int, gameRequest: ChallengeEntry, propsSceneParams: PropsSceneParams, result: SceneRewardResult? = null)

        /**
         * 类型1场景回调
         */
        fun onSceneType1(level: Int, gameRequest: ChallengeEntry, propsSceneParams: PropsSceneParams, result: SceneRewardResult? = null)

        /**
         * 领取道具时回调
         */
        fun onSceneRewardRequest(level: Int, gameRequest: ChallengeEntry, props: List<GameProp>, callback: JsCallback)
    }

    /** 监听器 */
    private var listener: SceneListener? = null

    /** 红包探测策略 */
    private var strategy: RedPacketDetectStrategy? = null

    /** 当前关卡 */
    private var currentLevel: Int = -1

    /** 游戏请求参数 */
    private var gameRequest: ChallengeEntry? = null

    /** 游戏配置参数（包含场景配置） */
    private var sceneConfig: ShowConfig? = null

    companion object {

        /**
         * 按过期时间正序排序，过期时间不大于 0 的道具排在最后
         */
        private fun compareGameProps(o1: GameProp, o2: GameProp): Int {
            return if (o1.expireTime <= 0L) {
                if (o2.expireTime <= 0L) 0 else 1
            } else {
                if (o2.expireTime <= 0L) -1 else o1.expireTime.compareTo(o2.expireTime)
            }
        }
    }

    // ============================================
    // 工具方法
    // ============================================

    /**
     * 响应失败回调
     */
    private fun respondFailure(jsCallback: JsCallback) {
        val json = JSONObject().apply {
            put(StringDecoder.decode(""), false)
        }
        jsCallback.callback(json)
    }

    /**
     * 减少游戏道具（消耗一个道具）
     */
    private fun reduceGameProps() {
        val propsData = loadGameProps()
        val updatedList = ArrayList<GameProp>().apply {
            addAll(propsData)
        }
        updatedList.removeFirstOrNull()
        Logger3.warn(StringDecoder.decode("") + updatedList.joinToString(StringDecoder.decode("")) { it.expireTime.toString() })
        GameStorage.setState(GsonUtils.toJson(updatedList))
    }

    /**
     * 通知道具数据更新
     * @param retain 是否新增了道具
     */
    private fun notifyPropsUpdated(retain: Boolean) {
        val propsData = loadGameProps()
        listener?.onPropsUpdated(retain, propsData)
    }

    /**
     * 新增游戏道具
     */
    private fun addGameProps(type: Int, props: List<GameProp>) {
        val propsData = loadGameProps()
        val updatedList = ArrayList<GameProp>().apply {
            addAll(propsData)
        }
        updatedList.addAll(props)
        val sortedProps = updatedList.sortedWith(Comparator { o1, o2 -> compareGameProps(o1, o2) })
        val finalList = ArrayList<GameProp>().apply {
            addAll(sortedProps)
        }
        Logger3.warn(StringDecoder.decode("") + finalList.joinToString(StringDecoder.decode("")) { it.expireTime.toString() })
        GameStorage.setState(GsonUtils.toJson(finalList))
        val analyticsData = JSONObject().apply {
            put(StringDecoder.decode(""), when (type) {
                1 -> StringDecoder.decode("")
                2 -> StringDecoder.decode("")
                3 -> StringDecoder.decode("")
                else -> ""
            })
            put(StringDecoder.decode(""), currentLevel)
            put(StringDecoder.decode(""), finalList.size)
            put(StringDecoder.decode(""), gameRequest?.code ?: "")
            put(StringDecoder.decode(""), gameRequest?.label ?: "")
        }
        Analytics.track(StringDecoder.decode(""), analyticsData)
    }

    /** 游戏容器 */
    private fun getGameContainer(): GameLogger? {
        return findGameComponent(gameContainerTag)
    }

    /**
     * 加载游戏道具数据（自动过滤已消耗的道具）
     */
    fun loadGameProps(): List<GameProp> {
        val jsonString = GameStorage.getState()
        if (jsonString.isEmpty()) return emptyList()
        try {
            val allProps = GsonUtils.fromJson<List<GameProp>>(jsonString, GsonUtils.getListType(GameProp::class.java))
            val activeProps = allProps.filter { !it.isConsumed() } as List<GameProp>
            GameStorage.setState(GsonUtils.toJson(activeProps))
            return activeProps
        } catch (e: Exception) {
            Logger3.warn(StringDecoder.decode("") + e.message)
            return emptyList()
        }
    }

    /**
     * 获取场景参数列表
     */
    private fun getSceneParams(): List<PropsSceneParams> {
        return sceneConfig?.voList ?: emptyList()
    }

    /**
     * 根据类型获取场景参数
     */
    private fun findSceneParam(sceneType: Int): PropsSceneParams? {
        return getSceneParams().find { it.sceneType == sceneType }
    }

    // ============================================
    // 配置获取
    // ============================================

    /** 检测次数上限（从 sceneConfig 获取 showCount，默认 2） */
    private fun getRequiredLevel(): Int {
        return sceneConfig?.showCount ?: 2
    }

    /** 两次事件之间的最小间隔秒数（从 sceneConfig 获取 showTimeInterval，默认 30） */
    private fun getSceneLimit(): Int {
        return sceneConfig?.showTimeInterval ?: 30
    }

    /**
     * 判断是否有类型1、2、3的道具场景
     */
    private fun hasPropsScene(): Boolean {
        val params = getSceneParams()
        return params.any { it.sceneType == 1 || it.sceneType == 2 || it.sceneType == 3 }
    }

    // ============================================
    // 公共方法
    // ============================================

    /**
     * 生成道具并添加到游戏道具池
     * @param type 场景类型
     */
    fun spawnProps(type: Int) {
        val propsParam = findSceneParam(type) ?: return
        val expParams = propsParam.propsItem ?: return
        val createdTime = System.currentTimeMillis()
        val propsList = (0 until expParams.count).map {
            GameProp(createdTime, expParams.propType, expParams.expireTime, expParams.imageUrl)
        }
        addGameProps(type, propsList)
        notifyPropsUpdated(true)
    }

    /**
     * 根据配置对象生成道具
     */
    fun spawnPropsFromConfig(type: Int, config: RewardResponse.PropsReward) {
        val createdTime = System.currentTimeMillis()
        val propsList = (0 until config.propsNum).map {
            GameProp(createdTime, config.propsName, config.propsExpireTime, StringDecoder.decode(""))
        }
        addGameProps(type, propsList)
        notifyPropsUpdated(true)
    }

    /**
     * 通知策略当前阶段结束
     */
    fun onSceneStart() {
        strategy?.onFinish()
    }

    /**
     * 执行场景检测
     * @param timeState 当前时间状态
     * @return 是否触发了场景
     */
    fun detectScene(timeState: TimeState): Boolean {
        val req = gameRequest ?: return false
        return strategy?.detectScene(
            gameRequest = req,
            requiredLevel = getRequiredLevel(),
            sceneLimit = getSceneLimit(),
            propsSceneParams = getSceneParams(),
            currentLevel = currentLevel,
            timeState = timeState,
            listener = listener
        ) ?: false
    }

    /**
     * 设置监听器
     */
    fun setListener(listener: SceneListener) {
        this.listener = listener
    }

    /**
     * 重置探测状态
     */
    fun reset() {
        this.currentLevel = -1
        this.gameRequest = null
        this.sceneConfig = null
        strategy?.reset()
        strategy = null
        listener = null
    }

    /**
     * 开始红包探测
     * 初始化探测策略并从服务器查询场景配置
     */
    fun startDetection(gameRequest: ChallengeEntry) {
        this.gameRequest = gameRequest
        this.strategy = if (GameBusinessSdk.getDelegate()?.isDetectionDisabled() == true) {
            null
        } else if (GameBusinessSdk.getDelegate()?.isPropsDisabled() == true) {
            null
        } else {
            if (gameRequest.config?.muted == true) {
                null
            } else if (gameRequest.config?.highlighted == true && gameRequest.config?.isPrivate == true) {
                DefaultRedPacketDetectStrategy(gameContainerTag)
            } else if (gameRequest.config?.auto == true) {
                EnhancedRedPacketDetectStrategy(gameContainerTag)
            } else {
                // 未命中任何条件时保留原有策略
                strategy
            }
        }
        // 从服务器查询当前游戏的道具配置
        when (strategy) {
            is DefaultRedPacketDetectStrategy -> {
                Logger3.info(StringDecoder.decode("") + strategy)
                GameApi.queryShowConfig(gameRequest.code, object : ResponseCallback<ShowConfig?> {
                    override fun onResponse(success: Boolean, data: ShowConfig?, code: String?, message: String?) {
                        if (success && data != null) {
                            sceneConfig = data
                            Logger3.info(StringDecoder.decode("") + data.toText())
                            if (hasPropsScene()) {
                                notifyPropsUpdated(false)
                            }
                        } else {
                            getGameContainer()?.log(StringDecoder.decode("") + (code ?: -1) + "，" + (message ?: ""))
                        }
                    }
                })
            }
            is EnhancedRedPacketDetectStrategy -> {
                Logger3.info(StringDecoder.decode("") + strategy)
                GameApi.queryEnhancedShowConfig(gameRequest.code, object : ResponseCallback<ShowConfig?> {
                    override fun onResponse(success: Boolean, data: ShowConfig?, code: String?, message: String?) {
                        if (success && data != null) {
                            sceneConfig = data
                            Logger3.info(StringDecoder.decode("") + data.toText())
                            if (hasPropsScene()) {
                                notifyPropsUpdated(false)
                            }
                        } else {
                            getGameContainer()?.log(StringDecoder.decode("") + (code ?: -1) + "，" + (message ?: ""))
                        }
                    }
                })
            }
            else -> {
                Logger3.info(StringDecoder.decode(""))
            }
        }
    }

    /**
     * 领取道具奖励
     */
    fun claimProps(jsCallback: JsCallback) {
        val gameRequest = this.gameRequest ?: return respondFailure(jsCallback)
        if (!hasPropsScene()) return respondFailure(jsCallback)
        val existingProps = loadGameProps()
        if (existingProps.isNotEmpty()) {
            listener?.onSceneRewardRequest(currentLevel, gameRequest, existingProps, object : JsCallback {
                override fun callback(jsonObject: JSONObject) {
                    val success = jsonObject.optBoolean(StringDecoder.decode(""), false)
                    if (success) {
                        reduceGameProps()
                        notifyPropsUpdated(false)
                    }
                    jsCallback.callback(jsonObject)
                }
            })
        } else {
            respondFailure(jsCallback)
        }
    }

    /**
     * 游戏运行中事件
     */
    fun onPropsEvent(eventType: Int) {
        strategy?.onEvent(eventType)
    }

    /**
     * 游戏关卡重置
     */
    fun onSceneReset() {
        val isEnhanced = strategy is EnhancedRedPacketDetectStrategy
        if (isEnhanced) {
            this.currentLevel = -1
        }
        strategy?.clearStartTime()
    }

    /**
     * 开始检测
     */
    fun onLevelChanged(level: Int) {
        val isEnhanced = strategy is EnhancedRedPacketDetectStrategy
        if (isEnhanced) {
            this.currentLevel = level + 1
        }
        val req = gameRequest ?: return
        strategy?.onStart(req, getSceneParams(), level)
    }

    /**
     * 关卡结果回调
     */
    fun onSceneResult(level: Int, success: Boolean) {
        strategy?.onLevelResult(level, success)
    }

    /**
     * 游戏退出回调
     */
    fun onSceneExit(level: Int, show: Boolean) {
        strategy?.onResultUpdate(level, show)
    }

    /**
     * 游戏结束
     */
    fun onGameOver(level: Int) {
        val isDefault = strategy is DefaultRedPacketDetectStrategy
        if (isDefault) {
            this.currentLevel = -1
        }
        strategy?.onAbort(level)
    }

    /**
     * 关卡开始
     */
    fun onLevelStart(level: Int) {
        val isDefault = strategy is DefaultRedPacketDetectStrategy
        if (isDefault) {
            this.currentLevel = level
        }
        strategy?.recordSceneTime(level)
    }

    /**
     * 设置策略可用状态
     */
    fun setStrategyEnabled(enabled: Boolean) {
        Logger3.info(StringDecoder.decode("") + enabled)
        strategy?.updateEnabled(enabled)
    }

    abstract class RedPacketDetectStrategy(val containerTag: String) {

        /** 开始检测的时间 */
        var startTime = 0L

        /** 场景计时的时间 */
        var lastSceneTime = 0L

        /** 类型1场景是否已触发 */
        private var type1Triggered = false
        fun isType1Triggered() = type1Triggered
        fun setType1Triggered(value: Boolean) {
            type1Triggered = value
        }

        /** 类型2场景是否已触发 */
        private var type2Triggered = false
        fun isType2Triggered() = type2Triggered
        fun setType2Triggered(value: Boolean) {
            type2Triggered = value
        }

        /** 类型3场景是否已触发 */
        private var type3Triggered = false
        fun isType3Triggered() = type3Triggered
        fun setType3Triggered(value: Boolean) {
            type3Triggered = value
        }

        /** 策略是否启用 */
        var enabled = true

        /** 上一次失败的关卡 */
        var lastLevel = -1

        fun getGameContainer() = findGameComponent(containerTag)

        open fun onEvent(eventType: Int) {}

        abstract fun detectScene(
            gameRequest: ChallengeEntry,
            requiredLevel: Int,
            sceneLimit: Int,
            propsSceneParams: List<PropsSceneParams>,
            currentLevel: Int,
            timeState: TimeState,
            listener: SceneListener?
        ): Boolean

        open fun clearStartTime() {
            startTime = 0L
        }

        open fun onStart(gameRequest: ChallengeEntry, propsSceneParams: List<PropsSceneParams>, level: Int) {
            startTime = System.currentTimeMillis()
        }

        open fun onLevelResult(level: Int, success: Boolean) {
            if (success) {
                lastLevel = -1
            } else {
                lastLevel = level
                Logger3.info(level.toString() + StringDecoder.decode(""))
            }
        }

        open fun onResultUpdate(level: Int, show: Boolean) {}

        open fun onAbort(level: Int) {
            resetState()
        }

        open fun recordSceneTime(level: Int) {
            lastSceneTime = System.currentTimeMillis()
        }

        open fun onFinish() {}

        open fun resetState() {
            lastSceneTime = 0L
            type1Triggered = false
            type2Triggered = false
            type3Triggered = false
        }

        fun hasStarted(): Boolean {
            return startTime != 0L
        }

        fun hasSceneTime(): Boolean {
            return lastSceneTime != 0L
        }

        fun updateEnabled(value: Boolean) {
            enabled = value
        }

        open fun reset() {
            resetState()
            startTime = 0L
        }
    }

    /**
     * 原版红包探测策略
     */
    class DefaultRedPacketDetectStrategy(containerTag: String) : RedPacketDetectStrategy(containerTag) {

        override fun detectScene(
            gameRequest: ChallengeEntry,
            requiredLevel: Int,
            sceneLimit: Int,
            propsSceneParams: List<PropsSceneParams>,
            currentLevel: Int,
            timeState: TimeState,
            listener: SceneListener?
        ): Boolean {
            if (!enabled) return false
            if (!hasSceneTime()) return false

            val 类型1Params = propsSceneParams.find { it.sceneType == 1 }
            if (类型1Params != null && !isType1Triggered() && currentLevel >= 类型1Params.minLevel) {
                val sd = TimeUnit.MILLISECONDS.toSeconds(abs(timeState.now() - timeState.startedAt()))
                val lsd = TimeUnit.MILLISECONDS.toSeconds(abs(timeState.now() - lastSceneTime))
                val sc = 类型1Params.getParam(StringDecoder.decode("")) as? Int ?: 10
                if (lsd >= sc && sd >= sc) {
                    Logger3.warn(StringDecoder.decode(""))
                    listener?.onSceneType1(currentLevel, gameRequest, 类型1Params)
                    setType1Triggered(true)
                    return true
                }
            }

            if (lastLevel == currentLevel) {
                if (isType3Triggered()) return false
                val 类型3Params = propsSceneParams.find { it.sceneType == 3 }
                if (类型3Params != null && currentLevel >= 类型3Params.minLevel) {
                    val lsd = TimeUnit.MILLISECONDS.toSeconds(abs(timeState.now() - lastSceneTime))
                    val sc = 类型3Params.getParam(StringDecoder.decode("")) as? Int ?: 180
                    if (lsd >= sc) {
                        Logger3.warn(StringDecoder.decode(""))
                        listener?.onSceneType3(currentLevel, gameRequest, 类型3Params)
                        setType3Triggered(true)
                        return true
                    }
                }
            } else {
                if (isType1Triggered()) return false
                if (isType2Triggered()) return false
                val 类型2Params = propsSceneParams.find { it.sceneType == 2 }
                if (类型2Params != null && currentLevel >= 类型2Params.minLevel) {
                    val lsd = TimeUnit.MILLISECONDS.toSeconds(abs(timeState.now() - lastSceneTime))
                    val sc = 类型2Params.getParam(StringDecoder.decode("")) as? Int ?: 120
                    if (lsd >= sc) {
                        Logger3.warn(StringDecoder.decode(""))
                        listener?.onSceneType2(currentLevel, gameRequest, 类型2Params)
                        setType2Triggered(true)
                        return true
                    }
                }
            }

            return false
        }
    }

    /**
     * 更强的红包探测策略
     */
    class EnhancedRedPacketDetectStrategy(containerTag: String) : RedPacketDetectStrategy(containerTag) {

        private var eventCount = 0 // 游戏运行中的事件计数，关卡失败时清零
        val triggeredLevels = mutableSetOf<Int>() // 请求失败后不再检测的场景类型
        private var lastEventTime = 0L // 最后一次事件的时间
        var lastTriggerTime = 0L // 类型4场景计时的起点
        var randomLimit = 0 // 类型4场景触发所需的秒数
        var pending = false // 正在处理中，防止并发多次访问接口

        override fun onEvent(eventType: Int) {
            super.onEvent(eventType)
            eventCount++
            lastEventTime = System.currentTimeMillis()
            if (eventType == 4) {
                lastTriggerTime = System.currentTimeMillis()
                rollRandomLimit()
            }
        }

        override fun onFinish() {
            super.onFinish()
            lastEventTime = System.currentTimeMillis()
        }

        override fun clearStartTime() {
            super.clearStartTime()
            eventCount = 0
            lastTriggerTime = 0L
            randomLimit = 0
        }

        override fun onStart(gameRequest: ChallengeEntry, propsSceneParams: List<PropsSceneParams>, level: Int) {
            super.onStart(gameRequest, propsSceneParams, level)
            val 类型4Params = findParam(propsSceneParams, 4)
            val 继续游戏关卡不准确 = gameRequest.config?.rewardConfig?.round == 1 && level + 1 < (类型4Params?.minLevel ?: 0)
            if (类型4Params != null && !继续游戏关卡不准确) {
                rollRandomLimit()
                lastTriggerTime = startTime
            }
        }

        override fun onLevelResult(level: Int, success: Boolean) {
            super.onLevelResult(level, success)
            if (!success) {
                eventCount = 0
            }
        }

        override fun reset() {
            super.reset()
            lastTriggerTime = 0L
            randomLimit = 0
        }

        override fun resetState() {
            super.resetState()
            triggeredLevels.clear()
        }

        override fun detectScene(
            gameRequest: ChallengeEntry,
            requiredLevel: Int,
            sceneLimit: Int,
            propsSceneParams: List<PropsSceneParams>,
            currentLevel: Int,
            timeState: TimeState,
            listener: SceneListener?
        ): Boolean {
            // 策略可用状态判断
            if (!enabled) return false
            // 请求到场景配置后才开始检测
            if (propsSceneParams.isEmpty()) return false
            // 必须先调用 onStart 开始检测
            if (!hasStarted()) return false
            // 事件次数达到上限，不再检测
            if (eventCount >= requiredLevel) return false
            // 距上一次事件未超过间隔时不检测
            if (lastEventTime > 0L && abs(timeState.now() - lastEventTime) < sceneLimit * 1000) return false
            // 正在接口请求中，暂缓检测
            if (pending) {
                Logger3.info(StringDecoder.decode(""))
                return false
            }
            // 类型1场景
            val 类型1Params = findParam(propsSceneParams, 1)
            if (!hasTriggered(1)
                && 类型1Params != null
                && !isType1Triggered()
                && hasSceneTime()
                && currentLevel >= 类型1Params.minLevel) {
                val sd = TimeUnit.MILLISECONDS.toSeconds(abs(timeState.now() - timeState.startedAt()))
                val lsd = TimeUnit.MILLISECONDS.toSeconds(abs(timeState.now() - lastSceneTime))
                val sc = 类型1Params.getParam(StringDecoder.decode("")) as? Int ?: 10
                if (lsd >= sc && sd >= sc) {
                    Logger3.info(StringDecoder.decode(""))
                    requestReward(
                        gameRequest,
                        1,
                        onSuccess = { tzRecord ->
                            getGameContainer()?.log(StringDecoder.decode(""))
                            listener?.onSceneType1(currentLevel, gameRequest, 类型1Params, tzRecord)
                            setType1Triggered(true)
                        },
                        onFailure = {
                            getGameContainer()?.log(StringDecoder.decode(""))
                            markTriggered(1)
                        }
                    )
                    return true
                }
            }
            if (lastLevel == currentLevel) {
                // 同一关卡失败后重新进行时检测类型3场景
                val 类型3Params = findParam(propsSceneParams, 3)
                if (!hasTriggered(3)
                    && 类型3Params != null
                    && !isType3Triggered()
                    && hasSceneTime()
                    && currentLevel >= 类型3Params.minLevel) {
                    val lsd = TimeUnit.MILLISECONDS.toSeconds(abs(timeState.now() - lastSceneTime))
                    val sc = 类型3Params.getParam(StringDecoder.decode("")) as? Int ?: 180
                    if (lsd >= sc) {
                        Logger3.info(StringDecoder.decode(""))
                        requestReward(
                            gameRequest,
                            3,
                            onSuccess = { tzRecord ->
                                getGameContainer()?.log(StringDecoder.decode(""))
                                listener?.onSceneType3(currentLevel, gameRequest, 类型3Params, tzRecord)
                                setType3Triggered(true)
                            },
                            onFailure = {
                                getGameContainer()?.log(StringDecoder.decode(""))
                                markTriggered(3)
                            }
                        )
                        return true
                    }
                }
            } else {
                // 其余情况检测类型2场景，类型1已触发时不再检测
                val 类型2Params = findParam(propsSceneParams, 2)
                if (!hasTriggered(2)
                    && 类型2Params != null
                    && !isType1Triggered()
                    && !isType2Triggered()
                    && hasSceneTime()
                    && currentLevel >= 类型2Params.minLevel) {
                    val lsd = TimeUnit.MILLISECONDS.toSeconds(abs(timeState.now() - lastSceneTime))
                    val sc = 类型2Params.getParam(StringDecoder.decode("")) as? Int ?: 120
                    if (lsd >= sc) {
                        Logger3.info(StringDecoder.decode(""))
                        requestReward(
                            gameRequest,
                            2,
                            onSuccess = { tzRecord ->
                                getGameContainer()?.log(StringDecoder.decode(""))
                                listener?.onSceneType2(currentLevel, gameRequest, 类型2Params, tzRecord)
                                setType2Triggered(true)
                            },
                            onFailure = {
                                getGameContainer()?.log(StringDecoder.decode(""))
                                markTriggered(2)
                            }
                        )
                        return true
                    }
                }
            }
            // 类型4场景可重复触发，按随机间隔检测
            val 类型4Params = findParam(propsSceneParams, 4)
            val 继续游戏关卡不准确 = gameRequest.config?.rewardConfig?.round == 1 && currentLevel < (类型4Params?.minLevel ?: 0)
            if (!hasTriggered(4)
                && randomLimit > 0
                && 类型4Params != null
                && !继续游戏关卡不准确) {
                val sd = TimeUnit.MILLISECONDS.toSeconds(abs(timeState.now() - lastTriggerTime))
                if (sd >= randomLimit) {
                    Logger3.info(StringDecoder.decode(""))
                    requestReward(
                        gameRequest,
                        4,
                        onSuccess = { tzRecord ->
                            getGameContainer()?.log(StringDecoder.decode(""))
                            listener?.onSceneType4(currentLevel, gameRequest, 类型4Params, tzRecord)
                        },
                        onFailure = {
                            getGameContainer()?.log(StringDecoder.decode(""))
                            lastTriggerTime = System.currentTimeMillis()
                            rollRandomLimit()
                        }
                    )
                    return true
                }
            }
            return false
        }

        /**
         * 在 30 到 60 秒之间随机类型4场景的触发间隔
         */
        private fun rollRandomLimit() {
            randomLimit = (30..60).random()
            Logger3.info(StringDecoder.decode("") + randomLimit)
        }

        private fun findParam(params: List<PropsSceneParams>, type: Int) =
            params.find { it.sceneType == type }

        private fun hasTriggered(type: Int) = type in triggeredLevels

        private fun markTriggered(type: Int) = triggeredLevels.add(type)

        private fun requestReward(
            gameRequest: ChallengeEntry,
            type: Int,
            onSuccess: (result: SceneRewardResult) -> Unit,
            onFailure: () -> Unit
        ) {
            pending = true
            val userType = UserDataStore.getInstance().score
            GameApi.querySceneReward(gameRequest.code, userType, type, object : ResponseCallback<SceneRewardResult?> {
                override fun onResponse(success: Boolean, data: SceneRewardResult?, code: String?, message: String?) {
                    pending = false
                    if (success && data != null) {
                        if (!data.isValid()) {
                            getGameContainer()?.log(StringDecoder.decode("") + type + StringDecoder.decode(""))
                            onFailure()
                        } else {
                            onSuccess(data)
                        }
                    } else {
                        getGameContainer()?.log(StringDecoder.decode("") + type + StringDecoder.decode("") + (code ?: -1) + "，" + (message ?: ""))
                        onFailure()
                    }
                }
            })
        }
    }

}
