/*
 * Lets a screen close itself; BaseFragment does this by leaving the layout's stack.
 */
package org.telegram.ui;

public interface FragmentHost {
    void finishFragment();
}
