/*
 * Constant integer id tables, one per widget kind, each sorted in ascending order. ButtonAttrs and
 * IconAttrs both start with 16843173. Each value's position within its array gives its index.
 */
package app.ui.attrs;

public abstract class StyleableIds {
    public static final int[] ButtonAttrs = {
        16843173,
        16843551,
        16844359,
        2130903087,
        2130903690
    };
    public static final int[] DialogAttrs = {
        2130903583,
        2130903584,
        2130903585,
        2130903586,
        2130903587,
        2130903588,
        2130903589
    };
    public static final int[] SpinnerAttrs = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130903581,
        2130903590,
        2130903591,
        2130903592,
        2130904322
    };
    public static final int[] TextAttrs = {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };
    public static final int[] IconAttrs = {
        16843173,
        16844052
    };
}
