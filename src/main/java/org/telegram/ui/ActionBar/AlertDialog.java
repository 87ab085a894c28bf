/*
 * Exposes the platform AlertDialog.Builder under this package's name without changing its
 * behaviour.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;

public class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
