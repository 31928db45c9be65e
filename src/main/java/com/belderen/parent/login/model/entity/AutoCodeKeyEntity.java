/*
 * A response type whose data holds one codeKey string; status, message and the success checks come
 * from BaseEntity.
 */
package com.belderen.parent.login.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

/**
 * 生成图片验证码的key
 */
public class AutoCodeKeyEntity extends BaseEntity<AutoCodeKeyEntity.DataEntity> {

    public static class DataEntity {

        private String codeKey;

        public String getCodeKey() {
            return codeKey;
        }

        public void setCodeKey(String codeKey) {
            this.codeKey = codeKey;
        }
    }
}
