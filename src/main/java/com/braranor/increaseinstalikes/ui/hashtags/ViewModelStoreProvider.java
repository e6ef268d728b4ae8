package com.braranor.increaseinstalikes.ui.hashtags;

import p.o.d0;
import p.o.e0;

import t.p.b.a;
import t.p.c.h;
import t.p.c.i;

/**
 * Looks up the store on the owner at call time. A result that is not an e0 throws
 * ClassCastException.
 */
public final class ViewModelStoreProvider extends i implements a<d0> {
    public final a $ownerProducer;

    public ViewModelStoreProvider(a function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public d0 invoke() {
        d0 viewModelStore = ((e0) this.$ownerProducer.invoke()).i();
        h.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
