/*
 * Response model for one page of wrong-question exercises, as returned by both ErrorExerciseApi
 * fetch methods. The page holds paging numbers and a list of ResultEntity exercises. Each exercise
 * holds a list of QuestionEntity questions, and each question holds a list of OptionEntity
 * choices. All nested classes are Serializable. Getters return the stored list references
 * themselves, so a caller that edits a returned list edits the entity, and any list that was never
 * set comes back null.
 */
package com.belderen.parent.error.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 错题练习实体类
 */
public class ErrorExerciseEntity extends BaseEntity<ErrorExerciseEntity> {

    /**
     * pageNum and pageSize share their names with the request fields set in
     * ErrorExerciseApi.fetchErrorExercise.
     */
    private int pageNum;
    private int pageSize;
    private int total;
    /**
     * pages is stored as given and is not derived from total and pageSize. For example, total 23
     * with pageSize 10 still yields whatever pages was set to.
     */
    private int pages;
    private List<ResultEntity> result;

    /**
     * One exercise in the page, identified by exerciseIndex and carrying its own text and question
     * list.
     */
    public static class ResultEntity implements Serializable {

        private int exerciseIndex;
        /**
         * A separate flag stored per exercise. It is not computed from the questions it holds.
         */
        private boolean oneChoiceExercise;
        private String exerciseContent;
        private int taskQuestionSumTotal;
        /**
         * Null unless setQuestion was called; callers should check before iterating.
         */
        private List<QuestionEntity> question;

        public void setExerciseIndex(int exerciseIndex) {
            this.exerciseIndex = exerciseIndex;
        }

        public void setOneChoiceExercise(boolean oneChoiceExercise) {
            this.oneChoiceExercise = oneChoiceExercise;
        }

        public void setExerciseContent(String exerciseContent) {
            this.exerciseContent = exerciseContent;
        }

        public void setTaskQuestionSumTotal(int taskQuestionSumTotal) {
            this.taskQuestionSumTotal = taskQuestionSumTotal;
        }

        public void setQuestion(List<QuestionEntity> question) {
            this.question = question;
        }

        public int getExerciseIndex() {
            return exerciseIndex;
        }

        public boolean isOneChoiceExercise() {
            return oneChoiceExercise;
        }

        public String getExerciseContent() {
            return exerciseContent;
        }

        public int getTaskQuestionSumTotal() {
            return taskQuestionSumTotal;
        }

        public List<QuestionEntity> getQuestion() {
            return question;
        }

        /**
         * One question inside an exercise. It carries two positions: taskQuestionIndex and
         * exerciseQuestionIndex.
         */
        public static class QuestionEntity implements Serializable {

            private int taskQuestionIndex;
            private int exerciseQuestionIndex;
            /**
             * Stored flag only. Nothing here ties it to whether the option list is present.
             */
            private boolean questionIsObjective;
            private String content;
            /**
             * Kept as a plain int, independent of the size of studentAnswer or answerPhoto.
             */
            private int answerNum;
            /**
             * Both studentAnswer and answerPhoto are lists of strings and are returned as stored,
             * with null when unset.
             */
            private List<String> studentAnswer;
            private List<OptionEntity> option;
            private List<String> answerPhoto;

            public List<String> getAnswerPhoto() {
                return answerPhoto;
            }

            public void setAnswerPhoto(List<String> answerPhoto) {
                this.answerPhoto = answerPhoto;
            }

            public int getAnswerNum() {
                return answerNum;
            }

            public void setAnswerNum(int answerNum) {
                this.answerNum = answerNum;
            }

            public void setTaskQuestionIndex(int taskQuestionIndex) {
                this.taskQuestionIndex = taskQuestionIndex;
            }

            public void setExerciseQuestionIndex(int exerciseQuestionIndex) {
                this.exerciseQuestionIndex = exerciseQuestionIndex;
            }

            public void setQuestionIsObjective(boolean questionIsObjective) {
                this.questionIsObjective = questionIsObjective;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setStudentAnswer(List<String> studentAnswer) {
                this.studentAnswer = studentAnswer;
            }

            public void setOption(List<OptionEntity> option) {
                this.option = option;
            }

            public int getTaskQuestionIndex() {
                return taskQuestionIndex;
            }

            public int getExerciseQuestionIndex() {
                return exerciseQuestionIndex;
            }

            public boolean isQuestionIsObjective() {
                return questionIsObjective;
            }

            public String getContent() {
                return content;
            }

            public List<String> getStudentAnswer() {
                return studentAnswer;
            }

            public List<OptionEntity> getOption() {
                return option;
            }

            /**
             * One choice of a question: an option string paired with its content string.
             */
            public static class OptionEntity implements Serializable {

                private String option;
                private String content;

                public void setOption(String option) {
                    this.option = option;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getOption() {
                    return option;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }

    /**
     * Plain setters with no validation. Zero, negative and null values are all kept as given.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public List<ResultEntity> getResult() {
        return result;
    }
}
