package com.belderen.parent.home.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.home.model.entity.EwrongBookListEntity;

import java.util.List;

/**
 * Pairs a wrong-book presenter, which is a ResultCallback typed to WrongBookView, with a view that
 * extends ActionCallback and adds an empty state. The presenter loads lists in full, by page or by
 * subject, and pushes the resulting list.
 */
public class WrongBookContract {


    public interface WrongBookPresenter extends ResultCallback<WrongBookView> {

        void loadWrongBookList();

        /**
         * Takes both a page number and a subject name, while loadWrongBookBySubject takes the
         * subject alone.
         */
        void loadWrongBookPage(int pageNo, String subjectName);

        void loadWrongBookBySubject(String subjectName);

        void showWrongBookList(List<EwrongBookListEntity> list);
    }

    public interface WrongBookView extends ActionCallback {

        void showEmptyState();

    }
}
