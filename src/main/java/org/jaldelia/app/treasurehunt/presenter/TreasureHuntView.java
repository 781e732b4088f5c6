/*
 * Callbacks the presenter calls on the main thread: a treasure list, or a message.
 */
package org.jaldelia.app.treasurehunt.presenter;

import java.util.List;

import org.jaldelia.app.treasurehunt.model.Treasure;

public interface TreasureHuntView {
    void showTreasures(List<Treasure> treasures);

    void showMessage(String message);
}
