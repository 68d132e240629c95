package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Login result. token and staffId come from the server; username and password are set by the
 * login repository to what was sent, and all four are kept in the login store.
 */
public class LoginInfoBean {

    @SerializedName("token")
    private String token;

    @SerializedName("staff_id")
    private String staffId;

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
