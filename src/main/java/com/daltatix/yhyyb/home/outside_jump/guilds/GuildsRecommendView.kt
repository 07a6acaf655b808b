package com.daltatix.yhyyb.home.outside_jump.guilds

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogOutsideGameGuildsRecommendBinding
import com.daltatix.yhyyb.databinding.ItemOutsideGameGuildsRecommendBinding
import unnamed.EventLogger
import com.bumptech.glide.Glide
import unnamed.GuildItem as RecommendItem
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.UserDataStore

class GuildsRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: DialogOutsideGameGuildsRecommendBinding =
        DialogOutsideGameGuildsRecommendBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    var callback: Callback? = null

    private val adapter: GuildsRecommendListAdapter by lazy {
        GuildsRecommendListAdapter(
            CallbackBridge(this)
        )
    }

    fun dismiss() {
        visibility = GONE
        (parent as? ViewGroup)?.removeView(this)
        callback?.onDismiss()
    }

    fun show(container: FrameLayout, recommendList: List<RecommendItem>) {
        val adapter = this.adapter
        binding.rvGuilds.adapter = adapter
        binding.rvGuilds.layoutManager = LinearLayoutManager(context)
        binding.rvGuilds.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor(StringDecoder.decode(""))
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                val childCount = parent.childCount
                val dividerHeight =
                    context?.let { ToastUtil.dimenToPx(it, R.dimen.wan_dp_1).toFloat() } ?: 0f
                for (index in 0..<childCount) {
                    if (index < 0 || index >= adapter.data.size)
                        continue
                    val child = parent.getChildAt(index)
                    val layoutParams = child.layoutParams as? RecyclerView.LayoutParams ?: continue
                    val top = child.bottom + layoutParams.bottomMargin.toFloat()
                    c.drawRect(
                        child.left.toFloat(),
                        top,
                        child.right.toFloat(),
                        top + dividerHeight,
                        paint
                    )
                }
            }
        })
        adapter.setNewInstance(recommendList.toMutableList())
        binding.root.setOnClickListener {

        }
        ClickUtils.applySingleDebouncing(binding.ivClose) {
            dismiss()
        }
        container.addView(this)
        UserDataStore.getInstance().recordDailyCountN()
        EventLogger.builder(StringDecoder.decode(""))
            .dispatch(StringDecoder.decode(""), StringDecoder.decode(""))
            .send()
    }

    fun updateList(recommendList: List<RecommendItem>) {
        adapter.setNewInstance(recommendList.toMutableList())
    }

    class GuildsRecommendListAdapter(private val callback: ItemListener) :
        BaseQuickAdapter<RecommendItem, BaseViewHolder>(R.layout.item_outside_game_guilds_recommend) {

        override fun convert(holder: BaseViewHolder, item: RecommendItem) {
            val binding = ItemOutsideGameGuildsRecommendBinding.bind(holder.itemView)
            val room = item.roomInfo
            Glide.with(holder.itemView.context).load(room.headPortrait)
                .into(binding.ivGuildsIcon)
            binding.tvGuildsName.text = room.name
            binding.tvGuildsNum.text = "${room.userCount}/${room.maxUserCount}"
            binding.tvGuildsContribute.text = "${room.value}"
            val games = room.gameList.take(2)
            games.forEachIndexed { index, product ->
                when (index) {
                    0 -> {
                        Glide.with(holder.itemView.context)
                            .load(product.iconUrl)
                            .placeholder(R.drawable.bg_f4f4f4_c6)
                            .into(binding.ivGame1)
                    }

                    1 -> {
                        Glide.with(holder.itemView.context)
                            .load(product.iconUrl)
                            .placeholder(R.drawable.bg_f4f4f4_c6)
                            .into(binding.ivGame2)
                    }
                }
            }
            if (games.size == 1) {
                binding.ivGame2.visibility = GONE
                binding.ivGame1.visibility = VISIBLE
                binding.tvGamePlaceHolder.visibility = GONE
            } else if (games.isEmpty()) {
                binding.ivGame2.visibility = GONE
                binding.ivGame1.visibility = GONE
                binding.tvGamePlaceHolder.visibility = VISIBLE
            } else {
                binding.ivGame2.visibility = VISIBLE
                binding.ivGame1.visibility = VISIBLE
                binding.tvGamePlaceHolder.visibility = GONE
            }
            when (item.joinState) {
                0 -> {
                    binding.tvJoin.text = StringDecoder.decode("")
                    binding.tvJoin.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.tvJoin.setBackgroundResource(R.drawable.bg_f7f7f7_c29)
                    binding.tvJoin.setOnClickListener {

                    }
                }
                2 -> {
                    binding.tvJoin.text = StringDecoder.decode("")
                    binding.tvJoin.setTextColor(Color.BLACK)
                    binding.tvJoin.setBackgroundResource(R.drawable.bg_ffd821_c29)
                    ClickUtils.applySingleDebouncing(binding.tvJoin) {
                        callback.onJoinClick(item)
                    }
                }
                else -> {
                    binding.tvJoin.text = StringDecoder.decode("")
                    binding.tvJoin.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.tvJoin.setBackgroundResource(R.drawable.bg_f7f7f7_c29)
                    binding.tvJoin.setOnClickListener {

                    }
                }
            }
            ClickUtils.applySingleDebouncing(binding.root) {
                callback.onItemClick(item)
            }
        }

        interface ItemListener {
            fun onItemClick(item: RecommendItem)
            fun onJoinClick(item: RecommendItem)
        }

    }

    interface Callback {
        fun onItemClick(item: RecommendItem)
        fun onJoinClick(item: RecommendItem)
        fun onDismiss()
    }
}
