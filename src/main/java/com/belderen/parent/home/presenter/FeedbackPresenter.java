package com.belderen.parent.home.presenter;

import a.a.ae;
import a.a.c.b_2;
import a.a.c.c_2;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.home.contract.SearchContract;
import com.belderen.parent.home.model.PasswordModel;

/**
 * Sends a password change through modifyPassword2 and reports the outcome to the SearchPresenter
 * held in view.
 */
public class FeedbackPresenter implements SearchContract.SearchView {

    private b_2 disposables = new b_2();
    private final SearchContract.SearchPresenter view;
    public FeedbackPresenter(SearchContract.SearchPresenter view) {

        this.view = view;
        view.setView(this);
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

        if (disposables != null && !disposables.isDisposed()) {
            disposables.a();
        }
    }

    @Override
    public void showResult(String oldPassword, String newPassword, String confirm) {

        // The three strings are passed on as given, and newPassword is not compared with confirm
        // here.
        PasswordModel.modifyPassword2(oldPassword, newPassword, confirm)
                .subscribe(new ae() {
                    @Override
                    public void onNext(Object o) {

                        BaseEntity entity = (BaseEntity) o;
                        handleResponse(entity);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(c_2 d) {

                        if (disposables != null) {
                            disposables.a(d);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Transport errors only call loadSearch, and the throwable is dropped.
                        view.loadSearch();
                    }

                    public void handleResponse(BaseEntity entity) {

                        if (entity.isSuccess()) {

                            // On success only the server message is forwarded, to search.
                            view.search(entity.getMsg());
                        } else {

                            view.loadSearchPage(entity.getStatus(), entity.getMsg());
                        }

                    }
                });
    }
}
