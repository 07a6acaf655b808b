package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemDailyCashRespNewBinding
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemEnhancedRedpacketSidebarPropsBinding
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemSignInRewardBinding
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.GetCashEveryDayPanel

import unnamed.GameSwitchInfo
import com.bumptech.glide.Glide
import unnamed.StringDecoder
import unnamed.ConfigHolder
import unnamed.BaseState
import unnamed.ToastUtil
import unnamed.PropsInfo
import unnamed.SidebarDailyCashRespNewState
import unnamed.SidebarDailyCashState
import unnamed.SidebarPropsState
import unnamed.SidebarSignInState
import unnamed.SidebarUserState
import unnamed.IncomeFormatter as NumberFormatter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * 增强版红包页面侧边栏Adapter
 * 根据数据类型展示不同布局
 * @class GameEnhancedRedPacketSidebarAdapter
 */
class GameEnhancedRedPacketSidebarAdapter(private val callback: SidebarActionListener) :
    BaseMultiItemQuickAdapter<BaseState, BaseViewHolder>(null) {

    companion object {
        const val ITEM_TYPE_SWITCH_INFO = 1
        const val ITEM_TYPE_PROPS = 2
        const val ITEM_TYPE_GAME_RECOMMEND = 3
        const val ITEM_TYPE_DAILY_CASH = 4
        const val ITEM_TYPE_SIGN_IN_REWARD = 5
        const val ITEM_TYPE_DAILY_CASH_RESP_NEW = 6
    }

    init {
        addItemType(
            ITEM_TYPE_SWITCH_INFO,
            R.layout.wan_game_business_enhanced_redpacket_siderbar_item_1
        )
        addItemType(
            ITEM_TYPE_PROPS,
            R.layout.wan_game_business_enhanced_redpacket_siderbar_item_2
        )
        addItemType(
            ITEM_TYPE_GAME_RECOMMEND,
            R.layout.wan_game_business_enhanced_redpacket_siderbar_item_3
        )
        addItemType(
            ITEM_TYPE_DAILY_CASH,
            R.layout.wan_game_business_enhanced_redpacket_siderbar_item_daily_cash
        )
        addItemType(
            ITEM_TYPE_SIGN_IN_REWARD,
            R.layout.wan_game_business_enhanced_redpacket_siderbar_item_sign_in_reward
        )
        addItemType(
            ITEM_TYPE_DAILY_CASH_RESP_NEW,
            R.layout.wan_game_business_enhanced_redpacket_siderbar_item_daily_cash_resp_new
        )
    }

    /**
     * 兑换
     * @param convertCash Double
     * @param convertRedBag Int
     */
    fun convertCash(convertCash: Double, convertRedBag: Int) {
        val index = data.indexOfFirst {
            it is SidebarUserState
        }

        if (index >= 0) {
            val stateItem = data[index] as? SidebarUserState ?: return
            stateItem.lastCash = stateItem.cash
            stateItem.lastRedBag = stateItem.redBag

            stateItem.cash = stateItem.cash + convertCash
            stateItem.redBag = stateItem.redBag - convertRedBag

            data[index] = stateItem
            notifyItemChanged(index)
        }
    }

    override fun convert(holder: BaseViewHolder, item: BaseState) {
        when (holder.itemViewType) {
            ITEM_TYPE_SWITCH_INFO -> {
                val switchInfoState = item as? SidebarUserState ?: return
                holder.getViewOrNull<ImageView>(R.id.ivIcon)?.let {
                    Glide.with(context).load(switchInfoState.icon).circleCrop().into(it)
                }
                holder.getViewOrNull<TextView>(R.id.tvUserName)?.let {
                    it.text = switchInfoState.userName
                }
                holder.getViewOrNull<TextView>(R.id.ivRedeem)?.let { view ->
                    ClickUtils.applySingleDebouncing(view) {
                        callback.onRedeemClick()
                    }
                }
                holder.getViewOrNull<TextView>(R.id.tvCash)?.let { viewCash ->
                    val endValue = switchInfoState.cash
                    val defaultValue = switchInfoState.lastCash
                    // 数值未变化时从0开始滚动
                    val startValue = if (switchInfoState.cash != defaultValue) {
                        defaultValue
                    } else {
                        0.0
                    }
                    val valueAnimator = ValueAnimator.ofFloat(startValue.toFloat(), endValue.toFloat())
                    valueAnimator.duration = 400
                    valueAnimator.interpolator = AccelerateInterpolator()
                    valueAnimator.addUpdateListener {
                        val value = it.animatedValue as? Float ?: 0f
                        viewCash.text = NumberFormatter.format(value)
                    }
                    valueAnimator.start()
                }
                holder.getViewOrNull<ImageView>(R.id.ivCash)?.let {
                    Glide.with(context).load(
                        StringDecoder.decode("")
                    ).into(it)
                }

                holder.getViewOrNull<TextView>(R.id.tvRedBag)?.let { viewRedBag ->
                    val endValue = switchInfoState.redBag
                    val defaultValue = switchInfoState.lastRedBag
                    val startValue = if (switchInfoState.redBag != defaultValue) {
                        defaultValue
                    } else {
                        0
                    }
                    val valueAnimator = ValueAnimator.ofInt(startValue, endValue)
                    valueAnimator.duration = 400
                    valueAnimator.interpolator = AccelerateInterpolator()
                    valueAnimator.addUpdateListener {
                        val value = it.animatedValue as? Int
                        viewRedBag.text = (value ?: 0).toString()
                    }
                    valueAnimator.start()
                }
                holder.getViewOrNull<ImageView>(R.id.ivRedBag)?.let {
                    Glide.with(context).load(
                        StringDecoder.decode("")
                    ).into(it)
                }

                holder.getViewOrNull<TextView>(R.id.tvWithdraw)?.let { view ->
                    ClickUtils.applySingleDebouncing(view) {
                        callback.onWithdrawClick()
                    }
                }
                holder.getViewOrNull<TextView>(R.id.tvExchange)?.let { view ->
                    ClickUtils.applySingleDebouncing(view) {
                        callback.onExchangeClick()
                    }
                }
            }

            ITEM_TYPE_PROPS -> {
                val propsState = item as? SidebarPropsState ?: return

                holder.getViewOrNull<TextView>(R.id.tvTitle)?.let {
                    val content =
                            StringDecoder.decode("") + propsState.propsList.size +
                            StringDecoder.decode("")
                    it.text = content
                }
                holder.getViewOrNull<RecyclerView>(R.id.rvProps)?.let {
                    it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val gamePropsAdapter = GamePropsAdapter()
                    it.adapter = gamePropsAdapter
                    gamePropsAdapter.setOnItemClickListener { adapter, view, position ->
                        val item = adapter.data.getOrNull(position) as? PropsInfo
                        item ?: return@setOnItemClickListener
                        callback.onPropsClick(item)
                    }
                    val list = mutableListOf<PropsInfo>()
                    list.addAll(propsState.propsList)
                    gamePropsAdapter.setNewInstance(list)
                }
            }

            ITEM_TYPE_GAME_RECOMMEND -> {
                val gameRecommendListData = item as? ConfigHolder ?: return
                holder.getViewOrNull<RecyclerView>(R.id.rvGameList)?.let {
                    it.layoutManager = GridLayoutManager(context, 4)
                    val gameRecommendAdapter = GameRecommendAdapter()
                    it.adapter = gameRecommendAdapter
                    val list = mutableListOf<GameSwitchInfo>()
                    list.addAll(gameRecommendListData.config.games)
                    gameRecommendAdapter.setNewInstance(list)
                    gameRecommendAdapter.setOnItemClickListener { adapter, view, position ->
                        if (!DebouncingUtils.isValid(view, 800)) return@setOnItemClickListener
                        if (position in gameRecommendAdapter.data.indices) {
                            callback.onGameClick(gameRecommendAdapter.data[position])
                        }
                    }
                }
            }

            ITEM_TYPE_DAILY_CASH -> {
                val data = item as? SidebarDailyCashState ?: return
                holder.getViewOrNull<ImageView>(R.id.ivBg)?.let {
                    Glide.with(context).load(
                        StringDecoder.decode("")
                    ).into(it)
                }
                holder.getViewOrNull<ImageView>(R.id.ivPanelBg)?.let {
                    Glide.with(context).load(
                        StringDecoder.decode("")
                    ).into(it)
                }
                holder.getViewOrNull<TextView>(R.id.tvGo)?.let {
                    if (data.status > 1) {
                        it.setBackgroundResource(R.drawable.wan_game_business_bg_91ffffff_ffdb2f_c39)
                        it.text =
                            StringDecoder.decode("")
                        it.setTextColor(
                            Color.parseColor(
                                StringDecoder.decode("")
                            )
                        )
                    } else {
                        it.setBackgroundResource(R.drawable.wan_game_business_bg_ffdb2f_c39)
                        it.text = StringDecoder.decode("")
                        it.setTextColor(
                            Color.parseColor(
                                StringDecoder.decode("")
                            )
                        )
                    }
                }
                holder.getViewOrNull<GetCashEveryDayPanel>(R.id.getCashEveryDayPanel)?.let {
                    it.bindData(data)
                }
                holder.getViewOrNull<View>(R.id.rootView)?.let { view->
                    ClickUtils.applySingleDebouncing(view) {
                        callback.onDailyCashClick()
                    }
                }
            }

            ITEM_TYPE_SIGN_IN_REWARD -> {
                val signInRewardData = item as? SidebarSignInState ?: return
                holder.getViewOrNull<TextView>(R.id.tvGo)?.let {
                    if (signInRewardData.status > 1) {
                        it.setBackgroundResource(R.drawable.wan_game_business_bg_fff1de_c39)
                        it.text =
                            StringDecoder.decode("")
                        it.setTextColor(
                            Color.parseColor(
                                StringDecoder.decode("")
                            )
                        )
                    } else {
                        it.setBackgroundResource(R.drawable.wan_game_business_bg_ffe3b3_c39)
                        it.text = StringDecoder.decode("")
                        it.setTextColor(
                            Color.parseColor(
                                StringDecoder.decode("")
                            )
                        )
                    }
                }
                holder.getViewOrNull<RecyclerView>(R.id.rvDaySign)?.let {
                    it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val signInRewardAdapter = SignInRewardAdapter()
                    it.adapter = signInRewardAdapter
                    val list = mutableListOf<SidebarSignInState.SignInDay>()
                    list.addAll(signInRewardData.dayList)
                    signInRewardAdapter.setNewInstance(list)
                    signInRewardAdapter.setOnItemClickListener { adapter, view, position ->
                        if (!DebouncingUtils.isValid(view, 800)) return@setOnItemClickListener
                        callback.onSignInClick()
                    }
                }
                holder.getViewOrNull<View>(R.id.rootView)?.let { view->
                    ClickUtils.applySingleDebouncing(view) {
                        callback.onSignInClick()
                    }
                }
            }

            ITEM_TYPE_DAILY_CASH_RESP_NEW -> {
                val signInRewardData = item as? SidebarDailyCashRespNewState ?: return
                holder.getViewOrNull<TextView>(R.id.tvGo)?.let {
                    if (signInRewardData.status > 1) {
                        it.setBackgroundResource(R.drawable.wan_game_business_bg_b3ffe3a7_c39)
                        it.text =
                            StringDecoder.decode("")
                    } else {
                        it.setBackgroundResource(R.drawable.wan_game_business_bg_feeabf_fecd73_c39)
                        it.text = StringDecoder.decode("")
                    }
                }
                holder.getViewOrNull<RecyclerView>(R.id.rvDaySign)?.let {
                    it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val signInRewardAdapter = DailyCashRespNewAdapter()
                    it.adapter = signInRewardAdapter
                    val list = mutableListOf<SidebarDailyCashRespNewState.DailyCashDay>()
                    list.addAll(signInRewardData.dayList)
                    signInRewardAdapter.setNewInstance(list)
                    signInRewardAdapter.setOnItemClickListener { adapter, view, position ->
                        if (!DebouncingUtils.isValid(view, 800)) return@setOnItemClickListener
                        callback.onDailyCashItemClick()
                    }
                }
            }
        }
    }

    /**
     * 游戏推荐
     */
    class GameRecommendAdapter : BaseQuickAdapter<GameSwitchInfo, BaseViewHolder>(
        R.layout.wan_game_business_item_enhanced_redpacket_sidebar_game,
        null
    ) {
        override fun convert(holder: BaseViewHolder, item: GameSwitchInfo) {
            holder.getViewOrNull<ImageView>(R.id.item_game_img)?.let {
                val builder = Glide.with(holder.itemView.context)
                    .load(item.gameLevelPictureUrl)
                    .placeholder(R.color.action_bar_title_color)
                builder.into(it)
            }
            holder.getViewOrNull<ImageView>(R.id.ivGameIcon)?.let {
                val radius = ToastUtil.dimenToPx(
                    context,
                    R.dimen.wan_dp_6
                )

                Glide.with(holder.itemView.context)
                    .load(item.iconUrl)
                    .apply(
                        RequestOptions()
                            .transform(RoundedCorners(radius))
                    ).into(it)
            }
            holder.getViewOrNull<TextView>(R.id.tvGameName)?.let {
                it.text = item.productName
            }
        }
    }

    /**
     * 道具
     */
    class GamePropsAdapter : BaseQuickAdapter<PropsInfo, BaseViewHolder>(
        R.layout.wan_game_business_item_enhanced_redpacket_sidebar_props,
        null
    ) {
        override fun convert(holder: BaseViewHolder, item: PropsInfo) {
            val binding = WanGameBusinessItemEnhancedRedpacketSidebarPropsBinding.bind(holder.itemView)
            Glide.with(context).load(item.icon).into(binding.ivProps)
            if (item.amount <= 0) {
                binding.tvPropsTag.visibility = View.GONE
            } else {
                if (item.ownedInfo != null) {
                    binding.tvPropsTag.visibility = View.VISIBLE
                    binding.tvPropsTag.text =
                        item.ownedInfo?.desc + StringDecoder.decode(
                            ""
                        )
                } else {
                    binding.tvPropsTag.visibility = View.VISIBLE
                    binding.tvPropsTag.text =
                        StringDecoder.decode("") +
                                NumberFormatter.format(item.amount)
                }
            }
            if (item.ownedInfo != null) {
                binding.tvNum.visibility = View.VISIBLE
                binding.tvNum.text =
                    StringDecoder.decode("") +
                            item.ownedInfo?.count
            } else {
                binding.tvNum.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 签到奖励
     */
    class SignInRewardAdapter : BaseQuickAdapter<SidebarSignInState.SignInDay, BaseViewHolder>(
        R.layout.wan_game_business_item_sign_in_reward,
        null
    ) {
        override fun convert(holder: BaseViewHolder, item: SidebarSignInState.SignInDay) {
            val binding = WanGameBusinessItemSignInRewardBinding.bind(holder.itemView)
            binding.tvDayDesc.text = item.dayDesc
            if (item.status == 2) {
                binding.root.setBackgroundResource(R.drawable.wan_game_business_bg_fff6eb_c4_ffdeb8_s1)
                binding.tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.ivStatus3.visibility = View.INVISIBLE
                binding.tvAmountDesc.visibility = View.VISIBLE
                binding.tvAmountDesc.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvAmountDesc.text = item.amountDesc
                binding.ivStatus2.visibility = View.VISIBLE
                binding.ivStatus2.setImageResource(R.mipmap.wan_game_business_img_sign_in_reward_2)
                binding.tvStatus1.visibility = View.INVISIBLE
            } else if (item.current == 1 && item.status == 1) {
                binding.root.setBackgroundResource(R.drawable.wan_game_business_bg_fd434e_c4)
                binding.tvDayDesc.setTextColor(Color.WHITE)
                binding.ivStatus3.visibility = View.INVISIBLE
                binding.tvAmountDesc.visibility = View.VISIBLE
                binding.tvAmountDesc.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvAmountDesc.text = item.amountDesc
                binding.ivStatus2.visibility = View.INVISIBLE
                binding.tvStatus1.visibility = View.VISIBLE
                binding.tvStatus1.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvStatus1.text = StringDecoder.decode("")
            } else if (item.signed == 1) {
                binding.root.setBackgroundResource(R.drawable.wan_game_business_bg_d4a46f_c4)
                binding.tvDayDesc.setTextColor(Color.WHITE)
                binding.ivStatus3.visibility = View.VISIBLE
                binding.ivStatus3.setImageResource(R.mipmap.wan_game_business_img_sign_in_reward_1)
                binding.tvAmountDesc.visibility = View.INVISIBLE
                binding.ivStatus2.visibility = View.INVISIBLE
                binding.tvStatus1.visibility = View.VISIBLE
                binding.tvStatus1.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvStatus1.text = StringDecoder.decode("")
            } else {
                binding.root.setBackgroundResource(R.drawable.wan_game_business_bg_ffe3e1_c4_ffb0b0_s1)
                binding.tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.ivStatus3.visibility = View.INVISIBLE
                binding.tvAmountDesc.visibility = View.VISIBLE
                binding.tvAmountDesc.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvAmountDesc.text = item.amountDesc
                binding.ivStatus2.visibility = View.INVISIBLE
                binding.tvStatus1.visibility = View.VISIBLE
                binding.tvStatus1.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvStatus1.text = StringDecoder.decode("")
            }
        }
    }

    /**
     * 新的每日签到
     */
    class DailyCashRespNewAdapter : BaseQuickAdapter<SidebarDailyCashRespNewState.DailyCashDay, BaseViewHolder>(
        R.layout.wan_game_business_item_daily_cash_resp_new,
        null
    ) {
        override fun convert(holder: BaseViewHolder, item: SidebarDailyCashRespNewState.DailyCashDay) {
            val binding = WanGameBusinessItemDailyCashRespNewBinding.bind(holder.itemView)
            if (item.reward.status == 2) {
                binding.root.alpha = 0.5f
                binding.ivBg.setImageResource(R.mipmap.wan_game_business_img_daily_cash_resp_new_5)
                binding.tvDayDesc.visibility = View.VISIBLE
                binding.tvAmountDesc.visibility = View.VISIBLE
                binding.tvSignRewardAmount.visibility = View.GONE
                binding.tvSignRewardAmount.text = ""
                binding.tvDayDesc.text = item.dayDesc
                binding.tvAmountDesc.text = item.reward.amountDesc
                binding.tvStatus.text = StringDecoder.decode("")
                binding.tvStatus.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvStatus.setBackgroundResource(R.drawable.wan_game_business_bg_feeabf_fecd73_c39)
            } else if (item.isCurrent && item.reward.status == 1) {
                binding.root.alpha = 1f
                binding.ivBg.setImageResource(R.mipmap.wan_game_business_img_daily_cash_resp_new_3)
                binding.tvDayDesc.visibility = View.GONE
                binding.tvAmountDesc.visibility = View.GONE
                binding.tvSignRewardAmount.visibility = View.VISIBLE
                binding.tvSignRewardAmount.text = item.reward.rewardAmount
                binding.tvDayDesc.text = ""
                binding.tvAmountDesc.text = ""
                binding.tvStatus.text = StringDecoder.decode("")
                binding.tvStatus.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvStatus.setBackgroundResource(R.drawable.wan_game_business_bg_feeabf_fecd73_c39)
            } else if (item.reward.status == 4) {
                binding.root.alpha = 1f
                binding.ivBg.setImageResource(R.mipmap.wan_game_business_img_daily_cash_resp_new_4)
                binding.tvDayDesc.visibility = View.GONE
                binding.tvAmountDesc.visibility = View.GONE
                binding.tvSignRewardAmount.visibility = View.GONE
                binding.tvSignRewardAmount.text = ""
                binding.tvDayDesc.text = ""
                binding.tvAmountDesc.text = ""
                binding.tvStatus.text = StringDecoder.decode("")
                binding.tvStatus.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvStatus.setBackgroundResource(R.drawable.wan_game_business_bg_d9d9d9_c39)
            } else {
                binding.root.alpha = 1f
                binding.ivBg.setImageResource(R.mipmap.wan_game_business_img_daily_cash_resp_new_3)
                binding.tvDayDesc.visibility = View.GONE
                binding.tvAmountDesc.visibility = View.GONE
                binding.tvSignRewardAmount.visibility = View.GONE
                binding.tvSignRewardAmount.text = ""
                binding.tvDayDesc.text = ""
                binding.tvAmountDesc.text = ""
                binding.tvStatus.text = StringDecoder.decode("")
                binding.tvStatus.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvStatus.setBackgroundResource(R.drawable.wan_game_business_bg_ffe9d2_s1_c39)
            }
        }
    }

    /**
     * 侧边栏点击交互
     * @interface SidebarActionListener
     */
    interface SidebarActionListener {
        fun onRedeemClick()

        fun onExchangeClick()

        /**
         * 提现
         */
        fun onWithdrawClick()

        /**
         * 游戏
         * @param game GameSwitchInfo
         */
        fun onGameClick(game: GameSwitchInfo)

        fun onInfoClick()

        /**
         * 道具
         * @param props PropsInfo
         */
        fun onPropsClick(props: PropsInfo)

        /**
         * 签到
         */
        fun onSignInClick()

        /**
         * 每日领现金
         */
        fun onDailyCashClick()

        /**
         * 每日领现金-每日签到
         */
        fun onDailyCashItemClick()
    }

}
