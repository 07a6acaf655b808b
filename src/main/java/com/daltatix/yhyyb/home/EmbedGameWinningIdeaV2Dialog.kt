package com.daltatix.yhyyb.home

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogEmbedGameWinningIdeaV2Binding
import java.lang.ref.WeakReference
import com.lxj.xpopup.XPopup
import unnamed.AccountManager
import unnamed.EmbedWinningPopData
import unnamed.UserDataStore

/**
 * 游戏脑洞弹窗V2：遮罩高亮第一个游戏，点击游戏进入；展示过即不再请求（与V1共用标记）
 */
@SuppressLint("ViewConstructor")
class EmbedGameWinningIdeaV2Dialog(context: Context, private val data: EmbedWinningPopData) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_embed_game_winning_idea_v2

    override fun doAfterShow() {
        super.doAfterShow()
        UserDataStore.getInstance().markFlagJ()
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        weakDialog = null
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogEmbedGameWinningIdeaV2Binding.bind(contentView)
        val adapter = EmbedGameWinningIdeaV2GameAdapter()
        binding.rvGames.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGames.adapter = adapter
        adapter.setNewInstance(data.items.filter { it.imageUrl.isNotEmpty() }.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            val game = adapter.getItem(position)
            dismiss()
            AccountManager.getInstance().launchGame(game.prdId, game.name)
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rvGames.post {
            binding.rvGames.getChildAt(0)?.let { binding.maskView.setRect(it.left + binding.rvGames.left, it.top + binding.rvGames.top, it.width, it.height) }
        }
    }

    companion object {
        private var weakDialog: WeakReference<BasePopupView>? = null

        fun hasShown(): Boolean = weakDialog?.get() != null

        fun dismiss() {
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        /** [colors], [angle] and [duration] animate a gradient title the placeholder layout does not have. */
        fun show(context: Context, data: EmbedWinningPopData, colors: IntArray, angle: Int, duration: Int) {
            dismiss()
            weakDialog = WeakReference(
                XPopup.Builder(context).dismissOnTouchOutside(false)
                    .asCustom(EmbedGameWinningIdeaV2Dialog(context, data)).show()
            )
        }
    }
}
