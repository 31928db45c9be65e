/*
 * Shows one subject's knowledge point list. newInstance stores a subject index in the arguments.
 * initViewsAndEvents reads it back, fetches that entity from StudiesDataManager and hands it to an
 * AnalyseKnowledgeItemAdapter on a vertical RecyclerView. A null entity shows the empty state and
 * leaves the list without an adapter.
 */
package com.belderen.parent.studies.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.studies.model.entity.AnalyseKnowledgeItemEntity;
import com.belderen.parent.studies.store.StudiesDataManager;
import com.belderen.parent.studies.ui.adapter.AnalyseKnowledgeItemAdapter;

/**
 * 统计知识点情况item of {@link AnalyseKnowledgeFragment}
 */
public class AnalyseKnowledgeItemFragment extends BaseFragment {

    /**
     * Bundle key written by newInstance and read back in initViewsAndEvents.
     */
    public static final String ARG_SUBJECT_INDEX = "arg_subject_index";

    /**
     * Created only when an entity exists; stays null on the empty path.
     */
    private AnalyseKnowledgeItemAdapter adapter;
    private int subjectIndex;

    @BindView(R.id.rv_analyse_knowledge)
    RecyclerView mRvAnalyseKnowledge;

    public static AnalyseKnowledgeItemFragment newInstance(int subjectIndex) {
        AnalyseKnowledgeItemFragment fragment = new AnalyseKnowledgeItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SUBJECT_INDEX, subjectIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getLoadingTargetView() {
        return mRvAnalyseKnowledge;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_analyse_knowledge_item;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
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
    protected void initViewsAndEvents() {
        // A fragment built without this argument gets -1, which is passed unchanged to the data
        // manager.
        subjectIndex = getArguments().getInt(ARG_SUBJECT_INDEX, -1);
        AnalyseKnowledgeItemEntity itemEntity = StudiesDataManager.getInstance()
                .getKnowledgeEvaluationItem(subjectIndex);
        if (itemEntity == null) {
            toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.blank_data_empty), null);
        } else {
            // setEntity runs after the adapter is attached, so its notifyDataSetChanged reaches
            // this RecyclerView.
            mRvAnalyseKnowledge.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new AnalyseKnowledgeItemAdapter(getContext());
            mRvAnalyseKnowledge.setAdapter(adapter);
            adapter.setEntity(itemEntity);
        }
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {
        //do nothing
    }
}
