// Stand-in for the call engine (the call server and the audio device), which is not rebuilt here:
// it keeps the call that was asked for.
package org.telegram.ui.Components.voip;

public class CallEngine {
    public static long userId;
    public static boolean video;

    public static void startCall(long userId, boolean video) {
        CallEngine.userId = userId;
        CallEngine.video = video;
    }
}
