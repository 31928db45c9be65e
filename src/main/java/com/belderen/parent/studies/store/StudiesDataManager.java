/*
 * Keeps the most recently set study report in a process-wide singleton that any caller can read.
 * Every accessor checks for a missing report and returns 0, an empty string or null instead of
 * throwing. The two position lookups also return null for an index out of range. clear drops the
 * singleton, so the next getInstance starts with no data. The methods at the end build
 * AnalyseKnowledgeEntity instances from random values and preset texts for testing.
 */
package com.belderen.parent.studies.store;

import com.belderen.parent.studies.model.entity.AnalyseKnowledgeEntity;
import com.belderen.parent.studies.model.entity.AnalyseKnowledgeItemEntity;
import com.belderen.parent.studies.model.entity.AnalyseScoreEntity;
import com.belderen.parent.studies.model.entity.ComprehensivePerformanceEntity;
import com.belderen.parent.studies.model.entity.ImprovementItemEntity;
import com.belderen.parent.studies.model.entity.PredictScoreLevelEntity;
import com.belderen.parent.studies.model.entity.StudiesDataEntity;
import com.belderen.parent.studies.model.entity.SubjectSituationEntity;
import com.belderen.parent.studies.model.entity.SuggestionEntity;

import java.util.ArrayList;
import java.util.List;

public class StudiesDataManager {

    /**
     * Created on the first getInstance call and reset to null by clear.
     */
    private static StudiesDataManager instance;
    /**
     * Null until setStudiesData is called; every getter below branches on it.
     */
    private StudiesDataEntity studiesData;
    /**
     * Preset texts used only by mockAnalyseKnowledge as the comment and summary.
     */
    private static final String presetComment = "本月练习89个知识点，5个知识点在高考中出现过，根据做题记录，综合掌握情况如下：";
    private static final String presetSummary = "近一个月的测评成绩统计显示，李明同学已掌握35个知识点，仍有8个知识点没有完全掌握，可加强对薄弱知识点的针对性练习，及时巩固。";


    private StudiesDataManager() {

    }

    /**
     * Returns the same instance on every call until clear; the next call after clear creates a
     * new, empty one.
     */
    public static StudiesDataManager getInstance() {
        if (instance == null) {
            instance = new StudiesDataManager();
        }

        return instance;
    }

    /**
     * Replaces the stored report. Passing null makes every accessor fall back to its empty value.
     */
    public void setStudiesData(StudiesDataEntity studiesData) {
        this.studiesData = studiesData;
    }

    public StudiesDataEntity getStudiesData() {
        return studiesData;
    }

    /**
     * Returns 0 when no report is set, so callers cannot tell that case from a real id of 0.
     */
    public long getStudentId() {
        if (studiesData == null) {
            return 0;
        } else {
            return studiesData.getStudentId();
        }
    }

    /**
     * Returns an empty string only when no report is set; a stored report's name is returned as
     * is, which may be null.
     */
    public String getStudentName() {
        if (studiesData == null) {
            return "";
        } else {
            return studiesData.getStudentName();
        }
    }

    /**
     * 0 means no report, since valid months start at 1.
     */
    public int getMonth() {
        if (studiesData == null) {
            return 0;
        } else {
            return studiesData.getMonth();
        }
    }


    /**
     * 获取综合表现
     */
    public ComprehensivePerformanceEntity getOverViews() {
        // These section getters return null both when no report is set and when the report lacks
        // that section, so callers must null-check either way.
        return studiesData == null ? null : studiesData.getOverViews();
    }

    /**
     * 获取预测分数等第
     */
    public PredictScoreLevelEntity getOnLineEvaluation() {
        return studiesData == null ? null : studiesData.getOnLineEvaluation();
    }

    /**
     * 获取学生得分率分析
     */
    public SubjectSituationEntity getStudentRateMsg() {
        return studiesData == null ? null : studiesData.getStudentRateMsg();
    }

    /**
     * 获取进步/退步
     */
    public List<ImprovementItemEntity> getProgressAndBackList() {
        return studiesData == null ? null : studiesData.getProgressAndBackList();
    }

    /**
     * 获取指定位置的进步/退步内容
     */
    public ImprovementItemEntity getProgressAndBackItem(int position) {
        List<ImprovementItemEntity> list = getProgressAndBackList();
        // Rejects a null list and any position outside 0 to size minus 1 before calling get, so no
        // IndexOutOfBoundsException escapes. For example, with 3 items, positions 0 to 2 return
        // items, and 3 or -1 return null.
        if (list == null || list.size() == 0 || position >= list.size() || position < 0) {
            return null;
        }

        return list.get(position);
    }

    /**
     * 获取错题分析
     */
    public AnalyseScoreEntity getErrorExerciseMsg() {
        return studiesData == null ? null : studiesData.getErrorExerciseMsg();
    }

    /**
     * 获取知识点技能掌握情况
     */
    public List<AnalyseKnowledgeItemEntity> getKnowledgeEvaluations() {
        return studiesData == null ? null : studiesData.getKnowledgeEvaluations();
    }

    /**
     * 获取指定位置的知识点技能掌握情况
     */
    public AnalyseKnowledgeItemEntity getKnowledgeEvaluationItem(int position) {
        List<AnalyseKnowledgeItemEntity> list = getKnowledgeEvaluations();
        // Same bounds rule as getProgressAndBackItem; for example, an empty list returns null for
        // position 0.
        if (list == null || list.size() == 0 || position >= list.size() || position < 0) {
            return null;
        }

        return list.get(position);
    }

    /**
     * 获取学习建议
     */
    public SuggestionEntity getSuggestionMsg() {
        return studiesData == null ? null : studiesData.getSuggestionMsg();
    }

    /**
     * Only the static reference is cleared. Callers still holding the old instance keep seeing its
     * stored report.
     */
    public static void clear() {
        if (instance != null) {
            instance = null;
        }
    }


    /*====下方代码仅供测试====*/

    public ArrayList<AnalyseKnowledgeEntity.AnalyseKnowledgeItemEntity> randomKnowledgeItems() {
        //随机数的个数
        int num = (int) (Math.random() * 50);

        // num comes from Math.random() * 50 truncated to an int, so it is 0 to 49 items; 0 gives
        // an empty list.
        return mockKnowledgeItems(num);
    }

    /**
     * Builds exactly num items; a num of 0 or below returns an empty list.
     */
    public ArrayList<AnalyseKnowledgeEntity.AnalyseKnowledgeItemEntity> mockKnowledgeItems(int num) {
        ArrayList<AnalyseKnowledgeEntity.AnalyseKnowledgeItemEntity> list = new ArrayList<>();

        for (int i = 0; i < num; i++) {
            // The name repeats one fixed text 0 to 9 times. A length of 0 gives an empty name, and
            // a length of 3 gives the text three times.
            int length = (int) (Math.random() * 10);
            AnalyseKnowledgeEntity.AnalyseKnowledgeItemEntity entity = new AnalyseKnowledgeEntity.AnalyseKnowledgeItemEntity();

            StringBuilder builder = new StringBuilder();
            for (int j = 0; j < length; j++) {
                builder.append("测试");
            }
            entity.setKnowledge(builder.toString());
            // Both rates fall in 0 to 99, because Math.random() * 100 stays below 100 and the int
            // cast truncates.
            entity.setRightRate((int) (Math.random() * 100));
            entity.setClassAverageRightRate((int) (Math.random() * 100));

            list.add(entity);
        }

        return list;
    }

    /**
     * Combines a random overall rate, the preset comment and summary, and a random item list, so
     * every call returns different values.
     */
    public AnalyseKnowledgeEntity mockAnalyseKnowledge() {
        AnalyseKnowledgeEntity analyseKnowledge = new AnalyseKnowledgeEntity();
        analyseKnowledge.setRightRate((int) (Math.random() * 100));
        analyseKnowledge.setComment(presetComment);
        analyseKnowledge.setKnowledgeItemList(randomKnowledgeItems());
        analyseKnowledge.setSummary(presetSummary);

        return analyseKnowledge;
    }
}
