package com.daltatix.yhyyb.home.tiktok

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.biz.base.page.ViewPagerLazyFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.PageTiktokBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppEvent
import org.greenrobot.eventbus.EventBus
import unnamed.EventLogger.EventBuilder
import unnamed.GameShowcase
import unnamed.Logger2
import unnamed.StringDecoder
import unnamed.TikTokLoadMoreView as TiktokLoadMoreView
import unnamed.UserDataStore
import com.shuyu.gsyvideoplayer.GSYVideoManager

class TiktokFragment : ViewPagerLazyFragment<PageTiktokBinding>() {

    internal val tiktokViewModel by lazy { ViewModelProvider(this).get(TiktokViewModel::class.java) }
    private val tiktokListAdapter by lazy { TiktokListAdapter(TiktokItemCallback(this)) }
    private var isPause = false

    private var currentSelectedPosition = -1

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): PageTiktokBinding {
        return PageTiktokBinding.inflate(inflater, viewGroup, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
        binding.statusLayout.setEmptyRetryListener {
            requestTiktokList()
        }
        binding.vpTiktok.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.vpTiktok.adapter = tiktokListAdapter
        binding.vpTiktok.offscreenPageLimit = 1
        binding.vpTiktok.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentSelectedPosition = position
                val playingPosition = GSYVideoManager.instance().playPosition
                if (playingPosition >= 0 && GSYVideoManager.instance().playTag == TiktokListAdapter.TAG) {
                    if (position != playingPosition) {
                        GSYVideoManager.releaseAllVideos()
                        playPosition(position)
                        onItemExposure(position)
                    }
                }
            }
        })

        tiktokListAdapter.loadMoreModule.preLoadNumber = 1
        tiktokListAdapter.loadMoreModule.loadMoreView = TiktokLoadMoreView()
        tiktokListAdapter.loadMoreModule.setOnLoadMoreListener {
            Logger2.log(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            tiktokViewModel.fetchTiktokList()
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        requestTiktokList()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        tiktokViewModel.tiktokListLiveData.observe(this) { data: List<GameShowcase> ->
            val needUpdate: Boolean = tiktokListAdapter.data.isEmpty()
            tiktokListAdapter.addData(data)
            if (needUpdate) {
                if (data.isNotEmpty()) {
                    binding.statusLayout.showContent()
                    currentSelectedPosition = 0
                    binding.vpTiktok.post {
                        playPosition(0)
                        onItemExposure(0)
                    }

                    //首次加载
                    if (!UserDataStore.getInstance().isCounterSet) {
                        UserDataStore.getInstance().incrementCounter()
                        binding.laGuide.visibility = View.VISIBLE
                        binding.laGuide.playAnimation()
                        binding.laGuide.setOnTouchListener { v, event ->
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                if (v.visibility == View.VISIBLE) {
                                    binding.laGuide.visibility = View.GONE
                                    binding.laGuide.pauseAnimation()
                                    binding.laGuide.cancelAnimation()
                                }
                            }
                            false
                        }
                    }
                } else {
                    binding.statusLayout.showEmpty()
                }
            }
            tiktokListAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun onItemExposure(position: Int) {
        if (position >= 0 && position < tiktokListAdapter.data.size) {
            val showcase = tiktokListAdapter.data[position]

            EventBuilder(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putInt(StringDecoder.decode(""), showcase.gameId)
                .also { builder ->
                    showcase.product?.let { product ->
                        builder.putString(StringDecoder.decode(""), product.prdId)
                            .putString(StringDecoder.decode(""), product.productName)
                            .putInt(StringDecoder.decode(""), product.iconPictureId)
                            .putString(StringDecoder.decode(""), product.iconPictureName)
                    }
                }
                .send()
        }
    }

    private fun playPosition(position: Int) {
        binding.vpTiktok.postDelayed({
            if (isPause) {
                currentSelectedPosition = position
            } else {
                val viewHolder =
                    (binding.vpTiktok.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(
                        position
                    ) as? BaseViewHolder
                viewHolder?.getViewOrNull<TiktokCoverVideoPlayer>(R.id.videoPlayer)?.startPlayLogic()
            }
        }, 50)
    }

    private fun requestTiktokList() {
        binding.statusLayout.showLoading()
        tiktokViewModel.fetchTiktokList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        GSYVideoManager.releaseAllVideos()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppEvent) {
        Logger2.log(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        isPause = true
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }

    override fun onSecondaryResume() {
        super.onSecondaryResume()
        if (GSYVideoManager.instance().playPosition >= 0) {
            Logger2.log(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            GSYVideoManager.onResume(false)
        } else {
            if (currentSelectedPosition >= 0) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                playPosition(currentSelectedPosition)
            }
        }
    }
}
