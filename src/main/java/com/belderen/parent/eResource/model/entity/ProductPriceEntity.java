/*
 * Carries a price quote for one subject: a per-grade list of unit prices and quantities, plus the
 * overall hardcover and electronic totals. Its BaseEntity type argument is the class itself, so
 * one type serves as both the response and its payload. Totals are stored as received; nothing
 * here recomputes them from the list.
 */
package com.belderen.parent.eResource.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 纸质书、电子书的详情信息和科目总价格数据实体类。
 */
public class ProductPriceEntity extends BaseEntity<ProductPriceEntity> {

    /**
     * Each Product row describes one grade; the list is null until set.
     */
    private List<Product>   list;           //年级电子资源价格表
    /**
     * Both totals are floats, so summing unit prices again on the client can differ slightly from
     * these stored values.
     */
    private float           hardcoverTotalPrice;//纸质书的总费用
    private float           electronicCountTotalPrice;//电子书的总费用

    public List<Product> getList() {
        return list;
    }

    public void setList(List<Product> list) {
        this.list = list;
    }

    /**
     * 纸质书的总费用。
     */
    public float getHardcoverTotalPrice() {
        return hardcoverTotalPrice;
    }

    /**
     * 纸质书的总费用。
     */
    public void setHardcoverTotalPrice(float hardcoverTotalPrice) {
        this.hardcoverTotalPrice = hardcoverTotalPrice;
    }

    /**
     * 电子书的总费用。
     */
    public float getElectronicCountTotalPrice() {
        return electronicCountTotalPrice;
    }

    /**
     * 电子书的总费用。
     */
    public void setElectronicCountTotalPrice(float electronicCountTotalPrice) {
        this.electronicCountTotalPrice = electronicCountTotalPrice;
    }

    /**
     * Static, so rows can be created without an enclosing ProductPriceEntity instance.
     */
    public static class Product {
        private String  gradeName;//年级名称
        private float   hardcoverUnitPrice;//纸质书单价
        private float   electronicUnitPrice;//电子书单价
        /**
         * amount is an int with no bound check; zero or negative counts are stored as given.
         */
        private int     amount; //数量

        /**
         * 年级名称。
         */
        public String getGradeName() {
            return gradeName;
        }

        /**
         * 年级名称。
         */
        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        /**
         * 纸质书单价。
         */
        public float getHardcoverUnitPrice() {
            return hardcoverUnitPrice;
        }

        /**
         * 纸质书单价。
         * @param hardcoverUnitPrice 纸质书单价。
         */
        public void setHardcoverUnitPrice(float hardcoverUnitPrice) {
            this.hardcoverUnitPrice = hardcoverUnitPrice;
        }

        public float getElectronicUnitPrice() {
            return electronicUnitPrice;
        }

        public void setElectronicUnitPrice(float electronicUnitPrice) {
            this.electronicUnitPrice = electronicUnitPrice;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }

}
