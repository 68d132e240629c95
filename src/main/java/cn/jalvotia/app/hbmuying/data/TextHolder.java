/*
 * Wraps one mutable String, given at construction and replaceable through setText.
 */
package cn.jalvotia.app.hbmuying.data;

public class TextHolder
{
    private String text;

    public TextHolder(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }
}
