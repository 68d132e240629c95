/*
 * A service type with an id and a name, parsed by Gson from the t_id and t_name keys.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class ServiceTypeBean {

    @SerializedName("t_id")
    private String id;
    @SerializedName("t_name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
