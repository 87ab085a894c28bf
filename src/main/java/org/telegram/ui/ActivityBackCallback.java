/*
 * Slide listener for a sheet: each slide offset is passed to ActionBarSlideHelper with this
 * listener as the source, and a completed slide closes the held SheetHost.
 */
package org.telegram.ui;

import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.ActionBarSlideHelper;

public final class ActivityBackCallback implements ActionBarLayout.SlideListener {
    public final SheetHost sheet;

    public ActivityBackCallback(SheetHost sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSlide(float slideOffset) {
        ActionBarSlideHelper.notifySlide(this, slideOffset);
    }

    @Override
    public final void onSlideCompleted() {
        sheet.closeSheet();
    }
}
