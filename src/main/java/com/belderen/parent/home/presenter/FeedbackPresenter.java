/*
 * Sends a password change, made of the old, new and confirmation strings, through
 * PasswordModel.modifyPassword2 and reports the result to the object given as view. The
 * constructor registers the presenter through onResult. showResult starts the request and adds its
 * Disposable to a shared CompositeDisposable, which onCancel clears. Success passes the server
 * message to search, a non-success status goes to loadSearchPage, and a thrown error calls
 * loadSearch. onConfirm does nothing.
 */
package com.belderen.parent.home.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.home.contract.SearchContract;
import com.belderen.parent.home.model.PasswordModel;

public class FeedbackPresenter implements SearchContract.SearchView {

    private CompositeDisposable disposables = new CompositeDisposable();
    private final SearchContract.SearchPresenter view;
    public FeedbackPresenter(SearchContract.SearchPresenter view) {

        this.view = view;
        view.onResult(this);
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    @Override
    public void showResult(String oldPassword, String newPassword, String confirm) {

        // The three strings are passed through unchanged; nothing here compares the new password
        // with its confirmation.
        PasswordModel.modifyPassword2(oldPassword, newPassword, confirm)
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {

                        // Raw BaseEntity: only its success flag, status and message are read,
                        // never its data.
                        BaseEntity entity = (BaseEntity) o;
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
                    public void onError(Throwable e) {

                        // A thrown error passes no text to the receiver, unlike a non-success
                        // response, which passes status and message.
                        view.loadSearch();
                    }

                    public void handleResponse(BaseEntity entity) {

                        if (entity.isSuccess()) {

                            view.search(entity.getMsg());
                        } else {

                            view.loadSearchPage(entity.getStatus(), entity.getMsg());
                        }

                    }
                });
    }
}
