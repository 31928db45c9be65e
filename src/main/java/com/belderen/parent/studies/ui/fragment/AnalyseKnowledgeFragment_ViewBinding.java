/*
 * Looks up the tab bar, pager and container views by id in the fragment's layout and assigns them
 * to its fields. unbind sets all three and the stored target to null. A missing view or a wrong
 * view type throws in the constructor rather than later in initViewsAndEvents, and each binding
 * object can be unbound only once.
 */
package com.belderen.parent.studies.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class AnalyseKnowledgeFragment_ViewBinding<T extends AnalyseKnowledgeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AnalyseKnowledgeFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTlTabBar = Utils.findRequiredViewAsType(source, R.id.tl_tab_bar, "field 'mTlTabBar'", TabLayout.class);
        target.mVpAnalyseKnowledge = Utils.findRequiredViewAsType(source, R.id.vp_analyse_knowledge, "field 'mVpAnalyseKnowledge'", ViewPager.class);
        target.mLlAnalyseKnowledgeContainer = Utils.findRequiredViewAsType(source, R.id.ll_analyse_knowledge_container, "field 'mLlAnalyseKnowledgeContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTlTabBar = null;
        target.mVpAnalyseKnowledge = null;
        target.mLlAnalyseKnowledgeContainer = null;

        this.target = null;
    }
}
