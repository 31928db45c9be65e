/*
 * Holds the recent-message summary: two boolean flags and a list of message entries whose only
 * field is the message text. Both flags are false and the list is null until set.
 */
package com.belderen.parent.home.model.entity;

import java.util.List;

/**
 * 最近消息。The flags mark unread scores and a new diagnosis; result holds the latest messages.
 */
public class RecentMessageEntity {

    private boolean unReadMsg;
    private boolean diagnosis;
    /**
     * Null until set; each entry contributes one string through getMsgContent.
     */
    private List<ResultEntity> result;

    public boolean isUnReadMsg() {
        return unReadMsg;
    }

    public void setUnReadMsg(boolean unReadMsg) {
        this.unReadMsg = unReadMsg;
    }

    public boolean isDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(boolean diagnosis) {
        this.diagnosis = diagnosis;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String msgContent;

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }
    }
}
