/*
 * Mutable holder for a page request: a page number, a non-null label and a page size, each
 * readable and replaceable; the constructor stores all three without checking them.
 */
package cn.jalvotia.app.hbmuying.repository.paging;

import android.support.annotation.NonNull;

public class PageParams {

    private int page;

    /**
     * The annotation only informs lint and the IDE; nothing here rejects a null at runtime.
     */
    @NonNull
    private String label;

    private int size;

    public PageParams(int page, @NonNull String label, int size) {
        this.page = page;
        this.label = label;
        this.size = size;
    }

    public int getPage() {
        return page;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLabel(@NonNull String label) {
        this.label = label;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
