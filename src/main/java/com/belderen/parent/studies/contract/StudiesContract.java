/*
 * Declares the view and presenter pair for the child study report page. The view is handed its
 * presenter through ResultCallback.onResult. After the presenter loads the report, the view either
 * renders the data, shows a server error code and message, or shows a network failure.
 */
package com.belderen.parent.studies.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.studies.model.entity.StudiesDataEntity;

public interface StudiesContract {

    /**
     * 儿女学习情况呈现页面
     **/
    interface StudiesView extends ResultCallback<StudiesPresenter> {

        /**
         * 呈现数据
         *
         * @param studiesData {@link StudiesDataEntity}
         */
        void showStudies(StudiesDataEntity studiesData);

        /**
         * 显示错误信息
         *
         * @param errorCode 错误代码
         * @param errorMsg  错误消息
         */
        void showErrorMsg(int errorCode, String errorMsg);

        /**
         * 显示网络错误
         */
        void showNetworkError();
    }

    /**
     * 儿女学习情况加载
     **/
    interface StudiesPresenter extends ActionCallback {

        /**
         * 获取学习情况数据
         */
        void loadStudies(boolean last);

    }
}
