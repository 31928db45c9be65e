/*
 * Holds a list of teacher posts; each entry has its text, creation time, like count and image
 * list. The creation time is kept as a string and is not parsed or sorted by this class.
 */
package com.belderen.parent.home.model.entity;

import java.util.List;

/**
 * 老师说。Read from the bundled teacherSaid.json asset.
 */
public class TeacherSaidEntity {

    /**
     * Null until set; the entries keep whatever order the source supplies.
     */
    private List<ContentListEntity> contentList;

    public List<ContentListEntity> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentListEntity> contentList) {
        this.contentList = contentList;
    }

    public static class ContentListEntity {

        private String content;
        private String createTime;
        private int likeNum;
        /**
         * Images are plain strings with no format check; likeNum is 0 until set.
         */
        private List<String> images;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
