/*
 * A dialog pinned to the bottom of the window. Its content is an ActionBarLayout wrapping a
 * vertical containerView, so the edge swipe used for screens can also slide and close the sheet.
 * Builder adds one tappable row per item.
 */
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.ui.ActivityBackCallback;
import org.telegram.ui.SheetHost;

public class BottomSheet extends Dialog implements SheetHost {
    public LinearLayout containerView;

    public BottomSheet(Context context) {
        super(context);
        ActionBarLayout layout = new ActionBarLayout(context);
        // Assigned directly rather than through presentFragment, which would replace it with a
        // fragment listener.
        layout.slideListener = new ActivityBackCallback(this);
        containerView = new LinearLayout(context);
        containerView.setOrientation(LinearLayout.VERTICAL);
        layout.addView(containerView);
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void closeSheet() {
        dismiss();
    }

    public static class Builder {
        private final BottomSheet sheet;

        public Builder(Context context) {
            // The sheet exists from the start, so setTitle and setItems change it directly, and
            // create only hands it back without showing it.
            sheet = new BottomSheet(context);
        }

        public Builder setTitle(CharSequence title) {
            sheet.setTitle(title);
            return this;
        }

        public Builder setItems(CharSequence[] items, int[] icons, DialogInterface.OnClickListener listener) {
            for (int i = 0; i < items.length; i++) {
                // A per-iteration copy is needed because the lambda may only capture effectively
                // final values.
                int which = i;
                TextView view = new TextView(sheet.getContext());
                view.setText(items[i]);
                // icons must be at least as long as items; each value is a drawable resource id
                // drawn left of the text, or 0 for none.
                view.setCompoundDrawablesWithIntrinsicBounds(icons[i], 0, 0, 0);
                view.setOnClickListener(v -> {
                    // The sheet is dismissed before the listener runs, so any dialog or screen the
                    // listener opens appears after the sheet is gone.
                    sheet.dismiss();
                    listener.onClick(sheet, which);
                });
                sheet.containerView.addView(view);
            }
            return this;
        }

        public BottomSheet create() {
            return sheet;
        }
    }
}
