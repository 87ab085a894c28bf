/*
 * Slide listener for a fragment: slide offsets go to ActionBarSlideHelper tagged with this
 * listener, and once the slide completes, finishFragment is called on the held FragmentHost.
 */
package org.telegram.ui;

import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.ActionBarSlideHelper;

public final class ActivityBackListener implements ActionBarLayout.SlideListener {
    public final FragmentHost fragment;

    public ActivityBackListener(FragmentHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSlide(float slideOffset) {
        ActionBarSlideHelper.notifySlide(this, slideOffset);
    }

    @Override
    public final void onSlideCompleted() {
        fragment.finishFragment();
    }
}
