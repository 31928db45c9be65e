/*
 * Holds one page of score results together with two per-semester task counts. The outer entity
 * carries the counts and an AchievementListEntity, which holds the paging figures and a list of
 * ResultEntity rows. Each row lists SubjectMapEntity pairs of subject code and name. Every class
 * here is plain fields with getters and setters and no logic, so values are only as valid as
 * whatever fills them.
 */
package com.belderen.parent.viewscore.model.entity;

import java.util.List;

/**
 * 成绩列表：本学期和上学期的任务数，及一页成绩。
 */
public class ViewScoreListEntity {

    /**
     * Unset, both counts read 0, so a 0 does not tell an empty semester from a missing value.
     */
    private int currSemesterTaskNum;
    private int prevSemesterTaskNum;
    /**
     * Null until set; readers go through this object to reach the page and its rows.
     */
    private AchievementListEntity achievementList;

    public int getCurrSemesterTaskNum() {
        return currSemesterTaskNum;
    }

    public void setCurrSemesterTaskNum(int currSemesterTaskNum) {
        this.currSemesterTaskNum = currSemesterTaskNum;
    }

    public int getPrevSemesterTaskNum() {
        return prevSemesterTaskNum;
    }

    public void setPrevSemesterTaskNum(int prevSemesterTaskNum) {
        this.prevSemesterTaskNum = prevSemesterTaskNum;
    }

    public AchievementListEntity getAchievementList() {
        return achievementList;
    }

    public void setAchievementList(AchievementListEntity achievementList) {
        this.achievementList = achievementList;
    }

    public static class AchievementListEntity {

        /**
         * pageNum, pageSize and total are stored as given; nothing here checks that the result
         * list length matches pageSize or that pageNum times pageSize stays within total.
         */
        private int pageNum;
        private int pageSize;
        private int total;
        private List<ResultEntity> result;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the list itself, so a caller that edits it changes this page's rows.
         */
        public List<ResultEntity> getResult() {
            return result;
        }

        public void setResult(List<ResultEntity> result) {
            this.result = result;
        }

        /**
         * One exam or practice. taskType 81 is homework; completeStatus 3 means judged.
         */
        public static class ResultEntity {

            /**
             * taskInfoId and groupId are longs while examNo is text; they are separate
             * identifiers, and none is derived from another here.
             */
            private long taskInfoId;
            private String examNo;
            private long groupId;
            private String achievementName;
            /**
             * modifyDate is a bare long; its unit and epoch are not fixed by this class.
             */
            private long modifyDate;
            private int taskType;
            private int completeStatus;
            /**
             * countDown is kept as a String, so any arithmetic on it needs parsing first.
             */
            private String countDown;
            /**
             * judgeScore is a float that reads 0.0 while unset, the same as a real zero score.
             */
            private float judgeScore;
            /**
             * Each id is a boxed Long, so the list may hold null entries, and one result may carry
             * several ids.
             */
            private List<Long> examPaperIdList;
            private List<SubjectMapEntity> subjectMap;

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

            public long getGroupId() {
                return groupId;
            }

            public void setGroupId(long groupId) {
                this.groupId = groupId;
            }

            public String getAchievementName() {
                return achievementName;
            }

            public void setAchievementName(String achievementName) {
                this.achievementName = achievementName;
            }

            public long getModifyDate() {
                return modifyDate;
            }

            public void setModifyDate(long modifyDate) {
                this.modifyDate = modifyDate;
            }

            public int getTaskType() {
                return taskType;
            }

            public void setTaskType(int taskType) {
                this.taskType = taskType;
            }

            public int getCompleteStatus() {
                return completeStatus;
            }

            public void setCompleteStatus(int completeStatus) {
                this.completeStatus = completeStatus;
            }

            public String getCountDown() {
                return countDown;
            }

            public void setCountDown(String countDown) {
                this.countDown = countDown;
            }

            public float getJudgeScore() {
                return judgeScore;
            }

            public void setJudgeScore(float judgeScore) {
                this.judgeScore = judgeScore;
            }

            public List<Long> getExamPaperIdList() {
                return examPaperIdList;
            }

            public void setExamPaperIdList(List<Long> examPaperIdList) {
                this.examPaperIdList = examPaperIdList;
            }

            public List<SubjectMapEntity> getSubjectMap() {
                return subjectMap;
            }

            public void setSubjectMap(List<SubjectMapEntity> subjectMap) {
                this.subjectMap = subjectMap;
            }

            /**
             * One subject of a result: an int code paired with its name. A result may list several
             * of these.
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
    }
}
