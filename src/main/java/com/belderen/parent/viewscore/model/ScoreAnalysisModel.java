/*
 * Static helpers that turn screen arguments into request parameter objects and return an RxJava
 * Observable for the matching BeldeRenAPI call. Each chain subscribes on the IO scheduler and
 * delivers on the Android main thread, so observers can touch views without switching threads
 * themselves. Neither method validates its arguments or caches anything; every call builds a fresh
 * service and a fresh parameter object.
 */
package com.belderen.parent.viewscore.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.ScoreAnalysisParams;
import com.belderen.parent.rest.params.StudentTaskParams;
import com.belderen.parent.viewscore.model.entity.ScoreAnalysisEntity;

import java.util.List;

/**
 * 报告分析、练习分析数据获取
 */

public class ScoreAnalysisModel {
    /**
     * Copies all seven arguments into ScoreAnalysisParams unchanged, with no checks; a null examNo
     * is passed through as is.
     */
    public static Observable<BaseEntity<ScoreAnalysisEntity>> getScoreAnalysis2(int type, long taskId, String examNo,
                                                                       long examPaperId, int subjectId,
                                                                       long groupId, boolean isMember) {
        ScoreAnalysisParams params = new ScoreAnalysisParams();
        params.setType(type);
        params.setTaskId(taskId);
        params.setExamNo(examNo);
        params.setExamPaperId(examPaperId);
        params.setSubjectId(subjectId);
        params.setGroupId(groupId);
        params.setMember(isMember);

        // Uses the evaluate service factory, unlike getTaskPhotoList2, which builds its service
        // with createService.
        return BeldeRenService.createEvaluateService(BeldeRenAPI.class).getScoreAnalysis(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取图片列表
     *
     * @param studentId  学生id
     * @param taskInfoId 任务id
     */
    public static Observable<BaseEntity<List<String>>> getTaskPhotoList2(long studentId, long taskInfoId) {
        StudentTaskParams params = new StudentTaskParams();
        params.setStudentId(studentId);
        params.setTaskInfoId(taskInfoId);
        return BeldeRenService.createService(BeldeRenAPI.class).getTaskPhotoList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
