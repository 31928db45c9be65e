package com.belderen.parent.message.contract;

import com.belderen.parent.message.model.entity.MessageListEntity;

import java.util.List;

/**
 * 消息中心: pages of one type of message.
 */
public class MessageContract {

    public interface Presenter {
        void start();

        void loadFirstPage(int messageType);

        void refresh(int messageType);

        void loadMore(int messageType);
    }

    public interface View {
        void setPresenter(Presenter presenter);

        void showFirstPage(List<MessageListEntity.DataEntity.ResultEntity> messageList);

        /** total is the number of messages the server has in all. */
        void showMorePage(List<MessageListEntity.DataEntity.ResultEntity> messageList, int total);

        void refreshPage(List<MessageListEntity.DataEntity.ResultEntity> messageList);

        void showEmpty(String empty);

        void showErrorWithRetry(int errorCode, String errorMessage);

        /** The request did not reach the server. */
        void showRetryView();

        void showRefreshError(String error);

        void showLoadMoreError(String error);
    }
}
