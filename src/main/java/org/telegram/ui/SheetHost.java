/*
 * Lets a caller close a sheet; BottomSheet does this by dismissing itself.
 */
package org.telegram.ui;

public interface SheetHost {
    void closeSheet();
}
