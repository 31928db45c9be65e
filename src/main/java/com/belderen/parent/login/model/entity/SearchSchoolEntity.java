/*
 * A response whose data holds the school search hits. Each ResultEntity becomes one row of
 * SearchSchoolAdapter, which shows only its name.
 */
package com.belderen.parent.login.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 搜索学校结果
 */
public class SearchSchoolEntity extends BaseEntity<SearchSchoolEntity.DataEntity> {

    public static class DataEntity {

        private List<ResultEntity> result;

        public List<ResultEntity> getResult() {
            return result;
        }

        public void setResult(List<ResultEntity> result) {
            this.result = result;
        }

        public static class ResultEntity {

            // 学校Id
            private int schoolId;
            // 学校名称
            private String name;

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
