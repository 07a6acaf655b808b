/*
 * Hosts a GameClassificationFragment full screen. start puts the name, subtitle and id into the
 * Intent under three keys, and initView copies them under the same keys into the fragment's
 * arguments Bundle before placing it in R.id.container. Both sides build their keys from the same
 * StringDecoder.decode calls, so a key changed in start must be changed in initView too.
 */
package com.daltatix.yhyyb.home.classification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.biz.base.page.AbstractActivity
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.PageGameClassificationFullscreenBinding
import unnamed.StringDecoder

class GameClassificationActivity :
    AbstractActivity<PageGameClassificationFullscreenBinding>() {


    companion object {

        fun start(context: Context, id: Int, name: String, subtitle: String) {
            val i = Intent(context, GameClassificationActivity::class.java)
            i.putExtra(StringDecoder.decode("S0NYWg=="), name)
            i.putExtra(StringDecoder.decode("S0NYWmdeV1BDXkxD"), subtitle)
            i.putExtra(StringDecoder.decode("SVRRVk1fTH1S"), id)
            context.startActivity(i)
        }
    }


    override fun getBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?
    ): PageGameClassificationFullscreenBinding {
        return PageGameClassificationFullscreenBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        val fragment = GameClassificationFragment(isHomePage = false)
        val bundle = Bundle()
        // A missing id reads as -1 and missing strings as empty, so the fragment always receives
        // all three arguments.
        val id = intent.getIntExtra(StringDecoder.decode("SVRRVk1fTH1S"), -1)
        val name = intent.getStringExtra(StringDecoder.decode("S0NYWg==")) ?: ""
        val subtitle = intent.getStringExtra(StringDecoder.decode("S0NYWmdeV1BDXkxD")) ?: ""
        bundle.putString(StringDecoder.decode("S0NYWg=="), name)
        bundle.putString(StringDecoder.decode("S0NYWmdeV1BDXkxD"), subtitle)
        bundle.putInt(StringDecoder.decode("SVRRVk1fTH1S"), id)
        fragment.arguments = bundle


        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.container, fragment)
        // commitAllowingStateLoss lets the commit run even after state is saved, at the risk of
        // the change being lost if the activity is later restored.
        beginTransaction.commitAllowingStateLoss()
    }

    override fun initData() {
    }
}
