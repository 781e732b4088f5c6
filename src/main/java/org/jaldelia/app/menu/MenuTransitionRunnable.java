/*
 * Runs as the last stage of a menu tap, posted by MenuFragment once the clouds-in animation has
 * had 1000 ms. It reads the index from the static selectedIndex field rather than holding its own
 * copy, and sets the clouds view to mode 2 only after notifying.
 */
package org.jaldelia.app.menu;

import org.jaldelia.app.main.CloudsView;

// Stops the clouds thread and notifies the listener of the selected menu item
final class MenuTransitionRunnable implements Runnable {
    private final MenuFragment fragment;
    private final Thread cloudsThread;
    private final CloudsView cloudsView;

    @Override
    public void run() {
        cloudsThread.interrupt();
        if (fragment.listener != null) {
            fragment.listener.selectItem(MenuFragment.selectedIndex);
        }
        cloudsView.setMode(2);
    }

    MenuTransitionRunnable(MenuFragment fragment, Thread thread, CloudsView view) {
        this.fragment = fragment;
        cloudsThread = thread;
        cloudsView = view;
    }
}
