/*
 * Holds one push payload as Gson parses it in PushReceiver. It carries a business code matched
 * against PushMsgCode, a message text used as notification content, and a nested data object.
 * Fields map by name to JSON keys, so an absent key leaves its field null or zero.
 */
package com.belderen.parent.receiver;

/**
 * 接收服务器推送消息entity
 */
public class PushMsgEntity {

    private String businessCode;
    private String    businessMessage;
    private DataEntity data;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getBusinessMessage() {

        return businessMessage;
    }

    public void setBusinessMessage(String businessMessage) {
        this.businessMessage = businessMessage;
    }

    /**
     * Nested payload object with primitive fields, so absent extraId or subjectCode keys parse as
     * 0 rather than null.
     */
    public static class DataEntity {

        private long extraId;
        private int  subjectCode;

        public long getExtraId() {
            return extraId;
        }

        public void setExtraId(long extraId) {
            this.extraId = extraId;
        }

        public int getSubjectCode() {
            return subjectCode;
        }

        public void setSubjectCode(int subjectCode) {
            this.subjectCode = subjectCode;
        }
    }
}
