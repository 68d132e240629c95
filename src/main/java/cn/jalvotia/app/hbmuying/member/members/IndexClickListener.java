/*
 * Callback for a chosen index letter; IndexAdapter sets it on each index row.
 */
package cn.jalvotia.app.hbmuying.member.members;

public interface IndexClickListener {
    void onLetterSelected(String letter);
}
