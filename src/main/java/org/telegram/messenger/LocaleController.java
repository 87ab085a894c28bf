/*
 * Resolves string resources through App.context, so App.onCreate must have run first; formatString
 * fills the resource's format arguments from args.
 */
package org.telegram.messenger;

public class LocaleController {
    public static String getString(String key, int res) {
        return App.context.getString(res);
    }

    public static String formatString(String key, int res, Object... args) {
        return App.context.getString(res, args);
    }
}
