/*
 * Checks for a newer app version through UpgradeModel and tells the registered view whether to
 * offer an upgrade. The constructor rejects a null view and registers the presenter through
 * onResult, and onUpgradeCancel starts the check. A new version is reported only when the server
 * returns version info whose version string differs from the installed version name read through
 * CommonUtils. Every other response goes to showUpgradeError, and a thrown error calls
 * checkUpgrade.
 */
package com.belderen.parent.home.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;

import com.belderen.parent.home.contract.UpgradeContract;
import com.belderen.parent.home.model.UpgradeModel;
import com.belderen.parent.home.model.entity.UpgradeEntity;
import com.belderen.parent.toolbox.util.CommonUtils;

public class UpgradePresenter implements UpgradeContract.UpgradeCancelListener {

    /**
     * Used only to read the installed version name; unlike view, it is not null-checked.
     */
    private Context context = null;
    private UpgradeContract.UpgradePresenter view = null;

    public UpgradePresenter(Context context, UpgradeContract.UpgradePresenter view) {

        if (view == null) {
            // Failing here at construction keeps the later view calls from dereferencing null.
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;

        //添加监听
        view.onResult(this);
    }

    @Override
    public void onUpgradeCancel() {

        UpgradeModel.checkLastVersion()
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {

                        UpgradeEntity entity = (UpgradeEntity) o;
                        handleResponse(entity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.checkUpgrade();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // The Disposable is discarded, so this class cannot cancel a started check.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void handleResponse(UpgradeEntity entity) {

                        if (entity.isSuccess()) {

                            //有新版本
                            if (entity.getData() != null
                                    && entity.getData().getNewVersionInfo() != null
                                    && !entity.getData().getNewVersionInfo().getVersion().equals(CommonUtils.getVersionName(context))) {

                                // The test is plain string inequality, not ordering: a server
                                // version 2.0 against an installed 2.1 still counts as new.
                                // getVersion must be non-null, or equals throws.
                                view.showUpgradeInfo(entity.getData());
                            } else {

                                //是最新版本
                                view.showUpgradeError(entity.getStatus(), entity.getMsg());
                            }
                        } else {

                            // A non-success status reaches the same showUpgradeError as the
                            // up-to-date case, so the receiver can only tell them apart by status
                            // and message.
                            view.showUpgradeError(entity.getStatus(), entity.getMsg());
                        }
                    }
                });


    }
}
