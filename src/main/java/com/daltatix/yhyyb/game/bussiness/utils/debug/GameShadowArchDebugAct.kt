/*
 * Shows a radio group for choosing among three process modes. The initial selection comes from
 * GameStorage.getCounterDefault, and each change is written through
 * GameContainerController.setProcessMode and followed by a toast. Modes map as 1 to single, 2 to
 * multi, and 0 to the server option.
 */
package com.daltatix.yhyyb.game.bussiness.utils.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import com.biz.base.page.AbstractActivity
import com.daltatix.yhyyb.game.bussiness.GameContainerController
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessActivityShadowArchDebugBinding
import unnamed.GameStorage
import unnamed.StringDecoder
import unnamed.ToastUtil

class GameShadowArchDebugAct : AbstractActivity<WanGameBusinessActivityShadowArchDebugBinding>() {
    override fun initData() {

    }

    override fun initView() {
        binding.ivClose.setOnClickListener {
            finish()
        }
        // 1 or 2 pick their buttons; any other stored value, 0 included, falls to
        // test_with_server, matching the 0 written below.
        val processMode = GameStorage.getCounterDefault()
        when (processMode) {
            1 -> {
                binding.testProcessRg.check(R.id.test_single_process)
            }
            2 -> {
                binding.testProcessRg.check(R.id.test_mutil_process)
            }
            else -> {
                binding.testProcessRg.check(R.id.test_with_server)
            }
        }
        // The listener is attached after the initial check, so restoring the saved mode neither
        // calls setProcessMode nor shows the toast.
        binding.testProcessRg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.test_single_process -> {
                    GameContainerController.instance.setProcessMode(1)
                }
                R.id.test_mutil_process -> {
                    GameContainerController.instance.setProcessMode(2)
                }
                R.id.test_with_server -> {
                    GameContainerController.instance.setProcessMode(0)
                }
            }
            // Shown on every change, including an id that matched no branch.
            ToastUtil.show(this, StringDecoder.decode("yY6Z0ayK3rym16eu"))
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WanGameBusinessActivityShadowArchDebugBinding {
        return WanGameBusinessActivityShadowArchDebugBinding.inflate(inflater, container, false)
    }
}
