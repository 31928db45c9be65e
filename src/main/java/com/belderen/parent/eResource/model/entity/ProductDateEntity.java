/*
 * Describes a year and its months. The response's data is a list of these, each with its year and
 * a list of Date entries marked by enable.
 */
package com.belderen.parent.eResource.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 电子资源日期字典：一年及其月份。The data payload is the list of years, typed as this same class.
 */
public class ProductDateEntity extends BaseEntity<List<ProductDateEntity>> {

    private int year;
    private List<Date> date;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<Date> getDate() {
        return date;
    }

    public void setDate(List<Date> date) {
        this.date = date;
    }

    public static class Date {

        /**
         * Each Date repeats the year next to its month, so an entry keeps its full year and month
         * when taken out of its parent list.
         */
        private int year;
        private int month;
        /**
         * Whether the month can be chosen; false until set.
         */
        private boolean enable;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }
}
