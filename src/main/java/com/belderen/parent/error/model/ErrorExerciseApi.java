package com.belderen.parent.error.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.client.library.util.DensityUtil;
import com.belderen.parent.app.BelderenApp;
import com.belderen.parent.error.model.entity.ErrorExerciseEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.ErrorExerciseParams;
import com.belderen.parent.rest.params.TaskIdErrorExerciseParams;

/**
 * 错题练习相关API调用
 */
public class ErrorExerciseApi {
    /**
     * 获取错题练习列表
     *
     * @param studentId 学生Id
     * @param subject   科目
     * @param type      题目类型
     * @param pageNum   页码
     * @param pageSize  每页展示的题数
     * @return 返回错题练习列表
     */
    public static Observable<ErrorExerciseEntity> fetchErrorExercise(long studentId, int subject, int type, int
            pageNum, int pageSize, long beginDate, long endDate) {
        // Each argument is copied onto one params object as given. Nothing checks that beginDate
        // comes before endDate, or that pageNum and pageSize are positive.
        ErrorExerciseParams params = new ErrorExerciseParams();
        params.setStudentId(studentId);
        params.setSubject(subject);
        params.setType(type);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        // Image size is 14f run through DensityUtil.dp2px with the app's base context, so the
        // value sent depends on screen density. Keep it the same as in fetchErrorExerciseByTask.
        params.setImgSize(DensityUtil.dp2px(BelderenApp.getInstance().getBaseContext(), 14f));
        params.setBeginDate(beginDate);
        params.setEndDate(endDate);
        return BeldeRenService.createService(BeldeRenAPI.class).getErrorExercise(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取错题练习列表
     *
     * @param studentId 学生Id
     * @param taskId    任务Id
     * @return 返回任务错题练习列表
     */
    public static Observable<ErrorExerciseEntity> fetchErrorExerciseByTask(long studentId, long
            taskId) {
        // The task lookup sends only student, task and image size. It has no subject, type, paging
        // or date range.
        TaskIdErrorExerciseParams params = new TaskIdErrorExerciseParams();
        params.setStudentId(studentId);
        params.setTaskId(taskId);
        params.setImgSize(DensityUtil.dp2px(BelderenApp.getInstance().getBaseContext(), 14f));
        return BeldeRenService.createService(BeldeRenAPI.class).getErrorExerciseByTaskId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
