/*
 * A modal screen that shows a two-entry menu. On entry it builds and lays out the menu, then
 * passes updates, painting and keys to it. Confirming an entry either replaces this state with the
 * demo splash or pushes the paused-demo state on top of it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class DemoMenuScreen extends Screen {
   public Menu menu;

   public final void enter(Object param) {
      this.menu = new Menu("basic", "", 1);
      this.menu.addItem(new MenuItem(0, Texts.strings[Texts.SPLASH_ITEM]));
      this.menu.addItem(new MenuItem(1, Texts.strings[Texts.PAUSE_ITEM]));
      this.menu.layout();
      GameApp.gameCanvas.needsFullRedraw = true;
   }

   public final void reset() {
   }

   public final void dispose() {
      this.menu = null;
   }

   public final void update() {
      this.menu.update();
      GameApp.refresh();
   }

   public final void render(Graphics graphics, boolean skipFlush) {
      this.menu.paint(graphics);
      if (!skipFlush) {
         GameApp.refresh();
      }

   }

   public final boolean onKey(int key) {
      // A key the menu consumes only triggers a redraw. Otherwise keys 5 and 22 act on the
      // selected entry. Every key returns true, so no key falls through to whatever lies beneath
      // this modal screen.
      if (this.menu.handleKey(key)) {
         GameApp.requestRedraw();
      } else if (key == 5 || key == 22) {
         switch(this.menu.getSelected()) {
         case 0:
            GameApp.replaceState("demosplash", null);
            break;
         case 1:
            GameApp.pushState("demooverpaused", null);
         }
      }

      return true;
   }

   public final boolean isModal() {
      return true;
   }
}
