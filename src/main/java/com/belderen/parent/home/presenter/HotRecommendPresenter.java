/*
 * Fetches the hot recommendation list from HotRecommendModel and delivers it to the object given
 * as view. The constructor registers the presenter through onResult. onConfirm and showHotEmpty
 * both start the fetch, and each subscription is kept in a shared CompositeDisposable that
 * onCancel clears. The response handling separates four cases: a successful list, a successful but
 * null payload, a failure flagged empty, and other failures. A thrown error calls
 * loadHotRecommend.
 */
package com.belderen.parent.home.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.home.contract.HotRecommendContract;
import com.belderen.parent.home.model.HotRecommendModel;
import com.belderen.parent.home.model.entity.HotRecommendEntity;

import java.util.List;

/**
 * <p/>
 * <br/><strong>热招推荐</strong><br/>
 */
public class HotRecommendPresenter implements HotRecommendContract.HotRecommendView {

    private CompositeDisposable disposables = new CompositeDisposable();
    private final HotRecommendContract.HotRecommendPresenter view;

    public HotRecommendPresenter(HotRecommendContract.HotRecommendPresenter view) {

        this.view = view;
        view.onResult(this);
    }

    @Override
    public void onConfirm() {

        // Confirm simply re-runs the fetch, so each confirm issues a new request.
        showHotEmpty();

    }

    @Override
    public void onCancel() {

        if (disposables != null && !disposables.isDisposed()) {

            disposables.clear();
        }
    }

    @Override
    public void showHotEmpty() {

        // Starts a fresh request on every call; earlier requests keep running until onCancel
        // clears them.
        HotRecommendModel.fetchHotRecommend()
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {


                        BaseEntity<List<HotRecommendEntity>> entity = (BaseEntity<List<HotRecommendEntity>>) o;
                        handleResponse(entity);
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

                    @Override
                    public void onError(Throwable throwable) {
                        view.loadHotRecommend();
                    }

                    public void handleResponse(BaseEntity<List<HotRecommendEntity>> entity) {

                        if (entity.isSuccess()) {

                            // Only null counts as missing here; a non-null but empty list still
                            // goes to showHotRecommend.
                            if (entity.getData() != null) {
                                view.showHotRecommend(entity.getData());
                            } else {

                                view.showError5(entity.getMsg());
                            }

                        } else {
                            // A failure flagged empty by isEmpty takes the same showError5 path as
                            // a null payload, so no status code reaches the receiver for it.
                            if (entity.isEmpty()){

                                view.showError5(entity.getMsg());
                            }else {

                                // All other failures forward both status and message.
                                view.loadHotRecommendPage(entity.getStatus(), entity.getMsg());
                            }
                        }
                    }
                });
    }
}
