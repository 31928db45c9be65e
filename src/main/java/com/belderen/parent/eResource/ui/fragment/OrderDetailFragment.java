/*
 * Shows one order for either an e-resource product or a VIP product, lets the user choose a
 * delivery address type and a payment channel, and then drives payment through two presenters.
 * Data enters through the argument Bundle or through presenter callbacks, and is bound into the
 * shared layout by one of three bind methods. The pay button either creates an order (submitOrder,
 * then showOrderCreated) or goes straight to startPay. From startPay the flow continues through
 * showTradeCreated and payWithTrade, then hands off to Alipay or WeChat. Payment status is checked
 * through the payment presenter and reported in showPaymentStatus. The fields tradeNo, payType,
 * emailType, totalAmount and awaitingWxPayment carry state between these steps, and both
 * presenters must be set through setPresenter before initViewsAndEvents needs them.
 */
package com.belderen.parent.eResource.ui.fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.pay.PayResultParser;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.eResource.contract.OrderContract;
import com.belderen.parent.eResource.contract.PaymentContract;
import com.belderen.parent.eResource.model.entity.CreateOrderEntity;
import com.belderen.parent.eResource.model.entity.CreateTradeEntity;
import com.belderen.parent.eResource.model.entity.OrderBaseEntity;
import com.belderen.parent.eResource.model.entity.OrderInfoEntity;
import com.belderen.parent.eResource.model.entity.PaymentStatusEntity;
import com.belderen.parent.eResource.model.entity.ProductDateEntity;
import com.belderen.parent.eResource.model.entity.ProductGradeEntity;
import com.belderen.parent.eResource.model.entity.ProductPriceEntity;
import com.belderen.parent.eResource.model.entity.VipProductInfoEntity;
import com.belderen.parent.eResource.ui.activity.PaySuccessActivity;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderDetailFragment extends BaseFragment implements OrderContract.View,
        PaymentContract.View {

    /**
     * Argument keys read back in initViewsAndEvents. The order and VIP entities travel as Gson
     * JSON strings under the two info keys, and the trade number is stored only by the factory
     * that takes a String.
     */
    private static final String TYPE_KEY = "type";
    private static final String ORDER_BASE_INFO_KEY = "order_base_info";
    private static final String VIP_ORDER_BASE_INFO_KEY = "vip_order_base_info";
    private static final String TRADE_NO_KEY = "trade_no";

    /**
     * Order type values given to newInstance. initViewsAndEvents, submitOrder and
     * showPaymentStatus branch on them; any other value leaves the page unbound and makes
     * submitOrder send nothing.
     */
    public static final String E_RESOURCE = "e_resource";
    public static final String HUI_KE_VIP = "hui_ke_vip";

    /**
     * Receipt type codes. emailType is sent unchanged as receiptType by createEResourceOrder,
     * which compares it with the literal 1 rather than with this constant.
     */
    private static final int SCHOOL_EMAIL = 1;
    private static final int OTHER_EMAIL = 2;

    /**
     * Payment channel tags held in payType. startPay and payWithTrade compare against both of
     * them, while updatePayType treats any value other than ALI_PAY as the WeChat choice.
     */
    private static final String ALI_PAY = "ali_pay";
    private static final String WEI_XIN_PAY = "wei_xin_pay";
    /**
     * Views injected by ButterKnife from fragment_order_detail. They are null until the layout is
     * bound, so the bind methods and click handling depend on the base class having bound the view
     * first.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.nsv_container)
    NestedScrollView mNsvContainer;
    @BindView(R.id.iv_book)
    ImageView mIvBook;
    @BindView(R.id.tv_private_e_resource)
    TextView mTvPrivateEResource;
    @BindView(R.id.tv_product_type)
    TextView mTvProductType;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.tv_product_price)
    TextView mTvProductPrice;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.et_deliver_email)
    EditText mEtDeliverEmail;
    @BindView(R.id.ll_deliver_email)
    LinearLayout mLlDeliverEmail;
    @BindView(R.id.tv_address_info)
    TextView mTvAddressInfo;
    @BindView(R.id.ll_address_info)
    LinearLayout mLlAddressInfo;
    @BindView(R.id.tv_school_name)
    TextView mTvSchoolName;
    @BindView(R.id.tv_school_address)
    TextView mTvSchoolAddress;
    @BindView(R.id.tv_grade_name)
    TextView mTvGradeName;
    @BindView(R.id.tv_student_name)
    TextView mTvStudentName;
    @BindView(R.id.ll_school_address)
    LinearLayout mLlSchoolAddress;
    @BindView(R.id.ll_other_address)
    LinearLayout mLlOtherAddress;
    @BindView(R.id.et_deliver_name)
    EditText mEtDeliverName;
    @BindView(R.id.et_deliver_phone)
    EditText mEtDeliverPhone;
    @BindView(R.id.et_deliver_address)
    EditText mEtDeliverAddress;
    @BindView(R.id.ll_email_container)
    LinearLayout mLlEmailContainer;
    @BindView(R.id.iv_email_school)
    ImageView mIvEmailSchool;
    @BindView(R.id.iv_email_other)
    ImageView mIvEmailOther;
    @BindView(R.id.iv_aliPay)
    ImageView mIvAliPay;
    @BindView(R.id.iv_weiXin)
    ImageView mIvWeiXin;

    /**
     * These defaults hold until initViewsAndEvents reads orderType from the arguments. payType and
     * emailType change only through onClick, so the first payment uses Alipay and the school
     * address unless the user picks otherwise.
     */
    private String orderType = E_RESOURCE;
    private String payType = ALI_PAY;
    /**
     * 收货地址类型：1为学校地址，2为其它地址
     */
    private int emailType = SCHOOL_EMAIL;
    /**
     * orderBaseEntity is set only from the arguments. When an e-resource order is loaded by trade
     * number it stays null, but showOrderInfo also sets tradeNo, so onClick goes to startPay and
     * never reaches createEResourceOrder.
     */
    private OrderBaseEntity orderBaseEntity;
    private VipProductInfoEntity vipProductInfoEntity;

    private OrderContract.Presenter orderPresenter;
    private PaymentContract.Presenter paymentPresenter;
    /**
     * An empty tradeNo makes the pay button create an order; a non-empty one starts payment. It is
     * replaced by the order id in showOrderCreated and again by the trade entity's number in
     * showTradeCreated, and that last value is what the status queries send.
     */
    private String tradeNo;
    /**
     * Set by whichever bind method ran. It is the amount sent with an e-resource order, shown in
     * the failure dialog and packed into the WeChat extData. It stays 0 if bindEResourceOrder
     * finds no product list.
     */
    private float totalAmount;
    // 已发起微信支付，页面重新可见时需要查询支付状态
    private boolean awaitingWxPayment;

    /**
     * Serialises the entity to JSON so it can live in the argument Bundle. A null entity leaves
     * the key absent, and initViewsAndEvents then falls back to loading by trade number.
     */
    public static OrderDetailFragment newInstance(String type, OrderBaseEntity orderBaseEntity) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TYPE_KEY, type);
        if (orderBaseEntity != null) {
            arguments.putString(ORDER_BASE_INFO_KEY, new Gson().toJson(orderBaseEntity));
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    public static OrderDetailFragment newInstance(String type, VipProductInfoEntity vipProductInfoEntity) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TYPE_KEY, type);
        if (vipProductInfoEntity != null) {
            arguments.putString(VIP_ORDER_BASE_INFO_KEY, new Gson().toJson(vipProductInfoEntity));
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Used for an order that already exists. No entity is stored, so initViewsAndEvents asks the
     * presenter for data by this number, and the pay button skips order creation because tradeNo
     * is non-empty.
     */
    public static OrderDetailFragment newInstance(String type, String tradeNo) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TYPE_KEY, type);
        arguments.putString(TRADE_NO_KEY, tradeNo);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected View getLoadingTargetView() {
        return mNsvContainer;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        orderType = getArguments().getString(TYPE_KEY);
        tradeNo = getArguments().getString(TRADE_NO_KEY);
        String orderBaseInfo = getArguments().getString(ORDER_BASE_INFO_KEY);
        String vipProductInfo = getArguments().getString(VIP_ORDER_BASE_INFO_KEY);
        // For each order type, an entity found in the arguments is bound at once. Otherwise
        // loading is shown and the presenter fetches the data by tradeNo, and showOrderInfo or
        // showVipProductInfo binds it when it arrives.
        if (E_RESOURCE.equals(orderType)) {
            if (!TextUtils.isEmpty(orderBaseInfo)) {
                orderBaseEntity = new Gson().fromJson(orderBaseInfo, OrderBaseEntity.class);
            }
            if (orderBaseEntity != null) {
                bindEResourceOrder();
            } else {
                showLoading();
                // orderPresenter must already be set through setPresenter at this point, or this
                // call throws a NullPointerException.
                orderPresenter.loadOrderInfo(tradeNo);
            }
        } else if (HUI_KE_VIP.equals(orderType)) {
            if (!TextUtils.isEmpty(vipProductInfo)) {
                vipProductInfoEntity = new Gson().fromJson(vipProductInfo,
                        VipProductInfoEntity.class);
            }
            if (vipProductInfoEntity != null) {
                bindVipProduct(vipProductInfoEntity);
            } else {
                showLoading();
                orderPresenter.loadVipProduct(tradeNo);
            }
        }
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
        // The flag is set by payWithTrade just before a WeChat request is sent. This class has no
        // result callback for that request, so the payment status for tradeNo is queried each time
        // the fragment becomes visible again while the flag is set.
        if (awaitingWxPayment) {
            showProgressDialog();
            paymentPresenter.loadPaymentStatus(tradeNo);
        }
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @OnClick({R.id.ll_email_school, R.id.ll_email_other, R.id.ll_aliPay, R.id.ll_weiXin,
            R.id.btn_pay})
    public void onClick(View view) {
        // The two address rows and the two payment rows only change selection state and icons.
        // Nothing is sent to a presenter until the pay button is pressed.
        switch (view.getId()) {
            case R.id.ll_email_school: {
                emailType = SCHOOL_EMAIL;
                updateEmailSelection(emailType);
            }
            break;
            case R.id.ll_email_other: {
                emailType = OTHER_EMAIL;
                updateEmailSelection(emailType);
            }
            break;
            case R.id.ll_aliPay: {
                payType = ALI_PAY;
                updatePayType(payType);
            }
            break;
            case R.id.ll_weiXin: {
                payType = WEI_XIN_PAY;
                updatePayType(payType);
            }
            break;
            case R.id.btn_pay: {
                // With no trade number, submitOrder validates the input and creates an order, and
                // showOrderCreated then calls startPay itself. With a trade number, payment starts
                // directly and the progress dialog opened here is closed by a trade callback.
                if (TextUtils.isEmpty(tradeNo)) {
                    submitOrder();
                } else {
                    showProgressDialog();
                    startPay();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Swaps the check icons and shows either the school-address block or the custom-address block.
     * createEResourceOrder later reads the fields of whichever block matches emailType.
     */
    private void updateEmailSelection(int emailType) {
        if (emailType == SCHOOL_EMAIL) {
            mIvEmailSchool.setImageResource(R.drawable.ic_checked_orange);
            mIvEmailOther.setImageResource(R.drawable.ic_un_checked);
            mLlSchoolAddress.setVisibility(View.VISIBLE);
            mLlOtherAddress.setVisibility(View.GONE);
        } else {
            mIvEmailSchool.setImageResource(R.drawable.ic_un_checked);
            mIvEmailOther.setImageResource(R.drawable.ic_checked_orange);
            mLlSchoolAddress.setVisibility(View.GONE);
            mLlOtherAddress.setVisibility(View.VISIBLE);
        }
    }

    private void updatePayType(String payType) {
        if (payType.equals(ALI_PAY)) {
            mIvAliPay.setImageResource(R.drawable.ic_checked_green);
            mIvWeiXin.setImageResource(R.drawable.ic_un_checked);
        } else {
            mIvAliPay.setImageResource(R.drawable.ic_un_checked);
            mIvWeiXin.setImageResource(R.drawable.ic_checked_green);
        }
    }

    /**
     * Fills the shared layout for a VIP purchase, showing only the merchandise name, the time and
     * the total. Subject, unit prices, product type and the whole address section are hidden.
     * totalAmount is copied from the entity so that the failure dialog and the WeChat extData use
     * it.
     */
    private void bindVipProduct(VipProductInfoEntity vipProductInfo) {
        mIvBook.setImageResource(R.drawable.ic_default_purchase_vip);
        totalAmount = vipProductInfo.getTotalAmount();
        mTvPrivateEResource.setText(vipProductInfo.getMerchandiseName());
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(vipProductInfo.getTime()).append("\n");
        mTvProductName.setText(stringBuffer.toString());
        mTvTotalPrice.setText(getString(R.string.text_total_price_need, totalAmount));

        mTvSubject.setVisibility(View.GONE);
        mTvProductPrice.setVisibility(View.GONE);
        mTvProductType.setVisibility(View.GONE);
        mTvAddressInfo.setText("");
        mLlAddressInfo.setVisibility(View.GONE);
    }

    /**
     * 绑定订单数据
     *
     * @param orderInfoEntity 订单数据
     */
    private void bindOrderInfo(OrderInfoEntity orderInfoEntity) {
        mIvBook.setImageResource(R.drawable.ic_default_purchase_e_resource);
        String studentName = mUserInfoPrefs.getUserInfo().getRealName();
        mTvPrivateEResource.setText(getString(R.string.text_privilege_e_resource, studentName));
        mTvProductType.setText(orderInfoEntity.getProductName());
        int productType = orderInfoEntity.getProductType();
        // Product type 2 is handled as electronic throughout this class: it shows the email field.
        // Any other value shows the postal address section.
        if (productType == 2) {
            mTvProductType.setText(R.string.text_electron_product);
        } else {
            mTvProductType.setText(R.string.text_package_product);
        }

        mTvSubject.setText(orderInfoEntity.getSubject());
        StringBuffer stringBuffer = new StringBuffer();
        for (OrderInfoEntity.Product product : orderInfoEntity.getProductUnitList()) {
            stringBuffer.append(getString(R.string.text_product_unit, product.getGradeName(),
                    product.getQuantity())).append("\n");
        }
        mTvProductName.setText(stringBuffer.toString());
        mTvProductPrice.setVisibility(View.GONE);
        if (productType == 2) {
            mTvAddressInfo.setText(getString(R.string.text_receive_info));
            mLlAddressInfo.setVisibility(View.GONE);
            mLlDeliverEmail.setVisibility(View.VISIBLE);

            // This method shows an order loaded by trade number, so the email and address fields
            // are filled from that record and disabled for editing.
            mEtDeliverEmail.setEnabled(false);
            mEtDeliverEmail.setText(orderInfoEntity.getEmailAddress());

            totalAmount = orderInfoEntity.getTotalAmount();
            mTvTotalPrice.setText(getString(R.string.text_total_price_need, totalAmount));
        } else {
            mTvAddressInfo.setText(getString(R.string.text_receive_info));
            mLlAddressInfo.setVisibility(View.VISIBLE);
            mLlDeliverEmail.setVisibility(View.GONE);
            // The address-type choice is hidden and the custom-address block is forced visible,
            // because the stored address is shown however it was originally chosen.
            mLlEmailContainer.setVisibility(View.GONE);
            mLlSchoolAddress.setVisibility(View.GONE);
            mLlOtherAddress.setVisibility(View.VISIBLE);

            mEtDeliverName.setEnabled(false);
            mEtDeliverPhone.setEnabled(false);
            mEtDeliverAddress.setEnabled(false);

            String contactName = orderInfoEntity.getContactName();
            // A contact name that is empty or equal to the user's market name is shown through
            // text_deliver_for_market, for both the name and the phone. Any other name and its
            // phone are shown as stored.
            if (!TextUtils.isEmpty(contactName) && !contactName.equals(mUserInfoPrefs.getUserInfo()
                    .getMarketName())) {
                mEtDeliverName.setText(orderInfoEntity.getContactName());
                mEtDeliverPhone.setText(orderInfoEntity.getPhone());
            } else {
                mEtDeliverName.setText(getString(R.string.text_deliver_for_market, contactName));
                mEtDeliverPhone.setText(getString(R.string.text_deliver_for_market,
                        orderInfoEntity.getPhone()));
            }
            mEtDeliverAddress.setText(orderInfoEntity.getAddress());

            totalAmount = orderInfoEntity.getTotalAmount();
            mTvTotalPrice.setText(getString(R.string.text_total_price_need, totalAmount));

        }
    }

    /**
     * Chooses the single price list when purchaseType is 1 and the package list otherwise, then
     * builds one name line and one price line per product. Product type 2 uses the electronic
     * prices and shows the email field prefilled from AppPrefs; any other type uses the hardcover
     * prices and the address section. If the list is null, nothing below the subject is filled and
     * totalAmount stays 0.
     */
    private void bindEResourceOrder() {
        mIvBook.setImageResource(R.drawable.ic_default_purchase_e_resource);
        String studentName = mUserInfoPrefs.getUserInfo().getRealName();
        mTvPrivateEResource.setText(getString(R.string.text_privilege_e_resource, studentName));
        mTvProductType.setText(orderBaseEntity.getProductTypeName());
        mTvSubject.setText(orderBaseEntity.getSubjectName());
        StringBuffer stringBufferName = new StringBuffer();
        StringBuffer stringBufferPrice = new StringBuffer();

        ProductPriceEntity productPriceEntity;
        if (orderBaseEntity.getPurchaseType() == 1) {
            productPriceEntity = orderBaseEntity.getSingleProductPrice();
        } else {
            productPriceEntity = orderBaseEntity.getPackageProductPrice();
        }
        List<ProductPriceEntity.Product> productList = productPriceEntity.getList();

        int productType = orderBaseEntity.getProductType();
        if (productList != null) {
            for (ProductPriceEntity.Product product : productList) {
                // For example, two products with amounts 1 and 3 give two lines in each buffer,
                // each ending in a newline. The unit price shown depends on the product type
                // checked on the next lines.
                stringBufferName.append(getString(R.string.text_product_unit, product.getGradeName
                        (), product.getAmount())).append("\n");
                if (productType == 2) {
                    stringBufferPrice.append(getString(R.string.text_unit_price,
                            product.getAmount(), product
                                    .getElectronicUnitPrice())).append("\n");
                } else {
                    stringBufferPrice.append(getString(R.string.text_unit_price,
                            product.getAmount(), product
                                    .getHardcoverUnitPrice())).append("\n");
                }
            }
            mTvProductName.setText(stringBufferName.toString());
            mTvProductPrice.setText(stringBufferPrice.toString());

            if (productType == 2) {
                mTvAddressInfo.setText(getString(R.string.text_receive_info));
                mLlAddressInfo.setVisibility(View.GONE);
                mLlDeliverEmail.setVisibility(View.VISIBLE);

                // Restores the email saved by validateEmail after an earlier successful check, so
                // a returning user does not have to type it again.
                String deliverEmail = AppPrefs.getInstance().getDeliverEmail();
                mEtDeliverEmail.setText(deliverEmail);

                totalAmount = productPriceEntity.getElectronicCountTotalPrice();
                mTvTotalPrice.setText(getString(R.string.text_total_price_need, totalAmount));
            } else {
                mTvAddressInfo.setText(getString(R.string.text_receive_info));
                mLlAddressInfo.setVisibility(View.VISIBLE);
                mLlDeliverEmail.setVisibility(View.GONE);

                totalAmount = productPriceEntity.getHardcoverTotalPrice();
                mTvTotalPrice.setText(getString(R.string.text_total_price_need, totalAmount));
            }

            // School fields are filled for both product types. createEResourceOrder reads
            // mTvSchoolName back when the school address is chosen.
            String schoolName = mUserInfoPrefs.getUserInfo().getSchoolName();
            String schoolAddress = mUserInfoPrefs.getUserInfo().getSchoolAddress();
            String gradeName = mUserInfoPrefs.getUserInfo().getGradeName();
            mTvSchoolName.setText(schoolName);
            mTvSchoolAddress.setText(schoolAddress);
            mTvGradeName.setText(gradeName);
            mTvStudentName.setText(studentName);
        }
    }

    private void submitOrder() {
        // Electronic e-resource orders need a valid email. Physical ones need checked custom
        // fields only when the other-address option is chosen, since the school address comes from
        // the user profile. VIP orders are created without any checks.
        if (orderType.equals(E_RESOURCE)) {
            if (orderBaseEntity.getProductType() == 2) {
                // 电子产品
                if (validateEmail()) {
                    createEResourceOrder();
                }
            } else {
                if (emailType == SCHOOL_EMAIL) {
                    // 订单收货地址使用学校地址
                    createEResourceOrder();
                } else {
                    // 使用自定义收货地址，需要判断是否有效
                    if (validateDeliveryInfo()) {
                        createEResourceOrder();
                    }
                }
            }
        } else if (orderType.equals(HUI_KE_VIP)) {
            createVipOrder();
        }
    }

    /**
     * Sends the product fields straight from the VIP entity. The local totalAmount shadows the
     * field, so the amount is read from the entity rather than from the value displayed;
     * bindVipProduct sets both from the same getter.
     */
    private void createVipOrder() {
        long studentId = mUserInfoPrefs.getUserInfo().getStudentId();
        long merchandiseId = vipProductInfoEntity.getMerchandiseId();
        long productId = vipProductInfoEntity.getProductId();
        float totalAmount = vipProductInfoEntity.getTotalAmount();
        long deadDate = vipProductInfoEntity.getDeadDate();
        showProgressDialog();
        orderPresenter.createOrder(studentId, merchandiseId, productId, totalAmount, deadDate);
    }

    private void createEResourceOrder() {
        // The dialog opened here is closed by showCreateOrderFailure or showCreateOrderError. On
        // success it stays open through the trade request until showTradeCreated, or until
        // startPay rejects an unsupported WeChat app.
        showProgressDialog();

        long studentId = mUserInfoPrefs.getUserInfo().getStudentId();
        //产品ID
        long merchandiseId = orderBaseEntity.getMerchandiseId();
        //电子或纸质产品ID
        long toolId;
        //电子产品需要传邮箱地址
        String emailAddress;
        // 购买类型，1为单品
        int purchaseType = orderBaseEntity.getPurchaseType();
        // 购买类型为1时传年月，否则传所选年级
        List<String> years = new ArrayList<>();
        List<Integer> grades = new ArrayList<>();
        //2为电子教材，其它为纸质教材
        int productType = orderBaseEntity.getProductType();
        //1为学校收货地址，2为其它收货地址，默认为1学校地址
        int receiptType = emailType;
        //总费用
        float totalAmount = this.totalAmount;
        //收货人
        String receiptName;
        //收货人电话
        String receiptPhone;
        //收货地址
        String receiptAddress;

        // Receipt type 1 takes the receiver from the market contact and builds the address from
        // the shown school name plus the profile's address and grade, joined by commas; for
        // example, A, B and C become "A,B,C". Any other type uses the trimmed custom fields. This
        // step runs for electronic products too, using whatever emailType holds.
        if (receiptType == 1) {
            // 学校地址
            receiptName = mUserInfoPrefs.getUserInfo().getMarketName();
            receiptPhone = mUserInfoPrefs.getUserInfo().getMarketPhone();
            String schoolName = mTvSchoolName.getText().toString();
            String schoolAddress = mUserInfoPrefs.getUserInfo().getSchoolAddress();
            String gradeName = mUserInfoPrefs.getUserInfo().getGradeName();
            receiptAddress = schoolName + "," + schoolAddress + "," + gradeName;
        } else {
            // 自定义地址
            receiptName = mEtDeliverName.getText().toString().trim();
            receiptPhone = mEtDeliverPhone.getText().toString().trim();
            receiptAddress = mEtDeliverAddress.getText().toString().trim();
        }

        // toolId picks either the electronic id or the hardcover id. Physical orders send an empty
        // email string.
        if (productType == 2) {
            // 电子教材
            toolId = orderBaseEntity.getElectronicId();
            emailAddress = mEtDeliverEmail.getText().toString().trim();
        } else {
            // 纸质教材, 无需邮箱
            toolId = orderBaseEntity.getHardcoverId();
            emailAddress = "";
        }

        // Single purchases send every date as year and month joined by a hyphen. Because the month
        // is joined as it is, a one-digit month is not zero-padded.
        if (purchaseType == 1) {
            // 单品, 传年月
            for (ProductDateEntity.Date date : orderBaseEntity.getDate()) {
                String yearMonth = date.getYear() + "-" + date.getMonth();
                years.add(yearMonth);
            }
        } else {
            // 传所选年级
            List<ProductGradeEntity> productGrades = orderBaseEntity.getProductGrade();
            // Package purchases send only the grade codes marked as selected. If no grade is
            // selected, an empty list is sent.
            for (ProductGradeEntity grade : productGrades) {
                if (grade.isSelected()) {
                    grades.add(grade.getGradeCode());
                }
            }
        }
        // The presenter answers through showOrderCreated or through one of the two create-order
        // failure callbacks.
        orderPresenter.createOrderDetailed(studentId, merchandiseId, toolId, purchaseType,
                receiptType, totalAmount, receiptName, receiptPhone,
                receiptAddress, emailAddress, years, grades);

    }

    /**
     * Requests a trade for the current tradeNo, passing a fixed channel code for the chosen
     * payment type. For WeChat, the installed app's supported API level is checked first; an app
     * below the threshold ends the flow with a toast, and no trade is requested.
     */
    private void startPay() {
        // 1. 确定支付方式
        if (payType.equals(ALI_PAY)) {
            // 2. 支付宝支付
            orderPresenter.createTrade(tradeNo, 32);
        } else if (payType.equals(WEI_XIN_PAY)) {
            // 2. 微信支付
            boolean isSupport = WXAPIFactory.createWXAPI(mContext, "YOUR_WEIXIN_APP_ID")
                    .getWXAppSupportAPI() >= 570425345;
            if (isSupport) {
                orderPresenter.createTrade(tradeNo, 12);
            } else {
                dismissProgressDialog();
                showToast(R.string.text_not_support_wei_xin_pay);
            }
        }
    }

    /**
     * For WeChat, the flag is set before the request is sent, so that onUserVisible queries the
     * status when the user returns. For Alipay, aliPay queries the status itself when the result
     * arrives.
     */
    private void payWithTrade(CreateTradeEntity tradeEntity) {
        if (payType.equals(ALI_PAY)) {
            // 支付宝支付
            aliPay(tradeEntity.getOrderStr());
        } else if (payType.equals(WEI_XIN_PAY)) {
            // 微信支付
            awaitingWxPayment = true;
            payWithWeiXin(tradeEntity);
        }
    }

    /**
     * Copies the server-signed fields from the trade into a PayReq unchanged. extData joins the
     * trade number, the amount and the order type with '&'; for example, T, 9.9 and hui_ke_vip
     * give "T&9.9&hui_ke_vip".
     */
    private void payWithWeiXin(CreateTradeEntity tradeEntity) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WEIXIN_APP_ID");
        PayReq request = new PayReq();
        request.appId = tradeEntity.getAppId();
        request.partnerId = tradeEntity.getPartnerId();
        request.prepayId = tradeEntity.getPrepayId();
        request.nonceStr = tradeEntity.getNonceStr();
        request.timeStamp = tradeEntity.getTimeStamp();
        request.packageValue = tradeEntity.getPackageValue();
        request.sign = tradeEntity.getSign();
        request.extData = tradeEntity.getTradeNo() + "&" + totalAmount + "&" + orderType;
        msgApi.sendReq(request);
    }

    /**
     * PayTask.payV2 blocks, so it runs on an io thread. Its result map is passed to the main
     * thread as JSON and parsed back into a map there for PayResultParser.
     */
    public void aliPay(final String orderStr) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderStr, true);
                emitter.onNext(new Gson().toJson(result));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        handlePayResult(result);
                    }

                    public void handlePayResult(String strResult) {
                        Map<String, String> payJsonObj = new Gson().fromJson(strResult,
                                new TypeToken<Map<String, String>>() {
                                }.getType());
                        PayResultParser payResult = new PayResultParser(payJsonObj);
                        String resultStatus = payResult.getResultStatus();
                        // Only result status 9000 leads to a server status query with the current
                        // tradeNo. Any other status shows a failure toast; because tradeNo is now
                        // set, pressing pay again goes straight to startPay.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            showProgressDialog();
                            paymentPresenter.loadPaymentStatus(tradeNo);
                        } else {
                            // 支付失败
                            showToast(R.string.text_pay_failure_title);
                        }
                    }
                });
    }

    @Override
    public void setPresenter(PaymentContract.Presenter p) {
        this.paymentPresenter = p;
    }

    @Override
    public void showPaymentStatus(PaymentStatusEntity value) {
        // Status 31 is the only one that opens the success screen. 41, 51 and 11 show the same
        // failure dialog with totalAmount, and any other value only closes the progress dialog.
        dismissProgressDialog();
        int status = value.getData();
        if (status == 31) {
            // For a VIP order, the cached user is marked as a full VIP and not an experience VIP.
            // The same two flags are passed to b_2 under the keys isVip and isExperienceVip, and
            // events 336 and 386 are posted on the default EventBus.
            if (orderType.equals(HUI_KE_VIP)) {
                mUserInfoPrefs.getUserInfo().setVip(true);
                mUserInfoPrefs.getUserInfo().setExperienceVip(false);
                com.h.a.a.b_2.b("isVip", true);
                com.h.a.a.b_2.b("isExperienceVip", false);
                EventBus.getDefault().post(new EventCenter<>(336));
                EventBus.getDefault().post(new EventCenter<>(386));
            }
            readyGo(PaySuccessActivity.class);
        } else if (status == 41) {
            showPayFailureDialog(getString(R.string.text_pay_failure, totalAmount));
        } else if (status == 51) {
            showPayFailureDialog(getString(R.string.text_pay_failure, totalAmount));
        } else if (status == 11) {
            showPayFailureDialog(getString(R.string.text_pay_failure, totalAmount));
        }
    }

    @Override
    public void showPaymentError() {
        // Closes the dialog and toasts a network error. tradeNo is kept, so the next press of pay
        // calls startPay again.
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void showPaymentFailure(int errorCode, String errorMessage) {
        dismissProgressDialog();
        showToast(errorMessage);
    }

    @Override
    public void showOrderCreated(CreateOrderEntity value) {
        // The created order's id becomes tradeNo before startPay uses it. The progress dialog from
        // order creation stays open through the trade request.
        tradeNo = value.getData();
        // 开始支付
        startPay();
    }

    @Override
    public void showCreateOrderFailure(int errorCode, String errorMessage) {
        // tradeNo is left untouched and stays empty, so the next press of pay submits the order
        // again.
        dismissProgressDialog();
        showToast(errorMessage);
    }

    @Override
    public void showCreateOrderError() {
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void showTradeCreated(CreateTradeEntity value) {
        // The trade entity's number replaces tradeNo. The Alipay status query in aliPay and the
        // WeChat check in onUserVisible then send this number.
        dismissProgressDialog();
        // 更新交易号
        tradeNo = value.getTradeNo();
        // 发送支付数据
        payWithTrade(value);
    }

    @Override
    public void showCreateTradeFailure(int errorCode, String errorMessage) {
        dismissProgressDialog();
        showToast(errorMessage);
    }

    @Override
    public void showCreateTradeError() {
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void setPresenter(OrderContract.Presenter p) {
        this.orderPresenter = p;
    }

    @Override
    public void showOrderInfo(OrderInfoEntity value) {
        hideLoading();
        // Storing tradeNo makes the pay button skip order creation for this loaded order and go
        // straight to startPay.
        tradeNo = value.getTradeNo();
        bindOrderInfo(value);
    }

    @Override
    public void showOrderInfoError() {
        // The retry action shows loading again and reloads using the same tradeNo; the exception
        // variant below does the same.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                orderPresenter.loadOrderInfo(tradeNo);
            }
        });
    }

    @Override
    public void showOrderInfoFailure(int errorCode, String errorMessage) {
        toggleShowException(true, errorMessage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                orderPresenter.loadOrderInfo(tradeNo);
            }
        });
    }

    @Override
    public void showVipProductInfo(VipProductInfoEntity value) {
        hideLoading();
        // As with the e-resource order, storing tradeNo sends the pay button straight to startPay
        // instead of createVipOrder.
        tradeNo = value.getTradeNo();
        bindVipProduct(value);
    }

    @Override
    public void showVipProductError() {
        // The retry action shows loading again and reloads the VIP product using the unchanged
        // tradeNo.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                orderPresenter.loadVipProduct(tradeNo);
            }
        });
    }

    @Override
    public void showVipProductFailure(int errorCode, String errorMessage) {
        toggleShowException(true, errorMessage, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showLoading();
                orderPresenter.loadVipProduct(tradeNo);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is checked for null because it is set only through setPresenter.
        if (orderPresenter != null) {
            orderPresenter.onCancel();
        }
        if (paymentPresenter != null) {
            paymentPresenter.dispose();
        }
    }

    private void showPayFailureDialog(String message) {
        // The dialog offers only a cancel button; it does not retry or change any state.
        new MaterialDialog.Builder(mContext).title(R.string.text_pay_failure_title)
                .titleColor(ContextCompat.getColor(mContext, R.color.red))
                .content(message)
                .contentColor(ContextCompat.getColor(mContext, R.color.black_light))
                .negativeText(R.string.btn_cancel).negativeColor(ContextCompat.getColor(mContext, R.color.red))
                .show();
    }

    /**
     * 选择自定义地址时，验证有效性
     */
    private boolean validateDeliveryInfo() {
        String deliverName = mEtDeliverName.getText().toString().trim();
        String deliverPhone = mEtDeliverPhone.getText().toString().trim();
        String deliverAddress = mEtDeliverAddress.getText().toString().trim();

        // The fields are checked in the order name, phone, address, and only the first empty one
        // is reported. The phone is checked for emptiness only, not for format.
        if (TextUtils.isEmpty(deliverName)) {
            showToast(R.string.hint_deliver_name);
            return false;
        } else if (TextUtils.isEmpty(deliverPhone)) {
            showToast(R.string.hint_deliver_phone);
            return false;
        } else if (TextUtils.isEmpty(deliverAddress)) {
            showToast(R.string.hint_deliver_address);
            return false;
        }
        return true;
    }

    /**
     * 验证邮箱，经验证的邮箱会更新到缓存中，下次直接使用
     */
    private boolean validateEmail() {
        // An empty field and a malformed address give different toasts. Only an email that passes
        // CommonUtils.isEmail reaches the save below and returns true.
        String email = mEtDeliverEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showToast(R.string.hint_deliver_email);
            return false;
        } else if (!CommonUtils.isEmail(email)) {
            showToast(R.string.hint_valid_email);
            return false;
        }
        // 验证通过的数据保存在缓存中，以免下次还要重新输入
        AppPrefs.getInstance().setDeliverEmail(email);
        return true;
    }
}
