/*
 * Callback that takes one submitted string, passed as fullPath.
 */
package cn.jalvotia.app.hbmuying.member.edit;

public interface OnTextSubmitListener{
  void onTextSubmit(String fullPath);
}
