package com.belderen.parent.home.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;

/**
 * Pairs a search presenter, which is a ResultCallback typed to SearchView, with a view that
 * extends ActionCallback. The presenter runs searches, both plain and paged.
 */
public class SearchContract {

    public interface SearchPresenter extends ResultCallback<SearchView> {

        void loadSearch();

        void loadSearchPage(int pageNo, String searchContent);

        void search(String searchContent);
    }

    public interface SearchView extends ActionCallback {
        /**
         * Each result arrives as three separate strings: an image URL, a title and content.
         */
        void showResult(String imgUrl, String title, String content);
    }

}
