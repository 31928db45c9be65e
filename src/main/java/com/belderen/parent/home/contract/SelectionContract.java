package com.belderen.parent.home.contract;

/**
 * Declares a selection view that shows a tip or a dialog, and a listener reporting a chosen id or
 * a dismissal.
 */
public class SelectionContract {

    public interface SelectionView {


        void showTip(String tip);

        void showDialog(String googsUrl);

        void setSelectionListener(SelectionListener selectionListener);

    }


    public interface SelectionListener {
        void onSelected(long id);

        void onDismiss();
    }
}
