/*
 * Pairs an int priority with a CharSequence message; the no-argument constructor leaves priority 0
 * and message null until set.
 */
package cn.jalvotia.app.hbmuying.data;

public class Message2
{
    private int priority;
    private CharSequence message;

    public Message2()
    {
    }

    public Message2(int priority, CharSequence message)
    {
        this.priority = priority;
        this.message = message;
    }

    public CharSequence getMessage()
    {
        return message;
    }

    public void setMessage(CharSequence message)
    {
        this.message = message;
    }
}
