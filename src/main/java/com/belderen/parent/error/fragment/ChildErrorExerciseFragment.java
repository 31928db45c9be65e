/*
 * Renders one question from a set of wrong-answer exercises. It shows a header with the question's
 * index and a total, optional shared exercise text, and the question text. For objective questions
 * it then shows a choice list with the student's picks marked in red and the picks as text; for
 * subjective questions it shows the answer photos. newInstance stores the question and the shared
 * ErrorExerciseBaseInfo in the argument Bundle, and initViewsAndEvents reads them back before
 * calling showContent, so every show method depends on those fields being set first. Tapping a
 * photo opens PhotoPreviewActivity at that photo with the whole photo list.
 */
package com.belderen.parent.error.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.util.DensityUtil;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.error.activity.PhotoPreviewActivity;
import com.belderen.parent.error.model.entity.ErrorExerciseBaseInfo;
import com.belderen.parent.error.model.entity.ErrorExerciseEntity;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.toolbox.util.ImageLoader;
import com.belderen.parent.toolbox.view.htmltextview.RichTextView;

import java.util.ArrayList;
import java.util.List;

public class ChildErrorExerciseFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and initViewsAndEvents, which reads
     * them; the two must stay identical or the casts there receive null.
     */
    private static final String ARG_QUESTION_INFO = "arg_exercise_question_info";
    private static final String ARG_BASE_INFO = "base_exercise_info";

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_main_content)
    RichTextView mTvMainContent;
    @BindView(R.id.tv_sub_content)
    RichTextView mTvSubContent;
    @BindView(R.id.ll_option_container)
    LinearLayout mLlOptionContainer;
    @BindView(R.id.tv_my_answer_title)
    TextView mTvMyAnswerTitle;
    @BindView(R.id.tv_answer_desc)
    TextView mTvAnswerDesc;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in setupAnswerImages. The click listener reads it to pass the full photo list, so it
     * must be set before any tap can arrive.
     */
    private AnswerImageAdapter adapter;

    /**
     * Both are set from the arguments in initViewsAndEvents and read by every show method
     * afterwards.
     */
    private ErrorExerciseEntity.ResultEntity.QuestionEntity question;
    private ErrorExerciseBaseInfo baseInfo;

    /**
     * Copied from the question in initViewsAndEvents. It picks the branch in showOptions and
     * showAnswerSection: true shows the choice list and a text answer, false hides the choices and
     * shows photos.
     */
    private boolean objective;
    private int questionIndex;

    /**
     * The question and base info go into the arguments as Serializable values rather than fields,
     * so they are still there when Android recreates the fragment from its arguments.
     */
    public static ChildErrorExerciseFragment newInstance(
            ErrorExerciseEntity.ResultEntity.QuestionEntity question,
            ErrorExerciseBaseInfo baseInfo) {
        ChildErrorExerciseFragment fragment = new ChildErrorExerciseFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_QUESTION_INFO, question);
        args.putSerializable(ARG_BASE_INFO, baseInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay even
     * though newInstance is the intended entry point.
     */
    public ChildErrorExerciseFragment() {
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
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // getArguments is null if the fragment was not built through newInstance; the casts and
        // the question dereference below then fail with a NullPointerException.
        Bundle bundle = getArguments();

        question = (ErrorExerciseEntity.ResultEntity.QuestionEntity) bundle.getSerializable(ARG_QUESTION_INFO);
        baseInfo = (ErrorExerciseBaseInfo) bundle.getSerializable(ARG_BASE_INFO);

        // questionIndex is the number shown in the header's position field.
        questionIndex = question.getTaskQuestionIndex();
        objective = question.isQuestionIsObjective();

        // Runs only after both fields are read, because every show method dereferences question
        // and baseInfo.
        showContent();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_child_error_exercise;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Header, then texts, then options, then answer. The answer step depends on the objective
     * flag, which initViewsAndEvents must set first.
     */
    private void showContent() {
        showHeader();

        showMainContent();

        showOptions();

        showAnswerSection();
    }

    private void showHeader() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTvTitle.getLayoutParams();

        // With a single question the title sits flush left. With any other count, such as 3, it
        // gets a left margin of 33 passed through DensityUtil.dp2px.
        if (baseInfo.getQuestionTotal() == 1) {
            params.leftMargin = 0;
        } else {
            params.leftMargin = DensityUtil.dp2px(mContext, 33.0F);
        }
        // Reassigning the params makes the view request a new layout; editing the object alone may
        // not take effect.
        mTvTitle.setLayoutParams(params);

        mTvTitle.setText(R.string.text_error_export_error_collect);
        // String.valueOf is needed because setText with an int would treat the index as a string
        // resource id. For example, index 4 shows "4".
        mTvPosition.setText(String.valueOf(questionIndex));

        // In export mode the total is the error exercise count; otherwise it is the task's
        // question sum. Both go through the same format string.
        if (baseInfo.isErrorExport()) {
            String totalText = getString(R.string.text_error_export_error_total, baseInfo.getErrorExerciseCount());
            mTvTotal.setText(totalText);
        } else {
            String totalText = getString(R.string.text_error_export_error_total, baseInfo.getTaskQuestionSumTotal());
            mTvTotal.setText(totalText);
        }
    }

    private void showMainContent() {
        // The shared exercise text appears only when the set has exactly one question and that
        // text is non-empty; otherwise it is hidden. The question's own text is set in every case.
        if (baseInfo.getQuestionTotal() == 1
                && !TextUtils.isEmpty(baseInfo.getExerciseContent())) {
            mTvMainContent.setVisibility(View.VISIBLE);
            mTvMainContent.setHtml(baseInfo.getExerciseContent());
        } else {
            mTvMainContent.setVisibility(View.GONE);
        }
        mTvSubContent.setHtml(question.getContent());
    }


    private void showOptions() {
        if (objective) {
            mLlOptionContainer.setVisibility(View.VISIBLE);
            // Clears earlier option views so a second call does not stack duplicate rows.
            mLlOptionContainer.removeAllViews();

            final List<ErrorExerciseEntity.ResultEntity.QuestionEntity.OptionEntity> options = question.getOption();

            // A null or empty option list leaves the container visible but empty.
            if (options != null && options.size() > 0) {
                for (ErrorExerciseEntity.ResultEntity.QuestionEntity.OptionEntity option : options) {

                    final View optionView = createOptionView(option);

                    // createOptionView returns null for a null option entry, and such entries are
                    // skipped.
                    if (optionView != null) {
                        mLlOptionContainer.addView(optionView);
                    }

                }
            }
        } else {
            mLlOptionContainer.setVisibility(View.GONE);
        }
    }

    private void showAnswerSection() {
        if (objective) {
            //客观题
            mTvMyAnswerTitle.setVisibility(View.GONE);
            showTextAnswer();
        } else {
            //主观题
            mTvMyAnswerTitle.setVisibility(View.VISIBLE);
            showImageAnswer();
        }
    }

    private void showTextAnswer() {
        mRecyclerView.setVisibility(View.GONE);
        mTvAnswerDesc.setVisibility(View.VISIBLE);

        // Answers are joined with no separator. For example, ["A", "C"] becomes "AC" and is
        // formatted into text_my_answer.
        final List<String> studentAnswer = question.getStudentAnswer();

        // A null or empty answer list shows the no-answer text.
        if (studentAnswer == null || studentAnswer.size() == 0) {
            mTvAnswerDesc.setText(getString(R.string.text_no_answer));
        } else {
            StringBuilder sb = new StringBuilder();
            for (String answer : studentAnswer) {
                sb.append(answer);
            }
            mTvAnswerDesc.setText(getString(R.string.text_my_answer, sb.toString()));

        }
    }

    private void showImageAnswer() {
        // For subjective questions the photo list decides between the no-answer text and the image
        // list; the two views are toggled so only one is visible.
        if (question.getAnswerPhoto() == null ||
                question.getAnswerPhoto().size() == 0) {
            // 显示无答案
            mTvAnswerDesc.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

            mTvAnswerDesc.setText(getString(R.string.text_no_answer));
        } else {
            mTvAnswerDesc.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            // A copy is passed because setupAnswerImages takes an ArrayList, so the adapter holds
            // its own list rather than the question's.
            setupAnswerImages(new ArrayList<>(question.getAnswerPhoto()));
        }
    }


    /**
     * Returns null when optionEntity is null; otherwise returns an inflated row holding the option
     * tag and its HTML content.
     */
    private View createOptionView(ErrorExerciseEntity.ResultEntity.QuestionEntity.OptionEntity optionEntity) {
        LinearLayout itemView = null;

        if (optionEntity != null) {
            // Inflating with a null parent means layout attributes on the item's root are not
            // applied when it is added to the container.
            itemView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_option_content, null);

            final String optionTag = optionEntity.getOption();

            final String content = optionEntity.getContent();

            TextView tvOption = (TextView) itemView.findViewById(R.id.tv_option);
            RichTextView tvContent = (RichTextView) itemView.findViewById(R.id.tv_content);

            tvOption.setText(optionTag);
            tvContent.setHtml(content);

            //设置我的答案样式
            final List<String> myAnswers = question.getStudentAnswer();
            if (myAnswers != null && myAnswers.size() > 0) {
                if (myAnswers.contains(optionTag)) {
                    // 我的答案显示为红色
                    tvOption.setBackgroundResource(R.drawable.shape_circle_red);
                }
            }

        }
        return itemView;
    }

    private void setupAnswerImages(ArrayList<String> thumbnails) {
        // A new layout manager and adapter are installed on each call. Nested scrolling is off so
        // the list scrolls with its enclosing container instead of on its own.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new AnswerImageAdapter(thumbnails);
        mRecyclerView.setAdapter(adapter);

        // A tap opens the photo preview at the tapped position and passes the outer adapter's getData()
        // result as "file_keys".
        mRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PhotoPreviewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("file_keys", (ArrayList)ChildErrorExerciseFragment.this.adapter.getData());

                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Adapter for answer photos, one string key per row. It is an inner class so convert can use
     * the fragment's mContext.
     */
    class AnswerImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AnswerImageAdapter(List<String> data) {
            super(R.layout.item_answer_image_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            final ImageView photo = (ImageView) helper.getView(R.id.iv_answer);

            // Each photo fills the width and is half the screen width tall; for example, a
            // 1080-pixel-wide screen gives 540-pixel rows.
            final ViewGroup.LayoutParams layoutParams = photo.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = CommonUtils.getScreenWidth(mContext)/2;
            photo.setLayoutParams(layoutParams);

            // The item key and "P512" are turned into a URL by CommonUtils.buildPictureUrl, and
            // ImageLoader loads it into the row.
            final String url = CommonUtils.buildPictureUrl(item, "P512");

            ImageLoader.loadImageDefault(mContext, photo, url);
        }
    }

}
