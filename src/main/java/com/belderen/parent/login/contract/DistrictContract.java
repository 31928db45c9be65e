/*
 * Declares a presenter that loads districts and receives either the list of geography entities or
 * a failure status and message, paired with a view that reports a selection as an int province and
 * a long pos.
 */
package com.belderen.parent.login.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.login.model.entity.DistrictListEntity;

import java.util.List;

public class DistrictContract {

    public interface DistrictPresenter extends ResultCallback<DistrictView> {

        void loadDistricts();

        void onDistrictsLoaded(List<DistrictListEntity.DataEntity.GeographyEntity> areaList);

        void onLoadFailed(int errorStatus, String errorMessage);

        void showMessage(String message);
    }

    public interface DistrictView extends ActionCallback {

        void onDistrictSelected(int province, long pos);
    }
}
