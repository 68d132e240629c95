/*
 * Carries a dialog's outcome as an int code plus an accepted flag; ConfirmDialog and
 * PermissionDialog post it through EventBusUtils for listeners to read.
 */
package cn.jalvotia.app.hbmuying.data;

public class DialogResultEvent
{
    /**
     * -1 stays as the code whenever a constructor without a code argument is used.
     */
    private int code = -1;
    private boolean accepted = true;

    public DialogResultEvent()
    {
    }

    public DialogResultEvent(boolean accepted)
    {
        this.accepted = accepted;
    }

    public DialogResultEvent(int code, boolean accepted)
    {
        // Chains to set accepted first, then overwrites the -1 default code.
        this(accepted);
        this.code = code;
    }

    public int getCode()
    {
        return code;
    }

    public boolean getAccepted()
    {
        return accepted;
    }

    public void setAccepted(boolean accepted)
    {
        this.accepted = accepted;
    }


    public void setCode(int code)
    {
        this.code = code;
    }
}
