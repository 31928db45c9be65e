/*
 * Holds the client-side state for ordering one subject: the subject and product format picked,
 * single-subject or package purchase, the number of sets, the merchandise and book ids, and the
 * price, date and grade data fetched for it. It is a plain mutable bean with no validation, so the
 * code that fills it decides which fields are set and when. Object and list fields stay null until
 * assigned, and numeric ones stay 0.
 */
package com.belderen.parent.eResource.model.entity;

import java.util.List;

/**
 * 创建订单的基础数据，包括学科、纸质书、电子书、单科总费用。
 */
public class OrderBaseEntity {
    /**
     * Product-type and purchase-type codes both use 1 and 2, so a value read from productType must
     * not be compared with the PURCHASE_TYPE constants, or the reverse.
     */
    public static final int PRODUCT_TYPE_HARDCOVER  = 1;//纸质书
    public static final int PRODUCT_TYPE_ELECTRON   = 2;//电子书
    public static final int PURCHASE_TYPE_SINGLE    = 1;//购买单科
    public static final int PURCHASE_TYPE_PACKAGE   = 2;//购买套餐

    private String  subjectName;    //科目名
    private int     productType;    //产品类型
    private String  productTypeName;//产品类型名
    private int     subjectCode;    //科目code
    /**
     * Meant to hold PURCHASE_TYPE_SINGLE or PURCHASE_TYPE_PACKAGE, but setPurchaseType stores any
     * int.
     */
    private int purchaseType; //购买方式：1代表单科，2代表套餐
    private int     amount;     //套数
    /**
     * These three ids have package-private access, unlike the private fields above, so classes in
     * this package can read them without the getters.
     */
    long merchandiseId;//商品id
    long hardcoverId;
    long electronicId;

    /**
     * Both price results can be held at once, and either may be null until its setter is called.
     */
    private ProductPriceEntity singleProductPrice;// 单科的价钱
    private ProductPriceEntity packageProductPrice;// 套餐的价钱

    /**
     * date, productDate and productGrade are independent lists; setting one does not update or
     * clear the others.
     */
    private List<ProductDateEntity.Date> date; // UI 页面导航日期数据
    private List<ProductDateEntity> productDate; //学科日期拉取的数据
    private List<ProductGradeEntity> productGrade; // 相应日期的年级数据

    public long getMerchandiseId() {
        return merchandiseId;
    }

    public void setMerchandiseId(long merchandiseId) {
        this.merchandiseId = merchandiseId;
    }

    public long getHardcoverId() {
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

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public ProductPriceEntity getSingleProductPrice() {
        return singleProductPrice;
    }

    public void setSingleProductPrice(ProductPriceEntity singleProductPrice) {
        this.singleProductPrice = singleProductPrice;
    }

    public ProductPriceEntity getPackageProductPrice() {
        return packageProductPrice;
    }

    public void setPackageProductPrice(ProductPriceEntity packageProductPrice) {
        this.packageProductPrice = packageProductPrice;
    }

    public List<ProductDateEntity.Date> getDate() {
        return date;
    }

    public void setDate(List<ProductDateEntity.Date> date) {
        this.date = date;
    }

    public List<ProductDateEntity> getProductDate() {
        return productDate;
    }

    public void setProductDate(List<ProductDateEntity> productDate) {
        this.productDate = productDate;
    }

    public List<ProductGradeEntity> getProductGrade() {
        return productGrade;
    }

    public void setProductGrade(List<ProductGradeEntity> productGrade) {
        this.productGrade = productGrade;
    }

    public int getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(int subjectCode) {
        this.subjectCode = subjectCode;
    }

    /**
     * 获取购买方式：1代表单科，2代表套餐。
     */
    public int getPurchaseType() {
        return purchaseType;
    }

    /**
     * 设置购买方式：1代表单科，2代表套餐。
     */
    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    /**
     * 获取套数。
     */
    public int getAmount() {
        return amount;
    }

    /**
     * 设置套数。
     */
    public void setAmount(int amount) {
        // No bound is enforced; zero or negative set counts are stored as given.
        this.amount = amount;
    }
}
