/*
 * Hosts GameWebFragmentImp in a fragment container and passes it the activity's intent extras
 * unchanged as its arguments.
 */
package com.daltatix.yhyyb.game.bussiness.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.fragment.GameWebFragmentImp

/** A plain web page in the game container's web view; the page's address comes in the intent, under the fragment's key. */
class GameWebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wan_game_business_activity_game_business)
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, GameWebFragmentImp().apply { arguments = intent.extras })
                .commit()
        }
    }
}
