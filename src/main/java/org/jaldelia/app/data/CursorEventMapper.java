/*
 * Maps each emitted row number to an Event read from the shared cursor's current row. The number
 * itself is ignored, so the cursor must already be positioned on the right row.
 */
package org.jaldelia.app.data;

import io.reactivex.functions.Function;

import android.database.Cursor;

final class CursorEventMapper implements Function {

    private final Cursor cursor;

    CursorEventMapper(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public final Object apply(Object rowNum) throws Exception {
        return EventDbHelper.cursorToEvent(cursor);
    }
}
