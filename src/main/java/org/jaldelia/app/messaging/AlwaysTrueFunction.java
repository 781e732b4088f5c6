package org.jaldelia.app.messaging;

/**
 * It maps the matched event to true, because only the success signal is needed.
 */
final class AlwaysTrueFunction implements a.b.d.g {


    static final a.b.d.g instance = new AlwaysTrueFunction();

    private AlwaysTrueFunction(){

    }

    @Override
    public final Object a(Object o) throws Exception {
        return MessagingService.alwaysTrueForFilter();
    }
}
