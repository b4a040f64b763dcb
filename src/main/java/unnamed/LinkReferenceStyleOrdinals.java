/*
 * Builds a table, indexed by LinkReferenceStyle ordinal, that a switch reads; a constant that is
 * not listed keeps case 0.
 */
package unnamed;

import io.github.furstenheim.LinkReferenceStyle;

public abstract class LinkReferenceStyleOrdinals {
    // Maps each LinkReferenceStyle ordinal to its switch case number.
    public static final int[] LINK_REFERENCE_STYLE_CASES = new int[LinkReferenceStyle.values().length];

    static {
        // Each entry has its own guard, so a constant missing from LinkReferenceStyle at run time
        // leaves its slot at 0 without failing class initialization.
        try {
            LINK_REFERENCE_STYLE_CASES[LinkReferenceStyle.COLLAPSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LINK_REFERENCE_STYLE_CASES[LinkReferenceStyle.SHORTCUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LINK_REFERENCE_STYLE_CASES[LinkReferenceStyle.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
