package com.belderen.parent.home.contract;

import com.belderen.parent.home.model.entity.RecentMessageEntity;

/**
 * Declares the home message view, which shows the recent message, an empty state or an error. A
 * MessageClickListener is set on it to receive clicks.
 */
public class MessageContract {

    public interface MessageClickListener {
        void onMessageClick();
    }

    public interface MessageView {

        void showRecentMessage(RecentMessageEntity data);

        void showEmptyMessage();

        /**
         * Receives both a numeric error code and text, matching BannerView.showFailure.
         */
        void showMessageError(int errCode, String errMsg);

        void setMessageListener(MessageClickListener messageListener);
    }
}
