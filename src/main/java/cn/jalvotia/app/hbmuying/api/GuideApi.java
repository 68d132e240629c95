package cn.jalvotia.app.hbmuying.api;

import b.a.s;

import cn.jalvotia.app.hbmuying.bean.GuideInfoBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

/**
 * 导购相关接口
 *
 */

public interface GuideApi {

    /**导购所属模块名称*/
    String MODULE_NAME = "client_service";

    /**
     * 获取导购组列表信息
     *
     * @return
     */
    @d.c.f(a = "?app=client_service&act=app_guideList")
    s<ResponseBean<GuideInfoBean>> fetchGuides();

    /**
     * 更新导购组信息
     *
     * @param guideId 导购id
     * @param guideName 导购组名字
     * @param userList
     * @return
     */
    @d.c.o(a = "?app=client_service&act=app_updateGuide")
    @d.c.e
    s<ResponseBean<Object>> updateGuide(@d.c.c_2(a = "guide_id") String guideId,
                                        @d.c.c_2(a = "guide_name") String guideName,
                                        @d.c.c_2(a = "list") String userList);

}
