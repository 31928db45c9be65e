/*
 * Loads the details of one promotion id through PromotionModel and shows either the promotion list
 * or an empty state on the registered view. The constructor registers the presenter as the view's
 * promotion listener. onPromotionDismissed starts the fetch and tracks its Disposable in a shared
 * CompositeDisposable, and onPromotionDismiss clears that set to cancel pending fetches. A thrown
 * error and a non-success response both call loadPromotions.
 */
package com.belderen.parent.home.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.home.contract.PromotionContract;
import com.belderen.parent.home.model.PromotionModel;
import com.belderen.parent.home.model.entity.PromotionInfoEntity;

import java.util.List;

/**
 * 活动详情
 */
public class PromotionInfoPresenter implements PromotionContract.PromotionListener {

    private final PromotionContract.PromotionView view;
    private CompositeDisposable disposables = new CompositeDisposable();

    public PromotionInfoPresenter(PromotionContract.PromotionView view) {
        this.view = view;
        view.setPromotionListener(this);
    }

    @Override
    public void onPromotionDismissed(long promotionId) {

        // The id comes from the callback, so each call can load a different promotion; earlier
        // requests are not cancelled first.
        PromotionModel.fetchPromotionInfo(promotionId)
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {

                        PromotionInfoEntity entity = (PromotionInfoEntity) o;
                        handleResponse(entity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.loadPromotions();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                        if (disposables != null) {

                            disposables.add(d);
                        }
                    }

                    public void handleResponse(PromotionInfoEntity entity) {

                        if (entity.isSuccess()) {

                            // getData is dereferenced without a check, so a successful response
                            // must carry a data object even if its list is null.
                            List<PromotionInfoEntity.PromotionInfo> promotionInfos = entity.getData().getPromotionInfoList();

                            // Null and empty lists both lead to the empty state; for example, a
                            // list of size 0 calls showPromotionEmpty.
                            if (promotionInfos != null && promotionInfos.size() > 0) {

                                view.showPromotions(promotionInfos);
                            } else {

                                view.showPromotionEmpty();
                            }

                        } else {


                            // A non-success status is handled exactly like a thrown error, and its
                            // status and message are dropped.
                            view.loadPromotions();
                        }

                    }
                });
    }

    @Override
    public void onPromotionDismiss() {

        if (disposables != null && !disposables.isDisposed()) {
            // clear keeps the container usable, so a later onPromotionDismissed can still register
            // its request.
            disposables.clear();
        }
    }
}
