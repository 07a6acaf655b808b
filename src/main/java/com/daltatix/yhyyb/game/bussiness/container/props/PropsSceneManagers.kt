package com.daltatix.yhyyb.game.bussiness.container.props

import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/** The props scene manager of a game container page (its Koin scope id); null when the page is gone. */
fun getPropsSceneManager(tag: String): PropsSceneManager? =
    KoinJavaComponent.getKoin().getScopeOrNull(tag)?.getOrNull { parametersOf(tag) }
