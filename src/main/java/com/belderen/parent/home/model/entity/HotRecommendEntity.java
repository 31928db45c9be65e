/*
 * A plain holder for one recommended community item: a title and tag for display, plus base, url
 * and path. All five are strings with no checks or defaults, so a missing base, url or path stays
 * null. Any code that joins them into a link must handle that.
 */
package com.belderen.parent.home.model.entity;


/**
 * 社区热门推荐。The page link is built from base and url, and the icon from path.
 */
public class HotRecommendEntity {

    private String title;
    private String tag;
    private String path;
    private String base;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
