/*
 * Base activity for pages built on a view binding. Subclasses supply the binding and two setup
 * hooks, and onCreate fixes the order: inflate, show the root, then run initView and initData.
 */
package com.biz.base.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * A page whose content is a view binding: it inflates the binding, shows its root, then calls
 * initView and initData in that order.
 */
public abstract class AbstractActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Assigned in onCreate before either hook runs, so initView and initData can use it. It is
     * null until then.
     */
    protected VB binding;

    protected abstract VB getBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container is null because the activity's content has no parent yet; setContentView
        // attaches the root on the next line.
        binding = getBinding(getLayoutInflater(), null);
        setContentView(binding.getRoot());
        initView();
        initData();
    }
}
