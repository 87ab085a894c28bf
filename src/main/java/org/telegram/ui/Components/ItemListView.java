/*
 * A ListView whose long-click callback takes just the view and the position.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

public class ItemListView extends ListView {
    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public ItemListView(Context context) {
        super(context);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        // The four-argument lambda matches the platform's AdapterView listener, so this calls the
        // inherited method rather than itself. The returned boolean tells the list whether the
        // long click was consumed.
        setOnItemLongClickListener((parent, view, position, id) -> listener.onItemLongClick(view, position));
    }
}
