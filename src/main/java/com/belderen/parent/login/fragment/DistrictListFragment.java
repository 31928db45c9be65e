/*
 * Shows one level of a region hierarchy as a vertical list and drills down on tap. newInstance
 * packs the level, parent id and title into the arguments. initViewsAndEvents reads them, builds
 * the list and asks mPresenter for the children of that parent. The answer comes back through
 * onDistrictsLoaded, onLoadFailed, loadDistricts or showMessage. A tap at level 1 or 2 pushes a
 * new instance one level deeper onto the back stack, and a tap at level 3 opens
 * SearchSchoolFragment instead.
 */
package com.belderen.parent.login.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.belderen.client.library.adapter.BaseRecyclerAdapter;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.login.adapter.DistrictListAdapter;
import com.belderen.parent.login.contract.DistrictContract;
import com.belderen.parent.login.model.entity.DistrictListEntity;
import com.belderen.parent.login.presenter.DistrictListPresenter;
import com.belderen.parent.toolbox.view.decoration.DividerDecoration;

import java.util.List;

public class DistrictListFragment extends BaseFragment implements BaseRecyclerAdapter.ItemClickListener,
        DistrictContract.DistrictPresenter {
    /**
     * 地域类型键
     */
    private static final String KEY_GEOGRAPHY_TYPE = "geography_type";
    /**
     * 父地域Id键
     */
    private static final String KEY_PARENT_ID = "parent_id";
    /**
     * 地域名称键
     */
    private static final String KEY_DISTRICT_NAME = "district_name";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Only assigned through onResult. It is null until the presenter constructed in onCreate
     * calls back.
     */
    private DistrictContract.DistrictView mPresenter;

    /**
     * Holds the rows that onItemClick indexes by position; each successful load hands it the full
     * list of children.
     */
    private DistrictListAdapter mAdapter;
    /**
     * 地域类型
     */
    private int mGeographyType;
    /**
     * 父地域Id
     */
    private long mParentId;
    /**
     * 地域名称
     */
    private String mDistrictName;

    /**
     * This is the only path shown that fills the arguments, and initViewsAndEvents reads all three
     * keys without checking, so a fragment built any other way fails there.
     */
    public static DistrictListFragment newInstance(int geographyType, long parentId, String name) {
        DistrictListFragment fragment = new DistrictListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_GEOGRAPHY_TYPE, geographyType);
        args.putLong(KEY_PARENT_ID, parentId);
        args.putString(KEY_DISTRICT_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not kept here. initViewsAndEvents uses mPresenter without a null check,
        // so this constructor call must have reached onResult by then.
        new DistrictListPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onResult was never called.
        if (mPresenter != null) {
            mPresenter.onCancel();
        }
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
    protected View getLoadingTargetView() {
        return mRecyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        mGeographyType = getArguments().getInt(KEY_GEOGRAPHY_TYPE);
        mParentId = getArguments().getLong(KEY_PARENT_ID);
        mDistrictName = getArguments().getString(KEY_DISTRICT_NAME);
        // The title is the name given to newInstance, which onItemClick takes from the entry
        // tapped one level up; the toolbar is then installed as the activity's action bar.
        mToolbar.setTitle(mDistrictName);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);

        // setHasFixedSize tells the RecyclerView that item changes don't alter its own size, so
        // updates can skip a full relayout.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerDecoration.DividerDecorationBuilder(mContext).drawable(R.drawable.item_divider)
                .marginResId(R.dimen.spacing_normal, R.dimen.spacing_zero).build());

        mAdapter = new DistrictListAdapter(mContext);
        // With the fragment as listener, taps reach onItemClick with the adapter position of the
        // row.
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // The failure and empty callbacks switch to their own views without calling hideLoading;
        // only onDistrictsLoaded calls it.
        showLoading();
        mPresenter.onDistrictSelected(mGeographyType, mParentId);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_district_list;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onDistrictsLoaded(List<DistrictListEntity.DataEntity.GeographyEntity> geographies) {
        hideLoading();
        // The list is the children of mParentId at level mGeographyType, as requested in
        // initViewsAndEvents or by a retry.
        mAdapter.setItems(geographies);
    }

    @Override
    public void onLoadFailed(int errorCode, String msg) {
        // The server message is shown with a retry handler that shows the loading state again and
        // repeats the same request with the same level and parent.
        toggleShowException(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.onDistrictSelected(mGeographyType, mParentId);
            }
        });
    }

    @Override
    public void loadDistricts() {
        // Same retry as onLoadFailed, but under the network-error view and without a server
        // message.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.onDistrictSelected(mGeographyType, mParentId);
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        // The null handler means the empty view gets no retry action.
        toggleShowEmpty(true, R.drawable.ic_blank_system, msg, null);
    }

    @Override
    public void onResult(DistrictContract.DistrictView presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the adapter's current items, which are the list passed to setItems by
        // the last onDistrictsLoaded.
        DistrictListEntity.DataEntity.GeographyEntity districtEntity =
                (DistrictListEntity.DataEntity.GeographyEntity) mAdapter.getItems().get(position);
        // Levels 1 and 2 open the next level down, level 3 leaves the list for school search, and
        // any other level ignores the tap.
        switch (mGeographyType){
            case 1:
                // The child level and the tapped entry's id and name go straight to newInstance,
                // so this fragment's fields keep their own values.
                FragmentTransaction newtransaction = getSupportFragmentManager().beginTransaction();
                newtransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                newtransaction.setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out);
                // Example: tapping a level-1 entry with id 12 and name "North" creates
                // newInstance(2, 12, "North"), whose list then loads the children of 12.
                // addToBackStack(null) lets Back return to this list.
                newtransaction.replace(R.id.content, DistrictListFragment.newInstance(2,
                        districtEntity.getGeographyId(), districtEntity.getName()));
                newtransaction.addToBackStack(null);
                newtransaction.commit();
                break;
            case 2:
                FragmentTransaction newTransaction = getSupportFragmentManager().beginTransaction();
                newTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                newTransaction.setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out);
                // Same transaction as level 1, one level deeper: the new fragment gets level 3, so
                // its own taps reach the school search case.
                newTransaction.replace(R.id.content, DistrictListFragment.newInstance(3,
                        districtEntity.getGeographyId(), districtEntity.getName()));
                newTransaction.addToBackStack(null);
                newTransaction.commit();
                break;
            // 最后一级：进入学校搜索
            case 3:
                // Unlike the other cases, the tapped id and name are written into this fragment's
                // fields before the transaction. mGeographyType stays 3 and is passed along with
                // them.
                mParentId = districtEntity.getGeographyId();
                mDistrictName = districtEntity.getName();

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out);
                transaction.replace(R.id.content, SearchSchoolFragment.newDistrictInstance(2,
                        mGeographyType, mParentId, mDistrictName));
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            default:break;
        }
    }
}
