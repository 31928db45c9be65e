/*
 * A response type whose data holds a single token string; everything else comes from BaseEntity.
 */
package com.belderen.parent.login.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

/**
 * 注册响应
 */
public class RegisterEntity extends BaseEntity<RegisterEntity.DataEntity> {

    public static class DataEntity {

        // 注册成功后的登录token
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
