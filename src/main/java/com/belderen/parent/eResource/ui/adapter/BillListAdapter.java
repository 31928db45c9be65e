/*
 * Binds each bill record to one row of item_bill_list_layout: order number, merchandise name,
 * payment time, price and a status label whose text and colour follow the record's pay status. The
 * time row is visible only for status 31, which is also the only status shown in green.
 */
package com.belderen.parent.eResource.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belderen.parent.R;
import com.belderen.parent.eResource.model.entity.BillEntity;
import com.belderen.parent.toolbox.util.CommonUtils;

import java.util.List;

public class BillListAdapter extends BaseQuickAdapter<BillEntity.ResultEntity, BaseViewHolder> {


    public BillListAdapter(List<BillEntity.ResultEntity> data) {
        super(R.layout.item_bill_list_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BillEntity.ResultEntity item) {
        helper.setText(R.id.tv_num,mContext.getString(R.string.text_order_no,item.getTradeNo())) ;
        helper.setText(R.id.tv_name, item.getMerchandiseName());
        helper.setText(R.id.tv_time,mContext.getString(R.string.text_trade_time, CommonUtils.formatTime(item.getPayOrderDate(),"yyyy-MM-dd  HH:mm")));
        helper.setText(R.id.tv_price,mContext.getString(R.string.text_price,item.getTotalAmout()));
        // INVISIBLE rather than GONE keeps the time row's space, so rows have the same height
        // whatever the status.
        helper.getView(R.id.tv_time).setVisibility(31 == item.getPayStatus() ? View.VISIBLE : View.INVISIBLE);

        // Rows are recycled, so the colour is reset to red on every bind. Without this, a row last
        // used for a status 31 item would keep its green text.
        helper.setTextColor(R.id.tv_status,android.support.v4.content.ContextCompat.getColor(mContext,R.color.red_dark));
        // Any status outside these five leaves the tv_status text as this method found it.
        switch (item.getPayStatus()){
            case 11:
            case 21://待支付
                helper.setText(R.id.tv_status, R.string.text_no_pay);
                break;
            case 31://支付成功
                helper.setText(R.id.tv_status, R.string.text_pay_suc);
                helper.setTextColor(R.id.tv_status,android.support.v4.content.ContextCompat.getColor(mContext,R.color.green_bright));
                break;
            case 41://支付失败
                helper.setText(R.id.tv_status, R.string.text_pay_fail);
                break;
            case 51://交易关闭
                helper.setText(R.id.tv_status, R.string.text_pay_close);
                break;
        }
    }


}
