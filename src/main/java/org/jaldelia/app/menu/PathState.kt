/*
 * Holds one process-wide copy of this state in the companion object, shared by all callers.
 */
package org.jaldelia.app.menu

import android.graphics.PointF

class PathState {
    companion object {
        private var points = mutableListOf<PointF>()
        private var strokes = mutableListOf<PathState>()
        private var dirty: Boolean = false

        /**
         * Lets Java code call PathState.clearDirty() without going through Companion.
         */
        @JvmStatic
        fun clearDirty() {
            dirty = false
        }
    }
}
