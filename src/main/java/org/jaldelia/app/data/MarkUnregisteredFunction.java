/*
 * Mapper used by unregister that ignores the emitted value and sets registered to 0 for the
 * captured event id in the captured database. It emits whether any row changed.
 */
package org.jaldelia.app.data;

import io.reactivex.functions.Function;

import android.database.sqlite.SQLiteDatabase;

final class MarkUnregisteredFunction implements Function {

    private final SQLiteDatabase database;

    private final Integer id;

    MarkUnregisteredFunction(SQLiteDatabase database, Integer id) {
        this.database = database;
        this.id = id;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        return EventDbHelper.markUnregistered(database, id);
    }
}
