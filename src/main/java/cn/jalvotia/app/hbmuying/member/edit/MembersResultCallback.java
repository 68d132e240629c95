/*
 * Receives the final member map, which may be null, once the selection is submitted.
 */
package cn.jalvotia.app.hbmuying.member.edit;

import android.support.annotation.Nullable;

import java.util.Map;

public interface MembersResultCallback {
  void onMembersSelected(@Nullable Map<String, String> members);
}
