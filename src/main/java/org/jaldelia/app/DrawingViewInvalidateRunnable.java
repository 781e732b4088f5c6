package org.jaldelia.app;

/**
 * Schedules a redraw by invalidating the drawingView held by DrawingView$1.
 */
final class DrawingViewInvalidateRunnable implements Runnable {
    private final DrawingView$1 outer;

    @Override
    public void run() {
        this.outer.drawingView.invalidate();
    }

    DrawingViewInvalidateRunnable(DrawingView$1 outer) {
        super();
        this.outer = outer;
    }
}
