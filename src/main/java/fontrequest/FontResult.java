/*
 * Immutable pair of a font request's result code and its typeface, fixed at construction.
 */
package fontrequest;

import android.graphics.Typeface;

/**
 * The result of a font request: code 0 with the typeface, or the failure code.
 */
public final class FontResult {
    public final int resultCode;
    public final Typeface typeface;

    public FontResult(int resultCode, Typeface typeface) {
        this.resultCode = resultCode;
        this.typeface = typeface;
    }
}
