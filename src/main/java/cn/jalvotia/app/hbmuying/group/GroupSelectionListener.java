/*
 * Callback a group row uses to report the tapped group; GroupAdapter implements it by storing the
 * group in SetGroupViewModel.
 */
package cn.jalvotia.app.hbmuying.group;

import cn.jalvotia.app.hbmuying.bean.GroupBean;

public interface GroupSelectionListener {


    void onGroupSelected(GroupBean groupBean);

}
