/*
 * Interface for the two outcomes of a font request; CallbackRelay forwards both outcomes to it.
 */
package handlers;

import android.graphics.Typeface;

/**
 * Told the outcome of a font request: the typeface, or the failure code.
 */
public interface FontCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
