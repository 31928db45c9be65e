/*
 * Keeps one shared UserSession object in step with the Prefs key-value store. loadUserInfo copies
 * each stored key into the session, saveUserInfoToCache copies each session field back under the
 * same keys, and saveSubjectInfoToCache stores the subject list as Gson JSON. The session is held
 * in the static userInfo, which the private constructor fills by calling loadUserInfo, so the
 * first getInstance call restores the last saved session. The static methods can also be called
 * without an instance, so each of them either fetches userInfo from UserSession.getInstance() or
 * relies on an earlier call having set it.
 */
package com.belderen.parent.toolbox.prefs;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belderen.parent.login.model.entity.SubjectInfoEntity;
import com.shared.prefs.library.Prefs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserSessionManager {
    /**
     * Created on the first getInstance call; creating it runs loadUserInfo, so later calls return
     * the state that was already loaded.
     */
    private static UserSessionManager instance;
    /**
     * Static so that the static save and load methods work on the same session object that
     * getUserInfo returns.
     */
    private static UserSession userInfo;

    public static UserSessionManager getInstance() {
        if (null == instance) {
            instance = new UserSessionManager();
        }
        return instance;
    }

    private UserSessionManager() {
        loadUserInfo();
    }

    /**
     * 获取用户信息
     */
    public UserSession getUserInfo() {
        // When nothing was saved yet, the fields hold the load defaults: null strings, 0 ids and
        // false flags.
        return userInfo;
    }

    /**
     * 保存用户信息到本地缓存
     */
    public static void saveUserInfoToCache() {
        // Fetches the session if no load has happened yet, so saving before any getInstance call
        // writes whatever that session currently holds.
        if (null == userInfo) {
            userInfo = UserSession.getInstance();
        }
        // Several keys differ from the field names: studentNo is stored as "studentCode", mobile
        // as "phoneNumber" and deliverEmail as "willClassVipProductInfo". loadUserInfo reads these
        // same keys, so renaming one here needs the same change there, or the value reads back as
        // its default.
        Prefs.putString("token", userInfo.getToken());
        Prefs.putString("realName", userInfo.getRealName());
        Prefs.putString("gradeName", userInfo.getGradeName());
        Prefs.putLong("gradeId", userInfo.getGradeId());
        Prefs.putString("groupName", userInfo.getGroupName());
        Prefs.putString("studentCode", userInfo.getStudentNo());
        Prefs.putString("schoolName", userInfo.getSchoolName());
        Prefs.putLong("schoolId", userInfo.getSchoolId());
        Prefs.putLong("studentId", userInfo.getStudentId());
        Prefs.putString("headPortraitsKey", userInfo.getHeadPortraitsKey());
        Prefs.putLong("userId", userInfo.getUserId());
        Prefs.putString("parentRealName", userInfo.getParentRealName());
        Prefs.putString("parentHeadPortraitsKey", userInfo.getParentHeadPortraitsKey());
        Prefs.putString("phoneNumber", userInfo.getMobile());
        Prefs.putString("userName", userInfo.getUserName());
        Prefs.putString("password", userInfo.getPassword());
        Prefs.putString("roleType", userInfo.getRoleType());
        Prefs.putString("createMode", userInfo.getCreateMode());
        Prefs.putBoolean("active", userInfo.isActive());
        Prefs.putString("schoolAddress", userInfo.getSchoolAddress());
        Prefs.putString("marketName", userInfo.getMarketName());
        Prefs.putString("marketPhone", userInfo.getMarketPhone());
        Prefs.putBoolean("isVip", userInfo.isVip());
        Prefs.putBoolean("isExperienceVip", userInfo.isExperienceVip());
        Prefs.putInt("effectiveDay", userInfo.getEffectiveDay());
        Prefs.putString("willClassVipProductInfo", userInfo.getDeliverEmail());
    }

    /**
     * 保存所学科目信息到本地缓存
     */
    public static void saveSubjectInfoToCache() {
        // There is no null check on userInfo itself, so this must follow getInstance, loadUserInfo
        // or saveUserInfoToCache. A null or empty subject list is stored as the three defaults, so
        // this method never writes an empty list.
        if (null == userInfo.getSubjects() || userInfo.getSubjects().size() == 0) {
            ArrayList<SubjectInfoEntity> defaultSubjects = getDefaultSubjectList();
            Gson gson = new Gson();
            String json = gson.toJson(defaultSubjects);
            Prefs.putString("subjectInfo", json);
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(userInfo.getSubjects());
            Prefs.putString("subjectInfo", json);
        }
    }

    /**
     * Builds a fresh list on each call with ids 1, 2 and 3 for the three default subjects, so
     * callers may change it without affecting later defaults.
     */
    @NonNull
    private static ArrayList<SubjectInfoEntity> getDefaultSubjectList() {
        ArrayList<SubjectInfoEntity> defaultSubjects = new ArrayList<SubjectInfoEntity>();
        SubjectInfoEntity chinese = new SubjectInfoEntity();
        chinese.setSubjectId(1);
        chinese.setSubjectName("语文");
        defaultSubjects.add(chinese);
        SubjectInfoEntity math = new SubjectInfoEntity();
        math.setSubjectId(2);
        math.setSubjectName("数学");
        defaultSubjects.add(math);
        SubjectInfoEntity english = new SubjectInfoEntity();
        english.setSubjectId(3);
        english.setSubjectName("英语");
        defaultSubjects.add(english);
        return defaultSubjects;
    }

    /**
     * 从本地缓存加载用户信息
     */
    public static void loadUserInfo() {
        if (null == userInfo) {
            userInfo = UserSession.getInstance();
        }
        // Missing keys fall back to null for strings, 0 for ids and counts, and false for flags,
        // and they overwrite any value the session held before the call.
        userInfo.setToken(Prefs.getString2("token", null));
        userInfo.setRealName(Prefs.getString2("realName", null));
        userInfo.setGradeName(Prefs.getString2("gradeName", null));
        userInfo.setGradeId(Prefs.getLong2("gradeId", 0L));
        userInfo.setGroupName(Prefs.getString2("groupName", null));
        userInfo.setSchoolName(Prefs.getString2("schoolName", null));
        userInfo.setSchoolId(Prefs.getLong2("schoolId", 0L));
        userInfo.setStudentNo(Prefs.getString2("studentCode", null));
        userInfo.setStudentId(Prefs.getLong2("studentId", 0L));
        userInfo.setHeadPortraitsKey(Prefs.getString2("headPortraitsKey", null));
        userInfo.setUserId(Prefs.getLong2("userId", 0L));
        userInfo.setParentRealName(Prefs.getString2("parentRealName", null));
        userInfo.setParentHeadPortraitsKey(Prefs.getString2("parentHeadPortraitsKey", null));
        userInfo.setMobile(Prefs.getString2("phoneNumber", null));
        userInfo.setUserName(Prefs.getString2("userName", null));
        userInfo.setPassword(Prefs.getString2("password", null));
        userInfo.setRoleType(Prefs.getString2("roleType", null));
        userInfo.setCreateMode(Prefs.getString2("createMode", null));
        userInfo.setActive(Prefs.getBoolean2("active", false));
        userInfo.setSchoolAddress(Prefs.getString2("schoolAddress", null));
        userInfo.setMarketName(Prefs.getString2("marketName", null));
        userInfo.setMarketPhone(Prefs.getString2("marketPhone", null));
        userInfo.setVip(Prefs.getBoolean2("isVip", false));
        userInfo.setExperienceVip(Prefs.getBoolean2("isExperienceVip", false));
        userInfo.setEffectiveDay(Prefs.getInt2("effectiveDay", 0));
        userInfo.setDeliverEmail(Prefs.getString2("willClassVipProductInfo", null));
        // Defaults are used only when the key was never written; any stored JSON replaces them as
        // it is.
        String json = Prefs.getString2("subjectInfo", null);
        if (json != null) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SubjectInfoEntity objects rather than maps. Gson creates an ArrayList for a List
            // target, which is why the assignment to ArrayList works.
            Type listType = new TypeToken<List<SubjectInfoEntity>>() {
            }.getType();
            Gson gson = new Gson();
            ArrayList<SubjectInfoEntity> subjectsFromCache = gson.fromJson(json, listType);
            userInfo.setSubjects(subjectsFromCache);
        } else {
            ArrayList<SubjectInfoEntity> defaultSubjects = getDefaultSubjectList();
            userInfo.setSubjects(defaultSubjects);
        }
    }
}
