/*
 * Fetches the most recent message through RecentMessageModel when the registered view reports a
 * message click, then shows the message or an error on that view. The constructor registers the
 * presenter as the view's message listener, and each click starts its own request.
 */
package com.belderen.parent.home.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.home.contract.MessageContract;
import com.belderen.parent.home.model.RecentMessageModel;
import com.belderen.parent.home.model.entity.RecentMessageEntity;

public class RecentMessagePresenter implements MessageContract.MessageClickListener {

    private final MessageContract.MessageView view;

    public RecentMessagePresenter(MessageContract.MessageView view) {

        this.view = view;
        view.setMessageListener(this);

    }

    @Override
    public void onMessageClick() {

        RecentMessageModel.fetchRecentMessage()
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {

                        BaseEntity<RecentMessageEntity> baseEntity = (BaseEntity<RecentMessageEntity>) o;
                        handleResponse(baseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A thrown error shows the empty-message state instead of an error with a
                        // status.
                        view.showEmptyMessage();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // The Disposable is not kept anywhere, so a started request runs until it
                    // completes or fails.
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    public void handleResponse(BaseEntity<RecentMessageEntity> entity) {

                        if (entity.isSuccess()) {

                            // getData is passed as is; a successful response with null data
                            // reaches showRecentMessage as null.
                            view.showRecentMessage(entity.getData());
                        } else {

                            view.showMessageError(entity.getStatus(), entity.getMsg());
                        }
                    }
                });
    }
}
