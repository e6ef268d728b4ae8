package com.braranor.increaseinstalikes.ui.hashtags;

import androidx.fragment.app.Fragment;

import t.p.b.a;
import t.p.c.i;

/**
 * Returns the fragment itself as the owner whose view model store is used.
 */
public final class FragmentProvider extends i implements a<Fragment> {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.$this_viewModels;
    }
}
