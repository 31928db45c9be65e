/*
 * Lets a parent choose a subject, then either single months or a package of grades for it, see the
 * item count and prices, and pass the finished order on to the order detail screen, with a
 * scrolling banner above. Product, month, grade and price data come from a ProductContract
 * presenter through the show* callbacks, and banners come from a BannerContract listener through
 * showBanners. Each subject's choices live in one OrderBaseEntity kept in orderEntities by subject
 * code. currentOrder points at the selected one, and every click or callback edits it and then
 * re-runs the same update helpers so the icons, lists, count and buttons follow it. The click
 * handlers read currentOrder, which showProducts sets first.
 */
package com.belderen.parent.eResource.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.belderen.client.library.banner.widget.Banner.base.BaseBanner;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.util.DensityUtil;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.eResource.contract.ProductContract;
import com.belderen.parent.eResource.presenter.ProductPresenter;
import com.belderen.parent.eResource.model.entity.OrderBaseEntity;
import com.belderen.parent.eResource.model.entity.ProductDateEntity;
import com.belderen.parent.eResource.model.entity.ProductEntity;
import com.belderen.parent.eResource.model.entity.ProductGradeEntity;
import com.belderen.parent.eResource.model.entity.ProductPriceEntity;
import com.belderen.parent.eResource.ui.activity.OrderDetailActivity;
import com.belderen.parent.home.contract.BannerContract;
import com.belderen.parent.home.model.entity.BannersEntity;
import com.belderen.parent.home.presenter.BannerPresenter;
import com.belderen.parent.home.ui.activity.WebViewActivity;
import com.belderen.parent.toolbox.dialog.date.DateBottomDialog;
import com.belderen.parent.toolbox.dialog.date.MonthItem;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.toolbox.view.decoration.GridSpacingDecoration;
import com.belderen.parent.toolbox.view.banner.SimpleImageBanner;
import com.belderen.parent.toolbox.view.banner.model.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Purchase type 1 means buying single months picked in a date dialog, and 2 means buying a package
 * of grades. Any other value leaves both options unchecked, and the count and price helpers then
 * take the grade branch.
 */
public class ProductPurchaseFragment extends BaseFragment implements ProductContract.View, BannerContract.BannerView {
    /**
     * Argument keys written by newInstance and read back in initViewsAndEvents, so both sides must
     * use the same constants.
     */
    private static final String subjectCodeKey = "subject_code";
    private static final String subjectNameKey = "subject_name";
    @BindView(R.id.banner)
    SimpleImageBanner mBanner;
    @BindView(R.id.iv_single)
    ImageView mIvSingle;
    @BindView(R.id.rv_time)
    RecyclerView mRvTime;
    @BindView(R.id.tv_choose_time)
    TextView mTvChooseTime;
    @BindView(R.id.iv_book)
    ImageView mIvBook;
    @BindView(R.id.rv_grade)
    RecyclerView mRvGrade;
    @BindView(R.id.btn_buy_paper)
    Button mBtnBuyPaper;
    @BindView(R.id.btn_buy_electronic)
    Button mBtnBuyElectronic;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.ll_buy)
    LinearLayout mLlBuy;
    @BindView(R.id.rv_subject)
    RecyclerView mRvSubject;
    @BindView(R.id.tv_buy_amount)
    TextView mTvBuyAmount;
    @BindView(R.id.nsv_container)
    NestedScrollView mNsvContainer;
    private DateAdapter dateAdapter;
    private GradeAdapter gradeAdapter;
    private SubjectAdapter subjectAdapter;
    private ProductContract.Presenter presenter;
    private BannerContract.BannerClickListener bannerPresenter;
    /**科目Code集合*/
    private SparseArray<OrderBaseEntity> orderEntities;
    /**
     * Order for the subject on screen. It is only ever assigned an entry that is also in
     * orderEntities, so edits made through it survive switching to another subject and back.
     */
    private OrderBaseEntity currentOrder;
    /**
     * Kept so that a banner click position can be mapped back to the entity's title and url.
     */
    private List<BannersEntity> banners;
    private long userId;
    /**
     * Starts from the arguments and is replaced on each subject click. SubjectAdapter compares
     * items against it to decide which tile is highlighted.
     */
    private int subjectCode;
    private String subjectName;

    /**
     * Builds the fragment with the subject to preselect. The code becomes the key of the first
     * order, and the name is stored on it.
     */
    public static ProductPurchaseFragment newInstance(int subjectCode, String subjectName) {
        ProductPurchaseFragment fragment = new ProductPurchaseFragment();
        Bundle args = new Bundle();
        args.putInt(subjectCodeKey, subjectCode);
        args.putString(subjectNameKey, subjectName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Calls onCancel on the product presenter and onBannerTap on the banner listener. Both fields
     * are null-checked because they are only filled once initViewsAndEvents has built the
     * presenters.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onCancel();
        }
        if (bannerPresenter != null) {
            bannerPresenter.onBannerTap();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_product_purchase;
    }

    @Override
    protected View getLoadingTargetView() {
        return mNsvContainer;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void eventOnMainThread(EventCenter event) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Reads the arguments, wires the presenters, starts the product and banner requests, then sets
     * up the three grids and their click listeners. Every grid starts empty and is filled from
     * currentOrder later.
     */
    @Override
    protected void initViewsAndEvents() {
        subjectCode = getArguments().getInt(subjectCodeKey);
        subjectName = getArguments().getString(subjectNameKey);
        // The presenter fields are only assigned through setPresenter and setBannerClickListener,
        // so these constructors must register themselves with this view before the next lines use
        // the fields.
        new ProductPresenter(this);
        new BannerPresenter(this);
        // Every presenter request made by this fragment sends this user id.
        userId = mUserInfoPrefs.getUserInfo().getUserId();
        // The loading view shown here is hidden again in showProducts. If that request fails, the
        // error callbacks offer a retry.
        showLoading();
        presenter.loadProducts(userId);
        // Asks the banner listener with 2. The results come back through showBanners.
        bannerPresenter.onBannerTapAt(2);
        // Subjects use a 3-column grid with 12dp spacing. Nested scrolling is off on all three
        // lists so they scroll together with the outer NestedScrollView.
        mRvSubject.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvSubject.setHasFixedSize(true);
        mRvSubject.setNestedScrollingEnabled(false);
        mRvSubject.addItemDecoration(new GridSpacingDecoration(3, DensityUtil.dp2px(mContext, 12), false, false));
        mRvTime.setHasFixedSize(true);
        mRvTime.setNestedScrollingEnabled(false);
        mRvTime.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvTime.addItemDecoration(new GridSpacingDecoration(3, DensityUtil.dp2px(mContext, 12), false, false));
        mRvGrade.setHasFixedSize(true);
        mRvGrade.setNestedScrollingEnabled(false);
        // Grades use a 2-column grid with wider 16dp spacing, unlike the 3-column subject and
        // month grids.
        mRvGrade.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvGrade.addItemDecoration(new GridSpacingDecoration(2, DensityUtil.dp2px(mContext, 16), false, false));
        subjectAdapter = new SubjectAdapter(null);
        mRvSubject.setAdapter(subjectAdapter);
        mRvSubject.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The current subject must change before notifyDataSetChanged, so that
                // SubjectAdapter moves the highlight to the tapped tile.
                subjectCode = subjectAdapter.getItem(position).getSubjectCode();
                subjectName = subjectAdapter.getItem(position).getSubjectName();
                subjectAdapter.notifyDataSetChanged();
                // The first visit to a subject creates its order with empty month and grade lists,
                // so the helpers below can call size() on them. A repeat visit restores the
                // earlier choices unchanged.
                if (orderEntities.indexOfKey(subjectCode)<0) {
                    OrderBaseEntity orderEntity = new OrderBaseEntity();
                    orderEntity.setMerchandiseId(subjectAdapter.getItem(position).getProductId());
                    orderEntity.setHardcoverId(subjectAdapter.getItem(position).getHardcoverId());
                    orderEntity.setElectronicId(subjectAdapter.getItem(position).getElectronicId());
                    orderEntity.setSubjectCode(subjectCode);
                    orderEntity.setSubjectName(subjectName);
                    orderEntity.setSubjectName(subjectAdapter.getItem(position).getSubjectName());
                    ArrayList<ProductDateEntity.Date> productDates = new ArrayList<>();
                    ArrayList<ProductGradeEntity> productGrades = new ArrayList<>();
                    orderEntity.setDate(productDates);
                    orderEntity.setProductGrade(productGrades);
                    orderEntities.put(subjectCode, orderEntity);
                    currentOrder = orderEntity;
                }else {
                    currentOrder = orderEntities.get(subjectCode);
                }
                // Redraws everything from the order just selected, so the screen never shows the
                // previous subject's months, grades or prices.
                refreshDateAdapter();
                refreshGradeAdapter();
                updatePurchaseTypeIcons();
                updateTotalAmount();
                updatePriceButtons();
                updateTimeVisibility();
                // Grades are fetched at most until a subject has some. When they arrive,
                // showProductGrades also switches that order to purchase type 2.
                if (currentOrder.getProductGrade() == null || currentOrder.getProductGrade().size() == 0) {
                    showProgressDialog();
                    presenter.loadProductGrades(userId, subjectCode);
                }
            }
        });
        dateAdapter = new DateAdapter(null);
        mRvTime.setAdapter(dateAdapter);
        mRvTime.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a chosen month reopens the dialog only in single-month mode. The dialog
                // is preset with the months already chosen and offered the available months held
                // in getProductDate.
                if (currentOrder.getPurchaseType() == 1) {
                    DateBottomDialog dialog = new DateBottomDialog();
                    dialog.setSelectedDates(toDialogDates(dateAdapter.getData()));
                    dialog.setProductDates(currentOrder.getProductDate());
                    dialog.setOnConfirmListener(new DateBottomDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(View view, List<MonthItem> dates) {
                            onDatesSelected(dates);
                        }
                    });
                    dialog.showDialog(getSupportFragmentManager());
                } else {
                    showToast(R.string.text_buy_single_tips);
                }
            }
        });
        gradeAdapter = new GradeAdapter(null);
        mRvGrade.setAdapter(gradeAdapter);
        mRvGrade.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Grades can only be toggled in package mode, and only when enabled. Each toggle
                // redraws that tile, recounts the amount and asks for a new price; for example,
                // two selected grades give an amount of 8.
                if (currentOrder.getPurchaseType() == 2) {
                    if (currentOrder.getProductGrade().get(position).isEnable()) {
                        if (currentOrder.getProductGrade().get(position).isSelected()) {
                            currentOrder.getProductGrade().get(position).setSelected(false);
                        } else {
                            currentOrder.getProductGrade().get(position).setSelected(true);
                        }
                        gradeAdapter.notifyItemChanged(position);
                        updateTotalAmount();
                        requestProductPrice();
                    }
                } else {
                    showToast(R.string.text_buy_package_tips);
                }
            }
        });
        // The buy area stays hidden until showProducts has built the first order.
        mLlBuy.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_single, R.id.tv_choose_time, R.id.ll_book, R.id.btn_buy_paper, R.id.btn_buy_electronic})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_single:
                // Available months are loaded on the first tap only. showProductDates then stores
                // them and switches to type 1, while later taps switch at once without a request.
                if (currentOrder.getProductDate() == null) {
                    showProgressDialog();
                    presenter.loadProductDates(userId, subjectCode);
                } else {
                    currentOrder.setPurchaseType(1);
                    updatePurchaseTypeIcons();
                    updateTotalAmount();
                    updatePriceButtons();
                }
                break;
            case R.id.tv_choose_time:
                // Opens the dialog with nothing preselected. This label is only visible while no
                // month is chosen (see updateTimeVisibility).
                if (currentOrder.getPurchaseType() == 1) {
                    DateBottomDialog dialog = new DateBottomDialog();
                    dialog.setSelectedDates((List<MonthItem>) null);
                    dialog.setProductDates(currentOrder.getProductDate());
                    dialog.setOnConfirmListener(new DateBottomDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(View view, List<MonthItem> dates) {
                            onDatesSelected(dates);
                        }
                    });
                    dialog.showDialog(getSupportFragmentManager());
                } else {
                    showToast(R.string.text_buy_single_tips);
                }
                break;
            case R.id.ll_book:
                // Mirrors the single-month case. Grades are fetched when the order has none, and
                // showProductGrades selects type 2; otherwise the switch happens here.
                if (currentOrder.getProductGrade() == null || currentOrder.getProductGrade().size() == 0) {
                    showProgressDialog();
                    presenter.loadProductGrades(userId, subjectCode);
                } else {
                    currentOrder.setPurchaseType(2);
                    updatePurchaseTypeIcons();
                    updateTotalAmount();
                    updatePriceButtons();
                }
                break;
            case R.id.btn_buy_paper:
                // Product type 1 with the package name is set, and then the whole current order is
                // serialized to JSON with Gson. OrderDetailActivity receives it under
                // "order_base_info" together with type "e_resource".
                currentOrder.setProductTypeName(getString(R.string.text_package_product));
                currentOrder.setProductType(1);
                bundle.putString("type", "e_resource");
                bundle.putString("order_base_info", new Gson().toJson(currentOrder));
                readyGo(OrderDetailActivity.class, bundle);
                break;
            case R.id.btn_buy_electronic:
                // Same hand-off as the paper button, but with product type 2 and the electronic
                // product name.
                currentOrder.setProductTypeName(getString(R.string.text_electron_product));
                currentOrder.setProductType(2);
                bundle.putString("type", "e_resource");
                bundle.putString("order_base_info", new Gson().toJson(currentOrder));
                readyGo(OrderDetailActivity.class, bundle);
                break;
        }
    }

    private void onDatesSelected(List<MonthItem> dates) {
        // Saving must come first because the visibility, list, count and price steps all read the
        // order's month list.
        saveDates(dates);
        updateTimeVisibility();
        refreshDateAdapter();
        updateTotalAmount();
        requestProductPrice();
    }

    /**
     * 请求当前商品总价
     */
    private void requestProductPrice() {
        // Sends only the list that matches the purchase type. Type 1 sends each chosen month as
        // year and month joined by a hyphen; any other type sends the codes of the selected
        // grades. The unused list is sent empty, and the progress dialog is closed by the price
        // callbacks.
        showProgressDialog();
        long merchandiseId = currentOrder.getMerchandiseId();
        long hardcoverId = currentOrder.getHardcoverId();
        long electronicId = currentOrder.getElectronicId();
        int purchaseType = currentOrder.getPurchaseType();
        List<String> dates = new ArrayList<>();
        List<Integer> grades = new ArrayList<>();
        if (purchaseType ==  1) {
            for (ProductDateEntity.Date date : currentOrder.getDate()) {
                dates.add(date.getYear() + "-" + date.getMonth());
            }
        } else {
            for (ProductGradeEntity grade : currentOrder.getProductGrade()) {
                if (grade.isSelected()) {
                    grades.add(grade.getGradeCode());
                }
            }
        }
        presenter.loadProductPrice(userId, merchandiseId, hardcoverId, electronicId, purchaseType, dates, grades);
    }

    private void updateTimeVisibility() {
        // Shows the month grid once at least one month is chosen; otherwise the "choose time"
        // prompt is shown instead.
        if (toDialogDates(currentOrder.getDate()).size() > 0) {
            mTvChooseTime.setVisibility(View.GONE);
            mRvTime.setVisibility(View.VISIBLE);
        }else {
            mTvChooseTime.setVisibility(View.VISIBLE);
            mRvTime.setVisibility(View.GONE);
        }
    }

    /**
     * 保存当前商品的阅读时间
     */
    private void saveDates(List<MonthItem> dates) {
        // Builds a fresh list and replaces the order's months. The dialog result is therefore the
        // whole new selection, not an addition to the old one.
        List<ProductDateEntity.Date> productDates = new ArrayList<>();
        int length = dates.size();
        for (int i = 0; i < length; i++) {
            ProductDateEntity.Date date = new ProductDateEntity.Date();
            date.setYear(dates.get(i).getYear());
            date.setMonth(dates.get(i).getMonth());
            productDates.add(date);
        }
        currentOrder.setDate(productDates);
    }

    /**
     * 设置Banner
     */
    private void setupBanner(List<BannerItem> items) {
        // Sets the indicator colours and starts auto-scrolling. The click position indexes banners
        // directly, which works because showBanners builds the items in the same order as that
        // list.
        mBanner.setIndicatorSelectColor(ContextCompat.getColor(mContext, R.color.orange));
        mBanner.setIndicatorUnselectColor(ContextCompat.getColor(mContext, R.color.orange_transparent_40));
        mBanner.setSource(items).startScroll();
        mBanner.setOnItemClickL(new BaseBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openBannerUrl(banners.get(position).getTitle(), banners.get(position).getUrl());
            }
        });
    }

    /**
     * 打开一个网址
     */
    private void openBannerUrl(String title, String url) {
        // A null or empty url does nothing. Otherwise the banner title and url open in
        // WebViewActivity with type 0.
        if (!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putString("title", title);
            bundle.putString("url", url);
            readyGo(WebViewActivity.class, bundle);
        }
    }

    private void refreshDateAdapter() {
        // Shows the months the user chose (getDate), not the available months from getProductDate.
        dateAdapter.setNewData(currentOrder.getDate());
    }

    private void refreshGradeAdapter() {
        gradeAdapter.setNewData(currentOrder.getProductGrade());
    }

    private void updatePurchaseTypeIcons() {
        // Marks the single-month or package option according to the purchase type. Any other value
        // leaves both grey.
        int purchaseType = currentOrder.getPurchaseType();
        if (purchaseType == 1) {
            mIvSingle.setImageResource(R.drawable.ic_checked_orange);
            mIvBook.setImageResource(R.drawable.ic_checked_gray);
        }else if (purchaseType == 2) {
            mIvSingle.setImageResource(R.drawable.ic_checked_gray);
            mIvBook.setImageResource(R.drawable.ic_checked_orange);
        }else {
            mIvSingle.setImageResource(R.drawable.ic_checked_gray);
            mIvBook.setImageResource(R.drawable.ic_checked_gray);
        }
    }

    /**
     * 更新购买按钮的文本
     */
    private void updatePriceButtons() {
        // Uses the price stored for the active purchase type. The buttons show its hardcover and
        // electronic totals, or 0 before any price exists, and are enabled only when the amount is
        // positive and a price with a non-null list is present.
        int amount = currentOrder.getAmount();
        int purchaseType = currentOrder.getPurchaseType();
        ProductPriceEntity productPrices = null;
        if (purchaseType == 1) {
            productPrices = currentOrder.getSingleProductPrice();
        } else if (purchaseType == 2) {
            productPrices = currentOrder.getPackageProductPrice();
        }
        if (productPrices != null)  {
            mBtnBuyPaper.setText(getString(R.string.text_buy_package, productPrices.getHardcoverTotalPrice()));
            mBtnBuyElectronic.setText(getString(R.string.text_buy_electron, productPrices.getElectronicCountTotalPrice()));
        }else {
            mBtnBuyPaper.setText(getString(R.string.text_buy_package, 0f));
            mBtnBuyElectronic.setText(getString(R.string.text_buy_electron, 0f));
        }
        if (amount <= 0 || productPrices == null || productPrices.getList() == null) {
            mBtnBuyPaper.setEnabled(false);
            mBtnBuyElectronic.setEnabled(false);
        }else {
            mBtnBuyPaper.setEnabled(true);
            mBtnBuyElectronic.setEnabled(true);
        }
    }

    private void updateTotalAmount() {
        // For type 1 the amount is the number of chosen months. For any other type it is the
        // selected grade count times 4; for example, 3 selected grades give 12. The result is
        // stored on the order as well as displayed.
        int amount = 0;
        if (currentOrder.getPurchaseType() == 1) {
            amount = currentOrder.getDate().size();
        }else {
            int length = currentOrder.getProductGrade().size();
            for (int i = 0; i < length; i++) {
                if (currentOrder.getProductGrade().get(i).isSelected()) {
                    amount++;
                }
            }
            amount *= 4;
        }
        currentOrder.setAmount(amount);
        mTvBuyAmount.setText(getString(R.string.text_total_amount, amount));
    }

    private List<MonthItem> toDialogDates(List<ProductDateEntity.Date> productDates) {
        // Copies each year and month into a MonthItem, the type the date dialog works with. An
        // empty input gives an empty list.
        List<MonthItem> monthItems = new ArrayList<>();
        int length = productDates.size();
        for (int i = 0; i < length; i++) {
            MonthItem monthItem = new MonthItem();
            monthItem.setYear(productDates.get(i).getYear());
            monthItem.setMonth(productDates.get(i).getMonth());
            monthItems.add(monthItem);
        }
        return monthItems;
    }

    @Override
    public void showProducts(List<ProductEntity> products) {
        // Expects at least one product. Hides the loading view and reveals the buy area before
        // filling it.
        hideLoading();
        mLlBuy.setVisibility(View.VISIBLE);
        String userName = mUserInfoPrefs.getUserInfo().getUserName();
        // Falls back to the first product when none matches the current subject
        ProductEntity selectedProduct = products.get(0);
        for (ProductEntity product : products) {
            if (product.getSubjectCode() == subjectCode) {
                selectedProduct = product;
                break;
            }
        }
        String gradeName = selectedProduct.getGradeName();
        int num = selectedProduct.getNum();
        int packageNum = selectedProduct.getPackageNum();
        // The tips line is filled from the matched product's grade name, num and packageNum, plus
        // the user's name.
        String text = getString(R.string.text_product_purchase_tips, userName, gradeName, num, packageNum);
        mTvTips.setText(text);
        subjectAdapter.setNewData(products);
        // The map is rebuilt on every call, so earlier per-subject orders are dropped. The first
        // order uses the argument subject's name but the ids of the matched product.
        orderEntities = new SparseArray<>();
        OrderBaseEntity orderEntity = new OrderBaseEntity();
        orderEntity.setSubjectCode(subjectCode);
        orderEntity.setSubjectName(subjectName);
        orderEntity.setMerchandiseId(selectedProduct.getProductId());
        orderEntity.setHardcoverId(selectedProduct.getHardcoverId());
        orderEntity.setElectronicId(selectedProduct.getElectronicId());
        ArrayList<ProductDateEntity.Date> productDates = new ArrayList<>();
        ArrayList<ProductGradeEntity> productGrades = new ArrayList<>();
        orderEntity.setDate(productDates);
        orderEntity.setProductGrade(productGrades);
        orderEntities.put(subjectCode, orderEntity);
        currentOrder = orderEntity;
        updatePurchaseTypeIcons();
        refreshDateAdapter();
        updateTotalAmount();
        updatePriceButtons();
        updateTimeVisibility();
        // Grades are requested without a progress dialog. When they arrive, showProductGrades sets
        // type 2, so the package option ends up selected by default.
        presenter.loadProductGrades(userId, subjectCode);
    }

    @Override
    public void showProductsError() {
        // Retrying shows the loading view again and repeats the product request, whose success
        // path runs showProducts.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadProducts(userId);
            }
        });

    }

    @Override
    public void showProductsFailure(int responseCode, String description) {
        toggleShowException(true, description, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadProducts(userId);
            }
        });

    }

    @Override
    public void showProductDates(List<ProductDateEntity> productTimes) {
        // Closes the dialog opened by the single-month tap. Type 1 is only selected once available
        // months exist, so the date dialog always has months to offer.
        dismissProgressDialog();
        currentOrder.setProductDate(productTimes);
        currentOrder.setPurchaseType(1);
        updatePurchaseTypeIcons();
        updateTotalAmount();
        updatePriceButtons();
    }

    @Override
    public void showDatesError() {
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void showDatesFailure(int responseCode, String description) {
        dismissProgressDialog();
        showToast(description);
    }

    @Override
    public void showProductGrades(List<ProductGradeEntity> grades) {
        // Stores the grades, sets type 2 and fills the grid directly, which is the same as
        // refreshGradeAdapter.
        dismissProgressDialog();
        currentOrder.setProductGrade(grades);
        currentOrder.setPurchaseType(2);
        gradeAdapter.setNewData(grades);
        updatePurchaseTypeIcons();
        updateTotalAmount();
        updatePriceButtons();
    }

    @Override
    public void showGradesError() {
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void showGradesFailure(int responseCode,  String description) {
        dismissProgressDialog();
        showToast(description);
    }

    @Override
    public void showProductPrice(ProductPriceEntity productPrice) {
        // The price is stored under the purchase type active when the reply arrives, and
        // updatePriceButtons reads it back by that same type.
        dismissProgressDialog();
        int purchaseType = currentOrder.getPurchaseType();
        if (purchaseType == 1) {
            currentOrder.setSingleProductPrice(productPrice);
        }else if (purchaseType == 2) {
            currentOrder.setPackageProductPrice(productPrice);
        }
        updatePriceButtons();
    }

    @Override
    public void showPriceError() {
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void showPriceFailure(int responseCode, String description) {
        dismissProgressDialog();
        showToast(description);
    }

    @Override
    public void setPresenter(ProductContract.Presenter presenter) {
        // Sole assignment of the product presenter, reached from the presenter built in
        // initViewsAndEvents.
        this.presenter = presenter;
    }

    @Override
    public void showBanners(List<BannersEntity> banners) {
        // Keeps the entities for click lookups and turns each image key into a display url through
        // CommonUtils, keeping the list order.
        this.banners = banners;
        int length = this.banners.size();
        List<BannerItem> bannerItems = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            BannerItem bannerItem = new BannerItem();
            bannerItem.imageUrl = CommonUtils.buildShowImageUrl(this.banners.get(i).getImagekey());
            bannerItem.title = this.banners.get(i).getTitle();
            bannerItems.add(bannerItem);
        }
        setupBanner(bannerItems);
    }

    @Override
    public void showFailure(int responseCode, String description) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setBannerClickListener(BannerContract.BannerClickListener listener) {
        // Sole assignment of the banner listener, used in initViewsAndEvents and onDestroy.
        this.bannerPresenter = listener;
    }

    /**
     * Labels each chosen month using the year-month string format.
     */
    class DateAdapter extends BaseQuickAdapter<ProductDateEntity.Date, BaseViewHolder> {
        public DateAdapter(List<ProductDateEntity.Date> data) {
            super(R.layout.item_time_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductDateEntity.Date item) {
            helper.setText(R.id.tv_time, getString(R.string.text_year_month_format, item.getYear(), item.getMonth()));
        }
    }

    /**
     * Highlights only the tile whose subject code equals the fragment's current subjectCode (white
     * text on an orange background). All other tiles get orange text.
     */
    class SubjectAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {

        public SubjectAdapter(List<ProductEntity> data) {
            super(R.layout.item_subject_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductEntity item) {
            helper.setText(R.id.tv_subject, item.getSubjectName());
            if (item.getSubjectCode() == subjectCode) {
                helper.setTextColor(R.id.tv_subject, ContextCompat.getColor(mContext, R.color.white));
                helper.setBackgroundRes(R.id.rl_item, R.drawable.orange_rec_angle_selector);
            }else {
                helper.setTextColor(R.id.tv_subject, ContextCompat.getColor(mContext, R.color.orange));
                helper.setBackgroundRes(R.id.rl_item, R.drawable.orange_light_rec_angle_stroke_orange_selector);
            }
        }
    }

    /**
     * A grade that is not enabled has its text view disabled. A selected grade shows the iv_label
     * mark with white text on a yellow background, and an unselected one uses grey text on a white
     * background.
     */
    class GradeAdapter extends BaseQuickAdapter<ProductGradeEntity, BaseViewHolder> {
        public GradeAdapter(List<ProductGradeEntity> data) {
            super(R.layout.item_grade_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductGradeEntity item) {
            helper.setText(R.id.tv_grade, item.getGradeName());
            ((TextView) helper.getView(R.id.tv_grade)).setEnabled(item.isEnable());
            if (item.isSelected()) {
                helper.setVisible(R.id.iv_label, true);
                helper.setTextColor(R.id.tv_grade, ContextCompat.getColor(mContext, R.color.white));
                helper.setBackgroundRes(R.id.tv_grade, R.drawable.yellow_rec_angle_selector);
            } else {
                helper.setVisible(R.id.iv_label, false);
                helper.setTextColor(R.id.tv_grade, ContextCompat.getColor(mContext, R.color.gray_light));
                helper.setBackgroundRes(R.id.tv_grade, R.drawable.white_rec_angle_stroke_gray_selector);
            }
        }
    }
}
