/*
 * Declares the paged score list's interfaces. The presenter loads a first page, refreshes, or
 * fetches the next page. The view gets its own success and failure callbacks for each of those
 * three paths, plus an empty state, a last-page result and a switch for load-more.
 */
package com.belderen.parent.viewscore.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.viewscore.model.entity.ViewScoreListEntity;

import java.util.List;

public class ViewScoreListContract {
    public interface Presenter extends ActionCallback {
        void loadFirstPage(int subject, int showStudent);
        void refresh();
        void loadNextPage();
        /**
         * type takes one of the TYPE_ constants defined in ViewScoreListPresenter, and it picks
         * which view callbacks receive the response.
         */
        void loadPage(int page, int type);
    }

    public interface View extends ResultCallback<Presenter> {
        void showInitResults(List<ViewScoreListEntity.AchievementListEntity.ResultEntity> results);
        void showInitFailure(int status, String msg);
        void showRefreshResults(List<ViewScoreListEntity.AchievementListEntity.ResultEntity> results);
        void showRefreshFailure(String msg);
        void showLoadMoreResults(List<ViewScoreListEntity.AchievementListEntity.ResultEntity> results);
        void showLastPageResults(List<ViewScoreListEntity.AchievementListEntity.ResultEntity> results);
        void showLoadMoreFailure(String msg);
        void showEmpty5(String msg);
        void setLoadMoreEnabled(boolean b);
        void showLoadError();
    }
}
