/*
 * Binds each message row to item_message_list_layout, writing its msgContent into
 * tv_message_content.
 */
package com.belderen.parent.message.ui.adapter;

import android.content.Context;

import com.belderen.parent.R;
import com.belderen.parent.message.model.entity.MessageListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 消息列表: one row per message with its content.
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageListEntity.DataEntity.ResultEntity, BaseViewHolder> {

    public MessageListAdapter(Context context, List<MessageListEntity.DataEntity.ResultEntity> data) {
        super(R.layout.item_message_list_layout, data);
        // This fills the base class's mContext field from the given context at construction.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListEntity.DataEntity.ResultEntity item) {
        // The row text comes only from msgContent; no other field of the entity is shown.
        helper.setText(R.id.tv_message_content, item.getMsgContent());
    }
}
