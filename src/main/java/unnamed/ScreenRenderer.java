/*
 * Paints full-screen backgrounds and result screens into GameApp.backBuffer. drawBackground draws
 * a vertical red-to-blue gradient whose colours depend on an index, then scatters squares on a
 * grid at random. The three result screens paint that gradient with index 1, then lay out a title,
 * the player name and figures with the static bitmap fonts. Those fonts must be set before any of
 * these methods is called. All positions use GameApp's fixed 240 by 320 size.
 */
package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScreenRenderer {
    public static Random random;
    public static BitmapFont titleFont;
    public static BitmapFont labelFont;
    public static BitmapFont frenchFont;
    public static BitmapFont textFont;

    // Colours are stepped in 16.16 fixed point
    private static void drawBackground(Graphics g, int width, int height,
            int index) {
        if (random == null) {
            random = new Random();
        }

        // The index is lowered by one and kept at 0 or above, so indexes 0 and 1 both give shade
        // 0. For example, index 3 gives shade 2, which runs red from 16 to 102 and blue from 24 to
        // 153.
        if (--index < 0) {
            index = 0;
        }

        int shade = index % 5;
        int startRed = shade * 8;
        int startBlue = 40 - shade * 8;
        int endRed = shade * 51;
        int endBlue = 255 - shade * 51;
        // Subtraction binds tighter than the shift, so the difference is what gets shifted; height
        // must not be zero. For example, at shade 0 and height 320, blueStep = (215 << 16) / 320 =
        // 44032, about 0.67 of a colour level per row.
        int redStep = (endRed - startRed << 16) / height;
        int blueStep = (endBlue - startBlue << 16) / height;
        int red = startRed << 16;
        int blue = startBlue << 16;

        for (int y = 0; y < height; ++y) {
            g.setColor(red >> 16, 0, blue >> 16);
            g.drawLine(0, y, width, y);
            red += redStep;
            blue += blueStep;
        }

        // Each square colour starts at four fifths of the gradient's end colour and steps back up
        // to it over 12 rows, while green rises by 5 on each row. Every channel is held between 0
        // and 255 << 16, which is 16711680.
        int cellRedStart = endRed - endRed / 5;
        int cellGreen = 0;
        int cellBlueStart = endBlue - endBlue / 5;
        int cellRedStep = (endRed - cellRedStart << 16) / 12;
        int cellGreenStep = 5 << 16;
        int cellBlueStep = (endBlue - cellBlueStart << 16) / 12;
        int cellRed = cellRedStart << 16;
        int cellBlue = cellBlueStart << 16;
        // At height 320 a cell is 29 pixels with a 27-pixel square. The loops cover 13 rows and
        // 240 / 29 + 1 = 9 columns.
        int cellSize = height / 11;
        int squareSize = cellSize - 2;
        int cellY = 1;

        // Randomly scattered squares over the gradient
        for (int row = 0; row <= 12; ++row) {
            g.setColor(cellRed >> 16, cellGreen >> 16, cellBlue >> 16);
            cellRed += cellRedStep;
            if (cellRed > 16711680) {
                cellRed = 16711680;
            } else if (cellRed < 0) {
                cellRed = 0;
            }

            cellGreen += cellGreenStep;
            if (cellGreen > 16711680) {
                cellGreen = 16711680;
            } else if (cellGreen < 0) {
                cellGreen = 0;
            }

            cellBlue += cellBlueStep;
            if (cellBlue > 16711680) {
                cellBlue = 16711680;
            } else if (cellBlue < 0) {
                cellBlue = 0;
            }

            int cellX = 1;

            for (int column = 0; column <= width / cellSize; ++column) {
                // Each square is drawn only when nextInt() is positive, which happens for about
                // half the cells.
                if (random.nextInt() > 0) {
                    g.fillRect(cellX, cellY, squareSize, squareSize);
                }

                cellX += cellSize;
            }

            cellY += cellSize;
        }

        // The generator is dropped after each call, so the next call makes a new one.
        random = null;
    }

    public static void drawGradientImage(Image image, int step) {
        Graphics g = image.getGraphics();
        int width = image.getWidth();
        int height = image.getHeight();
        drawBackground(g, width, height, step);
    }

    public static void drawEndScreen(String playerName, int score, int level,
            int lines, int efficiency, int power) {
        drawGradientImage(GameApp.backBuffer, 1);
        Graphics g = GameApp.backBuffer.getGraphics();
        int screenWidth = GameApp.screenWidth();
        // At height 320 this gives y = 129 + 6 - 25 = 110. Each label row is followed 12 pixels
        // lower by its values, and the next label row comes 31 pixels after that. The columns sit
        // at x = 62 and x = 182.
        int y = (GameApp.screenHeight() - 62) / 2 + 6 - 25;
        int halfWidth = screenWidth / 2;
        int leftX = screenWidth / 2 / 2 + 2;
        textFont.drawString(g, Strings.titles[Strings.endTitleIndex], halfWidth,
                2, 1);
        // The player name uses frenchFont only when the language is "fr".
        if (Strings.language.compareTo("fr") != 0) {
            textFont.drawString(g, playerName, halfWidth, 19, 1);
        } else {
            frenchFont.drawString(g, playerName, halfWidth, 19, 1);
        }

        labelFont.drawString(g, "SCORE", halfWidth, y, 1);
        y += 12;
        textFont.drawString(g, Integer.toString(score), halfWidth, y, 1);
        y += 31;
        labelFont.drawString(g, "LEVEL", leftX, y, 1);
        labelFont.drawString(g, "LINES", halfWidth + leftX, y, 1);
        y += 12;
        textFont.drawString(g, Integer.toString(level), leftX, y, 1);
        textFont.drawString(g, Integer.toString(lines), halfWidth + leftX, y, 1);
        y += 31;
        labelFont.drawString(g, "EFFICIENCY", leftX, y, 1);
        labelFont.drawString(g, "POWER", halfWidth + leftX, y, 1);
        y += 12;
        textFont.drawString(g, Integer.toString(efficiency) + "%", leftX, y, 1);
        textFont.drawString(g, Integer.toString(power), halfWidth + leftX, y, 1);
    }

    public static void drawLevelScreen(String playerName, int score, int level,
            int lines) {
        drawGradientImage(GameApp.backBuffer, 1);
        Graphics g = GameApp.backBuffer.getGraphics();
        int screenWidth = GameApp.screenWidth();
        // At height 320 the block starts at y = 140 + 6 - 30 = 116. The two columns sit at x = 60
        // and x = 180.
        int y = (GameApp.screenHeight() - 40) / 2 + 6 - 30;
        int halfWidth = screenWidth / 2;
        int leftX = screenWidth / 2 / 2;
        textFont.drawString(g, Strings.titles[Strings.levelTitleIndex],
                halfWidth, 2, 1);
        if (Strings.language.compareTo("fr") != 0) {
            textFont.drawString(g, playerName, halfWidth, 19, 1);
        } else {
            frenchFont.drawString(g, playerName, halfWidth, 19, 1);
        }

        labelFont.drawString(g, "SCORE", halfWidth, y, 1);
        y += 12;
        textFont.drawString(g, Integer.toString(score), halfWidth, y, 1);
        y += 31;
        labelFont.drawString(g, "LEVEL", leftX, y, 1);
        labelFont.drawString(g, "LINES", halfWidth + leftX, y, 1);
        y += 12;
        textFont.drawString(g, Integer.toString(level), leftX, y, 1);
        textFont.drawString(g, Integer.toString(lines), halfWidth + leftX, y, 1);
    }

    public static void drawTimeScreen(String playerName, int score, int time) {
        drawGradientImage(GameApp.backBuffer, 1);
        Graphics g = GameApp.backBuffer.getGraphics();
        int screenWidth = GameApp.screenWidth();
        int y = (GameApp.screenHeight() - 40) / 2 + 6 - 30;
        int halfWidth = screenWidth / 2;
        textFont.drawString(g, Strings.titles[Strings.timeTitleIndex],
                halfWidth, 2, 1);
        if (Strings.language.compareTo("fr") != 0) {
            textFont.drawString(g, playerName, halfWidth, 19, 1);
        } else {
            frenchFont.drawString(g, playerName, halfWidth, 19, 1);
        }

        labelFont.drawString(g, "TIME", halfWidth, y, 1);
        y += 12;
        // Time is kept in tenths of a second
        String timeStr =
                Integer.toString(time / 10) + "." + Integer.toString(time % 10);
        // For example, a time of 123 is shown as "12.3".
        textFont.drawString(g, timeStr, halfWidth, y, 1);
        y += 31;
        labelFont.drawString(g, "SCORE", halfWidth, y, 1);
        y += 12;
        textFont.drawString(g, Integer.toString(score), halfWidth, y, 1);
    }
}
