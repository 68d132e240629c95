/*
 * Generic holder pairing a success flag with a value of type T; the no-argument constructor leaves
 * success false and value null until the setters run.
 */
package cn.jalvotia.app.hbmuying.data;

public class Result<T>
{

    private boolean success;
    private T value;

    public Result()
    {
    }

    public Result(boolean success, T value)
    {
        this.success = success;
        this.value = value;
    }

    public boolean getSuccess()
    {
        return success;
    }

    public T getValue()
    {
        return value;
    }


    public void setSuccess(boolean success)
    {
        this.success = success;
    }

    public void setValue(T value)
    {
        this.value = value;
    }

}
