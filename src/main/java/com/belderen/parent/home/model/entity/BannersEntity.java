package com.belderen.parent.home.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 头部广告位Banner。The response data is the list of banners; each banner carries the image key,
 * title, type and link that the screens read.
 */
public class BannersEntity extends BaseEntity<List<BannersEntity.BannerEntity>> {

    private String imagekey;
    private String title;
    private int type;
    private String url;

    public String getImagekey() {
        return imagekey;
    }

    public void setImagekey(String imagekey) {
        this.imagekey = imagekey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The screens take the banner list as List<BannersEntity>, while the presenter reads it as
     * List<BannerEntity>; the elements Gson builds are BannerEntity, which is a BannersEntity, so
     * the list is handed out without its element type and serves both.
     */
    @Override
    public List getData() {
        return super.getData();
    }

    /**
     * One banner of the list, with the fields declared on BannersEntity.
     */
    public static class BannerEntity extends BannersEntity {
    }
}
