/*
 * Relays tags, URLs and lifecycle signals from callers onto shared flows for collectors, launching
 * each emit in viewModelScope so callers never suspend. The register flow exists only after a
 * reset and replays its latest tag. The other flows replay nothing, so values sent while no one
 * collects are lost.
 */
package com.daltatix.yhyyb.game.bussiness.dualprocess.game

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GameProcessViewModel : ViewModel() {

    /**
     * Stays null until resetGameBusinessRegisterFlow runs, so an earlier register emits nothing
     * and the getter returns null.
     */
    private var _gameBusinessRegisterFlow: MutableSharedFlow<String>? = null

    fun gameBusinessRegister(gameBusinessTag: String) {
        viewModelScope.launch {
            _gameBusinessRegisterFlow?.emit(gameBusinessTag)
        }

    }

    val gameBusinessRegisterFlow: SharedFlow<String>?
        get() = _gameBusinessRegisterFlow?.asSharedFlow()

    fun resetGameBusinessRegisterFlow() {
        // Each reset swaps in a new flow, and collectors still holding the old one receive no
        // further tags.
        _gameBusinessRegisterFlow = MutableSharedFlow<String>(replay = 1)
    }

    private val _loadUrlFlow = MutableSharedFlow<String>(replay = 0)
    val loadUrlFlow = _loadUrlFlow.asSharedFlow()

    fun loadUrl(url: String) {
        viewModelScope.launch {
            _loadUrlFlow.emit(url)
        }
    }

    private val _notifyLifecycleFlow = MutableSharedFlow<Lifecycle.Event>(replay = 0)
    val notifyLifecycleFlow = _notifyLifecycleFlow.asSharedFlow()
    fun notifyLifecycle(lifecycleEvent: String) {
        viewModelScope.launch {
            try {
                // valueOf needs the exact enum name, such as "ON_RESUME"; any other string throws
                // and is only printed.
                val ev = Lifecycle.Event.valueOf(lifecycleEvent)
                _notifyLifecycleFlow.emit(ev)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private val _notifyGameLifecycleFlow = MutableSharedFlow<Boolean>(replay = 0)
    val notifyGameLifecycleFlow = _notifyGameLifecycleFlow.asSharedFlow()
    fun notifyGameLifecycle(switch: Boolean) {
        viewModelScope.launch {
            try {
                _notifyGameLifecycleFlow.emit(switch)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Returns the instance kept in the owner's store, so calls with the same owner share one
         * view model.
         */
        fun obtain(owner: ViewModelStoreOwner): GameProcessViewModel {
            return ViewModelProvider(owner).get(GameProcessViewModel::class.java)
        }
    }
}
