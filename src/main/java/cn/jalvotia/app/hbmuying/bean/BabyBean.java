package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A baby of a member, one entry of MemberBabiesInfoBean's babyItems (client_detail/pregnantsingle).
 * The keys are those of the baby calls (app_pregnantAdd/Edit: name, birth, gender). gender is 1 for
 * a boy, 2 for a girl and 0 while it is not known (not born yet); birth is the birthday, or the due
 * date before the birth; age is the server's text for the baby's age.
 */
public class BabyBean {

    @SerializedName("baby_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("birth")
    private String birth;

    @SerializedName("gender")
    private int gender;

    @SerializedName("age")
    private String age;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBirth() {
        return birth;
    }

    public int getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }
}
