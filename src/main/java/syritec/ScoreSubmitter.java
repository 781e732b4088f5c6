/*
 * Contract for sending a finished game's integer score somewhere.
 */
package syritec;

public interface ScoreSubmitter {
    void submitScore(int score);
}
