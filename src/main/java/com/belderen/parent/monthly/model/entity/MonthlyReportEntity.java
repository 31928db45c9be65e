/*
 * Models a report as a tree of plain mutable holder classes, with DataEntity as the payload type
 * given to BaseEntity. DataEntity holds report-wide figures and a list of
 * SubjectReportInfosEntity, and each of those holds its own rank objects, score-analysis lists and
 * time sections. Every class only stores and returns its fields through getters and setters, with
 * no validation or derived values, so unset primitives read as zero and unset references as null.
 * Lists are kept by reference, so a change a caller makes to a list after setting or getting it
 * shows up in the entity. Rank classes of the same name exist at two nesting levels, and their
 * field types differ.
 */
package com.belderen.parent.monthly.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * Passes its own nested DataEntity as BaseEntity's type argument; that class is distinct from
 * MonthlyEntity.DataEntity, so code importing a DataEntity must qualify it with the right outer
 * class.
 */
public class MonthlyReportEntity extends BaseEntity<MonthlyReportEntity.DataEntity> {

    /**
     * Built only through the implicit no-argument constructor and then filled by setters, any of
     * which may be skipped, so every field must be read with its default in mind.
     */
    public static class DataEntity {

        /**
         * As a primitive double it starts at 0.0, so a report whose difference was never set
         * cannot be told apart from one whose difference really is zero.
         */
        private double averageDiff;
        /**
         * Null until setAwards is called; reading an award list therefore needs a null check on
         * this object and again on the list itself.
         */
        private AwardsEntity awards;
        /**
         * Typed as DataEntity.GradeRankEntity, whose desc and rankTypeEnum are Strings; it is not
         * the GradeRankEntity declared inside SubjectReportInfosEntity, and the two cannot be
         * assigned to each other.
         */
        private GradeRankEntity gradeRank;
        /**
         * Typed as DataEntity.GroupRankEntity, whose desc is an Object, so code reading the group
         * description must check its runtime type before treating it as text.
         */
        private GroupRankEntity groupRank;
        private double groupRate;
        /**
         * Kept as its own int with a default of 0; nothing in this class ties it to any list size.
         */
        private int objectCount;
        private double studentRate;
        /**
         * Set independently of subjectReportInfos: nothing here keeps this count equal to that
         * list's size, so both must be updated together when subjects change.
         */
        private int subjectCount;
        /**
         * Each element carries the full per-subject breakdown; the list may be null or empty, and
         * the element order is whatever order the setter was given.
         */
        private List<SubjectReportInfosEntity> subjectReportInfos;

        public double getAverageDiff() {
            return averageDiff;
        }

        public AwardsEntity getAwards() {
            return awards;
        }

        public GradeRankEntity getGradeRank() {
            return gradeRank;
        }

        public GroupRankEntity getGroupRank() {
            return groupRank;
        }

        public double getGroupRate() {
            return groupRate;
        }

        public int getObjectCount() {
            return objectCount;
        }

        public double getStudentRate() {
            return studentRate;
        }

        public int getSubjectCount() {
            return subjectCount;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing elements
         * through the result changes this entity's data.
         */
        public List<SubjectReportInfosEntity> getSubjectReportInfos() {
            return subjectReportInfos;
        }

        public void setAverageDiff(double averageDiff) {
            this.averageDiff = averageDiff;
        }

        public void setAwards(AwardsEntity awards) {
            this.awards = awards;
        }

        public void setGradeRank(GradeRankEntity gradeRank) {
            this.gradeRank = gradeRank;
        }

        public void setGroupRank(GroupRankEntity groupRank) {
            this.groupRank = groupRank;
        }

        public void setGroupRate(double groupRate) {
            this.groupRate = groupRate;
        }

        public void setObjectCount(int objectCount) {
            this.objectCount = objectCount;
        }

        public void setStudentRate(double studentRate) {
            this.studentRate = studentRate;
        }

        public void setSubjectCount(int subjectCount) {
            this.subjectCount = subjectCount;
        }

        /**
         * Keeps the caller's list reference as is; later changes the caller makes to that list are
         * visible through getSubjectReportInfos.
         */
        public void setSubjectReportInfos(List<SubjectReportInfosEntity> subjectReportInfos) {
            this.subjectReportInfos = subjectReportInfos;
        }

        /**
         * Groups three award lists of boxed Integer; each list may be null, and elements may be
         * null too, so unboxing an element into an int can throw a NullPointerException.
         */
        public static class AwardsEntity {

            private List<Integer> curveWrecker;
            private List<Integer> hardWorking;
            private List<Integer> rapidProgress;

            public List<Integer> getCurveWrecker() {
                return curveWrecker;
            }

            public List<Integer> getHardWorking() {
                return hardWorking;
            }

            public List<Integer> getRapidProgress() {
                return rapidProgress;
            }

            public void setCurveWrecker(List<Integer> curveWrecker) {
                this.curveWrecker = curveWrecker;
            }

            public void setHardWorking(List<Integer> hardWorking) {
                this.hardWorking = hardWorking;
            }

            public void setRapidProgress(List<Integer> rapidProgress) {
                this.rapidProgress = rapidProgress;
            }
        }

        /**
         * Report-level grade ranking: a rank number plus display-oriented strings, with desc and
         * rankTypeEnum both typed String at this level.
         */
        public static class GradeRankEntity {

            private String arrowType;
            private String cellType;

            private String desc;
            /**
             * A primitive int, so an unset extent reads as 0 and cannot be told apart from an
             * explicit zero.
             */
            private int horizontalExtent;
            private String mainContent;
            /**
             * Defaults to 0 when never set, which a reader must not take for a real position.
             */
            private int rank;
            /**
             * Held as a plain String rather than a Java enum, so any value is accepted and
             * comparisons must be done with string equality.
             */
            private String rankTypeEnum;

            public String getArrowType() {
                return arrowType;
            }

            public String getCellType() {
                return cellType;
            }

            public String getDesc() {
                return desc;
            }

            public int getHorizontalExtent() {
                return horizontalExtent;
            }

            public String getMainContent() {
                return mainContent;
            }

            public int getRank() {
                return rank;
            }

            public String getRankTypeEnum() {
                return rankTypeEnum;
            }

            public void setArrowType(String arrowType) {
                this.arrowType = arrowType;
            }

            public void setCellType(String cellType) {
                this.cellType = cellType;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setHorizontalExtent(int horizontalExtent) {
                this.horizontalExtent = horizontalExtent;
            }

            public void setMainContent(String mainContent) {
                this.mainContent = mainContent;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setRankTypeEnum(String rankTypeEnum) {
                this.rankTypeEnum = rankTypeEnum;
            }
        }

        /**
         * Same seven fields as the report-level GradeRankEntity, but desc is declared Object, so
         * the two classes cannot share code that reads desc as a String.
         */
        public static class GroupRankEntity {
            private String arrowType;
            private String cellType;
            /**
             * Declared Object, so whatever the setter receives is kept unchanged, whether a
             * String, a number or null.
             */
            private Object desc;
            private int horizontalExtent;
            private String mainContent;
            private int rank;
            private String rankTypeEnum;

            public String getArrowType() {
                return arrowType;
            }

            public String getCellType() {
                return cellType;
            }

            /**
             * Returns the stored Object as is; callers must cast or use toString, and should
             * handle null first.
             */
            public Object getDesc() {
                return desc;
            }

            public int getHorizontalExtent() {
                return horizontalExtent;
            }

            public String getMainContent() {
                return mainContent;
            }

            public int getRank() {
                return rank;
            }

            public String getRankTypeEnum() {
                return rankTypeEnum;
            }

            public void setArrowType(String arrowType) {
                this.arrowType = arrowType;
            }

            public void setCellType(String cellType) {
                this.cellType = cellType;
            }

            public void setDesc(Object desc) {
                this.desc = desc;
            }

            public void setHorizontalExtent(int horizontalExtent) {
                this.horizontalExtent = horizontalExtent;
            }

            public void setMainContent(String mainContent) {
                this.mainContent = mainContent;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setRankTypeEnum(String rankTypeEnum) {
                this.rankTypeEnum = rankTypeEnum;
            }
        }

        /**
         * Per-subject section of the report: a begin and end value, counts, rate series, rank
         * objects, several score-analysis lists and a list of time sections.
         */
        public static class SubjectReportInfosEntity {

            /**
             * A long with no check against endDate, so the class itself allows beginDate to be
             * greater than endDate.
             */
            private long beginDate;
            /**
             * Shares ScoreAnalysisEntity with the difficulty, exercise-type and knowledge lists;
             * the list alone tells which of that class's fields describe each entry.
             */
            private List<ScoreAnalysisEntity> cognitives;
            private List<ScoreAnalysisEntity> difficultys;

            private long endDate;
            /**
             * Stored apart from totalCount with no relation enforced between them; both default to
             * 0.
             */
            private int errorCount;
            private List<ScoreAnalysisEntity> exerciseTypes;

            /**
             * Within SubjectReportInfosEntity the simple name GradeRankEntity resolves to its own
             * nested class, so this field does not accept a DataEntity.GradeRankEntity; for
             * example, setGradeRank(new DataEntity.GradeRankEntity()) does not compile.
             */
            private GradeRankEntity gradeRank;

            /**
             * As with gradeRank, the simple name resolves to
             * SubjectReportInfosEntity.GroupRankEntity, whose desc is a String and whose
             * rankTypeEnum is an Object.
             */
            private GroupRankEntity groupRank;
            /**
             * A list of boxed Double, unlike the single double groupRate and studentRate fields on
             * DataEntity; elements may be null, and unboxing a null throws.
             */
            private List<Double> gradeRate;
            private List<Double> groupRate;
            private String headImage;
            private List<ScoreAnalysisEntity> knowledgePoints;
            private List<ScoreAnalysisEntity> knowledges;
            /**
             * The only float rate in this class, so a caller holding a double literal must narrow
             * it: setRate(0.85) does not compile, while setRate(0.85f) does.
             */
            private float rate;
            /**
             * Each SectionsEntity holds a start and finish pair; the list may be null, and nothing
             * orders or merges the sections.
             */
            private List<SectionsEntity> sections;
            private String studentName;
            private List<Double> studentRate;
            /**
             * An int rather than a name, so readers need a separate mapping to show it, and an
             * unset subject reads as 0.
             */
            private int subject;
            /**
             * Defaults to 0; any ratio a caller builds from errorCount and totalCount must guard
             * against division by zero here.
             */
            private int totalCount;

            public long getBeginDate() {
                return beginDate;
            }

            public List<ScoreAnalysisEntity> getCognitives() {
                return cognitives;
            }

            public List<ScoreAnalysisEntity> getDifficultys() {
                return difficultys;
            }

            public long getEndDate() {
                return endDate;
            }

            public int getErrorCount() {
                return errorCount;
            }

            public List<ScoreAnalysisEntity> getExerciseTypes() {
                return exerciseTypes;
            }

            /**
             * Returns the nested SubjectReportInfosEntity.GradeRankEntity type, not the
             * report-level class of the same simple name.
             */
            public GradeRankEntity getGradeRank() {
                return gradeRank;
            }

            public List<Double> getGradeRate() {
                return gradeRate;
            }

            public GroupRankEntity getGroupRank() {
                return groupRank;
            }

            public List<Double> getGroupRate() {
                return groupRate;
            }

            public String getHeadImage() {
                return headImage;
            }

            public List<ScoreAnalysisEntity> getKnowledgePoints() {
                return knowledgePoints;
            }

            public List<ScoreAnalysisEntity> getKnowledges() {
                return knowledges;
            }

            public float getRate() {
                return rate;
            }

            /**
             * Returns the stored list reference directly, so changes made through it alter this
             * entity.
             */
            public List<SectionsEntity> getSections() {
                return sections;
            }

            public String getStudentName() {
                return studentName;
            }

            public List<Double> getStudentRate() {
                return studentRate;
            }

            public int getSubject() {
                return subject;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setBeginDate(long beginDate) {
                this.beginDate = beginDate;
            }

            public void setCognitives(List<ScoreAnalysisEntity> cognitives) {
                this.cognitives = cognitives;
            }

            public void setDifficultys(List<ScoreAnalysisEntity> difficultys) {
                this.difficultys = difficultys;
            }

            public void setEndDate(long endDate) {
                this.endDate = endDate;
            }

            public void setErrorCount(int errorCount) {
                this.errorCount = errorCount;
            }

            public void setExerciseTypes(List<ScoreAnalysisEntity> exerciseTypes) {
                this.exerciseTypes = exerciseTypes;
            }

            public void setGradeRank(GradeRankEntity gradeRank) {
                this.gradeRank = gradeRank;
            }

            public void setGradeRate(List<Double> gradeRate) {
                this.gradeRate = gradeRate;
            }

            public void setGroupRank(GroupRankEntity groupRank) {
                this.groupRank = groupRank;
            }

            public void setGroupRate(List<Double> groupRate) {
                this.groupRate = groupRate;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public void setKnowledgePoints(List<ScoreAnalysisEntity> knowledgePoints) {
                this.knowledgePoints = knowledgePoints;
            }

            public void setKnowledges(List<ScoreAnalysisEntity> knowledges) {
                this.knowledges = knowledges;
            }

            public void setRate(float rate) {
                this.rate = rate;
            }

            public void setSections(List<SectionsEntity> sections) {
                this.sections = sections;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public void setStudentRate(List<Double> studentRate) {
                this.studentRate = studentRate;
            }

            public void setSubject(int subject) {
                this.subject = subject;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            /**
             * Per-subject grade rank; unlike the report-level GradeRankEntity, rankTypeEnum is an
             * Object here, so code that reads both levels cannot treat them the same way.
             */
            public static class GradeRankEntity {

                private String arrowType;
                private String cellType;
                private String desc;
                private int horizontalExtent;
                private String mainContent;
                private int rank;
                /**
                 * Typed Object, so any value set is kept unchanged, and callers must check its
                 * runtime type before use.
                 */
                private Object rankTypeEnum;

                public String getArrowType() {
                    return arrowType;
                }

                public String getCellType() {
                    return cellType;
                }

                public String getDesc() {
                    return desc;
                }

                public int getHorizontalExtent() {
                    return horizontalExtent;
                }

                public String getMainContent() {
                    return mainContent;
                }

                public int getRank() {
                    return rank;
                }

                public Object getRankTypeEnum() {
                    return rankTypeEnum;
                }

                public void setArrowType(String arrowType) {
                    this.arrowType = arrowType;
                }

                public void setCellType(String cellType) {
                    this.cellType = cellType;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setHorizontalExtent(int horizontalExtent) {
                    this.horizontalExtent = horizontalExtent;
                }

                public void setMainContent(String mainContent) {
                    this.mainContent = mainContent;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                public void setRankTypeEnum(Object rankTypeEnum) {
                    this.rankTypeEnum = rankTypeEnum;
                }
            }

            /**
             * Per-subject group rank; it reverses the report-level GroupRankEntity's typing, with
             * desc as a String and rankTypeEnum as an Object.
             */
            public static class GroupRankEntity {
                private String arrowType;
                private String cellType;
                private String desc;
                private int horizontalExtent;
                private String mainContent;
                private int rank;
                /**
                 * Accepts any Object, including null, with no conversion to a fixed set of values.
                 */
                private Object rankTypeEnum;

                public String getArrowType() {
                    return arrowType;
                }

                public String getCellType() {
                    return cellType;
                }

                public String getDesc() {
                    return desc;
                }

                public int getHorizontalExtent() {
                    return horizontalExtent;
                }

                public String getMainContent() {
                    return mainContent;
                }

                public int getRank() {
                    return rank;
                }

                public Object getRankTypeEnum() {
                    return rankTypeEnum;
                }

                public void setArrowType(String arrowType) {
                    this.arrowType = arrowType;
                }

                public void setCellType(String cellType) {
                    this.cellType = cellType;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setHorizontalExtent(int horizontalExtent) {
                    this.horizontalExtent = horizontalExtent;
                }

                public void setMainContent(String mainContent) {
                    this.mainContent = mainContent;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                public void setRankTypeEnum(Object rankTypeEnum) {
                    this.rankTypeEnum = rankTypeEnum;
                }
            }

            /**
             * One analysis row comparing a student with a group and a grade: each of the three has
             * a count, a double rate, a float score and a float total score, set one field at a
             * time and never related by this class.
             */
            public static class ScoreAnalysisEntity {

                /**
                 * Cognitive, difficulty and knowledge are Object fields kept unchanged; which of
                 * them is present depends on the list that holds the row.
                 */
                private Object cognitive;
                /**
                 * An int defaulting to 0, so a row whose depth was never set reads as 0.
                 */
                private int depth;
                private Object difficulty;
                private int gradeCount;
                /**
                 * The rates are doubles while the scores beside them are floats; this class never
                 * derives a rate from a score and total, so the two can disagree.
                 */
                private double gradeRate;
                private float gradeScore;
                private float gradeTotalScore;
                private int groupCount;
                private double groupRate;
                private float groupScore;
                private float groupTotalScore;
                private Object knowledge;
                /**
                 * Both ids are primitive longs, so an unset id reads as 0 and cannot be told apart
                 * from an id of 0.
                 */
                private long knowledgeId;
                private long knowledgeTypeId;
                /**
                 * The only String descriptor on a row; it may be null when the setter was not
                 * called.
                 */
                private String name;
                /**
                 * Defaults to 0 like the group and grade counts; a caller dividing by any of these
                 * counts must check for zero first.
                 */
                private int studentCount;
                private double studentRate;
                /**
                 * Score and total score are stored apart; a percentage such as 18f of 20f equals
                 * 0.9 only if the caller computes it, because this class never does.
                 */
                private float studentScore;
                private float studentTotalScore;

                public Object getCognitive() {
                    return cognitive;
                }

                public int getDepth() {
                    return depth;
                }

                public Object getDifficulty() {
                    return difficulty;
                }

                public int getGradeCount() {
                    return gradeCount;
                }

                public double getGradeRate() {
                    return gradeRate;
                }

                public float getGradeScore() {
                    return gradeScore;
                }

                public float getGradeTotalScore() {
                    return gradeTotalScore;
                }

                public int getGroupCount() {
                    return groupCount;
                }

                public double getGroupRate() {
                    return groupRate;
                }

                public double getGroupScore() {
                    return groupScore;
                }

                public float getGroupTotalScore() {
                    return groupTotalScore;
                }

                public Object getKnowledge() {
                    return knowledge;
                }

                public long getKnowledgeId() {
                    return knowledgeId;
                }

                public long getKnowledgeTypeId() {
                    return knowledgeTypeId;
                }

                public String getName() {
                    return name;
                }

                public int getStudentCount() {
                    return studentCount;
                }

                public double getStudentRate() {
                    return studentRate;
                }

                public float getStudentScore() {
                    return studentScore;
                }

                public float getStudentTotalScore() {
                    return studentTotalScore;
                }

                /**
                 * Stores the given object without copying or checking it, so a mutable object
                 * passed in can still be changed by the caller.
                 */
                public void setCognitive(Object cognitive) {
                    this.cognitive = cognitive;
                }

                public void setDepth(int depth) {
                    this.depth = depth;
                }

                public void setDifficulty(Object difficulty) {
                    this.difficulty = difficulty;
                }

                public void setGradeCount(int gradeCount) {
                    this.gradeCount = gradeCount;
                }

                public void setGradeRate(double gradeRate) {
                    this.gradeRate = gradeRate;
                }

                public void setGradeScore(float gradeScore) {
                    this.gradeScore = gradeScore;
                }

                public void setGradeTotalScore(float gradeTotalScore) {
                    this.gradeTotalScore = gradeTotalScore;
                }

                public void setGroupCount(int groupCount) {
                    this.groupCount = groupCount;
                }

                public void setGroupRate(double groupRate) {
                    this.groupRate = groupRate;
                }

                public void setGroupScore(int groupScore) {
                    this.groupScore = groupScore;
                }

                public void setGroupTotalScore(float groupTotalScore) {
                    this.groupTotalScore = groupTotalScore;
                }

                public void setKnowledge(Object knowledge) {
                    this.knowledge = knowledge;
                }

                /**
                 * Takes a primitive long, so a missing id has to be passed as some number,
                 * commonly the default 0.
                 */
                public void setKnowledgeId(long knowledgeId) {
                    this.knowledgeId = knowledgeId;
                }

                public void setKnowledgeTypeId(long knowledgeTypeId) {
                    this.knowledgeTypeId = knowledgeTypeId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setStudentCount(int studentCount) {
                    this.studentCount = studentCount;
                }

                public void setStudentRate(double studentRate) {
                    this.studentRate = studentRate;
                }

                public void setStudentScore(float studentScore) {
                    this.studentScore = studentScore;
                }

                public void setStudentTotalScore(float studentTotalScore) {
                    this.studentTotalScore = studentTotalScore;
                }
            }

            /**
             * A pair of long bounds for one section; nothing checks that start comes before
             * finish, and both read 0 when unset.
             */
            public static class SectionsEntity {

                private long finish;
                private long start;

                /**
                 * Returns the stored long; a value of 0 may mean the finish was never set.
                 */
                public long getFinish() {
                    return finish;
                }

                public long getStart() {
                    return start;
                }

                public void setFinish(long finish) {
                    this.finish = finish;
                }

                /**
                 * Overwrites start with no check against finish, so callers that need ordered
                 * sections must check the order themselves.
                 */
                public void setStart(long start) {
                    this.start = start;
                }
            }
        }
    }
}
