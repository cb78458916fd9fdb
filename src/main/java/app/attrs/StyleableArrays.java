/*
 * Holds named groups of integer attribute identifiers as public static arrays and has no behaviour
 * of its own. The value 16843173 appears in both colorAttrs and borderAttrs, and defaultId starts
 * at zero.
 */
package app.attrs;

public abstract class StyleableArrays {
    public static int[] colorAttrs = {16843173, 16843551, 16844359, 2130903089, 2130903680};
    
    public static int[] sizeAttrs = {2130903463};
    
    public static int[] spacingAttrs = {2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566};
    
    public static int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903558, 2130903567, 2130903568, 2130903569, 2130904309};
    
    public static int[] dimenAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    
    public static int[] borderAttrs = {16843173, 16844052};

    public static int defaultId = 0;
}
