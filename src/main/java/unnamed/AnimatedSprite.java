/*
 * Draws one cell of an image strip at a time, choosing the cell from wall-clock time since
 * start(). start() records that time and resets the frame, update() turns elapsed milliseconds
 * into a frame index, and render() maps the index to a source offset. A looping sprite wraps the
 * index; a one-shot sprite stops at frameCount, which isFinished reports.
 */
package unnamed;

public final class AnimatedSprite extends TimedAnimation
{
    private javax.microedition.lcdui.Image image;
    private int originX;
    private int originY;
    private int cellWidth;
    private int cellHeight;
    private long startTime;
    private long frameDuration;
    private byte frameCount;
    private byte currentFrame;
    private boolean looping;
    
    public AnimatedSprite(javax.microedition.lcdui.Image image, int x, int y, int width, int height, byte frameCount, int newOriginX, int newOriginY, int cellWidth, int cellHeight, long frameDuration, boolean looping)
    {
        this.image = image;
        this.originX = newOriginX;
        this.originY = newOriginY;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.frameCount = frameCount;
        this.frameDuration = frameDuration;
        this.looping = looping;

        // specify the sprite location
        this.setBounds(x, y, width, height);
    }
    
    // has the animation completed playback?
    public final boolean isFinished()
    {
        if (currentFrame >= frameCount)
        {
            return true;
        }
        return false;
    }
    
    public final void update(long currentTime)
    {
        super.update(currentTime);
        
        // determine how many frames have passed
        if (looping)
        {
            // Needs start() first, since startTime is otherwise 0. With 100 ms frames, 4 frames
            // and 950 ms elapsed, this gives 9 % 4 = 1, and the one-shot branch below gives min(9,
            // 4) = 4, so isFinished turns true. A zero frameDuration throws ArithmeticException.
            currentFrame = (byte)(((currentTime - startTime) / frameDuration) % frameCount);
        }
        else
        {
            currentFrame = (byte)Math.min((int)((currentTime - startTime) / frameDuration), frameCount);
        }
    }
    
    public final void start()
    {
        super.start();
        
        // start at first frame
        currentFrame = 0;
        startTime = System.currentTimeMillis();
    }
    
    public final void render(javax.microedition.lcdui.Graphics g)
    {
        // once a one-shot animation has run out of frames, just
        // keep rendering the last frame
        int frameId = Math.min(currentFrame, frameCount - 1);
        
        // Example: origin (0,0), cellWidth 16, cellHeight 0 and frame 2 read from (32,0).
        ImageRenderer.drawRegion(g, image, x, y, width, height, originX + frameId * cellWidth, originY + frameId * cellHeight);
    }
}
