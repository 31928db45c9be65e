/*
 * Describes one subject's product in the error-book list: subject, grade, product id, the separate
 * hardcover and electronic ids, and two counts. Its BaseEntity type argument is a list of
 * ProductEntity, so the same class serves both as the response and as each element in it.
 */
package com.belderen.parent.eResource.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 纸质书和电子书数据实体类。
 */
public class ProductEntity extends BaseEntity<List<ProductEntity>> {

    private int subjectCode;//科目编号
    private String subjectName;//科目名
    private long productId;//产品id
    private String gradeName;//年级名
    /**
     * The hardcover and electronic ids are distinct from productId; ProductModel.getProductPrice
     * takes them as its hardcoverId and electronicId arguments.
     */
    private long hardcoverId;//纸质书id
    private long electronicId;//电子书id
    /**
     * num and packageNum are plain int counts with no range check; they stay 0 until set.
     */
    private int num;
    private int packageNum;

    public int getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(int subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public long  getHardcoverId() {
        return hardcoverId;
    }

    public void setHardcoverId(long hardcoverId) {
        this.hardcoverId = hardcoverId;
    }

    public long getElectronicId() {
        return electronicId;
    }

    public void setElectronicId(long electronicId) {
        this.electronicId = electronicId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(int packageNum) {
        this.packageNum = packageNum;
    }

}
