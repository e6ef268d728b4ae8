/*
 * Carries the generic type List of strings at runtime, so Gson can build typed lists.
 */
package app.tags.parse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class OptionValuesTypeToken extends TypeToken<List<? extends String>> {
}
