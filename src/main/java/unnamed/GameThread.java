/*
 * Runs one game session on its own thread as a state machine over five anonymous phases: spawn,
 * falling, a landing grace period, line clearing and game over. run() keeps calling the current
 * phase's update until running is cleared or the score goal is reached. setState switches the
 * phase and calls its enter at once. Player-input methods act only in the falling or landing phase
 * and are skipped while busy is set. All timing goes through waitInterval, a monitor wait counted
 * from the last wake-up; wakeWaiter cuts it short, and a non-zero pauseDepth holds it.
 */
package unnamed;

public final class GameThread extends Thread {
   public boolean running;
   public boolean stopRequested;
   /**
    * Counts nested pauseGame calls. Play resumes only when resumeGame brings it to zero or below,
    * and it is then clamped back to zero.
    */
   public int pauseDepth;
   /**
    * Set by wakeWaiter and consumed by the next waitInterval, which then reports false as an early
    * wake.
    */
   public boolean wakeFlag;
   public boolean softDrop;
   public boolean playing;
   public Piece activePiece;
   public Playfield playfield;
   public PieceFactory pieceFactory;
   public Scoreboard scoreboard;
   public GameState state;
   public GameState startState;
   public GameState fallState;
   public GameState landState;
   public GameState clearState;
   public GameState gameOverState;
   public boolean holdAvailable;
   public Piece heldPiece;
   public boolean dirty;
   /**
    * Static flags that are cleared at construction, on pause and on resume; landState also clears
    * turnFlagC when a piece locks.
    */
   public static boolean turnFlagA;
   public static boolean turnFlagB;
   public static boolean turnFlagC;
   /**
    * Set while a phase step or a player move changes the active piece. Input methods and
    * landState.update skip their work while it is true.
    */
   public boolean busy;
   /**
    * Time of the last return from a wait. waitInterval subtracts the time elapsed since then, so
    * each interval is measured from wake-up to wake-up.
    */
   public long lastTimeMillis;
   public static boolean showPausedNotice = false;
   /**
    * Turns left in demo mode. run sets it to 14, and startState.enter ends the demo once the
    * decrement makes it negative, so exactly 14 turns start.
    */
   public int countdown;

   public GameThread() {
      this.activePiece = null;
      App.initStep();
      this.playfield = new Playfield();
      App.initStep();
      this.pieceFactory = new PieceFactory();
      App.initStep();
      this.scoreboard = new Scoreboard();
      App.initStep();
      // state stays null until run enters startState, so nothing advances before the thread
      // starts.
      this.state = null;
      // Spawn phase. enter either ends the demo or resets the per-turn flags, including
      // re-enabling hold. update prepares the playfield, pauses, takes the next piece and checks
      // that the piece fits.
      this.startState = new GameState(this) {
         public final void enter(GameThread game) {
            // in demo mode the game ends once the piece countdown runs out
            if (App.demoMode && --GameThread.this.countdown < 0) {
               App.endDemo();
               // Switching from inside enter means the loop's next update runs game over instead
               // of spawning a piece.
               game.setState(game.gameOverState);
            } else {
               game.softDrop = false;
               game.holdAvailable = true;
               System.gc();
               game.scoreboard.resetTurnStats();
               game.scoreboard.onTurnStart(game);
            }
         }

         public final void update(GameThread game) {
            game.playfield.prepareTurn();
            App.requestRepaint();
            // The wait result is ignored, so an early wake only shortens the pause before the next
            // piece.
            GameThread.this.waitInterval(500L);
            game.activePiece = game.pieceFactory.next(game.playfield);
            // If tryMove(0, 0, -1) fails for the fresh piece, the game ends; otherwise falling
            // begins.
            if (!game.activePiece.tryMove(0, 0, -1)) {
               game.setState(game.gameOverState);
            } else {
               game.setState(game.fallState);
            }
         }
      };
      App.initStep();
      this.fallState = new GameState(this) {
         public long delay;

         public final void enter(GameThread game) {
            game.softDrop = false;
            int level = game.scoreboard.level;
            // fall delay shrinks with the level
            if (level >= 15) {
               this.delay = 25L;
            } else if (level < 10) {
               // Worked values: level 1 gives 1000 ms and level 9 gives 200 ms. Levels 10 to 14
               // run from 100 ms down to 40 ms, and level 15 or higher is fixed at 25 ms.
               this.delay = 1000 - (level - 1) * 100;
            } else {
               this.delay = 100 - (level - 10) * 15;
            }

         }

         public final void update(GameThread game) {
            boolean soft = game.softDrop;
            // Soft drop uses a 25 ms step. If the wait is woken early or stopped, it returns false
            // and this step is skipped.
            if (game.waitInterval(soft ? 25L : this.delay) && game.activePiece != null) {
               GameThread.this.busy = true;
               // When stepDown returns false, the landing grace period starts.
               if (!game.activePiece.stepDown(game.scoreboard, soft)) {
                  game.setState(GameThread.this.landState);
               }

               GameThread.this.busy = false;
            }

         }
      };
      App.initStep();
      // Landing phase: a 500 ms grace period that successful player moves cut short. If the piece
      // can drop again, falling resumes; otherwise the piece locks and play goes to clearing or to
      // game over.
      this.landState = new GameState(this) {
         public final void enter(GameThread game) {
         }

         public final void update(GameThread game) {
            if (GameThread.this.waitInterval(500L)) {
               // A player move holding busy makes this pass do nothing, and the loop simply calls
               // update again.
               if (game.activePiece == null || game.busy) {
                  return;
               }

               GameThread.this.busy = true;
               if (game.activePiece.canDrop()) {
                  game.setState(game.fallState);
               } else {
                  // lock reports whether the piece topped out. activePiece is cleared in either
                  // case.
                  boolean toppedOut = game.activePiece.lock();
                  game.activePiece = null;
                  GameThread.turnFlagC = false;
                  if (toppedOut) {
                     game.setState(game.gameOverState);
                  } else {
                     game.setState(game.clearState);
                  }
               }

               GameThread.this.busy = false;
            } else if (game.activePiece != null) {
               // woken early by a player move
               game.scoreboard.adjustLockCount(-1);
               // After an early wake, falling resumes if the move left room below. Otherwise the
               // next update starts a new 500 ms wait counted from this wake.
               if (game.activePiece.canDrop()) {
                  game.setState(game.fallState);
               }
            }

         }
      };
      App.initStep();
      this.clearState = new GameState(this) {
         public final void enter(GameThread game) {
         }

         public final void update(GameThread game) {
            // With no full lines, play goes straight back to spawning. Otherwise the lines are
            // scored and then flashed at levels 255, 0, 255, 192, 128, 64 and 0, with a repaint
            // after each step.
            int lines = game.playfield.countFullLines();
            if (lines <= 0) {
               Sound.play("lock");
               game.setState(game.startState);
            } else {
               game.scoreboard.addLines(lines);
               // flash the full lines before removing them
               game.playfield.setFlashLevel(255);
               App.requestRepaint();
               game.playfield.setFlashLevel(0);
               App.requestRepaint();
               game.playfield.setFlashLevel(255);
               App.requestRepaint();
               game.playfield.setFlashLevel(192);
               App.requestRepaint();
               game.playfield.setFlashLevel(128);
               App.requestRepaint();
               game.playfield.setFlashLevel(64);
               App.requestRepaint();
               game.playfield.setFlashLevel(0);
               // The lines are removed only after the flash returns to 0, so the last repaint
               // shows the compacted field.
               game.playfield.removeFullLines();
               App.requestRepaint();
               game.scoreboard.onLinesCleared(game);
               game.setState(game.startState);
            }
         }
      };
      App.initStep();
      // enter stops play and the timer. update blinks the last piece 15 times at 100 ms on and 100
      // ms off, about 3 s in all, or waits 3 s when there is no piece.
      this.gameOverState = new GameState(this) {
         public final void enter(GameThread game) {
            GameThread.this.playing = false;
            game.scoreboard.pauseTimer();
         }

         public final void update(GameThread game) {
            Effects.active = false;
            Sound.play("gameover");
            Piece piece = game.activePiece;
            if (piece != null) {
               // blink the last piece
               for(int i = 0; i < 15; ++i) {
                  game.activePiece = piece;
                  App.requestRepaint();
                  game.waitInterval(100L);
                  game.activePiece = null;
                  App.requestRepaint();
                  game.waitInterval(100L);
               }
            } else {
               game.waitInterval(3000L);
            }

            // The loop stops and moves on only if the "tetris" screen is still current. Otherwise
            // running stays true and the loop calls this update again, replaying the whole
            // sequence.
            if (App.isCurrentScreen("tetris")) {
               game.running = false;
               if (App.demoMode) {
                  App.endDemo();
               } else {
                  App.showScreen("records", game.scoreboard.buildRecord());
               }
            }

         }
      };
      App.initStep();
      this.running = true;
      this.pauseDepth = 0;
      turnFlagA = false;
      turnFlagB = false;
      turnFlagC = false;
      this.busy = false;
      this.markDirty();
   }

   public final void requestStop() {
      // Clearing running ends the loop after the current update. The stop flag and the wake make
      // the pending wait, and every later waitInterval, return false.
      this.stopRequested = true;
      this.running = false;
      this.wakeWaiter();
   }

   public final void run() {
      App.initStep();
      this.pieceFactory.init();
      App.initStep();
      this.scoreboard.attach(this);
      App.initStep();
      this.lastTimeMillis = System.currentTimeMillis();
      App.initStep();
      this.scoreboard.resumeTimer();
      this.countdown = 14;
      this.playing = true;
      // setState runs startState.enter immediately, so the demo countdown is already 13 before the
      // loop starts.
      this.setState(this.startState);
      App.onGameStarted();
      Sound.play("gamestart");
      App.requestRepaint();
      this.scoreboard.resetTimer();
      this.scoreboard.resumeTimer();
      if (showPausedNotice) {
         App.pushScreen("paused", null);
         showPausedNotice = false;
      }

      while(this.running) {
         // On reaching the goal, the thread freezes the timer, shows the record after 3 s and
         // returns, without passing through game over.
         if (this.scoreboard.isGoalReached()) {
            this.state = null;
            this.scoreboard.pauseTimer();
            App.requestRepaint();
            ScoreRecord record = this.scoreboard.buildRecord();
            Sound.play("tetrisx2");
            this.waitInterval(3000L);
            App.showScreen("records", record);
            return;
         }

         App.requestRepaint();
         if (this.state != null) {
            this.state.update(this);
         }
      }

   }

   public final void setState(GameState newState) {
      // enter runs on the calling thread before this returns. An enter that switches state again,
      // as startState does at the end of a demo, chains into the next enter.
      this.state = newState;
      this.state.enter(this);
   }

   public final void moveLeft() {
      // While falling, a successful move only repaints. While landing, it also wakes the 500 ms
      // wait so landState checks again whether the piece can drop. In any other phase, or while
      // busy, the call is ignored.
      if (!this.busy) {
         if (this.state == this.fallState) {
            this.busy = true;
            if (this.activePiece.moveLeft()) {
               App.requestRepaint();
            }

            this.busy = false;
         } else {
            if (this.state == this.landState) {
               this.busy = true;
               if (this.activePiece.moveLeft()) {
                  this.wakeWaiter();
                  App.requestRepaint();
               }

               this.busy = false;
            }

         }
      }
   }

   public final void moveRight() {
      // Same pattern as moveLeft, shifting the piece right.
      if (!this.busy) {
         if (this.state == this.fallState) {
            this.busy = true;
            if (this.activePiece.moveRight()) {
               App.requestRepaint();
            }

            this.busy = false;
         } else {
            if (this.state == this.landState) {
               this.busy = true;
               if (this.activePiece.moveRight()) {
                  this.wakeWaiter();
                  App.requestRepaint();
               }

               this.busy = false;
            }

         }
      }
   }

   public final void stepDown() {
      // A one-row soft step. While falling, its result is ignored; while landing, a successful
      // step wakes the grace wait.
      if (!this.busy) {
         if (this.state == this.fallState) {
            this.busy = true;
            this.activePiece.stepDown(this.scoreboard, true);
            App.requestRepaint();
            this.busy = false;
         } else {
            if (this.state == this.landState) {
               this.busy = true;
               if (this.activePiece.stepDown(this.scoreboard, true)) {
                  this.wakeWaiter();
               }

               App.requestRepaint();
               this.busy = false;
            }

         }
      }
   }

   public final void rotateLeft() {
      // Same pattern as moveLeft, turning the piece through rotateLeft.
      if (!this.busy) {
         if (this.state == this.fallState) {
            this.busy = true;
            if (this.activePiece.rotateLeft()) {
               App.requestRepaint();
            }

            this.busy = false;
         } else {
            if (this.state == this.landState) {
               this.busy = true;
               if (this.activePiece.rotateLeft()) {
                  this.wakeWaiter();
                  App.requestRepaint();
               }

               this.busy = false;
            }

         }
      }
   }

   public final void rotate() {
      // Same pattern as rotateLeft, turning the piece the other way through rotateRight.
      if (!this.busy) {
         if (this.state == this.fallState) {
            this.busy = true;
            if (this.activePiece.rotateRight()) {
               App.requestRepaint();
            }

            this.busy = false;
         } else {
            if (this.state == this.landState) {
               this.busy = true;
               if (this.activePiece.rotateRight()) {
                  this.wakeWaiter();
                  App.requestRepaint();
               }

               this.busy = false;
            }

         }
      }
   }

   /**
    * This drops the piece to the bottom and locks it, then goes straight to line clearing, or to
    * game over when the locked piece tops out. The wake cuts short the loop's current wait.
    */
   public final void lockPiece() {
      if (!this.busy) {
         if (this.state == this.fallState || this.state == this.landState) {
            this.busy = true;
            // Holding busy makes a concurrent landState.update return early instead of locking the
            // same piece.
            this.activePiece.dropToBottom(this.scoreboard);
            boolean toppedOut = this.activePiece.lock();
            this.activePiece = null;
            this.setState(toppedOut ? this.gameOverState : this.clearState);
            this.busy = false;
            this.wakeWaiter();
         }

      }
   }

   public final void swapHeldPiece() {
      if (!this.busy && (this.state == this.fallState || this.state == this.landState)) {
         // Hold works once per turn, and startState.enter makes it available again.
         if (this.holdAvailable) {
            this.busy = true;
            this.holdAvailable = false;
            Piece previousHeld = this.heldPiece;
            this.heldPiece = this.activePiece;
            // The held piece is stored at rotation 0. A piece taken back from hold is reset; with
            // an empty hold, the next piece comes from the factory.
            this.heldPiece.rotation = 0;
            if (previousHeld == null) {
               this.activePiece = this.pieceFactory.next(this.playfield);
            } else {
               this.activePiece = previousHeld;
               this.activePiece.reset();
            }

            this.activePiece.spawn();
            this.wakeWaiter();
            // As at spawn, a failed tryMove(0, 0, -1) ends the game. Otherwise falling restarts,
            // and its enter recomputes the fall delay.
            if (!this.activePiece.tryMove(0, 0, -1)) {
               this.setState(this.gameOverState);
            } else {
               this.setState(this.fallState);
               this.markDirty();
            }

            this.busy = false;
         }
      }
   }

   // Waits for the rest of the interval since the last wake-up; returns false if stopped or woken early.
   public final synchronized boolean waitInterval(long millis) {
      long now = System.currentTimeMillis();
      // With 500 ms requested and 420 ms elapsed, the wait is 80 ms. If 600 ms have passed, it
      // becomes 1 ms, because wait(0) would block until notified. A request of 0 stays 0 and waits
      // for a notify.
      if (millis > 0L && (millis -= now - this.lastTimeMillis) <= 0L) {
         millis = 1L;
      }

      boolean result;
      try {
         if (this.stopRequested) {
            return false;
         }

         // InterruptedException is caught, so an interrupt ends the wait much like a timeout,
         // except that lastTimeMillis is not updated.
         this.wait(millis);
         this.lastTimeMillis = System.currentTimeMillis();
         // While paused, the waitInterval(0) call blocks until notified, and resumeGame's wake is
         // consumed there. The interval is then retried from the new lastTimeMillis, so the retry
         // can still return true.
         if (this.pauseDepth > 0) {
            this.waitInterval(0L);
            App.requestRepaint();
            return this.waitInterval(millis);
         }
      } catch (InterruptedException e) {
      }

      // A wake flagged while no wait was pending is still consumed here, making this call return
      // false once.
      if (this.wakeFlag) {
         this.wakeFlag = false;
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   private synchronized void wakeWaiter() {
      try {
         // Synchronized so that notifyAll holds the monitor. The flag lets the waiter tell a wake
         // from a timeout.
         this.wakeFlag = true;
         this.notifyAll();
      } catch (IllegalMonitorStateException e) {
      }

   }

   public final void pauseGame() {
      ++this.pauseDepth;
      // Only the outermost pause freezes the timer, flags and animations. The loop thread then
      // blocks in waitInterval once its current wait ends.
      if (this.pauseDepth <= 1) {
         this.scoreboard.pauseTimer();
         turnFlagA = false;
         turnFlagB = false;
         turnFlagC = false;
         this.softDrop = false;
         this.playfield.setPaused(true);
         this.pieceFactory.setPaused(true);
         this.markDirty();
         App.requestRepaint();
      }

   }

   public final void resumeGame() {
      --this.pauseDepth;
      // Only the resume that reaches depth zero restarts play. Extra resumes are absorbed by the
      // clamp, and the wake releases the paused waitInterval.
      if (this.pauseDepth <= 0) {
         this.scoreboard.resumeTimer();
         turnFlagA = false;
         turnFlagB = false;
         turnFlagC = false;
         this.softDrop = false;
         this.playfield.setPaused(false);
         this.pieceFactory.setPaused(false);
         this.markDirty();
         this.pauseDepth = 0;
         this.wakeWaiter();
      }

   }

   public final void markDirty() {
      this.dirty = true;
   }

   public final void clearDirty() {
      this.dirty = false;
   }

   public final boolean isPaused() {
      // True from the first pauseGame until the resumeGame that brings pauseDepth back to zero.
      return this.pauseDepth > 0;
   }
}
