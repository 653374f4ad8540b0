/*
 * A base class for one game phase: it is entered once on each switch, then updated repeatedly.
 */
package unnamed;

public abstract class GameState {
   public GameState(GameThread game) {
   }

   public abstract void enter(GameThread game);

   public abstract void update(GameThread game);
}
