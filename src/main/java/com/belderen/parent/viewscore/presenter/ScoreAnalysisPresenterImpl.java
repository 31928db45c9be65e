/*
 * Loads a score analysis and a list of suggestion strings from ScoreAnalysisModel and passes each
 * outcome to the view. The constructor stores the query parameters and hands itself to the view
 * through onResult, and onConfirm starts the analysis load. Both loads register their
 * subscriptions in one CompositeDisposable, which onCancel disposes to cut off pending callbacks.
 * loadSuggestions replaces the stored exam id, so a later loadAnalysis queries that exam.
 */
package com.belderen.parent.viewscore.presenter;

import io.reactivex.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.viewscore.contract.ScoreAnalysisContract;
import com.belderen.parent.viewscore.model.ScoreAnalysisModel;
import com.belderen.parent.viewscore.model.entity.ScoreAnalysisEntity;

import java.util.List;

/**
 * 分析
 */

public class ScoreAnalysisPresenterImpl implements ScoreAnalysisContract.Presenter {
    private final ScoreAnalysisContract.View view;
    /**
     * Shared by both loads. Once it is disposed, RxJava disposes anything added to it immediately,
     * so loads started after onCancel never reach the view.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private int examType;
    private long examId;
    private String subject;
    private long studentId;
    private int semester;
    /**
     * Only loadSuggestions reads this value; the analysis request does not take it.
     */
    private long schoolId;
    private long classId;
    private boolean includeDetail;

    public ScoreAnalysisPresenterImpl(int examType, long examId, String subject, long studentId, int semester, long schoolId, long classId, boolean includeDetail, ScoreAnalysisContract.View view) {
        this.examType = examType;
        this.examId = examId;
        this.subject = subject;
        this.studentId = studentId;
        this.semester = semester;
        this.schoolId = schoolId;
        this.classId = classId;
        this.includeDetail = includeDetail;
        this.view = view;
        view.onResult(this);
    }

    @Override
    public void onConfirm() {
        loadAnalysis();
    }

    @Override
    public void onCancel() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }


    @Override
    public void loadAnalysis() {
        // examId here is whatever loadSuggestions last set, or the constructor value if
        // loadSuggestions has not run.
        ScoreAnalysisModel.getScoreAnalysis2(examType, examId, subject, studentId, semester, classId, includeDetail)
                .subscribe(new Observer<BaseEntity<ScoreAnalysisEntity>>() {
                    @Override
                    public void onNext(BaseEntity<ScoreAnalysisEntity> scoreAnalysisEntityBaseEntity) {
                        // A response that arrives but is not successful goes to
                        // showAnalysisFailure with its status and message. Errors raised by the
                        // observable land in onError instead.
                        if (scoreAnalysisEntityBaseEntity.isSuccess()) {
                            view.showAnalysis(scoreAnalysisEntityBaseEntity.getData());
                        } else {
                            view.showAnalysisFailure(scoreAnalysisEntityBaseEntity.getStatus(), scoreAnalysisEntityBaseEntity.getMsg());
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
                        // The throwable is dropped, so the view only learns that the request
                        // failed, with no status or message.
                        view.showAnalysisError();
                    }
                });
    }

    @Override
    public void loadSuggestions(long examId) {
        // Overwritten before the request so that this call and any later analysis load both use
        // the new exam.
        this.examId = examId;
        ScoreAnalysisModel.getTaskPhotoList2(schoolId, this.examId)
                .subscribe(new Observer<BaseEntity<List<String>>>() {
                    @Override
                    public void onNext(BaseEntity<List<String>> listBaseEntity) {
                        // Same split as the analysis load: a non-success body goes to
                        // showSuggestionFailure, and an observable error goes to
                        // showSuggestionError.
                        if (listBaseEntity.isSuccess()) {
                            view.showSuggestions(listBaseEntity.getData());
                        } else {
                            view.showSuggestionFailure(listBaseEntity.getStatus(), listBaseEntity.getMsg());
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
                        view.showSuggestionError();
                    }
                });
    }
}
