/*
 * Stateless shared mapper in resetEvents that replaces the emitted database with the constant 1L,
 * so only completion matters downstream.
 */
package org.jaldelia.app.data;

import io.reactivex.functions.Function;

final class ReturnOneFunction implements Function {

    static final Function instance = new ReturnOneFunction();

    private ReturnOneFunction() {
    }

    @Override
    public final Object apply(Object sqLiteDatabase) throws Exception {
        return EventDbHelper.constantOne();
    }
}
