/*
 * A RecyclerView holder that keeps an item's binding, so adapters can reach the child views
 * without lookups.
 */
package com.biz.base.page;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A list holder that keeps the binding of its item view. */
public class CommonHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;

    public CommonHolder(@NonNull VB binding) {
        // The binding's root is used as the holder's item view, so the two always match.
        super(binding.getRoot());
        this.binding = binding;
    }
}
