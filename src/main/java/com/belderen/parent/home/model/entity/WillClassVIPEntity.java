/*
 * Carries the WillClassVip main information for one student, as emitted inside BaseEntity by
 * WillClassVipModel: a title, month, average score, report and one-to-one flags, a progress rate,
 * and group and grade comparisons. The nested AchievementEntity identifies the task and exam
 * papers behind these figures. StudentOrderListEntity is one row of a ranking and is used for both
 * the group list and the grade list. Every class here is a plain holder with no logic, so any
 * checks on the values fall to the code that reads them.
 */
package com.belderen.parent.home.model.entity;

import com.belderen.parent.viewscore.model.entity.ViewScoreListEntity;

import java.util.List;

/**
 * 会诊班VIP主信息实体类
 *
 */
public class WillClassVIPEntity {

  /**
   * Like the two ranking lists, this reference stays null until its setter runs, because no field
   * is initialised.
   */
  private AchievementEntity achievement;
  /**
   * 是否为一对一任务
   */
  private boolean oneClassTask;
  /**
   * 标题文字
   */
  private String title;
  /**
   * 平均分
   */
  private float avgScore;
  /**
   * 月份
   */
  private int month;
  /**
   * 是否有报告
   */
  private boolean hasReport;
  /**
   * 进度百分比
   */
  private String progressRate;
  /**
   * 会诊班——的学生数量
   */
  private int groupStudentNum;
  /**
   * 会诊班——相同年级的学生数量
   */
  private int gradeStudentNum;
  /**
   * 会诊班——本组学生的排名
   */
  private List<StudentOrderListEntity> groupStudentOrderList;
  /**
   * 会诊班——本年级同学的排名
   */
  private List<StudentOrderListEntity> gradeStudentOrderList;

  public AchievementEntity getAchievement() {
    return achievement;
  }

  public void setAchievement(AchievementEntity achievement) {
    this.achievement = achievement;
  }

  public boolean isOneClassTask() {
    return oneClassTask;
  }

  public void setOneClassTask(boolean oneClassTask) {
    this.oneClassTask = oneClassTask;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public float getAvgScore() {
    return avgScore;
  }

  public void setAvgScore(float avgScore) {
    this.avgScore = avgScore;
  }

  public int getMonth() {
    return month;
  }

  public void setMonth(int month) {
    this.month = month;
  }

  public boolean isHasReport() {
    return hasReport;
  }

  public void setHasReport(boolean hasReport) {
    this.hasReport = hasReport;
  }

  /**
   * The progress rate is held as a String rather than a number, so it has to be parsed before any
   * arithmetic.
   */
  public String getProgressRate() {
    return progressRate;
  }

  public void setProgressRate(String progressRate) {
    this.progressRate = progressRate;
  }

  /**
   * The two student counts are stored separately from the ranking lists, and nothing here keeps
   * them equal to the list sizes.
   */
  public int getGroupStudentNum() {
    return groupStudentNum;
  }

  public void setGroupStudentNum(int groupStudentNum) {
    this.groupStudentNum = groupStudentNum;
  }

  public int getGradeStudentNum() {
    return gradeStudentNum;
  }

  public void setGradeStudentNum(int gradeStudentNum) {
    this.gradeStudentNum = gradeStudentNum;
  }

  /**
   * Returns the stored list itself, so any change made through it also changes this entity.
   */
  public List<StudentOrderListEntity> getGroupStudentOrderList() {
    return groupStudentOrderList;
  }

  public void setGroupStudentOrderList(List<StudentOrderListEntity> groupStudentOrderList) {
    this.groupStudentOrderList = groupStudentOrderList;
  }

  public List<StudentOrderListEntity> getGradeStudentOrderList() {
    return gradeStudentOrderList;
  }

  public void setGradeStudentOrderList(List<StudentOrderListEntity> gradeStudentOrderList) {
    this.gradeStudentOrderList = gradeStudentOrderList;
  }

  /**
   * Identifies the task behind the VIP figures through a task info id, exam number, task type,
   * exam paper ids, subjects and a group id.
   */
  public static class AchievementEntity {

    private long taskInfoId;
    private String examNo;
    private int taskType;
    private List<Long> examPaperIdList;
    /**
     * The elements use the SubjectMapEntity nested in ViewScoreListEntity, not the
     * SubjectMapEntity declared inside this class below.
     */
    private List<ViewScoreListEntity.AchievementListEntity.ResultEntity.SubjectMapEntity> subjectMap;
    private long groupId;

    public long getTaskInfoId() {
      return taskInfoId;
    }

    public void setTaskInfoId(long taskInfoId) {
      this.taskInfoId = taskInfoId;
    }

    public String getExamNo() {
      return examNo;
    }

    public void setExamNo(String examNo) {
      this.examNo = examNo;
    }

    public int getTaskType() {
      return taskType;
    }

    public void setTaskType(int taskType) {
      this.taskType = taskType;
    }

    public List<Long> getExamPaperIdList() {
      return examPaperIdList;
    }

    public void setExamPaperIdList(List<Long> examPaperIdList) {
      this.examPaperIdList = examPaperIdList;
    }

    public List<ViewScoreListEntity.AchievementListEntity.ResultEntity.SubjectMapEntity> getSubjectMap() {
      return subjectMap;
    }

    public void setSubjectMap(
        List<ViewScoreListEntity.AchievementListEntity.ResultEntity.SubjectMapEntity> subjectMap) {
      this.subjectMap = subjectMap;
    }

    public long getGroupId() {
      return groupId;
    }

    public void setGroupId(long groupId) {
      this.groupId = groupId;
    }

    /**
     * Holds a subject code and name; the subjectMap field above does not use this type.
     */
    public static class SubjectMapEntity {

      private int subjectCode;
      private String subjectName;

      public int getSubjectCode() {
        return subjectCode;
      }

      public void setSubjectCode(int subjectCode) {
        this.subjectCode = subjectCode;
      }

      public String getSubjectName() {
        return subjectName;
      }

      public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
      }
    }
  }

  /**
   * One ranked student, used as the row type of both the group ranking list and the grade ranking
   * list.
   */
  public static class StudentOrderListEntity {

    private long studentId;
    private String studentName;
    private float exerciseScore;
    /**
     * orderNum is an int rank, and nothing here ties it to the row's index in its list.
     */
    private int orderNum;
    private boolean selfOwn;
    /**
     * 击败效率百分比
     */
    private float rate;

    /**
     * rate is a float and this class does not fix its scale, so whether 0.85 or 85 means
     * eighty-five percent depends on the data that filled it.
     */
    public float getRate() {
      return rate;
    }

    public void setRate(float rate) {
      this.rate = rate;
    }

    public long getStudentId() {
      return studentId;
    }

    public void setStudentId(long studentId) {
      this.studentId = studentId;
    }

    public String getStudentName() {
      return studentName;
    }

    public void setStudentName(String studentName) {
      this.studentName = studentName;
    }

    public float getExerciseScore() {
      return exerciseScore;
    }

    public void setExerciseScore(float exerciseScore) {
      this.exerciseScore = exerciseScore;
    }

    public int getOrderNum() {
      return orderNum;
    }

    public void setOrderNum(int orderNum) {
      this.orderNum = orderNum;
    }

    public boolean isSelfOwn() {
      return selfOwn;
    }

    public void setSelfOwn(boolean selfOwn) {
      this.selfOwn = selfOwn;
    }
  }
}
