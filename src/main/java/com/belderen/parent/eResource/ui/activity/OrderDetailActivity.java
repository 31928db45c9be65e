/*
 * Shows one order's details and wires payment to it. initData reads a trade number, a type and up
 * to two JSON payloads, which Gson decodes into an OrderBaseEntity or a VipProductInfoEntity.
 * initView then builds an OrderDetailFragment from the first source present, in this order: order
 * entity, VIP product entity, trade number. After the fragment is found or created, an
 * OrderPresenter and a PaymentPresenter are each constructed with it as their view.
 */
package com.belderen.parent.eResource.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.eResource.presenter.OrderPresenter;
import com.belderen.parent.eResource.presenter.PaymentPresenter;
import com.belderen.parent.eResource.model.entity.OrderBaseEntity;
import com.belderen.parent.eResource.model.entity.VipProductInfoEntity;
import com.belderen.parent.eResource.ui.fragment.OrderDetailFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Bundle keys: the two info keys carry JSON text, EXTRA_TRADE_NO carries a trade number and
     * EXTRA_TYPE carries one of the TYPE_ constants below.
     */
    public final static String EXTRA_ORDER_BASE_INFO = "order_base_info";
    public final static String EXTRA_VIP_ORDER_BASE_INFO = "vip_order_base_info";
    public final static String EXTRA_TRADE_NO = "trade_no";
    public final static String EXTRA_TYPE = "type";
    /**
     * Type values passed on to OrderDetailFragment. BillFragment sends TYPE_HUI_KE_VIP or
     * TYPE_E_RESOURCE depending on the bill's order type.
     */
    public final static String TYPE_E_RESOURCE = "e_resource";

    public final static String TYPE_HUI_KE_VIP = "hui_ke_vip";


    private OrderBaseEntity orderBaseInfo;
    private VipProductInfoEntity vipProductInfo;
    private String tradeNo;
    private String type = TYPE_E_RESOURCE;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData(Bundle bundle) {
        tradeNo = bundle.getString(EXTRA_TRADE_NO);
        type = bundle.getString(EXTRA_TYPE);
        String orderBaseinfoJson = bundle.getString(EXTRA_ORDER_BASE_INFO);
        // Empty or missing JSON leaves the entity null, so initView moves on to the next
        // source.
        if (!TextUtils.isEmpty(orderBaseinfoJson)) {
            orderBaseInfo = new Gson().fromJson(orderBaseinfoJson, OrderBaseEntity.class);
        }

        // This payload is decoded independently of the first one, so both entities can be set; in
        // that case initView uses only orderBaseInfo.
        String vipOrderBaseinfoJson = bundle.getString(EXTRA_VIP_ORDER_BASE_INFO);
        if (!TextUtils.isEmpty(vipOrderBaseinfoJson)) {
            vipProductInfo = new Gson().fromJson(vipOrderBaseinfoJson, VipProductInfoEntity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initView() {
        // A fragment restored into R.id.content after recreation is reused, and the payloads from
        // this launch are then not used to build a new one.
        OrderDetailFragment orderDetailFragment = (OrderDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (orderDetailFragment == null) {
            // Example: a bundle with only EXTRA_TRADE_NO and EXTRA_TYPE leaves both entities null,
            // so the last branch builds the fragment from tradeNo alone.
            if (orderBaseInfo != null) {
                orderDetailFragment = OrderDetailFragment.newInstance(type, orderBaseInfo);
                //replace the fragment
                FragmentUtils.replaceFragment(getSupportFragmentManager(), orderDetailFragment, R.id.content);
            } else if (vipProductInfo != null) {
                orderDetailFragment = OrderDetailFragment.newInstance(type, vipProductInfo);
                FragmentUtils.replaceFragment(getSupportFragmentManager(), orderDetailFragment, R.id.content);
            } else {
                orderDetailFragment = OrderDetailFragment.newInstance(type,tradeNo);
                FragmentUtils.replaceFragment(getSupportFragmentManager(), orderDetailFragment, R.id.content);
            }
        }

        // Both presenters are created on every initView, including when the fragment was restored
        // rather than created, so a restored fragment still gets both; neither instance is kept in
        // a field here.
        new OrderPresenter(orderDetailFragment);
        new PaymentPresenter(orderDetailFragment);

    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent requestEvent) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
