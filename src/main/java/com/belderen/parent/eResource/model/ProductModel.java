/*
 * Fetches the data used to price electronic-resource orders: the error-book product list for a
 * student, the date and grade dictionaries for one subject, and the price breakdown for a chosen
 * selection. Each method fills a fresh params object, calls the matching BeldeRenAPI endpoint, and
 * returns an Observable subscribed on the IO scheduler and observed on the Android main thread.
 * The class keeps no state and enforces no call order between these lookups.
 */
package com.belderen.parent.eResource.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.eResource.model.entity.ProductDateEntity;
import com.belderen.parent.eResource.model.entity.ProductEntity;
import com.belderen.parent.eResource.model.entity.ProductGradeEntity;
import com.belderen.parent.eResource.model.entity.ProductPriceEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.ProductInfoParams;
import com.belderen.parent.rest.params.ProductPriceParams;
import com.belderen.parent.rest.params.ProductSubjectParams;

import java.util.List;

public class ProductModel {

    /**
     * 获取错题本产品信息，按创建日期排序。
     *
     * @param studentId 自定义学生（商品）id。
     */
    public static Observable<ProductEntity> getErrorBookProduct(long studentId) {
        ProductInfoParams params = new ProductInfoParams();
        params.setStudentId(studentId);
        // The product code, sort field and sort value 1 are fixed, so only studentId varies
        // between calls; a different product line needs a different code here.
        params.setCode("ERROR_BOOK_2C");
        params.setSortType("createDate");
        params.setSortValue(1);

        return BeldeRenService.createService(BeldeRenAPI.class)
                .getEResourceProductInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取电子资源中日期字典。
     *
     * @param studentId   自定义学生（商品）id。
     * @param subjectCode 科目编码。
     */
    public static Observable<ProductDateEntity> getProductDate(long studentId, int subjectCode) {
        // getProductDate and getProductGrade send identical ProductSubjectParams and differ only
        // in endpoint and result type.
        ProductSubjectParams params = new ProductSubjectParams();
        params.setStudentId(studentId);
        // subjectCode is forwarded as an int with no check against known subjects.
        params.setSubject(subjectCode);

        return BeldeRenService.createService(BeldeRenAPI.class)
                .getEResourceProductDate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取电子资源中年级字典。
     *
     * @param studentId   自定义学生（商品）id。
     * @param subjectCode 科目编码。
     */
    public static Observable<ProductGradeEntity> getProductGrade(long studentId, int subjectCode) {
        ProductSubjectParams params = new ProductSubjectParams();
        params.setStudentId(studentId);
        params.setSubject(subjectCode);

        return BeldeRenService.createService(BeldeRenAPI.class)
                .getEResourceProductGrade(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取电子资源中纸质书、电子书的详情信息和科目总价格。
     *
     * @param studentId    自定义学生（商品）id。
     * @param merchandiseId   商品id。
     * @param hardcoverId  纸质书id。
     * @param electronicId 电子书id。
     * @param purchaseType 购买方式：1代表单科，2代表套餐。
     * @param date         日期。
     * @param gradeCode    学校的年级编码。
     */
    public static Observable<ProductPriceEntity> getProductPrice(
            long   studentId,
            long merchandiseId,
            long   hardcoverId,
            long   electronicId,
            int     purchaseType,
            List<String> date,
            List<Integer> gradeCode) {
        ProductPriceParams params = new ProductPriceParams();
        params.setStudentId(studentId);
        params.setMerchandiseId(merchandiseId);
        // Both the hardcover and electronic ids go into one request, and the response holds a
        // separate total for each format in ProductPriceEntity.
        params.setHardcoverId(hardcoverId);
        params.setElectronicId(electronicId);
        // purchaseType values other than 1 or 2 are not rejected here.
        params.setPurchaseType(purchaseType);
        // date and gradeCode are passed through as given; a null list is not replaced with an
        // empty one, and nothing checks that the two lists match in length.
        params.setDate(date);
        params.setGradeCode(gradeCode);

        return BeldeRenService.createService(BeldeRenAPI.class)
                .getEResourceProductPrice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
