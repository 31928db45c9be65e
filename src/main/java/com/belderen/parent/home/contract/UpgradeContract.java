package com.belderen.parent.home.contract;

import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.home.model.entity.UpgradeEntity;

/**
 * Declares an upgrade presenter that checks for and shows upgrade info or errors. Its
 * ResultCallback is typed to UpgradeCancelListener rather than to a view.
 */
public class UpgradeContract {

    public interface UpgradePresenter extends ResultCallback<UpgradeCancelListener> {

        /**
         * Takes the nested DataEntity rather than the whole UpgradeEntity.
         */
        void showUpgradeInfo(UpgradeEntity.DataEntity data);

        void showUpgradeError(int errCode, String errMsg);

        void checkUpgrade();
    }

    public interface UpgradeCancelListener {
        void onUpgradeCancel();
    }
}
