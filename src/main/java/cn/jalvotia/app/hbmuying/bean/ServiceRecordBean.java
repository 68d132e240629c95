/*
 * One customer-service record, parsed by Gson: its type, content, the staff member, a time
 * description and the client it concerns.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class ServiceRecordBean {

    /**
     * Codes for the type field: a phone call, an online chat and a visit.
     */
    public static final int TYPE_CALL = 1;
    public static final int TYPE_CHAT_ONLINE = 2;
    public static final int TYPE_VISIT = 3;

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private int type;
    @SerializedName("remarks")
    private String remark;
    /**
     * The service time as the server's descriptive text, not a parsed date.
     */
    @SerializedName("service_time_desc")
    private String serviceTime;
    @SerializedName("content")
    private String content;
    /**
     * The staff name comes from the visit_name key and is exposed as getServer.
     */
    @SerializedName("visit_name")
    private String server;
    @SerializedName("serviceId")
    private String serviceId;
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("client_name")
    private String clientName;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getServer() {
        return server;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }
}
