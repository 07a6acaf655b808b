/*
 * A pager fragment that splits data loading across resumes: the first resume after a view is
 * created runs lazyInitData, and every later resume runs onSecondaryResume.
 */
package com.biz.base.page;

import androidx.viewbinding.ViewBinding;

/**
 * A fragment of a pager: lazyInitData runs at its first resume, when it is first shown;
 * onSecondaryResume at every later resume.
 */
public abstract class ViewPagerLazyFragment<VB extends ViewBinding> extends AbstractFragment<VB> {
    /**
     * Cleared in onDestroyView, so a fragment whose view is rebuilt runs lazyInitData again on its
     * next resume.
     */
    private boolean lazyLoaded;

    protected void lazyInitData() {
    }

    protected void onSecondaryResume() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before the hook runs, so a resume triggered while lazyInitData is
        // running takes the onSecondaryResume branch.
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyInitData();
        } else {
            onSecondaryResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyLoaded = false;
    }
}
