/*
 * Shifts the view behind a slide listener sideways: the sheet's container for
 * ActivityBackCallback, or the fragment's view for ActivityBackListener. Any other listener type
 * throws ClassCastException.
 */
package org.telegram.ui.ActionBar;

import android.view.View;

import org.telegram.ui.ActivityBackCallback;
import org.telegram.ui.ActivityBackListener;

public class ActionBarSlideHelper {
    public static void notifySlide(ActionBarLayout.SlideListener listener, float offset) {
        View view = listener instanceof ActivityBackCallback ? ((BottomSheet) ((ActivityBackCallback) listener).sheet).containerView : ((BaseFragment) ((ActivityBackListener) listener).fragment).fragmentView;
        // An offset of 0.3 on a view 1000 pixels wide shifts it 300 pixels.
        view.setTranslationX(offset * view.getWidth());
    }
}
