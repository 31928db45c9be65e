package com.belderen.server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The server's data, read once from seed.json next to this class; the server changes it in memory. */
final class Seed {
    static final class Version { String version, platform, url, info; boolean force; }
    static final class Subject { int id; String name; }
    static final class District { long id, parentId; int type; String name; }
    static final class Grade { int code, year, classes; String name; }
    static final class School { long id, districtId; String name, address; List<Grade> grades = new ArrayList<>(); }
    static final class Student { long id, schoolId; String code, name; int year, classNo; }
    static final class Parent { long userId, studentId; String phone, password, name; boolean vip; long vipBegin, vipEnd; }
    /** One exam: full marks and each student's score by subject id. */
    static final class Exam { String examNo, name; long date, taskId, schoolId; int year;
        Map<String, Double> full; Map<String, Map<String, Double>> scores; }
    static final class Homework { long taskId, pushDate, schoolId; String name; int subject, year; double full;
        List<String> photos = new ArrayList<>(); Map<String, Double> scores; }
    static final class Wrong { long studentId, taskId, date; int subject; String difficulty, knowledge, content;
        List<String> options = new ArrayList<>(), studentAnswer = new ArrayList<>(); }
    /** One question of an exam: its difficulty, the kind of thinking it asks for, its knowledge point, full marks and each student's points. */
    static final class Question { String examNo, difficulty, cognition, knowledge; int subject; double full; Map<String, Double> scores; }
    static final class Message { long id, studentId, date; int type; String title, content, author; }
    static final class Banner { String imagekey, title, url; int type; }
    static final class Recommend { String title, tag, path, base, url; }
    static final class Product { long merchandiseId, productId, hardcoverId, electronicId; String code, name, gradeName;
        int subjectCode, gradeCode; float hardcoverPrice, electronicPrice; }
    static final class Vip { long merchandiseId, productId; String name; float price; int days; }
    static final class Promotion { long schoolId, merchandiseId, endDate; float price; int activeDays;
        String desc, button, promptTitle, promptContent, promptButton; }

    Version latestVersion;
    List<Subject> subjects;
    List<District> districts;
    List<School> schools;
    List<Student> students;
    List<Parent> parents;
    List<Exam> exams;
    List<Homework> homework;
    List<Wrong> wrongQuestions;
    List<Message> messages;
    List<Banner> banners;
    List<Recommend> recommends;
    List<String> saleMonths;
    List<Product> products;
    Vip vip;
    List<Promotion> promotions;
    List<Question> questions;

    static Seed load() {
        try (Reader in = new InputStreamReader(Seed.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }
}
