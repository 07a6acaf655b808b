package com.daltatix.yhyyb.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The page of type [T] that this manager restored (FragmentUtils.add tags a page with its class name), or a new one. */
inline fun <reified T : Fragment> FragmentManager.restoredOr(create: () -> T): T =
    findFragmentByTag(T::class.java.name) as? T ?: create()
