/*
 * A plain holder for one bought error book as the list reads it. quantity is an int and stays 0
 * until set; both names stay null until set.
 */
package com.belderen.parent.home.model.entity;


/**
 * 已购错题本。One bought error book: its subject, grade and the number of copies.
 */
public class EwrongBookListEntity {

    private String subjectName;
    private String gradeName;
    private int quantity;

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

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
