/*
 * Loads the EwrongBook entries bought for one class through EwrongBookModel and hands the result
 * to the object passed in as view. The constructor stores the class id and registers the presenter
 * with that object via onResult. showEmptyState then starts the fetch. Results are split three
 * ways: a non-empty list, an empty list reported as a message, or a non-success status; a thrown
 * error calls loadWrongBookList. onCancel clears the shared CompositeDisposable to stop a pending
 * fetch, and onConfirm does nothing.
 */
package com.belderen.parent.home.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.home.contract.WrongBookContract;
import com.belderen.parent.home.model.EwrongBookModel;
import com.belderen.parent.home.model.entity.EwrongBookListEntity;

import java.util.List;

public class EwrongBookListPresenter implements WrongBookContract.WrongBookView {

    private CompositeDisposable disposables = new CompositeDisposable();
    private final WrongBookContract.WrongBookPresenter view;

    /**
     * Set only in the constructor; every fetch uses this same class id.
     */
    private long classId;

    public EwrongBookListPresenter(long classId, WrongBookContract.WrongBookPresenter view) {

        this.classId = classId;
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
    public void showEmptyState() {

        EwrongBookModel.fetchBoughtEwrongBooks(classId)
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {

                        // Unchecked cast that assumes the stream emits a BaseEntity wrapping a
                        // list of EwrongBookListEntity.
                        BaseEntity<List<EwrongBookListEntity>> entity = (BaseEntity<List<EwrongBookListEntity>>) o;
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

                        // A thrown error only calls loadWrongBookList; no status or message is
                        // passed along.
                        view.loadWrongBookList();
                    }

                    public void handleResponse(BaseEntity<List<EwrongBookListEntity>> entity) {

                        if (entity.isSuccess()) {

                            List<EwrongBookListEntity> ewrongBookEntity = entity.getData();

                            // getData must be non-null on success. An empty list sends the server
                            // message to the receiver instead of an empty list.
                            if (ewrongBookEntity.size() == 0) {

                                view.loadWrongBookBySubject(entity.getMsg());
                            } else {

                                view.showWrongBookList(entity.getData());
                            }

                        } else {

                            // Non-success responses forward both the status code and the message
                            // to the receiver.
                            view.loadWrongBookPage(entity.getStatus(), entity.getMsg());
                        }
                    }
                });
    }
}
