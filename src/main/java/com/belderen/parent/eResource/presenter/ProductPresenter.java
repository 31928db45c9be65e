/*
 * Fetches products for a category, and dates, grades and a price for a product, passing each
 * result to a ProductContract.View. Each load subscribes one observer to a ProductModel call. In
 * onNext, the view gets the data on success or the status and message otherwise, and onError sends
 * that load's bare error. All subscriptions share one CompositeDisposable that onCancel disposes,
 * after which any new load is disposed as soon as it subscribes.
 */
package com.belderen.parent.eResource.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.eResource.contract.ProductContract;
import com.belderen.parent.eResource.model.ProductModel;
import com.belderen.parent.eResource.model.entity.ProductDateEntity;
import com.belderen.parent.eResource.model.entity.ProductEntity;
import com.belderen.parent.eResource.model.entity.ProductGradeEntity;
import com.belderen.parent.eResource.model.entity.ProductPriceEntity;

import java.util.List;

/**
 * Function: 获取电子教辅产品
 */

public class ProductPresenter implements ProductContract.Presenter {

    private CompositeDisposable disposables = new CompositeDisposable();

    private final ProductContract.View view;

    public ProductPresenter(ProductContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }


    /**
     * Confirming triggers nothing here.
     */
    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void loadProducts(long categoryId) {
        ProductModel.getErrorBookProduct(categoryId)
                .subscribe(new Observer<ProductEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The null check covers only the field. Once onCancel has disposed the
                        // container, add disposes this subscription at once.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ProductEntity entity) {
                        handleProducts(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showProductsError();
                    }

                    // Completion needs no work; the single response is handled in onNext.
                    @Override
                    public void onComplete() {

                    }

                    public void handleProducts(ProductEntity entity) {
                        if (entity.isSuccess()) {
                            // A successful answer with no products is treated like a failed one,
                            // so this path never passes an empty product list to the view.
                            if (entity.getData().size() > 0) {
                                // The raw List cast adapts getData() to List<ProductEntity>
                                // without checking element types at runtime. A wrong element type
                                // would only show up when the view reads an element.
                                view.showProducts((List) entity.getData());
                            } else {
                                view.showProductsFailure(entity.getStatus(), entity.getMsg());
                            }
                        } else {
                            view.showProductsFailure(entity.getStatus(), entity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void loadProductDates(long productCode, int id) {
        ProductModel.getProductDate(productCode, id)
                .subscribe(new Observer<ProductDateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ProductDateEntity entity) {
                        handleProductDates(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showDatesError();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleProductDates(ProductDateEntity entity) {
                        if (entity.isSuccess()) {
                            view.showProductDates((List) entity.getData());
                        } else {
                            view.showDatesFailure(entity.getStatus(), entity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void loadProductGrades(long productCode, int id) {
        ProductModel.getProductGrade(productCode, id)
                .subscribe(new Observer<ProductGradeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ProductGradeEntity entity) {
                        handleProductGrades(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showGradesError();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleProductGrades(ProductGradeEntity entity) {
                        if (entity.isSuccess()) {
                            view.showProductGrades((List) entity.getData());
                        } else {
                            view.showGradesFailure(entity.getStatus(), entity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void loadProductPrice(long gradeCode, long productCode, long dateId, long versionPublisherId, int id, List<String> fatherScopeCodes, List<Integer> sonScopeIds) {
        ProductModel.getProductPrice(gradeCode, productCode, dateId, versionPublisherId, id, fatherScopeCodes, sonScopeIds)
                .subscribe(new Observer<ProductPriceEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ProductPriceEntity entity) {
                        handleProductPrice(entity);
                    }

                    // A failed request shows only the bare price error; showPriceFailure is for
                    // answers with a non-success status.
                    @Override
                    public void onError(Throwable e) {
                        view.showPriceError();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleProductPrice(ProductPriceEntity entity) {
                        if (entity.isSuccess()) {
                            view.showProductPrice(entity.getData());
                        } else {
                            view.showPriceFailure(entity.getStatus(), entity.getMsg());
                        }
                    }
                });

    }

}
