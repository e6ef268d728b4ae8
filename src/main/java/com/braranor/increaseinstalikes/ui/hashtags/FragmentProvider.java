/*
 * Wraps a fragment as a no-argument Kotlin function that always returns it; HashTagsFragment
 * passes one to ViewModelStoreProvider to scope its view model.
 */
package com.braranor.increaseinstalikes.ui.hashtags;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
