/*
 * Paging parameters for a list request: message type, page number and page size.
 * MessageListPresenter fills all three, with a page size of 10, before calling getMessageList.
 */
package com.belderen.parent.rest.params;

/**
 * 学霸笔记列表参数
 */
public class ChampionNoteListParams extends BaseParams {

    // 消息类型
    private int msgTypeCode;

    // 页码
    private int pageNum;

    // 每页条数
    private int pageSize;

    public int getMsgTypeCode() {
        return msgTypeCode;
    }

    public void setMsgTypeCode(int msgTypeCode) {
        this.msgTypeCode = msgTypeCode;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
