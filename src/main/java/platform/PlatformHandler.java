/*
 * Groups the system UI actions handed to the app. Orientations and modes are plain ints, overlays
 * are a raw list, and bar settings come as a SystemBarStyle.
 */
package platform;

import java.util.List;

/**
 * What the app does with the decoded SystemChrome calls of the flutter/platform channel.
 */
public interface PlatformHandler {
    void setPreferredOrientations(int orientation);

    void showSystemOverlays(List overlays);

    void showSystemUiMode(int mode);

    void setSystemUiOverlayStyle(SystemBarStyle style);
}
