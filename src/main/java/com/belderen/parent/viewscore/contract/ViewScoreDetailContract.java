/*
 * Declares the detail screen's interfaces. The presenter loads one detail record, and the view
 * shows it, an empty message, a server failure with status and text, or a load error.
 */
package com.belderen.parent.viewscore.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.viewscore.model.entity.ViewScoreListEntity;

public class ViewScoreDetailContract {
    public interface Presenter extends ActionCallback {
        void loadDetail(int showStudent);
    }

    public interface View extends ResultCallback<Presenter> {
        void showDetail(ViewScoreListEntity viewScoreList2);
        void showDetailFailure(int status, String msg);
        void showEmptyDetail(String msg);
        void showLoadError();
    }
}
