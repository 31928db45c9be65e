package com.belderen.parent.home.presenter;

import a.a.ae;
import a.a.c.b_2;
import a.a.c.c_2;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.home.contract.WrongBookContract;
import com.belderen.parent.home.model.EwrongBookModel;
import com.belderen.parent.home.model.entity.EwrongBookListEntity;

import java.util.List;

/**
 * Implements the WrongBookView callbacks and sends results to the WrongBookPresenter held in view.
 */
public class EwrongBookListPresenter implements WrongBookContract.WrongBookView {

    private b_2 disposables = new b_2();
    private final WrongBookContract.WrongBookPresenter view;

    /**
     * classId is set once at construction and is sent with every fetch from showEmptyState.
     */
    private long classId;

    public EwrongBookListPresenter(long classId, WrongBookContract.WrongBookPresenter view) {

        this.classId = classId;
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
    public void showEmptyState() {

        // Each call issues a fresh fetch of the bought books for classId, and results arrive
        // through the observer below.
        EwrongBookModel.fetchBoughtEwrongBooks(classId)
                .subscribe(new ae() {
                    @Override
                    public void onNext(Object o) {

                        BaseEntity<List<EwrongBookListEntity>> entity = (BaseEntity<List<EwrongBookListEntity>>) o;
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

                        // Any transport error reloads the list through loadWrongBookList, and the
                        // throwable is dropped.
                        view.loadWrongBookList();
                    }

                    public void handleResponse(BaseEntity<List<EwrongBookListEntity>> entity) {

                        if (entity.isSuccess()) {

                            List<EwrongBookListEntity> ewrongBookEntity = entity.getData();

                            // An empty list on success is reported with the server message through
                            // loadWrongBookBySubject.
                            if (ewrongBookEntity.size() == 0) {

                                view.loadWrongBookBySubject(entity.getMsg());
                            } else {

                                view.showWrongBookList(entity.getData());
                            }

                        } else {

                            // A failed response passes its status and message on unchanged.
                            view.loadWrongBookPage(entity.getStatus(), entity.getMsg());
                        }
                    }
                });
    }
}
