/*
 * Base fragment whose view comes from a subclass-supplied binding. onCreateView stores the binding
 * and returns its root. onViewCreated then runs initView and initData in that order, so both hooks
 * see a live binding.
 */
package com.biz.base.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment whose view is a view binding: initView and initData run once its view exists.
 */
public abstract class AbstractFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Set in onCreateView, which the framework calls before onViewCreated, so both hooks can read
     * it. Each new view replaces the previous binding.
     */
    protected VB binding;

    protected abstract VB getBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is handed to the subclass, and the root it returns is the view that
        // onViewCreated later receives.
        binding = getBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the framework's own view setup is done before subclass code touches
        // the views.
        initView();
        initData();
    }
}
