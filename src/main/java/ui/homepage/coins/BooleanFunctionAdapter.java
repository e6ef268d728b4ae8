package ui.homepage.coins;

import t.p.b.Function0;

import t.p.c.Intrinsics;

public final class BooleanFunctionAdapter implements p.s.y.c.b {
    @Override
    public final boolean a() {
        // The block must return a non-null Boolean. Any other result fails the cast or the
        // unboxing.
        Object invoke = this.block.invoke();
        Intrinsics.b(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }

    public BooleanFunctionAdapter(Function0 block) {
        this.block = block;
    }
    public final Function0 block;
}
