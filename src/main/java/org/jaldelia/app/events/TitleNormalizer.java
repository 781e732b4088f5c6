/*
 * Gives the de-duplication key for cluster filtering: the sanitized name with "(P)" and "(F)"
 * removed, then trimmed. For example, "Quiz (F)" keys to "Quiz".
 */
package org.jaldelia.app.events;

import io.reactivex.functions.Function;

final class TitleNormalizer implements Function<Event, String> {
    static final Function<Event, String> INSTANCE = new TitleNormalizer();

    @Override
    public final String apply(Event event) {
        return EventClusters.sanitize(event.eventName).replace("(P)", "").replace("(F)", "").trim();
    }

    private TitleNormalizer() {
    }
}
