/*
 * Holds an order's details as plain fields: identity and product, the units ordered, the total,
 * and both email and postal contact fields, with productType deciding which set applies.
 */
package com.belderen.parent.eResource.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 订单详情。productType 2 is an electronic product sent by email; others are sent by post.
 * The data payload is typed as this same class.
 */
public class OrderInfoEntity extends BaseEntity<OrderInfoEntity> {

    private String tradeNo;
    private String productName;
    /**
     * Compared as an int: with productType 2, emailAddress is the delivery target; with any other
     * value, such as 1, contactName, phone and address are.
     */
    private int productType;
    private String subject;
    /**
     * Null until set. The getter and setter pass the same list object, so a caller's edits show up
     * here.
     */
    private List<Product> productUnitList;
    /**
     * A float, so a total such as 19.9 is held only approximately; round it to two places when
     * showing it.
     */
    private float totalAmount;
    /**
     * Nothing here enforces which contact fields are filled; any of them can stay null.
     */
    private String emailAddress;
    private String contactName;
    private String phone;
    private String address;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<Product> getProductUnitList() {
        return productUnitList;
    }

    public void setProductUnitList(List<Product> productUnitList) {
        this.productUnitList = productUnitList;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * One ordered unit, made of a grade name and a quantity; no bound on the quantity is checked
     * here.
     */
    public static class Product {

        private String gradeName;
        private int quantity;

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
