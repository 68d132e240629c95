/*
 * Holds one int on/off choice; value starts at 0, which equals VALUE_OFF, until setValue is
 * called.
 */
package cn.jalvotia.app.hbmuying.data;

public class ChoiceState
{
    public static final int VALUE_OFF = 0;
    public static final int VALUE_ON = 1;
    private int value;


    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }
}
