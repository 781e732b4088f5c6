/*
 * Success consumer for resetEvents: after the table drop finishes, it calls the helper's onCreate
 * on the captured database, leaving an empty Events table.
 */
package org.jaldelia.app.data;

import io.reactivex.functions.Consumer;

import android.database.sqlite.SQLiteDatabase;

final class RecreateTablesAction implements Consumer {

    private final EventDbHelper dbHelper;
    private final SQLiteDatabase database;

    RecreateTablesAction(EventDbHelper dbHelper, SQLiteDatabase database) {
        this.dbHelper = dbHelper;
        this.database = database;
    }

    @Override
    public final void accept(Object one) {
        dbHelper.onCreate(database);
    }
}
