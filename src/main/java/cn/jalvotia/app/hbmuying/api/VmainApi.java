package cn.jalvotia.app.hbmuying.api;

import b.a.l_2;

import cn.jalvotia.app.hbmuying.bean.RemoteAppInfoBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

/**
 * The server names come from the parameter annotations: feedback is sent as remarks and deviceId
 * as deviceid. isRelease is an int, not a boolean.
 */
public interface VmainApi {

    /**
     * 提交反馈
     * @param feedback 反馈内容
     * @param name 姓名
     * @param phone 电话
     */
    //vmain act appFeedback
    @d.c.o(a = "?app=vmain&act=appFeedback")
    @d.c.e
    l_2<ResponseBean<Object>> submitFeedback(@d.c.c_2(a = "remarks") String feedback,
                                             @d.c.c_2(a = "name") String name,
                                             @d.c.c_2(a = "phone") String phone);

    //vmain act appVersion

    /**app版本
     *
     * @param deviceId 设备id
     * @param deviceType 设备类型
     * @param deviceIp 设备IP
     * @param isRelease 是否发布
     * @return
     */
    @d.c.o(a = "?app=vmain&act=appVersion")
    @d.c.e
    l_2<ResponseBean<RemoteAppInfoBean>> checkAppVersion(@d.c.c_2(a = "deviceid") String deviceId,
                                                         @d.c.c_2(a = "devicetype") String deviceType,
                                                         @d.c.c_2(a = "deviceip") String deviceIp,
                                                         @d.c.c_2(a = "is_release") int isRelease);
}
