/*
 * Hands out one shared NewInstanceFactory, which builds each view model reflectively. A view model
 * without a public no-argument constructor cannot be made this way.
 */
package com.daltatix.yhyyb.utils;

import androidx.lifecycle.ViewModelProvider;

/** The factory of the app's view models: each is made by its no-argument constructor. */
public final class VmFactory {
    private static final ViewModelProvider.NewInstanceFactory INSTANCE = new ViewModelProvider.NewInstanceFactory();

    private VmFactory() {
    }

    public static ViewModelProvider.Factory getInstance() {
        return INSTANCE;
    }
}
