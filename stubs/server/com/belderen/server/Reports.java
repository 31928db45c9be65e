package com.belderen.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import static com.belderen.server.StubServer.m;

/** Reports worked out from the stored scores each time they are asked for: totals, averages, ranks, trends. */
final class Reports {
    static final int TASK_EXAM = 91, TASK_HOMEWORK = 81;
    private final Seed db;

    Reports(Seed db) { this.db = db; }

    // ---- basic figures ----
    static double score(Seed.Exam e, long sid, int subject) {
        Map<String, Double> s = e.scores.get(String.valueOf(sid));
        Double v = s == null ? null : s.get(String.valueOf(subject));
        return v == null ? Double.NaN : v;
    }

    static double total(Seed.Exam e, long sid) {
        Map<String, Double> s = e.scores.get(String.valueOf(sid));
        return s == null ? Double.NaN : s.values().stream().mapToDouble(Double::doubleValue).sum();
    }

    static double fullTotal(Seed.Exam e) { return e.full.values().stream().mapToDouble(Double::doubleValue).sum(); }

    static double hwScore(Seed.Homework h, long sid) { Double v = h.scores.get(String.valueOf(sid)); return v == null ? Double.NaN : v; }

    List<Seed.Student> grade(Seed.Student s) {
        return db.students.stream().filter(o -> o.schoolId == s.schoolId && o.year == s.year).collect(Collectors.toList());
    }

    List<Seed.Student> group(Seed.Student s) {
        return grade(s).stream().filter(o -> o.classNo == s.classNo).collect(Collectors.toList());
    }

    /** 1 + the number of students in the pool with a higher figure; students without a figure are left out. */
    static int rank(List<Seed.Student> pool, ToDoubleFunction<Seed.Student> f, Seed.Student me) {
        double mine = f.applyAsDouble(me);
        return 1 + (int) pool.stream().mapToDouble(f).filter(v -> !Double.isNaN(v) && v > mine).count();
    }

    static int counted(List<Seed.Student> pool, ToDoubleFunction<Seed.Student> f) {
        return (int) pool.stream().mapToDouble(f).filter(v -> !Double.isNaN(v)).count();
    }

    static double avg(List<Seed.Student> pool, ToDoubleFunction<Seed.Student> f) {
        return pool.stream().mapToDouble(f).filter(v -> !Double.isNaN(v)).average().orElse(0);
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    String subjectName(int id) {
        return db.subjects.stream().filter(s -> s.id == id).map(s -> s.name).findFirst().orElse("");
    }

    /** The student's exams, oldest first. */
    List<Seed.Exam> exams(Seed.Student s) {
        return db.exams.stream().filter(e -> e.scores.containsKey(String.valueOf(s.id)))
                .sorted(Comparator.comparingLong(e -> e.date)).collect(Collectors.toList());
    }

    List<Seed.Homework> homework(Seed.Student s) {
        return db.homework.stream().filter(h -> h.schoolId == s.schoolId && h.year == s.year)
                .sorted(Comparator.comparingLong((Seed.Homework h) -> h.pushDate).reversed()).collect(Collectors.toList());
    }

    Seed.Exam exam(String examNo) { return db.exams.stream().filter(e -> e.examNo.equals(examNo)).findFirst().orElse(null); }

    Seed.Exam previous(Seed.Student s, Seed.Exam e) {
        Seed.Exam prev = null;
        for (Seed.Exam x : exams(s)) { if (x.date < e.date) prev = x; }
        return prev;
    }

    /** A rank cell: rank of this exam, and the move since the exam before (up means a better place). */
    Map<String, Object> rankCell(Seed.Student s, Seed.Exam e, Seed.Exam prev, int subject, boolean inGroup) {
        List<Seed.Student> pool = inGroup ? group(s) : grade(s);
        ToDoubleFunction<Seed.Student> now = o -> subject == 0 ? total(e, o.id) : score(e, o.id, subject);
        int rank = rank(pool, now, s);
        int move = 0;
        if (prev != null) {
            ToDoubleFunction<Seed.Student> before = o -> subject == 0 ? total(prev, o.id) : score(prev, o.id, subject);
            move = rank(pool, before, s) - rank;
        }
        return m("rank", move, "mainContent", String.valueOf(rank), "horizontalExtent", Math.abs(move),
                "arrowType", move > 0 ? "UPWARD" : move < 0 ? "DOWNWARD" : "HORIZONTAL", "cellType", "rank",
                "rankTypeEnum", inGroup ? "GROUP" : "GRADE",
                "desc", prev == null ? "First exam" : (move == 0 ? "Same place as " : (move > 0 ? "Up " : "Down ") + Math.abs(move) + " since ") + prev.name);
    }

    static List<Map<String, Object>> sections(List<Seed.Student> pool, ToDoubleFunction<Seed.Student> f, double full) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            double start = full * i / 5, stop = full * (i + 1) / 5;
            boolean last = i == 4;
            long n = pool.stream().mapToDouble(f).filter(v -> v >= start && (v < stop || last && v <= stop)).count();
            out.add(m("start", start, "stop", stop, "count", n));
        }
        return out;
    }

    // ---- exams ----
    Map<String, Object> examRow(Seed.Student s, Seed.Exam e) {
        ToDoubleFunction<Seed.Student> t = o -> total(e, o.id);
        return m("examNo", e.examNo, "examName", e.name, "examDate", e.date, "completeStatus", 3,
                "score", (int) Math.round(total(e, s.id)), "totalScore", (int) fullTotal(e),
                "gradeRank", String.valueOf(rank(grade(s), t, s)), "groupRank", String.valueOf(rank(group(s), t, s)));
    }

    Map<String, Object> examReport(Seed.Student s, Seed.Exam e) {
        ToDoubleFunction<Seed.Student> t = o -> total(e, o.id);
        Seed.Exam prev = previous(s, e);
        List<Map<String, Object>> subjects = new ArrayList<>();
        for (String key : e.full.keySet()) {
            int subj = Integer.parseInt(key);
            ToDoubleFunction<Seed.Student> f = o -> score(e, o.id, subj);
            subjects.add(m("subject", subj, "totalScore", e.full.get(key).intValue(), "studentScore", (int) Math.round(f.applyAsDouble(s)),
                    "groupScore", (int) Math.round(avg(group(s), f)), "gradeScore", (int) Math.round(avg(grade(s), f))));
        }
        return m("studentScore", (int) Math.round(total(e, s.id)), "totalScore", (int) fullTotal(e),
                "averageDiff", (int) Math.round((1 - avg(group(s), t) / fullTotal(e)) * 5),
                "gradeRank", rankCell(s, e, prev, 0, false), "groupRank", rankCell(s, e, prev, 0, true),
                "gradeSections", sections(grade(s), t, fullTotal(e)), "groupSections", sections(group(s), t, fullTotal(e)),
                "subjectScore", subjects);
    }

    /** One subject of an exam; knowledge points are those of the student's wrong questions in that subject (weak). */
    Map<String, Object> examSubjectReport(Seed.Student s, Seed.Exam e, int subject) {
        ToDoubleFunction<Seed.Student> f = o -> score(e, o.id, subject);
        Seed.Exam prev = previous(s, e);
        List<Map<String, Object>> weak = db.wrongQuestions.stream().filter(w -> w.studentId == s.id && w.subject == subject && w.date <= e.date)
                .map(w -> w.knowledge).distinct().map(k -> m("name", k, "knowledgeId", Math.abs(k.hashCode() % 10000),
                        "studentRate", 0.0, "groupRate", 0.0, "studentScore", 0.0, "groupScore", 0.0, "totalScore", 0.0))
                .collect(Collectors.toList());
        Double full = e.full.get(String.valueOf(subject));
        return m("studentScore", (int) Math.round(f.applyAsDouble(s)), "totalScore", full == null ? 0 : full.intValue(),
                "averageDiff", full == null ? 0 : (int) Math.round((1 - avg(group(s), f) / full) * 5),
                "gradeRank", rankCell(s, e, prev, subject, false), "groupRank", rankCell(s, e, prev, subject, true),
                "isOnlyOneKnowledge", weak.size() == 1 ? 1 : 0, "oneKnowledgeRateInfo", weak.size() == 1 ? weak.get(0) : null,
                "strongKnowledgeRateInfo", new ArrayList<>(), "weakKnowledgeRateInfo", weak);
    }

    // ---- score list and analysis ----
    /** Exams and homework of the student as score-list rows, newest first; type 81 homework only, 71 exams only. */
    List<Map<String, Object>> scoreRows(Seed.Student s, int subject, int type) {
        List<Object[]> rows = new ArrayList<>();
        if (type != TASK_HOMEWORK) {
            for (Seed.Exam e : exams(s)) {
                if (subject > 0 && !e.full.containsKey(String.valueOf(subject))) continue;
                List<Map<String, Object>> map = new ArrayList<>();
                List<Long> papers = new ArrayList<>();
                for (String k : e.full.keySet()) {
                    map.add(m("subjectCode", Integer.parseInt(k), "subjectName", subjectName(Integer.parseInt(k))));
                    papers.add(paperId(e, Integer.parseInt(k)));
                }
                rows.add(new Object[]{e.date, m("taskInfoId", e.taskId, "examNo", e.examNo, "groupId", (long) s.classNo,
                        "achievementName", e.name, "modifyDate", e.date, "taskType", TASK_EXAM, "completeStatus", 3, "countDown", "",
                        "judgeScore", subject > 0 ? score(e, s.id, subject) : total(e, s.id), "examPaperIdList", papers, "subjectMap", map)});
            }
        }
        if (type != TASK_EXAM) {
            for (Seed.Homework h : homework(s)) {
                if (subject > 0 && h.subject != subject) continue;
                double v = hwScore(h, s.id);
                rows.add(new Object[]{h.pushDate, m("taskInfoId", h.taskId, "examNo", "", "groupId", (long) s.classNo,
                        "achievementName", h.name, "modifyDate", h.pushDate, "taskType", TASK_HOMEWORK, "completeStatus", Double.isNaN(v) ? 1 : 3,
                        "countDown", "", "judgeScore", Double.isNaN(v) ? 0 : v, "examPaperIdList", new ArrayList<>(),
                        "subjectMap", List.of(m("subjectCode", h.subject, "subjectName", subjectName(h.subject))))});
            }
        }
        rows.sort(Comparator.comparingLong((Object[] r) -> (Long) r[0]).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] r : rows) { @SuppressWarnings("unchecked") Map<String, Object> row = (Map<String, Object>) r[1]; out.add(row); }
        return out;
    }

    static long paperId(Seed.Exam e, int subject) { return e.taskId * 10 + subject; }

    /** The rows the score comparison draws, in its order: the top scorer, the student, the pool's average, the lowest scorer. */
    private List<Map<String, Object>> orderList(List<Seed.Student> pool, ToDoubleFunction<Seed.Student> f, double full, Seed.Student me) {
        List<Seed.Student> ranked = pool.stream().filter(o -> !Double.isNaN(f.applyAsDouble(o)))
                .sorted(Comparator.comparingDouble(f).reversed()).collect(Collectors.toList());
        if (ranked.isEmpty() || Double.isNaN(f.applyAsDouble(me))) return new ArrayList<>();
        double avg = avg(pool, f);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Seed.Student o : List.of(ranked.get(0), me, me, ranked.get(ranked.size() - 1))) {
            boolean average = out.size() == 2;
            double v = average ? avg : f.applyAsDouble(o);
            out.add(m("studentId", average ? 0L : o.id, "studentName", average ? "Average" : o.name, "exerciseScore", round(v),
                    "orderNum", average ? 0 : rank(pool, f, o), "rate", round(v / full), "selfOwn", !average && o.id == me.id));
        }
        return out;
    }

    /** Analysis of one exam (by examNo, narrowed to a subject when given) or one homework task (by taskId). */
    Map<String, Object> scoreAnalysis(Seed.Student s, String examNo, long taskId, int subject) {
        Seed.Exam e = examNo != null && !examNo.isEmpty() ? exam(examNo)
                : db.exams.stream().filter(x -> x.taskId == taskId).findFirst().orElse(null);
        List<Map<String, Object>> scores = new ArrayList<>();
        ToDoubleFunction<Seed.Student> f;
        double full;
        String title;
        long wrongTask;
        if (e != null) {
            for (String k : e.full.keySet()) {
                int subj = Integer.parseInt(k);
                if (subject > 0 && subj != subject) continue;
                ToDoubleFunction<Seed.Student> g = o -> score(e, o.id, subj);
                scores.add(m("examPaperId", paperId(e, subj), "taskId", e.taskId, "subjectId", subj, "subjectName", subjectName(subj),
                        "totalScore", e.full.get(k).intValue(), "exerciseScore", g.applyAsDouble(s), "orderNum", rank(group(s), g, s),
                        "orderRate", round((double) rank(group(s), g, s) / Math.max(1, counted(group(s), g)))));
            }
            f = subject > 0 ? o -> score(e, o.id, subject) : o -> total(e, o.id);
            full = subject > 0 && e.full.containsKey(String.valueOf(subject)) ? e.full.get(String.valueOf(subject)) : fullTotal(e);
            title = e.name;
            wrongTask = e.taskId;
        } else {
            Seed.Homework h = db.homework.stream().filter(x -> x.taskId == taskId).findFirst().orElse(null);
            if (h == null) return null;
            f = o -> hwScore(h, o.id);
            full = h.full;
            title = h.name;
            wrongTask = h.taskId;
            scores.add(m("examPaperId", 0L, "taskId", h.taskId, "subjectId", h.subject, "subjectName", subjectName(h.subject),
                    "totalScore", (int) h.full, "exerciseScore", f.applyAsDouble(s), "orderNum", rank(group(s), f, s),
                    "orderRate", round((double) rank(group(s), f, s) / Math.max(1, counted(group(s), f)))));
        }
        List<Seed.Wrong> wrong = db.wrongQuestions.stream().filter(w -> w.studentId == s.id && w.taskId == wrongTask).collect(Collectors.toList());
        long easy = wrong.stream().filter(w -> "easy".equals(w.difficulty)).count();
        double mine = f.applyAsDouble(s), groupAvg = avg(group(s), f);
        return m("title", title, "avgScore", round(groupAvg), "scoreList", scores,
                "groupStudentNum", counted(group(s), f), "gradeStudentNum", counted(grade(s), f),
                "groupStudentOrderList", orderList(group(s), f, full, s), "gradeStudentOrderList", orderList(grade(s), f, full, s),
                "evaluationContent", mine >= groupAvg ? "Above the class average by " + round(mine - groupAvg)
                        : "Below the class average by " + round(groupAvg - mine),
                "errorQuestionMsg", m("simpleTask", e == null, "totalErrorQuestionNum", wrong.size(), "easyErrorQuestionNum", easy,
                        "diffErrorQuestionNum", wrong.size() - easy, "adviseStr", easy > 0 ? "Go over the easy questions first." : "Keep practising."),
                "oneClassTask", grade(s).stream().mapToInt(o -> o.classNo).distinct().count() == 1);
    }

    // ---- homework ----
    static int monthKey(long time) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
    }

    static long monthStart(int key) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        c.clear();
        c.set(key / 12, key % 12, 1);
        return c.getTimeInMillis();
    }

    /** Score rate of the student's homework in one month, or NaN when there was none. */
    double monthRate(List<Seed.Homework> hw, Seed.Student s, int month) {
        return hw.stream().filter(h -> monthKey(h.pushDate) == month && !Double.isNaN(hwScore(h, s.id)))
                .mapToDouble(h -> hwScore(h, s.id) / h.full).average().orElse(Double.NaN);
    }

    /** Month figures for the homework list head: this month is the month of the latest homework. */
    Map<String, Object> homeworkSummary(Seed.Student s) {
        List<Seed.Homework> hw = homework(s);
        if (hw.isEmpty()) return m("currentMonthRate", (double) Integer.MIN_VALUE, "previousMonthRate", (double) Integer.MIN_VALUE, "rank", 0, "difficuly", 0f);
        int month = monthKey(hw.get(0).pushDate);
        double cur = monthRate(hw, s, month), prev = monthRate(hw, s, month - 1);
        int rank = rank(group(s), o -> monthRate(hw, o, month), s);
        double groupRate = avg(group(s), o -> monthRate(hw, o, month));
        return m("currentMonthRate", Double.isNaN(cur) ? Integer.MIN_VALUE : round(cur),
                "previousMonthRate", Double.isNaN(prev) ? Integer.MIN_VALUE : round(prev), "rank", rank,
                "difficuly", (float) round((1 - groupRate) * 5));
    }

    Map<String, Object> homeworkReport(Seed.Student s, Seed.Homework h) {
        ToDoubleFunction<Seed.Student> f = o -> hwScore(h, o.id) / h.full;
        double mine = f.applyAsDouble(s), group = avg(group(s), f);
        List<Map<String, Object>> weak = db.wrongQuestions.stream().filter(w -> w.studentId == s.id && w.taskId == h.taskId)
                .map(w -> w.knowledge).distinct().map(k -> m("name", k, "studentRate", 0.0, "groupRate", round(group)))
                .collect(Collectors.toList());
        return m("individualRate", round(mine), "groupRate", round(group), "averageDiff", round((1 - group) * 5),
                "rank", rank(group(s), f, s), "subjectCount", 1, "objectCount", counted(group(s), f), "knowledgePointCount", weak.size(),
                "isOnlyOneKnowledge", weak.size() == 1 ? 1 : 0, "oneKnowledgeRateInfo", weak.size() == 1 ? weak.get(0) : null,
                "strongKnowledgeRateInfo", new ArrayList<>(), "weakKnowledgeRateInfo", weak);
    }

    // ---- monthly and studies reports ----
    List<Long> months(Seed.Student s) {
        return homework(s).stream().map(h -> monthKey(h.pushDate)).distinct().sorted(Comparator.reverseOrder())
                .map(Reports::monthStart).collect(Collectors.toList());
    }

    Map<String, Object> monthlyReport(Seed.Student s, long monthTime) {
        List<Seed.Homework> hw = homework(s);
        int month = monthTime > 0 ? monthKey(monthTime) : hw.isEmpty() ? 0 : monthKey(hw.get(0).pushDate);
        List<Map<String, Object>> perSubject = new ArrayList<>();
        for (Seed.Subject subj : db.subjects) {
            List<Seed.Homework> mine = hw.stream().filter(h -> h.subject == subj.id && monthKey(h.pushDate) == month).collect(Collectors.toList());
            if (mine.isEmpty()) continue;
            double rate = monthRate(mine, s, month);
            List<Double> studentRate = new ArrayList<>(), groupRate = new ArrayList<>(), gradeRate = new ArrayList<>();
            for (Seed.Homework h : mine) {
                studentRate.add(round(hwScore(h, s.id) / h.full));
                groupRate.add(round(avg(group(s), o -> hwScore(h, o.id) / h.full)));
                gradeRate.add(round(avg(grade(s), o -> hwScore(h, o.id) / h.full)));
            }
            perSubject.add(m("subject", subj.id, "studentName", s.name, "rate", (float) round(rate), "beginDate", monthStart(month),
                    "endDate", monthStart(month + 1) - 1, "totalCount", mine.size(),
                    "errorCount", db.wrongQuestions.stream().filter(w -> w.studentId == s.id && w.subject == subj.id && monthKey(w.date) == month).count(),
                    "studentRate", studentRate, "groupRate", groupRate, "gradeRate", gradeRate,
                    "groupRank", m("rank", rank(group(s), o -> monthRate(mine, o, month), s)),
                    "gradeRank", m("rank", rank(grade(s), o -> monthRate(mine, o, month), s)),
                    "sections", new ArrayList<>(), "knowledges", new ArrayList<>(), "knowledgePoints", new ArrayList<>(),
                    "cognitives", new ArrayList<>(), "difficultys", new ArrayList<>(), "exerciseTypes", new ArrayList<>()));
        }
        double mine = monthRate(hw, s, month), group = avg(group(s), o -> monthRate(hw, o, month));
        return m("studentRate", Double.isNaN(mine) ? 0 : round(mine), "groupRate", round(group),
                "averageDiff", Double.isNaN(mine) ? 0 : round(mine - group), "subjectCount", perSubject.size(),
                "objectCount", hw.stream().filter(h -> monthKey(h.pushDate) == month).count(),
                "groupRank", m("rank", rank(group(s), o -> monthRate(hw, o, month), s)),
                "gradeRank", m("rank", rank(grade(s), o -> monthRate(hw, o, month), s)),
                "awards", m("curveWrecker", new ArrayList<>(), "hardWorking", new ArrayList<>(), "rapidProgress", new ArrayList<>()),
                "subjectReportInfos", perSubject);
    }

    /** The learning report: latest exam overview, subject rates against the class, and each subject's trend across exams. */
    Map<String, Object> studies(Seed.Student s) {
        List<Seed.Exam> ex = exams(s);
        if (ex.isEmpty()) return null;
        Seed.Exam last = ex.get(ex.size() - 1);
        List<Map<String, Object>> rankList = new ArrayList<>(), rates = new ArrayList<>(), trends = new ArrayList<>();
        String weakest = null;
        double weakestRate = 2;
        for (String k : last.full.keySet()) {
            int subj = Integer.parseInt(k);
            double full = last.full.get(k);
            ToDoubleFunction<Seed.Student> f = o -> score(last, o.id, subj);
            int rank = rank(group(s), f, s);
            double rate = f.applyAsDouble(s) / full, groupRate = avg(group(s), f) / full;
            if (rate < weakestRate) { weakestRate = rate; weakest = subjectName(subj); }
            rankList.add(m("subjectId", subj, "subjectName", subjectName(subj), "studentScore", f.applyAsDouble(s), "orderNum", rank,
                    "orderRate", round((double) rank / counted(group(s), f)), "studentRate", round(rate), "examNo", last.examNo,
                    "examPaperId", paperId(last, subj), "taskId", last.taskId, "groupId", (long) s.classNo,
                    "evaStr", rate >= groupRate ? "Above class average" : "Below class average"));
            rates.add(m("subjectId", subj, "subjectName", subjectName(subj), "studentScoreRate", round(rate), "groupScoreRate", round(groupRate)));
            List<Map<String, Object>> items = new ArrayList<>();
            int best = Integer.MAX_VALUE, worst = 0;
            for (Seed.Exam e : ex) {
                ToDoubleFunction<Seed.Student> g = o -> score(e, o.id, subj);
                int r = rank(group(s), g, s);
                best = Math.min(best, r);
                worst = Math.max(worst, r);
                items.add(m("taskId", e.taskId, "taskName", e.name, "pushDate", e.date, "orderNum", r, "totalScore", e.full.get(k),
                        "exerciseScore", g.applyAsDouble(s), "scoreRate", round(g.applyAsDouble(s) / e.full.get(k))));
            }
            double first = score(ex.get(0), s.id, subj) / ex.get(0).full.get(k);
            trends.add(m("subjectId", subj, "subjectName", subjectName(subj), "list", items, "bestOrderNum", best, "worstOrderNum", worst,
                    "evaluationStr", rate > first ? "Improving" : rate < first ? "Falling back" : "Steady"));
        }
        // The overview shows the best subject first and the worst second.
        rankList.sort(Comparator.comparingDouble((Map<String, Object> r) -> -(Double) r.get("studentRate")));
        if (rankList.size() > 2) rankList.subList(1, rankList.size() - 1).clear();
        long above = rates.stream().filter(r -> (Double) r.get("studentScoreRate") >= (Double) r.get("groupScoreRate")).count();
        double total = total(last, s.id), full = fullTotal(last);
        List<Map<String, Object>> lines = new ArrayList<>();
        String reached = null;
        String[] lineNames = {"Top line", "Second line", "Third line"};
        double[] lineRates = {0.8, 0.7, 0.6};
        for (int i = 0; i < 3; i++) {
            lines.add(m("levelName", lineNames[i], "levelScore", round(full * lineRates[i])));
            if (reached == null && total >= full * lineRates[i]) reached = lineNames[i];
        }
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        c.setTimeInMillis(last.date);
        long wrong = db.wrongQuestions.stream().filter(w -> w.studentId == s.id).count();
        return m("studentId", s.id, "studentName", s.name, "lastMonthFlag", true, "year", c.get(Calendar.YEAR), "month", c.get(Calendar.MONTH) + 1,
                "overViews", m("rankList", rankList, "evaluationInAllList", List.of("Class rank " + rank(group(s), o -> total(last, o.id), s)
                        + " of " + counted(group(s), o -> total(last, o.id)) + " in " + last.name)),
                "onLineEvaluation", m("totalScore", full, "studentScore", total, "provinceName", province(s),
                        "evaluationStr", s.name + "'s " + (int) total + (reached == null ? " is below the lines" : " reaches the " + reached),
                        "lineLevels", lines),
                "studentRateMsg", m("rateList", rates, "evaluationStr", "At or above the class average in " + above + " of " + rates.size() + " subjects"),
                "progressAndBackList", trends,
                "errorExerciseMsg", questionAnalysis(s, last, wrong + " wrong questions recorded"),
                "knowledgeEvaluations", knowledge(s, last),
                "suggestionMsg", m("subjectName", weakest, "rate", (float) round(weakestRate), "suggestion", "Spend more time on " + weakest + "."));
    }

    /** The province the student's school lies in: the school's district, followed up to its top level. */
    private String province(Seed.Student s) {
        long id = db.schools.stream().filter(x -> x.id == s.schoolId).mapToLong(x -> x.districtId).findFirst().orElse(0);
        for (Seed.District d = district(id); d != null; d = district(d.parentId)) {
            if (d.type == 1) return d.name;
        }
        return "";
    }

    private Seed.District district(long id) { return db.districts.stream().filter(d -> d.id == id).findFirst().orElse(null); }

    /** Each subject's knowledge points in the exam's questions: the student's score rate beside the class's. */
    private List<Map<String, Object>> knowledge(Seed.Student s, Seed.Exam e) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String key : e.full.keySet()) {
            int subj = Integer.parseInt(key);
            List<Seed.Question> qs = db.questions.stream().filter(q -> q.examNo.equals(e.examNo) && q.subject == subj).collect(Collectors.toList());
            if (qs.isEmpty()) continue;
            List<Map<String, Object>> points = new ArrayList<>();
            String best = null, worst = null;
            double bestRate = -1, worstRate = 2;
            for (String name : qs.stream().map(q -> q.knowledge).distinct().collect(Collectors.toList())) {
                List<Seed.Question> of = qs.stream().filter(q -> q.knowledge.equals(name)).collect(Collectors.toList());
                double mine = questionRate(of, s), group = avg(group(s), o -> questionRate(of, o));
                points.add(m("knowledgeId", (long) Math.abs(name.hashCode() % 10000), "knowledgeName", name,
                        "studentRate", round(mine), "groupRate", round(group)));
                if (mine > bestRate) { bestRate = mine; best = name; }
                if (mine < worstRate) { worstRate = mine; worst = name; }
            }
            out.add(m("subjectId", subj, "subjectName", subjectName(subj), "scoreRate", round(questionRate(qs, s)),
                    "scoreRateDesc", "Score rate", "evaluationStr", "Best at " + best + ", weakest at " + worst, "knowledgePoints", points));
        }
        return out;
    }

    /** The student's points over the questions' full marks, or NaN when the student has no points in them. */
    private static double questionRate(List<Seed.Question> qs, Seed.Student s) {
        if (qs.stream().noneMatch(q -> q.scores.containsKey(String.valueOf(s.id)))) return Double.NaN;
        return qs.stream().mapToDouble(q -> q.scores.getOrDefault(String.valueOf(s.id), 0.0)).sum() / qs.stream().mapToDouble(q -> q.full).sum();
    }

    /** Points lost by difficulty and the score rate by kind of thinking, over the exam's questions. */
    private Map<String, Object> questionAnalysis(Seed.Student s, Seed.Exam e, String errorEvaluation) {
        List<Seed.Question> qs = db.questions.stream().filter(q -> q.examNo.equals(e.examNo)).collect(Collectors.toList());
        ToDoubleFunction<Seed.Question> mine = q -> q.scores.getOrDefault(String.valueOf(s.id), 0.0);
        List<Map<String, Object>> diffs = new ArrayList<>(), cogn = new ArrayList<>();
        String[][] levels = {{"easy", "Easy"}, {"medium", "Medium"}, {"hard", "Hard"}};
        for (String[] d : levels) {
            List<Seed.Question> of = qs.stream().filter(q -> q.difficulty.equals(d[0])).collect(Collectors.toList());
            diffs.add(m("diff", d[1], "totalScore", of.stream().mapToDouble(q -> q.full).sum(), "exerciseScore", of.stream().mapToDouble(mine).sum()));
        }
        String best = null, worst = null;
        double bestRate = -1, worstRate = 2;
        for (String kind : List.of("Memory", "Understanding", "Application", "Analysis")) {
            List<Seed.Question> of = qs.stream().filter(q -> q.cognition.equals(kind)).collect(Collectors.toList());
            double full = of.stream().mapToDouble(q -> q.full).sum(), rate = full == 0 ? 0 : of.stream().mapToDouble(mine).sum() / full;
            cogn.add(m("cognName", kind, "numRate", qs.isEmpty() ? 0 : round((double) of.size() / qs.size()), "cognRate", round(rate)));
            if (full > 0 && rate > bestRate) { bestRate = rate; best = kind; }
            if (full > 0 && rate < worstRate) { worstRate = rate; worst = kind; }
        }
        return m("errorEvaluationStr", errorEvaluation, "exerciseDiffs", diffs,
                "cognEvaluationStr", best == null ? "" : "Strongest at " + best + ", weakest at " + worst, "cognTypeList", cogn);
    }

    /** Learning diagnosis: the latest exam with class and grade order lists. */
    Map<String, Object> diagnosis(Seed.Student s) {
        List<Seed.Exam> ex = exams(s);
        if (ex.isEmpty()) return m("hasReport", false);
        Seed.Exam last = ex.get(ex.size() - 1);
        Seed.Exam prev = previous(s, last);
        ToDoubleFunction<Seed.Student> t = o -> total(last, o.id);
        Map<String, Object> row = scoreRows(s, 0, TASK_EXAM).get(0);
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        c.setTimeInMillis(last.date);
        int move = prev == null ? 0 : rank(group(s), o -> total(prev, o.id), s) - rank(group(s), t, s);
        return m("hasReport", true, "title", last.name, "avgScore", round(avg(group(s), t)), "month", c.get(Calendar.MONTH) + 1,
                "oneClassTask", false, "progressRate", String.valueOf(move),
                "groupStudentNum", counted(group(s), t), "gradeStudentNum", counted(grade(s), t),
                "groupStudentOrderList", orderList(group(s), t, fullTotal(last), s),
                "gradeStudentOrderList", orderList(grade(s), t, fullTotal(last), s),
                "achievement", m("taskInfoId", last.taskId, "examNo", last.examNo, "taskType", TASK_EXAM, "groupId", (long) s.classNo,
                        "examPaperIdList", row.get("examPaperIdList"), "subjectMap", row.get("subjectMap")));
    }

    /** Periods between consecutive exams of the student, newest first, for exporting wrong questions. */
    List<Map<String, Object>> periods(Seed.Student s) {
        List<Seed.Exam> ex = exams(s);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = ex.size() - 1; i >= 0; i--) {
            long begin = i == 0 ? monthStart(monthKey(ex.get(0).date) - 6) : ex.get(i - 1).date + 1;
            out.add(m("name", "Up to " + ex.get(i).name, "beginDate", begin, "endDate", ex.get(i).date));
        }
        return out;
    }
}
