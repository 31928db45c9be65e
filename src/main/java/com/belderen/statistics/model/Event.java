/*
 * Bundles one Base description with a list of Body events; the list is stored and returned as
 * given, without copying.
 */
package com.belderen.statistics.model;

import java.util.List;

/**
 * 推送给服务端的事件：一个基础信息和一组事件实体
 */
public class Event {

    private Base base;          // 基础信息
    private List<Body> body;    // 事件实体列表

    public Base getBase() {
        return base;
    }

    public void setBase(Base base) {
        this.base = base;
    }

    public List<Body> getBody() {
        return body;
    }

    public void setBody(List<Body> body) {
        this.body = body;
    }

}
