/*
 * Lists schools in one of two modes chosen by the type argument. In TYPE_SEARCH the user types a
 * school name, and each text change or search click asks the presenter for matches. In
 * TYPE_DISTRICT the search controls are hidden and the district's schools load at once. Presenter
 * results arrive through onSchoolsLoaded, onSearchFailed, loadSchools and showMessage, which fill
 * the adapter or switch the list area to an error, network-error or empty state; the error states
 * retry through loadSchools2. Tapping a school posts it on the default EventBus and closes the
 * activity.
 */
package com.belderen.parent.login.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belderen.client.library.adapter.BaseRecyclerAdapter;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.login.contract.SchoolSearchContract;
import com.belderen.parent.login.activity.DistrictListActivity;
import com.belderen.parent.login.adapter.SearchSchoolAdapter;
import com.belderen.parent.login.model.entity.SearchSchoolEntity;
import com.belderen.parent.login.presenter.SearchSchoolPresenter;
import com.belderen.parent.toolbox.view.decoration.DividerDecoration;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SearchSchoolFragment extends BaseFragment implements
        BaseRecyclerAdapter.ItemClickListener, SchoolSearchContract.SchoolSearchPresenter {

    /**
     * Values for the type argument. loadSchools2 treats any value other than TYPE_SEARCH as a
     * district reload.
     */
    public static final int TYPE_SEARCH = 1;
    public static final int TYPE_DISTRICT = 2;
    private static final String KEY_TYPE = "type";
    private static final String KEY_DISTRICT_TYPE = "district_type";
    private static final String KEY_DISTRICT_ID = "district_id";
    private static final String KEY_DISTRICT_NAME = "district_name";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    /**
     * Set only through onResult, and cancelled in onDestroy.
     */
    private SchoolSearchContract.SchoolSearchView presenter;
    private SearchSchoolAdapter adapter;
    private int type;
    private int districtType;
    private long districtId;
    private String districtName;

    /**
     * Stores only the type. The district values read in initViewsAndEvents then fall back to
     * Bundle defaults: 0 for the numbers and null for the name.
     */
    public static SearchSchoolFragment newInstance(int type) {
        SearchSchoolFragment fragment = new SearchSchoolFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SearchSchoolFragment newDistrictInstance(int type, int districtType,
                                                           long districtId, String districtName) {
        SearchSchoolFragment fragment = new SearchSchoolFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_DISTRICT_TYPE, districtType);
        bundle.putLong(KEY_DISTRICT_ID, districtId);
        bundle.putString(KEY_DISTRICT_NAME, districtName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check is needed because the presenter is assigned only through onResult.
        if (presenter != null) {
            presenter.onCancel();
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
        // Hands the list to the base class as the area that the loading, error and empty states
        // cover.
        return mRecyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        // Arguments are read here, so getArguments must be non-null; both factory methods set
        // them.
        type = getArguments().getInt(KEY_TYPE);
        districtType = getArguments().getInt(KEY_DISTRICT_TYPE);
        districtId = getArguments().getLong(KEY_DISTRICT_ID);
        districtName = getArguments().getString(KEY_DISTRICT_NAME);
        // Builds a vertical list whose divider drawable is inset by spacing_normal and
        // spacing_zero, and routes item clicks to onItemClick.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(
                new DividerDecoration.DividerDecorationBuilder(mContext)
                        .drawable(R.drawable.item_divider)
                        .marginResId(R.dimen.spacing_normal, R.dimen.spacing_zero)
                        .build());
        adapter = new SearchSchoolAdapter(mContext);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // District mode titles the toolbar with the district name, hides both search controls and
        // starts loading straight away.
        if (type == TYPE_DISTRICT) {
            mToolbar.setTitle(districtName);
            // The presenter field is filled through onResult, so this must run before
            // showSchoolDetail below.
            new SearchSchoolPresenter(this);
            mTvSearch.setVisibility(View.GONE);
            mRlSearch.setVisibility(View.GONE);
            showLoading();
            presenter.showSchoolDetail(districtId, districtId, districtId, districtType);
        }
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_search_school;
    }

    @Override
    protected void eventOnMainThread(EventCenter event) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onSchoolsLoaded(List<SearchSchoolEntity.DataEntity.ResultEntity> schoolList) {
        hideLoading();
        // Clears the loading state, then replaces the adapter's items with the new list.
        adapter.setItems(schoolList);
    }

    @Override
    public void onSearchFailed(int errorCode, String msg) {
        // Shows the server message with a retry action. Retrying shows loading again and repeats
        // the request for the current mode.
        toggleShowException(true, msg, v -> {
            showLoading();
            loadSchools2();
        });
    }

    @Override
    public void loadSchools() {
        // Uses the same retry path as onSearchFailed, but behind the network-error view.
        toggleNetworkError(true, v -> {
            showLoading();
            loadSchools2();
        });
    }

    private void loadSchools2() {
        // Search mode queries the trimmed current text again, so a retry after editing uses the
        // new text. Any other mode reloads the district list with the stored arguments.
        if (type == TYPE_SEARCH) {
            presenter.showMessage(mEtSearch.getText().toString().trim());
        } else {
            presenter.showSchoolDetail(districtId, districtId, districtId, districtType);
        }
    }

    @Override
    public void showMessage(String msg) {
        // Puts the message into the empty state with no retry action.
        toggleShowEmpty(true, R.drawable.ic_blank_system, msg, null);
    }

    @Override
    public void onResult(SchoolSearchContract.SchoolSearchView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The item is cast from the adapter's list, so position must lie within that list.
        SearchSchoolEntity.DataEntity.ResultEntity resultEntity =
                (SearchSchoolEntity.DataEntity.ResultEntity) adapter.getItems().get(position);
        EventCenter<SearchSchoolEntity.DataEntity.ResultEntity> eventBus
                = new EventCenter<>(286, resultEntity);
        EventBus.getDefault().post(eventBus);
        getActivity().finish();
    }

    @OnClick({R.id.iv_search, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // The search click trims the text and refuses an empty query with a hint toast.
                String name = mEtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    showLoading();
                    presenter.showMessage(name);
                } else {
                    showToast(R.string.hint_search_school_key);
                }
                break;
            case R.id.tv_search:
                // Opens the district picker with geography_type 1, parent_id 0 and the
                // whole-nation label as the district name.
                Bundle bundle = new Bundle();
                bundle.putInt("geography_type", 1);
                bundle.putLong("parent_id", 0L);
                bundle.putString("district_name",
                        getString(R.string.text_whole_nation));
                readyGo(DistrictListActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @OnTextChanged(R.id.et_search)
    public void onTextChanged(CharSequence title) {
        // An emptied field clears the cached items and shows the search hint as the empty state
        // instead of sending a query.
        if (title.length() == 0) {
            if (!adapter.getItems().isEmpty()) {
                adapter.getItems().clear();
            }
            toggleShowEmpty(true, R.drawable.ic_blank_system,
                    getString(R.string.hint_search_school_key), null);
        } else {
            // Non-empty text is queried on every change and is not trimmed, so typing "abc" sends
            // "a", "ab" and "abc" in turn.
            showLoading();
            presenter.showMessage(title.toString());
        }
    }
}
