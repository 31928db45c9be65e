package com.belderen.parent.login.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.login.contract.SearchStudentContract;
import com.belderen.parent.login.model.StudentModel;
import com.belderen.parent.login.model.entity.SearchStudentInfoEntity;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定学生: finds a student by student number or by school, year, class and name, then binds the
 * chosen one to the account of the token; a bound account's session is stored.
 */
public class BindAccountByStudentNoPresenter implements SearchStudentContract.SearchStudentView {
    private final String token;
    private final SearchStudentContract.SearchStudentPresenter view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BindAccountByStudentNoPresenter(String token, SearchStudentContract.SearchStudentPresenter view) {
        this.token = token;
        this.view = view;
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        disposables.clear();
    }

    /**
     * Binds the student: success stores the session and goes to showMessage, a refusal to
     * onRequestFailed, a network error to clearSearchResult.
     */
    @Override
    public void onStudentSelected(long studentId) {
        StudentModel.bindAccount2(studentId, token).subscribe(new Observer<UserInfoEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(UserInfoEntity entity) {
                if (entity.isSuccess()) {
                    CommonUtils.saveUserInfo(entity.getData());
                    view.showMessage(entity.getMsg());
                } else {
                    view.onRequestFailed(entity.getStatus(), entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.clearSearchResult();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Finds the student with this number at the school: found goes to onStudentFound, otherwise
     * onSearchFailed, a network error to searchStudent.
     */
    @Override
    public void submitStudentInfo(long schoolId, String studentNo) {
        StudentModel.searchStudentByNum2(schoolId, studentNo, token).subscribe(new Observer<BaseEntity<SearchStudentInfoEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseEntity<SearchStudentInfoEntity> entity) {
                if (entity.isSuccess()) {
                    view.onStudentFound(entity.getData());
                } else {
                    view.onSearchFailed(entity.getStatus(), entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.searchStudent();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Finds the students by school, exam year, class and name: the list (empty when none) goes to
     * onStudentsLoaded, a refusal to onSearchFailed, a network error to searchStudent.
     */
    @Override
    public void showVerifyResult(long schoolId, int examYear, int classId, String realName) {
        StudentModel.searchStudentByCondition2(schoolId, examYear, classId, realName, token)
                .subscribe(new Observer<BaseEntity<List<SearchStudentInfoEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity<List<SearchStudentInfoEntity>> entity) {
                        if (entity.isSuccess() || entity.isEmpty()) {
                            view.onStudentsLoaded(entity.isSuccess() ? entity.getData() : new ArrayList<SearchStudentInfoEntity>());
                        } else {
                            view.onSearchFailed(entity.getStatus(), entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.searchStudent();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
