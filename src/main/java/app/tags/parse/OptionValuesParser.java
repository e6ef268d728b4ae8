/*
 * Turns the JSON text stored in the tags column into a list of strings, using Gson and the list
 * type token.
 */
package app.tags.parse;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionValuesParser {
    public final List<String> parseOptionValues(String optionValuesString) {
        if (optionValuesString != null) {
            // Builds a new Gson on each call; for example ["a","b"] parses to a two-element list.
            Object parsed = new Gson().fromJson(optionValuesString, new OptionValuesTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(optionValuesString, type)");
            return (List) parsed;
        }
        // Null input never reaches Gson; the Kotlin check throws a NullPointerException that names
        // the parameter.
        Intrinsics.checkNotNullParameter(optionValuesString, "optionValuesString");
        throw null;
    }
}
