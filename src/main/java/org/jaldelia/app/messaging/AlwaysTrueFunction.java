/*
 * Singleton RxJava mapper that replaces any element from the cluster-match pipeline with true by
 * calling MessagingService.alwaysTrueForCluster.
 */
package org.jaldelia.app.messaging;

import io.reactivex.functions.Function;

final class AlwaysTrueFunction implements Function {


    static final Function instance = new AlwaysTrueFunction();

    private AlwaysTrueFunction(){

    }

    @Override
    public final Object apply(Object o) throws Exception {
        return MessagingService.alwaysTrueForCluster();
    }
}
