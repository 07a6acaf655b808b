package com.daltatix.yhyyb.game.bussiness.container

import com.daltatix.yhyyb.game.bussiness.bridge.IBridgeCallback
import com.daltatix.yhyyb.game.bussiness.container.event.GameEventQueue
import com.daltatix.yhyyb.game.bussiness.container.props.PropsSceneManager
import unnamed.CountdownState
import unnamed.GameLogger
import unnamed.ShowTracker
import unnamed.StringDecoder
import unnamed.module
import unnamed.named

/**
 * Every binding here is scoped, so each object lives as long as one scope instance and is shared
 * by all lookups within it; a new scope yields fresh instances.
 */
val gameContainerModule = module {
    // Objects scoped to a single game container page
    scope(named(StringDecoder.decode("alBaUntcVkBXW0NURQ=="))) {
        // Takes the callback as a lookup parameter; the first lookup in a scope fixes the
        // instance, later parameters are ignored.
        scoped { (callback: IBridgeCallback) ->
            GameContainerBridgeInterfaceProxy(callback)
        }
        // Same rule: the first id passed creates the queue for the whole scope.
        scoped { (id: String) ->
            GameEventQueue(id)
        }
        scoped { (id: String) ->
            PropsSceneManager(id)
        }
        scoped {
            GameTimeStatistician()
        }
        scoped {
            ShowTracker()
        }
        scoped {
            CountdownState()
        }
        scoped {
            GameLogger()
        }
    }
}
