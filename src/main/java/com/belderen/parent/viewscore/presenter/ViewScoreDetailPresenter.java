/*
 * Fetches one exam's score summary from ViewScoreSummaryModel and routes it to the detail view as
 * data, an empty message, a status failure or a load error. The constructor passes itself to the
 * view via onResult, and onConfirm loads with the stored subject id. Subscriptions go into a
 * CompositeDisposable that onCancel disposes, which stops later callbacks.
 */
package com.belderen.parent.viewscore.presenter;

import io.reactivex.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.viewscore.contract.ViewScoreDetailContract;
import com.belderen.parent.viewscore.model.ViewScoreSummaryModel;
import com.belderen.parent.viewscore.model.entity.ViewScoreListEntity;

public class ViewScoreDetailPresenter implements ViewScoreDetailContract.Presenter {
    private ViewScoreDetailContract.View view;
    private CompositeDisposable disposables = new CompositeDisposable();
    private long examId;
    private int subjectId;

    public ViewScoreDetailPresenter(long examId, int subjectId, ViewScoreDetailContract.View view) {
        this.examId = examId;
        this.subjectId = subjectId;
        this.view = view;
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {
        loadDetail(subjectId);
    }

    @Override
    public void onCancel() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * The parameter shadows the field, so the query uses the value passed in, and only onConfirm
     * supplies the stored subjectId. examId always comes from the constructor.
     */
    @Override
    public void loadDetail(int subjectId) {
        ViewScoreSummaryModel.getScoreSummaryList(examId, subjectId)
                .subscribe(new Observer<BaseEntity<ViewScoreListEntity>>() {
                    @Override
                    public void onNext(BaseEntity<ViewScoreListEntity> viewScoreSummaryEntityBaseEntity) {
                        if (viewScoreSummaryEntityBaseEntity.isSuccess()) {
                            // The null test runs first, so getAchievementList is never called on
                            // missing data. A success whose total is 0 shows the empty message
                            // rather than an empty detail.
                            if (viewScoreSummaryEntityBaseEntity.getData() == null || viewScoreSummaryEntityBaseEntity.getData().getAchievementList().getTotal() == 0) {
                                view.showEmptyDetail(viewScoreSummaryEntityBaseEntity.getMsg());
                            } else {
                                view.showDetail(viewScoreSummaryEntityBaseEntity.getData());
                            }
                        } else if (viewScoreSummaryEntityBaseEntity.isEmpty()) {
                            // A non-success response that is flagged empty is shown exactly like a
                            // successful response with no items.
                            view.showEmptyDetail(viewScoreSummaryEntityBaseEntity.getMsg());
                        } else {
                            view.showDetailFailure(viewScoreSummaryEntityBaseEntity.getStatus(), viewScoreSummaryEntityBaseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Observable errors reach the view without the throwable or any message.
                        view.showLoadError();
                    }
                });
    }
}
