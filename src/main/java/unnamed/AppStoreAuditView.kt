package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameCustomOutsideAppStoreAuditBinding
import org.json.JSONObject
import unnamed.EventLogger as Analytics

class AppStoreAuditView(
    context: Context,
    placementId: String,
    private val callback: AppStoreAuditView.Listener
) : BaseAdView(context, placementId) {

    private var binding: WanGameCustomOutsideAppStoreAuditBinding? = null

    override fun bindData(ad: ChallengeEntry) {
    }

    interface Listener {
        fun onAction(type: Int)
    }

    override fun show(container: ViewGroup, ad: ChallengeEntry) {
        binding = WanGameCustomOutsideAppStoreAuditBinding.inflate(LayoutInflater.from(context), container, true)
        binding?.ivMore?.apply {
            setImageResource(R.mipmap.wan_game_business_img_more)
            ClickUtils.applySingleDebouncing(this) {
                callback.onAction(-1)
                val json = JSONObject()
                json.put(StringDecoder.decode(""), StringDecoder.decode(""))
                json.put(StringDecoder.decode(""), StringDecoder.decode(""))
                json.put(StringDecoder.decode(""), ad.code)
                json.put(StringDecoder.decode(""), ad.label)
                Analytics.track(StringDecoder.decode(""), json)
            }
        }
    }

    override fun hide() {
        binding?.root?.visibility = android.view.View.GONE
    }

    override fun onDestroy() {

    }
}
