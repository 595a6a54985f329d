/*
 * Captures the generic type List<String> so Gson can read a JSON array of strings into a typed
 * list.
 */
package app.di2;

import java.util.List;

public final class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {
}
