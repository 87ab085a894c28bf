/*
 * A stack of fragment views drawn over one another, with the last entry on top, plus an edge swipe
 * that reports its progress to slideListener. presentFragment and removeFragment keep the listener
 * bound to the current top fragment. BottomSheet reuses this layout with its own listener.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.telegram.ui.ActivityBackListener;

public class ActionBarLayout extends FrameLayout {
    public interface SlideListener {
        void onSlide(float slideOffset);

        void onSlideCompleted();
    }

    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    public SlideListener slideListener;
    private float startX;

    public ActionBarLayout(Context context) {
        super(context);
    }

    public void presentFragment(BaseFragment fragment, boolean removeLast) {
        if (removeLast) {
            // Pops the top fragment before the new one is pushed, so the new screen replaces it.
            removeView(fragments.remove(fragments.size() - 1).fragmentView);
        }
        // Set before createView, because views that call getParentActivity need the layout's
        // context.
        fragment.parentLayout = this;
        fragments.add(fragment);
        fragment.fragmentView = fragment.createView(getContext());
        // The opaque background hides the fragments beneath.
        fragment.fragmentView.setBackgroundColor(Color.WHITE);
        addView(fragment.fragmentView);
        slideListener = new ActivityBackListener(fragment);
    }

    public void removeFragment(BaseFragment fragment) {
        fragments.remove(fragment);
        removeView(fragment.fragmentView);
        // Removing the last fragment finishes the hosting Activity, so the context here must be an
        // Activity.
        if (fragments.isEmpty()) {
            ((Activity) getContext()).finish();
        } else {
            slideListener = new ActivityBackListener(fragments.get(fragments.size() - 1));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
        }
        // Intercepts only gestures that began in the left tenth of the width: with a width of
        // 1000, a down at x 99 is taken and a down at x 100 is not.
        return startX < getWidth() / 10f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Progress is a fraction of the width: moving from x 1 to x 801 on a width of 1000 gives
        // 0.8.
        float offset = (event.getX() - startX) / getWidth();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            slideListener.onSlide(offset);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Past half the width the slide completes; otherwise the view snaps back to 0.
            if (offset > 0.5f) {
                slideListener.onSlideCompleted();
            } else {
                slideListener.onSlide(0);
            }
        }
        return startX < getWidth() / 10f;
    }
}
