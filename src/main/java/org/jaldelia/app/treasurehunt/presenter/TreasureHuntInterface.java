package org.jaldelia.app.treasurehunt.presenter;

/**
 * Loads the treasures and claims a found one for the attached view.
 */
public interface TreasureHuntInterface {
    /**
     * null detaches the view; results after that are dropped.
     */
    void attachView(TreasureHuntView view);

    /**
     * Results arrive through showTreasures or showMessage.
     */
    void loadTreasures();

    /**
     * The id is a Treasure.id.
     */
    void claimTreasure(int treasureId);
}
