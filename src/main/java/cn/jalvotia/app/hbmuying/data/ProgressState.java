/*
 * Holds a progress state int; it reads 0 until set, which is neither STATE_LOADING nor STATE_DONE.
 */
package cn.jalvotia.app.hbmuying.data;

public class ProgressState
{
    public static final int STATE_LOADING = 1;
    public static final int STATE_DONE = 2;
    private int state;

    public int getState()
    {
        return state;
    }

    public void setState(int state)
    {
        this.state = state;
    }
}
