/*
 * Holds one public static integer attribute identifier, themeColor.
 */
package app.attrs;

public abstract class ThemeAttrs {
    public static int themeColor = 2130903454;
}
