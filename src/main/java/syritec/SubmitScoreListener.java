/*
 * Callbacks from the game view to its host, for score submission and closing.
 */
package syritec;

interface SubmitScoreListener {
  void submitScore(int score);

  void onGameOver();
}
