/*
 * Identifies which score analysis report to load: a report type, the task, exam number and exam
 * paper, the subject, the class as groupId, and whether the user is a member. Every field except
 * examNo is a primitive, so an unset field reads back 0 or false, while examNo stays null.
 */
package com.belderen.parent.rest.params;

/**
 * 成绩分析报告参数
 */
public class ScoreAnalysisParams extends BaseParams {

    // 类型
    private int type;

    // 任务ID
    private long taskId;

    // 考试编号
    private String examNo;

    // 试卷ID
    private long examPaperId;

    // 科目ID
    private int subjectId;

    // 班级ID
    private long groupId;

    // 是否是会员
    private boolean isMember;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getExamNo() {
        return examNo;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public long getExamPaperId() {
        return examPaperId;
    }

    public void setExamPaperId(long examPaperId) {
        this.examPaperId = examPaperId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     * The member flag's accessors are isMember and setMember, so bean-style introspection sees a
     * property called member, while the field itself is named isMember.
     */
    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        this.isMember = member;
    }
}
