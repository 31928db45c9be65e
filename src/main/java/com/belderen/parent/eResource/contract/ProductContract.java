/*
 * Declares the product screen contract. Presenter loads products for a category, dates and grades
 * for a product, and a price from the chosen ids and scope lists. View gets each result, or a bare
 * error or a status-and-message failure for it.
 */
package com.belderen.parent.eResource.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.eResource.model.entity.ProductDateEntity;
import com.belderen.parent.eResource.model.entity.ProductEntity;
import com.belderen.parent.eResource.model.entity.ProductGradeEntity;
import com.belderen.parent.eResource.model.entity.ProductPriceEntity;

import java.util.List;

/**
 * Function: 获取电子教辅产品
 */

public class ProductContract {

    public interface View {
        void setPresenter(Presenter presenter);

        void showProductsError();

        void showProducts(List<ProductEntity> products);

        void showProductPrice(ProductPriceEntity data);

        void showProductsFailure(int code, String msg);

        void showDatesError();

        void showProductDates(List<ProductDateEntity> dates);

        void showDatesFailure(int code, String msg);

        void showGradesError();

        void showProductGrades(List<ProductGradeEntity> grades);

        void showGradesFailure(int code, String msg);

        void showPriceError();

        void showPriceFailure(int code, String msg);

    }

    public interface Presenter extends ActionCallback {

        void loadProducts(long categoryId);

        void loadProductDates(long productId, int type);

        void loadProductGrades(long productId, int type);

        /**
         * ProductPresenter forwards all seven arguments in this order to
         * ProductModel.getProductPrice. The result goes to showProductPrice or showPriceFailure,
         * or to showPriceError when the request fails.
         */
        void loadProductPrice(long productId, long pointId, long versionId, long versionPublisherId, int type, List<String> fatherScopeCodes, List<Integer> sonScopeIds);
    }


}
