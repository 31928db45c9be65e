/*
 * Runs school searches, either by region levels or by a name keyword, and reports each result to
 * the SchoolSearchPresenter it registered with. Both queries follow the same outcome rules. A
 * success entity delivers its result list to onSchoolsLoaded, an entity flagged empty sends its
 * message to showMessage, and anything else goes to onSearchFailed with status and message. A
 * stream error calls loadSchools. Every subscription is collected in disposables so onCancel can
 * stop requests still running.
 */
package com.belderen.parent.login.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.login.contract.SchoolSearchContract;
import com.belderen.parent.login.model.SchoolSearchModel;
import com.belderen.parent.login.model.entity.SearchSchoolEntity;

/**
 * 搜索学校
 */
public class SearchSchoolPresenter implements SchoolSearchContract.SchoolSearchView {
    /**
     * Receives every result; fixed at construction.
     */
    private final SchoolSearchContract.SchoolSearchPresenter view;
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Registers itself through onResult as soon as it is built.
     */
    public SearchSchoolPresenter(SchoolSearchContract.SchoolSearchPresenter view) {
        this.view = view;
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
        // After dispose, the composite disposes any subscription added later right away, so
        // searches started after onCancel never deliver.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void showSchoolDetail(long provinceId, long cityId, long countryId, int level) {
        // 检索该地区的学校
        SchoolSearchModel
                .searchSchoolByRegion(provinceId, cityId, countryId, level)
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        handleSchoolResult((SearchSchoolEntity) o);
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
                        view.loadSchools();
                    }

                    // isSuccess is checked before isEmpty, so an entity reporting both takes the
                    // success path, and getData() must then be non-null.
                    public void handleSchoolResult(SearchSchoolEntity searchSchoolEntity) {
                        if (searchSchoolEntity.isSuccess()) {
                            view.onSchoolsLoaded(searchSchoolEntity.getData().getResult());
                        } else if (searchSchoolEntity.isEmpty()) {
                            view.showMessage(searchSchoolEntity.getMsg());
                        } else {
                            view.onSearchFailed(searchSchoolEntity.getStatus(), searchSchoolEntity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void showMessage(String schoolName) {
        // 检索特定学校
        SchoolSearchModel
                .searchSchoolByKeyword(schoolName)
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        handleSchoolResult((SearchSchoolEntity) o);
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
                        // A stream error carries no status or message to the view, only the
                        // loadSchools call.
                        view.loadSchools();
                    }

                    // Same three-way split as the region search, so both queries report their
                    // outcomes identically.
                    public void handleSchoolResult(SearchSchoolEntity searchSchoolEntity) {
                        if (searchSchoolEntity.isSuccess()) {
                            view.onSchoolsLoaded(searchSchoolEntity.getData().getResult());
                        } else if (searchSchoolEntity.isEmpty()) {
                            view.showMessage(searchSchoolEntity.getMsg());
                        } else {
                            view.onSearchFailed(searchSchoolEntity.getStatus(), searchSchoolEntity.getMsg());
                        }
                    }
                });
    }
}
