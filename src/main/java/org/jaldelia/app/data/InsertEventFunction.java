/*
 * Per-item mapper for insertEvents that casts each emitted value to Event and upserts it into the
 * captured database. It emits the Long that insertOrUpdateEvent returns.
 */
package org.jaldelia.app.data;

import io.reactivex.functions.Function;

import android.database.sqlite.SQLiteDatabase;

import org.jaldelia.app.events.Event;

final class InsertEventFunction implements Function {

    private final EventDbHelper dbHelper;
    private final SQLiteDatabase database;

    InsertEventFunction(EventDbHelper dbHelper, SQLiteDatabase database) {
        this.dbHelper = dbHelper;
        this.database = database;
    }

    @Override
    public final Object apply(Object event) throws Exception {
        // A stream item that is not an Event fails here with ClassCastException.
        return EventDbHelper.insertOrUpdateEvent(database, (Event) event);
    }
}
