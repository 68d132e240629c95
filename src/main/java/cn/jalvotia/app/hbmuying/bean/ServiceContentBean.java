/*
 * A selectable service-content option with an id and a name, parsed by Gson from the t_id and
 * t_name keys.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class ServiceContentBean {

    /**
     * The string "0", for comparing against getId with equals, not ==.
     */
    public static final String ID_OTHERS = String.valueOf(0);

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
