package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An article category (a community group) shown as a tab of the Learn page. Two categories are
 * equal when their ids are, so a headline category sent by the server counts as CATEGORY_HEADLINE.
 */
public class InformationCategoryBean {

    /**
     * The headline tab ("hot"), always shown first.
     */
    public static final InformationCategoryBean CATEGORY_HEADLINE = new InformationCategoryBean("hot", "头条");

    @SerializedName("gid")
    private String id;

    @SerializedName("gname")
    private String name;

    private InformationCategoryBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InformationCategoryBean)) return false;
        String otherId = ((InformationCategoryBean) o).id;
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
