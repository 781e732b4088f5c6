/*
 * Provides a SQLite-backed event store with one Events table, where each row is an event plus a
 * registered flag; onCreate builds the table, and onUpgrade or resetEvents rebuild it empty.
 * Inserts, registration changes and reads are returned as RxJava streams that run on the io
 * scheduler, while resetEvents and onUpgrade run on the calling thread. Per-item work is done by
 * small Function and Consumer classes that call back into this class's static helpers. Those
 * helpers read cursor columns by index, so they depend on the column order in the CREATE TABLE
 * statement.
 */
package org.jaldelia.app.data;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.events.Event;
import org.jaldelia.app.events.EventClusters;

public final class EventDbHelper extends SQLiteOpenHelper implements EventStore {

    @Inject
    Context context;

    /**
     * Raising the version number makes the framework call onUpgrade, which drops all stored
     * events. The cast means the passed context must be the JaldeliaApplication instance, or
     * construction fails with ClassCastException.
     */
    public EventDbHelper(Context context) {
        super(context, "JaldeliaDB", null, 2);

        ((JaldeliaApplication) context).component.inject(this);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Column order is relied on by index elsewhere: index 12 is registered and 13 is contact
        // in both cursorToEvent and insertOrUpdateEvent. Adding or reordering columns must update
        // those indexes.
        db.execSQL("CREATE TABLE Events(id INTEGER PRIMARY KEY"
                + ",name TEXT,startTime TEXT,endTime INTEGER,venue TEXT"
                + ",descp TEXT,lastUpdateTime TEXT,locationX TEXT,locationY TEXT,"
                + "maxLimit TEXT,cluster TEXT,date TEXT"
                + ", registered TINYINT(1), contact STRING )");

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop and recreate runs on the calling thread, inside the framework's upgrade
        // transaction, so the schema is rebuilt before the new version is committed.
        Single.just("Jaldelia")
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(
                        new UpgradeAction(this, db),
                        LogErrorAction.errorHandler);


    }

    /**
     * Called by LogErrorAction when the upgrade stream fails; it writes a fixed message and does
     * not log the throwable itself.
     */
    static final void logUpgradeError() throws Exception {
        Log.e("Jaldelia", "Error upgrading database");

    }

    @Override
    public final void resetEvents() {
        final SQLiteDatabase database = getWritableDatabase();

        // Drops the table, then the RecreateTablesAction subscriber rebuilds it on the captured
        // database, both on the calling thread so that the events inserted next find the table;
        // errors are swallowed.
        Observable.just(getWritableDatabase())
                .subscribeOn(Schedulers.trampoline())
                .doOnNext(
                        sqLiteDatabase ->
                        {
                            // If this drop throws, the error bypasses the map and the success
                            // consumer and reaches NoOpAction, so the table is not recreated.
                            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Events");
                        })
                .map(ReturnOneFunction.instance)
                .singleOrError()
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new RecreateTablesAction(this, database), NoOpAction.instance);
    }

    @Override
    public final Observable<Long> insertEvents(List<Event> events) {
        // The database is opened when insertEvents is called, but nothing is written until the
        // result is subscribed to. Then one Long is emitted per event, in list order, on the io
        // scheduler.
        final SQLiteDatabase database = getWritableDatabase();
        return Observable.fromIterable(events)
                .subscribeOn(Schedulers.io())
                .map(new InsertEventFunction(this, database));

    }

    // Updates the stored row for the event if it exists, keeping its registration flag; inserts it otherwise
    static Long insertOrUpdateEvent(SQLiteDatabase database, Event event) throws Exception {
        final String query = "SELECT * FROM Events WHERE id = " + event.eventId;
        // try-with-resources closes the lookup cursor in both the update and the insert branch.
        try (final Cursor cursor = database.rawQuery(query, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Copying the stored registered value (column 12) keeps a refresh from undoing a
                // registration. The emitted Long differs by branch: update gives the changed-row
                // count, e.g. 1 for existing event 42, while insert gives the new row id, e.g. 42,
                // since id is the INTEGER PRIMARY KEY, or -1 on failure.
                return (long) database.update("Events",
                        toContentValues(event, cursor.getInt(12)), "id=" + event.eventId, null);
            } else {
                // Newly inserted events start unregistered (0).
                return database.insert("Events", null, toContentValues(event, 0));
            }
        }
    }

    @Override
    public final Single<Boolean> register(Integer eventId) {
        // The Single's value is ignored downstream; MarkRegisteredFunction uses the id captured
        // here, and the update runs on io only once subscribed.
        final SQLiteDatabase database = getWritableDatabase();
        return Single.just(eventId).subscribeOn(Schedulers.io()).map(new MarkRegisteredFunction(database, eventId));
    }

    /**
     * Sets registered = 1 for the event id; returns whether a row was updated.
     */
    static final Boolean markRegistered(SQLiteDatabase database, Integer eventId) throws Exception {
        final String query =
                "UPDATE "
                        + "Events"
                        + " SET "
                        + " registered = 1"
                        + " WHERE id = "
                        + eventId;
        try (final SQLiteStatement statement = database.compileStatement(query)) {
            // An id with no matching row makes executeUpdateDelete return 0, so the result is
            // false rather than an error.
            return statement.executeUpdateDelete() > 0;
        }
    }

    @Override
    public final Single<Boolean> unregister(Integer eventId) {
        final SQLiteDatabase database = getWritableDatabase();
        return Single.just(eventId).subscribeOn(Schedulers.io()).map(new MarkUnregisteredFunction(database, eventId));
    }

    /**
     * Sets registered = 0 for the event id; returns whether a row was updated.
     */
    static final Boolean markUnregistered(SQLiteDatabase database, Integer eventId)
            throws Exception {
        final String query =
                "UPDATE "
                        + "Events"
                        + " SET "
                        + " registered = 0"
                        + " WHERE id = "
                        + eventId;
        try (final SQLiteStatement statement = database.compileStatement(query)) {
            // As with markRegistered, an unknown id gives false, not an exception.
            return statement.executeUpdateDelete() > 0;
        }
    }

    @Override
    public final Observable<List<Event>> getEvents() {
        // The query runs at call time on the calling thread, and its row count fixes how many rows
        // are emitted; rows written later are not seen by this stream.
        final SQLiteDatabase database = getReadableDatabase();
        final Cursor cursor = database.rawQuery("SELECT * FROM Events", null);
        // Each emitted row number moves the shared cursor to the next row before it is mapped
        return Observable.range(1, cursor.getCount())
                .subscribeOn(Schedulers.io())
                .doOnNext(
                        rowNum -> {
                            // Row 1 uses moveToFirst and later rows use moveToNext. With 3 rows
                            // the range emits 1, 2, 3, giving first, next, next, so each mapper
                            // call reads a different row. With 0 rows nothing is emitted and the
                            // list is empty. The cursor is closed when the stream ends, so call
                            // getEvents again for each new subscription.
                            if (rowNum == 1) {
                                cursor.moveToFirst();
                            } else {
                                cursor.moveToNext();
                            }
                        })
                .map(new CursorEventMapper(cursor))
                .doFinally(cursor::close)
                .toList()
                .toObservable();

    }

    /**
     * Indexes 0 to 13 follow onCreate's column order.
     */
    static final Event cursorToEvent(Cursor cursor) throws Exception {
        final Event event = new Event();
        event.eventId = cursor.getInt(0);
        event.eventName = cursor.getString(1);
        event.startTime = cursor.getString(2);
        event.endTime = cursor.getString(3);
        event.venue = cursor.getString(4);
        event.description = cursor.getString(5);
        event.lastUpdateTime = cursor.getString(6);
        event.locationX = cursor.getString(7);
        event.locationY = cursor.getString(8);
        event.maxLimit = cursor.getString(9);
        event.cluster = cursor.getString(10);
        event.date = cursor.getString(11);
        // Any registered value above zero counts as subscribed.
        event.subscribed = cursor.getInt(12) > 0;
        event.contact = cursor.getString(13);
        return event;
    }

    /**
     * Used by ReturnOneFunction in resetEvents, where only the arrival of a value matters, not the
     * value itself.
     */
    static final Long constantOne() throws Exception {
        return 1L;
    }

    /**
     * The registered flag is passed in so that updates can keep the stored one. Name, venue and
     * cluster are stored as whatever EventClusters.clusterOf returns for them, not as the raw
     * event values.
     */
    private static ContentValues toContentValues(Event event, int registered) {
        final ContentValues values = new ContentValues();
        values.put("id", event.eventId);
        values.put("name", EventClusters.clusterOf(event.getEventName()));
        values.put("startTime", event.startTime);
        values.put("endTime", event.endTime);
        values.put("venue", EventClusters.clusterOf(event.getVenue()));
        values.put("descp", event.description);
        values.put("lastUpdateTime", event.lastUpdateTime);
        values.put("locationX", event.locationX);
        values.put("locationY", event.locationY);
        values.put("maxLimit", event.maxLimit);
        values.put("cluster", EventClusters.clusterOf(event.getCluster()));
        values.put("date", event.date);
        values.put("registered", registered);
        values.put("contact", event.contact);
        return values;
    }
}
