package com.belderen.parent.home.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.home.model.entity.HotRecommendEntity;

import java.util.List;

/**
 * Pairs a hot-recommend presenter, which is a ResultCallback typed to HotRecommendView, with a
 * view that extends ActionCallback. The presenter loads data and pushes list or error results, and
 * the view adds an empty state.
 */
public class HotRecommendContract {


    public interface HotRecommendPresenter extends ResultCallback<HotRecommendView> {

        void loadHotRecommend();

        /**
         * Paged variant that takes a page number plus a subject name to filter on.
         */
        void loadHotRecommendPage(int pageNo, String subjectName);

        void showHotRecommend(List<HotRecommendEntity> list);

        void showError5(String msg);
    }

    public interface HotRecommendView extends ActionCallback {

        void showHotEmpty();
    }
}
