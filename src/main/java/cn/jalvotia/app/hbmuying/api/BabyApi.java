package cn.jalvotia.app.hbmuying.api;

import b.a.ab;
import b.a.s;

import cn.jalvotia.app.hbmuying.bean.ResponseBean;

/**
 * 宝贝管理
 */
public interface BabyApi {


    /**
     * 新增宝贝
     *
     * @param uId     uid 用户id
     * @param uName   uname 用户名字
     * @param uPhone  uphone  用户手机号
     * @param name    name  宝贝名字
     * @param birth   birth 宝贝生日
     * @param gender  gender 宝贝性别
     */
    @d.c.o(a = "?app=client_baby&act=app_pregnantAdd")
    @d.c.e
    s<ResponseBean<Object>> addPregnant(
            @d.c.c_2(a = "Uid") String uId,
            @d.c.c_2(a = "Uname") String uName,
            @d.c.c_2(a = "Uphone") String uPhone,
            @d.c.c_2(a = "name") String name,
            @d.c.c_2(a = "birth") String birth,
            @d.c.c_2(a = "gender") int gender);

    /**
     * 编辑宝贝
     *
     * @param babyId baby_id: 宝贝id
     * @param name   name: 宝贝名字
     * @param birth  birth: 宝贝生日
     * @param gender gender: 宝贝性别
     * @return
     */
    @d.c.o(a = "?app=client_baby&act=app_pregnantEdit")
    @d.c.e
    ab<ResponseBean<Object>> editPregnant(
            @d.c.c_2(a = "baby_id") String babyId,
            @d.c.c_2(a = "name") String name,
            @d.c.c_2(a = "birth") String birth,
            @d.c.c_2(a = "gender") int gender);

    /**
     * 删除宝贝
     *
     * @param babyId 宝贝id
     * @return
     */
    @d.c.o(a = "?app=client_baby&act=app_pregnantDel")
    @d.c.e
    ab<ResponseBean<Object>> deletePregnant(@d.c.c_2(a = "baby_id") String babyId);

}
