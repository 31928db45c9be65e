package com.belderen.parent.championnote.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.championnote.model.entity.ChampionNoteListEntity;

import java.util.List;

/**
 * Pairs the note list presenter with its view; the view receives its presenter through
 * onResult.
 */
public class ChampionNoteListContract {
    /**
     * loadPage's type is TYPE_INIT, TYPE_REFRESH or TYPE_LOAD_MORE from ChampionNoteListPresenter
     * and chooses which view callback gets the result or error.
     */
    public interface Presenter extends ActionCallback {
        /**
         * 装载第一页数据
         */
        void loadFirstPage(int yearId);
        /**
         * 装载某页数据
         * @param page 页数
         * @param type 类型
         */
        void loadPage(int page, int type);
        /**
         * 刷新数据
         */
        void refresh();
        /**
         * 装载更多数据
         */
        void loadMore();
    }

    /**
     * showLoadMoreEnd carries the last page's notes, so they still have to be shown before the
     * list is marked finished.
     */
    public interface View extends ResultCallback<Presenter> {
        /**
         * 刷新数据
         */
        void showRefreshData(List<ChampionNoteListEntity.Page.Note> list);
        /**
         * 刷新数据错误
         */
        void showRefreshError(String error);
        /**
         *刚进入界面显示的数据
         */
        void showInitData(List<ChampionNoteListEntity.Page.Note> list);

        /**
         * 没有网络显示界面
         */
        void showNetworkError();
        /**
         * 要显示的错误界面
         * @param errorCode 错误码
         * @param errorMsg 错误信息
         */
        void showError2(int errorCode, String errorMsg);

        /**
         * 数据为空时，显示的界面
         * @param emptyMsg 空数据界面信息
         */
        void showEmpty2(String emptyMsg);

        /**
         * 装载更多数据
         */
        void showLoadMoreData(List<ChampionNoteListEntity.Page.Note> list);
        /**
         * 加载更多的数据没有了
         */
        void showLoadMoreEnd(List<ChampionNoteListEntity.Page.Note> list);
        /**
         * 加载更多的数据时请求服务器出错
         */
        void showLoadMoreError(String errorMsg);


    }
}
