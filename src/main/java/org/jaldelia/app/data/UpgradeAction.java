/*
 * Success consumer run by onUpgrade: it ignores the emitted string, drops the Events and Messages
 * tables, then calls onCreate, so every stored event and registration is lost on a version change.
 */
package org.jaldelia.app.data;

import io.reactivex.functions.Consumer;

import android.database.sqlite.SQLiteDatabase;

final class UpgradeAction implements Consumer {

    private final EventDbHelper dbHelper;
    private final SQLiteDatabase database;

    UpgradeAction(EventDbHelper dbHelper, SQLiteDatabase database) {
        this.dbHelper = dbHelper;
        this.database = database;
    }

    // Drops the old tables and recreates the schema
    @Override
    public final void accept(Object str) {
        database.execSQL("DROP TABLE IF EXISTS Events");
        // onCreate builds only Events, so Messages is not recreated after this drop.
        database.execSQL("DROP TABLE IF EXISTS Messages");
        dbHelper.onCreate(database);
    }
}
