/*
 * Adapts a Kotlin no-argument function to the navigate-up callback of an app bar configuration,
 * returning the Boolean that the function yields.
 */
package ui.homepage.coins;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanFunctionAdapter implements AppBarConfiguration.OnNavigateUpListener {
    @Override
    public final boolean onNavigateUp() {
        // The function must return a non-null Boolean: null fails the Kotlin check and any other
        // type fails the cast.
        Object invoke = this.block.invoke();
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }

    public BooleanFunctionAdapter(Function0 block) {
        this.block = block;
    }
    public final Function0 block;
}
