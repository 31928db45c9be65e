/*
 * Shows a user's purchase records as a vertical list with a date header above each group.
 * initViewsAndEvents sets up the RecyclerView and asks the presenter to load. Results come back
 * through the view methods: showPurchaseList turns the records into section rows with
 * buildSections and appendEntry, then installs a fresh adapter. The error and empty handlers draw
 * their states over the RecyclerView, and their retry buttons repeat the same load. The load is
 * also repeated when event code 296 arrives.
 */
package com.belderen.parent.eResource.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.eResource.contract.PurchaseListContract;
import com.belderen.parent.eResource.presenter.PurchaseListPresenter;
import com.belderen.parent.eResource.model.entity.PurchaseListEntity;
import com.belderen.parent.eResource.model.entity.PurchaseListSection;
import com.belderen.parent.eResource.ui.adapter.PurchaseSectionAdapter;
import com.belderen.parent.toolbox.view.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PurchaseListFragment extends BaseFragment implements PurchaseListContract.PurchaseListView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private PurchaseSectionAdapter mAdapter;
    /**
     * Assigned only in setPresenter. Every load and retry calls through it, so it must be set
     * before initViewsAndEvents reaches its load call.
     */
    private PurchaseListContract.PurchaseListContractPresenter mPresenter;

    /**
     * Attaches an empty argument bundle. Nothing in this class reads arguments back.
     */
    public static PurchaseListFragment newInstance() {
        Bundle bundle = new Bundle();
        PurchaseListFragment fragment = new PurchaseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts this fragment in, through the base class, to the events handled in
        // eventOnMainThread.
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_purchase_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter's reference is not kept here. The load call a few lines down reads
        // mPresenter, so this relies on setPresenter having been called back while the presenter
        // was built.
        new PurchaseListPresenter(mContext, this);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));

        // The load is started and then the loading state is shown. The outcome arrives later
        // through showPurchaseList or one of the error or empty methods below.
        mPresenter.loadPurchaseList();
        showLoading();
    }

    @Override
    public void showPurchaseList(List<PurchaseListEntity.DataEntity.UserTradeSuccessRecordsEntity.ProductInTradeResponseListEntity> data) {

        // Clears the loading state started by initViewsAndEvents, a retry or the reload event.
        hideLoading();
        List<PurchaseListSection> sectionList = buildSections("", data);

        // A new adapter is built on every successful load, so a reload replaces the whole list
        // instead of appending to it. The two layouts are for record rows and date header rows.
        mAdapter = new PurchaseSectionAdapter(R.layout.item_purchase_list_layout, R.layout.item_section_header, sectionList);
        mAdapter.openLoadAnimation();

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // Retry shows the loading state again and reruns the same load, so it can be
                // repeated any number of times.
                mPresenter.loadPurchaseList();
            }
        });
    }

    @Override
    public void showEmptyView(String message) {
        // The message argument is ignored; the text always comes from the string resource.
        toggleShowEmpty(true, R.drawable.ic_network_error, getString(R.string.blank_purchase_empty), null);
    }

    @Override
    public void showErrorMessage(int code, String message) {
        toggleShowError(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.loadPurchaseList();
            }
        });
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {
        // event code 296 asks the list to reload
        switch (eventCenter.getCode()) {
            case 296:
                showLoading();
                mPresenter.loadPurchaseList();
                break;
        }
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void setPresenter(PurchaseListContract.PurchaseListContractPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading, error and empty states are drawn over the RecyclerView.
        return mRecyclerView;
    }

    // Groups the records into sections, each headed by its payment date.
    private List<PurchaseListSection> buildSections(String date, List<PurchaseListEntity.DataEntity.UserTradeSuccessRecordsEntity.ProductInTradeResponseListEntity> list) {
        List<PurchaseListSection> purchaseSections = new ArrayList<>();

        // Both branches give the same shape: a header row before each run of records that share a
        // payment date. For example, dates A, A, B give header A, A1, A2, header B, B1. The list
        // must hold at least one record, and each record's date must be non-null for equals.
        if (list.get(0).getPaymentSuccessDate().equals(date)) {
            for (int i = 0, size = list.size(); i < size; i++) {
                date = appendEntry(date, list.get(i), purchaseSections);
            }
        } else {
            // The date is set to the first record's date and its header is added first. Because of
            // this, the loop's first appendEntry call finds a match and adds only the record.
            date = list.get(0).getPaymentSuccessDate();
            purchaseSections.add(new PurchaseListSection(true, date, false));

            for (int i = 0, size = list.size(); i < size; i++) {
                date = appendEntry(date, list.get(i), purchaseSections);
            }
        }

        return purchaseSections;
    }

    /**
     * Returns the date now in effect, which the caller passes into the next call. Only a change
     * from the previous record's date starts a new header, so dates A, B, A give three headers.
     * Records must arrive grouped by date for each date to get a single header.
     */
    private String appendEntry(String date, PurchaseListEntity.DataEntity.UserTradeSuccessRecordsEntity.ProductInTradeResponseListEntity entity, List<PurchaseListSection> sections) {
        if (entity.getPaymentSuccessDate().equals(date)) {
            sections.add(new PurchaseListSection(entity));
        } else {
            date = entity.getPaymentSuccessDate();
            sections.add(new PurchaseListSection(true, date, false));
            sections.add(new PurchaseListSection(entity));
        }

        return date;
    }
}
